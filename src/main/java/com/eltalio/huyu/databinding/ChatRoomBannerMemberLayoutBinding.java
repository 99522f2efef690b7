/*
 * Binds the member banner layout, whose RelativeLayout root holds one required SVGAImageView. Both
 * inflate methods end in bind, which throws if that view cannot be found.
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

public final class ChatRoomBannerMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatRoomBannerMemberLayout;

  @NonNull
  public final SVGAImageView chatRoomBannerMemberView;

  private ChatRoomBannerMemberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatRoomBannerMemberLayout,
      @NonNull SVGAImageView chatRoomBannerMemberView) {
    this.rootView = rootView;
    this.chatRoomBannerMemberLayout = chatRoomBannerMemberLayout;
    this.chatRoomBannerMemberView = chatRoomBannerMemberView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBannerMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBannerMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only resolves layout parameters here. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.chat_room_banner_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBannerMemberLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // The layout field is the root, cast rather than looked up. The wrong root type fails with a
      // ClassCastException before the SVGA view is checked.
      RelativeLayout chatRoomBannerMemberLayout = (RelativeLayout) rootView;

      id = R.id.chat_room_banner_member_view;
      SVGAImageView chatRoomBannerMemberView = rootView.findViewById(id);
      if (chatRoomBannerMemberView == null) {
        break missingId;
      }

      return new ChatRoomBannerMemberLayoutBinding((RelativeLayout) rootView,
          chatRoomBannerMemberLayout, chatRoomBannerMemberView);
    }
    // Only one lookup can fail, so a thrown message always names
    // R.id.chat_room_banner_member_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
