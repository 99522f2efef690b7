package com.eltalio.base_library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * Soft keyboard helpers: show/hide, keyboard-height callbacks and the adjustResize fix for
 * full-screen windows.
 */
public class KeyboardUtils {

    private static final int TAG_ON_GLOBAL_LAYOUT_LISTENER = -8;

    public interface OnSoftInputChangedListener {
        /**
         * height: the keyboard's height in pixels, 0 when it is hidden.
         */
        void onSoftInputChanged(int height);
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        hideSoftInput(view);
    }

    private static int getDecorViewInvisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        // A small difference is the navigation bar, not a keyboard.
        return delta <= SizeUtils.dp2px(100) ? 0 : delta;
    }

    /**
     * Calls the listener whenever the keyboard height of the activity's window changes.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        Window window = activity.getWindow();
        FrameLayout contentView = window.findViewById(android.R.id.content);
        final int[] last = {getDecorViewInvisibleHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
            int height = getDecorViewInvisibleHeight(window);
            if (last[0] != height) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, onGlobalLayoutListener);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        removeGlobalOnLayoutListener(window);
    }

    /**
     * Removes the layout listener that registerSoftInputChangedListener or fixAndroidBug5497 set.
     */
    public static void removeGlobalOnLayoutListener(Window window) {
        if (window == null) return;
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) return;
        Object tag = contentView.getTag(TAG_ON_GLOBAL_LAYOUT_LISTENER);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, null);
        }
    }

    /**
     * In a full-screen window adjustResize does nothing; this pads the content by the keyboard
     * height so the focused input stays visible. Called again (e.g. on destroy) it is removed.
     */
    public static void fixAndroidBug5497(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        FrameLayout contentView = window.findViewById(android.R.id.content);
        if (contentView == null) return;
        if (contentView.getTag(TAG_ON_GLOBAL_LAYOUT_LISTENER) != null) {
            removeGlobalOnLayoutListener(window);
            return;
        }
        View child = contentView.getChildAt(0);
        if (child == null) return;
        int paddingBottom = child.getPaddingBottom();
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            int height = getDecorViewInvisibleHeight(window);
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), paddingBottom + height);
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, listener);
    }

    /**
     * Lets go of the views the input method still holds for this activity, so it can be freed.
     */
    public static void fixSoftInputLeaks(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        View decor = activity.getWindow().peekDecorView();
        if (decor != null) imm.hideSoftInputFromWindow(decor.getWindowToken(), 0);
        if (decor instanceof ViewGroup) decor.clearFocus();
    }
}
