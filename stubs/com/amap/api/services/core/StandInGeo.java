// Stand-in plumbing for the AMap search SDK (not served by the registry; no such class in the real
// SDK): a tiny offline "geography". The device's city sits at the point of the system properties
// "amap.lat"/"amap.lng"/"amap.city" (default 39.9087, 116.3975, 北京市); any other city name gets a
// fixed point derived from its name. A point belongs to the nearest such city centre within 1 degree,
// else to the device's city. Places near a point are named after its coordinates.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StandInGeo {

    public static final int SUCCESS = 1000;
    private static final Map<String, LatLonPoint> CENTRES = new LinkedHashMap<>();

    private StandInGeo() {
    }

    public static String deviceCity() {
        return System.getProperty("amap.city", "北京市");
    }

    public static synchronized LatLonPoint cityPoint(String city) {
        String device = deviceCity();
        if (city == null || city.isEmpty() || strip(city).equals(strip(device))) {
            return new LatLonPoint(Double.parseDouble(System.getProperty("amap.lat", "39.9087")),
                    Double.parseDouble(System.getProperty("amap.lng", "116.3975")));
        }
        int h = Math.abs(strip(city).hashCode() % 4000000);
        LatLonPoint p = new LatLonPoint(22 + (h % 2000) / 100.0, 100 + (h / 2000) / 100.0);
        CENTRES.put(city, p);
        return p;
    }

    public static synchronized String cityOf(LatLonPoint p) {
        String best = deviceCity();
        LatLonPoint home = cityPoint(best);
        double bestD = distance(home, p);
        for (Map.Entry<String, LatLonPoint> e : CENTRES.entrySet()) {
            double d = distance(e.getValue(), p);
            if (d <= 1 && d < bestD) {
                best = e.getKey();
                bestD = d;
            }
        }
        return best;
    }

    /** Three places at and just beside the point, titled with their coordinates. */
    public static List<PoiItem> placesNear(LatLonPoint p) {
        String city = cityOf(p);
        List<PoiItem> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LatLonPoint q = new LatLonPoint(p.getLatitude() + i * 0.001, p.getLongitude() + i * 0.001);
            PoiItem item = new PoiItem("poi-" + format(q), q, "地点" + format(q), city + " " + format(q));
            item.setCityName(city);
            list.add(item);
        }
        return list;
    }

    public static String format(LatLonPoint p) {
        return String.format(Locale.ROOT, "%.5f,%.5f", p.getLatitude(), p.getLongitude());
    }

    private static String strip(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static double distance(LatLonPoint a, LatLonPoint b) {
        return Math.max(Math.abs(a.getLatitude() - b.getLatitude()), Math.abs(a.getLongitude() - b.getLongitude()));
    }
}
