/*
 * Wraps the item_dialog_enqueue_mic layout so callers reach its seven child views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves every
 * child by id under the given root. A binding exists only when all seven children are found. The
 * private constructor sets the fields once, so one binding always describes one inflated view
 * tree, and getRoot hands back the RelativeLayout that the caller places on screen.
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

public final class ItemDialogEnqueueMicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOnlineHead;

  @NonNull
  public final TextView imgOnlineNumber;

  @NonNull
  public final TextView itemDialogMicWheat;

  @NonNull
  public final ImageView onlineItemLevel;

  @NonNull
  public final ImageView onlineItemMember;

  @NonNull
  public final ImageView onlineItemRank;

  @NonNull
  public final TextView tvOnlineName;

  /**
   * Private, so a binding can only come from bind, which has already null-checked every argument
   * before calling here.
   */
  private ItemDialogEnqueueMicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOnlineHead, @NonNull TextView imgOnlineNumber,
      @NonNull TextView itemDialogMicWheat, @NonNull ImageView onlineItemLevel,
      @NonNull ImageView onlineItemMember, @NonNull ImageView onlineItemRank,
      @NonNull TextView tvOnlineName) {
    this.rootView = rootView;
    this.imgOnlineHead = imgOnlineHead;
    this.imgOnlineNumber = imgOnlineNumber;
    this.itemDialogMicWheat = itemDialogMicWheat;
    this.onlineItemLevel = onlineItemLevel;
    this.onlineItemMember = onlineItemMember;
    this.onlineItemRank = onlineItemRank;
    this.tvOnlineName = tvOnlineName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogEnqueueMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogEnqueueMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left false here and done by hand below, so the value handed to bind is always
    // the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.item_dialog_enqueue_mic, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogEnqueueMicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_online_head;
      ImageView imgOnlineHead = rootView.findViewById(id);
      if (imgOnlineHead == null) {
        break missingId;
      }

      id = R.id.img_online_number;
      TextView imgOnlineNumber = rootView.findViewById(id);
      if (imgOnlineNumber == null) {
        break missingId;
      }

      id = R.id.item_dialog_mic_wheat;
      TextView itemDialogMicWheat = rootView.findViewById(id);
      if (itemDialogMicWheat == null) {
        break missingId;
      }

      id = R.id.online_item_level;
      ImageView onlineItemLevel = rootView.findViewById(id);
      if (onlineItemLevel == null) {
        break missingId;
      }

      id = R.id.online_item_member;
      ImageView onlineItemMember = rootView.findViewById(id);
      if (onlineItemMember == null) {
        break missingId;
      }

      id = R.id.online_item_rank;
      ImageView onlineItemRank = rootView.findViewById(id);
      if (onlineItemRank == null) {
        break missingId;
      }

      id = R.id.tv_online_name;
      TextView tvOnlineName = rootView.findViewById(id);
      if (tvOnlineName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemDialogEnqueueMicBinding((RelativeLayout) rootView, imgOnlineHead,
          imgOnlineNumber, itemDialogMicWheat, onlineItemLevel, onlineItemMember, onlineItemRank,
          tvOnlineName);
    }
    // Only reached through a break, so id holds the first id that was not found. For example, if
    // online_item_level is missing, the three lookups before it succeeded and the message names
    // online_item_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
