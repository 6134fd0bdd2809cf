// Stands for com.google.android.gms.location.LocationCallback of Google Play services location
// (not served by a registry here): what receives position updates.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
