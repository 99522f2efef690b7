package com.eltalio.base_library.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device facts sent with requests. The device id is made once and kept in the settings.
 */
public class DeviceUuidFactory {

    private static final String KEY_DEVICE_ID = "device_uuid";
    private static DeviceUuidFactory instance;

    public static synchronized DeviceUuidFactory getInstance() {
        if (instance == null) {
            instance = new DeviceUuidFactory();
        }
        return instance;
    }

    public synchronized String getDeviceUuid(Context context) {
        String uuid = SPUtils.getString(KEY_DEVICE_ID);
        if (TextUtils.isEmpty(uuid)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            uuid = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString()
                    : UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
            SPUtils.set(KEY_DEVICE_ID, uuid);
        }
        return uuid;
    }

    /**
     * Apps may not read the IMEI; the Android id stands in for it ("" when there is none).
     */
    public String getIMEI(Context context) {
        if (context == null) return "";
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getSystemModel() {
        return Build.MODEL;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }
}
