/*
 * Reads and writes app settings as key-value pairs in one private SharedPreferences file, fetched
 * through the application instance on every call. Writes use apply(), so a later read sees the new
 * value at once while the disk write happens later.
 */
package com.eltalio.base_library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltalio.base_library.base.BaseApplication;

/**
 * Settings kept in the application's SharedPreferences file {@link #FILE_NAME}.
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void set(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void set(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void set(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * The value under key, read with the type of the default; the default when absent.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        // The default's class picks the getter, so it must match how the value was stored: reading
        // an int key with a Boolean default makes SharedPreferences throw ClassCastException.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Any other default, such as a Double or a String, is read as a String; a null default
        // gives null for an absent key.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
