/*
 * Part of the app server's stand-in (see AppServer): the vehicle's endpoints (my vehicles, catalogue, firmware, device feedback, battery config, serial number, warranty, settings; routes: RouteArea).
 * Endpoints (under /index.php/): api/bms/updateBMS (the BMS firmware newer than the vehicle's:
 * bmsName, currentVersion; answers its name, version number and download url; refused when the
 * name is empty, no firmware has that name, or the vehicle's version isn't older). The images
 * themselves are files under firmware/file/ (AppServer.putFirmware).
 * api/equipment/my (the session user's bound vehicles: data.data rows, data.total),
 * api/equipment/unbindEquipment (equipmentId, a serial number: refused without a session, with an
 * empty id, or for a vehicle not bound to that user); the product catalogue: api/vehicle/list
 * (its vehicle models), share/vehicle (HTML: the model's page by vehicle_id; 404 for no such model),
 * api/vehicle/vehicleImg (the models, or the one named "model", with the Bluetooth names their
 * vehicles advertise), api/common/appVersion (those Bluetooth names, which the car tab's search
 * lists vehicles by).
 * Device feedback: api/device/sendFirmwareFeedback (id, content, connectNumber optional; refused
 * without a session or with empty content), api/device/getFirmwareFeedback (the session user's
 * feedback, in the order sent: data rows with content; refused without a session).
 * The battery (BmsService): api/bms/userbmsconfig (a JSON body: serialNumber, direct the battery's
 * config slots as read from it, each a frame in hex; kept in batteryConfigs; refused with an empty
 * serial number or no slots), api/bms/setuserbmsconfig (serialNumber: data the config commands the
 * maker set for that battery in batteryCommands, each 16 bytes in hex, less those whose frame
 * the battery already reported (all of them before its slots came); refused with an empty serial number).
 * Device info: api/generateSerial (bluetoothAddress, firmwareName: a serial number of 17
 * characters for the vehicle at that address, the same one when asked again, with its model and
 * maxSpeeds' speed for it; refused when either field is empty), api/appoperate (type, content,
 * serialNumber, bluetoothAddress: kept in operations; type 1008, a serial number written to the
 * vehicle, activates that serial number; refused with an empty type),
 * api/member/totalmileage (serialNumber: the warranty: mileage the session user's routes in km,
 * createtime when that serial number was activated; refused without a session or serial number),
 * api/instrument/mappingName (type, the meter's type as the vehicle reports it: data its name from
 * meterNames; refused when the type is empty or unknown).
 * The vehicle's configuration: api/device/lighting (serialNumber, which the app sends as the
 * vehicle's advertised name: data the configuration of the catalogue's model whose Bluetooth name
 * that name begins with, from configs; refused when no model or configuration matches).
 * The vehicle's settings: api/CountrySpeed (lat, lng, the phone's position: the "code" 100001 answer
 * with data the speed limit levels, rows of speed and value, the maker set for the country whose
 * area holds that position (countrySpeeds, countryAreas); refused for a position in no such
 * country), api/equipment/shockSwitch (shock "1" on, "0" off: the session user's riding vibration
 * setting, kept in shocks and answered as data; refused without a session or another value).
 * api/statisticalFunction (func_name, func_method, retention_time, serial_number: a settings
 * screen used, kept in functionUses with the session user's id, "" without one; refused with an
 * empty func_name).
 */
package com.weldabex.dlc.server;

public final class CarArea {

