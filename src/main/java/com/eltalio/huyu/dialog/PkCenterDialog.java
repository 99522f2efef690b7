/*
 * A small centered, full-width dialog that shows a title and closes when its OK button is tapped.
 * It is cancelable, so back press and outside touches also close it. The constructor title is
 * applied when the views are built, and setDialogTitle or setCancelText can replace it afterwards.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;

public class PkCenterDialog extends Dialog implements View.OnClickListener {
    private OnHitCenterClickListener onHitCenterClickListener;
    private TextView tvPkTitle,tvPkOk;
    /**
     * Read only in initViews, so a title passed to the constructor is shown when the dialog is
     * created; a null title leaves the text empty.
     */
    private String title;//标题


    public PkCenterDialog(Context context) {
        super(context, R.style.DialogFragmentStyle);
    }

    public PkCenterDialog(Context context,String title) {
        super(context, R.style.DialogFragmentStyle);
        this.title=title;
    }

    public void setOnHitCenterClickListener(OnHitCenterClickListener onHitCenterClickListener) {
        this.onHitCenterClickListener = onHitCenterClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pk_center_dialog_layout);
        //获取width ，height
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);

        //初始化View
        setCancelableThat(true);
        // Runs after the window attributes are set, so the view lookups see the inflated layout.
        initViews();
    }


    /**
     * 设置并返回当前dialog
     */
    public PkCenterDialog setCancelableThat(boolean flag) {
        setCancelable(flag);
        setCanceledOnTouchOutside(flag);
        return this;
    }

    public void initViews() {
        tvPkTitle = findViewById(R.id.tvPkTitle);
        tvPkOk = findViewById(R.id.tvPkOk);
        tvPkOk.setOnClickListener(this);
        // The title is set here because the text view does not exist before onCreate.
        tvPkTitle.setText(title);

    }

    /**
     * 设置标题
     * @param roomTitle 标题
     */
    public void setDialogTitle(String roomTitle) {
        // Needs onCreate to have run, since tvPkTitle is looked up there; a null or empty title
        // leaves the current text unchanged.
        if (!TextUtils.isEmpty(roomTitle)) {
            tvPkTitle.setText(roomTitle);
        }
    }

    public void setCancelText(String roomTitle) {
        // Writes to the same title view as setDialogTitle, with the same empty check.
        if (!TextUtils.isEmpty(roomTitle)) {
            tvPkTitle.setText(roomTitle);
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPkOk:
                // OK only dismisses; the stored click listener is not called here.
                dismiss();
                break;
        }
    }



}
