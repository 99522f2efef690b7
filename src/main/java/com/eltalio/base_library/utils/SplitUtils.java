package com.eltalio.base_library.utils;

import android.text.TextUtils;

import java.util.List;

public class SplitUtils {

    /**
     * The items joined with commas ("a,b,c"); "" for none.
     */
    public static String getStringTextId(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }
}
