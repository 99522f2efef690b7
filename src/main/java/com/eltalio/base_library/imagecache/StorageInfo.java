package com.eltalio.base_library.imagecache;

import android.view.View;

/**
 * An image URL waiting to be shown in a view.
 */
public class StorageInfo {

    private final String url;
    private final View view;

    public StorageInfo(String url, View view) {
        this.url = url;
        this.view = view;
    }

    public String getUrl() {
        return url;
    }

    public View getView() {
        return view;
    }
}
