/*
 * Binds R.layout.include_report_and_attention_dialog, whose root is a ConstraintLayout, to typed
 * fields. The inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and then call bind. bind looks up six TextView ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IncludeReportAndAttentionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBase;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPullBlack;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUserNickNameAndId;

  private IncludeReportAndAttentionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlBase, @NonNull TextView tvAttention, @NonNull TextView tvCancel,
      @NonNull TextView tvPullBlack, @NonNull TextView tvReport, @NonNull TextView tvShare,
      @NonNull TextView tvUserNickNameAndId) {
    this.rootView = rootView;
    this.ctlBase = ctlBase;
    this.tvAttention = tvAttention;
    this.tvCancel = tvCancel;
    this.tvPullBlack = tvPullBlack;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvUserNickNameAndId = tvUserNickNameAndId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportAndAttentionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportAndAttentionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_report_and_attention_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportAndAttentionDialogBinding bind(@NonNull View rootView) {
    // The root itself is used as ctlBase without a lookup, so ctlBase and rootView refer to the
    // same object. A root that is not a ConstraintLayout fails here with ClassCastException before
    // any id is checked.
    ConstraintLayout ctlBase = (ConstraintLayout) rootView;

    int id;
    // A break from any failed lookup jumps past the return to the throw. The id variable keeps the
    // id that was not found.
    missingId: {
      id = R.id.tvAttention;
      TextView tvAttention = (TextView) rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPullBlack;
      TextView tvPullBlack = (TextView) rootView.findViewById(id);
      if (tvPullBlack == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvUserNickNameAndId;
      TextView tvUserNickNameAndId = (TextView) rootView.findViewById(id);
      if (tvUserNickNameAndId == null) {
        break missingId;
      }

      // Runs only when all six TextViews were found. The root is cast a second time, giving the
      // same object already stored as ctlBase.
      return new IncludeReportAndAttentionDialogBinding((ConstraintLayout) rootView, ctlBase,
          tvAttention, tvCancel, tvPullBlack, tvReport, tvShare, tvUserNickNameAndId);
    }
    // Resolves the failed id to its full resource name, for example "package:id/tvShare", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
