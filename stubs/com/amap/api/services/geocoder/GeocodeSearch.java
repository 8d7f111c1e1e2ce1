// Stand-in for the AMap search SDK (not served by the registry): geocoding against the offline
// StandInGeo; answers (code 1000) reach the listener on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInGeo;

import java.util.Collections;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The query's radius and latLonType are ignored here and the result always carries code 1000,
     * whereas the real SDK looks the point up online and can report error codes.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        String city = StandInGeo.cityOf(p);
        RegeocodeAddress address = new RegeocodeAddress(city, city + StandInGeo.format(p),
                "all".equals(query.getExtensions()) ? StandInGeo.placesNear(p) : Collections.emptyList());
        RegeocodeResult result = new RegeocodeResult(query, address);
        main.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, StandInGeo.SUCCESS);
            }
        });
    }

    /**
     * Any name, even an unknown one, geocodes to one address that uses the name as its address and
     * city, and the query's city is ignored; the real SDK can return none or several.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String name = query.getLocationName();
        LatLonPoint p = StandInGeo.cityPoint(name);
        GeocodeResult result = new GeocodeResult(query,
                Collections.singletonList(new GeocodeAddress(name, name, p)));
        main.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, StandInGeo.SUCCESS);
            }
        });
    }
}
