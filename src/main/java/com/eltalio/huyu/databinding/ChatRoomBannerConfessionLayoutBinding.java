/*
 * Binds the confession banner layout to a jump-icon TextView, its RelativeLayout root and an
 * SVGAImageView. Inflating funnels into bind, which fails on the first child it cannot find.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ChatRoomBannerConfessionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatRoomBannerConfessionJumpIcon;

  @NonNull
  public final RelativeLayout chatRoomBannerConfessionLayout;

  @NonNull
  public final SVGAImageView chatRoomBannerConfessionSvgaImage;

  private ChatRoomBannerConfessionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatRoomBannerConfessionJumpIcon,
      @NonNull RelativeLayout chatRoomBannerConfessionLayout,
      @NonNull SVGAImageView chatRoomBannerConfessionSvgaImage) {
    this.rootView = rootView;
    this.chatRoomBannerConfessionJumpIcon = chatRoomBannerConfessionJumpIcon;
    this.chatRoomBannerConfessionLayout = chatRoomBannerConfessionLayout;
    this.chatRoomBannerConfessionSvgaImage = chatRoomBannerConfessionSvgaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBannerConfessionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBannerConfessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters resolved against parent but is not attached by this call;
    // attaching only follows when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.chat_room_banner_confession_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBannerConfessionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // Unlike most layouts here, a child lookup comes before the root cast. A missing jump icon
      // is therefore reported even when the root is not a RelativeLayout.
      id = R.id.chat_room_banner_confession_jump_icon;
      TextView chatRoomBannerConfessionJumpIcon = rootView.findViewById(id);
      if (chatRoomBannerConfessionJumpIcon == null) {
        break missingId;
      }

      // The cast runs only after the jump icon is found, and a non-RelativeLayout root throws a
      // ClassCastException at this point. The field it fills is the same object as rootView.
      RelativeLayout chatRoomBannerConfessionLayout = (RelativeLayout) rootView;

      id = R.id.chat_room_banner_confession_svga_image;
      SVGAImageView chatRoomBannerConfessionSvgaImage = rootView.findViewById(id);
      if (chatRoomBannerConfessionSvgaImage == null) {
        break missingId;
      }

      return new ChatRoomBannerConfessionLayoutBinding((RelativeLayout) rootView,
          chatRoomBannerConfessionJumpIcon, chatRoomBannerConfessionLayout,
          chatRoomBannerConfessionSvgaImage);
    }
    // If the jump icon was found but the SVGA image was not, id still holds
    // R.id.chat_room_banner_confession_svga_image, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
