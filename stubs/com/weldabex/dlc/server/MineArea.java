/*
 * Part of the app server's stand-in (see AppServer): the Mine tab's endpoints (profile, coins, grade, orders, app version, suggestions).
 */
package com.weldabex.dlc.server;

final class MineArea {

    private MineArea() {
    }

    static void register(AppServer server) {
    }
}
