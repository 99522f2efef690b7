// Stand-in for the AMap location SDK (com.amap.api.location): the client; it reports the device's last known position
// (the served SDK reports nothing here: it has no service key).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    /**
     * Never throws here, and the two privacy calls below do nothing, whereas the AMap client
     * throws unless the user's consent was first recorded through them.
     */
    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** One fix from the device's location service (GPS, else network), delivered on the main thread. */
    public void startLocation() {
        started = true;
        // Posts a single last-known fix, even with onceLocation off, whereas AMap keeps reporting
        // fresh fixes until stopLocation.
        new Handler(Looper.getMainLooper()).post(() -> {
            AMapLocation fix = locate();
            started = !option.isOnceLocation();
            if (listener != null) listener.onLocationChanged(fix);
        });
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last != null) return new AMapLocation(last);
            AMapLocation none = new AMapLocation(LocationManager.GPS_PROVIDER);
            none.setErrorCode(13);
            none.setLocationDetail("no fix on the device");
            return none;
        } catch (SecurityException e) {
            AMapLocation denied = new AMapLocation(LocationManager.GPS_PROVIDER);
            denied.setErrorCode(12);
            denied.setLocationDetail("no location permission");
            return denied;
        }
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
