/*
 * Binds the include_admin_item_two_layout layout to typed fields for its ConstraintLayout root and
 * six child views: a circular image, a divider, two images and two text views. Both inflate
 * overloads create the view tree and route the root through bind. bind does the lookups in a fixed
 * order and either returns a fully populated holder or throws. The fields are final and set once
 * in the private constructor, so a binding never changes which views it points to.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeAdminItemTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserHeadPhoto;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root rather than finding
   * it by id.
   */
  @NonNull
  public final ConstraintLayout clItemRootLayout;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView ivUserKnight;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserSex;

  private IncludeAdminItemTwoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserHeadPhoto, @NonNull ConstraintLayout clItemRootLayout,
      @NonNull View divideLine, @NonNull ImageView ivUserKnight, @NonNull ImageView ivUserLevel,
      @NonNull TextView tvUserNickName, @NonNull TextView tvUserSex) {
    this.rootView = rootView;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.clItemRootLayout = clItemRootLayout;
    this.divideLine = divideLine;
    this.ivUserKnight = ivUserKnight;
    this.ivUserLevel = ivUserLevel;
    this.tvUserNickName = tvUserNickName;
    this.tvUserSex = tvUserSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdminItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdminItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets layout params come from the parent without
    // adding the view. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.include_admin_item_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdminItemTwoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in declaration order and stop at the first absent view. For example, if both
    // divideLine and tvUserSex were missing, the exception would name only divideLine.
    missingId: {
      id = R.id.civUserHeadPhoto;
      CircleImageView civUserHeadPhoto = rootView.findViewById(id);
      if (civUserHeadPhoto == null) {
        break missingId;
      }

      // This field is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout clItemRootLayout = (ConstraintLayout) rootView;

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.ivUserKnight;
      ImageView ivUserKnight = rootView.findViewById(id);
      if (ivUserKnight == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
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

      return new IncludeAdminItemTwoLayoutBinding((ConstraintLayout) rootView, civUserHeadPhoto,
          clItemRootLayout, divideLine, ivUserKnight, ivUserLevel, tvUserNickName, tvUserSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
