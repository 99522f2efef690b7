package com.eltalio.base_library.utils;

import android.os.Build;

public class PhoneModelUtils {

    private static PhoneModelUtils instance;

    public static synchronized PhoneModelUtils getInstance() {
        if (instance == null) {
            instance = new PhoneModelUtils();
        }
        return instance;
    }

    /**
     * True when this device's model is the given one (case ignored).
     */
    public boolean isPhoneModel(String model) {
        return model != null && model.trim().equalsIgnoreCase(Build.MODEL);
    }
}
