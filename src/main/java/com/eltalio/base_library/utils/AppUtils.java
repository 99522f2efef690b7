/*
 * Reads this app's own package info to report its version code and name, falling back to 0 and an
 * empty string when the lookup fails.
 */
package com.eltalio.base_library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppUtils {

    /**
     * Any lookup error yields null, which both getters turn into their fallback.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
