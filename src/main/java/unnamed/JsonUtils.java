package unnamed;

/**
 * JSON text to objects and back, with the shared Gson.
 */
public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> type) {
        return GsonProvider.get().fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GsonProvider.get().toJson(object);
    }
}
