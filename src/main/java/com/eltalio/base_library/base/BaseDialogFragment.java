/*
 * Bottom-anchored DialogFragment base. onCreateDialog inflates getLayoutId, runs init and
 * initView, sets a transparent, full-width, wrap-height, undimmed window at the bottom of the
 * screen, and then runs initListener and initData. The class also adds Activity-launch helpers and
 * one reusable LoadProgressDialog held in progressDialog, shown by showLoadDialog and torn down by
 * dismissLoadDialog. onDestroy calls dismissLoadDialog before dismissing the dialog and clearing
 * mContext.
 */
package com.eltalio.base_library.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.eltalio.base_library.R;
import com.eltalio.base_library.view.LoadProgressDialog;

public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    protected View rootView;
    protected Activity mContext;
    private long lastClick = 0;
    protected Dialog createDialog;
    /**
     * Null until the first showLoadDialog, and set back to null by dismissLoadDialog, so the next
     * show builds a fresh instance.
     */
    public LoadProgressDialog progressDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        createDialog = new Dialog(mContext,R.style.DialogFragmentStyle);
        rootView = View.inflate(mContext, getLayoutId(), null);
        createDialog.setContentView(rootView);
        init();
        initView();
        Window window = createDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height wraps the content, so the layout sits as a strip along the bottom edge instead of
        // filling the screen.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setDimAmount(0);
        initListener();
        initData();
        return createDialog;
    }

    protected void init(){

    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initListener() {}

    public abstract void initData();

    public <E extends View> E get(int id) {
        return rootView.findViewById(id);
    }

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
        // Runs before mContext is cleared.
        dismissLoadDialog();
        if(createDialog != null){
            if(createDialog.isShowing()){
                createDialog.dismiss();
            }
        }
        mContext = null;
    }

    /**
     * 防止快速点击
     */
    protected boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClick >= 500) {
            lastClick = time;
            return false;
        }
        return true;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * Builds an explicit Intent from mContext; a null bundle simply adds no extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 显示加载进度栏
     */
    public LoadProgressDialog showLoadDialog() {
        // Reads the string through mContext, so this needs the fragment to be in its created
        // state, not after onDestroy.
        return showLoadDialog(mContext.getString(R.string.Loading));
    }

    /**
     * 显示加载进度栏
     * @param msg
     */
    public LoadProgressDialog showLoadDialog(String msg) {
        // msg is used only when the dialog is first built; later calls reuse the existing dialog
        // and keep its original text.
        if (progressDialog == null) {
            // The instance returned by createLoadingDialog replaces this one, and that returned
            // dialog is the one shown and stored.
            progressDialog = new LoadProgressDialog(mContext);
            // A null or empty msg falls back to the Loading string.
            if (TextUtils.isEmpty(msg)) {
                progressDialog = progressDialog.createLoadingDialog(mContext.getString(R.string.Loading));
            } else {
                progressDialog = progressDialog.createLoadingDialog(msg);
            }
            progressDialog.show();
        } else {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        return progressDialog;

    }

    public void dismissLoadDialog() {
        // Any exception from stopAnimator or dismiss is caught and ignored; if one occurs,
        // progressDialog keeps its reference.
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.stopAnimator();
                    progressDialog.dismiss();
                }
                // Cleared even when the dialog was not showing, so the next showLoadDialog creates
                // a new one.
                progressDialog = null;
            }
        } catch (Exception e) {
        }

    }
}
