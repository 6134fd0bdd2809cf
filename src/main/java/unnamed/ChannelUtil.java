package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldabex.dlc.util.PreferenceUtil;

/**
 * The connected vehicle's Bluetooth name (its model "channel") and the last Bluetooth address.
 * The name is kept in its own preferences file; the address is the "key_bluetooth_Address "
 * value the connect code stores.
 */
public class ChannelUtil {

    private static final String FILE = "channel";
    private static final String KEY_NAME = "device_name";
    private static final String KEY_ADDRESS = "key_bluetooth_Address ";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveDeviceName(Context context, String name) {
        prefs(context).edit().putString(KEY_NAME, name).apply();
    }

    /**
     * The saved device name, or "" when none was saved.
     */
    public static String getChannel(Context context) {
        return prefs(context).getString(KEY_NAME, "");
    }

    public static String getLastAddress(Context context) {
        return PreferenceUtil.getString(KEY_ADDRESS, "");
    }
}
