/*
 * Five distinct int constants naming GPS provider states, from enabled and disabled through
 * out-of-service, temporarily unavailable and available.
 */
package com.weldabex.dlc.util.gpslocation;

public class GPSProviderStatus {
    public static final int GPS_ENABLED = 0;
    public static final int GPS_DISABLED = 1;
    public static final int GPS_OUT_OF_SERVICE = 2;
    public static final int GPS_TEMPORARILY_UNAVAILABLE = 3;
    public static final int GPS_AVAILABLE = 4;
}
