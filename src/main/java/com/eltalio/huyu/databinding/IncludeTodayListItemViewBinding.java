/*
 * Binds the include_today_list_item_view layout rooted at a ConstraintLayout: a circular head
 * photo, a FrameLayout with a sex image, and TextViews for follow, level number, charm value,
 * knighthood, level and nickname. Both inflate overloads inflate unattached, attach with addView
 * if asked, then call bind. bind finds all nine child views by id and throws an exception naming
 * the first id it cannot find.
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

public final class IncludeTodayListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserHeadPhoto;

  @NonNull
  public final FrameLayout flSexLayout;

  @NonNull
  public final ImageView ivUserSexImage;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLevelNumber;

  @NonNull
  public final TextView tvUserCharmValue;

  @NonNull
  public final TextView tvUserKnighthood;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserNickName;

  /**
   * Reached only from bind, after all nine lookups returned non-null views.
   */
  private IncludeTodayListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserHeadPhoto, @NonNull FrameLayout flSexLayout,
      @NonNull ImageView ivUserSexImage, @NonNull TextView tvFollow,
      @NonNull TextView tvLevelNumber, @NonNull TextView tvUserCharmValue,
      @NonNull TextView tvUserKnighthood, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.flSexLayout = flSexLayout;
    this.ivUserSexImage = ivUserSexImage;
    this.tvFollow = tvFollow;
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
  public static IncludeTodayListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTodayListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the parent produce layout params for the root
    // without attaching it; attaching here would make inflate return the parent instead of the
    // root.
    View root = inflater.inflate(R.layout.include_today_list_item_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null for addView to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTodayListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before the lookup, so a null result breaks past the constructor with id
    // naming that view. If tvFollow is missing, for example, the first three lookups succeed, id
    // becomes R.id.tvFollow, and the message names tvFollow.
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

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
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
      TextView tvUserKnighthood = rootView.findViewById(id);
      if (tvUserKnighthood == null) {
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

      // Casting the root to ConstraintLayout throws ClassCastException if bind gets a view of
      // another type.
      return new IncludeTodayListItemViewBinding((ConstraintLayout) rootView, civUserHeadPhoto,
          flSexLayout, ivUserSexImage, tvFollow, tvLevelNumber, tvUserCharmValue, tvUserKnighthood,
          tvUserLevel, tvUserNickName);
    }
    // getResourceName turns the int id into its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
