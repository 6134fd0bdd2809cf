/*
 * Part of the app server's stand-in (see AppServer): the vehicle's endpoints (my vehicles, reports, routes, firmware, device feedback).
 */
package com.weldabex.dlc.server;

final class CarArea {

    private CarArea() {
    }

    static void register(AppServer server) {
    }
}
