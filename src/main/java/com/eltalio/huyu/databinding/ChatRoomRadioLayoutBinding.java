/*
 * Wraps an inflated chat room radio layout, whose root must be a RelativeLayout, and holds typed
 * references to 32 of its child views so callers can skip repeated findViewById calls. Either
 * inflate overload loads R.layout.chat_room_radio_layout and passes the result to bind. bind can
 * also be called on a view that already exists. bind looks up every required id in a fixed order
 * and calls the private constructor only once all of them are found. Otherwise it throws an
 * exception naming the first id that was absent. Instances never change after construction.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;

public final class ChatRoomRadioLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts it to RelativeLayout, and getRoot hands it out; the
   * public fields below were all found by searching from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and non-null, because bind rejects the layout before
   * construction if any of these views is missing.
   */
  @NonNull
  public final CustomDynamicAvatar chatRoomGameGuestImage;

  @NonNull
  public final CustomDynamicAvatar chatRoomGameHostWheat;

  /**
   * First of eight numbered LottieAnimationView fields; field n is looked up by
   * R.id.chat_room_intimacy_n, and chatRoomIntimacyHost is a separate ninth lookup.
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

  @NonNull
  public final ImageView chatRoomRadioBuyGuardImage;

  @NonNull
  public final LinearLayout chatRoomRadioBuyGuardListLayout;

  @NonNull
  public final MicTextLayout chatRoomRadioGuestTv;

  @NonNull
  public final MicTextLayout chatRoomRadioHostTv;

  /**
   * First of eight numbered MicTextLayout fields; field n comes from R.id.chat_room_radio_mic_n.
   */
  @NonNull
  public final MicTextLayout chatRoomRadioMic1;

  @NonNull
  public final MicTextLayout chatRoomRadioMic2;

  @NonNull
  public final MicTextLayout chatRoomRadioMic3;

  @NonNull
  public final MicTextLayout chatRoomRadioMic4;

  @NonNull
  public final MicTextLayout chatRoomRadioMic5;

  @NonNull
  public final MicTextLayout chatRoomRadioMic6;

  @NonNull
  public final MicTextLayout chatRoomRadioMic7;

  @NonNull
  public final MicTextLayout chatRoomRadioMic8;

  /**
   * First of eight numbered CustomDynamicAvatar fields; field n comes from
   * R.id.chat_room_radio_mp_mic_n.
   */
  @NonNull
  public final CustomDynamicAvatar chatRoomRadioMpMic1;

  @NonNull
  public final CustomDynamicAvatar chatRoomRadioMpMic2;

  @NonNull
  public final CustomDynamicAvatar chatRoomRadioMpMic3;

  @NonNull
  public final CustomDynamicAvatar chatRoomRadioMpMic4;

  @NonNull
  public final CustomDynamicAvatar chatRoomRadioMpMic5;

  @NonNull
  public final CustomDynamicAvatar chatRoomRadioMpMic6;

  @NonNull
  public final CustomDynamicAvatar chatRoomRadioMpMic7;

  @NonNull
  public final CustomDynamicAvatar chatRoomRadioMpMic8;

  @NonNull
  public final RelativeLayout llHostLayout;

  /**
   * Private, so bind is the only way to build an instance, and every instance holds views already
   * checked to be non-null under one root.
   */
  private ChatRoomRadioLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDynamicAvatar chatRoomGameGuestImage,
      @NonNull CustomDynamicAvatar chatRoomGameHostWheat,
      @NonNull LottieAnimationView chatRoomIntimacy1,
      @NonNull LottieAnimationView chatRoomIntimacy2,
      @NonNull LottieAnimationView chatRoomIntimacy3,
      @NonNull LottieAnimationView chatRoomIntimacy4,
      @NonNull LottieAnimationView chatRoomIntimacy5,
      @NonNull LottieAnimationView chatRoomIntimacy6,
      @NonNull LottieAnimationView chatRoomIntimacy7,
      @NonNull LottieAnimationView chatRoomIntimacy8,
      @NonNull LottieAnimationView chatRoomIntimacyHost,
      @NonNull ImageView chatRoomRadioBuyGuardImage,
      @NonNull LinearLayout chatRoomRadioBuyGuardListLayout,
      @NonNull MicTextLayout chatRoomRadioGuestTv, @NonNull MicTextLayout chatRoomRadioHostTv,
      @NonNull MicTextLayout chatRoomRadioMic1, @NonNull MicTextLayout chatRoomRadioMic2,
      @NonNull MicTextLayout chatRoomRadioMic3, @NonNull MicTextLayout chatRoomRadioMic4,
      @NonNull MicTextLayout chatRoomRadioMic5, @NonNull MicTextLayout chatRoomRadioMic6,
      @NonNull MicTextLayout chatRoomRadioMic7, @NonNull MicTextLayout chatRoomRadioMic8,
      @NonNull CustomDynamicAvatar chatRoomRadioMpMic1,
      @NonNull CustomDynamicAvatar chatRoomRadioMpMic2,
      @NonNull CustomDynamicAvatar chatRoomRadioMpMic3,
      @NonNull CustomDynamicAvatar chatRoomRadioMpMic4,
      @NonNull CustomDynamicAvatar chatRoomRadioMpMic5,
      @NonNull CustomDynamicAvatar chatRoomRadioMpMic6,
      @NonNull CustomDynamicAvatar chatRoomRadioMpMic7,
      @NonNull CustomDynamicAvatar chatRoomRadioMpMic8, @NonNull RelativeLayout llHostLayout) {
    this.rootView = rootView;
    this.chatRoomGameGuestImage = chatRoomGameGuestImage;
    this.chatRoomGameHostWheat = chatRoomGameHostWheat;
    this.chatRoomIntimacy1 = chatRoomIntimacy1;
    this.chatRoomIntimacy2 = chatRoomIntimacy2;
    this.chatRoomIntimacy3 = chatRoomIntimacy3;
    this.chatRoomIntimacy4 = chatRoomIntimacy4;
    this.chatRoomIntimacy5 = chatRoomIntimacy5;
    this.chatRoomIntimacy6 = chatRoomIntimacy6;
    this.chatRoomIntimacy7 = chatRoomIntimacy7;
    this.chatRoomIntimacy8 = chatRoomIntimacy8;
    this.chatRoomIntimacyHost = chatRoomIntimacyHost;
    this.chatRoomRadioBuyGuardImage = chatRoomRadioBuyGuardImage;
    this.chatRoomRadioBuyGuardListLayout = chatRoomRadioBuyGuardListLayout;
    this.chatRoomRadioGuestTv = chatRoomRadioGuestTv;
    this.chatRoomRadioHostTv = chatRoomRadioHostTv;
    this.chatRoomRadioMic1 = chatRoomRadioMic1;
    this.chatRoomRadioMic2 = chatRoomRadioMic2;
    this.chatRoomRadioMic3 = chatRoomRadioMic3;
    this.chatRoomRadioMic4 = chatRoomRadioMic4;
    this.chatRoomRadioMic5 = chatRoomRadioMic5;
    this.chatRoomRadioMic6 = chatRoomRadioMic6;
    this.chatRoomRadioMic7 = chatRoomRadioMic7;
    this.chatRoomRadioMic8 = chatRoomRadioMic8;
    this.chatRoomRadioMpMic1 = chatRoomRadioMpMic1;
    this.chatRoomRadioMpMic2 = chatRoomRadioMpMic2;
    this.chatRoomRadioMpMic3 = chatRoomRadioMpMic3;
    this.chatRoomRadioMpMic4 = chatRoomRadioMpMic4;
    this.chatRoomRadioMpMic5 = chatRoomRadioMpMic5;
    this.chatRoomRadioMpMic6 = chatRoomRadioMpMic6;
    this.chatRoomRadioMpMic7 = chatRoomRadioMpMic7;
    this.chatRoomRadioMpMic8 = chatRoomRadioMpMic8;
    this.llHostLayout = llHostLayout;
  }

  /**
   * Satisfies ViewBinding by returning the same RelativeLayout that bind received, with no new
   * lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no LayoutParams for the root; layout_ attributes
   * on the root element take effect only once a parent supplies params.
   */
  @NonNull
  public static ChatRoomRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive the root's
    // LayoutParams from it; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.chat_room_radio_layout, parent, false);
    // When attachToParent is true the view is added to parent before bind runs; bind only searches
    // downward from root, so it does not depend on this step.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a required child surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view, freshly inflated or already on screen, as long as it is the root of this
   * layout. The lookups stop at the first missing view, so if several ids are absent only the
   * earliest in this order is reported.
   */
  @NonNull
  public static ChatRoomRadioLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // A labeled block used as a jump: every break below skips the constructor call and lands on
    // the error path after the block.
    missingId: {
      // Trace: if chat_room_intimacy_3 were absent, id would be left at R.id.chat_room_intimacy_3
      // when its null check breaks, and the message would carry that resource's name.
      id = R.id.chat_room_game_guest_image;
      CustomDynamicAvatar chatRoomGameGuestImage = rootView.findViewById(id);
      if (chatRoomGameGuestImage == null) {
        break missingId;
      }

      id = R.id.chat_room_game_host_wheat;
      CustomDynamicAvatar chatRoomGameHostWheat = rootView.findViewById(id);
      if (chatRoomGameHostWheat == null) {
        break missingId;
      }

      // Same pattern as above for the eight intimacy views, checked 1 through 8 in order.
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

      id = R.id.chat_room_intimacy_host;
      LottieAnimationView chatRoomIntimacyHost = rootView.findViewById(id);
      if (chatRoomIntimacyHost == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_buy_guard_image;
      ImageView chatRoomRadioBuyGuardImage = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardImage == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_buy_guard_list_layout;
      LinearLayout chatRoomRadioBuyGuardListLayout = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardListLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_guest_tv;
      MicTextLayout chatRoomRadioGuestTv = rootView.findViewById(id);
      if (chatRoomRadioGuestTv == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_host_tv;
      MicTextLayout chatRoomRadioHostTv = rootView.findViewById(id);
      if (chatRoomRadioHostTv == null) {
        break missingId;
      }

      // Same pattern for the eight MicTextLayout mic views, 1 through 8.
      id = R.id.chat_room_radio_mic_1;
      MicTextLayout chatRoomRadioMic1 = rootView.findViewById(id);
      if (chatRoomRadioMic1 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mic_2;
      MicTextLayout chatRoomRadioMic2 = rootView.findViewById(id);
      if (chatRoomRadioMic2 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mic_3;
      MicTextLayout chatRoomRadioMic3 = rootView.findViewById(id);
      if (chatRoomRadioMic3 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mic_4;
      MicTextLayout chatRoomRadioMic4 = rootView.findViewById(id);
      if (chatRoomRadioMic4 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mic_5;
      MicTextLayout chatRoomRadioMic5 = rootView.findViewById(id);
      if (chatRoomRadioMic5 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mic_6;
      MicTextLayout chatRoomRadioMic6 = rootView.findViewById(id);
      if (chatRoomRadioMic6 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mic_7;
      MicTextLayout chatRoomRadioMic7 = rootView.findViewById(id);
      if (chatRoomRadioMic7 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mic_8;
      MicTextLayout chatRoomRadioMic8 = rootView.findViewById(id);
      if (chatRoomRadioMic8 == null) {
        break missingId;
      }

      // Same pattern for the eight CustomDynamicAvatar mp_mic views, 1 through 8.
      id = R.id.chat_room_radio_mp_mic_1;
      CustomDynamicAvatar chatRoomRadioMpMic1 = rootView.findViewById(id);
      if (chatRoomRadioMpMic1 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mp_mic_2;
      CustomDynamicAvatar chatRoomRadioMpMic2 = rootView.findViewById(id);
      if (chatRoomRadioMpMic2 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mp_mic_3;
      CustomDynamicAvatar chatRoomRadioMpMic3 = rootView.findViewById(id);
      if (chatRoomRadioMpMic3 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mp_mic_4;
      CustomDynamicAvatar chatRoomRadioMpMic4 = rootView.findViewById(id);
      if (chatRoomRadioMpMic4 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mp_mic_5;
      CustomDynamicAvatar chatRoomRadioMpMic5 = rootView.findViewById(id);
      if (chatRoomRadioMpMic5 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mp_mic_6;
      CustomDynamicAvatar chatRoomRadioMpMic6 = rootView.findViewById(id);
      if (chatRoomRadioMpMic6 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mp_mic_7;
      CustomDynamicAvatar chatRoomRadioMpMic7 = rootView.findViewById(id);
      if (chatRoomRadioMpMic7 == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_mp_mic_8;
      CustomDynamicAvatar chatRoomRadioMpMic8 = rootView.findViewById(id);
      if (chatRoomRadioMpMic8 == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 32 children are known to be non-null.
      id = R.id.llHostLayout;
      RelativeLayout llHostLayout = rootView.findViewById(id);
      if (llHostLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a view of another type makes
      // it throw ClassCastException even though all children were found.
      return new ChatRoomRadioLayoutBinding((RelativeLayout) rootView, chatRoomGameGuestImage,
          chatRoomGameHostWheat, chatRoomIntimacy1, chatRoomIntimacy2, chatRoomIntimacy3,
          chatRoomIntimacy4, chatRoomIntimacy5, chatRoomIntimacy6, chatRoomIntimacy7,
          chatRoomIntimacy8, chatRoomIntimacyHost, chatRoomRadioBuyGuardImage,
          chatRoomRadioBuyGuardListLayout, chatRoomRadioGuestTv, chatRoomRadioHostTv,
          chatRoomRadioMic1, chatRoomRadioMic2, chatRoomRadioMic3, chatRoomRadioMic4,
          chatRoomRadioMic5, chatRoomRadioMic6, chatRoomRadioMic7, chatRoomRadioMic8,
          chatRoomRadioMpMic1, chatRoomRadioMpMic2, chatRoomRadioMpMic3, chatRoomRadioMpMic4,
          chatRoomRadioMpMic5, chatRoomRadioMpMic6, chatRoomRadioMpMic7, chatRoomRadioMpMic8,
          llHostLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name, such as one ending in id/llHostLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException that names the first view found missing, failing at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
