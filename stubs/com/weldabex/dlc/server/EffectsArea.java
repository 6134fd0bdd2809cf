/*
 * Part of the app server's stand-in (see AppServer): the sound and lamp effects a vehicle model
 * offers. Endpoints (under /index.php/): api/soundEffects (sid, device: the model's sound
 * functions, each with its fm_ids, the effects to pick from), api/lampEffects (sid, device: the
 * model's lamp effects, each with its lamp_ids), in the RDClient services' shape ("code" 100001
 * when done). A request without a session or without a device is refused; a model with none gets
 * an empty list.
 */
package com.weldabex.dlc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EffectsArea {

    private final AppServer server;
    /** Sound functions by device model, in the order put. */
    private final Map<String, JsonArray> sounds = new ConcurrentHashMap<>();
    /** Lamp effects by device model, in the order put. */
    private final Map<String, JsonArray> lamps = new ConcurrentHashMap<>();

    private EffectsArea(AppServer server) {
        this.server = server;
    }

    static void register(AppServer server) {
        EffectsArea area = new EffectsArea(server);
        server.effects = area;
        server.route("api/soundEffects", f -> AppServer.coded(area.list(f, area.sounds)));
        server.route("api/lampEffects", f -> AppServer.coded(area.list(f, area.lamps)));
    }

    /**
     * Adds a sound function to a model: its id, name, its number in the vehicle's command
     * (func_tips) and its effects, given as id, name pairs.
     */
    public void putSoundFunction(String device, String id, String name, String tips, String... effects) {
        JsonObject function = new JsonObject();
        function.addProperty("id", id);
        function.addProperty("func_name", name);
        function.addProperty("func_tips", tips);
        function.add("fm_ids", pairs(effects, "music"));
        sounds.computeIfAbsent(device, d -> new JsonArray()).add(function);
    }

    /** Adds a lamp effect to a model: its id, name, whether hidden ("1") and its lamps as id, name pairs. */
    public void putLampEffect(String device, String id, String name, String hidden, String... lampPairs) {
        JsonObject effect = new JsonObject();
        effect.addProperty("id", id);
        effect.addProperty("lamp_name", name);
        effect.addProperty("is_hidden", hidden);
        effect.add("lamp_ids", pairs(lampPairs, "lamp"));
        lamps.computeIfAbsent(device, d -> new JsonArray()).add(effect);
    }

    private static JsonArray pairs(String[] values, String nameField) {
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < values.length; i += 2) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", values[i]);
            entry.addProperty(nameField, values[i + 1]);
            list.add(entry);
        }
        return list;
    }

    private AppServer.Answer list(Map<String, String> f, Map<String, JsonArray> store) {
        if (server.sessionUser(f) == null) {
            return AppServer.refuse("not logged in");
        }
        String device = f.get("device");
        if (AppServer.isEmpty(device)) {
            return AppServer.refuse("device is empty");
        }
        JsonArray list = store.get(device);
        return AppServer.done("ok", list == null ? new JsonArray() : list);
    }
}
