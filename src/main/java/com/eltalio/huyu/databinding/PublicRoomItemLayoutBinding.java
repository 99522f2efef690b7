/*
 * Binds the seven child views of the public_room_item_layout layout to final, non-null fields. It
 * checks the same seven IDs, with the same types, as PublicFragmentItemLayoutBinding. inflate
 * loads the layout and hands the root to bind. bind checks each ID in field order and constructs
 * the binding only after all seven succeed. Otherwise it throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PublicRoomItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class under this ID; callers cast it
   * themselves to reach subtype methods.
   */
  @NonNull
  public final View publicRoomItemBroadcastIcon;

  @NonNull
  public final TextView publicRoomItemContent;

  @NonNull
  public final CircleImageView publicRoomItemHead;

  @NonNull
  public final ImageView publicRoomItemLevel;

  @NonNull
  public final TextView publicRoomItemName;

  @NonNull
  public final ImageView publicRoomItemSex;

  @NonNull
  public final TextView publicRoomMessageTime;

  private PublicRoomItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View publicRoomItemBroadcastIcon, @NonNull TextView publicRoomItemContent,
      @NonNull CircleImageView publicRoomItemHead, @NonNull ImageView publicRoomItemLevel,
      @NonNull TextView publicRoomItemName, @NonNull ImageView publicRoomItemSex,
      @NonNull TextView publicRoomMessageTime) {
    this.rootView = rootView;
    this.publicRoomItemBroadcastIcon = publicRoomItemBroadcastIcon;
    this.publicRoomItemContent = publicRoomItemContent;
    this.publicRoomItemHead = publicRoomItemHead;
    this.publicRoomItemLevel = publicRoomItemLevel;
    this.publicRoomItemName = publicRoomItemName;
    this.publicRoomItemSex = publicRoomItemSex;
    this.publicRoomMessageTime = publicRoomMessageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-based layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; addView below
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.public_room_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicRoomItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.public_room_item_broadcast_icon;
      View publicRoomItemBroadcastIcon = rootView.findViewById(id);
      if (publicRoomItemBroadcastIcon == null) {
        break missingId;
      }

      id = R.id.public_room_item_content;
      TextView publicRoomItemContent = rootView.findViewById(id);
      if (publicRoomItemContent == null) {
        break missingId;
      }

      id = R.id.public_room_item_head;
      // findViewById is generic, so assigning to CircleImageView casts the result; a different
      // view class under this ID throws ClassCastException rather than taking the break.
      CircleImageView publicRoomItemHead = rootView.findViewById(id);
      if (publicRoomItemHead == null) {
        break missingId;
      }

      id = R.id.public_room_item_level;
      ImageView publicRoomItemLevel = rootView.findViewById(id);
      if (publicRoomItemLevel == null) {
        break missingId;
      }

      id = R.id.public_room_item_name;
      TextView publicRoomItemName = rootView.findViewById(id);
      if (publicRoomItemName == null) {
        break missingId;
      }

      id = R.id.public_room_item_sex;
      ImageView publicRoomItemSex = rootView.findViewById(id);
      if (publicRoomItemSex == null) {
        break missingId;
      }

      id = R.id.public_room_message_time;
      TextView publicRoomMessageTime = rootView.findViewById(id);
      if (publicRoomMessageTime == null) {
        break missingId;
      }

      // The RelativeLayout cast fixes the root's type; getRoot later returns this same object.
      return new PublicRoomItemLayoutBinding((RelativeLayout) rootView, publicRoomItemBroadcastIcon,
          publicRoomItemContent, publicRoomItemHead, publicRoomItemLevel, publicRoomItemName,
          publicRoomItemSex, publicRoomMessageTime);
    }
    // For example, if content, head and level exist but name does not, id is public_room_item_name
    // here, and the sex and time lookups were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
