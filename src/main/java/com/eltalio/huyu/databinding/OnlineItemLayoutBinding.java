/*
 * Binds a layout whose root is a RelativeLayout and exposes a divider, a circular image, two
 * TextViews and several icons as public final fields. The inflate overloads inflate
 * online_item_layout detached and pass its root to bind. bind looks up eleven child views by id in
 * a fixed order, storing each id before its lookup. It builds the binding only when all are
 * present; the first absent one ends the search and is named in a NullPointerException.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OnlineItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although a separate field, this is the root RelativeLayout itself, assigned by cast in bind,
   * so it equals getRoot.
   */
  @NonNull
  public final RelativeLayout clItemRootLayout;

  /**
   * Typed only as View, so any widget with the divideLine id satisfies the lookup.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView onlineItemLevel;

  @NonNull
  public final ImageView onlineItemMember;

  @NonNull
  public final TextView onlineItemName;

  @NonNull
  public final ImageView onlineItemNewcomer;

  @NonNull
  public final CircleImageView onlineItemPic;

  @NonNull
  public final ImageView onlineItemRank;

  @NonNull
  public final ImageView onlineItemSex;

  @NonNull
  public final TextView onlineRoomChat;

  @NonNull
  public final ImageView roomMessageLabelIcon1;

  @NonNull
  public final ImageView roomMessageLabelIcon2;

  private OnlineItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clItemRootLayout, @NonNull View divideLine,
      @NonNull ImageView onlineItemLevel, @NonNull ImageView onlineItemMember,
      @NonNull TextView onlineItemName, @NonNull ImageView onlineItemNewcomer,
      @NonNull CircleImageView onlineItemPic, @NonNull ImageView onlineItemRank,
      @NonNull ImageView onlineItemSex, @NonNull TextView onlineRoomChat,
      @NonNull ImageView roomMessageLabelIcon1, @NonNull ImageView roomMessageLabelIcon2) {
    this.rootView = rootView;
    this.clItemRootLayout = clItemRootLayout;
    this.divideLine = divideLine;
    this.onlineItemLevel = onlineItemLevel;
    this.onlineItemMember = onlineItemMember;
    this.onlineItemName = onlineItemName;
    this.onlineItemNewcomer = onlineItemNewcomer;
    this.onlineItemPic = onlineItemPic;
    this.onlineItemRank = onlineItemRank;
    this.onlineItemSex = onlineItemSex;
    this.onlineRoomChat = onlineRoomChat;
    this.roomMessageLabelIcon1 = roomMessageLabelIcon1;
    this.roomMessageLabelIcon2 = roomMessageLabelIcon2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the RelativeLayout root that bind
    // casts; a parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.online_item_layout, parent, false);
    // Adding is a separate step after inflation, and it needs parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is made for the root, so id is first set on the next line; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout clItemRootLayout = (RelativeLayout) rootView;

      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.online_item_level;
      ImageView onlineItemLevel = rootView.findViewById(id);
      if (onlineItemLevel == null) {
        break missingId;
      }

      id = R.id.online_item_member;
      ImageView onlineItemMember = rootView.findViewById(id);
      if (onlineItemMember == null) {
        break missingId;
      }

      id = R.id.online_item_name;
      TextView onlineItemName = rootView.findViewById(id);
      if (onlineItemName == null) {
        break missingId;
      }

      id = R.id.online_item_newcomer;
      ImageView onlineItemNewcomer = rootView.findViewById(id);
      if (onlineItemNewcomer == null) {
        break missingId;
      }

      // The lookup result is assigned to a CircleImageView without an explicit cast, so a view of
      // another class at this id fails with ClassCastException rather than the missing-view
      // exception.
      id = R.id.online_item_pic;
      CircleImageView onlineItemPic = rootView.findViewById(id);
      if (onlineItemPic == null) {
        break missingId;
      }

      id = R.id.online_item_rank;
      ImageView onlineItemRank = rootView.findViewById(id);
      if (onlineItemRank == null) {
        break missingId;
      }

      id = R.id.online_item_sex;
      ImageView onlineItemSex = rootView.findViewById(id);
      if (onlineItemSex == null) {
        break missingId;
      }

      id = R.id.online_room_chat;
      TextView onlineRoomChat = rootView.findViewById(id);
      if (onlineRoomChat == null) {
        break missingId;
      }

      // The two label icons have distinct ids and both are required; removing either from the
      // layout makes bind throw.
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

      // Reached only after all eleven lookups succeed, so the constructor gets no null argument.
      return new OnlineItemLayoutBinding((RelativeLayout) rootView, clItemRootLayout, divideLine,
          onlineItemLevel, onlineItemMember, onlineItemName, onlineItemNewcomer, onlineItemPic,
          onlineItemRank, onlineItemSex, onlineRoomChat, roomMessageLabelIcon1, roomMessageLabelIcon2);
    }
    // For example, if online_item_sex is missing, id holds R.id.online_item_sex, the message names
    // it, and the chat and label views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
