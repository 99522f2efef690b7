/*
 * Gives typed, null-checked access to the views of the chat_room_game_layout resource, whose root
 * must be a RelativeLayout. Callers can inflate the layout through either inflate overload, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order. It calls the private constructor only when every lookup
 * succeeds, so a returned instance never holds a null view. If any lookup fails, bind throws
 * instead of returning a partial binding.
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

import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;

/**
 * Instances are immutable holders. Every field is final and is set once by the private
 * constructor, so inflate and bind are the only ways to obtain one.
 */
public final class ChatRoomGameLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The guest group has an avatar and a content layout. The host group has an avatar, a content
   * layout and a status image. The owner group has an avatar and a status image.
   */
  @NonNull
  public final CustomDynamicAvatar chatRoomGameGuest;

  @NonNull
  public final MicTextLayout chatRoomGameGuestContent;

  @NonNull
  public final CustomDynamicAvatar chatRoomGameHost;

  @NonNull
  public final MicTextLayout chatRoomGameHostContent;

  @NonNull
  public final ImageView chatRoomGameHostStatus;

  /**
   * Typed only as View, so callers get just the base View API without casting.
   */
  @NonNull
  public final View chatRoomGameLayoutMask;

  /**
   * The numbered fields come in three sets of eight: status images, MicTextLayouts and avatars.
   * Each view is found by its own resource id, so nothing ties the three views sharing a number
   * together beyond that number.
   */
  @NonNull
  public final ImageView chatRoomGameMic1Status;

  @NonNull
  public final ImageView chatRoomGameMic2Status;

  @NonNull
  public final ImageView chatRoomGameMic3Status;

  @NonNull
  public final ImageView chatRoomGameMic4Status;

  @NonNull
  public final ImageView chatRoomGameMic5Status;

  @NonNull
  public final ImageView chatRoomGameMic6Status;

  @NonNull
  public final ImageView chatRoomGameMic7Status;

  @NonNull
  public final ImageView chatRoomGameMic8Status;

  /**
   * Second numbered set. Like the status images, these are looked up one by one in numeric order.
   */
  @NonNull
  public final MicTextLayout chatRoomGameMp1;

  @NonNull
  public final MicTextLayout chatRoomGameMp2;

  @NonNull
  public final MicTextLayout chatRoomGameMp3;

  @NonNull
  public final MicTextLayout chatRoomGameMp4;

  @NonNull
  public final MicTextLayout chatRoomGameMp5;

  @NonNull
  public final MicTextLayout chatRoomGameMp6;

  @NonNull
  public final MicTextLayout chatRoomGameMp7;

  @NonNull
  public final MicTextLayout chatRoomGameMp8;

  /**
   * Third numbered set. These are looked up after all eight MicTextLayouts, so they are checked
   * last among the numbered views.
   */
  @NonNull
  public final CustomDynamicAvatar chatRoomGameMpMic1;

  @NonNull
  public final CustomDynamicAvatar chatRoomGameMpMic2;

  @NonNull
  public final CustomDynamicAvatar chatRoomGameMpMic3;

  @NonNull
  public final CustomDynamicAvatar chatRoomGameMpMic4;

  @NonNull
  public final CustomDynamicAvatar chatRoomGameMpMic5;

  @NonNull
  public final CustomDynamicAvatar chatRoomGameMpMic6;

  @NonNull
  public final CustomDynamicAvatar chatRoomGameMpMic7;

  @NonNull
  public final CustomDynamicAvatar chatRoomGameMpMic8;

  @NonNull
  public final ImageView chatRoomGameMusicIcon;

  @NonNull
  public final CustomDynamicAvatar chatRoomGameOwner;

  @NonNull
  public final ImageView chatRoomGameOwnerStatus;

  @NonNull
  public final LinearLayout chatRoomGameSeeLayout;

  @NonNull
  public final TextView chatRoomGameSeeNumber;

  @NonNull
  public final MBridgeWebView chatRoomGameWebView;

  @NonNull
  public final LinearLayout chatRoomGameWheatLayout;

  /**
   * Private and unchecked: it relies on bind having verified every argument. Many parameters share
   * a type, so the argument order in bind's new call must match this list exactly; a swap would
   * still compile and silently bind the wrong view to a field.
   */
  private ChatRoomGameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDynamicAvatar chatRoomGameGuest,
      @NonNull MicTextLayout chatRoomGameGuestContent, @NonNull CustomDynamicAvatar chatRoomGameHost,
      @NonNull MicTextLayout chatRoomGameHostContent, @NonNull ImageView chatRoomGameHostStatus,
      @NonNull View chatRoomGameLayoutMask, @NonNull ImageView chatRoomGameMic1Status,
      @NonNull ImageView chatRoomGameMic2Status, @NonNull ImageView chatRoomGameMic3Status,
      @NonNull ImageView chatRoomGameMic4Status, @NonNull ImageView chatRoomGameMic5Status,
      @NonNull ImageView chatRoomGameMic6Status, @NonNull ImageView chatRoomGameMic7Status,
      @NonNull ImageView chatRoomGameMic8Status, @NonNull MicTextLayout chatRoomGameMp1,
      @NonNull MicTextLayout chatRoomGameMp2, @NonNull MicTextLayout chatRoomGameMp3,
      @NonNull MicTextLayout chatRoomGameMp4, @NonNull MicTextLayout chatRoomGameMp5,
      @NonNull MicTextLayout chatRoomGameMp6, @NonNull MicTextLayout chatRoomGameMp7,
      @NonNull MicTextLayout chatRoomGameMp8, @NonNull CustomDynamicAvatar chatRoomGameMpMic1,
      @NonNull CustomDynamicAvatar chatRoomGameMpMic2,
      @NonNull CustomDynamicAvatar chatRoomGameMpMic3,
      @NonNull CustomDynamicAvatar chatRoomGameMpMic4,
      @NonNull CustomDynamicAvatar chatRoomGameMpMic5,
      @NonNull CustomDynamicAvatar chatRoomGameMpMic6,
      @NonNull CustomDynamicAvatar chatRoomGameMpMic7,
      @NonNull CustomDynamicAvatar chatRoomGameMpMic8, @NonNull ImageView chatRoomGameMusicIcon,
      @NonNull CustomDynamicAvatar chatRoomGameOwner, @NonNull ImageView chatRoomGameOwnerStatus,
      @NonNull LinearLayout chatRoomGameSeeLayout, @NonNull TextView chatRoomGameSeeNumber,
      @NonNull MBridgeWebView chatRoomGameWebView, @NonNull LinearLayout chatRoomGameWheatLayout) {
    this.rootView = rootView;
    this.chatRoomGameGuest = chatRoomGameGuest;
    this.chatRoomGameGuestContent = chatRoomGameGuestContent;
    this.chatRoomGameHost = chatRoomGameHost;
    this.chatRoomGameHostContent = chatRoomGameHostContent;
    this.chatRoomGameHostStatus = chatRoomGameHostStatus;
    this.chatRoomGameLayoutMask = chatRoomGameLayoutMask;
    this.chatRoomGameMic1Status = chatRoomGameMic1Status;
    this.chatRoomGameMic2Status = chatRoomGameMic2Status;
    this.chatRoomGameMic3Status = chatRoomGameMic3Status;
    this.chatRoomGameMic4Status = chatRoomGameMic4Status;
    this.chatRoomGameMic5Status = chatRoomGameMic5Status;
    this.chatRoomGameMic6Status = chatRoomGameMic6Status;
    this.chatRoomGameMic7Status = chatRoomGameMic7Status;
    this.chatRoomGameMic8Status = chatRoomGameMic8Status;
    this.chatRoomGameMp1 = chatRoomGameMp1;
    this.chatRoomGameMp2 = chatRoomGameMp2;
    this.chatRoomGameMp3 = chatRoomGameMp3;
    this.chatRoomGameMp4 = chatRoomGameMp4;
    this.chatRoomGameMp5 = chatRoomGameMp5;
    this.chatRoomGameMp6 = chatRoomGameMp6;
    this.chatRoomGameMp7 = chatRoomGameMp7;
    this.chatRoomGameMp8 = chatRoomGameMp8;
    this.chatRoomGameMpMic1 = chatRoomGameMpMic1;
    this.chatRoomGameMpMic2 = chatRoomGameMpMic2;
    this.chatRoomGameMpMic3 = chatRoomGameMpMic3;
    this.chatRoomGameMpMic4 = chatRoomGameMpMic4;
    this.chatRoomGameMpMic5 = chatRoomGameMpMic5;
    this.chatRoomGameMpMic6 = chatRoomGameMpMic6;
    this.chatRoomGameMpMic7 = chatRoomGameMpMic7;
    this.chatRoomGameMpMic8 = chatRoomGameMpMic8;
    this.chatRoomGameMusicIcon = chatRoomGameMusicIcon;
    this.chatRoomGameOwner = chatRoomGameOwner;
    this.chatRoomGameOwnerStatus = chatRoomGameOwnerStatus;
    this.chatRoomGameSeeLayout = chatRoomGameSeeLayout;
    this.chatRoomGameSeeNumber = chatRoomGameSeeNumber;
    this.chatRoomGameWebView = chatRoomGameWebView;
    this.chatRoomGameWheatLayout = chatRoomGameWheatLayout;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, and the covariant return type saves
   * callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container, and the returned root is left detached for the caller to place.
   */
  @NonNull
  public static ChatRoomGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ChatRoomGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent is used only to build
    // matching layout params, and attaching is done by the explicit addView below. This way the
    // inflated layout itself becomes the root, rather than the parent that inflate would return if
    // asked to attach.
    View root = inflater.inflate(R.layout.chat_room_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is this layout's RelativeLayout. All lookups run
   * before the root is cast, so a wrong root type surfaces only at the final constructor call.
   */
  @NonNull
  public static ChatRoomGameLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Lookups follow field order. For example, if chat_room_game_host is absent but both guest
    // views exist, the third step breaks and chat_room_game_host is the id named in the exception,
    // even if later views are also absent.
    missingId: {
      id = R.id.chat_room_game_guest;
      // findViewById searches rootView and all its descendants, so a view nested at any depth
      // satisfies the check.
      CustomDynamicAvatar chatRoomGameGuest = rootView.findViewById(id);
      if (chatRoomGameGuest == null) {
        break missingId;
      }

      id = R.id.chat_room_game_guest_content;
      MicTextLayout chatRoomGameGuestContent = rootView.findViewById(id);
      if (chatRoomGameGuestContent == null) {
        break missingId;
      }

      id = R.id.chat_room_game_host;
      CustomDynamicAvatar chatRoomGameHost = rootView.findViewById(id);
      if (chatRoomGameHost == null) {
        break missingId;
      }

      id = R.id.chat_room_game_host_content;
      MicTextLayout chatRoomGameHostContent = rootView.findViewById(id);
      if (chatRoomGameHostContent == null) {
        break missingId;
      }

      id = R.id.chat_room_game_host_status;
      ImageView chatRoomGameHostStatus = rootView.findViewById(id);
      if (chatRoomGameHostStatus == null) {
        break missingId;
      }

      id = R.id.chat_room_game_layout_mask;
      // Looked up as a plain View, so any view class under this id passes.
      View chatRoomGameLayoutMask = rootView.findViewById(id);
      if (chatRoomGameLayoutMask == null) {
        break missingId;
      }

      // The eight status lookups run in numeric order, then the eight MicTextLayouts, then the
      // eight avatars. If only the fifth avatar were absent, its id is reported after all twenty
      // other numbered views have passed.
      id = R.id.chat_room_game_mic_1_status;
      ImageView chatRoomGameMic1Status = rootView.findViewById(id);
      if (chatRoomGameMic1Status == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mic_2_status;
      ImageView chatRoomGameMic2Status = rootView.findViewById(id);
      if (chatRoomGameMic2Status == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mic_3_status;
      ImageView chatRoomGameMic3Status = rootView.findViewById(id);
      if (chatRoomGameMic3Status == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mic_4_status;
      ImageView chatRoomGameMic4Status = rootView.findViewById(id);
      if (chatRoomGameMic4Status == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mic_5_status;
      ImageView chatRoomGameMic5Status = rootView.findViewById(id);
      if (chatRoomGameMic5Status == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mic_6_status;
      ImageView chatRoomGameMic6Status = rootView.findViewById(id);
      if (chatRoomGameMic6Status == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mic_7_status;
      ImageView chatRoomGameMic7Status = rootView.findViewById(id);
      if (chatRoomGameMic7Status == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mic_8_status;
      ImageView chatRoomGameMic8Status = rootView.findViewById(id);
      if (chatRoomGameMic8Status == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_1;
      MicTextLayout chatRoomGameMp1 = rootView.findViewById(id);
      if (chatRoomGameMp1 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_2;
      MicTextLayout chatRoomGameMp2 = rootView.findViewById(id);
      if (chatRoomGameMp2 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_3;
      MicTextLayout chatRoomGameMp3 = rootView.findViewById(id);
      if (chatRoomGameMp3 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_4;
      MicTextLayout chatRoomGameMp4 = rootView.findViewById(id);
      if (chatRoomGameMp4 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_5;
      MicTextLayout chatRoomGameMp5 = rootView.findViewById(id);
      if (chatRoomGameMp5 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_6;
      MicTextLayout chatRoomGameMp6 = rootView.findViewById(id);
      if (chatRoomGameMp6 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_7;
      MicTextLayout chatRoomGameMp7 = rootView.findViewById(id);
      if (chatRoomGameMp7 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_8;
      MicTextLayout chatRoomGameMp8 = rootView.findViewById(id);
      if (chatRoomGameMp8 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_mic_1;
      CustomDynamicAvatar chatRoomGameMpMic1 = rootView.findViewById(id);
      if (chatRoomGameMpMic1 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_mic_2;
      CustomDynamicAvatar chatRoomGameMpMic2 = rootView.findViewById(id);
      if (chatRoomGameMpMic2 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_mic_3;
      CustomDynamicAvatar chatRoomGameMpMic3 = rootView.findViewById(id);
      if (chatRoomGameMpMic3 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_mic_4;
      CustomDynamicAvatar chatRoomGameMpMic4 = rootView.findViewById(id);
      if (chatRoomGameMpMic4 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_mic_5;
      CustomDynamicAvatar chatRoomGameMpMic5 = rootView.findViewById(id);
      if (chatRoomGameMpMic5 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_mic_6;
      CustomDynamicAvatar chatRoomGameMpMic6 = rootView.findViewById(id);
      if (chatRoomGameMpMic6 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_mic_7;
      CustomDynamicAvatar chatRoomGameMpMic7 = rootView.findViewById(id);
      if (chatRoomGameMpMic7 == null) {
        break missingId;
      }

      id = R.id.chat_room_game_mp_mic_8;
      CustomDynamicAvatar chatRoomGameMpMic8 = rootView.findViewById(id);
      if (chatRoomGameMpMic8 == null) {
        break missingId;
      }

      // The remaining single views are checked after every numbered set, so a missing numbered
      // view is always reported ahead of any of these.
      id = R.id.chat_room_game_music_icon;
      ImageView chatRoomGameMusicIcon = rootView.findViewById(id);
      if (chatRoomGameMusicIcon == null) {
        break missingId;
      }

      id = R.id.chat_room_game_owner;
      CustomDynamicAvatar chatRoomGameOwner = rootView.findViewById(id);
      if (chatRoomGameOwner == null) {
        break missingId;
      }

      id = R.id.chat_room_game_owner_status;
      ImageView chatRoomGameOwnerStatus = rootView.findViewById(id);
      if (chatRoomGameOwnerStatus == null) {
        break missingId;
      }

      id = R.id.chat_room_game_see_layout;
      LinearLayout chatRoomGameSeeLayout = rootView.findViewById(id);
      if (chatRoomGameSeeLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_game_see_number;
      TextView chatRoomGameSeeNumber = rootView.findViewById(id);
      if (chatRoomGameSeeNumber == null) {
        break missingId;
      }

      id = R.id.chat_room_game_web_view;
      // The assignment casts the found view to MBridgeWebView. If the view under this id is of
      // another class, bind fails with ClassCastException rather than the missing-view exception.
      MBridgeWebView chatRoomGameWebView = rootView.findViewById(id);
      if (chatRoomGameWebView == null) {
        break missingId;
      }

      id = R.id.chat_room_game_wheat_layout;
      LinearLayout chatRoomGameWheatLayout = rootView.findViewById(id);
      if (chatRoomGameWheatLayout == null) {
        break missingId;
      }

      // Reached only when every lookup passed. The cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new ChatRoomGameLayoutBinding((RelativeLayout) rootView, chatRoomGameGuest,
          chatRoomGameGuestContent, chatRoomGameHost, chatRoomGameHostContent, chatRoomGameHostStatus,
          chatRoomGameLayoutMask, chatRoomGameMic1Status, chatRoomGameMic2Status,
          chatRoomGameMic3Status, chatRoomGameMic4Status, chatRoomGameMic5Status,
          chatRoomGameMic6Status, chatRoomGameMic7Status, chatRoomGameMic8Status,
          chatRoomGameMp1, chatRoomGameMp2, chatRoomGameMp3, chatRoomGameMp4, chatRoomGameMp5,
          chatRoomGameMp6, chatRoomGameMp7, chatRoomGameMp8, chatRoomGameMpMic1, chatRoomGameMpMic2,
          chatRoomGameMpMic3, chatRoomGameMpMic4, chatRoomGameMpMic5, chatRoomGameMpMic6,
          chatRoomGameMpMic7, chatRoomGameMpMic8, chatRoomGameMusicIcon, chatRoomGameOwner,
          chatRoomGameOwnerStatus, chatRoomGameSeeLayout, chatRoomGameSeeNumber, chatRoomGameWebView,
          chatRoomGameWheatLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. If the id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the NonNull contract of bind, so callers
    // never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
