/*
 * Holds direct references to the seventeen child views of a chat-room message item whose root is a
 * RelativeLayout, covering the message text, a collection row, a game layout, several icons and
 * welcome texts. Both inflate overloads inflate R.layout.include_chat_room_message_item_view and
 * hand the root to bind, which looks up every child by id in a fixed order and either returns a
 * new binding or throws naming the first view it could not find. After construction the binding
 * holds no further state, and callers work with the public fields directly.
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

public final class IncludeChatRoomMessageItemViewBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatRoomMessageItemCollectionLayout;

  @NonNull
  public final TextView chatRoomMessageItemCollectionView;

  /**
   * 聊天消息内容
   */
  @NonNull
  public final ChatRoomScreenTextView chatRoomMessageItemContent;

  @NonNull
  public final ImageView roomMessageExpressionIcon;

  /**
   * 游戏消息内容 => 金花 功能
   */
  @NonNull
  public final LinearLayout roomMessageGameGoldenFlowerLayout;

  @NonNull
  public final ImageView roomMessageLabelIcon1;

  @NonNull
  public final ImageView roomMessageLabelIcon2;

  @NonNull
  public final ImageView roomMessageLevelIcon;

  @NonNull
  public final ImageView roomMessageManageIcon;

  @NonNull
  public final ImageView roomMessageMemberIcon;

  @NonNull
  public final ImageView roomMessageNewcomerIcon;

  @NonNull
  public final ImageView roomMessageRankIcon;

  @NonNull
  public final ImageView roomMessageSuperManageIcon;

  @NonNull
  public final TextView roomMessageTitle;

  @NonNull
  public final TextView roomMessageWelcome;

  @NonNull
  public final TextView roomMessageWelcomeBut;

  @NonNull
  public final TextView tvLeftTitle;

  /**
   * Private, so bind is the only way to obtain an instance; every argument has already been
   * checked non-null there.
   */
  private IncludeChatRoomMessageItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatRoomMessageItemCollectionLayout,
      @NonNull TextView chatRoomMessageItemCollectionView,
      @NonNull ChatRoomScreenTextView chatRoomMessageItemContent,
      @NonNull ImageView roomMessageExpressionIcon,
      @NonNull LinearLayout roomMessageGameGoldenFlowerLayout,
      @NonNull ImageView roomMessageLabelIcon1, @NonNull ImageView roomMessageLabelIcon2,
      @NonNull ImageView roomMessageLevelIcon, @NonNull ImageView roomMessageManageIcon,
      @NonNull ImageView roomMessageMemberIcon, @NonNull ImageView roomMessageNewcomerIcon,
      @NonNull ImageView roomMessageRankIcon, @NonNull ImageView roomMessageSuperManageIcon,
      @NonNull TextView roomMessageTitle, @NonNull TextView roomMessageWelcome,
      @NonNull TextView roomMessageWelcomeBut, @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.chatRoomMessageItemCollectionLayout = chatRoomMessageItemCollectionLayout;
    this.chatRoomMessageItemCollectionView = chatRoomMessageItemCollectionView;
    this.chatRoomMessageItemContent = chatRoomMessageItemContent;
    this.roomMessageExpressionIcon = roomMessageExpressionIcon;
    this.roomMessageGameGoldenFlowerLayout = roomMessageGameGoldenFlowerLayout;
    this.roomMessageLabelIcon1 = roomMessageLabelIcon1;
    this.roomMessageLabelIcon2 = roomMessageLabelIcon2;
    this.roomMessageLevelIcon = roomMessageLevelIcon;
    this.roomMessageManageIcon = roomMessageManageIcon;
    this.roomMessageMemberIcon = roomMessageMemberIcon;
    this.roomMessageNewcomerIcon = roomMessageNewcomerIcon;
    this.roomMessageRankIcon = roomMessageRankIcon;
    this.roomMessageSuperManageIcon = roomMessageSuperManageIcon;
    this.roomMessageTitle = roomMessageTitle;
    this.roomMessageWelcome = roomMessageWelcome;
    this.roomMessageWelcomeBut = roomMessageWelcomeBut;
    this.tvLeftTitle = tvLeftTitle;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout type, letting callers use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatRoomMessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view gets no parent layout parameters, so layout attributes that
    // depend on a parent are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatRoomMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here; the parent, if given, only supplies layout
    // parameters, and the explicit addView below attaches the view, so attachToParent true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.include_chat_room_message_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though the view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeChatRoomMessageItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path with id
    // set to the lookup that failed; later lookups never run, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      // Resource ids use underscore names while the fields use the matching camelCase; tvLeftTitle
      // is the one id already in camelCase.
      id = R.id.chat_room_message_item_collection_layout;
      LinearLayout chatRoomMessageItemCollectionLayout = rootView.findViewById(id);
      if (chatRoomMessageItemCollectionLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_message_item_collection_view;
      TextView chatRoomMessageItemCollectionView = rootView.findViewById(id);
      if (chatRoomMessageItemCollectionView == null) {
        break missingId;
      }

      id = R.id.chat_room_message_item_content;
      // findViewById casts to the custom ChatRoomScreenTextView type, so a plain TextView at this
      // id would fail with ClassCastException rather than the missing-view error.
      ChatRoomScreenTextView chatRoomMessageItemContent = rootView.findViewById(id);
      if (chatRoomMessageItemContent == null) {
        break missingId;
      }

      id = R.id.room_message_expression_icon;
      ImageView roomMessageExpressionIcon = rootView.findViewById(id);
      if (roomMessageExpressionIcon == null) {
        break missingId;
      }

      id = R.id.room_message_game_golden_flower_layout;
      LinearLayout roomMessageGameGoldenFlowerLayout = rootView.findViewById(id);
      if (roomMessageGameGoldenFlowerLayout == null) {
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

      id = R.id.room_message_level_icon;
      ImageView roomMessageLevelIcon = rootView.findViewById(id);
      if (roomMessageLevelIcon == null) {
        break missingId;
      }

      id = R.id.room_message_manage_icon;
      ImageView roomMessageManageIcon = rootView.findViewById(id);
      if (roomMessageManageIcon == null) {
        break missingId;
      }

      id = R.id.room_message_member_icon;
      ImageView roomMessageMemberIcon = rootView.findViewById(id);
      if (roomMessageMemberIcon == null) {
        break missingId;
      }

      id = R.id.room_message_newcomer_icon;
      ImageView roomMessageNewcomerIcon = rootView.findViewById(id);
      if (roomMessageNewcomerIcon == null) {
        break missingId;
      }

      // Worked case: if room_message_rank_icon is absent, the eleven lookups before it succeed,
      // the break leaves id at R.id.room_message_rank_icon and the message ends with
      // id/room_message_rank_icon.
      id = R.id.room_message_rank_icon;
      ImageView roomMessageRankIcon = rootView.findViewById(id);
      if (roomMessageRankIcon == null) {
        break missingId;
      }

      id = R.id.room_message_super_manage_icon;
      ImageView roomMessageSuperManageIcon = rootView.findViewById(id);
      if (roomMessageSuperManageIcon == null) {
        break missingId;
      }

      id = R.id.room_message_title;
      TextView roomMessageTitle = rootView.findViewById(id);
      if (roomMessageTitle == null) {
        break missingId;
      }

      id = R.id.room_message_welcome;
      TextView roomMessageWelcome = rootView.findViewById(id);
      if (roomMessageWelcome == null) {
        break missingId;
      }

      id = R.id.room_message_welcome_but;
      TextView roomMessageWelcomeBut = rootView.findViewById(id);
      if (roomMessageWelcomeBut == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the root passed to bind
      // to be a RelativeLayout, otherwise it throws ClassCastException.
      return new IncludeChatRoomMessageItemViewBinding((RelativeLayout) rootView,
          chatRoomMessageItemCollectionLayout, chatRoomMessageItemCollectionView,
          chatRoomMessageItemContent, roomMessageExpressionIcon, roomMessageGameGoldenFlowerLayout,
          roomMessageLabelIcon1, roomMessageLabelIcon2, roomMessageLevelIcon,
          roomMessageManageIcon, roomMessageMemberIcon, roomMessageNewcomerIcon, roomMessageRankIcon,
          roomMessageSuperManageIcon, roomMessageTitle, roomMessageWelcome, roomMessageWelcomeBut,
          tvLeftTitle);
    }
    // getResourceName gives the package:type/entry name for id, turning an opaque integer into a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent required view; String.concat appends the resolved
    // name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
