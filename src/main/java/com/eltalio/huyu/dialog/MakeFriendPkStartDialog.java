/*
 * Shows a full-width, cancelable dialog that plays the combat_start.json Lottie animation once and
 * dismisses itself when it ends. Playback pauses while the dialog window lacks focus and resumes
 * when focus returns.
 */
package com.eltalio.huyu.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;

public class MakeFriendPkStartDialog extends Dialog{

    private Context mContext;
    private int roomId;
    private OnHitCenterClickListener onHitCenterClickListener;
    private LottieAnimationView animation_view;
    /**
     * Set only when this dialog paused a running animation, so regaining focus resumes playback
     * only in that case and never restarts one that had already ended.
     */
    private boolean pausedOnFocusLoss;

    public MakeFriendPkStartDialog(Context context) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
    }

    public MakeFriendPkStartDialog(Context context,int roomId) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
        this.roomId = roomId;
    }

    public void setOnHitCenterClickListener(OnHitCenterClickListener onHitCenterClickListener) {
        this.onHitCenterClickListener = onHitCenterClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friend_pk_start_layout);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        // Back key and outside touch are enabled here, so the user can close the dialog before the
        // animation ends.
        setCancelableThat(true);
        initViews();
    }
    public MakeFriendPkStartDialog setCancelableThat(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void initViews(){
        animation_view = findViewById(R.id.animation_view);
        animation_view.setAnimation("combat_start.json");//设置动画文件
        animation_view.loop(false);//设置是否循环
        // Playback starts before the listener is attached; only onAnimationEnd acts, so the
        // dismissal still happens when the single run finishes.
        animation_view.playAnimation();
        animation_view.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // With loop(false) this runs once, when the one-shot animation finishes.
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The animation pauses on focus loss and resumes when focus returns.
        if (!hasFocus){
            // Checking isAnimating keeps a finished animation from being flagged and then resumed
            // on the next focus gain.
            if (animation_view.isAnimating()) {
                animation_view.pauseAnimation();
                pausedOnFocusLoss = true;
            }
        } else if (pausedOnFocusLoss) {
            pausedOnFocusLoss = false;
            animation_view.resumeAnimation();
        }
    }
}
