/*
 * Wraps one masonry details row, a ConstraintLayout holding a left title, a right value and a
 * creation time text. The inflate overloads read the layout detached, attach it by hand when
 * asked, and pass the root to bind. Bind fetches the three TextViews in order and builds the
 * holder, or throws a NullPointerException naming the first missing view.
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

/**
 * Only view references are kept; the caller fills in all three texts for each row.
 */
public final class IncludeMasonryDetailsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightValue;

  private IncludeMasonryDetailsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvRightValue) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightValue = tvRightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMasonryDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMasonryDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the row itself, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.include_masonry_details_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMasonryDetailsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // tvCreateTime is tried first, so a layout missing it and tvLeftTitle reports tvCreateTime.
      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightValue;
      TextView tvRightValue = rootView.findViewById(id);
      if (tvRightValue == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all three lookups pass.
      return new IncludeMasonryDetailsItemViewBinding((ConstraintLayout) rootView, tvCreateTime,
          tvLeftTitle, tvRightValue);
    }
    // The message names the view, such as "com.eltalio.huyu:id/tvRightValue", instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
