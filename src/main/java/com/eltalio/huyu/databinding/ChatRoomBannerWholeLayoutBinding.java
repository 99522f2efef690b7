/*
 * Binds the whole banner layout, exposing its RelativeLayout root, an SVGAImageView, two
 * ImageViews and a nested RelativeLayout as final fields. Both inflate methods end in bind. Bind
 * casts the root first, then looks up the four children in order, and throws naming the first one
 * that is absent.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ChatRoomBannerWholeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatRoomBannerWholeLayout;

  @NonNull
  public final SVGAImageView chatRoomBannerWholeView;

  @NonNull
  public final ImageView imgPhoneStarPic;

  @NonNull
  public final ImageView imgStarBg;

  @NonNull
  public final RelativeLayout rlPhoneAllMikeStar;

  private ChatRoomBannerWholeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatRoomBannerWholeLayout,
      @NonNull SVGAImageView chatRoomBannerWholeView, @NonNull ImageView imgPhoneStarPic,
      @NonNull ImageView imgStarBg, @NonNull RelativeLayout rlPhoneAllMikeStar) {
    this.rootView = rootView;
    this.chatRoomBannerWholeLayout = chatRoomBannerWholeLayout;
    this.chatRoomBannerWholeView = chatRoomBannerWholeView;
    this.imgPhoneStarPic = imgPhoneStarPic;
    this.imgStarBg = imgStarBg;
    this.rlPhoneAllMikeStar = rlPhoneAllMikeStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBannerWholeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBannerWholeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent but is attached only when attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.chat_room_banner_whole_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBannerWholeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // This field is rootView, cast rather than looked up. A root of another type throws a
      // ClassCastException before any of the four lookups.
      RelativeLayout chatRoomBannerWholeLayout = (RelativeLayout) rootView;

      id = R.id.chat_room_banner_whole_view;
      SVGAImageView chatRoomBannerWholeView = rootView.findViewById(id);
      if (chatRoomBannerWholeView == null) {
        break missingId;
      }

      id = R.id.imgPhoneStarPic;
      ImageView imgPhoneStarPic = rootView.findViewById(id);
      if (imgPhoneStarPic == null) {
        break missingId;
      }

      id = R.id.imgStarBg;
      ImageView imgStarBg = rootView.findViewById(id);
      if (imgStarBg == null) {
        break missingId;
      }

      // rlPhoneAllMikeStar is found by id, like any other child. It is the last lookup, so it is
      // reported only if the three earlier views were all found.
      id = R.id.rlPhoneAllMikeStar;
      RelativeLayout rlPhoneAllMikeStar = rootView.findViewById(id);
      if (rlPhoneAllMikeStar == null) {
        break missingId;
      }

      return new ChatRoomBannerWholeLayoutBinding((RelativeLayout) rootView,
          chatRoomBannerWholeLayout, chatRoomBannerWholeView, imgPhoneStarPic, imgStarBg,
          rlPhoneAllMikeStar);
    }
    // For example, if imgStarBg is absent, the break leaves id at R.id.imgStarBg, and
    // rlPhoneAllMikeStar is never looked up, so its own absence would not show until imgStarBg
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
