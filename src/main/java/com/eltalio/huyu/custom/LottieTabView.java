package com.eltalio.huyu.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eltalio.huyu.R;
import com.eltalio.huyu.databinding.LottieTabViewBinding;

/**
 * One tab of the main screen's bottom bar: an icon, a name and an unread badge. Selecting the tab
 * plays its Lottie animation (an asset name) over the icon and colours the name; unselecting
 * stops it and shows the plain icon again. Attributes: lottieTabText, lottieTabIcon,
 * lottieTabAnim.
 */
public class LottieTabView extends FrameLayout {

    private final LottieTabViewBinding binding;
    private int icon;
    private String anim;

    public LottieTabView(Context context) {
        this(context, null);
    }

    public LottieTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LottieTabViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LottieTabView);
        binding.tabName.setText(a.getString(R.styleable.LottieTabView_lottieTabText));
        icon = a.getResourceId(R.styleable.LottieTabView_lottieTabIcon, 0);
        anim = a.getString(R.styleable.LottieTabView_lottieTabAnim);
        a.recycle();
        binding.msgView.setVisibility(View.GONE);
        unSelected();
    }

    public void selected() {
        setSelected(true);
        binding.tabName.setTextColor(Color.parseColor("#333333"));
        if (!TextUtils.isEmpty(anim)) {
            binding.animationView.setAnimation(anim);
            binding.animationView.playAnimation();
        }
    }

    public void unSelected() {
        setSelected(false);
        binding.tabName.setTextColor(Color.parseColor("#999999"));
        binding.animationView.cancelAnimation();
        if (icon != 0) {
            binding.animationView.setImageResource(icon);
        }
    }

    /**
     * Shows the unread count on the badge; 0 or less hides it, more than 99 shows "99+".
     */
    public void showMsg(int count) {
        if (count <= 0) {
            binding.msgView.setVisibility(View.GONE);
        } else {
            binding.msgView.setVisibility(View.VISIBLE);
            binding.msgView.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }
}
