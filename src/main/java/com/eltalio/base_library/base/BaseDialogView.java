package com.eltalio.base_library.base;

import android.content.Context;

/**
 * Centered dialog built from a layout; the same life cycle as BaseDialog (views and data are
 * bound each time it shows).
 */
public abstract class BaseDialogView extends BaseDialog {

    public BaseDialogView(Context context) {
        super(context);
    }

    public BaseDialogView(Context context, int themeResId) {
        super(context, themeResId);
    }
}
