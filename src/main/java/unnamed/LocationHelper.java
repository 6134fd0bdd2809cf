package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location, from the system's location providers (GPS first, then the
 * network); null when no provider has one or location access is not granted.
 */
public class LocationHelper {

    private static LocationHelper instance;

    private final LocationManager locationManager;
    private final Context application;

    private LocationHelper(Context context) {
        application = context.getApplicationContext();
        locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    /** One per application (under Robolectric each test has its own). */
    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    public Location getLastLocation() {
        if (locationManager == null) {
            return null;
        }
        try {
            Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (gps != null) {
                return gps;
            }
            return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public Location getLastKnownLocation() {
        return getLastLocation();
    }
}
