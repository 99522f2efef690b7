/*
 * Binds the chat_room_text_message_item_layout layout, with one final field for each required
 * child view of a chat message row. Both inflate overloads build the view tree and pass it to
 * bind, which can also wrap a tree that already exists. bind looks up all fourteen child IDs in
 * sequence and builds the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent ID. The root must be a RelativeLayout; unlike some
 * sibling bindings, no public field aliases it.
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
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.widget.ChatRoomScreenTextView;
import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatRoomTextMessageItemLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); it is the view that should be added to a list or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ChatRoomScreenTextView from the base library rather than a plain TextView, so the matching
   * view in the layout must be of that class.
   */
  @NonNull
  public final ChatRoomScreenTextView chatRoomTextMessageItemContent;

  @NonNull
  public final LinearLayout roomGameGoldenFlowerMessageItemLayout;

  @NonNull
  public final ImageView roomTextMessageExpressionIcon;

  @NonNull
  public final ImageView roomTextMessageGuardIcon;

  /**
   * Typed as the third-party CircleImageView; a plain ImageView with this ID would fail the
   * assignment in bind.
   */
  @NonNull
  public final CircleImageView roomTextMessageItemHead;

  /**
   * The numeric suffixes come straight from the IDs room_text_message_label_icon_1 and _2.
   */
  @NonNull
  public final ImageView roomTextMessageLabelIcon1;

  @NonNull
  public final ImageView roomTextMessageLabelIcon2;

  @NonNull
  public final ImageView roomTextMessageLevelIcon;

  @NonNull
  public final ImageView roomTextMessageManageIcon;

  @NonNull
  public final ImageView roomTextMessageMemberIcon;

  @NonNull
  public final TextView roomTextMessageName;

  @NonNull
  public final ImageView roomTextMessageNewcomerIcon;

  @NonNull
  public final ImageView roomTextMessageRankIcon;

  @NonNull
  public final ImageView roomTextMessageSuperManageIcon;

  /**
   * Private, so every instance comes from bind with all fourteen children already checked for
   * null.
   */
  private ChatRoomTextMessageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatRoomScreenTextView chatRoomTextMessageItemContent,
      @NonNull LinearLayout roomGameGoldenFlowerMessageItemLayout,
      @NonNull ImageView roomTextMessageExpressionIcon,
      @NonNull ImageView roomTextMessageGuardIcon,
      @NonNull CircleImageView roomTextMessageItemHead,
      @NonNull ImageView roomTextMessageLabelIcon1, @NonNull ImageView roomTextMessageLabelIcon2,
      @NonNull ImageView roomTextMessageLevelIcon, @NonNull ImageView roomTextMessageManageIcon,
      @NonNull ImageView roomTextMessageMemberIcon, @NonNull TextView roomTextMessageName,
      @NonNull ImageView roomTextMessageNewcomerIcon, @NonNull ImageView roomTextMessageRankIcon,
      @NonNull ImageView roomTextMessageSuperManageIcon) {
    this.rootView = rootView;
    this.chatRoomTextMessageItemContent = chatRoomTextMessageItemContent;
    this.roomGameGoldenFlowerMessageItemLayout = roomGameGoldenFlowerMessageItemLayout;
    this.roomTextMessageExpressionIcon = roomTextMessageExpressionIcon;
    this.roomTextMessageGuardIcon = roomTextMessageGuardIcon;
    this.roomTextMessageItemHead = roomTextMessageItemHead;
    this.roomTextMessageLabelIcon1 = roomTextMessageLabelIcon1;
    this.roomTextMessageLabelIcon2 = roomTextMessageLabelIcon2;
    this.roomTextMessageLevelIcon = roomTextMessageLevelIcon;
    this.roomTextMessageManageIcon = roomTextMessageManageIcon;
    this.roomTextMessageMemberIcon = roomTextMessageMemberIcon;
    this.roomTextMessageName = roomTextMessageName;
    this.roomTextMessageNewcomerIcon = roomTextMessageNewcomerIcon;
    this.roomTextMessageRankIcon = roomTextMessageRankIcon;
    this.roomTextMessageSuperManageIcon = roomTextMessageSuperManageIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTextMessageItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the row is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTextMessageItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the layout's own root is returned and then
    // added by hand. The parent still shapes the layout params.
    View root = inflater.inflate(R.layout.chat_room_text_message_item_layout, parent, false);
    // The parent is annotated @Nullable, but it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTextMessageItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block jumps past the return to the throw, leaving id set to the failing
    // lookup's ID.
    missingId: {
      // The IDs are tried in alphabetical order, so the first absent one in that order is the one
      // reported.
      id = R.id.chat_room_text_message_item_content;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // of another class under this ID throws ClassCastException instead of reaching the null
      // check.
      ChatRoomScreenTextView chatRoomTextMessageItemContent = rootView.findViewById(id);
      if (chatRoomTextMessageItemContent == null) {
        break missingId;
      }

      id = R.id.room_game_golden_flower_message_item_layout;
      LinearLayout roomGameGoldenFlowerMessageItemLayout = rootView.findViewById(id);
      if (roomGameGoldenFlowerMessageItemLayout == null) {
        break missingId;
      }

      id = R.id.room_text_message_expression_icon;
      ImageView roomTextMessageExpressionIcon = rootView.findViewById(id);
      if (roomTextMessageExpressionIcon == null) {
        break missingId;
      }

      id = R.id.room_text_message_guard_icon;
      ImageView roomTextMessageGuardIcon = rootView.findViewById(id);
      if (roomTextMessageGuardIcon == null) {
        break missingId;
      }

      id = R.id.room_text_message_item_head;
      CircleImageView roomTextMessageItemHead = rootView.findViewById(id);
      if (roomTextMessageItemHead == null) {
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

      id = R.id.room_text_message_manage_icon;
      ImageView roomTextMessageManageIcon = rootView.findViewById(id);
      if (roomTextMessageManageIcon == null) {
        break missingId;
      }

      id = R.id.room_text_message_member_icon;
      ImageView roomTextMessageMemberIcon = rootView.findViewById(id);
      if (roomTextMessageMemberIcon == null) {
        break missingId;
      }

      id = R.id.room_text_message_name;
      TextView roomTextMessageName = rootView.findViewById(id);
      if (roomTextMessageName == null) {
        break missingId;
      }

      id = R.id.room_text_message_newcomer_icon;
      ImageView roomTextMessageNewcomerIcon = rootView.findViewById(id);
      if (roomTextMessageNewcomerIcon == null) {
        break missingId;
      }

      id = R.id.room_text_message_rank_icon;
      ImageView roomTextMessageRankIcon = rootView.findViewById(id);
      if (roomTextMessageRankIcon == null) {
        break missingId;
      }

      id = R.id.room_text_message_super_manage_icon;
      ImageView roomTextMessageSuperManageIcon = rootView.findViewById(id);
      if (roomTextMessageSuperManageIcon == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout.
      return new ChatRoomTextMessageItemLayoutBinding((RelativeLayout) rootView,
          chatRoomTextMessageItemContent, roomGameGoldenFlowerMessageItemLayout,
          roomTextMessageExpressionIcon, roomTextMessageGuardIcon, roomTextMessageItemHead,
          roomTextMessageLabelIcon1, roomTextMessageLabelIcon2, roomTextMessageLevelIcon,
          roomTextMessageManageIcon, roomTextMessageMemberIcon, roomTextMessageName,
          roomTextMessageNewcomerIcon, roomTextMessageRankIcon, roomTextMessageSuperManageIcon);
    }
    // Example: if only room_text_message_rank_icon is missing, every earlier lookup succeeds and
    // id ends as R.id.room_text_message_rank_icon. The message then names
    // package:id/room_text_message_rank_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
