/*
 * Converts dp to pixels with the system display density.
 */
package com.eltalio.base_library.utils;

import android.content.res.Resources;

public class SizeUtils {

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adds 0.5 so the cast rounds to nearest: 10 dp at density 2.75 gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
