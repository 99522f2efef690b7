/*
 * Binds the chat_room_static_banner_lottery_layout view tree, whose RelativeLayout root holds two
 * texts for the lottery id and number, a gift name text and three images. inflate builds the tree
 * from the layout resource and hands its root to bind. bind checks six children by id, one after
 * another, and builds the binding or throws naming the first missing id. The public final fields
 * then give callers direct access without repeated lookups.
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

/**
 * Instances come only from bind, through the private constructor, so each field refers to a view
 * under getRoot().
 */
public final class ChatRoomStaticBannerLotteryLayoutBinding implements ViewBinding {
  /**
   * The same object as chatRoomStaticBannerLotteryLayout; both are the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatRoomBannerLotteryId;

  @NonNull
  public final TextView chatRoomBannerLotteryNumber;

  /**
   * Not a child view: it is the root itself, exposed under the layout's name.
   */
  @NonNull
  public final RelativeLayout chatRoomStaticBannerLotteryLayout;

  @NonNull
  public final ImageView roomBannerLotteryGiftBack;

  @NonNull
  public final TextView roomBannerLotteryGiftName;

  @NonNull
  public final ImageView roomBannerLotteryGiftPic;

  @NonNull
  public final ImageView roomBannerLotteryPic;

  private ChatRoomStaticBannerLotteryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatRoomBannerLotteryId, @NonNull TextView chatRoomBannerLotteryNumber,
      @NonNull RelativeLayout chatRoomStaticBannerLotteryLayout,
      @NonNull ImageView roomBannerLotteryGiftBack, @NonNull TextView roomBannerLotteryGiftName,
      @NonNull ImageView roomBannerLotteryGiftPic, @NonNull ImageView roomBannerLotteryPic) {
    this.rootView = rootView;
    this.chatRoomBannerLotteryId = chatRoomBannerLotteryId;
    this.chatRoomBannerLotteryNumber = chatRoomBannerLotteryNumber;
    this.chatRoomStaticBannerLotteryLayout = chatRoomStaticBannerLotteryLayout;
    this.roomBannerLotteryGiftBack = roomBannerLotteryGiftBack;
    this.roomBannerLotteryGiftName = roomBannerLotteryGiftName;
    this.roomBannerLotteryGiftPic = roomBannerLotteryGiftPic;
    this.roomBannerLotteryPic = roomBannerLotteryPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomStaticBannerLotteryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomStaticBannerLotteryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; false keeps the returned view the layout
    // root, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.chat_room_static_banner_lottery_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child, or ClassCastException if rootView is not a
   * RelativeLayout.
   */
  @NonNull
  public static ChatRoomStaticBannerLotteryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.chat_room_banner_lottery_id;
      TextView chatRoomBannerLotteryId = rootView.findViewById(id);
      if (chatRoomBannerLotteryId == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_lottery_number;
      TextView chatRoomBannerLotteryNumber = rootView.findViewById(id);
      if (chatRoomBannerLotteryNumber == null) {
        break missingId;
      }

      // This cast sits after the first two lookups, so if chat_room_banner_lottery_id is missing
      // the NullPointerException wins, even when the root has the wrong type.
      RelativeLayout chatRoomStaticBannerLotteryLayout = (RelativeLayout) rootView;

      id = R.id.room_banner_lottery_gift_back;
      ImageView roomBannerLotteryGiftBack = rootView.findViewById(id);
      if (roomBannerLotteryGiftBack == null) {
        break missingId;
      }

      id = R.id.room_banner_lottery_gift_name;
      TextView roomBannerLotteryGiftName = rootView.findViewById(id);
      if (roomBannerLotteryGiftName == null) {
        break missingId;
      }

      id = R.id.room_banner_lottery_gift_pic;
      ImageView roomBannerLotteryGiftPic = rootView.findViewById(id);
      if (roomBannerLotteryGiftPic == null) {
        break missingId;
      }

      id = R.id.room_banner_lottery_pic;
      ImageView roomBannerLotteryPic = rootView.findViewById(id);
      if (roomBannerLotteryPic == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as the named layout field.
      return new ChatRoomStaticBannerLotteryLayoutBinding((RelativeLayout) rootView,
          chatRoomBannerLotteryId, chatRoomBannerLotteryNumber, chatRoomStaticBannerLotteryLayout,
          roomBannerLotteryGiftBack, roomBannerLotteryGiftName, roomBannerLotteryGiftPic,
          roomBannerLotteryPic);
    }
    // id is the id whose lookup broke the block; for a missing gift picture, the message ends in
    // id/room_banner_lottery_gift_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
