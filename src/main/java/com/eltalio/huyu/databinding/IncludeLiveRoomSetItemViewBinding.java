/*
 * Wraps one live room settings row, a ConstraintLayout with a title text and a divider view.
 * Inflate reads the layout detached, adds it to the parent only when asked, and then calls bind.
 * Bind resolves both children or throws a NullPointerException naming the first missing one.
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

public final class IncludeLiveRoomSetItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because the divider only needs visibility or layout changes, not text or
   * image calls.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvSetTitle;

  private IncludeLiveRoomSetItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull TextView tvSetTitle) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.tvSetTitle = tvSetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveRoomSetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveRoomSetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item as the returned root while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.include_live_room_set_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveRoomSetItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // divideLine is checked first, so when both views are absent the error names divideLine.
      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.tvSetTitle;
      TextView tvSetTitle = rootView.findViewById(id);
      if (tvSetTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new IncludeLiveRoomSetItemViewBinding((ConstraintLayout) rootView, divideLine,
          tvSetTitle);
    }
    // getResourceName turns the id left in id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
