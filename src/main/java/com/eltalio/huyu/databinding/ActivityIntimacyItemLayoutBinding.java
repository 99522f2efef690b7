/*
 * View binding for the activity_intimacy_item_layout layout. Its RelativeLayout root holds five
 * text views, a nested RelativeLayout and two rounded image views. inflate always inflates without
 * attaching and lets bind locate the eight views by ID in a fixed order. The first lookup that
 * returns null ends the search and is reported by resource name in a NullPointerException. The
 * fields are final and set once by the private constructor, so any built instance has every view
 * present.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityIntimacyItemLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView activityIntimacyItemContent;

    @NonNull
    public final TextView activityIntimacyItemContentHint;

    @NonNull
    public final RelativeLayout activityIntimacyItemContentLayout;

    @NonNull
    public final TextView activityIntimacyItemContentLook;

    @NonNull
    public final TextView activityIntimacyItemName;

    @NonNull
    public final TextView activityIntimacyItemTitle;

    @NonNull
    public final RoundedImageView activityIntimacyLeftHead;

    @NonNull
    public final RoundedImageView activityIntimacyRightHead;

    private ActivityIntimacyItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView activityIntimacyItemContent,
            @NonNull TextView activityIntimacyItemContentHint,
            @NonNull RelativeLayout activityIntimacyItemContentLayout,
            @NonNull TextView activityIntimacyItemContentLook,
            @NonNull TextView activityIntimacyItemName, @NonNull TextView activityIntimacyItemTitle,
            @NonNull RoundedImageView activityIntimacyLeftHead,
            @NonNull RoundedImageView activityIntimacyRightHead) {
        this.rootView = rootView;
        this.activityIntimacyItemContent = activityIntimacyItemContent;
        this.activityIntimacyItemContentHint = activityIntimacyItemContentHint;
        this.activityIntimacyItemContentLayout = activityIntimacyItemContentLayout;
        this.activityIntimacyItemContentLook = activityIntimacyItemContentLook;
        this.activityIntimacyItemName = activityIntimacyItemName;
        this.activityIntimacyItemTitle = activityIntimacyItemTitle;
        this.activityIntimacyLeftHead = activityIntimacyLeftHead;
        this.activityIntimacyRightHead = activityIntimacyRightHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntimacyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's XML layout attributes are not applied until
        // the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntimacyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; passing parent still lets the inflater create
        // matching layout params, and the view is attached by hand below. A true attachToParent
        // with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_intimacy_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntimacyItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss, so the error names only that
        // view. If both content_hint and name are missing, the message names
        // activity_intimacy_item_content_hint, because it is checked second and name fifth.
        missingId: {
            id = R.id.activity_intimacy_item_content;
            TextView activityIntimacyItemContent = rootView.findViewById(id);
            if (activityIntimacyItemContent == null) {
                break missingId;
            }

            id = R.id.activity_intimacy_item_content_hint;
            TextView activityIntimacyItemContentHint = rootView.findViewById(id);
            if (activityIntimacyItemContentHint == null) {
                break missingId;
            }

            id = R.id.activity_intimacy_item_content_layout;
            RelativeLayout activityIntimacyItemContentLayout = rootView.findViewById(id);
            if (activityIntimacyItemContentLayout == null) {
                break missingId;
            }

            id = R.id.activity_intimacy_item_content_look;
            TextView activityIntimacyItemContentLook = rootView.findViewById(id);
            if (activityIntimacyItemContentLook == null) {
                break missingId;
            }

            id = R.id.activity_intimacy_item_name;
            TextView activityIntimacyItemName = rootView.findViewById(id);
            if (activityIntimacyItemName == null) {
                break missingId;
            }

            id = R.id.activity_intimacy_item_title;
            TextView activityIntimacyItemTitle = rootView.findViewById(id);
            if (activityIntimacyItemTitle == null) {
                break missingId;
            }

            id = R.id.activity_intimacy_left_head;
            RoundedImageView activityIntimacyLeftHead = rootView.findViewById(id);
            if (activityIntimacyLeftHead == null) {
                break missingId;
            }

            id = R.id.activity_intimacy_right_head;
            RoundedImageView activityIntimacyRightHead = rootView.findViewById(id);
            if (activityIntimacyRightHead == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root must be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new ActivityIntimacyItemLayoutBinding((RelativeLayout) rootView,
                    activityIntimacyItemContent, activityIntimacyItemContentHint,
                    activityIntimacyItemContentLayout, activityIntimacyItemContentLook,
                    activityIntimacyItemName, activityIntimacyItemTitle, activityIntimacyLeftHead,
                    activityIntimacyRightHead);
        }
        // Gives the full resource name, for example
        // com.eltalio.huyu:id/activity_intimacy_item_name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception rather than a partly filled binding, so callers
        // never see null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
