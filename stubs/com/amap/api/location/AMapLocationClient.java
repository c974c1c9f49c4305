// Stand-in for the AMap location SDK (not served). It hands on to the platform: the newest location
// that Android's LocationManager knows (or else its next fix), and Android's Geocoder for the
// address. The listener is called on the main thread; error code 12 = no location permission,
// 4 = no location found.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener update;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Each call hands the listener at most one result. The AMap SDK, with its default options,
     * keeps locating and calls the listener again at each interval until stopLocation.
     */
    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                deliver(last);
                return;
            }
            String provider = option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            if (!manager.isProviderEnabled(provider)) {
                provider = LocationManager.GPS_PROVIDER;
            }
            if (!manager.isProviderEnabled(provider)) {
                post(new AMapLocation("lbs", 4, "no location provider"));
                return;
            }
            update = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    deliver(location);
                }
            };
            manager.requestSingleUpdate(provider, update, Looper.getMainLooper());
        } catch (SecurityException e) {
            post(new AMapLocation("lbs", 12, "no location permission"));
        }
    }

    /** Stops a pending fix and drops the listener and any result not yet handed on. */
    public void onDestroy() {
        if (update != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(update);
        }
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private void deliver(Location location) {
        AMapLocation aMapLocation = new AMapLocation(location);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    if (address.getAddressLine(0) != null) {
                        aMapLocation.setAddress(address.getAddressLine(0));
                    }
                    aMapLocation.setCity(address.getLocality() != null ? address.getLocality() : "");
                }
            } catch (IOException e) {
                // The location goes out without an address, as the SDK does when the lookup fails.
            }
        }
        post(aMapLocation);
    }

    private void post(AMapLocation location) {
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}