    /** The config slots each battery reported (by serial number), as hex frames. */
    public final java.util.Map<String, java.util.List<String>> batteryConfigs = new java.util.concurrent.ConcurrentHashMap<>();
    /** The config commands the maker set for a battery (by serial number), each 16 bytes in hex. */
    public final java.util.Map<String, java.util.List<String>> batteryCommands = new java.util.concurrent.ConcurrentHashMap<>();
    /** The serial numbers given out, by Bluetooth address: serialNumber, model, max_speed. */
    public final java.util.Map<String, java.util.Map<String, String>> serials = new java.util.concurrent.ConcurrentHashMap<>();
    /** The top speed of each model (firmware name), in km/h. */
    public final java.util.Map<String, String> maxSpeeds = new java.util.concurrent.ConcurrentHashMap<>();
    /** When each serial number was activated (written to its vehicle). */
    public final java.util.Map<String, String> activations = new java.util.concurrent.ConcurrentHashMap<>();
    /** The name of each meter type the vehicles report. */
    public final java.util.Map<String, String> meterNames = new java.util.concurrent.ConcurrentHashMap<>();
    /** The configuration of each catalogue model, by its Bluetooth name: the fields of MachineConfigBean.DataBean. */
    public final java.util.Map<String, java.util.Map<String, Object>> configs = new java.util.concurrent.ConcurrentHashMap<>();
    /** The speed limit levels the maker set for each country: rows of speed (as shown) and value (the vehicle's level). */
    public final java.util.Map<String, java.util.List<java.util.Map<String, String>>> countrySpeeds = new java.util.concurrent.ConcurrentHashMap<>();
    /** The area of each country: south, west, north, east (degrees). */
    public final java.util.Map<String, double[]> countryAreas = new java.util.concurrent.ConcurrentHashMap<>();
    /** The riding vibration setting of each user id ("1" on, "0" off). */
    public final java.util.Map<String, String> shocks = new java.util.concurrent.ConcurrentHashMap<>();
    /** The settings screens' use the app reported (api/statisticalFunction), in the order sent: userId and the fields sent. */
    public final java.util.List<java.util.Map<String, String>> functionUses = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The operations the app reported (api/appoperate), in the order sent. */
    public final java.util.List<java.util.Map<String, String>> operations = new java.util.concurrent.CopyOnWriteArrayList<>();

    private CarArea() {
    }

    /** Where an image is downloaded from, under /index.php/. */
    static String firmwarePath(String name, String versionNumber) {
        return "firmware/file/" + name + "-" + versionNumber + ".bin";
    }

    /** currentVersion comes as the vehicle shows it ("1.00") or as a version number ("100"). */
    private static AppServer.Answer bmsFirmware(AppServer server, java.util.Map<String, String> f) {
        String name = f.get("bmsName");
        if (AppServer.isEmpty(name)) {
            return AppServer.refuse("bmsName is empty");
        }
        String latest = server.firmwareVersions.get(name);
        if (latest == null) {
            return AppServer.refuse("no firmware for " + name);
        }
        String current = f.getOrDefault("currentVersion", "");
        if (!AppServer.isEmpty(current)) {
            double version = Double.parseDouble(current);
            if ((current.contains(".") ? Math.round(version * 100) : version) >= Double.parseDouble(latest)) {
                return AppServer.refuse("the current version is the latest");
            }
        }
        java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
        data.put("bmsName", name);
        data.put("versionNumber", latest);
        data.put("url", server.url() + "/index.php/" + firmwarePath(name, latest));
        return AppServer.done("ok", data);
    }

