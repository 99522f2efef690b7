/*
 * Wraps an item layout that exposes no child views, only its LinearLayout root. inflate builds the
 * tree from the layout resource, and bind checks the root and casts it without any child lookups.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class RcItemOrderStartMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RcItemOrderStartMessageLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcItemOrderStartMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcItemOrderStartMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root itself, not the parent, is what gets
        // bound. Attaching with a null parent fails on the next lines.
        View root = inflater.inflate(R.layout.rc_item_order_start_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcItemOrderStartMessageLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this is the only check in bind. A null root would
        // otherwise pass the cast below silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top element is not a LinearLayout.
        return new RcItemOrderStartMessageLayoutBinding((LinearLayout) rootView);
    }
}
