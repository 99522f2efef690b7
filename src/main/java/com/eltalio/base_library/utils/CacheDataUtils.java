/*
 * Adds up the bytes under the internal and external cache folders and formats the total, or
 * deletes everything inside both folders. Either folder may be missing, and a missing folder then
 * counts as empty.
 */
package com.eltalio.base_library.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's caches (internal and external cache folders), and clearing them.
 */
public class CacheDataUtils {

    public static String getTotalCacheSize(Context context) {
        // The external cache dir can be null when storage is unavailable; folderSize counts null
        // as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        clearFolder(context.getCacheDir());
        clearFolder(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // Recurses into subfolders; an unreadable folder lists as null and adds nothing.
        if (children != null) for (File child : children) size += folderSize(child);
        return size;
    }

    private static void clearFolder(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        // Only the folders' contents are deleted; the cache folders themselves stay.
        if (children != null) for (File child : children) FileUtils.getInstance().deleteFile(child);
    }

    /**
     * "0.0KB", "12.5KB", "3.2MB", "1.1GB".
     */
    private static String formatSize(long bytes) {
        // For example, 12800 bytes is 12.5 KB and shows as "12.5KB"; 1048576 bytes is exactly 1024
        // KB, so it moves up to "1.0MB".
        double kb = bytes / 1024.0;
        if (kb < 1024) return String.format(Locale.US, "%.1fKB", kb);
        double mb = kb / 1024;
        if (mb < 1024) return String.format(Locale.US, "%.1fMB", mb);
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
