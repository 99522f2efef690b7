/*
 * Wraps the include_row_wheat_item_view resource, a ConstraintLayout root with seven child views
 * (a circular avatar image, a FrameLayout, two ImageViews and three TextViews), in one object.
 * inflate creates the views and hands the root to bind. bind can also be called directly on an
 * existing root. It fetches the seven views in declaration order and constructs the binding only
 * when every one is present. The fields are final and public, so callers read the views directly
 * and cannot swap them.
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

public final class IncludeRowWheatItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserHeadPhoto;

  @NonNull
  public final FrameLayout flSexLayout;

  @NonNull
  public final ImageView ivUserSexImage;

  /**
   * Declared as an ImageView despite its tv prefix, so only ImageView methods are available
   * through this field.
   */
  @NonNull
  public final ImageView tvFollow;

  @NonNull
  public final TextView tvLevelNumber;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserSex;

  private IncludeRowWheatItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserHeadPhoto, @NonNull FrameLayout flSexLayout,
      @NonNull ImageView ivUserSexImage, @NonNull ImageView tvFollow,
      @NonNull TextView tvLevelNumber, @NonNull TextView tvUserNickName,
      @NonNull TextView tvUserSex) {
    this.rootView = rootView;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.flSexLayout = flSexLayout;
    this.ivUserSexImage = ivUserSexImage;
    this.tvFollow = tvFollow;
    this.tvLevelNumber = tvLevelNumber;
    this.tvUserNickName = tvUserNickName;
    this.tvUserSex = tvUserSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRowWheatItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no layout params come from a parent and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRowWheatItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, only shapes the root's layout
    // params, and attachment happens through addView so the binding is built the same way either
    // way.
    View root = inflater.inflate(R.layout.include_row_wheat_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRowWheatItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so leaving the block through break keeps the id of the
    // first view not found. Later lookups are skipped.
    missingId: {
      id = R.id.civUserHeadPhoto;
      // findViewById returns a type inferred from the variable, so a view with this id that is not
      // a CircleImageView throws ClassCastException here instead of yielding null.
      CircleImageView civUserHeadPhoto = rootView.findViewById(id);
      if (civUserHeadPhoto == null) {
        break missingId;
      }

      id = R.id.flSexLayout;
      FrameLayout flSexLayout = rootView.findViewById(id);
      if (flSexLayout == null) {
        break missingId;
      }

      id = R.id.ivUserSexImage;
      ImageView ivUserSexImage = rootView.findViewById(id);
      if (ivUserSexImage == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ImageView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLevelNumber;
      TextView tvLevelNumber = rootView.findViewById(id);
      if (tvLevelNumber == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      TextView tvUserNickName = rootView.findViewById(id);
      if (tvUserNickName == null) {
        break missingId;
      }

      id = R.id.tvUserSex;
      TextView tvUserSex = rootView.findViewById(id);
      if (tvUserSex == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new IncludeRowWheatItemViewBinding((ConstraintLayout) rootView, civUserHeadPhoto,
          flSexLayout, ivUserSexImage, tvFollow, tvLevelNumber, tvUserNickName, tvUserSex);
    }
    // Reached only through a break. The id is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
