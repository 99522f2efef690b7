package com.eltalio.base_library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests; the answer comes to the activity's
 * onRequestPermissionsResult under the request code given.
 */
public class PermissionUtils {

    /** Phone state and storage, asked for at login (device facts for requests). */
    public static final String[] permissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /** Storage, for saving and installing downloads. */
    public static final String[] writeLimit = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /** Location, for nearby people and rooms. */
    public static final String[] permission = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /** The microphone, for speaking on a mic seat. */
    public static final String[] permissionMic = {Manifest.permission.RECORD_AUDIO};
    /** Phone state, for the one-click login. */
    public static final String[] permissionsPhone = {Manifest.permission.READ_PHONE_STATE};

    /**
     * True when every one of the permissions is granted.
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for those of the permissions not yet granted; does nothing when all are.
     */
    public static void checkAndRequestPermissions(Context context, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (!missing.isEmpty() && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
        }
    }
}
