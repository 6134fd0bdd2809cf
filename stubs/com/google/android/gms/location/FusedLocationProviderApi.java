// Stands for com.google.android.gms.location.FusedLocationProviderApi of Google Play services
// location (not served by a registry here): the last known position through a GoogleApiClient.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {
    /** The last known position, or null when none is known. */
    Location getLastLocation(GoogleApiClient client);
}
