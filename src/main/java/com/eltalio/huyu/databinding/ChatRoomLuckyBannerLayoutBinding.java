/*
 * Binds layout chat_room_lucky_banner_layout, whose RelativeLayout root holds an SVGAImageView.
 * inflate hands the inflated root to bind. bind needs only one lookup, so it checks the
 * SVGAImageView directly instead of using a labeled block, and throws a NullPointerException
 * naming its id if the view is absent.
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

public final class ChatRoomLuckyBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the view it is given.
   */
  @NonNull
  public final RelativeLayout chatRoomLuckyBannerLayout;

  @NonNull
  public final SVGAImageView chatRoomLuckyBannerView;

  private ChatRoomLuckyBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatRoomLuckyBannerLayout,
      @NonNull SVGAImageView chatRoomLuckyBannerView) {
    this.rootView = rootView;
    this.chatRoomLuckyBannerLayout = chatRoomLuckyBannerLayout;
    this.chatRoomLuckyBannerView = chatRoomLuckyBannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLuckyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLuckyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_lucky_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLuckyBannerLayoutBinding bind(@NonNull View rootView) {
    // No lookup is needed here, since the root view is this layout itself. The cast alone fills
    // the field, and it throws ClassCastException if the view is not a RelativeLayout.
    RelativeLayout chatRoomLuckyBannerLayout = (RelativeLayout) rootView;

    int id = R.id.chat_room_lucky_banner_view;
    SVGAImageView chatRoomLuckyBannerView = rootView.findViewById(id);
    if (chatRoomLuckyBannerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatRoomLuckyBannerLayoutBinding((RelativeLayout) rootView,
        chatRoomLuckyBannerLayout, chatRoomLuckyBannerView);
  }
}
