/*
 * Wraps one inflated gift list item layout and exposes fourteen of its child views, plus its root,
 * as typed final fields. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view to bind directly. bind
 * looks up each required id under the given root in a fixed order. It builds the object only after
 * every lookup succeeds, so an instance never holds a null view.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * layout this is.
 */
public final class IncludeGiftListItemViewBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to RelativeLayout. The layout's top element must
   * therefore be a RelativeLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatRoomGiftItemLayout;

  @NonNull
  public final ImageView chatRoomGiftItemLock;

  @NonNull
  public final TextView chatRoomGiftNegativeContent;

  /**
   * Typed as plain View, so any widget class carrying R.id.chat_room_gift_noble_mask passes bind
   * without a cast failure.
   */
  @NonNull
  public final View chatRoomGiftNobleMask;

  @NonNull
  public final ImageView chatRoomGiftNobleTab;

  @NonNull
  public final ImageView chatRoomGiftTabConfession;

  @NonNull
  public final ImageView chatRoomGiftTabLimit;

  @NonNull
  public final ImageView chatRoomGiftTabNaming;

  @NonNull
  public final ImageView chatRoomGiftTabPericoron;

  @NonNull
  public final TextView giftItemName;

  @NonNull
  public final TextView giftItemNum;

  @NonNull
  public final ImageView imgLimitTab;

  @NonNull
  public final ImageView ivGiftPhoto;

  @NonNull
  public final RelativeLayout llGiftRootItemLayout;

  /**
   * Private, so bind is the only way to build an instance. It receives only views that bind has
   * already checked to be non-null.
   */
  private IncludeGiftListItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatRoomGiftItemLayout, @NonNull ImageView chatRoomGiftItemLock,
      @NonNull TextView chatRoomGiftNegativeContent, @NonNull View chatRoomGiftNobleMask,
      @NonNull ImageView chatRoomGiftNobleTab, @NonNull ImageView chatRoomGiftTabConfession,
      @NonNull ImageView chatRoomGiftTabLimit, @NonNull ImageView chatRoomGiftTabNaming,
      @NonNull ImageView chatRoomGiftTabPericoron, @NonNull TextView giftItemName,
      @NonNull TextView giftItemNum, @NonNull ImageView imgLimitTab, @NonNull ImageView ivGiftPhoto,
      @NonNull RelativeLayout llGiftRootItemLayout) {
    this.rootView = rootView;
    this.chatRoomGiftItemLayout = chatRoomGiftItemLayout;
    this.chatRoomGiftItemLock = chatRoomGiftItemLock;
    this.chatRoomGiftNegativeContent = chatRoomGiftNegativeContent;
    this.chatRoomGiftNobleMask = chatRoomGiftNobleMask;
    this.chatRoomGiftNobleTab = chatRoomGiftNobleTab;
    this.chatRoomGiftTabConfession = chatRoomGiftTabConfession;
    this.chatRoomGiftTabLimit = chatRoomGiftTabLimit;
    this.chatRoomGiftTabNaming = chatRoomGiftTabNaming;
    this.chatRoomGiftTabPericoron = chatRoomGiftTabPericoron;
    this.giftItemName = giftItemName;
    this.giftItemNum = giftItemNum;
    this.imgLimitTab = imgLimitTab;
    this.ivGiftPhoto = ivGiftPhoto;
    this.llGiftRootItemLayout = llGiftRootItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build the root's LayoutParams. Passing false
   * makes the inflater return the item root rather than the parent, which is what bind needs.
   * Whenever attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static IncludeGiftListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_gift_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftListItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.chat_room_gift_item_layout;
      LinearLayout chatRoomGiftItemLayout = rootView.findViewById(id);
      if (chatRoomGiftItemLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_item_lock;
      ImageView chatRoomGiftItemLock = rootView.findViewById(id);
      if (chatRoomGiftItemLock == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_negative_content;
      TextView chatRoomGiftNegativeContent = rootView.findViewById(id);
      if (chatRoomGiftNegativeContent == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_noble_mask;
      View chatRoomGiftNobleMask = rootView.findViewById(id);
      if (chatRoomGiftNobleMask == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_noble_tab;
      ImageView chatRoomGiftNobleTab = rootView.findViewById(id);
      if (chatRoomGiftNobleTab == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_tab_confession;
      ImageView chatRoomGiftTabConfession = rootView.findViewById(id);
      if (chatRoomGiftTabConfession == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_tab_limit;
      ImageView chatRoomGiftTabLimit = rootView.findViewById(id);
      if (chatRoomGiftTabLimit == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_tab_naming;
      ImageView chatRoomGiftTabNaming = rootView.findViewById(id);
      if (chatRoomGiftTabNaming == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_tab_pericoron;
      ImageView chatRoomGiftTabPericoron = rootView.findViewById(id);
      if (chatRoomGiftTabPericoron == null) {
        break missingId;
      }

      id = R.id.gift_item_name;
      TextView giftItemName = rootView.findViewById(id);
      if (giftItemName == null) {
        break missingId;
      }

      id = R.id.gift_item_num;
      TextView giftItemNum = rootView.findViewById(id);
      if (giftItemNum == null) {
        break missingId;
      }

      id = R.id.img_limit_tab;
      ImageView imgLimitTab = rootView.findViewById(id);
      if (imgLimitTab == null) {
        break missingId;
      }

      id = R.id.ivGiftPhoto;
      ImageView ivGiftPhoto = rootView.findViewById(id);
      if (ivGiftPhoto == null) {
        break missingId;
      }

      id = R.id.llGiftRootItemLayout;
      RelativeLayout llGiftRootItemLayout = rootView.findViewById(id);
      if (llGiftRootItemLayout == null) {
        break missingId;
      }

      return new IncludeGiftListItemViewBinding((RelativeLayout) rootView, chatRoomGiftItemLayout,
          chatRoomGiftItemLock, chatRoomGiftNegativeContent, chatRoomGiftNobleMask,
          chatRoomGiftNobleTab, chatRoomGiftTabConfession, chatRoomGiftTabLimit,
          chatRoomGiftTabNaming, chatRoomGiftTabPericoron, giftItemName, giftItemNum, imgLimitTab,
          ivGiftPhoto, llGiftRootItemLayout);
    }
    // Reached only through a break, since the block ends in a return. getResourceName turns the
    // int id into a readable package:type/entry name, so a layout lacking gift_item_num yields a
    // message ending in "id/gift_item_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
