/*
 * Binds layout chat_room_message_dialog_layout, which has a ViewPager2 and a TabLayout under a
 * LinearLayout root. inflate creates the root view and passes it to bind. bind looks up the pager
 * first, then the tab strip, and throws a NullPointerException with the resource name of the first
 * one missing. Otherwise it returns a binding that holds all three views.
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

public final class ChatRoomMessageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 chatRoomMessageDialogPager;

  @NonNull
  public final TabLayout chatRoomMessageDialogSliding;

  private ChatRoomMessageDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 chatRoomMessageDialogPager,
      @NonNull TabLayout chatRoomMessageDialogSliding) {
    this.rootView = rootView;
    this.chatRoomMessageDialogPager = chatRoomMessageDialogPager;
    this.chatRoomMessageDialogSliding = chatRoomMessageDialogSliding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attachToRoot false
    // keeps the inflated root as the return value. Attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_room_message_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMessageDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, with id
    // set to the missing view.
    missingId: {
      id = R.id.chat_room_message_dialog_pager;
      ViewPager2 chatRoomMessageDialogPager = rootView.findViewById(id);
      if (chatRoomMessageDialogPager == null) {
        break missingId;
      }

      id = R.id.chat_room_message_dialog_sliding;
      TabLayout chatRoomMessageDialogSliding = rootView.findViewById(id);
      if (chatRoomMessageDialogSliding == null) {
        break missingId;
      }

      return new ChatRoomMessageDialogLayoutBinding((LinearLayout) rootView,
          chatRoomMessageDialogPager, chatRoomMessageDialogSliding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
