/*
 * Binds the guild flow item layout, rooted in a ConstraintLayout, to eight child views: a
 * CircleImageView, a LinearLayout and six text views. inflate builds the tree and delegates to
 * bind. bind checks every id under the root in declaration order and throws NullPointerException
 * for the first one missing, so an instance exists only when all eight views are present.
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

public final class IncludeGuildFlowItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserHeadPhoto;

  /**
   * The layout must declare a LinearLayout, or a subclass, under R.id.llUserInfoLayout; otherwise
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llUserInfoLayout;

  @NonNull
  public final TextView tvGuilderLeader;

  @NonNull
  public final TextView tvGuilderValue;

  @NonNull
  public final TextView tvKnighthood;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserSex;

  private IncludeGuildFlowItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserHeadPhoto, @NonNull LinearLayout llUserInfoLayout,
      @NonNull TextView tvGuilderLeader, @NonNull TextView tvGuilderValue,
      @NonNull TextView tvKnighthood, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserNickName, @NonNull TextView tvUserSex) {
    this.rootView = rootView;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.llUserInfoLayout = llUserInfoLayout;
    this.tvGuilderLeader = tvGuilderLeader;
    this.tvGuilderValue = tvGuilderValue;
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
  public static IncludeGuildFlowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuildFlowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and the inflater never attaches. With attachToParent
    // true, addView is called on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.include_guild_flow_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuildFlowItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Uses the same R.id.civUserHeadPhoto as the guild message item binding. Each binding
      // searches only its own root, so the shared id does not mix the two up.
      id = R.id.civUserHeadPhoto;
      CircleImageView civUserHeadPhoto = rootView.findViewById(id);
      if (civUserHeadPhoto == null) {
        break missingId;
      }

      id = R.id.llUserInfoLayout;
      LinearLayout llUserInfoLayout = rootView.findViewById(id);
      if (llUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvGuilderLeader;
      TextView tvGuilderLeader = rootView.findViewById(id);
      if (tvGuilderLeader == null) {
        break missingId;
      }

      id = R.id.tvGuilderValue;
      TextView tvGuilderValue = rootView.findViewById(id);
      if (tvGuilderValue == null) {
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

      return new IncludeGuildFlowItemViewBinding((ConstraintLayout) rootView, civUserHeadPhoto,
          llUserInfoLayout, tvGuilderLeader, tvGuilderValue, tvKnighthood, tvUserLevel,
          tvUserNickName, tvUserSex);
    }
    // Reached only by a break, since the block's last statement returns. A layout missing
    // tvUserSex, for instance, yields a message ending in "id/tvUserSex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
