/*
 * Binds the chat_room_static_banner_single_layout view tree: a RelativeLayout root holding a gift
 * image and its background, a personnel image, and texts for an id, a number, a personnel name and
 * a room name. inflate builds the tree from the resource and hands the root to bind. bind finds
 * the seven children by id in a fixed order and then casts the root. It returns a binding holding
 * all of them, or throws at the first missing one. Callers use the public final fields afterwards
 * and need no further lookups.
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
 * Instances come only from bind, so each field was found under the same root.
 */
public final class ChatRoomStaticBannerSingleLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is identical to chatRoomStaticBannerSingleLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatRoomBannerSingleGift;

  @NonNull
  public final ImageView chatRoomBannerSingleGiftBack;

  @NonNull
  public final TextView chatRoomBannerSingleId;

  @NonNull
  public final TextView chatRoomBannerSingleNumber;

  @NonNull
  public final ImageView chatRoomBannerSinglePersonnel;

  @NonNull
  public final TextView chatRoomBannerSinglePersonnelName;

  @NonNull
  public final TextView chatRoomBannerSingleRoomName;

  @NonNull
  public final RelativeLayout chatRoomStaticBannerSingleLayout;

  /**
   * Stores references only; it does no validation of its own.
   */
  private ChatRoomStaticBannerSingleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatRoomBannerSingleGift, @NonNull ImageView chatRoomBannerSingleGiftBack,
      @NonNull TextView chatRoomBannerSingleId, @NonNull TextView chatRoomBannerSingleNumber,
      @NonNull ImageView chatRoomBannerSinglePersonnel,
      @NonNull TextView chatRoomBannerSinglePersonnelName,
      @NonNull TextView chatRoomBannerSingleRoomName,
      @NonNull RelativeLayout chatRoomStaticBannerSingleLayout) {
    this.rootView = rootView;
    this.chatRoomBannerSingleGift = chatRoomBannerSingleGift;
    this.chatRoomBannerSingleGiftBack = chatRoomBannerSingleGiftBack;
    this.chatRoomBannerSingleId = chatRoomBannerSingleId;
    this.chatRoomBannerSingleNumber = chatRoomBannerSingleNumber;
    this.chatRoomBannerSinglePersonnel = chatRoomBannerSinglePersonnel;
    this.chatRoomBannerSinglePersonnelName = chatRoomBannerSinglePersonnelName;
    this.chatRoomBannerSingleRoomName = chatRoomBannerSingleRoomName;
    this.chatRoomStaticBannerSingleLayout = chatRoomStaticBannerSingleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomStaticBannerSingleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout params for the root are not generated; the caller supplies them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomStaticBannerSingleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; false keeps the return value the layout
    // root, and attaching follows by hand.
    View root = inflater.inflate(R.layout.chat_room_static_banner_single_layout, parent, false);
    // When attaching, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, or ClassCastException if rootView
   * is not a RelativeLayout.
   */
  @NonNull
  public static ChatRoomStaticBannerSingleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing; gift is
      // checked first.
      id = R.id.chat_room_banner_single_gift;
      ImageView chatRoomBannerSingleGift = rootView.findViewById(id);
      if (chatRoomBannerSingleGift == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_single_gift_back;
      ImageView chatRoomBannerSingleGiftBack = rootView.findViewById(id);
      if (chatRoomBannerSingleGiftBack == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_single_id;
      TextView chatRoomBannerSingleId = rootView.findViewById(id);
      if (chatRoomBannerSingleId == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_single_number;
      TextView chatRoomBannerSingleNumber = rootView.findViewById(id);
      if (chatRoomBannerSingleNumber == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_single_personnel;
      ImageView chatRoomBannerSinglePersonnel = rootView.findViewById(id);
      if (chatRoomBannerSinglePersonnel == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_single_personnel_name;
      TextView chatRoomBannerSinglePersonnelName = rootView.findViewById(id);
      if (chatRoomBannerSinglePersonnelName == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_single_room_name;
      TextView chatRoomBannerSingleRoomName = rootView.findViewById(id);
      if (chatRoomBannerSingleRoomName == null) {
        break missingId;
      }

      // The cast comes after all lookups, so missing children are reported before a wrong root
      // type.
      RelativeLayout chatRoomStaticBannerSingleLayout = (RelativeLayout) rootView;

      // The root is passed both as rootView and as the named layout field.
      return new ChatRoomStaticBannerSingleLayoutBinding((RelativeLayout) rootView,
          chatRoomBannerSingleGift, chatRoomBannerSingleGiftBack, chatRoomBannerSingleId,
          chatRoomBannerSingleNumber, chatRoomBannerSinglePersonnel,
          chatRoomBannerSinglePersonnelName, chatRoomBannerSingleRoomName,
          chatRoomStaticBannerSingleLayout);
    }
    // Reached only through a break; if both the number and room name texts are missing, id holds
    // chat_room_banner_single_number, because the block stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
