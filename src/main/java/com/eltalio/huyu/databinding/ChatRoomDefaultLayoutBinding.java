/*
 * Binds the views of the chat_room_default_layout resource to typed, final fields so callers can
 * reach each one without their own lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up 38 required children by id in a fixed order and constructs the binding
 * only once all of them are found; the first absent one ends the lookups with an exception naming
 * its id. The constructor is private, so bind is the one place an instance is made, and getRoot
 * returns the LinearLayout the tree was bound from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;

/**
 * Implements ViewBinding, so code written against that interface can take this object and call
 * getRoot on it. Every public field is final and set once by the constructor, so each keeps
 * pointing at the view found in the bound tree for the object's lifetime.
 */
public final class ChatRoomDefaultLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view bind was given, cast to LinearLayout,
   * and every other field was found in its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view bind found under the id matching its name, with the class it is
   * declared as here.
   */
  @NonNull
  public final MicTextLayout chatHostTv;

  @NonNull
  public final LinearLayout chatMicLayout;

  @NonNull
  public final RelativeLayout chatRoomAllMikeStarLayout;

  @NonNull
  public final TextView chatRoomBossText;

  @NonNull
  public final ImageView chatRoomGuardGameCardRestart;

  @NonNull
  public final ImageView chatRoomGuardGameCardType;

  @NonNull
  public final RelativeLayout chatRoomGuestLayout;

  /**
   * The numbered fields 1 to 8 here, in chatRoomMic and in chatRoomMpMic are separate fields
   * rather than an array, each bound to its own id such as chat_room_intimacy_1, so a caller that
   * loops over slots has to list the fields itself.
   */
  @NonNull
  public final LottieAnimationView chatRoomIntimacy1;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy2;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy3;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy4;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy5;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy6;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy7;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy8;

  @NonNull
  public final LottieAnimationView chatRoomIntimacyHost;

  /**
   * Eight MicTextLayout fields, bound from chat_room_mic_1 through chat_room_mic_8 in that order.
   */
  @NonNull
  public final MicTextLayout chatRoomMic1;

  @NonNull
  public final MicTextLayout chatRoomMic2;

  @NonNull
  public final MicTextLayout chatRoomMic3;

  @NonNull
  public final MicTextLayout chatRoomMic4;

  @NonNull
  public final MicTextLayout chatRoomMic5;

  @NonNull
  public final MicTextLayout chatRoomMic6;

  @NonNull
  public final MicTextLayout chatRoomMic7;

  @NonNull
  public final MicTextLayout chatRoomMic8;

  /**
   * Eight CustomDynamicAvatar fields, bound from chat_room_mp_mic_1 through chat_room_mp_mic_8 in
   * that order.
   */
  @NonNull
  public final CustomDynamicAvatar chatRoomMpMic1;

  @NonNull
  public final CustomDynamicAvatar chatRoomMpMic2;

  @NonNull
  public final CustomDynamicAvatar chatRoomMpMic3;

  @NonNull
  public final CustomDynamicAvatar chatRoomMpMic4;

  @NonNull
  public final CustomDynamicAvatar chatRoomMpMic5;

  @NonNull
  public final CustomDynamicAvatar chatRoomMpMic6;

  @NonNull
  public final CustomDynamicAvatar chatRoomMpMic7;

  @NonNull
  public final CustomDynamicAvatar chatRoomMpMic8;

  @NonNull
  public final CustomDynamicAvatar chatRoomStartIcon;

  @NonNull
  public final CustomDynamicAvatar civGuestImage;

  @NonNull
  public final CustomDynamicAvatar civHostUserHeadImage;

  @NonNull
  public final RelativeLayout llHostLayout;

  @NonNull
  public final MicTextLayout tvAllMikeStar;

  @NonNull
  public final MicTextLayout tvGuest;

  private ChatRoomDefaultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MicTextLayout chatHostTv, @NonNull LinearLayout chatMicLayout,
      @NonNull RelativeLayout chatRoomAllMikeStarLayout, @NonNull TextView chatRoomBossText,
      @NonNull ImageView chatRoomGuardGameCardRestart,
      @NonNull ImageView chatRoomGuardGameCardType,
      @NonNull RelativeLayout chatRoomGuestLayout,
      @NonNull LottieAnimationView chatRoomIntimacy1,
      @NonNull LottieAnimationView chatRoomIntimacy2,
      @NonNull LottieAnimationView chatRoomIntimacy3,
      @NonNull LottieAnimationView chatRoomIntimacy4,
      @NonNull LottieAnimationView chatRoomIntimacy5,
      @NonNull LottieAnimationView chatRoomIntimacy6,
      @NonNull LottieAnimationView chatRoomIntimacy7,
      @NonNull LottieAnimationView chatRoomIntimacy8,
      @NonNull LottieAnimationView chatRoomIntimacyHost,
      @NonNull MicTextLayout chatRoomMic1, @NonNull MicTextLayout chatRoomMic2,
      @NonNull MicTextLayout chatRoomMic3, @NonNull MicTextLayout chatRoomMic4,
      @NonNull MicTextLayout chatRoomMic5, @NonNull MicTextLayout chatRoomMic6,
      @NonNull MicTextLayout chatRoomMic7, @NonNull MicTextLayout chatRoomMic8,
      @NonNull CustomDynamicAvatar chatRoomMpMic1,
      @NonNull CustomDynamicAvatar chatRoomMpMic2,
      @NonNull CustomDynamicAvatar chatRoomMpMic3,
      @NonNull CustomDynamicAvatar chatRoomMpMic4,
      @NonNull CustomDynamicAvatar chatRoomMpMic5,
      @NonNull CustomDynamicAvatar chatRoomMpMic6,
      @NonNull CustomDynamicAvatar chatRoomMpMic7,
      @NonNull CustomDynamicAvatar chatRoomMpMic8,
      @NonNull CustomDynamicAvatar chatRoomStartIcon,
      @NonNull CustomDynamicAvatar civGuestImage,
      @NonNull CustomDynamicAvatar civHostUserHeadImage,
      @NonNull RelativeLayout llHostLayout, @NonNull MicTextLayout tvAllMikeStar,
      @NonNull MicTextLayout tvGuest) {
    // Only assignments: no view is configured here, so text, listeners and animation state stay as
    // the layout defined them.
    this.rootView = rootView;
    this.chatHostTv = chatHostTv;
    this.chatMicLayout = chatMicLayout;
    this.chatRoomAllMikeStarLayout = chatRoomAllMikeStarLayout;
    this.chatRoomBossText = chatRoomBossText;
    this.chatRoomGuardGameCardRestart = chatRoomGuardGameCardRestart;
    this.chatRoomGuardGameCardType = chatRoomGuardGameCardType;
    this.chatRoomGuestLayout = chatRoomGuestLayout;
    this.chatRoomIntimacy1 = chatRoomIntimacy1;
    this.chatRoomIntimacy2 = chatRoomIntimacy2;
    this.chatRoomIntimacy3 = chatRoomIntimacy3;
    this.chatRoomIntimacy4 = chatRoomIntimacy4;
    this.chatRoomIntimacy5 = chatRoomIntimacy5;
    this.chatRoomIntimacy6 = chatRoomIntimacy6;
    this.chatRoomIntimacy7 = chatRoomIntimacy7;
    this.chatRoomIntimacy8 = chatRoomIntimacy8;
    this.chatRoomIntimacyHost = chatRoomIntimacyHost;
    this.chatRoomMic1 = chatRoomMic1;
    this.chatRoomMic2 = chatRoomMic2;
    this.chatRoomMic3 = chatRoomMic3;
    this.chatRoomMic4 = chatRoomMic4;
    this.chatRoomMic5 = chatRoomMic5;
    this.chatRoomMic6 = chatRoomMic6;
    this.chatRoomMic7 = chatRoomMic7;
    this.chatRoomMic8 = chatRoomMic8;
    this.chatRoomMpMic1 = chatRoomMpMic1;
    this.chatRoomMpMic2 = chatRoomMpMic2;
    this.chatRoomMpMic3 = chatRoomMpMic3;
    this.chatRoomMpMic4 = chatRoomMpMic4;
    this.chatRoomMpMic5 = chatRoomMpMic5;
    this.chatRoomMpMic6 = chatRoomMpMic6;
    this.chatRoomMpMic7 = chatRoomMpMic7;
    this.chatRoomMpMic8 = chatRoomMpMic8;
    this.chatRoomStartIcon = chatRoomStartIcon;
    this.civGuestImage = civGuestImage;
    this.civHostUserHeadImage = civHostUserHeadImage;
    this.llHostLayout = llHostLayout;
    this.tvAllMikeStar = tvAllMikeStar;
    this.tvGuest = tvGuest;
  }

  /**
   * Returns the same LinearLayout that bind received; for a binding made by inflate it is the
   * inflated layout root, which is in parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not built from
   * a parent; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static ChatRoomDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the layout's own root. Passing parent
    // still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.chat_room_default_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind comes after inflation, and after the root was already added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here; rootView must itself be a LinearLayout and
   * contain all 38 ids, each on a view of the declared class, or the method throws.
   */
  @NonNull
  public static ChatRoomDefaultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception below with break,
    // while a complete run returns from inside the block and never reaches that code.
    missingId: {
      // Lookups run in the order of the constructor's parameters, so only the first absent id is
      // reported. findViewById searches rootView and its descendants and returns the first match;
      // a match of another class fails the implicit cast with ClassCastException instead of
      // reaching the null check.
      id = R.id.chat_host_tv;
      MicTextLayout chatHostTv = rootView.findViewById(id);
      if (chatHostTv == null) {
        break missingId;
      }

      id = R.id.chat_mic_layout;
      LinearLayout chatMicLayout = rootView.findViewById(id);
      if (chatMicLayout == null) {
        break missingId;
      }

      id = R.id.chatRoomAllMikeStarLayout;
      RelativeLayout chatRoomAllMikeStarLayout = rootView.findViewById(id);
      if (chatRoomAllMikeStarLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_boss_text;
      TextView chatRoomBossText = rootView.findViewById(id);
      if (chatRoomBossText == null) {
        break missingId;
      }

      id = R.id.chat_room_guard_game_card_restart;
      ImageView chatRoomGuardGameCardRestart = rootView.findViewById(id);
      if (chatRoomGuardGameCardRestart == null) {
        break missingId;
      }

      id = R.id.chat_room_guard_game_card_type;
      ImageView chatRoomGuardGameCardType = rootView.findViewById(id);
      if (chatRoomGuardGameCardType == null) {
        break missingId;
      }

      id = R.id.chat_room_guest_layout;
      RelativeLayout chatRoomGuestLayout = rootView.findViewById(id);
      if (chatRoomGuestLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_1;
      LottieAnimationView chatRoomIntimacy1 = rootView.findViewById(id);
      if (chatRoomIntimacy1 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_2;
      LottieAnimationView chatRoomIntimacy2 = rootView.findViewById(id);
      if (chatRoomIntimacy2 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_3;
      LottieAnimationView chatRoomIntimacy3 = rootView.findViewById(id);
      if (chatRoomIntimacy3 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_4;
      LottieAnimationView chatRoomIntimacy4 = rootView.findViewById(id);
      if (chatRoomIntimacy4 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_5;
      LottieAnimationView chatRoomIntimacy5 = rootView.findViewById(id);
      if (chatRoomIntimacy5 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_6;
      LottieAnimationView chatRoomIntimacy6 = rootView.findViewById(id);
      if (chatRoomIntimacy6 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_7;
      LottieAnimationView chatRoomIntimacy7 = rootView.findViewById(id);
      if (chatRoomIntimacy7 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_8;
      LottieAnimationView chatRoomIntimacy8 = rootView.findViewById(id);
      if (chatRoomIntimacy8 == null) {
        break missingId;
      }

      // Checked right after the eighth numbered view, so if both this and chat_room_intimacy_8 are
      // absent, the message names chat_room_intimacy_8.
      id = R.id.chat_room_intimacy_host;
      LottieAnimationView chatRoomIntimacyHost = rootView.findViewById(id);
      if (chatRoomIntimacyHost == null) {
        break missingId;
      }

      id = R.id.chat_room_mic_1;
      MicTextLayout chatRoomMic1 = rootView.findViewById(id);
      if (chatRoomMic1 == null) {
        break missingId;
      }

      id = R.id.chat_room_mic_2;
      MicTextLayout chatRoomMic2 = rootView.findViewById(id);
      if (chatRoomMic2 == null) {
        break missingId;
      }

      id = R.id.chat_room_mic_3;
      MicTextLayout chatRoomMic3 = rootView.findViewById(id);
      if (chatRoomMic3 == null) {
        break missingId;
      }

      id = R.id.chat_room_mic_4;
      MicTextLayout chatRoomMic4 = rootView.findViewById(id);
      if (chatRoomMic4 == null) {
        break missingId;
      }

      id = R.id.chat_room_mic_5;
      MicTextLayout chatRoomMic5 = rootView.findViewById(id);
      if (chatRoomMic5 == null) {
        break missingId;
      }

      id = R.id.chat_room_mic_6;
      MicTextLayout chatRoomMic6 = rootView.findViewById(id);
      if (chatRoomMic6 == null) {
        break missingId;
      }

      id = R.id.chat_room_mic_7;
      MicTextLayout chatRoomMic7 = rootView.findViewById(id);
      if (chatRoomMic7 == null) {
        break missingId;
      }

      id = R.id.chat_room_mic_8;
      MicTextLayout chatRoomMic8 = rootView.findViewById(id);
      if (chatRoomMic8 == null) {
        break missingId;
      }

      id = R.id.chat_room_mp_mic_1;
      CustomDynamicAvatar chatRoomMpMic1 = rootView.findViewById(id);
      if (chatRoomMpMic1 == null) {
        break missingId;
      }

      id = R.id.chat_room_mp_mic_2;
      CustomDynamicAvatar chatRoomMpMic2 = rootView.findViewById(id);
      if (chatRoomMpMic2 == null) {
        break missingId;
      }

      id = R.id.chat_room_mp_mic_3;
      CustomDynamicAvatar chatRoomMpMic3 = rootView.findViewById(id);
      if (chatRoomMpMic3 == null) {
        break missingId;
      }

      id = R.id.chat_room_mp_mic_4;
      CustomDynamicAvatar chatRoomMpMic4 = rootView.findViewById(id);
      if (chatRoomMpMic4 == null) {
        break missingId;
      }

      id = R.id.chat_room_mp_mic_5;
      CustomDynamicAvatar chatRoomMpMic5 = rootView.findViewById(id);
      if (chatRoomMpMic5 == null) {
        break missingId;
      }

      id = R.id.chat_room_mp_mic_6;
      CustomDynamicAvatar chatRoomMpMic6 = rootView.findViewById(id);
      if (chatRoomMpMic6 == null) {
        break missingId;
      }

      id = R.id.chat_room_mp_mic_7;
      CustomDynamicAvatar chatRoomMpMic7 = rootView.findViewById(id);
      if (chatRoomMpMic7 == null) {
        break missingId;
      }

      id = R.id.chat_room_mp_mic_8;
      CustomDynamicAvatar chatRoomMpMic8 = rootView.findViewById(id);
      if (chatRoomMpMic8 == null) {
        break missingId;
      }

      id = R.id.chat_room_start_icon;
      CustomDynamicAvatar chatRoomStartIcon = rootView.findViewById(id);
      if (chatRoomStartIcon == null) {
        break missingId;
      }

      id = R.id.civGuestImage;
      CustomDynamicAvatar civGuestImage = rootView.findViewById(id);
      if (civGuestImage == null) {
        break missingId;
      }

      id = R.id.civHostUserHeadImage;
      CustomDynamicAvatar civHostUserHeadImage = rootView.findViewById(id);
      if (civHostUserHeadImage == null) {
        break missingId;
      }

      id = R.id.llHostLayout;
      RelativeLayout llHostLayout = rootView.findViewById(id);
      if (llHostLayout == null) {
        break missingId;
      }

      id = R.id.tvAllMikeStar;
      MicTextLayout tvAllMikeStar = rootView.findViewById(id);
      if (tvAllMikeStar == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 38 views were found.
      id = R.id.tvGuest;
      MicTextLayout tvGuest = rootView.findViewById(id);
      if (tvGuest == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeded, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception, even when every id is
      // present.
      return new ChatRoomDefaultLayoutBinding((LinearLayout) rootView, chatHostTv, chatMicLayout,
          chatRoomAllMikeStarLayout, chatRoomBossText, chatRoomGuardGameCardRestart,
          chatRoomGuardGameCardType, chatRoomGuestLayout, chatRoomIntimacy1, chatRoomIntimacy2,
          chatRoomIntimacy3, chatRoomIntimacy4, chatRoomIntimacy5, chatRoomIntimacy6,
          chatRoomIntimacy7, chatRoomIntimacy8, chatRoomIntimacyHost, chatRoomMic1, chatRoomMic2,
          chatRoomMic3, chatRoomMic4, chatRoomMic5, chatRoomMic6, chatRoomMic7, chatRoomMic8,
          chatRoomMpMic1, chatRoomMpMic2, chatRoomMpMic3, chatRoomMpMic4, chatRoomMpMic5,
          chatRoomMpMic6, chatRoomMpMic7, chatRoomMpMic8, chatRoomStartIcon, civGuestImage,
          civHostUserHeadImage, llHostLayout, tvAllMikeStar, tvGuest);
    }
    // Reached only through break, so id holds the resource id of the first lookup that returned
    // null. For example, if chat_room_mic_3 alone is absent, the first 18 lookups succeed, the
    // nineteenth breaks, and getResourceName yields that id's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull promise on bind holds for every caller;
    // concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
