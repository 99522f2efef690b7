/*
 * Binds R.layout.include_room_background_item_view, whose root is a FrameLayout, to a
 * RoundedImageView and a plain View. inflate creates the tree detached, optionally adds it to the
 * parent, and calls bind. bind requires both ids in order and throws a NullPointerException naming
 * the first one missing.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class IncludeRoomBackgroundItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivBackground;

  /**
   * Held as a plain View, so it carries no type beyond what View offers.
   */
  @NonNull
  public final View viewBackground;

  private IncludeRoomBackgroundItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivBackground, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomBackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomBackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_room_background_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomBackgroundItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBackground;
      RoundedImageView ivBackground = (RoundedImageView) rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      // No cast here, so this lookup can fail only by returning null, never by ClassCastException.
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after both children were found. A root of another type
      // throws ClassCastException at this point.
      return new IncludeRoomBackgroundItemViewBinding((FrameLayout) rootView, ivBackground,
          viewBackground);
    }
    // Names the missing id, either ivBackground or viewBackground, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
