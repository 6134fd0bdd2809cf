package unnamed;

import org.json.JSONObject;

/**
 * Reads values of the server's JSON answers without throwing: a missing key or a JSON null gives
 * "" (text) or 0 (number).
 */
public class JsonValueUtil {

    public static String getString(JSONObject object, String key) {
        if (object == null || object.isNull(key)) {
            return "";
        }
        return object.optString(key, "");
    }

    public static int getInt(JSONObject object, String key) {
        if (object == null) {
            return 0;
        }
        return object.optInt(key, 0);
    }
}
