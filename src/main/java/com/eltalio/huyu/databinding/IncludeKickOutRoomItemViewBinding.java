/*
 * Holds typed references to the views of one kick-out room list item, so callers do not repeat
 * findViewById lookups. Either inflate overload reads the layout and passes its root to bind,
 * which fetches the nine child views in a fixed order and builds the holder. Bind can also be
 * called on a view that was inflated elsewhere. The first missing child stops binding with a
 * NullPointerException naming that view's resource, and getRoot returns the RelativeLayout root.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once by the private constructor, so a holder's view
 * references never change after bind returns.
 */
public final class IncludeKickOutRoomItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView kickOutRoomIcon;

  @NonNull
  public final ImageView kickOutRoomItemLevelIcon;

  @NonNull
  public final ImageView kickOutRoomItemMemberIcon;

  @NonNull
  public final ImageView kickOutRoomItemRankIcon;

  @NonNull
  public final TextView kickOutRoomName;

  @NonNull
  public final ImageView kickOutRoomSex;

  @NonNull
  public final LinearLayout llUserInfoLayout;

  @NonNull
  public final TextView tvCancelKick;

  @NonNull
  public final TextView tvCreateTime;

  private IncludeKickOutRoomItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView kickOutRoomIcon, @NonNull ImageView kickOutRoomItemLevelIcon,
      @NonNull ImageView kickOutRoomItemMemberIcon, @NonNull ImageView kickOutRoomItemRankIcon,
      @NonNull TextView kickOutRoomName, @NonNull ImageView kickOutRoomSex,
      @NonNull LinearLayout llUserInfoLayout, @NonNull TextView tvCancelKick,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.kickOutRoomIcon = kickOutRoomIcon;
    this.kickOutRoomItemLevelIcon = kickOutRoomItemLevelIcon;
    this.kickOutRoomItemMemberIcon = kickOutRoomItemMemberIcon;
    this.kickOutRoomItemRankIcon = kickOutRoomItemRankIcon;
    this.kickOutRoomName = kickOutRoomName;
    this.kickOutRoomSex = kickOutRoomSex;
    this.llUserInfoLayout = llUserInfoLayout;
    this.tvCancelKick = tvCancelKick;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKickOutRoomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its own width and height
    // attributes take effect only once it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKickOutRoomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root.
    // Attaching is done by hand below, so bind always receives the item root rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.include_kick_out_room_item_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKickOutRoomItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Views are checked in this order. If both the icon and the name are missing, the error
      // reports kick_out_room_icon, the first one tried.
      id = R.id.kick_out_room_icon;
      CircleImageView kickOutRoomIcon = rootView.findViewById(id);
      if (kickOutRoomIcon == null) {
        break missingId;
      }

      id = R.id.kick_out_room_item_level_icon;
      ImageView kickOutRoomItemLevelIcon = rootView.findViewById(id);
      if (kickOutRoomItemLevelIcon == null) {
        break missingId;
      }

      id = R.id.kick_out_room_item_member_icon;
      ImageView kickOutRoomItemMemberIcon = rootView.findViewById(id);
      if (kickOutRoomItemMemberIcon == null) {
        break missingId;
      }

      id = R.id.kick_out_room_item_rank_icon;
      ImageView kickOutRoomItemRankIcon = rootView.findViewById(id);
      if (kickOutRoomItemRankIcon == null) {
        break missingId;
      }

      id = R.id.kick_out_room_name;
      TextView kickOutRoomName = rootView.findViewById(id);
      if (kickOutRoomName == null) {
        break missingId;
      }

      id = R.id.kick_out_room_sex;
      ImageView kickOutRoomSex = rootView.findViewById(id);
      if (kickOutRoomSex == null) {
        break missingId;
      }

      id = R.id.llUserInfoLayout;
      LinearLayout llUserInfoLayout = rootView.findViewById(id);
      if (llUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelKick;
      TextView tvCancelKick = rootView.findViewById(id);
      if (tvCancelKick == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new IncludeKickOutRoomItemViewBinding((RelativeLayout) rootView, kickOutRoomIcon,
          kickOutRoomItemLevelIcon, kickOutRoomItemMemberIcon, kickOutRoomItemRankIcon,
          kickOutRoomName, kickOutRoomSex, llUserInfoLayout, tvCancelKick, tvCreateTime);
    }
    // getResourceName gives a full name such as "com.eltalio.huyu:id/tvCancelKick", so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
