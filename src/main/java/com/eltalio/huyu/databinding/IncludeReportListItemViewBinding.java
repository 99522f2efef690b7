/*
 * Binds R.layout.include_report_list_item_view, a LinearLayout, to typed fields for the report
 * select image and the item title. inflate passes the parent only for LayoutParams, optionally
 * attaches the view, and calls bind. bind checks the two child ids in order and throws a
 * NullPointerException naming the first one missing.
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

import com.eltalio.huyu.R;

public final class IncludeReportListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReportSelect;

  @NonNull
  public final LinearLayout llReportItemLayout;

  @NonNull
  public final TextView tvReportItemTitle;

  private IncludeReportListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReportSelect, @NonNull LinearLayout llReportItemLayout,
      @NonNull TextView tvReportItemTitle) {
    this.rootView = rootView;
    this.ivReportSelect = ivReportSelect;
    this.llReportItemLayout = llReportItemLayout;
    this.tvReportItemTitle = tvReportItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_report_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportListItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivReportSelect;
      ImageView ivReportSelect = (ImageView) rootView.findViewById(id);
      if (ivReportSelect == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up by id, so it always equals rootView and
      // cannot be missing. A non-LinearLayout root throws ClassCastException here.
      LinearLayout llReportItemLayout = (LinearLayout) rootView;

      id = R.id.tvReportItemTitle;
      TextView tvReportItemTitle = (TextView) rootView.findViewById(id);
      if (tvReportItemTitle == null) {
        break missingId;
      }

      // Reached only when both ids resolved. The LinearLayout fields for the root and
      // llReportItemLayout are the same object.
      return new IncludeReportListItemViewBinding((LinearLayout) rootView, ivReportSelect,
          llReportItemLayout, tvReportItemTitle);
    }
    // Turns the failed id, either ivReportSelect or tvReportItemTitle, into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
