package com.eltalio.huyu.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab title row of the recommend and speak pages; it behaves like CustomRVPIndicator.
 */
public class NewCustomRVPIndicator extends CustomRVPIndicator {

    public NewCustomRVPIndicator(Context context) {
        super(context);
    }

    public NewCustomRVPIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
