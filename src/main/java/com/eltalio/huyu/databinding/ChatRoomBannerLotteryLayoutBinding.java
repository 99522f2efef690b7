/*
 * Binds the lottery banner layout to its RelativeLayout root and two SVGAImageView children, named
 * bottle and twist. Bind checks the children in order and builds the object only when both are
 * present.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ChatRoomBannerLotteryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView chatRoomBannerLotteryBottleView;

  @NonNull
  public final RelativeLayout chatRoomBannerLotteryLayout;

  @NonNull
  public final SVGAImageView chatRoomBannerLotteryTwistView;

  private ChatRoomBannerLotteryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView chatRoomBannerLotteryBottleView,
      @NonNull RelativeLayout chatRoomBannerLotteryLayout,
      @NonNull SVGAImageView chatRoomBannerLotteryTwistView) {
    this.rootView = rootView;
    this.chatRoomBannerLotteryBottleView = chatRoomBannerLotteryBottleView;
    this.chatRoomBannerLotteryLayout = chatRoomBannerLotteryLayout;
    this.chatRoomBannerLotteryTwistView = chatRoomBannerLotteryTwistView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBannerLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBannerLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the layout parameters for the root. Attaching only happens when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_banner_lottery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBannerLotteryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // This lookup comes before the root cast, so a missing bottle view is reported even if the
      // root has the wrong type.
      id = R.id.chat_room_banner_lottery_bottle_view;
      SVGAImageView chatRoomBannerLotteryBottleView = rootView.findViewById(id);
      if (chatRoomBannerLotteryBottleView == null) {
        break missingId;
      }

      // The layout field is the root itself. A root that is not a RelativeLayout throws a
      // ClassCastException here, but only once the bottle view has been found.
      RelativeLayout chatRoomBannerLotteryLayout = (RelativeLayout) rootView;

      id = R.id.chat_room_banner_lottery_twist_view;
      SVGAImageView chatRoomBannerLotteryTwistView = rootView.findViewById(id);
      if (chatRoomBannerLotteryTwistView == null) {
        break missingId;
      }

      return new ChatRoomBannerLotteryLayoutBinding((RelativeLayout) rootView,
          chatRoomBannerLotteryBottleView, chatRoomBannerLotteryLayout,
          chatRoomBannerLotteryTwistView);
    }
    // For example, with the bottle view present and the twist view absent, id equals
    // R.id.chat_room_banner_lottery_twist_view, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