    private static AppServer.Answer myVehicles(AppServer server, java.util.Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("not logged in");
        }
        java.util.List<java.util.Map<String, String>> rows = server.vehicles.getOrDefault(user.id, java.util.Collections.emptyList());
        java.util.Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put("data", rows);
        data.put("total", String.valueOf(rows.size()));
        return AppServer.done("ok", data);
    }

    private static AppServer.Answer unbind(AppServer server, java.util.Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("not logged in");
        }
        String serial = f.get("equipmentId");
        if (AppServer.isEmpty(serial)) {
            return AppServer.refuse("equipmentId is empty");
        }
        java.util.List<java.util.Map<String, String>> rows = server.vehicles.get(user.id);
        if (rows == null || !rows.removeIf(v -> serial.equals(v.get("serialNumber")))) {
            return AppServer.refuse("no such vehicle bound to this account");
        }
        return AppServer.done("ok", null);
    }

    private static String vehiclePage(AppServer server, java.util.Map<String, String> q) {
        for (java.util.Map<String, Object> v : server.catalogue) {
            if (v.get("id").equals(q.get("vehicle_id"))) {
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>" + AppServer.escape((String) v.get("name"))
                        + "</h1><p>" + AppServer.escape((String) v.get("product_features")) + "</p></body></html>";
            }
        }
        return null;
    }

    /** The catalogue's models in the shape of the car tab's list: bluetooth_name a list, imgs one picture. */
    private static AppServer.Answer modelsByBluetoothName(AppServer server, java.util.Map<String, String> f) {
        java.util.List<java.util.Map<String, Object>> rows = new java.util.ArrayList<>();
        for (java.util.Map<String, Object> v : server.catalogue) {
            if (AppServer.isEmpty(f.get("model")) || f.get("model").equals(v.get("name"))) {
                java.util.Map<String, Object> row = new java.util.LinkedHashMap<>();
                row.put("id", v.get("id"));
                row.put("name", v.get("name"));
                row.put("bluetooth_name", java.util.Collections.singletonList(v.get("bluetooth_name")));
                row.put("imgs", "");
                row.put("type", v.get("type"));
                rows.add(row);
            }
        }
        return AppServer.coded(AppServer.done("ok", rows));
    }

    private static AppServer.Answer bluetoothNames(AppServer server) {
        java.util.List<Object> names = new java.util.ArrayList<>();
        server.catalogue.forEach(v -> names.add(v.get("bluetooth_name")));
        return AppServer.coded(AppServer.done("ok", names));
    }

    static void register(AppServer server) {
        CarArea car = new CarArea();
        server.car = car;
        server.route("api/bms/userbmsconfig", f -> car.batteryConfig(f));
        server.route("api/bms/setuserbmsconfig", f -> car.batteryCommands(f));
        server.route("api/generateSerial", f -> car.serial(f));
        server.route("api/appoperate", f -> car.operation(f));
        server.route("api/member/totalmileage", f -> car.warranty(server, f));
        server.route("api/instrument/mappingName", f -> AppServer.isEmpty(f.get("type")) || !car.meterNames.containsKey(f.get("type"))
                ? AppServer.refuse("no meter of type " + f.get("type")) : AppServer.done("ok", car.meterNames.get(f.get("type"))));
        server.route("api/equipment/my", f -> myVehicles(server, f));
        server.route("api/equipment/unbindEquipment", f -> unbind(server, f));
        server.route("api/vehicle/list", f -> AppServer.done("ok", server.catalogue));
        server.page("share/vehicle", q -> vehiclePage(server, q));
        server.route("api/vehicle/vehicleImg", f -> modelsByBluetoothName(server, f));
        server.route("api/common/appVersion", f -> bluetoothNames(server));
        server.route("api/bms/updateBMS", f -> bmsFirmware(server, f));
        server.route("api/device/lighting", f -> car.configuration(server, f));
        server.route("api/device/sendFirmwareFeedback", f -> sendFeedback(server, f));
        server.route("api/device/getFirmwareFeedback", f -> feedbackHistory(server, f));
        server.route("api/CountrySpeed", f -> AppServer.coded(car.countrySpeed(f)));
        server.route("api/equipment/shockSwitch", f -> car.shock(server, f));
        server.route("api/statisticalFunction", f -> car.functionUse(server, f));
    }

    private AppServer.Answer countrySpeed(java.util.Map<String, String> f) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(f.get("lat"));
            lng = Double.parseDouble(f.get("lng"));
        } catch (RuntimeException e) {
            return AppServer.refuse("no position");
        }
        for (java.util.Map.Entry<String, double[]> country : countryAreas.entrySet()) {
            double[] area = country.getValue();
            if (lat >= area[0] && lng >= area[1] && lat <= area[2] && lng <= area[3] && countrySpeeds.containsKey(country.getKey())) {
                return AppServer.done("ok", countrySpeeds.get(country.getKey()));
            }
        }
        return AppServer.refuse("no speed limits for this position");
    }

    private AppServer.Answer shock(AppServer server, java.util.Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("not logged in");
        }
        String shock = f.get("shock");
        if (!"0".equals(shock) && !"1".equals(shock)) {
            return AppServer.refuse("shock is neither 0 nor 1");
        }
        shocks.put(user.id, shock);
        return AppServer.done("ok", shock);
    }

    private AppServer.Answer functionUse(AppServer server, java.util.Map<String, String> f) {
        if (AppServer.isEmpty(f.get("func_name"))) {
            return AppServer.refuse("func_name is empty");
        }
        AppServer.User user = server.sessionUser(f);
        java.util.Map<String, String> row = new java.util.LinkedHashMap<>();
        row.put("userId", user == null ? "" : user.id);
        for (String key : new String[] {"func_name", "func_method", "retention_time", "serial_number"}) {
            row.put(key, f.getOrDefault(key, ""));
        }
        functionUses.add(row);
        return AppServer.done("ok", null);
    }

    private static AppServer.Answer sendFeedback(AppServer server, java.util.Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("not logged in");
        }
        if (AppServer.isEmpty(f.get("content"))) {
            return AppServer.refuse("content is empty");
        }
        java.util.Map<String, String> row = new java.util.LinkedHashMap<>();
        row.put("id", f.getOrDefault("id", ""));
        row.put("content", f.get("content"));
        row.put("connectNumber", f.getOrDefault("connectNumber", ""));
        server.feedback.computeIfAbsent(user.id, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(row);
        return AppServer.done("feedback sent", null);
    }

    private static AppServer.Answer feedbackHistory(AppServer server, java.util.Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("not logged in");
        }
        return AppServer.done("ok", server.feedback.getOrDefault(user.id, java.util.Collections.emptyList()));
    }

    private AppServer.Answer configuration(AppServer server, java.util.Map<String, String> f) {
        String name = f.getOrDefault("serialNumber", "");
        for (java.util.Map<String, Object> v : server.catalogue) {
            String model = (String) v.get("bluetooth_name");
            if (!AppServer.isEmpty(model) && name.startsWith(model) && configs.containsKey(model)) {
                return AppServer.done("ok", configs.get(model));
            }
        }
        return AppServer.refuse("no configuration for " + name);
    }

    private AppServer.Answer batteryConfig(java.util.Map<String, String> f) {
        String serial = f.get("serialNumber");
        if (AppServer.isEmpty(serial)) {
            return AppServer.refuse("serialNumber is empty");
        }
        java.util.List<String> slots = new java.util.ArrayList<>();
        if (!AppServer.isEmpty(f.get("direct"))) {
            new com.google.gson.Gson().fromJson(f.get("direct"), com.google.gson.JsonArray.class).forEach(e -> slots.add(e.getAsString()));
        }
        if (slots.isEmpty()) {
            return AppServer.refuse("no config slots");
        }
        batteryConfigs.put(serial, slots);
        return AppServer.done("ok", null);
    }

    private AppServer.Answer batteryCommands(java.util.Map<String, String> f) {
        String serial = f.get("serialNumber");
        if (AppServer.isEmpty(serial)) {
            return AppServer.refuse("serialNumber is empty");
        }
        java.util.List<String> slots = batteryConfigs.get(serial);
        if (slots == null) {
            // the app asks for them while its upload of the slots is still on the way
            slots = java.util.Collections.emptyList();
        }
        java.util.List<String> commands = new java.util.ArrayList<>();
        for (String command : batteryCommands.getOrDefault(serial, java.util.Collections.emptyList())) {
            if (slots.stream().noneMatch(slot -> slot.toUpperCase().startsWith("AA55" + command.toUpperCase()))) {
                commands.add(command);
            }
        }
        return AppServer.done("ok", commands);
    }

    private AppServer.Answer serial(java.util.Map<String, String> f) {
        String address = f.get("bluetoothAddress");
        String name = f.get("firmwareName");
        if (AppServer.isEmpty(address) || AppServer.isEmpty(name)) {
            return AppServer.refuse("bluetoothAddress or firmwareName is empty");
        }
        return AppServer.done("ok", serials.computeIfAbsent(address, k -> {
            java.util.Map<String, String> row = new java.util.LinkedHashMap<>();
            String head = (name.toUpperCase().replaceAll("[^A-Z0-9]", "") + "00000000").substring(0, 8);
            row.put("serialNumber", head + String.format("%09d", serials.size() + 1));
            row.put("model", name);
            row.put("max_speed", maxSpeeds.getOrDefault(name, ""));
            return row;
        }));
    }

    private AppServer.Answer operation(java.util.Map<String, String> f) {
        if (AppServer.isEmpty(f.get("type"))) {
            return AppServer.refuse("type is empty");
        }
        java.util.Map<String, String> row = new java.util.LinkedHashMap<>();
        for (String key : new String[] {"type", "content", "serialNumber", "bluetoothAddress"}) {
            row.put(key, f.getOrDefault(key, ""));
        }
        operations.add(row);
        if ("1008".equals(row.get("type")) && !AppServer.isEmpty(row.get("content"))) {
            activations.putIfAbsent(row.get("content"), AppServer.now());
        }
        return AppServer.done("ok", null);
    }

    private AppServer.Answer warranty(AppServer server, java.util.Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("not logged in");
        }
        String serial = f.get("serialNumber");
        if (AppServer.isEmpty(serial)) {
            return AppServer.refuse("serialNumber is empty");
        }
        double km = 0;
        for (java.util.Map.Entry<String, AppServer.User> account : server.users.entrySet()) {
            if (account.getValue() == user) {
                for (RouteArea.Route route : RouteArea.routesOf(server, account.getKey())) {
                    km += Double.parseDouble(route.mileage);
                }
            }
        }
        java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
        data.put("mileage", new java.math.BigDecimal(km).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        data.put("createtime", activations.getOrDefault(serial, ""));
        data.put("appContent", "");
        return AppServer.done("ok", data);
    }
}
