package com.eltalio.base_library.imagecache;

import android.content.Context;

import java.io.File;

/**
 * Second cache level: the folder under the app's cache directory that holds downloaded images.
 */
public class LocalCache {

    private final File cacheDir;

    public LocalCache(Context context) {
        cacheDir = new File(context.getCacheDir(), "image_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }
}
