/*
 * Holds direct references to the views of include_mine_icon_item_view, a rounded image and a title
 * text, using the view binding library. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and then hands the root to bind. bind looks up each required
 * child by id and builds the holder only if every one is found.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class IncludeMineIconItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivLeftDrawable;

  @NonNull
  public final TextView tvLeftTitle;

  private IncludeMineIconItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivLeftDrawable, @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.ivLeftDrawable = ivLeftDrawable;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineIconItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineIconItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params while attaching is deferred; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_mine_icon_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineIconItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps the id currently being searched in id, and any failed lookup breaks
    // out. If the image is found but the title is not, the message names tvLeftTitle.
    missingId: {
      id = R.id.ivLeftDrawable;
      RoundedImageView ivLeftDrawable = rootView.findViewById(id);
      if (ivLeftDrawable == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new IncludeMineIconItemViewBinding((ConstraintLayout) rootView, ivLeftDrawable,
          tvLeftTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
