/*
 * Holds typed references to the views of the chat_room_static_banner_intimacy_success layout: a
 * RelativeLayout root holding an SVGA animation view, two rounded head images with their name
 * texts, a remark text and a relation text. The inflate overloads turn the layout resource into a
 * view tree and pass its root to bind. bind looks up each child by id in a fixed order, then
 * either builds a binding or throws on the first view it cannot find. Callers read and change the
 * views through the public final fields, and the binding keeps no other state.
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

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The constructor is private and called only from bind, so every instance holds views that were
 * all found under one root.
 */
public final class ChatRoomStaticBannerIntimacySuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as chatRoomStaticBannerIntimacySuccess, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView chatRoomBannerIntimacySuccessSvgaImage;

  @NonNull
  public final RoundedImageView chatRoomStaticBannerIntimacyLeftHead;

  @NonNull
  public final TextView chatRoomStaticBannerIntimacyLeftName;

  @NonNull
  public final TextView chatRoomStaticBannerIntimacyRemark;

  @NonNull
  public final RoundedImageView chatRoomStaticBannerIntimacyRightHead;

  @NonNull
  public final TextView chatRoomStaticBannerIntimacyRightName;

  @NonNull
  public final TextView chatRoomStaticBannerIntimacyRightRelation;

  @NonNull
  public final RelativeLayout chatRoomStaticBannerIntimacySuccess;

  /**
   * Only stores references; all lookups and null checks have already happened in bind.
   */
  private ChatRoomStaticBannerIntimacySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView chatRoomBannerIntimacySuccessSvgaImage,
      @NonNull RoundedImageView chatRoomStaticBannerIntimacyLeftHead,
      @NonNull TextView chatRoomStaticBannerIntimacyLeftName,
      @NonNull TextView chatRoomStaticBannerIntimacyRemark,
      @NonNull RoundedImageView chatRoomStaticBannerIntimacyRightHead,
      @NonNull TextView chatRoomStaticBannerIntimacyRightName,
      @NonNull TextView chatRoomStaticBannerIntimacyRightRelation,
      @NonNull RelativeLayout chatRoomStaticBannerIntimacySuccess) {
    this.rootView = rootView;
    this.chatRoomBannerIntimacySuccessSvgaImage = chatRoomBannerIntimacySuccessSvgaImage;
    this.chatRoomStaticBannerIntimacyLeftHead = chatRoomStaticBannerIntimacyLeftHead;
    this.chatRoomStaticBannerIntimacyLeftName = chatRoomStaticBannerIntimacyLeftName;
    this.chatRoomStaticBannerIntimacyRemark = chatRoomStaticBannerIntimacyRemark;
    this.chatRoomStaticBannerIntimacyRightHead = chatRoomStaticBannerIntimacyRightHead;
    this.chatRoomStaticBannerIntimacyRightName = chatRoomStaticBannerIntimacyRightName;
    this.chatRoomStaticBannerIntimacyRightRelation = chatRoomStaticBannerIntimacyRightRelation;
    this.chatRoomStaticBannerIntimacySuccess = chatRoomStaticBannerIntimacySuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into layout params, so the
   * caller supplies them when adding the view.
   */
  @NonNull
  public static ChatRoomStaticBannerIntimacySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomStaticBannerIntimacySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // returned view the layout root rather than the parent; attaching is done below by hand.
    View root = inflater.inflate(R.layout.chat_room_static_banner_intimacy_success, parent, false);
    // A true attachToParent with a null parent throws here, so any caller that attaches must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if rootView is
   * not a RelativeLayout; findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static ChatRoomStaticBannerIntimacySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.chat_room_banner_intimacy_success_svga_image;
      SVGAImageView chatRoomBannerIntimacySuccessSvgaImage = rootView.findViewById(id);
      if (chatRoomBannerIntimacySuccessSvgaImage == null) {
        break missingId;
      }

      id = R.id.chat_room_static_banner_intimacy_left_head;
      RoundedImageView chatRoomStaticBannerIntimacyLeftHead = rootView.findViewById(id);
      if (chatRoomStaticBannerIntimacyLeftHead == null) {
        break missingId;
      }

      id = R.id.chat_room_static_banner_intimacy_left_name;
      TextView chatRoomStaticBannerIntimacyLeftName = rootView.findViewById(id);
      if (chatRoomStaticBannerIntimacyLeftName == null) {
        break missingId;
      }

      id = R.id.chat_room_static_banner_intimacy_remark;
      TextView chatRoomStaticBannerIntimacyRemark = rootView.findViewById(id);
      if (chatRoomStaticBannerIntimacyRemark == null) {
        break missingId;
      }

      id = R.id.chat_room_static_banner_intimacy_right_head;
      RoundedImageView chatRoomStaticBannerIntimacyRightHead = rootView.findViewById(id);
      if (chatRoomStaticBannerIntimacyRightHead == null) {
        break missingId;
      }

      id = R.id.chat_room_static_banner_intimacy_right_name;
      TextView chatRoomStaticBannerIntimacyRightName = rootView.findViewById(id);
      if (chatRoomStaticBannerIntimacyRightName == null) {
        break missingId;
      }

      id = R.id.chat_room_static_banner_intimacy_right_relation;
      TextView chatRoomStaticBannerIntimacyRightRelation = rootView.findViewById(id);
      if (chatRoomStaticBannerIntimacyRightRelation == null) {
        break missingId;
      }

      // The root is this view itself, so no lookup is needed; the cast runs only after all seven
      // children are found, so a missing child is reported before a wrong root type.
      RelativeLayout chatRoomStaticBannerIntimacySuccess = (RelativeLayout) rootView;

      return new ChatRoomStaticBannerIntimacySuccessBinding((RelativeLayout) rootView,
          chatRoomBannerIntimacySuccessSvgaImage, chatRoomStaticBannerIntimacyLeftHead,
          chatRoomStaticBannerIntimacyLeftName, chatRoomStaticBannerIntimacyRemark,
          chatRoomStaticBannerIntimacyRightHead, chatRoomStaticBannerIntimacyRightName,
          chatRoomStaticBannerIntimacyRightRelation, chatRoomStaticBannerIntimacySuccess);
    }
    // Reached only through a break, so id holds the id that failed; if the left head is missing,
    // the name ends in id/chat_room_static_banner_intimacy_left_head and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, which makes the broken layout easy to
    // find in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
