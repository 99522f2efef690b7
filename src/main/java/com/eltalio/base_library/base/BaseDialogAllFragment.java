/*
 * DialogFragment base that builds its own Dialog in onCreateDialog. It inflates getLayoutId into
 * rootView and calls initView, then makes the window transparent, unpadded, full-screen,
 * bottom-anchored and undimmed, and finally calls initListener and initData. These hooks run once
 * for each dialog creation. Clicks pass the same 500 ms debounce before reaching onViewClick.
 * onDestroy dismisses a dialog that is still showing and drops the Activity reference.
 */
package com.eltalio.base_library.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.eltalio.base_library.R;

public abstract class BaseDialogAllFragment extends DialogFragment implements View.OnClickListener {

    protected View rootView;
    protected Activity mContext;
    private long lastClick = 0;
    protected Dialog createDialog;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        createDialog = new Dialog(mContext, R.style.DialogFragmentStyle);
        rootView = View.inflate(mContext, getLayoutId(), null);
        createDialog.setContentView(rootView);
        // initView runs after the content is set, so get can find views here, but before the
        // window attributes below are applied.
        initView();
        Window window = createDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setDimAmount(0);
        initListener();
        initData();
        return createDialog;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initListener() {

    }

    public abstract void initData();

    public <E extends View> E get(int id) {
        return rootView.findViewById(id);
    }

    /**
     * No registration helper exists in this class, so subclasses must attach this listener to
     * their views themselves.
     */
    @Override
    public void onClick(View v) {
        if (!isFastClick()) {
            onViewClick(v);
        }

    }

    public abstract void onViewClick(View v);


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(createDialog != null){
            if(createDialog.isShowing()){
                createDialog.dismiss();
            }
        }
        // After destruction mContext is null, so any later code in a subclass that uses it will
        // fail.
        mContext = null;
    }

    /**
     * 防止快速点击
     */
    protected boolean isFastClick() {
        // Clicks less than 500 ms after the last accepted click are dropped; dropped clicks do not
        // reset the timer.
        long time = System.currentTimeMillis();
        if (time - lastClick >= 500) {
            lastClick = time;
            return false;
        }
        return true;
    }
}
