/*
 * Binds the five child views of the include_set_room_password_layout layout. inflate builds the
 * tree, optionally adds it to a parent, and passes the root to bind. bind looks up
 * editReportReason, tvCancel, tvDetermine, tvDialogTitle and tvReasonText in that order. A binding
 * is created only when all five are found and the root is a LinearLayout; otherwise bind throws.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IncludeSetRoomPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editReportReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvReasonText;

  /**
   * Only bind calls this constructor. Four of its parameters share the TextView type, so their
   * order is the only thing keeping each field on its own view.
   */
  private IncludeSetRoomPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editReportReason, @NonNull TextView tvCancel, @NonNull TextView tvDetermine,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvReasonText) {
    this.rootView = rootView;
    this.editReportReason = editReportReason;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvDialogTitle = tvDialogTitle;
    this.tvReasonText = tvReasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSetRoomPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSetRoomPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and the attach below needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_set_room_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSetRoomPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The first absent id in this order is the one reported. For example, with tvCancel and
      // tvReasonText both missing, the message names tvCancel.
      id = R.id.editReportReason;
      EditText editReportReason = rootView.findViewById(id);
      if (editReportReason == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvReasonText;
      TextView tvReasonText = rootView.findViewById(id);
      if (tvReasonText == null) {
        break missingId;
      }

      // The root cast runs after the five lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new IncludeSetRoomPasswordLayoutBinding((LinearLayout) rootView, editReportReason,
          tvCancel, tvDetermine, tvDialogTitle, tvReasonText);
    }
    // id still holds the failing lookup's id, because each break leaves the block without
    // reassigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
