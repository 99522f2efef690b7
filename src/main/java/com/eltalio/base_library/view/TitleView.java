/*
 * Builds a title bar in code on a RelativeLayout. It holds a "<" text at the start edge, a
 * single-line title in the centre, and a right-hand text and image at the end edge that both start
 * hidden. By default the back text walks the context wrappers to find the hosting Activity and
 * finishes it; getmBack lets a caller replace that click. getRightImage and getRightTextView make
 * their view visible as a side effect of being fetched. onMeasure holds the bar at its minimum
 * height unless the layout gives it an exact one.
 */
package com.eltalio.base_library.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltalio.base_library.utils.SizeUtils;

/**
 * A screen's title bar: a back button (closes the screen unless the caller sets its own click),
 * the title in the middle, and an image and a text on the right, hidden until they are used.
 */
public class TitleView extends RelativeLayout {

    private final TextView mBack;
    private final TextView mTitle;
    private final ImageView rightImage;
    private final TextView rightTextView;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This 48dp is the height onMeasure falls back to.
        setMinimumHeight(SizeUtils.dp2px(48));
        // One 12dp value is shared as the side padding of the back text and both right-hand views.
        int padding = SizeUtils.dp2px(12);

        mBack = new TextView(context);
        mBack.setText("<");
        mBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mBack.setTextColor(Color.BLACK);
        mBack.setGravity(Gravity.CENTER);
        mBack.setPadding(padding, 0, padding, 0);
        // Full-height params make the back text's touch area the whole bar height, and its gravity
        // keeps the "<" centred in it.
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(mBack, backParams);
        mBack.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            // When no Activity is found in the context chain, the click does nothing.
            if (activity != null) activity.finish();
        });

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred against the whole bar, not in the space between the side views.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitle, titleParams);

        rightTextView = new TextView(context);
        rightTextView.setTextColor(Color.BLACK);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(padding, 0, padding, 0);
        rightTextView.setVisibility(GONE);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Both right-hand views are pinned to the same end edge. The image is added later, so if
        // both are shown it draws on top of the text.
        rightTextParams.addRule(ALIGN_PARENT_END);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(rightTextView, rightTextParams);

        rightImage = new ImageView(context);
        rightImage.setPadding(padding, 0, padding, 0);
        rightImage.setVisibility(GONE);
        LayoutParams rightImageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightImageParams.addRule(ALIGN_PARENT_END);
        rightImageParams.addRule(CENTER_VERTICAL);
        addView(rightImage, rightImageParams);
    }

    /** A bar of its minimum height unless the layout fixes one: the centred children would otherwise stretch it to the whole screen. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Covers both AT_MOST and UNSPECIFIED; for example, with wrap_content at density 3 the bar
        // becomes exactly 144px (48dp).
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static Activity findActivity(Context context) {
        // A themed wrapper can hide the Activity behind one or more ContextWrapper layers, and
        // getBaseContext peels them off. The loop stops at the first context that is not a wrapper
        // and then returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Returns the view itself, so callers can style the title beyond its text.
     */
    public TextView getTitle() {
        return mTitle;
    }

    /**
     * A click listener set on this view replaces the default one that finishes the Activity.
     */
    public View getmBack() {
        return mBack;
    }

    /**
     * The right-hand image; shown from the moment a caller asks for it.
     */
    public ImageView getRightImage() {
        rightImage.setVisibility(VISIBLE);
        return rightImage;
    }

    /**
     * The right-hand text; shown from the moment a caller asks for it.
     */
    public TextView getRightTextView() {
        rightTextView.setVisibility(VISIBLE);
        return rightTextView;
    }
}
