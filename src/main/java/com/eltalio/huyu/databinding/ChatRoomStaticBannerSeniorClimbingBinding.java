/*
 * Binds the chat_room_static_banner_senior_climbing layout, whose LinearLayout root holds a head
 * image and two texts for a name and a number. inflate produces the view tree and hands it to
 * bind. bind casts the root, looks up the three children in order, and returns a binding or throws
 * naming the first missing id.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class ChatRoomStaticBannerSeniorClimbingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under the layout's name; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout chatRoomStaticBannerSeniorClimbing;

  @NonNull
  public final ImageView chatRoomStaticBannerSeniorClimbingHead;

  @NonNull
  public final TextView chatRoomStaticBannerSeniorClimbingName;

  @NonNull
  public final TextView chatRoomStaticBannerSeniorClimbingNum;

  /**
   * Reached only from bind, after every child has been found.
   */
  private ChatRoomStaticBannerSeniorClimbingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatRoomStaticBannerSeniorClimbing,
      @NonNull ImageView chatRoomStaticBannerSeniorClimbingHead,
      @NonNull TextView chatRoomStaticBannerSeniorClimbingName,
      @NonNull TextView chatRoomStaticBannerSeniorClimbingNum) {
    this.rootView = rootView;
    this.chatRoomStaticBannerSeniorClimbing = chatRoomStaticBannerSeniorClimbing;
    this.chatRoomStaticBannerSeniorClimbingHead = chatRoomStaticBannerSeniorClimbingHead;
    this.chatRoomStaticBannerSeniorClimbingName = chatRoomStaticBannerSeniorClimbingName;
    this.chatRoomStaticBannerSeniorClimbingNum = chatRoomStaticBannerSeniorClimbingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomStaticBannerSeniorClimbingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomStaticBannerSeniorClimbingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent only for layout params, keeping the returned view the layout
    // root; attaching is done below.
    View root = inflater.inflate(R.layout.chat_room_static_banner_senior_climbing, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException for a non-LinearLayout root, or NullPointerException naming a
   * missing child.
   */
  @NonNull
  public static ChatRoomStaticBannerSeniorClimbingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Runs before any lookup, so a root of the wrong type fails with ClassCastException even if
      // children are also missing.
      LinearLayout chatRoomStaticBannerSeniorClimbing = (LinearLayout) rootView;

      id = R.id.chat_room_static_banner_senior_climbing_head;
      ImageView chatRoomStaticBannerSeniorClimbingHead = rootView.findViewById(id);
      if (chatRoomStaticBannerSeniorClimbingHead == null) {
        break missingId;
      }

      id = R.id.chat_room_static_banner_senior_climbing_name;
      TextView chatRoomStaticBannerSeniorClimbingName = rootView.findViewById(id);
      if (chatRoomStaticBannerSeniorClimbingName == null) {
        break missingId;
      }

      id = R.id.chat_room_static_banner_senior_climbing_num;
      TextView chatRoomStaticBannerSeniorClimbingNum = rootView.findViewById(id);
      if (chatRoomStaticBannerSeniorClimbingNum == null) {
        break missingId;
      }

      return new ChatRoomStaticBannerSeniorClimbingBinding((LinearLayout) rootView,
          chatRoomStaticBannerSeniorClimbing, chatRoomStaticBannerSeniorClimbingHead,
          chatRoomStaticBannerSeniorClimbingName, chatRoomStaticBannerSeniorClimbingNum);
    }
    // id still holds the failed lookup's id; a missing num text gives a name ending in
    // id/chat_room_static_banner_senior_climbing_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
