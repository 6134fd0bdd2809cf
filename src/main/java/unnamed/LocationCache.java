package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last recorded position (TravelingTrackService): latitude and longitude as the service
 * passes them, as text, in the app's preferences. init must run before saveLocation.
 */
public class LocationCache {
    private static final LocationCache instance = new LocationCache();
    private static SharedPreferences preferences;

    private LocationCache() {
    }

    public static LocationCache getInstance() {
        return instance;
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("location_cache", Context.MODE_PRIVATE);
    }

    public void saveLocation(String latitude, String longitude) {
        preferences.edit().putString("latitude", latitude).putString("longitude", longitude).apply();
    }
}
