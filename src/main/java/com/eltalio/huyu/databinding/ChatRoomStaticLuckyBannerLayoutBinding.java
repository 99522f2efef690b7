/*
 * Wraps the chat_room_static_lucky_banner_layout layout so callers reach its views through typed
 * final fields instead of calling findViewById again and again. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each required child by ID and calls the private
 * constructor only after all of them are found. bind can also be called directly on a tree that
 * already exists. The root must be a RelativeLayout, and chatRoomStaticLuckyBannerLayout holds
 * that same root object.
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

public final class ChatRoomStaticLuckyBannerLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot(); it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatRoomLuckyBoosIcon;

  @NonNull
  public final TextView chatRoomLuckyBoss;

  @NonNull
  public final ImageView chatRoomLuckyGiftIcon;

  @NonNull
  public final TextView chatRoomLuckyGiftName;

  @NonNull
  public final TextView chatRoomLuckyRoomName;

  @NonNull
  public final TextView chatRoomLuckyWheat;

  /**
   * Holds the same object as rootView, because bind casts the root into this field rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout chatRoomStaticLuckyBannerLayout;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * null check has passed.
   */
  private ChatRoomStaticLuckyBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatRoomLuckyBoosIcon, @NonNull TextView chatRoomLuckyBoss,
      @NonNull ImageView chatRoomLuckyGiftIcon, @NonNull TextView chatRoomLuckyGiftName,
      @NonNull TextView chatRoomLuckyRoomName, @NonNull TextView chatRoomLuckyWheat,
      @NonNull RelativeLayout chatRoomStaticLuckyBannerLayout) {
    this.rootView = rootView;
    this.chatRoomLuckyBoosIcon = chatRoomLuckyBoosIcon;
    this.chatRoomLuckyBoss = chatRoomLuckyBoss;
    this.chatRoomLuckyGiftIcon = chatRoomLuckyGiftIcon;
    this.chatRoomLuckyGiftName = chatRoomLuckyGiftName;
    this.chatRoomLuckyRoomName = chatRoomLuckyRoomName;
    this.chatRoomLuckyWheat = chatRoomLuckyWheat;
    this.chatRoomStaticLuckyBannerLayout = chatRoomStaticLuckyBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomStaticLuckyBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomStaticLuckyBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout's root; the parent still supplies layout params.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.chat_room_static_lucky_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomStaticLuckyBannerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, with id
    // still holding the ID whose lookup failed.
    missingId: {
      // Lookups run in alphabetical order of ID name, so if several views are absent, the
      // alphabetically first one is reported.
      id = R.id.chat_room_lucky_boos_icon;
      ImageView chatRoomLuckyBoosIcon = rootView.findViewById(id);
      if (chatRoomLuckyBoosIcon == null) {
        break missingId;
      }

      id = R.id.chat_room_lucky_boss;
      TextView chatRoomLuckyBoss = rootView.findViewById(id);
      if (chatRoomLuckyBoss == null) {
        break missingId;
      }

      id = R.id.chat_room_lucky_gift_icon;
      ImageView chatRoomLuckyGiftIcon = rootView.findViewById(id);
      if (chatRoomLuckyGiftIcon == null) {
        break missingId;
      }

      id = R.id.chat_room_lucky_gift_name;
      TextView chatRoomLuckyGiftName = rootView.findViewById(id);
      if (chatRoomLuckyGiftName == null) {
        break missingId;
      }

      id = R.id.chat_room_lucky_room_name;
      TextView chatRoomLuckyRoomName = rootView.findViewById(id);
      if (chatRoomLuckyRoomName == null) {
        break missingId;
      }

      id = R.id.chat_room_lucky_wheat;
      TextView chatRoomLuckyWheat = rootView.findViewById(id);
      if (chatRoomLuckyWheat == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout chatRoomStaticLuckyBannerLayout = (RelativeLayout) rootView;

      return new ChatRoomStaticLuckyBannerLayoutBinding((RelativeLayout) rootView,
          chatRoomLuckyBoosIcon, chatRoomLuckyBoss, chatRoomLuckyGiftIcon, chatRoomLuckyGiftName,
          chatRoomLuckyRoomName, chatRoomLuckyWheat, chatRoomStaticLuckyBannerLayout);
    }
    // Example: if chat_room_lucky_gift_icon is absent, id was set to
    // R.id.chat_room_lucky_gift_icon just before the break. The message then ends with that
    // resource's full name, in the form package:id/chat_room_lucky_gift_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
