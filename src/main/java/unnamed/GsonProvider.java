package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson the app shares (JSON converter and JsonUtils).
 */
public class GsonProvider {

    private static final Gson GSON = new GsonBuilder().create();

    public static Gson get() {
        return GSON;
    }
}
