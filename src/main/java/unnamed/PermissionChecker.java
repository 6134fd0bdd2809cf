package unnamed;

import android.content.Context;
import android.location.Location;

import com.weldabex.dlc.R;
import com.weldabex.dlc.util.PreferenceUtil;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The location tracking service's small helpers: whether updates are being requested (kept in the
 * preferences so it outlives the service) and the notification's title and text for a position.
 */
public class PermissionChecker {

    private static final String KEY_REQUESTING_UPDATES = "requesting_location_updates";

    public static boolean isRequestingUpdates(Context context) {
        return PreferenceUtil.getBoolean(KEY_REQUESTING_UPDATES, false);
    }

    public static void setRequestingUpdates(Context context, boolean requesting) {
        PreferenceUtil.commitBoolean(KEY_REQUESTING_UPDATES, requesting);
    }

    /** "(latitude, longitude)" of the position, or "-" when none is known. */
    public static String getLocationText(Location location) {
        return location == null ? "-" : String.format(Locale.US, "(%f, %f)", location.getLatitude(), location.getLongitude());
    }

    /** The app's name and the time of the update. */
    public static String getLocationTitle(Context context) {
        return context.getString(R.string.app_name) + " " + DateFormat.getDateTimeInstance().format(new Date());
    }
}
