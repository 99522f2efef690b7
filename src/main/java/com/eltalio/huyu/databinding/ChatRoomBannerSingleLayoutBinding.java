/*
 * Binds the single banner layout to its RelativeLayout root and one SVGAImageView. Both inflate
 * methods call bind, which throws if that view is absent.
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

public final class ChatRoomBannerSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatRoomBannerSingleLayout;

  @NonNull
  public final SVGAImageView chatRoomBannerSingleView;

  private ChatRoomBannerSingleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatRoomBannerSingleLayout,
      @NonNull SVGAImageView chatRoomBannerSingleView) {
    this.rootView = rootView;
    this.chatRoomBannerSingleLayout = chatRoomBannerSingleLayout;
    this.chatRoomBannerSingleView = chatRoomBannerSingleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBannerSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBannerSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; attaching is the separate step below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_banner_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBannerSingleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // The layout field is the root itself, cast rather than found. A root that is not a
      // RelativeLayout fails here before the SVGA lookup.
      RelativeLayout chatRoomBannerSingleLayout = (RelativeLayout) rootView;

      id = R.id.chat_room_banner_single_view;
      SVGAImageView chatRoomBannerSingleView = rootView.findViewById(id);
      if (chatRoomBannerSingleView == null) {
        break missingId;
      }

      return new ChatRoomBannerSingleLayoutBinding((RelativeLayout) rootView,
          chatRoomBannerSingleLayout, chatRoomBannerSingleView);
    }
    // Since there is one lookup, the message always carries the resource name of
    // R.id.chat_room_banner_single_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
