package com.weldabex.dlc.util.gpslocation;

import android.location.Location;
import android.os.Bundle;

/**
 * Abstraction interface for GPS service client subscription.
 */

public interface GPSLocationListener {

    /**
     * Update with new location
     * @param location
     */
    void UpdateLocation(Location location);

    /**
     * Status
     * @param provider
     * @param status
     * @param extras
     */
    void UpdateStatus(String provider, int status, Bundle extras);

    /**
     * Provider status
     * @param status
     */
    void UpdateGPSProviderStatus(int status);
}
