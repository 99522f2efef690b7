/*
 * Binds the chat_room_user_number_dialog_layout layout: a radio group with three radio buttons and
 * a ViewPager2, under a LinearLayout root. Both inflate overloads build the tree and pass it to
 * bind, which finds each child by ID and builds the binding only once all five are found.
 * chatRoomUserNumberDialogLayout is the root itself, cast rather than searched for, so it and
 * getRoot() return one object.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.huyu.R;

public final class ChatRoomUserNumberDialogLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); it is the same instance as chatRoomUserNumberDialogLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup chatRoomUserListRadioGroup;

  /**
   * Each radio button is looked up by its own ID across the whole tree, not through the radio
   * group, so none depends on the group's child order.
   */
  @NonNull
  public final RadioButton chatRoomUserListSwitchMember;

  @NonNull
  public final RadioButton chatRoomUserListSwitchNews;

  @NonNull
  public final RadioButton chatRoomUserListSwitchOnline;

  @NonNull
  public final ViewPager2 chatRoomUserListViewpager;

  /**
   * An alias for the root, filled in by bind's cast, not by a findViewById call.
   */
  @NonNull
  public final LinearLayout chatRoomUserNumberDialogLayout;

  private ChatRoomUserNumberDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup chatRoomUserListRadioGroup,
      @NonNull RadioButton chatRoomUserListSwitchMember,
      @NonNull RadioButton chatRoomUserListSwitchNews,
      @NonNull RadioButton chatRoomUserListSwitchOnline,
      @NonNull ViewPager2 chatRoomUserListViewpager,
      @NonNull LinearLayout chatRoomUserNumberDialogLayout) {
    this.rootView = rootView;
    this.chatRoomUserListRadioGroup = chatRoomUserListRadioGroup;
    this.chatRoomUserListSwitchMember = chatRoomUserListSwitchMember;
    this.chatRoomUserListSwitchNews = chatRoomUserListSwitchNews;
    this.chatRoomUserListSwitchOnline = chatRoomUserListSwitchOnline;
    this.chatRoomUserListViewpager = chatRoomUserListViewpager;
    this.chatRoomUserNumberDialogLayout = chatRoomUserNumberDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomUserNumberDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomUserNumberDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; when attaching, the root is
    // added afterwards and parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_room_user_number_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomUserNumberDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block before the return, so control reaches the throw with id naming the
    // failed lookup.
    missingId: {
      // The order is alphabetical by ID name, which decides which ID the exception names when
      // several are absent.
      id = R.id.chat_room_user_list_radio_group;
      RadioGroup chatRoomUserListRadioGroup = rootView.findViewById(id);
      if (chatRoomUserListRadioGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_user_list_switch_member;
      RadioButton chatRoomUserListSwitchMember = rootView.findViewById(id);
      if (chatRoomUserListSwitchMember == null) {
        break missingId;
      }

      id = R.id.chat_room_user_list_switch_news;
      RadioButton chatRoomUserListSwitchNews = rootView.findViewById(id);
      if (chatRoomUserListSwitchNews == null) {
        break missingId;
      }

      id = R.id.chat_room_user_list_switch_online;
      RadioButton chatRoomUserListSwitchOnline = rootView.findViewById(id);
      if (chatRoomUserListSwitchOnline == null) {
        break missingId;
      }

      id = R.id.chat_room_user_list_viewpager;
      ViewPager2 chatRoomUserListViewpager = rootView.findViewById(id);
      if (chatRoomUserListViewpager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the constructor
      // runs.
      LinearLayout chatRoomUserNumberDialogLayout = (LinearLayout) rootView;

      return new ChatRoomUserNumberDialogLayoutBinding((LinearLayout) rootView,
          chatRoomUserListRadioGroup, chatRoomUserListSwitchMember, chatRoomUserListSwitchNews,
          chatRoomUserListSwitchOnline, chatRoomUserListViewpager, chatRoomUserNumberDialogLayout);
    }
    // Example: if chat_room_user_list_switch_news is missing, the group and the member button have
    // already been found. The exception then names package:id/chat_room_user_list_switch_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
