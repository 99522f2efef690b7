/*
 * Holds direct references to the eight child views of the charm-information list item, rooted at a
 * ConstraintLayout. Both inflate overloads inflate R.layout.include_charm_information_item_view
 * and pass the result to bind, which looks up each child by id and either constructs the binding
 * or throws when a required view is absent. The binding does no work after construction; callers
 * read the public fields.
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

public final class IncludeCharmInformationItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserHeadPhoto;

  @NonNull
  public final FrameLayout flSexLayout;

  @NonNull
  public final ImageView ivUserSexImage;

  @NonNull
  public final TextView tvLevelNumber;

  @NonNull
  public final TextView tvUserCharmValue;

  @NonNull
  public final ImageView tvUserKnighthood;

  @NonNull
  public final ImageView tvUserLevel;

  @NonNull
  public final TextView tvUserNickName;

  private IncludeCharmInformationItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserHeadPhoto, @NonNull FrameLayout flSexLayout,
      @NonNull ImageView ivUserSexImage, @NonNull TextView tvLevelNumber,
      @NonNull TextView tvUserCharmValue, @NonNull ImageView tvUserKnighthood,
      @NonNull ImageView tvUserLevel, @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.flSexLayout = flSexLayout;
    this.ivUserSexImage = ivUserSexImage;
    this.tvLevelNumber = tvLevelNumber;
    this.tvUserCharmValue = tvUserCharmValue;
    this.tvUserKnighthood = tvUserKnighthood;
    this.tvUserLevel = tvUserLevel;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCharmInformationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCharmInformationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters; the explicit
    // addView below does the attaching, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.include_charm_information_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCharmInformationItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labeled block lets every failed lookup jump to the shared error path with id still holding
    // the id that failed; for example, if tvLevelNumber is absent, the first three lookups
    // succeed, id is R.id.tvLevelNumber and the exception names that resource.
    missingId: {
      id = R.id.civUserHeadPhoto;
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

      id = R.id.tvLevelNumber;
      TextView tvLevelNumber = rootView.findViewById(id);
      if (tvLevelNumber == null) {
        break missingId;
      }

      id = R.id.tvUserCharmValue;
      TextView tvUserCharmValue = rootView.findViewById(id);
      if (tvUserCharmValue == null) {
        break missingId;
      }

      id = R.id.tvUserKnighthood;
      ImageView tvUserKnighthood = rootView.findViewById(id);
      if (tvUserKnighthood == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      ImageView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      TextView tvUserNickName = rootView.findViewById(id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root view to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new IncludeCharmInformationItemViewBinding((ConstraintLayout) rootView,
          civUserHeadPhoto, flSexLayout, ivUserSexImage, tvLevelNumber, tvUserCharmValue,
          tvUserKnighthood, tvUserLevel, tvUserNickName);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
