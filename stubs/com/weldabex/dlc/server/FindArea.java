/*
 * Part of the app server's stand-in (see AppServer): more of the clubs' and offline activities' endpoints.
 */
package com.weldabex.dlc.server;

final class FindArea {

    private FindArea() {
    }

    static void register(AppServer server) {
    }
}
