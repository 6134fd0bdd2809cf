/*
 * Part of the app server's stand-in (see AppServer): the vehicle's endpoints (my vehicles, catalogue, firmware, device feedback; routes: RouteArea).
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
 */
package com.weldabex.dlc.server;

final class CarArea {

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
        server.route("api/equipment/my", f -> myVehicles(server, f));
        server.route("api/equipment/unbindEquipment", f -> unbind(server, f));
        server.route("api/vehicle/list", f -> AppServer.done("ok", server.catalogue));
        server.page("share/vehicle", q -> vehiclePage(server, q));
        server.route("api/vehicle/vehicleImg", f -> modelsByBluetoothName(server, f));
        server.route("api/common/appVersion", f -> bluetoothNames(server));
        server.route("api/bms/updateBMS", f -> bmsFirmware(server, f));
        server.route("api/device/sendFirmwareFeedback", f -> sendFeedback(server, f));
        server.route("api/device/getFirmwareFeedback", f -> feedbackHistory(server, f));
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
}
