/*
 * Binds the views of one inflated message item layout to typed fields so callers need not look
 * them up again. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up each required child by ID in a fixed order and creates the binding
 * only when all of them are found. The resulting object is immutable: it holds final references
 * taken once at bind time, and getRoot returns the top view for the caller to attach or show. If
 * any child is absent, bind throws an exception that names the resource of the first missing ID.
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

/** 申请亲密关系 */
public final class RcItemApplyIntimacyMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView rcItemApplyIntimacyMessageContent;

    @NonNull
    public final TextView rcItemApplyIntimacyMessageHint;

    /**
     * Points to the same object as rootView, because bind casts the root itself instead of finding
     * a child, so changes made through either field act on one view.
     */
    @NonNull
    public final RelativeLayout rcItemApplyIntimacyMessageLayout;

    @NonNull
    public final TextView rcItemApplyIntimacyMessageLook;

    @NonNull
    public final TextView rcItemApplyIntimacyMessageName;

    @NonNull
    public final TextView rcItemApplyIntimacyMessageStatus;

    @NonNull
    public final TextView rcItemApplyIntimacyMessageTitle;

    private RcItemApplyIntimacyMessageLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView rcItemApplyIntimacyMessageContent,
            @NonNull TextView rcItemApplyIntimacyMessageHint,
            @NonNull RelativeLayout rcItemApplyIntimacyMessageLayout,
            @NonNull TextView rcItemApplyIntimacyMessageLook,
            @NonNull TextView rcItemApplyIntimacyMessageName,
            @NonNull TextView rcItemApplyIntimacyMessageStatus,
            @NonNull TextView rcItemApplyIntimacyMessageTitle) {
        this.rootView = rootView;
        this.rcItemApplyIntimacyMessageContent = rcItemApplyIntimacyMessageContent;
        this.rcItemApplyIntimacyMessageHint = rcItemApplyIntimacyMessageHint;
        this.rcItemApplyIntimacyMessageLayout = rcItemApplyIntimacyMessageLayout;
        this.rcItemApplyIntimacyMessageLook = rcItemApplyIntimacyMessageLook;
        this.rcItemApplyIntimacyMessageName = rcItemApplyIntimacyMessageName;
        this.rcItemApplyIntimacyMessageStatus = rcItemApplyIntimacyMessageStatus;
        this.rcItemApplyIntimacyMessageTitle = rcItemApplyIntimacyMessageTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcItemApplyIntimacyMessageLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout's own root layout attributes are not resolved
        // against any container, and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcItemApplyIntimacyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when a parent is given. The parent only
        // supplies layout parameters here. Attaching is done separately below so that the inflated
        // layout root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.rc_item_apply_intimacy_message_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The single-argument
            // overload passes false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcItemApplyIntimacyMessageLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID being checked at each step. A failed lookup breaks out with this still set,
        // so the message below names the first absent view. For example, if content is found but
        // hint is not, the message names the hint resource.
        int id;
        missingId: {
            id = R.id.rc_item_apply_intimacy_message_content;
            TextView rcItemApplyIntimacyMessageContent = rootView.findViewById(id);
            if (rcItemApplyIntimacyMessageContent == null) {
                break missingId;
            }

            id = R.id.rc_item_apply_intimacy_message_hint;
            TextView rcItemApplyIntimacyMessageHint = rootView.findViewById(id);
            if (rcItemApplyIntimacyMessageHint == null) {
                break missingId;
            }

            // No lookup is done here because the root is used directly. This cast throws
            // ClassCastException if the layout's top element is not a RelativeLayout.
            RelativeLayout rcItemApplyIntimacyMessageLayout = (RelativeLayout) rootView;

            id = R.id.rc_item_apply_intimacy_message_look;
            TextView rcItemApplyIntimacyMessageLook = rootView.findViewById(id);
            if (rcItemApplyIntimacyMessageLook == null) {
                break missingId;
            }

            id = R.id.rc_item_apply_intimacy_message_name;
            TextView rcItemApplyIntimacyMessageName = rootView.findViewById(id);
            if (rcItemApplyIntimacyMessageName == null) {
                break missingId;
            }

            id = R.id.rc_item_apply_intimacy_message_status;
            TextView rcItemApplyIntimacyMessageStatus = rootView.findViewById(id);
            if (rcItemApplyIntimacyMessageStatus == null) {
                break missingId;
            }

            id = R.id.rc_item_apply_intimacy_message_title;
            TextView rcItemApplyIntimacyMessageTitle = rootView.findViewById(id);
            if (rcItemApplyIntimacyMessageTitle == null) {
                break missingId;
            }

            // Reached only after every lookup has succeeded, which is what allows every field to
            // carry the NonNull annotation.
            return new RcItemApplyIntimacyMessageLayoutBinding((RelativeLayout) rootView, rcItemApplyIntimacyMessageContent, rcItemApplyIntimacyMessageHint, rcItemApplyIntimacyMessageLayout, rcItemApplyIntimacyMessageLook, rcItemApplyIntimacyMessageName, rcItemApplyIntimacyMessageStatus, rcItemApplyIntimacyMessageTitle);
        }
        // Turns the numeric ID into its full resource name so the failure message identifies the
        // missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
