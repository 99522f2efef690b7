/*
 * Binds an expression-picker item whose RelativeLayout root also serves as the item layout,
 * exposing its mask view, lock icon, name text and picture. inflate builds the tree from
 * send_expression_item and passes it to bind. bind looks up the four children by id and throws
 * with the resource name of the first one that is absent.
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

public final class SendExpressionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View sendEmojiMask;

  /**
   * Refers to the same object as the private root, so changes made through either field affect the
   * one view.
   */
  @NonNull
  public final RelativeLayout sendExpressionItemLayout;

  @NonNull
  public final ImageView sendExpressionItemLock;

  @NonNull
  public final TextView sendExpressionItemName;

  @NonNull
  public final ImageView sendExpressionItemPic;

  private SendExpressionItemBinding(@NonNull RelativeLayout rootView, @NonNull View sendEmojiMask,
      @NonNull RelativeLayout sendExpressionItemLayout,
      @NonNull ImageView sendExpressionItemLock, @NonNull TextView sendExpressionItemName,
      @NonNull ImageView sendExpressionItemPic) {
    this.rootView = rootView;
    this.sendEmojiMask = sendEmojiMask;
    this.sendExpressionItemLayout = sendExpressionItemLayout;
    this.sendExpressionItemLock = sendExpressionItemLock;
    this.sendExpressionItemName = sendExpressionItemName;
    this.sendExpressionItemPic = sendExpressionItemPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendExpressionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendExpressionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.send_expression_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendExpressionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so the error path knows which child was missing. Checks
    // run mask, lock, name, then picture, so the earliest missing child in that order is the one
    // reported. The item layout needs no lookup and can never be the missing one.
    missingId: {
      id = R.id.send_emoji_mask;
      View sendEmojiMask = rootView.findViewById(id);
      if (sendEmojiMask == null) {
        break missingId;
      }

      // The root view itself serves as the item layout
      RelativeLayout sendExpressionItemLayout = (RelativeLayout) rootView;

      id = R.id.send_expression_item_lock;
      ImageView sendExpressionItemLock = rootView.findViewById(id);
      if (sendExpressionItemLock == null) {
        break missingId;
      }

      id = R.id.send_expression_item_name;
      TextView sendExpressionItemName = rootView.findViewById(id);
      if (sendExpressionItemName == null) {
        break missingId;
      }

      id = R.id.send_expression_item_pic;
      ImageView sendExpressionItemPic = rootView.findViewById(id);
      if (sendExpressionItemPic == null) {
        break missingId;
      }

      // Both the root and the item-layout arguments are the same cast of rootView, which throws
      // ClassCastException if the root is not a RelativeLayout.
      return new SendExpressionItemBinding((RelativeLayout) rootView, sendEmojiMask,
          sendExpressionItemLayout, sendExpressionItemLock, sendExpressionItemName,
          sendExpressionItemPic);
    }
    // Yields, for example, "com.eltalio.huyu:id/send_expression_item_pic" when only the picture
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
