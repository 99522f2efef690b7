/*
 * Wraps the include_search_user_result_item_view resource, a ConstraintLayout root with nine child
 * views, in one object. The nine are a circular avatar, six ImageViews, a LinearLayout and a
 * TextView. Callers obtain it through an inflate overload, which delegates to bind, or through
 * bind on an existing root. bind fetches all nine views by id in a fixed order, stops at the first
 * absent one, and otherwise constructs the binding with every field set. Several ids use
 * snake_case, such as room_message_label_icon_1, while the fields carry camelCase names. A
 * maintainer searching the layout must therefore use the id spelling shown in bind.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeSearchUserResultItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserHeadPhoto;

  @NonNull
  public final ImageView imgAttentionSex;

  @NonNull
  public final LinearLayout llUserInfoLayout;

  /**
   * Bound from R.id.room_message_label_icon_1. Its pair, roomMessageLabelIcon2, comes from
   * room_message_label_icon_2.
   */
  @NonNull
  public final ImageView roomMessageLabelIcon1;

  @NonNull
  public final ImageView roomMessageLabelIcon2;

  @NonNull
  public final ImageView searchUserItemMember;

  @NonNull
  public final ImageView searchUserLevelIcon;

  @NonNull
  public final ImageView searchUserRankIcon;

  @NonNull
  public final TextView tvUserNickName;

  private IncludeSearchUserResultItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserHeadPhoto, @NonNull ImageView imgAttentionSex,
      @NonNull LinearLayout llUserInfoLayout, @NonNull ImageView roomMessageLabelIcon1,
      @NonNull ImageView roomMessageLabelIcon2, @NonNull ImageView searchUserItemMember,
      @NonNull ImageView searchUserLevelIcon, @NonNull ImageView searchUserRankIcon,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.imgAttentionSex = imgAttentionSex;
    this.llUserInfoLayout = llUserInfoLayout;
    this.roomMessageLabelIcon1 = roomMessageLabelIcon1;
    this.roomMessageLabelIcon2 = roomMessageLabelIcon2;
    this.searchUserItemMember = searchUserItemMember;
    this.searchUserLevelIcon = searchUserLevelIcon;
    this.searchUserRankIcon = searchUserRankIcon;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchUserResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchUserResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only determines layout params, and addView below
    // attaches on request, which fails if parent is null.
    View root = inflater.inflate(R.layout.include_search_user_result_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchUserResultItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed here, and each sets id first. A break therefore leaves id at
    // the first missing view and skips the remaining lookups.
    missingId: {
      id = R.id.civUserHeadPhoto;
      // A view with this id that is not a CircleImageView causes a ClassCastException at this
      // assignment rather than a null result.
      CircleImageView civUserHeadPhoto = rootView.findViewById(id);
      if (civUserHeadPhoto == null) {
        break missingId;
      }

      id = R.id.imgAttentionSex;
      ImageView imgAttentionSex = rootView.findViewById(id);
      if (imgAttentionSex == null) {
        break missingId;
      }

      id = R.id.llUserInfoLayout;
      LinearLayout llUserInfoLayout = rootView.findViewById(id);
      if (llUserInfoLayout == null) {
        break missingId;
      }

      // The resource ids from here through search_user_rank_icon are snake_case, unlike the field
      // names they fill.
      id = R.id.room_message_label_icon_1;
      ImageView roomMessageLabelIcon1 = rootView.findViewById(id);
      if (roomMessageLabelIcon1 == null) {
        break missingId;
      }

      id = R.id.room_message_label_icon_2;
      ImageView roomMessageLabelIcon2 = rootView.findViewById(id);
      if (roomMessageLabelIcon2 == null) {
        break missingId;
      }

      id = R.id.search_user_item_member;
      ImageView searchUserItemMember = rootView.findViewById(id);
      if (searchUserItemMember == null) {
        break missingId;
      }

      id = R.id.search_user_level_icon;
      ImageView searchUserLevelIcon = rootView.findViewById(id);
      if (searchUserLevelIcon == null) {
        break missingId;
      }

      id = R.id.search_user_rank_icon;
      ImageView searchUserRankIcon = rootView.findViewById(id);
      if (searchUserRankIcon == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      TextView tvUserNickName = rootView.findViewById(id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new IncludeSearchUserResultItemViewBinding((ConstraintLayout) rootView, civUserHeadPhoto,
          imgAttentionSex, llUserInfoLayout, roomMessageLabelIcon1, roomMessageLabelIcon2,
          searchUserItemMember, searchUserLevelIcon, searchUserRankIcon, tvUserNickName);
    }
    // Only reachable by break. It converts the stored id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
