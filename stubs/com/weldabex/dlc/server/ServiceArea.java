/*
 * Part of the app server's stand-in (see AppServer): the service tab's endpoints (FAQ, Q&A, videos, manuals, service centre).
 */
package com.weldabex.dlc.server;

final class ServiceArea {

    private ServiceArea() {
    }

    static void register(AppServer server) {
    }
}
