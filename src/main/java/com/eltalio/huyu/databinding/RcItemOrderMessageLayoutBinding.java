/*
 * Binds the title and content text views of an item layout whose root is a LinearLayout. inflate
 * creates the view tree and hands the root to bind. bind checks content first and then title, and
 * builds the binding only when both are found; otherwise it throws an exception naming the first
 * missing ID.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class RcItemOrderMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView orderMessageItemContent;

    @NonNull
    public final TextView orderMessageItemTitle;

    private RcItemOrderMessageLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView orderMessageItemContent, @NonNull TextView orderMessageItemTitle) {
        this.rootView = rootView;
        this.orderMessageItemContent = orderMessageItemContent;
        this.orderMessageItemTitle = orderMessageItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcItemOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcItemOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters at this point. Attachment, if requested,
        // follows separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.rc_item_order_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcItemOrderMessageLayoutBinding bind(@NonNull View rootView) {
        // Records the ID under test so the failure message can name it. When content is found but
        // title is not, the message names the title ID.
        int id;
        missingId: {
            id = R.id.order_message_item_content;
            TextView orderMessageItemContent = rootView.findViewById(id);
            if (orderMessageItemContent == null) {
                break missingId;
            }

            id = R.id.order_message_item_title;
            TextView orderMessageItemTitle = rootView.findViewById(id);
            if (orderMessageItemTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new RcItemOrderMessageLayoutBinding((LinearLayout) rootView,
                    orderMessageItemContent, orderMessageItemTitle);
        }
        // Resolves the numeric ID into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
