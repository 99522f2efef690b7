/*
 * Binds one gift-message list item. It inflates layout chat_room_gift_message_item, or takes a
 * view that is already inflated, and finds six child views by id so callers can reach them as
 * final fields. Both inflate overloads end in bind, which is the only place an instance is built;
 * the private constructor just stores what bind found. bind stops at the first id it cannot find
 * and throws a NullPointerException naming it, so it never returns a half-filled binding.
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

public final class ChatRoomGiftMessageItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind, held as a RelativeLayout. getRoot returns it so the caller
   * can place it in a row or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatRoomGiftMessageItemGiftIcon;

  @NonNull
  public final TextView chatRoomGiftMessageItemGiftNumber;

  @NonNull
  public final TextView chatRoomGiftMessageItemGiveName;

  @NonNull
  public final LinearLayout chatRoomGiftMessageItemNameLayout;

  @NonNull
  public final TextView chatRoomGiftMessageItemReceiveName;

  @NonNull
  public final TextView chatRoomGiftMessageItemTime;

  private ChatRoomGiftMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatRoomGiftMessageItemGiftIcon,
      @NonNull TextView chatRoomGiftMessageItemGiftNumber,
      @NonNull TextView chatRoomGiftMessageItemGiveName,
      @NonNull LinearLayout chatRoomGiftMessageItemNameLayout,
      @NonNull TextView chatRoomGiftMessageItemReceiveName,
      @NonNull TextView chatRoomGiftMessageItemTime) {
    this.rootView = rootView;
    this.chatRoomGiftMessageItemGiftIcon = chatRoomGiftMessageItemGiftIcon;
    this.chatRoomGiftMessageItemGiftNumber = chatRoomGiftMessageItemGiftNumber;
    this.chatRoomGiftMessageItemGiveName = chatRoomGiftMessageItemGiveName;
    this.chatRoomGiftMessageItemNameLayout = chatRoomGiftMessageItemNameLayout;
    this.chatRoomGiftMessageItemReceiveName = chatRoomGiftMessageItemReceiveName;
    this.chatRoomGiftMessageItemTime = chatRoomGiftMessageItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomGiftMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached. The caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomGiftMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params that fit its type.
    // attachToRoot stays false so the call returns the inflated root rather than the parent, and
    // addView below does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.chat_room_gift_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomGiftMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and id always holds the id just tried, so a break leaves it
    // pointing at the missing view. For example, if gift_number is absent, the icon check passes,
    // id is set to gift_number, its check fails, and that id reaches the error below.
    missingId: {
      id = R.id.chat_room_gift_message_item_gift_icon;
      ImageView chatRoomGiftMessageItemGiftIcon = rootView.findViewById(id);
      if (chatRoomGiftMessageItemGiftIcon == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_message_item_gift_number;
      TextView chatRoomGiftMessageItemGiftNumber = rootView.findViewById(id);
      if (chatRoomGiftMessageItemGiftNumber == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_message_item_give_name;
      TextView chatRoomGiftMessageItemGiveName = rootView.findViewById(id);
      if (chatRoomGiftMessageItemGiveName == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_message_item_name_layout;
      LinearLayout chatRoomGiftMessageItemNameLayout = rootView.findViewById(id);
      if (chatRoomGiftMessageItemNameLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_message_item_receive_name;
      TextView chatRoomGiftMessageItemReceiveName = rootView.findViewById(id);
      if (chatRoomGiftMessageItemReceiveName == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_message_item_time;
      TextView chatRoomGiftMessageItemTime = rootView.findViewById(id);
      if (chatRoomGiftMessageItemTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ChatRoomGiftMessageItemBinding((RelativeLayout) rootView,
          chatRoomGiftMessageItemGiftIcon, chatRoomGiftMessageItemGiftNumber,
          chatRoomGiftMessageItemGiveName, chatRoomGiftMessageItemNameLayout,
          chatRoomGiftMessageItemReceiveName, chatRoomGiftMessageItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
