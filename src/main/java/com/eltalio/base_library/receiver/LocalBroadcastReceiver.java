/*
 * Watches for location mode and provider change broadcasts and works out whether location is on.
 * It compares that against the value cached in StatusModel and, only on a change, posts a sticky
 * EventLocalStatus on the default EventBus and updates the cache. Because the post is sticky,
 * subscribers that register later still get the last status.
 */
package com.eltalio.base_library.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.text.TextUtils;

import com.eltalio.base_library.model.Event;
import com.eltalio.base_library.utils.StatusModel;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 广播接收器
 */
public class LocalBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = LocalBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        // Empty or missing actions are ignored, and the action is matched case-insensitively
        // against the two LocationManager actions.
        if (!TextUtils.isEmpty(intent.getAction()) && (intent.getAction().equalsIgnoreCase(LocationManager.MODE_CHANGED_ACTION) || intent.getAction().equalsIgnoreCase(LocationManager.PROVIDERS_CHANGED_ACTION))) {
            boolean isOpen = gpsIsOpen(context);
            // Comparing with the cached status keeps repeated broadcasts for the same state from
            // posting duplicate events.
            if (isOpen != StatusModel.getInstance().isGpsStatus()) {
                Event.EventLocalStatus eventLocalStatus = new Event.EventLocalStatus(isOpen);
                EventBus.getDefault().postSticky(eventLocalStatus);
                StatusModel.getInstance().setGpsStatus(isOpen);
            }
        }
    }

    /**
     * 判断GPS是否打开
     *
     * @param context
     * @return true 打开
     */
    public boolean gpsIsOpen(Context context) {
        boolean isOpen = false;
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough, so with GPS off and network location on the result is true.
        isOpen = gps || network;
        return isOpen;
    }

}
