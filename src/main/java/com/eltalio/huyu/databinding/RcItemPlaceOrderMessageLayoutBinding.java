/*
 * Binds an item layout whose root is a LinearLayout and that holds a text view, an image view and
 * a CountDownTextView taken from the base library. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up content, icon and time in that order. It builds
 * the binding only when all three are found, and otherwise throws an exception naming the first
 * missing ID.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.CountDownTextView;
import com.eltalio.huyu.R;

public final class RcItemPlaceOrderMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rcItemPlaceOrderMessageContent;

    @NonNull
    public final ImageView rcItemPlaceOrderMessageIcon;

    /**
     * Declared with the library type, so the layout must contain that exact class or a subclass at
     * this ID for bind to succeed.
     */
    @NonNull
    public final CountDownTextView rcItemPlaceOrderMessageTime;

    private RcItemPlaceOrderMessageLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView rcItemPlaceOrderMessageContent,
            @NonNull ImageView rcItemPlaceOrderMessageIcon,
            @NonNull CountDownTextView rcItemPlaceOrderMessageTime) {
        this.rootView = rootView;
        this.rcItemPlaceOrderMessageContent = rcItemPlaceOrderMessageContent;
        this.rcItemPlaceOrderMessageIcon = rcItemPlaceOrderMessageIcon;
        this.rcItemPlaceOrderMessageTime = rcItemPlaceOrderMessageTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcItemPlaceOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcItemPlaceOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is this layout's root. The optional
        // parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.rc_item_place_order_message_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcItemPlaceOrderMessageLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. After a break it identifies the missing view; for
        // example, if content and icon are found but time is not, it holds the time ID.
        int id;
        missingId: {
            id = R.id.rc_item_place_order_message_content;
            TextView rcItemPlaceOrderMessageContent = rootView.findViewById(id);
            if (rcItemPlaceOrderMessageContent == null) {
                break missingId;
            }

            id = R.id.rc_item_place_order_message_icon;
            ImageView rcItemPlaceOrderMessageIcon = rootView.findViewById(id);
            if (rcItemPlaceOrderMessageIcon == null) {
                break missingId;
            }

            id = R.id.rc_item_place_order_message_time;
            // The generic findViewById result is cast at this assignment, so a view of another
            // type at this ID throws ClassCastException rather than the missing-view exception.
            CountDownTextView rcItemPlaceOrderMessageTime = rootView.findViewById(id);
            if (rcItemPlaceOrderMessageTime == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed, and the root cast requires the layout
            // root to be a LinearLayout.
            return new RcItemPlaceOrderMessageLayoutBinding((LinearLayout) rootView,
                    rcItemPlaceOrderMessageContent, rcItemPlaceOrderMessageIcon,
                    rcItemPlaceOrderMessageTime);
        }
        // Resolves the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
