/*
 * Binds the include_broadcast_dating_item_view layout to typed fields for its ConstraintLayout
 * root and six children: a circular image, a LinearLayout and four text views. Both inflate
 * overloads produce the view tree and route the root through bind. bind resolves the children in a
 * fixed order and returns a holder only when every one is present. The fields are final and set
 * only by the private constructor, so getRoot and each field keep referring to the same views.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeBroadcastDatingItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserHeadPhoto;

  /**
   * Found by id rather than taken from the root, so a LinearLayout with this id must exist in the
   * tree for bind to succeed.
   */
  @NonNull
  public final LinearLayout llUserInfoLayout;

  @NonNull
  public final TextView tvKnighthood;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserSex;

  private IncludeBroadcastDatingItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserHeadPhoto, @NonNull LinearLayout llUserInfoLayout,
      @NonNull TextView tvKnighthood, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserNickName, @NonNull TextView tvUserSex) {
    this.rootView = rootView;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.llUserInfoLayout = llUserInfoLayout;
    this.tvKnighthood = tvKnighthood;
    this.tvUserLevel = tvUserLevel;
    this.tvUserNickName = tvUserNickName;
    this.tvUserSex = tvUserSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBroadcastDatingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBroadcastDatingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout params
    // without adding the view. A true flag with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.include_broadcast_dating_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBroadcastDatingItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The six lookups run in order and the first null ends the block. So a missing tvKnighthood is
    // reported even when tvUserSex is missing too.
    missingId: {
      id = R.id.civUserHeadPhoto;
      CircleImageView civUserHeadPhoto = rootView.findViewById(id);
      if (civUserHeadPhoto == null) {
        break missingId;
      }

      id = R.id.llUserInfoLayout;
      // The assignment casts whatever view has this id to LinearLayout; a different view type
      // throws ClassCastException instead of the missing-view message.
      LinearLayout llUserInfoLayout = rootView.findViewById(id);
      if (llUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvKnighthood;
      TextView tvKnighthood = rootView.findViewById(id);
      if (tvKnighthood == null) {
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

      id = R.id.tvUserSex;
      TextView tvUserSex = rootView.findViewById(id);
      if (tvUserSex == null) {
        break missingId;
      }

      return new IncludeBroadcastDatingItemViewBinding((ConstraintLayout) rootView, civUserHeadPhoto,
          llUserInfoLayout, tvKnighthood, tvUserLevel, tvUserNickName, tvUserSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
