/*
 * Binds the guild list item layout, a ConstraintLayout root, to one RoundedImageView and two text
 * views. Both inflate overloads end in bind, which finds the three ids under the root in order and
 * throws NullPointerException naming the first missing one, so every instance holds all three
 * views.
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

public final class IncludeGuildListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivGuildImage;

  @NonNull
  public final TextView tvGuildContent;

  @NonNull
  public final TextView tvGuildTitle;

  /**
   * Private; bind calls it only after all three lookups have returned non-null views.
   */
  private IncludeGuildListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivGuildImage, @NonNull TextView tvGuildContent,
      @NonNull TextView tvGuildTitle) {
    this.rootView = rootView;
    this.ivGuildImage = ivGuildImage;
    this.tvGuildContent = tvGuildContent;
    this.tvGuildTitle = tvGuildTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuildListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuildListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root that bind expects. The
    // parent only supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_guild_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuildListItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.ivGuildImage;
      RoundedImageView ivGuildImage = rootView.findViewById(id);
      if (ivGuildImage == null) {
        break missingId;
      }

      id = R.id.tvGuildContent;
      TextView tvGuildContent = rootView.findViewById(id);
      if (tvGuildContent == null) {
        break missingId;
      }

      id = R.id.tvGuildTitle;
      TextView tvGuildTitle = rootView.findViewById(id);
      if (tvGuildTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout,
      // even when all three children were found.
      return new IncludeGuildListItemViewBinding((ConstraintLayout) rootView, ivGuildImage,
          tvGuildContent, tvGuildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
