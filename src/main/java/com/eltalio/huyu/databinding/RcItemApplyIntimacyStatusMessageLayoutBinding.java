/*
 * Binds the two text views of a small item layout whose root is a LinearLayout. inflate creates
 * the tree from the layout resource and attaches it to a parent only if asked. bind then checks
 * the hint and name children in that order and keeps final references to them. It throws, naming
 * the first missing ID, if either child is absent.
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

/** 申请亲密关系反馈 */
public final class RcItemApplyIntimacyStatusMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rcItemApplyIntimacyStatusMessageHint;

    @NonNull
    public final TextView rcItemApplyIntimacyStatusMessageName;

    private RcItemApplyIntimacyStatusMessageLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView rcItemApplyIntimacyStatusMessageHint,
            @NonNull TextView rcItemApplyIntimacyStatusMessageName) {
        this.rootView = rootView;
        this.rcItemApplyIntimacyStatusMessageHint = rcItemApplyIntimacyStatusMessageHint;
        this.rcItemApplyIntimacyStatusMessageName = rcItemApplyIntimacyStatusMessageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcItemApplyIntimacyStatusMessageLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcItemApplyIntimacyStatusMessageLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters. Attaching happens on the next
        // lines, and passing attachToParent as true with a null parent fails there.
        View root = inflater.inflate(R.layout.rc_item_apply_intimacy_status_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcItemApplyIntimacyStatusMessageLayoutBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried, so after a break the error reports the view that was actually
        // absent. If the hint is present but the name is missing, the message names the name
        // resource.
        int id;
        missingId: {
            id = R.id.rc_item_apply_intimacy_status_message_hint;
            TextView rcItemApplyIntimacyStatusMessageHint = rootView.findViewById(id);
            if (rcItemApplyIntimacyStatusMessageHint == null) {
                break missingId;
            }

            id = R.id.rc_item_apply_intimacy_status_message_name;
            TextView rcItemApplyIntimacyStatusMessageName = rootView.findViewById(id);
            if (rcItemApplyIntimacyStatusMessageName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException for
            // any other root type.
            return new RcItemApplyIntimacyStatusMessageLayoutBinding((LinearLayout) rootView, rcItemApplyIntimacyStatusMessageHint, rcItemApplyIntimacyStatusMessageName);
        }
        // Resolves the ID into its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
