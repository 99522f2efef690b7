/*
 * Binds the chat_room_static_banner_whole_layout view tree: a RelativeLayout root with gift,
 * background and personnel images, texts for an id, a number, a personnel name and a room name,
 * and a nested rlAllMikeStar RelativeLayout with two star images. inflate turns the resource into
 * views and passes the root to bind. bind looks up ten children by id, casting the root midway,
 * and returns a binding or throws naming the first missing id. Callers then work with the views
 * through the public final fields.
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
 * The private constructor is used only by bind, so every field refers to a view under getRoot().
 */
public final class ChatRoomStaticBannerWholeLayoutBinding implements ViewBinding {
  /**
   * The same object as chatRoomStaticBannerWholeLayout; bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatRoomBannerWholeGift;

  @NonNull
  public final ImageView chatRoomBannerWholeGiftBack;

  @NonNull
  public final TextView chatRoomBannerWholeId;

  @NonNull
  public final TextView chatRoomBannerWholeNumber;

  @NonNull
  public final ImageView chatRoomBannerWholePersonnel;

  @NonNull
  public final TextView chatRoomBannerWholePersonnelName;

  @NonNull
  public final TextView chatRoomBannerWholeRoomName;

  @NonNull
  public final RelativeLayout chatRoomStaticBannerWholeLayout;

  @NonNull
  public final ImageView imgStarBg;

  @NonNull
  public final ImageView imgStarPic;

  /**
   * A nested container found by id, unlike chatRoomStaticBannerWholeLayout, which is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlAllMikeStar;

  /**
   * Assigns references only; the null checks are all in bind.
   */
  private ChatRoomStaticBannerWholeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatRoomBannerWholeGift,
      @NonNull ImageView chatRoomBannerWholeGiftBack,
      @NonNull TextView chatRoomBannerWholeId,
      @NonNull TextView chatRoomBannerWholeNumber,
      @NonNull ImageView chatRoomBannerWholePersonnel,
      @NonNull TextView chatRoomBannerWholePersonnelName,
      @NonNull TextView chatRoomBannerWholeRoomName,
      @NonNull RelativeLayout chatRoomStaticBannerWholeLayout, @NonNull ImageView imgStarBg,
      @NonNull ImageView imgStarPic, @NonNull RelativeLayout rlAllMikeStar) {
    this.rootView = rootView;
    this.chatRoomBannerWholeGift = chatRoomBannerWholeGift;
    this.chatRoomBannerWholeGiftBack = chatRoomBannerWholeGiftBack;
    this.chatRoomBannerWholeId = chatRoomBannerWholeId;
    this.chatRoomBannerWholeNumber = chatRoomBannerWholeNumber;
    this.chatRoomBannerWholePersonnel = chatRoomBannerWholePersonnel;
    this.chatRoomBannerWholePersonnelName = chatRoomBannerWholePersonnelName;
    this.chatRoomBannerWholeRoomName = chatRoomBannerWholeRoomName;
    this.chatRoomStaticBannerWholeLayout = chatRoomStaticBannerWholeLayout;
    this.imgStarBg = imgStarBg;
    this.imgStarPic = imgStarPic;
    this.rlAllMikeStar = rlAllMikeStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomStaticBannerWholeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until a caller
    // adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomStaticBannerWholeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the returned view the layout root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.chat_room_static_banner_whole_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming a missing child, or ClassCastException if rootView is not a
   * RelativeLayout.
   */
  @NonNull
  public static ChatRoomStaticBannerWholeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.chat_room_banner_whole_gift;
      ImageView chatRoomBannerWholeGift = rootView.findViewById(id);
      if (chatRoomBannerWholeGift == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_whole_gift_back;
      ImageView chatRoomBannerWholeGiftBack = rootView.findViewById(id);
      if (chatRoomBannerWholeGiftBack == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_whole_id;
      TextView chatRoomBannerWholeId = rootView.findViewById(id);
      if (chatRoomBannerWholeId == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_whole_number;
      TextView chatRoomBannerWholeNumber = rootView.findViewById(id);
      if (chatRoomBannerWholeNumber == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_whole_personnel;
      ImageView chatRoomBannerWholePersonnel = rootView.findViewById(id);
      if (chatRoomBannerWholePersonnel == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_whole_personnel_name;
      TextView chatRoomBannerWholePersonnelName = rootView.findViewById(id);
      if (chatRoomBannerWholePersonnelName == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_whole_room_name;
      TextView chatRoomBannerWholeRoomName = rootView.findViewById(id);
      if (chatRoomBannerWholeRoomName == null) {
        break missingId;
      }

      // The cast happens after the first seven lookups and before the three star views, so a wrong
      // root type is reported only when those seven children exist.
      RelativeLayout chatRoomStaticBannerWholeLayout = (RelativeLayout) rootView;

      // The star views are looked up from the root, and findViewById searches all descendants, so
      // they are found inside rlAllMikeStar as well.
      id = R.id.imgStarBg;
      ImageView imgStarBg = rootView.findViewById(id);
      if (imgStarBg == null) {
        break missingId;
      }

      id = R.id.imgStarPic;
      ImageView imgStarPic = rootView.findViewById(id);
      if (imgStarPic == null) {
        break missingId;
      }

      id = R.id.rlAllMikeStar;
      // findViewById returns the declared type through a generic cast, so a view with this id that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlAllMikeStar = rootView.findViewById(id);
      if (rlAllMikeStar == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as the named layout field.
      return new ChatRoomStaticBannerWholeLayoutBinding((RelativeLayout) rootView,
          chatRoomBannerWholeGift, chatRoomBannerWholeGiftBack, chatRoomBannerWholeId,
          chatRoomBannerWholeNumber, chatRoomBannerWholePersonnel,
          chatRoomBannerWholePersonnelName, chatRoomBannerWholeRoomName,
          chatRoomStaticBannerWholeLayout, imgStarBg, imgStarPic, rlAllMikeStar);
    }
    // id holds the id that broke the block; with imgStarPic missing, the name ends in
    // id/imgStarPic and rlAllMikeStar is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
