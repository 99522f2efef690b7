/*
 * Holds typed references to the eight child views of include_noble_list_item_view, whose root is a
 * ConstraintLayout. It covers a circular head photo inside a frame, knight and sex images, and
 * level, reward, user-level and nickname texts. inflate inflates without attaching, optionally
 * adds the root to the given parent, then calls bind. bind looks up every child by id and builds
 * the holder only when all are found, or else throws naming the first id that was missing.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeNobleListItemViewBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserHeadPhoto;

  @NonNull
  public final FrameLayout flUserHeadLayout;

  @NonNull
  public final ImageView ivUserKnightImage;

  @NonNull
  public final ImageView ivUserSexImage;

  @NonNull
  public final TextView tvLevelText;

  @NonNull
  public final TextView tvRewardNam;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserNickName;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view for
   * null.
   */
  private IncludeNobleListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserHeadPhoto, @NonNull FrameLayout flUserHeadLayout,
      @NonNull ImageView ivUserKnightImage, @NonNull ImageView ivUserSexImage,
      @NonNull TextView tvLevelText, @NonNull TextView tvRewardNam, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.flUserHeadLayout = flUserHeadLayout;
    this.ivUserKnightImage = ivUserKnightImage;
    this.ivUserSexImage = ivUserSexImage;
    this.tvLevelText = tvLevelText;
    this.tvRewardNam = tvRewardNam;
    this.tvUserLevel = tvUserLevel;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNobleListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied; use the three-argument form to
    // place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNobleListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params while attaching is deferred; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.include_noble_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNobleListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the id is stored in id, so any break leaves it holding the first id not
    // found. For example, if tvRewardNam is absent the loop over the checks stops there and
    // tvUserLevel and tvUserNickName are never looked up.
    missingId: {
      id = R.id.civUserHeadPhoto;
      // findViewById searches the whole subtree, so civUserHeadPhoto may be nested inside
      // flUserHeadLayout and still be found.
      CircleImageView civUserHeadPhoto = rootView.findViewById(id);
      if (civUserHeadPhoto == null) {
        break missingId;
      }

      id = R.id.flUserHeadLayout;
      FrameLayout flUserHeadLayout = rootView.findViewById(id);
      if (flUserHeadLayout == null) {
        break missingId;
      }

      id = R.id.ivUserKnightImage;
      ImageView ivUserKnightImage = rootView.findViewById(id);
      if (ivUserKnightImage == null) {
        break missingId;
      }

      id = R.id.ivUserSexImage;
      ImageView ivUserSexImage = rootView.findViewById(id);
      if (ivUserSexImage == null) {
        break missingId;
      }

      id = R.id.tvLevelText;
      TextView tvLevelText = rootView.findViewById(id);
      if (tvLevelText == null) {
        break missingId;
      }

      id = R.id.tvRewardNam;
      TextView tvRewardNam = rootView.findViewById(id);
      if (tvRewardNam == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      TextView tvUserNickName = rootView.findViewById(id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new IncludeNobleListItemViewBinding((ConstraintLayout) rootView, civUserHeadPhoto,
          flUserHeadLayout, ivUserKnightImage, ivUserSexImage, tvLevelText, tvRewardNam,
          tvUserLevel, tvUserNickName);
    }
    // The missing id is turned into its package:type/name form so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
