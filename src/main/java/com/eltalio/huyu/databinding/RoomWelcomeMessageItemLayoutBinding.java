/*
 * Holds direct references to the children of a welcome-message row whose root is a RelativeLayout:
 * three text views and five image views, so callers can fill them without repeated lookups. Both
 * inflate overloads build the tree from room_welcome_message_item_layout and pass it to bind. bind
 * resolves every child by id and either returns a complete binding or throws, naming the first
 * view it could not find. A binding never changes after construction, and all of its references
 * come from one bind call on one root.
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

public final class RoomWelcomeMessageItemLayoutBinding implements ViewBinding {
  /**
   * Returned from getRoot. bind casts the supplied view to RelativeLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView roomMessageWelcomeWelcome;

  @NonNull
  public final TextView roomWelcomeMessageContent;

  @NonNull
  public final ImageView roomWelcomeMessageLabelIcon1;

  @NonNull
  public final ImageView roomWelcomeMessageLabelIcon2;

  @NonNull
  public final ImageView roomWelcomeMessageLevelIcon;

  @NonNull
  public final ImageView roomWelcomeMessageMemberIcon;

  @NonNull
  public final ImageView roomWelcomeMessageRankIcon;

  @NonNull
  public final TextView roomWelcomeMessageWelcomeBut;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private RoomWelcomeMessageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView roomMessageWelcomeWelcome, @NonNull TextView roomWelcomeMessageContent,
      @NonNull ImageView roomWelcomeMessageLabelIcon1,
      @NonNull ImageView roomWelcomeMessageLabelIcon2,
      @NonNull ImageView roomWelcomeMessageLevelIcon,
      @NonNull ImageView roomWelcomeMessageMemberIcon,
      @NonNull ImageView roomWelcomeMessageRankIcon,
      @NonNull TextView roomWelcomeMessageWelcomeBut) {
    this.rootView = rootView;
    this.roomMessageWelcomeWelcome = roomMessageWelcomeWelcome;
    this.roomWelcomeMessageContent = roomWelcomeMessageContent;
    this.roomWelcomeMessageLabelIcon1 = roomWelcomeMessageLabelIcon1;
    this.roomWelcomeMessageLabelIcon2 = roomWelcomeMessageLabelIcon2;
    this.roomWelcomeMessageLevelIcon = roomWelcomeMessageLevelIcon;
    this.roomWelcomeMessageMemberIcon = roomWelcomeMessageMemberIcon;
    this.roomWelcomeMessageRankIcon = roomWelcomeMessageRankIcon;
    this.roomWelcomeMessageWelcomeBut = roomWelcomeMessageWelcomeBut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomWelcomeMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomWelcomeMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.room_welcome_message_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomWelcomeMessageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight past the constructor to the error path. id is set before
    // each lookup, so after a break it still holds the id that was not found. Lookups run in the
    // order written, so if both the content text and the rank icon are absent, the content id is
    // the one reported.
    missingId: {
      id = R.id.room_message_welcome_welcome;
      TextView roomMessageWelcomeWelcome = rootView.findViewById(id);
      if (roomMessageWelcomeWelcome == null) {
        break missingId;
      }

      id = R.id.room_welcome_message_content;
      TextView roomWelcomeMessageContent = rootView.findViewById(id);
      if (roomWelcomeMessageContent == null) {
        break missingId;
      }

      id = R.id.room_welcome_message_label_icon_1;
      ImageView roomWelcomeMessageLabelIcon1 = rootView.findViewById(id);
      if (roomWelcomeMessageLabelIcon1 == null) {
        break missingId;
      }

      id = R.id.room_welcome_message_label_icon_2;
      ImageView roomWelcomeMessageLabelIcon2 = rootView.findViewById(id);
      if (roomWelcomeMessageLabelIcon2 == null) {
        break missingId;
      }

      id = R.id.room_welcome_message_level_icon;
      ImageView roomWelcomeMessageLevelIcon = rootView.findViewById(id);
      if (roomWelcomeMessageLevelIcon == null) {
        break missingId;
      }

      id = R.id.room_welcome_message_member_icon;
      ImageView roomWelcomeMessageMemberIcon = rootView.findViewById(id);
      if (roomWelcomeMessageMemberIcon == null) {
        break missingId;
      }

      id = R.id.room_welcome_message_rank_icon;
      ImageView roomWelcomeMessageRankIcon = rootView.findViewById(id);
      if (roomWelcomeMessageRankIcon == null) {
        break missingId;
      }

      id = R.id.room_welcome_message_welcome_but;
      TextView roomWelcomeMessageWelcomeBut = rootView.findViewById(id);
      if (roomWelcomeMessageWelcomeBut == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the binding is non-null.
      return new RoomWelcomeMessageItemLayoutBinding((RelativeLayout) rootView,
          roomMessageWelcomeWelcome, roomWelcomeMessageContent, roomWelcomeMessageLabelIcon1,
          roomWelcomeMessageLabelIcon2, roomWelcomeMessageLevelIcon, roomWelcomeMessageMemberIcon,
          roomWelcomeMessageRankIcon, roomWelcomeMessageWelcomeBut);
    }
    // Turns the numeric id into "package:type/entry" for the message, for example
    // "com.eltalio.huyu:id/room_welcome_message_content" when the content view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than null being returned, so callers never receive a partly bound
    // row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
