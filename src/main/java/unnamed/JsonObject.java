/*
 * Stores a JSON object as an insertion-ordered map from member name to JsonElement. Its typed
 * getters and property adders all go through add. deepCopy rebuilds the map member by member, and
 * equality and hashing depend on the member map alone.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonElement {

    /**
     * Gson's LinkedTreeMap keeps insertion order, and re-adding a name replaces its value in
     * place.
     */
    private final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<>();


    @Override
    public JsonObject deepCopy() {
        JsonObject result = new JsonObject();
        // Values are never null here because add stores JsonNull instead, so deepCopy can be
        // called on each one.
        for (Map.Entry<String, JsonElement> entry : members.entrySet()) {
            result.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return result;
    }

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return members.entrySet();
    }

    /**
     * Returns null for an absent name but JsonNull for a name added with null; has tells the two
     * apart.
     */
    public JsonElement get(String memberName) {
        return members.get(memberName);
    }

    /**
     * The cast throws ClassCastException if the member is another element type, and an absent name
     * yields null; the same holds for the other two typed getters.
     */
    public JsonArray getAsJsonArray(String memberName) {
        return (JsonArray) members.get(memberName);
    }

    public JsonObject getAsJsonObject(String memberName) {
        return (JsonObject) members.get(memberName);
    }

    public JsonPrimitive getAsJsonPrimitive(String memberName) {
        return (JsonPrimitive) members.get(memberName);
    }

    public boolean has(String memberName) {
        return members.containsKey(memberName);
    }

    public Set<String> keySet() {
        return members.keySet();
    }

    public JsonElement remove(String memberName) {
        return members.remove(memberName);
    }

    @Override
    public boolean equals(Object o) {
        // Map equality compares entries, so member order does not affect it.
        return (o == this) || (o instanceof JsonObject && ((JsonObject) o).members.equals(members));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    public int size() {
        return members.size();
    }


    public void add(String property, JsonElement value) {
        members.put(property, value == null ? JsonNull.INSTANCE : value);
    }


    public void addBooleanProperty(String property, Boolean value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public void addCharacterProperty(String property, Character value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public void addNumberProperty(String property, Number value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }


    public void addStringProperty(String property, String value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

}
