/*
 * Least-recently-used bitmap cache keyed by URL, with its budget counted in bytes.
 */
package com.eltalio.base_library.imagecache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * First cache level: bitmaps by URL in memory, up to an eighth of the heap.
 */
public class MemoryCache {

    private final LruCache<String, Bitmap> mMemoryCache;

    public MemoryCache() {
        // Byte budget: a 256 MB heap limit gives 32 MB here.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        mMemoryCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Counts each entry by its pixel bytes so the byte budget applies; once the total
                // goes over, the least recently used entries are evicted.
                return value.getByteCount();
            }
        };
    }

    public Bitmap getBitmapCacheFromMemory(String url) {
        // A null URL returns null before LruCache is called, because LruCache rejects null keys.
        return url == null ? null : mMemoryCache.get(url);
    }

    public void setBitmapCacheFromMemory(String url, Bitmap bitmap) {
        // A null URL or bitmap is skipped silently, because LruCache rejects null keys and values.
        if (url != null && bitmap != null) {
            mMemoryCache.put(url, bitmap);
        }
    }
}
