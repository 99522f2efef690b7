package com.eltalio.huyu.rongIM.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltalio.base_library.utils.SPUtils;

/**
 * Key/value settings of the IM layer, in the app's SharedPreferences file (the one where
 * UserInfo saves the login, so CacheManager reads the saved token). A value is read back with the
 * type it was written with: the default passed to get() tells which.
 */
public class SPUtil {
    private static final String FILE_NAME = SPUtils.FILE_NAME;

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** The stored value in the type of defaultValue, or defaultValue when the key is not set. */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /** A stored String, "" when the key is not set. */
    public static Object get(Context context, String key) {
        return get(context, key, "");
    }
}
