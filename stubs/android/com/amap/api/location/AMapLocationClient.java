// Stand-in for the AMap location SDK's AMapLocationClient (vendor SDK, needs the vendor's location server): reports the position Android's LocationManager has, named by Android's Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Listens to the providers the mode allows, every option interval; the last known position,
     * if any, is reported at once. No permission or no provider is reported as an error.
     */
    public void startLocation() {
        List<String> providers = new ArrayList<>();
        if (option.locationMode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.locationMode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        Location last = null;
        boolean listening = false;
        try {
            for (String provider : providers) {
                if (!locationManager.isProviderEnabled(provider)) continue;
                locationManager.requestLocationUpdates(provider, option.interval, 0, updates, Looper.getMainLooper());
                listening = true;
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
            }
        } catch (SecurityException e) {
            post(new AMapLocation(AMapLocation.ERROR_CODE_NO_PERMISSION, "no location permission"));
            return;
        }
        if (!listening) {
            post(new AMapLocation(AMapLocation.ERROR_CODE_NO_PROVIDER, "no location provider is on"));
        } else if (last != null) {
            report(last);
        }
    }

    /** Stops the updates that startLocation asked for. */
    public void stopLocation() {
        locationManager.removeUpdates(updates);
    }

    /** Stops the updates; nothing is reported to the listener after this. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location location) {
        String province = "";
        String city = "";
        try {
            // Province and city come from Android's Geocoder in the Chinese locale, unlike the
            // AMap SDK, which names the place from its own service; when no geocoder answers they
            // stay empty strings.
            List<Address> found = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address address = found.get(0);
                province = address.getAdminArea() == null ? "" : address.getAdminArea();
                city = address.getLocality() == null ? "" : address.getLocality();
            }
        } catch (IOException | IllegalArgumentException e) {
            // no geocoder service: the position is reported without a place name
        }
        post(new AMapLocation(location, province, city));
    }

    private void post(AMapLocation location) {
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }
}
