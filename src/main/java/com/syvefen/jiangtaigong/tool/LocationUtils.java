package com.syvefen.jiangtaigong.tool;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Device position from the system LocationManager, network provider first, then GPS. Keeps
 * listening once started so showLocation() returns the latest fix.
 */
public class LocationUtils {

    private static volatile LocationUtils uniqueInstance;

    private final Context mContext;
    private LocationManager locationManager;
    private Location location;
    private boolean listening;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location newLocation) {
            location = newLocation;
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    private LocationUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public static LocationUtils getInstance(Context context) {
        if (uniqueInstance == null) {
            synchronized (LocationUtils.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new LocationUtils(context);
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * Starts listening when location permission is granted and a provider is on. Does nothing
     * otherwise, so a later call can try again.
     */
    private void startLocation() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        List<String> providers = locationManager.getProviders(true);
        String provider;
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            return;
        }
        Location lastKnown = locationManager.getLastKnownLocation(provider);
        if (lastKnown != null) {
            location = lastKnown;
        }
        locationManager.requestLocationUpdates(provider, 2000, 10, locationListener, Looper.getMainLooper());
        listening = true;
    }

    /**
     * The latest known position, or null when there is none yet (no permission, no provider,
     * no fix).
     */
    public Location showLocation() {
        if (!listening) {
            startLocation();
        }
        return location;
    }

    /**
     * Stops listening and drops the shared instance, so the next getInstance starts afresh.
     */
    public void removeLocationUpdatesListener() {
        if (locationManager != null && listening) {
            locationManager.removeUpdates(locationListener);
        }
        listening = false;
        uniqueInstance = null;
    }
}
