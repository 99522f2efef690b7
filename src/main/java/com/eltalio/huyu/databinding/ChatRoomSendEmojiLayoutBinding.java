/*
 * Wraps a LinearLayout-rooted layout holding a ViewPager2 and a TabLayout. inflate loads
 * R.layout.chat_room_send_emoji_layout and passes it to bind, which finds the pager first and then
 * the tabs. It builds the instance only if both exist, and otherwise throws with the missing id's
 * name.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.huyu.R;
import com.google.android.material.tabs.TabLayout;

public final class ChatRoomSendEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 chatRoomSendGiftDialogPager;

  @NonNull
  public final TabLayout chatRoomSendGiftDialogSliding;

  /**
   * Private; bind is the only caller, so both fields hold verified non-null views.
   */
  private ChatRoomSendEmojiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 chatRoomSendGiftDialogPager,
      @NonNull TabLayout chatRoomSendGiftDialogSliding) {
    this.rootView = rootView;
    this.chatRoomSendGiftDialogPager = chatRoomSendGiftDialogPager;
    this.chatRoomSendGiftDialogSliding = chatRoomSendGiftDialogSliding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomSendEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomSendEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams without attaching; attaching is done explicitly below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_send_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomSendEmojiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_room_send_gift_dialog_pager;
      ViewPager2 chatRoomSendGiftDialogPager = rootView.findViewById(id);
      if (chatRoomSendGiftDialogPager == null) {
        break missingId;
      }

      id = R.id.chat_room_send_gift_dialog_sliding;
      TabLayout chatRoomSendGiftDialogSliding = rootView.findViewById(id);
      if (chatRoomSendGiftDialogSliding == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ChatRoomSendEmojiLayoutBinding((LinearLayout) rootView, chatRoomSendGiftDialogPager,
          chatRoomSendGiftDialogSliding);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
