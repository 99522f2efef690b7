/*
 * Gives typed access to a gift info item layout whose LinearLayout root doubles as the name layout
 * field, plus three required TextViews. inflate creates the root unattached, optionally adds it to
 * a parent, and hands it to bind. bind looks up the three text views by id in order and throws a
 * NullPointerException naming the first one missing. The name layout is never looked up, so it
 * cannot be reported missing.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class BannerRoomGiftInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatRoomGiftMessageItemGiveName;

  /**
   * Holds the same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout chatRoomGiftMessageItemNameLayout;

  @NonNull
  public final TextView chatRoomGiftMessageItemReceiveName;

  @NonNull
  public final TextView chatRoomGiftMessageItemReceiveNumber;

  private BannerRoomGiftInfoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatRoomGiftMessageItemGiveName,
      @NonNull LinearLayout chatRoomGiftMessageItemNameLayout,
      @NonNull TextView chatRoomGiftMessageItemReceiveName,
      @NonNull TextView chatRoomGiftMessageItemReceiveNumber) {
    this.rootView = rootView;
    this.chatRoomGiftMessageItemGiveName = chatRoomGiftMessageItemGiveName;
    this.chatRoomGiftMessageItemNameLayout = chatRoomGiftMessageItemNameLayout;
    this.chatRoomGiftMessageItemReceiveName = chatRoomGiftMessageItemReceiveName;
    this.chatRoomGiftMessageItemReceiveNumber = chatRoomGiftMessageItemReceiveNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRoomGiftInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRoomGiftInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_room_gift_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRoomGiftInfoItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // First of three lookups; each failure breaks out with id set to that view.
      id = R.id.chat_room_gift_message_item_give_name;
      TextView chatRoomGiftMessageItemGiveName = rootView.findViewById(id);
      if (chatRoomGiftMessageItemGiveName == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup, so id is not changed and no null check
      // is needed. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout chatRoomGiftMessageItemNameLayout = (LinearLayout) rootView;

      id = R.id.chat_room_gift_message_item_receive_name;
      TextView chatRoomGiftMessageItemReceiveName = rootView.findViewById(id);
      if (chatRoomGiftMessageItemReceiveName == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_message_item_receive_number;
      TextView chatRoomGiftMessageItemReceiveNumber = rootView.findViewById(id);
      if (chatRoomGiftMessageItemReceiveNumber == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as the name layout.
      return new BannerRoomGiftInfoItemLayoutBinding((LinearLayout) rootView,
          chatRoomGiftMessageItemGiveName, chatRoomGiftMessageItemNameLayout,
          chatRoomGiftMessageItemReceiveName, chatRoomGiftMessageItemReceiveNumber);
    }
    // Only text view ids can reach here, since the name layout step has no break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
