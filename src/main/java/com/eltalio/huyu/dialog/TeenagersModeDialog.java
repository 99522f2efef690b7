/*
 * Shows a centered, full-width prompt with two actions. One action only closes the prompt. The
 * other closes it and opens HuYuYouthModeActivity with true. onCreate sizes the window, then
 * initViews wires both views to onClick, which picks the action by view id.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.mine.activity.HuYuYouthModeActivity;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;

public class TeenagersModeDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnHitCenterClickListener onHitCenterClickListener;

    private TextView tvTeenagersOk;
    private LinearLayout youngSet;
    private String title;

    public TeenagersModeDialog(Context context) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
    }

    public TeenagersModeDialog(Context context,String title) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
        this.title = title;
    }

    public void setOnHitCenterClickListener(OnHitCenterClickListener onHitCenterClickListener) {
        this.onHitCenterClickListener = onHitCenterClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teenagers_mode_dialog_layout);

        // Using MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen while
        // its height follows the layout.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        // This runs on first show and turns both back-press and outside-touch cancelling on, so a
        // value passed to setCancelableThat before then is overwritten.
        setCancelableThat(true);
        initViews();
    }

    /**
     * Sets back-press and outside-touch cancelling to the same flag and returns the dialog so
     * calls can be chained.
     */
    public TeenagersModeDialog setCancelableThat(boolean isOutside) {
        setCancelable(isOutside);
        setCanceledOnTouchOutside(isOutside);
        return this;
    }

    /**
     * Must run after setContentView, because findViewById searches the layout set there.
     */
    public void initViews() {
        tvTeenagersOk = (TextView) findViewById(R.id.tvTeenagersOk);
        youngSet = (LinearLayout) findViewById(R.id.youngSet);

        tvTeenagersOk.setOnClickListener(this);
        youngSet.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.tvTeenagersOk:
                dismiss();
                break;
            // Dismisses the dialog first, then starts the activity from the constructor's context.
            case R.id.youngSet:
                dismiss();
                HuYuYouthModeActivity.start(mContext,true);
                break;
        }
    }

}
