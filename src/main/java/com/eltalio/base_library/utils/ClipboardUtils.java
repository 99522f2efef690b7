/*
 * Puts plain text on the system clipboard through a lazily created shared instance.
 */
package com.eltalio.base_library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    private static ClipboardUtils instance;

    public static synchronized ClipboardUtils getInstance() {
        if (instance == null) {
            instance = new ClipboardUtils();
        }
        return instance;
    }

    public void copyContentToClipboard(String content, Context context) {
        if (context == null) return;
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current clip with one labelled "content"; nothing happens when the context
        // or the clipboard service is missing.
        if (manager != null) manager.setPrimaryClip(ClipData.newPlainText("content", content));
    }
}
