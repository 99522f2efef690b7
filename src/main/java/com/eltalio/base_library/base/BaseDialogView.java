package com.eltalio.base_library.base;

import android.content.Context;

/**
 * Centered dialog built from a layout, as BaseDialog, whose views are also bound as soon as it is
 * made, so callers can set its texts before show().
 */
public abstract class BaseDialogView extends BaseDialog {

    public BaseDialogView(Context context) {
        super(context);
        initView();
    }

    public BaseDialogView(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }
}
