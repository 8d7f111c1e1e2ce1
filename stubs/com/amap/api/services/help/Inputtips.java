// Stand-in for the AMap search SDK (not served by the registry): answers (code 1000, main thread)
// with three tips named after the typed text, placed near the query city's point (StandInGeo);
// empty text gives no tips.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInGeo;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        if (!keyword.isEmpty()) {
            LatLonPoint centre = StandInGeo.cityPoint(query.getCity());
            String city = StandInGeo.cityOf(centre);
            for (int i = 1; i <= 3; i++) {
                LatLonPoint p = new LatLonPoint(centre.getLatitude() + i * 0.01, centre.getLongitude() + i * 0.01);
                tips.add(new Tip(keyword + i, city + keyword + i + "号", city, p));
            }
        }
        main.post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, StandInGeo.SUCCESS);
            }
        });
    }
}
