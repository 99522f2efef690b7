/*
 * Binds the seven child views of the public_fragment_item_layout layout (a CircleImageView, two
 * ImageViews, three TextViews and one plain View) to final, non-null fields. inflate loads the
 * layout and delegates to bind. bind checks the IDs in field order and either builds the instance
 * through the private constructor or throws for the first ID it cannot find. Keeping the binding
 * together with its inflated view avoids repeating the seven lookups.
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

public final class PublicFragmentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and callers must cast to
   * reach subtype methods.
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

  private PublicFragmentItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static PublicFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's RelativeLayout root, which bind
    // expects; the explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.public_fragment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicFragmentItemLayoutBinding bind(@NonNull View rootView) {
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
      // findViewById is generic, so assigning its result to CircleImageView casts it; a view of
      // another class under this ID throws ClassCastException instead of taking the break.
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

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new PublicFragmentItemLayoutBinding((RelativeLayout) rootView,
          publicRoomItemBroadcastIcon, publicRoomItemContent, publicRoomItemHead,
          publicRoomItemLevel, publicRoomItemName, publicRoomItemSex, publicRoomMessageTime);
    }
    // Reached only through a break; id is the first of the seven IDs, in check order, whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
