/*
 * Wraps the chat_room_basics_operation_layout resource in an object whose public final fields hold
 * its child views, each already typed and checked for presence. Both inflate overloads build the
 * view tree from the resource and hand its root to bind, which is the only path to the private
 * constructor. bind resolves every id in a fixed order, stops at the first one findViewById cannot
 * resolve and reports it by resource name. Only when all lookups succeed does it cast the root and
 * build the instance. Once built, the object holds nothing but these references.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every field is filled once by the constructor and never reassigned, so a binding stays tied to
 * the one view tree it was created from; to bind another tree, call bind again and use the new
 * instance.
 */
public final class ChatRoomBasicsOperationLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; its
   * static type is RelativeLayout because bind casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatRoomBasicsOperationChatLayout;

  @NonNull
  public final LinearLayout chatRoomBasicsOperationCircleLayout;

  @NonNull
  public final TextView chatRoomBasicsOperationFanNumber;

  @NonNull
  public final ImageView chatRoomBasicsOperationFollowImage;

  @NonNull
  public final LinearLayout chatRoomBasicsOperationFollowLayout;

  @NonNull
  public final TextView chatRoomBasicsOperationFollowText;

  @NonNull
  public final ImageView chatRoomBasicsOperationHead;

  @NonNull
  public final RelativeLayout chatRoomBasicsOperationHeadLayout;

  @NonNull
  public final ImageView chatRoomBasicsOperationLabelIcon1;

  @NonNull
  public final ImageView chatRoomBasicsOperationLabelIcon2;

  /**
   * A RelativeLayout found by id inside the root; findViewById also matches the view it is called
   * on, so this is the same object as rootView only if the root itself carries this id.
   */
  @NonNull
  public final RelativeLayout chatRoomBasicsOperationLayout;

  @NonNull
  public final ImageView chatRoomBasicsOperationLevelIcon;

  @NonNull
  public final ImageView chatRoomBasicsOperationManageIcon;

  @NonNull
  public final ImageView chatRoomBasicsOperationMemberIcon;

  @NonNull
  public final ImageView chatRoomBasicsOperationMemberTopImage;

  @NonNull
  public final TextView chatRoomBasicsOperationName;

  @NonNull
  public final ImageView chatRoomBasicsOperationNewcomerIcon;

  @NonNull
  public final ImageView chatRoomBasicsOperationRankIcon;

  /**
   * Only the reference is bound here; no adapter or layout manager is set in this class, so
   * callers must attach both before the list can show items.
   */
  @NonNull
  public final RecyclerView chatRoomBasicsOperationRecycler;

  @NonNull
  public final TextView chatRoomBasicsOperationReport;

  @NonNull
  public final LinearLayout chatRoomBasicsOperationRewardLayout;

  @NonNull
  public final ImageView chatRoomBasicsOperationSex;

  @NonNull
  public final TextView chatRoomBasicsOperationSign;

  @NonNull
  public final ImageView chatRoomBasicsOperationSuperManageIcon;

  @NonNull
  public final ImageView hatRoomBasicsOperationCopyUserName;

  @NonNull
  public final TextView hatRoomBasicsOperationUserId;

  @NonNull
  public final TextView homePagePrettyUserName;

  @NonNull
  public final RelativeLayout homePageUserIdLayout;

  /**
   * Typed as SVGAImageView from the svgaplayer library; the reference is stored as found, and
   * nothing here loads or starts an animation on it.
   */
  @NonNull
  public final SVGAImageView itemDialogHeadFrame;

  @NonNull
  public final ImageView itemDialogHeadFrameIcon;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameter order must match the argument order in bind's final return: many adjacent
   * parameters share a type, so a swap would still compile but wire the wrong views to the fields.
   */
  private ChatRoomBasicsOperationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatRoomBasicsOperationChatLayout,
      @NonNull LinearLayout chatRoomBasicsOperationCircleLayout,
      @NonNull TextView chatRoomBasicsOperationFanNumber,
      @NonNull ImageView chatRoomBasicsOperationFollowImage,
      @NonNull LinearLayout chatRoomBasicsOperationFollowLayout,
      @NonNull TextView chatRoomBasicsOperationFollowText,
      @NonNull ImageView chatRoomBasicsOperationHead,
      @NonNull RelativeLayout chatRoomBasicsOperationHeadLayout,
      @NonNull ImageView chatRoomBasicsOperationLabelIcon1,
      @NonNull ImageView chatRoomBasicsOperationLabelIcon2,
      @NonNull RelativeLayout chatRoomBasicsOperationLayout,
      @NonNull ImageView chatRoomBasicsOperationLevelIcon,
      @NonNull ImageView chatRoomBasicsOperationManageIcon,
      @NonNull ImageView chatRoomBasicsOperationMemberIcon,
      @NonNull ImageView chatRoomBasicsOperationMemberTopImage,
      @NonNull TextView chatRoomBasicsOperationName,
      @NonNull ImageView chatRoomBasicsOperationNewcomerIcon,
      @NonNull ImageView chatRoomBasicsOperationRankIcon,
      @NonNull RecyclerView chatRoomBasicsOperationRecycler, @NonNull TextView chatRoomBasicsOperationReport,
      @NonNull LinearLayout chatRoomBasicsOperationRewardLayout,
      @NonNull ImageView chatRoomBasicsOperationSex, @NonNull TextView chatRoomBasicsOperationSign,
      @NonNull ImageView chatRoomBasicsOperationSuperManageIcon,
      @NonNull ImageView hatRoomBasicsOperationCopyUserName,
      @NonNull TextView hatRoomBasicsOperationUserId, @NonNull TextView homePagePrettyUserName,
      @NonNull RelativeLayout homePageUserIdLayout, @NonNull SVGAImageView itemDialogHeadFrame,
      @NonNull ImageView itemDialogHeadFrameIcon) {
    // Plain reference stores with no checks of their own; every non-null guarantee comes from
    // bind.
    this.rootView = rootView;
    this.chatRoomBasicsOperationChatLayout = chatRoomBasicsOperationChatLayout;
    this.chatRoomBasicsOperationCircleLayout = chatRoomBasicsOperationCircleLayout;
    this.chatRoomBasicsOperationFanNumber = chatRoomBasicsOperationFanNumber;
    this.chatRoomBasicsOperationFollowImage = chatRoomBasicsOperationFollowImage;
    this.chatRoomBasicsOperationFollowLayout = chatRoomBasicsOperationFollowLayout;
    this.chatRoomBasicsOperationFollowText = chatRoomBasicsOperationFollowText;
    this.chatRoomBasicsOperationHead = chatRoomBasicsOperationHead;
    this.chatRoomBasicsOperationHeadLayout = chatRoomBasicsOperationHeadLayout;
    this.chatRoomBasicsOperationLabelIcon1 = chatRoomBasicsOperationLabelIcon1;
    this.chatRoomBasicsOperationLabelIcon2 = chatRoomBasicsOperationLabelIcon2;
    this.chatRoomBasicsOperationLayout = chatRoomBasicsOperationLayout;
    this.chatRoomBasicsOperationLevelIcon = chatRoomBasicsOperationLevelIcon;
    this.chatRoomBasicsOperationManageIcon = chatRoomBasicsOperationManageIcon;
    this.chatRoomBasicsOperationMemberIcon = chatRoomBasicsOperationMemberIcon;
    this.chatRoomBasicsOperationMemberTopImage = chatRoomBasicsOperationMemberTopImage;
    this.chatRoomBasicsOperationName = chatRoomBasicsOperationName;
    this.chatRoomBasicsOperationNewcomerIcon = chatRoomBasicsOperationNewcomerIcon;
    this.chatRoomBasicsOperationRankIcon = chatRoomBasicsOperationRankIcon;
    this.chatRoomBasicsOperationRecycler = chatRoomBasicsOperationRecycler;
    this.chatRoomBasicsOperationReport = chatRoomBasicsOperationReport;
    this.chatRoomBasicsOperationRewardLayout = chatRoomBasicsOperationRewardLayout;
    this.chatRoomBasicsOperationSex = chatRoomBasicsOperationSex;
    this.chatRoomBasicsOperationSign = chatRoomBasicsOperationSign;
    this.chatRoomBasicsOperationSuperManageIcon = chatRoomBasicsOperationSuperManageIcon;
    this.hatRoomBasicsOperationCopyUserName = hatRoomBasicsOperationCopyUserName;
    this.hatRoomBasicsOperationUserId = hatRoomBasicsOperationUserId;
    this.homePagePrettyUserName = homePagePrettyUserName;
    this.homePageUserIdLayout = homePageUserIdLayout;
    this.itemDialogHeadFrame = itemDialogHeadFrame;
    this.itemDialogHeadFrameIcon = itemDialogHeadFrameIcon;
  }

  /**
   * Returns the same root object that was passed to bind, already cast, so callers get
   * RelativeLayout methods without a cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater does not turn the
   * XML root's layout_ attributes into layout params, and the caller must add the returned root to
   * a container.
   */
  @NonNull
  public static ChatRoomBasicsOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since that case reaches parent.addView
   * and throws NullPointerException there.
   */
  @NonNull
  public static ChatRoomBasicsOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout_ attributes become layout params
    // for that parent's type, while attachment is always passed as false and done by hand below.
    View root = inflater.inflate(R.layout.chat_room_basics_operation_layout, parent, false);
    // Adding the view here keeps the inflated layout root as the value passed on to bind; the
    // inflater's own attach mode would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws with the view already attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one made by inflate. The lookups search only that view and its
   * descendants, and each result is assigned to a fixed type such as TextView or SVGAImageView, so
   * a view of another class under a matching id throws ClassCastException at that assignment.
   */
  @NonNull
  public static ChatRoomBasicsOperationLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // The id variable is declared outside the labeled block so that after a break it still holds
    // the id of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both the head image and the
      // report text were absent, id would still be R.id.chat_room_basics_operation_head at the
      // break, so only that one is reported.
      id = R.id.chat_room_basics_operation_chat_layout;
      LinearLayout chatRoomBasicsOperationChatLayout = rootView.findViewById(id);
      if (chatRoomBasicsOperationChatLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_circle_layout;
      LinearLayout chatRoomBasicsOperationCircleLayout = rootView.findViewById(id);
      if (chatRoomBasicsOperationCircleLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_fan_number;
      TextView chatRoomBasicsOperationFanNumber = rootView.findViewById(id);
      if (chatRoomBasicsOperationFanNumber == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_follow_image;
      ImageView chatRoomBasicsOperationFollowImage = rootView.findViewById(id);
      if (chatRoomBasicsOperationFollowImage == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_follow_layout;
      LinearLayout chatRoomBasicsOperationFollowLayout = rootView.findViewById(id);
      if (chatRoomBasicsOperationFollowLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_follow_text;
      TextView chatRoomBasicsOperationFollowText = rootView.findViewById(id);
      if (chatRoomBasicsOperationFollowText == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_head;
      ImageView chatRoomBasicsOperationHead = rootView.findViewById(id);
      if (chatRoomBasicsOperationHead == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_head_layout;
      RelativeLayout chatRoomBasicsOperationHeadLayout = rootView.findViewById(id);
      if (chatRoomBasicsOperationHeadLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_label_icon_1;
      ImageView chatRoomBasicsOperationLabelIcon1 = rootView.findViewById(id);
      if (chatRoomBasicsOperationLabelIcon1 == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_label_icon_2;
      ImageView chatRoomBasicsOperationLabelIcon2 = rootView.findViewById(id);
      if (chatRoomBasicsOperationLabelIcon2 == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_layout;
      RelativeLayout chatRoomBasicsOperationLayout = rootView.findViewById(id);
      if (chatRoomBasicsOperationLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_level_icon;
      ImageView chatRoomBasicsOperationLevelIcon = rootView.findViewById(id);
      if (chatRoomBasicsOperationLevelIcon == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_manage_icon;
      ImageView chatRoomBasicsOperationManageIcon = rootView.findViewById(id);
      if (chatRoomBasicsOperationManageIcon == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_member_icon;
      ImageView chatRoomBasicsOperationMemberIcon = rootView.findViewById(id);
      if (chatRoomBasicsOperationMemberIcon == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_member_top_image;
      ImageView chatRoomBasicsOperationMemberTopImage = rootView.findViewById(id);
      if (chatRoomBasicsOperationMemberTopImage == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_name;
      TextView chatRoomBasicsOperationName = rootView.findViewById(id);
      if (chatRoomBasicsOperationName == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_newcomer_icon;
      ImageView chatRoomBasicsOperationNewcomerIcon = rootView.findViewById(id);
      if (chatRoomBasicsOperationNewcomerIcon == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_rank_icon;
      ImageView chatRoomBasicsOperationRankIcon = rootView.findViewById(id);
      if (chatRoomBasicsOperationRankIcon == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_recycler;
      RecyclerView chatRoomBasicsOperationRecycler = rootView.findViewById(id);
      if (chatRoomBasicsOperationRecycler == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_report;
      TextView chatRoomBasicsOperationReport = rootView.findViewById(id);
      if (chatRoomBasicsOperationReport == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_reward_layout;
      LinearLayout chatRoomBasicsOperationRewardLayout = rootView.findViewById(id);
      if (chatRoomBasicsOperationRewardLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_sex;
      ImageView chatRoomBasicsOperationSex = rootView.findViewById(id);
      if (chatRoomBasicsOperationSex == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_sign;
      TextView chatRoomBasicsOperationSign = rootView.findViewById(id);
      if (chatRoomBasicsOperationSign == null) {
        break missingId;
      }

      id = R.id.chat_room_basics_operation_super_manage_icon;
      ImageView chatRoomBasicsOperationSuperManageIcon = rootView.findViewById(id);
      if (chatRoomBasicsOperationSuperManageIcon == null) {
        break missingId;
      }

      id = R.id.hat_room_basics_operation_copy_user_name;
      ImageView hatRoomBasicsOperationCopyUserName = rootView.findViewById(id);
      if (hatRoomBasicsOperationCopyUserName == null) {
        break missingId;
      }

      id = R.id.hat_room_basics_operation_user_id;
      TextView hatRoomBasicsOperationUserId = rootView.findViewById(id);
      if (hatRoomBasicsOperationUserId == null) {
        break missingId;
      }

      id = R.id.home_page_pretty_user_name;
      TextView homePagePrettyUserName = rootView.findViewById(id);
      if (homePagePrettyUserName == null) {
        break missingId;
      }

      id = R.id.home_page_user_id_layout;
      RelativeLayout homePageUserIdLayout = rootView.findViewById(id);
      if (homePageUserIdLayout == null) {
        break missingId;
      }

      id = R.id.item_dialog_head_frame;
      SVGAImageView itemDialogHeadFrame = rootView.findViewById(id);
      if (itemDialogHeadFrame == null) {
        break missingId;
      }

      id = R.id.item_dialog_head_frame_icon;
      ImageView itemDialogHeadFrameIcon = rootView.findViewById(id);
      if (itemDialogHeadFrameIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root passed in must itself be a
      // RelativeLayout, and that cast is checked last, after all child lookups.
      return new ChatRoomBasicsOperationLayoutBinding((RelativeLayout) rootView,
          chatRoomBasicsOperationChatLayout, chatRoomBasicsOperationCircleLayout,
          chatRoomBasicsOperationFanNumber, chatRoomBasicsOperationFollowImage,
          chatRoomBasicsOperationFollowLayout, chatRoomBasicsOperationFollowText,
          chatRoomBasicsOperationHead, chatRoomBasicsOperationHeadLayout,
          chatRoomBasicsOperationLabelIcon1, chatRoomBasicsOperationLabelIcon2,
          chatRoomBasicsOperationLayout, chatRoomBasicsOperationLevelIcon,
          chatRoomBasicsOperationManageIcon, chatRoomBasicsOperationMemberIcon,
          chatRoomBasicsOperationMemberTopImage, chatRoomBasicsOperationName,
          chatRoomBasicsOperationNewcomerIcon, chatRoomBasicsOperationRankIcon,
          chatRoomBasicsOperationRecycler, chatRoomBasicsOperationReport,
          chatRoomBasicsOperationRewardLayout, chatRoomBasicsOperationSex,
          chatRoomBasicsOperationSign, chatRoomBasicsOperationSuperManageIcon,
          hatRoomBasicsOperationCopyUserName, hatRoomBasicsOperationUserId,
          homePagePrettyUserName, homePageUserIdLayout, itemDialogHeadFrame, itemDialogHeadFrameIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the id as written in resources rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null or a partly filled binding, matching its
    // @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
