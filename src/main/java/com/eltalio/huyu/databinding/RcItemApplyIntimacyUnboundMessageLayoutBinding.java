/*
 * Binds the views of an item layout whose root is a RelativeLayout and that holds six text views,
 * giving typed access to each one. Either inflate overload creates the tree from its layout
 * resource and passes the root to bind. bind finds the children one by one and exits early on the
 * first missing ID, so a binding is only ever built with every reference present. That early exit
 * leads to an exception naming the missing resource. The instance holds only final references
 * fixed at construction, with no other state.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

/** 申请解除亲密关系 */
public final class RcItemApplyIntimacyUnboundMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView rcItemApplyIntimacyUnboundMessageContent;

    @NonNull
    public final TextView rcItemApplyIntimacyUnboundMessageHint;

    /**
     * This is the root view under a second name. bind assigns it from the cast root rather than
     * from a findViewById call, so it is always identical to rootView.
     */
    @NonNull
    public final RelativeLayout rcItemApplyIntimacyUnboundMessageLayout;

    @NonNull
    public final TextView rcItemApplyIntimacyUnboundMessageLook;

    @NonNull
    public final TextView rcItemApplyIntimacyUnboundMessageName;

    @NonNull
    public final TextView rcItemApplyIntimacyUnboundMessageStatus;

    @NonNull
    public final TextView rcItemApplyIntimacyUnboundMessageTitle;

    private RcItemApplyIntimacyUnboundMessageLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView rcItemApplyIntimacyUnboundMessageContent,
            @NonNull TextView rcItemApplyIntimacyUnboundMessageHint,
            @NonNull RelativeLayout rcItemApplyIntimacyUnboundMessageLayout,
            @NonNull TextView rcItemApplyIntimacyUnboundMessageLook,
            @NonNull TextView rcItemApplyIntimacyUnboundMessageName,
            @NonNull TextView rcItemApplyIntimacyUnboundMessageStatus,
            @NonNull TextView rcItemApplyIntimacyUnboundMessageTitle) {
        this.rootView = rootView;
        this.rcItemApplyIntimacyUnboundMessageContent = rcItemApplyIntimacyUnboundMessageContent;
        this.rcItemApplyIntimacyUnboundMessageHint = rcItemApplyIntimacyUnboundMessageHint;
        this.rcItemApplyIntimacyUnboundMessageLayout = rcItemApplyIntimacyUnboundMessageLayout;
        this.rcItemApplyIntimacyUnboundMessageLook = rcItemApplyIntimacyUnboundMessageLook;
        this.rcItemApplyIntimacyUnboundMessageName = rcItemApplyIntimacyUnboundMessageName;
        this.rcItemApplyIntimacyUnboundMessageStatus = rcItemApplyIntimacyUnboundMessageStatus;
        this.rcItemApplyIntimacyUnboundMessageTitle = rcItemApplyIntimacyUnboundMessageTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcItemApplyIntimacyUnboundMessageLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root stands alone and
        // its own layout attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcItemApplyIntimacyUnboundMessageLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout's own root. If attach
        // were true, inflate would return the parent instead, and bind would search the wrong
        // tree.
        View root = inflater.inflate(R.layout.rc_item_apply_intimacy_unbound_message_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. Only the three-argument
            // overload can reach this with a caller-supplied parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcItemApplyIntimacyUnboundMessageLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up. Because each check breaks out without changing it, after
        // a failure it holds exactly the ID that was not found. For instance, if content, hint and
        // look are found but name is absent, it holds the name ID.
        int id;
        missingId: {
            id = R.id.rc_item_apply_intimacy_unbound_message_content;
            TextView rcItemApplyIntimacyUnboundMessageContent = rootView.findViewById(id);
            if (rcItemApplyIntimacyUnboundMessageContent == null) {
                break missingId;
            }

            id = R.id.rc_item_apply_intimacy_unbound_message_hint;
            TextView rcItemApplyIntimacyUnboundMessageHint = rootView.findViewById(id);
            if (rcItemApplyIntimacyUnboundMessageHint == null) {
                break missingId;
            }

            // Casting here instead of looking up means the check order skips this field. It also
            // means a root of any other type fails with ClassCastException rather than the
            // missing-view exception.
            RelativeLayout rcItemApplyIntimacyUnboundMessageLayout = (RelativeLayout) rootView;

            id = R.id.rc_item_apply_intimacy_unbound_message_look;
            TextView rcItemApplyIntimacyUnboundMessageLook = rootView.findViewById(id);
            if (rcItemApplyIntimacyUnboundMessageLook == null) {
                break missingId;
            }

            id = R.id.rc_item_apply_intimacy_unbound_message_name;
            TextView rcItemApplyIntimacyUnboundMessageName = rootView.findViewById(id);
            if (rcItemApplyIntimacyUnboundMessageName == null) {
                break missingId;
            }

            id = R.id.rc_item_apply_intimacy_unbound_message_status;
            TextView rcItemApplyIntimacyUnboundMessageStatus = rootView.findViewById(id);
            if (rcItemApplyIntimacyUnboundMessageStatus == null) {
                break missingId;
            }

            id = R.id.rc_item_apply_intimacy_unbound_message_title;
            TextView rcItemApplyIntimacyUnboundMessageTitle = rootView.findViewById(id);
            if (rcItemApplyIntimacyUnboundMessageTitle == null) {
                break missingId;
            }

            // Only reached when all six lookups returned views, so none of the constructor
            // arguments can be null.
            return new RcItemApplyIntimacyUnboundMessageLayoutBinding((RelativeLayout) rootView, rcItemApplyIntimacyUnboundMessageContent, rcItemApplyIntimacyUnboundMessageHint, rcItemApplyIntimacyUnboundMessageLayout, rcItemApplyIntimacyUnboundMessageLook, rcItemApplyIntimacyUnboundMessageName, rcItemApplyIntimacyUnboundMessageStatus, rcItemApplyIntimacyUnboundMessageTitle);
        }
        // Builds a readable resource name from the failing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
