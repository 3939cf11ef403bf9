// Stand-in for AMap search (com.amap.api.services; the served jar reaches outside hosts): written from this project's callers; answers from its own small data file core/amap-places.json.
package com.amap.api.services.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The places the search stand-ins know: cities, districts (with boundaries) and POIs from the class-path
 * resource com/amap/api/services/core/amap-places.json.
 */
public final class StandInPlaces {
    public static final class Poi {
        public final String id, title, address, province, city, district, adcode;
        public final double lat, lng;

        public Poi(String id, String title, String address, String province, String city, String district,
                   String adcode, double lat, double lng) {
            this.id = id;
            this.title = title;
            this.address = address;
            this.province = province;
            this.city = city;
            this.district = district;
            this.adcode = adcode;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A city or a district; boundary rings are "lng,lat;lng,lat;..." strings. */
    public static final class Area {
        public final String name, level;
        public final double lat, lng;
        public final List<String> boundary;

        Area(String name, String level, double lat, double lng, List<String> boundary) {
            this.name = name;
            this.level = level;
            this.lat = lat;
            this.lng = lng;
            this.boundary = boundary;
        }
    }

    /** A POI found by a search, with its distance in metres from the search centre (-1 without one). */
    public static final class Hit {
        public final Poi poi;
        public final int distance;

        Hit(Poi poi, int distance) {
            this.poi = poi;
            this.distance = distance;
        }
    }

    private static List<Poi> pois;
    private static List<Area> areas;

    private StandInPlaces() {
    }

    private static synchronized void ensureLoaded() {
        if (pois != null) return;
        pois = new ArrayList<>();
        areas = new ArrayList<>();
        try (InputStream in = StandInPlaces.class.getResourceAsStream("amap-places.json")) {
            if (in == null) return;
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : root.getAsJsonArray("cities")) {
                JsonObject o = e.getAsJsonObject();
                areas.add(new Area(s(o, "name"), "city", o.get("lat").getAsDouble(), o.get("lng").getAsDouble(),
                    Collections.emptyList()));
            }
            for (JsonElement e : root.getAsJsonArray("districts")) {
                JsonObject o = e.getAsJsonObject();
                List<String> rings = new ArrayList<>();
                JsonArray b = o.getAsJsonArray("boundary");
                if (b != null) for (JsonElement r : b) rings.add(r.getAsString());
                areas.add(new Area(s(o, "name"), "district", o.get("lat").getAsDouble(), o.get("lng").getAsDouble(),
                    rings));
            }
            for (JsonElement e : root.getAsJsonArray("pois")) {
                JsonObject o = e.getAsJsonObject();
                pois.add(new Poi(s(o, "id"), s(o, "title"), s(o, "address"), s(o, "province"), s(o, "city"),
                    s(o, "district"), s(o, "adcode"), o.get("lat").getAsDouble(), o.get("lng").getAsDouble()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("amap-places.json could not be read", e);
        }
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** "杭州市" and "杭州" compare equal; so do "河南省" and "河南". */
    public static String normalize(String name) {
        if (name == null) return "";
        String n = name.trim();
        if (n.length() > 2 && (n.endsWith("市") || n.endsWith("省"))) n = n.substring(0, n.length() - 1);
        return n;
    }

    private static boolean cityMatches(String filter, Poi p) {
        if (filter == null || filter.trim().isEmpty()) return true;
        String f = filter.trim();
        if (f.matches("\\d{6}")) return p.adcode.startsWith(f.substring(0, 4));
        return normalize(f).equals(normalize(p.city)) || normalize(f).equals(normalize(p.district));
    }

    /**
     * POIs whose title, address or district contains the keyword (all when it is empty), in the city (name
     * or adcode; any when empty) and, when radius >= 0, within radius metres of the centre, nearest first.
     */
    public static List<Hit> searchPois(String keyword, String city, double centerLat, double centerLng, int radius) {
        ensureLoaded();
        String k = keyword == null ? "" : keyword.trim();
        List<Hit> hits = new ArrayList<>();
        for (Poi p : pois) {
            if (!k.isEmpty() && !p.title.contains(k) && !p.address.contains(k) && !p.district.contains(k)) continue;
            if (!cityMatches(city, p)) continue;
            int distance = -1;
            if (radius >= 0) {
                distance = (int) Math.round(distanceMetres(centerLat, centerLng, p.lat, p.lng));
                if (distance > radius) continue;
            }
            hits.add(new Hit(p, distance));
        }
        if (radius >= 0) hits.sort(Comparator.comparingInt(h -> h.distance));
        return hits;
    }

    /** Districts and cities whose name equals the keyword (ignoring a trailing 市/省), districts first. */
    public static List<Area> findAreas(String keyword) {
        ensureLoaded();
        List<Area> found = new ArrayList<>();
        String k = normalize(keyword);
        if (k.isEmpty()) return found;
        for (Area a : areas) if (a.level.equals("district") && normalize(a.name).equals(k)) found.add(a);
        for (Area a : areas) if (a.level.equals("city") && normalize(a.name).equals(k)) found.add(a);
        return found;
    }

    /** POIs whose title equals the name. */
    public static List<Poi> findPoisNamed(String name, String city) {
        ensureLoaded();
        List<Poi> found = new ArrayList<>();
        for (Poi p : pois) if (p.title.equals(name == null ? "" : name.trim()) && cityMatches(city, p)) found.add(p);
        return found;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
