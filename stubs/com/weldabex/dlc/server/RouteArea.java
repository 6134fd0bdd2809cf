/*
 * Part of the app server's stand-in (see AppServer): the routes a user records while riding.
 * api/equipment/startRoute (position "lng,lat" and startLocation: a new route of the session user,
 * its first point; data the route id), api/equipment/recordRoute (position, routeId: one more
 * point; data the route id), api/equipment/stopRoute (position, routeId, mileage in km,
 * endLocation: the last point, the distance, and the riding time in seconds since the start, which
 * the app reads as "totalMinutes"), api/equipment/getUserRoute (page, pageLimit: the session user's
 * routes, newest first), api/equipment/getUserRouteInfo (routeId: a route's figures and points),
 * api/equipment/deleteRoute (routeId). A route belongs to the user who started it: others are
 * refused.
 * Also Google's reverse geocoding (/maps/api/geocode/json?latlng=lat,lng), which recording asks for
 * the start's address: the nearest of the places put into the store (putPlace) within 50 km, in
 * Google's shape ({"status": "OK", "results": [{"formatted_address"}]}), else "ZERO_RESULTS".
 */
package com.weldabex.dlc.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RouteArea {

    /** One recorded route: its owner, ends, figures and points (each "lng,lat"). */
    public static final class Route {
        public final String id;
        public final String userId;
        public final String startposition;
        public final String startLocation;
        public final String createtime;
        final long startedAt;
        public String endposition = "";
        public String endLocation = "";
        /** Kilometres, as the app sends them when it stops ("0" while recording). */
        public String mileage = "0";
        /** Seconds from the start to the stop. */
        public String totalMinutes = "0";
        /** "0" while recording, "1" once stopped. */
        public String status = "0";
        public final List<String> points = Collections.synchronizedList(new ArrayList<>());
        final List<String> pointTimes = Collections.synchronizedList(new ArrayList<>());

        Route(String id, String userId, String position, String startLocation, long startedAt) {
            this.id = id;
            this.userId = userId;
            this.startposition = position;
            this.startLocation = startLocation == null ? "" : startLocation;
            this.startedAt = startedAt;
            this.createtime = time(startedAt);
        }

        void add(String position, long at) {
            points.add(position);
            pointTimes.add(time(at));
        }
    }

    private final AppServer server;
    private final Map<String, Route> routes = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Places geocoding knows: address to {lat, lng}. */
    private final Map<String, double[]> places = Collections.synchronizedMap(new LinkedHashMap<>());
    private int made;

    private RouteArea(AppServer server) {
        this.server = server;
    }

    static void register(AppServer server) {
        RouteArea area = new RouteArea(server);
        server.routes = area;
        server.route("api/equipment/startRoute", area::start);
        server.route("api/equipment/recordRoute", area::record);
        server.route("api/equipment/stopRoute", area::stop);
        server.route("api/equipment/getUserRoute", area::list);
        server.route("api/equipment/getUserRouteInfo", area::info);
        server.route("api/equipment/deleteRoute", area::delete);
    }

    // ---- the store, for tests ----

    /** The routes of the user of an account, in the order started. */
    public static List<Route> routesOf(AppServer server, String account) {
        String userId = server.users.get(account).id;
        List<Route> found = new ArrayList<>();
        synchronized (server.routes.routes) {
            for (Route r : server.routes.routes.values()) {
                if (r.userId.equals(userId)) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    /**
     * A stopped route of the user of an account over the points given ("lng,lat"), as recording it
     * would leave it: mileage in km, the riding time in seconds. Gives its id.
     */
    public static String putRoute(AppServer server, String account, String mileage, int seconds, String... points) {
        long start = System.currentTimeMillis() - seconds * 1000L;
        Route route = server.routes.make(server.users.get(account).id, points[0], "", start);
        for (int i = 1; i < points.length; i++) {
            route.add(points[i], start + seconds * 1000L * i / (points.length - 1));
        }
        route.endposition = points[points.length - 1];
        route.mileage = mileage;
        route.totalMinutes = String.valueOf(seconds);
        route.status = "1";
        return route.id;
    }

    /** Puts a place that reverse geocoding finds near its position. */
    public static void putPlace(AppServer server, String address, double lat, double lng) {
        server.routes.places.put(address, new double[] {lat, lng});
    }

    /** Reverse geocoding: the query's latlng to the nearest place's address, as JSON. */
    String geocode(Map<String, String> query) {
        String[] latLng = query.getOrDefault("latlng", "").split(",");
        String found = null;
        double best = 50;
        Double lat = latLng.length == 2 ? AppServer.number(latLng[0]) : null;
        Double lng = latLng.length == 2 ? AppServer.number(latLng[1]) : null;
        if (lat != null && lng != null) {
            synchronized (places) {
                for (Map.Entry<String, double[]> place : places.entrySet()) {
                    double km = AppServer.distanceKm(place.getValue()[0], place.getValue()[1], lat, lng);
                    if (km <= best) {
                        best = km;
                        found = place.getKey();
                    }
                }
            }
        }
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        com.google.gson.JsonArray results = new com.google.gson.JsonArray();
        if (found != null) {
            com.google.gson.JsonObject result = new com.google.gson.JsonObject();
            result.addProperty("formatted_address", found);
            results.add(result);
        }
        json.add("results", results);
        json.addProperty("status", found != null ? "OK" : "ZERO_RESULTS");
        return json.toString();
    }

    // ---- endpoints ----

    private Route make(String userId, String position, String startLocation, long at) {
        Route route = new Route(String.valueOf(++made), userId, position, startLocation, at);
        route.add(position, at);
        routes.put(route.id, route);
        return route;
    }

    private AppServer.Answer start(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        if (AppServer.isEmpty(f.get("position"))) {
            return AppServer.refuse("position is empty");
        }
        return AppServer.done("ok", make(user.id, f.get("position"), f.get("startLocation"), System.currentTimeMillis()).id);
    }

    /** The route of the request's routeId when the session user owns it, else null. */
    private Route owned(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        Route route = routes.get(String.valueOf(f.get("routeId")));
        return user == null || route == null || !route.userId.equals(user.id) ? null : route;
    }

    private AppServer.Answer record(Map<String, String> f) {
        Route route = owned(f);
        if (route == null) {
            return AppServer.refuse("no such route");
        }
        if (AppServer.isEmpty(f.get("position"))) {
            return AppServer.refuse("position is empty");
        }
        if (!"0".equals(route.status)) {
            return AppServer.refuse("route already stopped");
        }
        route.add(f.get("position"), System.currentTimeMillis());
        return AppServer.done("ok", route.id);
    }

    private AppServer.Answer stop(Map<String, String> f) {
        Route route = owned(f);
        if (route == null) {
            return AppServer.refuse("no such route");
        }
        if (AppServer.isEmpty(f.get("position"))) {
            return AppServer.refuse("position is empty");
        }
        if (!"0".equals(route.status)) {
            return AppServer.refuse("route already stopped");
        }
        long now = System.currentTimeMillis();
        route.add(f.get("position"), now);
        route.endposition = f.get("position");
        route.endLocation = f.getOrDefault("endLocation", "");
        route.mileage = AppServer.isEmpty(f.get("mileage")) ? "0" : f.get("mileage").trim();
        route.totalMinutes = String.valueOf((now - route.startedAt) / 1000);
        route.status = "1";
        return AppServer.done("ok", route.id);
    }

    private AppServer.Answer list(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        List<Map<String, String>> all = new ArrayList<>();
        synchronized (routes) {
            for (Route r : routes.values()) {
                if (r.userId.equals(user.id)) {
                    all.add(0, row(r));
                }
            }
        }
        int limit = Math.max(1, parse(f.get("pageLimit"), 20));
        int page = Math.max(1, parse(f.get("page"), 1));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(all.size()));
        data.put("data", AppServer.page(all, page, limit));
        return AppServer.done("ok", data);
    }

    private AppServer.Answer info(Map<String, String> f) {
        Route route = owned(f);
        if (route == null) {
            return AppServer.refuse("no such route");
        }
        List<Map<String, String>> points = new ArrayList<>();
        synchronized (route.points) {
            for (int i = 0; i < route.points.size(); i++) {
                Map<String, String> point = new LinkedHashMap<>();
                point.put("id", String.valueOf(i + 1));
                point.put("position", route.points.get(i));
                point.put("routeId", route.id);
                point.put("createtime", route.pointTimes.get(i));
                points.add(point);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mileage", route.mileage);
        data.put("totalMinutes", route.totalMinutes);
        data.put("total", String.valueOf(points.size()));
        data.put("data", points);
        return AppServer.done("ok", data);
    }

    private AppServer.Answer delete(Map<String, String> f) {
        Route route = owned(f);
        if (route == null) {
            return AppServer.refuse("no such route");
        }
        routes.remove(route.id);
        return AppServer.done("deleted", route.id);
    }

    private static Map<String, String> row(Route r) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", r.id);
        row.put("userId", r.userId);
        row.put("startposition", r.startposition);
        row.put("endposition", r.endposition);
        row.put("startLocation", r.startLocation);
        row.put("endLocation", r.endLocation);
        row.put("mileage", r.mileage);
        row.put("totalMinutes", r.totalMinutes);
        row.put("status", r.status);
        row.put("createtime", r.createtime);
        return row;
    }

    private static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String time(long at) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(at));
    }
}
