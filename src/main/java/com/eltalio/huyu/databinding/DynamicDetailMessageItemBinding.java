/*
 * Binds one message item of a dynamic detail list: a LinearLayout root holding reply, age,
 * content, delete, header, name and time views plus two inner LinearLayouts. inflate creates the
 * tree and passes it to bind. bind looks up nine views by id in a fixed order and stops at the
 * first one not found. The tenth field, llNewDynamicItem, is the root itself rather than a
 * looked-up child. The constructor is private and bind throws on any missing id, so each field of
 * a returned instance is set.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DynamicDetailMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dynamicDetailItemReplyLayout;

  @NonNull
  public final TextView dynamicDetailItemReplyNumber;

  @NonNull
  public final ImageView dynamicDetailMessageAge;

  @NonNull
  public final TextView dynamicDetailMessageContent;

  @NonNull
  public final TextView dynamicDetailMessageDelete;

  /**
   * Typed as CircleImageView from the circleimageview library. The view at this id must be of that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView dynamicDetailMessageHeader;

  @NonNull
  public final TextView dynamicDetailMessageName;

  @NonNull
  public final TextView dynamicDetailMessageTime;

  @NonNull
  public final LinearLayout llDynamicDetailMessageAge;

  /**
   * Same view as rootView.
   */
  @NonNull
  public final LinearLayout llNewDynamicItem;

  /**
   * Arguments arrive in the order bind finds them, with the root last as llNewDynamicItem. The
   * constructor only stores them.
   */
  private DynamicDetailMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dynamicDetailItemReplyLayout,
      @NonNull TextView dynamicDetailItemReplyNumber,
      @NonNull ImageView dynamicDetailMessageAge,
      @NonNull TextView dynamicDetailMessageContent,
      @NonNull TextView dynamicDetailMessageDelete,
      @NonNull CircleImageView dynamicDetailMessageHeader,
      @NonNull TextView dynamicDetailMessageName,
      @NonNull TextView dynamicDetailMessageTime,
      @NonNull LinearLayout llDynamicDetailMessageAge,
      @NonNull LinearLayout llNewDynamicItem) {
    this.rootView = rootView;
    this.dynamicDetailItemReplyLayout = dynamicDetailItemReplyLayout;
    this.dynamicDetailItemReplyNumber = dynamicDetailItemReplyNumber;
    this.dynamicDetailMessageAge = dynamicDetailMessageAge;
    this.dynamicDetailMessageContent = dynamicDetailMessageContent;
    this.dynamicDetailMessageDelete = dynamicDetailMessageDelete;
    this.dynamicDetailMessageHeader = dynamicDetailMessageHeader;
    this.dynamicDetailMessageName = dynamicDetailMessageName;
    this.dynamicDetailMessageTime = dynamicDetailMessageTime;
    this.llDynamicDetailMessageAge = llDynamicDetailMessageAge;
    this.llNewDynamicItem = llNewDynamicItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDetailMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDetailMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by hand so bind receives it
    // rather than the parent, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_detail_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDetailMessageItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the exception below can name it.
    int id;
    missingId: {
      // Lookups run in the fixed order below. The first missing view ends the block, so later
      // views are not checked and only that one is reported.
      id = R.id.dynamic_detail_item_reply_layout;
      LinearLayout dynamicDetailItemReplyLayout = rootView.findViewById(id);
      if (dynamicDetailItemReplyLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_item_reply_number;
      TextView dynamicDetailItemReplyNumber = rootView.findViewById(id);
      if (dynamicDetailItemReplyNumber == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_message_age;
      // The age view is an ImageView while its container further down is a LinearLayout. A view of
      // another type at either id fails with ClassCastException.
      ImageView dynamicDetailMessageAge = rootView.findViewById(id);
      if (dynamicDetailMessageAge == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_message_content;
      TextView dynamicDetailMessageContent = rootView.findViewById(id);
      if (dynamicDetailMessageContent == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_message_delete;
      TextView dynamicDetailMessageDelete = rootView.findViewById(id);
      if (dynamicDetailMessageDelete == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_message_header;
      CircleImageView dynamicDetailMessageHeader = rootView.findViewById(id);
      if (dynamicDetailMessageHeader == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_message_name;
      TextView dynamicDetailMessageName = rootView.findViewById(id);
      if (dynamicDetailMessageName == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_message_time;
      TextView dynamicDetailMessageTime = rootView.findViewById(id);
      if (dynamicDetailMessageTime == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_detail_message_age;
      LinearLayout llDynamicDetailMessageAge = rootView.findViewById(id);
      if (llDynamicDetailMessageAge == null) {
        break missingId;
      }

      // Not looked up: the root is reused, so this step cannot report a missing id.
      LinearLayout llNewDynamicItem = (LinearLayout) rootView;

      // Cast of the root to LinearLayout. Any other root type throws ClassCastException here, not
      // the missing-id error.
      return new DynamicDetailMessageItemBinding((LinearLayout) rootView,
          dynamicDetailItemReplyLayout, dynamicDetailItemReplyNumber, dynamicDetailMessageAge,
          dynamicDetailMessageContent, dynamicDetailMessageDelete, dynamicDetailMessageHeader,
          dynamicDetailMessageName, dynamicDetailMessageTime, llDynamicDetailMessageAge,
          llNewDynamicItem);
    }
    // Example: if the first eight views exist but the age container does not, id holds
    // R.id.ll_dynamic_detail_message_age and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
