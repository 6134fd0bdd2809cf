/*
 * Part of the app server's stand-in (see AppServer): more of the posts' ("moving") endpoints.
 */
package com.weldabex.dlc.server;

final class MovingArea {

    private MovingArea() {
    }

    static void register(AppServer server) {
    }
}
