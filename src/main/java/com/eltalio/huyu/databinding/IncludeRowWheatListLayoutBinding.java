/*
 * Wraps the include_row_wheat_list_layout resource, a LinearLayout root holding a RecyclerView and
 * three TextViews, in one object. The inflate overloads create the views and delegate to bind,
 * while bind alone serves a root that was inflated elsewhere. bind checks the four views in order
 * and either returns a fully populated binding or throws naming the first one missing.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IncludeRowWheatListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; setting a layout manager and adapter is left to the caller.
   */
  @NonNull
  public final RecyclerView micSortRecyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearMicSort;

  @NonNull
  public final TextView tvMicNumber;

  private IncludeRowWheatListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView micSortRecyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvClearMicSort, @NonNull TextView tvMicNumber) {
    this.rootView = rootView;
    this.micSortRecyclerView = micSortRecyclerView;
    this.tvCancel = tvCancel;
    this.tvClearMicSort = tvClearMicSort;
    this.tvMicNumber = tvMicNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRowWheatListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRowWheatListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A non-null parent only provides layout
    // params, and addView below attaches it when requested, which throws if parent is null.
    View root = inflater.inflate(R.layout.include_row_wheat_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRowWheatListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last attempted lookup, so after a break it identifies the missing view
    // for the error message.
    missingId: {
      id = R.id.micSortRecyclerView;
      RecyclerView micSortRecyclerView = rootView.findViewById(id);
      if (micSortRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClearMicSort;
      TextView tvClearMicSort = rootView.findViewById(id);
      if (tvClearMicSort == null) {
        break missingId;
      }

      id = R.id.tvMicNumber;
      TextView tvMicNumber = rootView.findViewById(id);
      if (tvMicNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new IncludeRowWheatListLayoutBinding((LinearLayout) rootView, micSortRecyclerView,
          tvCancel, tvClearMicSort, tvMicNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
