/*
 * Binds the broadcast banner layout, exposing its RelativeLayout root, a MarqueeView and a name
 * TextView as final fields. Inflating goes through bind, which checks both children before
 * building the object.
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

import com.eltalio.base_library.view.MarqueeView;
import com.eltalio.huyu.R;

public final class ChatRoomBannerBroadcastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBannerBroadcast;

  @NonNull
  public final MarqueeView tvBroadcastInfo;

  @NonNull
  public final TextView tvBroadcastName;

  private ChatRoomBannerBroadcastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBannerBroadcast, @NonNull MarqueeView tvBroadcastInfo,
      @NonNull TextView tvBroadcastName) {
    this.rootView = rootView;
    this.rlBannerBroadcast = rlBannerBroadcast;
    this.tvBroadcastInfo = tvBroadcastInfo;
    this.tvBroadcastName = tvBroadcastName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBannerBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBannerBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve the root's layout parameters; when attachToParent is true it
    // must also be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.chat_room_banner_broadcast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBannerBroadcastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // rlBannerBroadcast is the root itself, cast rather than looked up. A root of the wrong type
      // throws a ClassCastException before tvBroadcastInfo is checked.
      RelativeLayout rlBannerBroadcast = (RelativeLayout) rootView;

      id = R.id.tvBroadcastInfo;
      MarqueeView tvBroadcastInfo = rootView.findViewById(id);
      if (tvBroadcastInfo == null) {
        break missingId;
      }

      id = R.id.tvBroadcastName;
      TextView tvBroadcastName = rootView.findViewById(id);
      if (tvBroadcastName == null) {
        break missingId;
      }

      // The root is passed in two roles, as the private root returned by getRoot and as the public
      // rlBannerBroadcast field.
      return new ChatRoomBannerBroadcastLayoutBinding((RelativeLayout) rootView, rlBannerBroadcast,
          tvBroadcastInfo, tvBroadcastName);
    }
    // id names whichever lookup broke out of the block. If tvBroadcastInfo was found but
    // tvBroadcastName was not, the message carries the resource name of R.id.tvBroadcastName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
