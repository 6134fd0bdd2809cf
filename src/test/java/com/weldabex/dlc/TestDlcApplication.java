package com.weldabex.dlc;

import com.weldabex.dlc.server.AppServer;

import java.io.IOException;

/**
 * The app as the tests run it (Robolectric takes "Test" + the Application's name): the server's
 * stand-in starts before any of the app's code, as UrlConstants and the HTTP clients read its
 * address once, when first loaded, whichever test comes first.
 */
public class TestDlcApplication extends DlcApplication {

    @Override
    public void onCreate() {
        try {
            AppServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
