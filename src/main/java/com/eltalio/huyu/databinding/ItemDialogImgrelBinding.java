/*
 * Holds typed references to the 26 child views of the item_dialog_imgrel layout under its
 * LinearLayout root, so dialog code can read and fill them without repeated lookups. inflate
 * creates the view tree and passes it to bind. bind resolves each child by id in a fixed order
 * and, only when every one is found, calls the private constructor, which stores them in final
 * fields. The fields span several view types, including a LinearLayout container, an SVGAImageView
 * and a RecyclerView, so the declared type of each field decides what callers can do with it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemDialogImgrelBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose covariant LinearLayout return type lets
   * callers use the root without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final TextView circleHe;

  @NonNull
  public final ImageView factoryLevelIcon;

  @NonNull
  public final ImageView factoryMemberIcon;

  @NonNull
  public final ImageView factoryRankIcon;

  /**
   * Typed as LinearLayout rather than a leaf view, so a caller holds the container itself and can
   * reach its children through the ViewGroup API.
   */
  @NonNull
  public final LinearLayout factoryUserManage;

  @NonNull
  public final TextView imgrelChat;

  @NonNull
  public final TextView imgrelFollow;

  @NonNull
  public final TextView imgrelReward;

  /**
   * Typed as SVGAImageView from the svgaplayer library, so a caller can drive SVGA animation on
   * this view as well as set a plain image.
   */
  @NonNull
  public final SVGAImageView itemDialogHeadFrame;

  @NonNull
  public final ImageView itemDialogHeadFrameIcon;

  @NonNull
  public final ImageView itemDialogImg;

  @NonNull
  public final ImageView itemDialogMemberBig;

  @NonNull
  public final TextView itemDialogName;

  @NonNull
  public final TextView itemDialogReport;

  @NonNull
  public final TextView itemDialogUserAutograph;

  @NonNull
  public final TextView itemDialogUserId;

  /**
   * The three label TextViews are separate fields, each looked up and null-checked on its own, so
   * code that fills them refers to each by name rather than by index.
   */
  @NonNull
  public final TextView itemDialogUserLabel1;

  @NonNull
  public final TextView itemDialogUserLabel2;

  @NonNull
  public final TextView itemDialogUserLabel3;

  @NonNull
  public final ImageView itemDialogUserSex;

  @NonNull
  public final ImageView itemImgBeautifulName;

  @NonNull
  public final ImageView roomMessageLabelIcon1;

  @NonNull
  public final ImageView roomMessageLabelIcon2;

  @NonNull
  public final ImageView roomMessageNewcomerIcon;

  /**
   * The binding only exposes this RecyclerView; it shows no items until the caller sets an adapter
   * and a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGameType;

  /**
   * Takes the root plus 26 children in the same order bind looks them up. Every argument is
   * already known to be non-null, because bind reaches this call only after all 26 checks pass.
   */
  private ItemDialogImgrelBinding(@NonNull LinearLayout rootView, @NonNull TextView centerLine,
      @NonNull TextView circleHe, @NonNull ImageView factoryLevelIcon,
      @NonNull ImageView factoryMemberIcon, @NonNull ImageView factoryRankIcon,
      @NonNull LinearLayout factoryUserManage, @NonNull TextView imgrelChat,
      @NonNull TextView imgrelFollow, @NonNull TextView imgrelReward,
      @NonNull SVGAImageView itemDialogHeadFrame, @NonNull ImageView itemDialogHeadFrameIcon,
      @NonNull ImageView itemDialogImg, @NonNull ImageView itemDialogMemberBig,
      @NonNull TextView itemDialogName, @NonNull TextView itemDialogReport,
      @NonNull TextView itemDialogUserAutograph, @NonNull TextView itemDialogUserId,
      @NonNull TextView itemDialogUserLabel1, @NonNull TextView itemDialogUserLabel2,
      @NonNull TextView itemDialogUserLabel3, @NonNull ImageView itemDialogUserSex,
      @NonNull ImageView itemImgBeautifulName, @NonNull ImageView roomMessageLabelIcon1,
      @NonNull ImageView roomMessageLabelIcon2, @NonNull ImageView roomMessageNewcomerIcon,
      @NonNull RecyclerView rvGameType) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.circleHe = circleHe;
    this.factoryLevelIcon = factoryLevelIcon;
    this.factoryMemberIcon = factoryMemberIcon;
    this.factoryRankIcon = factoryRankIcon;
    this.factoryUserManage = factoryUserManage;
    this.imgrelChat = imgrelChat;
    this.imgrelFollow = imgrelFollow;
    this.imgrelReward = imgrelReward;
    this.itemDialogHeadFrame = itemDialogHeadFrame;
    this.itemDialogHeadFrameIcon = itemDialogHeadFrameIcon;
    this.itemDialogImg = itemDialogImg;
    this.itemDialogMemberBig = itemDialogMemberBig;
    this.itemDialogName = itemDialogName;
    this.itemDialogReport = itemDialogReport;
    this.itemDialogUserAutograph = itemDialogUserAutograph;
    this.itemDialogUserId = itemDialogUserId;
    this.itemDialogUserLabel1 = itemDialogUserLabel1;
    this.itemDialogUserLabel2 = itemDialogUserLabel2;
    this.itemDialogUserLabel3 = itemDialogUserLabel3;
    this.itemDialogUserSex = itemDialogUserSex;
    this.itemImgBeautifulName = itemImgBeautifulName;
    this.roomMessageLabelIcon1 = roomMessageLabelIcon1;
    this.roomMessageLabelIcon2 = roomMessageLabelIcon2;
    this.roomMessageNewcomerIcon = roomMessageNewcomerIcon;
    this.rvGameType = rvGameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogImgrelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogImgrelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment is always false here and is done
    // manually below, so bind always receives the inflated layout's root and never the parent.
    View root = inflater.inflate(R.layout.item_dialog_imgrel, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogImgrelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids mix snake_case and camelCase spellings (centerLine, circle_he, itemDialogUserSex,
      // rvGameType). The field names drop the underscores either way, so a field's name alone does
      // not show which spelling the layout uses.
      id = R.id.centerLine;
      TextView centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.circle_he;
      TextView circleHe = rootView.findViewById(id);
      if (circleHe == null) {
        break missingId;
      }

      id = R.id.factory_level_icon;
      ImageView factoryLevelIcon = rootView.findViewById(id);
      if (factoryLevelIcon == null) {
        break missingId;
      }

      id = R.id.factory_member_icon;
      ImageView factoryMemberIcon = rootView.findViewById(id);
      if (factoryMemberIcon == null) {
        break missingId;
      }

      id = R.id.factory_rank_icon;
      ImageView factoryRankIcon = rootView.findViewById(id);
      if (factoryRankIcon == null) {
        break missingId;
      }

      id = R.id.factory_user_manage;
      LinearLayout factoryUserManage = rootView.findViewById(id);
      if (factoryUserManage == null) {
        break missingId;
      }

      id = R.id.imgrel_chat;
      TextView imgrelChat = rootView.findViewById(id);
      if (imgrelChat == null) {
        break missingId;
      }

      id = R.id.imgrel_follow;
      TextView imgrelFollow = rootView.findViewById(id);
      if (imgrelFollow == null) {
        break missingId;
      }

      id = R.id.imgrel_reward;
      TextView imgrelReward = rootView.findViewById(id);
      if (imgrelReward == null) {
        break missingId;
      }

      id = R.id.item_dialog_head_frame;
      // findViewById's generic result is cast to the local variable's type. If the view with this
      // id is not an SVGAImageView, the assignment throws ClassCastException instead of giving
      // null.
      SVGAImageView itemDialogHeadFrame = rootView.findViewById(id);
      if (itemDialogHeadFrame == null) {
        break missingId;
      }

      id = R.id.item_dialog_head_frame_icon;
      ImageView itemDialogHeadFrameIcon = rootView.findViewById(id);
      if (itemDialogHeadFrameIcon == null) {
        break missingId;
      }

      id = R.id.item_dialog_img;
      ImageView itemDialogImg = rootView.findViewById(id);
      if (itemDialogImg == null) {
        break missingId;
      }

      id = R.id.item_dialog_member_big;
      ImageView itemDialogMemberBig = rootView.findViewById(id);
      if (itemDialogMemberBig == null) {
        break missingId;
      }

      id = R.id.item_dialog_name;
      TextView itemDialogName = rootView.findViewById(id);
      if (itemDialogName == null) {
        break missingId;
      }

      id = R.id.item_dialog_report;
      TextView itemDialogReport = rootView.findViewById(id);
      if (itemDialogReport == null) {
        break missingId;
      }

      id = R.id.item_dialog_user_autograph;
      TextView itemDialogUserAutograph = rootView.findViewById(id);
      if (itemDialogUserAutograph == null) {
        break missingId;
      }

      id = R.id.item_dialog_user_id;
      TextView itemDialogUserId = rootView.findViewById(id);
      if (itemDialogUserId == null) {
        break missingId;
      }

      id = R.id.item_dialog_user_label1;
      TextView itemDialogUserLabel1 = rootView.findViewById(id);
      if (itemDialogUserLabel1 == null) {
        break missingId;
      }

      id = R.id.item_dialog_user_label2;
      TextView itemDialogUserLabel2 = rootView.findViewById(id);
      if (itemDialogUserLabel2 == null) {
        break missingId;
      }

      id = R.id.item_dialog_user_label3;
      TextView itemDialogUserLabel3 = rootView.findViewById(id);
      if (itemDialogUserLabel3 == null) {
        break missingId;
      }

      id = R.id.itemDialogUserSex;
      ImageView itemDialogUserSex = rootView.findViewById(id);
      if (itemDialogUserSex == null) {
        break missingId;
      }

      id = R.id.item_img_beautiful_name;
      ImageView itemImgBeautifulName = rootView.findViewById(id);
      if (itemImgBeautifulName == null) {
        break missingId;
      }

      id = R.id.room_message_label_icon_1;
      ImageView roomMessageLabelIcon1 = rootView.findViewById(id);
      if (roomMessageLabelIcon1 == null) {
        break missingId;
      }

      id = R.id.room_message_label_icon_2;
      ImageView roomMessageLabelIcon2 = rootView.findViewById(id);
      if (roomMessageLabelIcon2 == null) {
        break missingId;
      }

      id = R.id.room_message_newcomer_icon;
      ImageView roomMessageNewcomerIcon = rootView.findViewById(id);
      if (roomMessageNewcomerIcon == null) {
        break missingId;
      }

      id = R.id.rvGameType;
      // Last of the 26 lookups; getting past this check means the constructor call below receives
      // no null view.
      RecyclerView rvGameType = rootView.findViewById(id);
      if (rvGameType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemDialogImgrelBinding((LinearLayout) rootView, centerLine, circleHe,
          factoryLevelIcon, factoryMemberIcon, factoryRankIcon, factoryUserManage, imgrelChat,
          imgrelFollow, imgrelReward, itemDialogHeadFrame, itemDialogHeadFrameIcon, itemDialogImg,
          itemDialogMemberBig, itemDialogName, itemDialogReport, itemDialogUserAutograph,
          itemDialogUserId, itemDialogUserLabel1, itemDialogUserLabel2, itemDialogUserLabel3,
          itemDialogUserSex, itemImgBeautifulName, roomMessageLabelIcon1, roomMessageLabelIcon2,
          roomMessageNewcomerIcon, rvGameType);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.eltalio.huyu:id/circle_he".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle a layout mismatch. It
    // appears at the first bind of a tree that lacks one of the ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
