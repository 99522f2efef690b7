/*
 * Binds the senior climbing banner layout to its RelativeLayout root and one SVGAImageView.
 * Inflating goes through bind, which builds the object only when that view exists under the root.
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

public final class ChatRoomBannerSeniorClimbingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatRoomBannerSeniorClimbing;

  @NonNull
  public final SVGAImageView chatRoomBannerSeniorSvgaImage;

  private ChatRoomBannerSeniorClimbingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatRoomBannerSeniorClimbing,
      @NonNull SVGAImageView chatRoomBannerSeniorSvgaImage) {
    this.rootView = rootView;
    this.chatRoomBannerSeniorClimbing = chatRoomBannerSeniorClimbing;
    this.chatRoomBannerSeniorSvgaImage = chatRoomBannerSeniorSvgaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBannerSeniorClimbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBannerSeniorClimbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters are resolved against parent, but the root is attached only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.chat_room_banner_senior_climbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBannerSeniorClimbingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // This field is the same object as rootView. A root of another type throws a
      // ClassCastException here, before the lookup runs.
      RelativeLayout chatRoomBannerSeniorClimbing = (RelativeLayout) rootView;

      id = R.id.chat_room_banner_senior_svga_image;
      SVGAImageView chatRoomBannerSeniorSvgaImage = rootView.findViewById(id);
      if (chatRoomBannerSeniorSvgaImage == null) {
        break missingId;
      }

      return new ChatRoomBannerSeniorClimbingBinding((RelativeLayout) rootView,
          chatRoomBannerSeniorClimbing, chatRoomBannerSeniorSvgaImage);
    }
    // With a single lookup in the block, the error can only ever name
    // R.id.chat_room_banner_senior_svga_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
