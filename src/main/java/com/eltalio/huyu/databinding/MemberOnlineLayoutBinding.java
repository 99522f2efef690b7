/*
 * Binds a RelativeLayout-rooted layout to seven typed child view fields, one of them a
 * RoundedImageView, so callers can use them directly. Inflation goes through the inflate
 * overloads, which always hand the new root to bind; bind can also wrap a view inflated elsewhere.
 * Lookups run in declaration order, and the first missing id stops binding with a
 * NullPointerException naming that id, so a returned binding never holds a null view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class MemberOnlineLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView memberNotifyFollowBtn;

  @NonNull
  public final ImageView memberOnlineNotifyClose;

  @NonNull
  public final RoundedImageView memberOnlineNotifyHead;

  @NonNull
  public final ImageView roomTextMessageLabelIcon1;

  @NonNull
  public final ImageView roomTextMessageLabelIcon2;

  @NonNull
  public final ImageView roomTextMessageLevelIcon;

  @NonNull
  public final ImageView roomTextMessageMemberIcon;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private MemberOnlineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView memberNotifyFollowBtn, @NonNull ImageView memberOnlineNotifyClose,
      @NonNull RoundedImageView memberOnlineNotifyHead,
      @NonNull ImageView roomTextMessageLabelIcon1, @NonNull ImageView roomTextMessageLabelIcon2,
      @NonNull ImageView roomTextMessageLevelIcon, @NonNull ImageView roomTextMessageMemberIcon) {
    this.rootView = rootView;
    this.memberNotifyFollowBtn = memberNotifyFollowBtn;
    this.memberOnlineNotifyClose = memberOnlineNotifyClose;
    this.memberOnlineNotifyHead = memberOnlineNotifyHead;
    this.roomTextMessageLabelIcon1 = roomTextMessageLabelIcon1;
    this.roomTextMessageLabelIcon2 = roomTextMessageLabelIcon2;
    this.roomTextMessageLevelIcon = roomTextMessageLevelIcon;
    this.roomTextMessageMemberIcon = roomTextMessageMemberIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; the boolean instead controls the addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.member_online_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberOnlineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block on a null lookup skips the return and falls through to the error
    // path, with id still holding the failed lookup's id.
    missingId: {
      id = R.id.member_notify_follow_btn;
      ImageView memberNotifyFollowBtn = rootView.findViewById(id);
      if (memberNotifyFollowBtn == null) {
        break missingId;
      }

      id = R.id.member_online_notify_close;
      ImageView memberOnlineNotifyClose = rootView.findViewById(id);
      if (memberOnlineNotifyClose == null) {
        break missingId;
      }

      id = R.id.member_online_notify_head;
      // findViewById is generic, so if the view at this id is not a RoundedImageView the
      // assignment throws ClassCastException instead of yielding null.
      RoundedImageView memberOnlineNotifyHead = rootView.findViewById(id);
      if (memberOnlineNotifyHead == null) {
        break missingId;
      }

      id = R.id.room_text_message_label_icon_1;
      ImageView roomTextMessageLabelIcon1 = rootView.findViewById(id);
      if (roomTextMessageLabelIcon1 == null) {
        break missingId;
      }

      id = R.id.room_text_message_label_icon_2;
      ImageView roomTextMessageLabelIcon2 = rootView.findViewById(id);
      if (roomTextMessageLabelIcon2 == null) {
        break missingId;
      }

      id = R.id.room_text_message_level_icon;
      ImageView roomTextMessageLevelIcon = rootView.findViewById(id);
      if (roomTextMessageLevelIcon == null) {
        break missingId;
      }

      id = R.id.room_text_message_member_icon;
      ImageView roomTextMessageMemberIcon = rootView.findViewById(id);
      if (roomTextMessageMemberIcon == null) {
        break missingId;
      }

      return new MemberOnlineLayoutBinding((RelativeLayout) rootView, memberNotifyFollowBtn,
          memberOnlineNotifyClose, memberOnlineNotifyHead, roomTextMessageLabelIcon1,
          roomTextMessageLabelIcon2, roomTextMessageLevelIcon, roomTextMessageMemberIcon);
    }
    // getResourceName gives the package, type and entry form of the id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
