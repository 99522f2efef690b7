/*
 * Binds the views of a message row layout whose root is a ConstraintLayout. The row includes
 * portraits on both sides, a content frame, time and title text, read-receipt views, a progress
 * bar, a selection image, a warning image and an edit view. Either inflate overload creates the
 * tree from the layout resource and passes the root to bind. bind looks up fourteen children in a
 * fixed order and builds the binding only when all of them are found; the root fills a fifteenth
 * field by cast. It throws an exception naming the first missing ID, and the binding keeps only
 * final references with no other state.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class RcMessageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Refers to the same object as rootView. bind fills it by casting the root rather than by a
     * lookup, so there is no separate child with this role in the bound tree.
     */
    @NonNull
    public final ConstraintLayout rcClContent;

    @NonNull
    public final FrameLayout rcContent;

    @NonNull
    public final LinearLayout rcLayout;

    @NonNull
    public final ImageView rcLeftPortrait;

    @NonNull
    public final ProgressBar rcProgress;

    @NonNull
    public final ImageView rcReadReceipt;

    @NonNull
    public final TextView rcReadReceiptRequest;

    @NonNull
    public final TextView rcReadReceiptStatus;

    @NonNull
    public final ImageView rcRightPortrait;

    @NonNull
    public final ImageView rcSelected;

    @NonNull
    public final TextView rcTime;

    @NonNull
    public final TextView rcTitle;

    /**
     * Typed as a plain View, so callers can only use base View methods on it without casting.
     */
    @NonNull
    public final View rcVEdit;

    @NonNull
    public final ImageView rcWarning;

    private RcMessageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llContent, @NonNull ConstraintLayout rcClContent,
            @NonNull FrameLayout rcContent, @NonNull LinearLayout rcLayout,
            @NonNull ImageView rcLeftPortrait, @NonNull ProgressBar rcProgress,
            @NonNull ImageView rcReadReceipt, @NonNull TextView rcReadReceiptRequest,
            @NonNull TextView rcReadReceiptStatus, @NonNull ImageView rcRightPortrait,
            @NonNull ImageView rcSelected, @NonNull TextView rcTime, @NonNull TextView rcTitle,
            @NonNull View rcVEdit, @NonNull ImageView rcWarning) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.rcClContent = rcClContent;
        this.rcContent = rcContent;
        this.rcLayout = rcLayout;
        this.rcLeftPortrait = rcLeftPortrait;
        this.rcProgress = rcProgress;
        this.rcReadReceipt = rcReadReceipt;
        this.rcReadReceiptRequest = rcReadReceiptRequest;
        this.rcReadReceiptStatus = rcReadReceiptStatus;
        this.rcRightPortrait = rcRightPortrait;
        this.rcSelected = rcSelected;
        this.rcTime = rcTime;
        this.rcTitle = rcTitle;
        this.rcVEdit = rcVEdit;
        this.rcWarning = rcWarning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the root's own layout attributes are not
        // resolved against any container and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout's root. If attach were
        // true, inflate would return the parent, and the lookups would run against the parent's
        // tree.
        View root = inflater.inflate(R.layout.rc_message_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcMessageItemBinding bind(@NonNull View rootView) {
        // Stays at the ID last tried, so a failed lookup exits with it pointing at the absent
        // view. For example, if every view up to rc_time is found but rc_title is not, the message
        // names rc_title.
        int id;
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // Placed between lookups, but it is a cast, not a search. A root of another type fails
            // here with ClassCastException after ll_content has already been found.
            ConstraintLayout rcClContent = (ConstraintLayout) rootView;

            id = R.id.rc_content;
            FrameLayout rcContent = rootView.findViewById(id);
            if (rcContent == null) {
                break missingId;
            }

            id = R.id.rc_layout;
            LinearLayout rcLayout = rootView.findViewById(id);
            if (rcLayout == null) {
                break missingId;
            }

            id = R.id.rc_left_portrait;
            ImageView rcLeftPortrait = rootView.findViewById(id);
            if (rcLeftPortrait == null) {
                break missingId;
            }

            id = R.id.rc_progress;
            ProgressBar rcProgress = rootView.findViewById(id);
            if (rcProgress == null) {
                break missingId;
            }

            id = R.id.rc_read_receipt;
            ImageView rcReadReceipt = rootView.findViewById(id);
            if (rcReadReceipt == null) {
                break missingId;
            }

            id = R.id.rc_read_receipt_request;
            TextView rcReadReceiptRequest = rootView.findViewById(id);
            if (rcReadReceiptRequest == null) {
                break missingId;
            }

            id = R.id.rc_read_receipt_status;
            TextView rcReadReceiptStatus = rootView.findViewById(id);
            if (rcReadReceiptStatus == null) {
                break missingId;
            }

            id = R.id.rc_right_portrait;
            ImageView rcRightPortrait = rootView.findViewById(id);
            if (rcRightPortrait == null) {
                break missingId;
            }

            id = R.id.rc_selected;
            ImageView rcSelected = rootView.findViewById(id);
            if (rcSelected == null) {
                break missingId;
            }

            id = R.id.rc_time;
            TextView rcTime = rootView.findViewById(id);
            if (rcTime == null) {
                break missingId;
            }

            id = R.id.rc_title;
            TextView rcTitle = rootView.findViewById(id);
            if (rcTitle == null) {
                break missingId;
            }

            id = R.id.rc_v_edit;
            // Looked up as a plain View, so any view type at this ID satisfies the check.
            View rcVEdit = rootView.findViewById(id);
            if (rcVEdit == null) {
                break missingId;
            }

            id = R.id.rc_warning;
            ImageView rcWarning = rootView.findViewById(id);
            if (rcWarning == null) {
                break missingId;
            }

            // Only reached once all fourteen lookups have returned views, which keeps every
            // NonNull field populated.
            return new RcMessageItemBinding((ConstraintLayout) rootView, llContent, rcClContent,
                    rcContent, rcLayout, rcLeftPortrait, rcProgress, rcReadReceipt,
                    rcReadReceiptRequest, rcReadReceiptStatus, rcRightPortrait, rcSelected, rcTime,
                    rcTitle, rcVEdit, rcWarning);
        }
        // Turns the numeric ID into its full resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
