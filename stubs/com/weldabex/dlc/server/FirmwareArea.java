/*
 * Part of the app server's stand-in (see AppServer): the fault log's files (FaultLogActivity), the
 * log files the app makes from a vehicle's controller ("car") log and battery (BMS) log, by the
 * vehicle's Bluetooth address (the one vehicle field all these requests send alike).
 * Endpoints (under /index.php/): api/postfilename, api/postBmsFilename (bluetoothAddress, filename:
 * a log file the app made, kept as not uploaded, status "0"; refused with an empty filename),
 * api/troubleLog, api/bmsBatteryTroubleLog (multipart form: bluetoothAddress, filename, troubleDesc
 * or bmsTroubleDesc, file: the file kept in the server's files and its name marked uploaded, status
 * "1"; refused with an empty filename or no file), api/getfilename, api/getBmsFilename
 * (bluetoothAddress: data the names kept for that vehicle, in the order made, each {name, status}).
 * The firmware update reports (api/firmware/updateFirmware, updatePercent, updateSuccess) and the
 * version notes (api/firmware/getVersionInfo, api/bms/getBMSVersionInfo) are not served: only the
 * fragments of FirmWareUpdateActivity2 (which nothing opens), InstructionsAty's version page (which
 * only they open) and CommonRequest.requestCarUpdateSuccess (which nothing calls) ask for them.
 */
package com.weldabex.dlc.server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirmwareArea {

    private static AppServer server;
    /** The controller's and the battery's log files: Bluetooth address to file name to status ("1" uploaded). */
    private static final Map<String, Map<String, String>> carLogs = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<String, Map<String, String>> bmsLogs = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The uploads, in the order sent: the fields of the form, "file" the path of the file in the server's files. */
    private static final List<Map<String, String>> uploads = Collections.synchronizedList(new java.util.ArrayList<>());

    private FirmwareArea() {
    }

    static void register(AppServer s) {
        server = s;
        carLogs.clear();
        bmsLogs.clear();
        uploads.clear();
        s.route("api/postfilename", f -> name(carLogs, f));
        s.route("api/postBmsFilename", f -> name(bmsLogs, f));
        s.route("api/troubleLog", f -> upload(carLogs, f));
        s.route("api/bmsBatteryTroubleLog", f -> upload(bmsLogs, f));
        s.route("api/getfilename", f -> list(carLogs, f));
        s.route("api/getBmsFilename", f -> list(bmsLogs, f));
    }

    private static Map<String, String> of(Map<String, Map<String, String>> logs, Map<String, String> f) {
        return logs.computeIfAbsent(f.getOrDefault("bluetoothAddress", ""), k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    private static AppServer.Answer name(Map<String, Map<String, String>> logs, Map<String, String> f) {
        if (AppServer.isEmpty(f.get("filename"))) {
            return AppServer.refuse("filename is empty");
        }
        of(logs, f).putIfAbsent(f.get("filename"), "0");
        return AppServer.done("ok", null);
    }

    private static AppServer.Answer upload(Map<String, Map<String, String>> logs, Map<String, String> f) {
        String path = f.get("file");
        byte[] file = path == null ? null : server.files.get(path);
        if (AppServer.isEmpty(f.get("filename")) || file == null || file.length == 0) {
            return AppServer.refuse("filename or file is empty");
        }
        of(logs, f).put(f.get("filename"), "1");
        uploads.add(new LinkedHashMap<>(f));
        return AppServer.done("uploaded", null);
    }

    private static AppServer.Answer list(Map<String, Map<String, String>> logs, Map<String, String> f) {
        List<Map<String, String>> rows = new java.util.ArrayList<>();
        Map<String, String> names = of(logs, f);
        synchronized (names) {
            for (Map.Entry<String, String> e : names.entrySet()) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("name", e.getKey());
                row.put("status", e.getValue());
                rows.add(row);
            }
        }
        return AppServer.done("ok", rows);
    }

    /** The file uploaded last under that name, as the server keeps it, or null. */
    public static byte[] uploaded(String filename) {
        synchronized (uploads) {
            for (int i = uploads.size() - 1; i >= 0; i--) {
                if (filename.equals(uploads.get(i).get("filename"))) {
                    return server.files.get(uploads.get(i).get("file"));
                }
            }
        }
        return null;
    }

    /** The fields of the uploads, in the order sent (file: the path of the file in the server's files). */
    public static List<Map<String, String>> uploads() {
        synchronized (uploads) {
            return new java.util.ArrayList<>(uploads);
        }
    }
}
