// Stand-in for the AMap 3D map SDK (not served by the registry): no map drawn; records the camera
// and, after moveCamera, tells the camera listeners (onCameraChange, onCameraChangeFinish) on the main thread.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnCameraChangeListener> listeners = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975), 10, 0, 0);

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
        listeners.remove(listener);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        CameraPosition moved = camera;
        main.post(() -> {
            for (OnCameraChangeListener l : new ArrayList<>(listeners)) {
                l.onCameraChange(moved);
                l.onCameraChangeFinish(moved);
            }
        });
    }
}
