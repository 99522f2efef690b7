/*
 * Turns a drawable resource into a bitmap, and saves a bitmap as a PNG through MediaStore into the
 * shared Pictures collection. Both go through one lazily created shared instance; CreatePhoneUtils
 * uses the save to store a view's snapshot.
 */
package com.eltalio.base_library.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.io.OutputStream;

public class BitmapUtils {

    private static BitmapUtils instance;

    public static synchronized BitmapUtils getInstance() {
        if (instance == null) {
            instance = new BitmapUtils();
        }
        return instance;
    }

    /**
     * The drawable resource as a bitmap (shapes and vectors are drawn at their own size).
     */
    public Bitmap getResourcesBitmap(Context context, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // decodeResource yields null for resources that are not bitmap files, such as XML shapes
        // and vectors; those are drawn onto a canvas instead.
        if (bitmap != null) return bitmap;
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) return null;
        // Drawables without an intrinsic size, such as plain colours, report -1; clamping to 1
        // keeps createBitmap from rejecting the size.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as a PNG in the pictures gallery; its content Uri as text, null on failure.
     */
    public String bitmapToFile(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp makes each save's name different.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        try {
            // The insert creates the gallery entry first and returns the Uri to write into; a null
            // Uri means nothing was created.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return null;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // PNG is lossless, so the quality of 100 is ignored. A missing stream or a failed
                // compress returns null.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return null;
            }
            return uri.toString();
        } catch (Exception e) {
            LogUtils.e("BitmapUtils", "bitmapToFile: " + e);
            return null;
        }
    }
}
