/*
 * Gives typed, null-checked access to the four views of the chat_room_game_lock_dialog_layout
 * resource under a RelativeLayout root: a close image, a title, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind. bind looks up each view in turn and
 * constructs the instance only when all four are present; otherwise it throws, naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ChatRoomGameLockDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatRoomGameLockDialogClose;

  @NonNull
  public final RecyclerView chatRoomGameLockDialogRecycler;

  /**
   * The refresh layout and the recycler are separate fields found by separate ids, and bind does
   * not check how they are nested.
   */
  @NonNull
  public final SmartRefreshLayout chatRoomGameLockDialogSmart;

  @NonNull
  public final TextView chatRoomGameLockDialogTitle;

  /**
   * The parameter order must match the argument order of the new call in bind.
   */
  private ChatRoomGameLockDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatRoomGameLockDialogClose,
      @NonNull RecyclerView chatRoomGameLockDialogRecycler,
      @NonNull SmartRefreshLayout chatRoomGameLockDialogSmart,
      @NonNull TextView chatRoomGameLockDialogTitle) {
    this.rootView = rootView;
    this.chatRoomGameLockDialogClose = chatRoomGameLockDialogClose;
    this.chatRoomGameLockDialogRecycler = chatRoomGameLockDialogRecycler;
    this.chatRoomGameLockDialogSmart = chatRoomGameLockDialogSmart;
    this.chatRoomGameLockDialogTitle = chatRoomGameLockDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomGameLockDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomGameLockDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated layout itself. Attaching, when
    // requested, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_game_lock_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomGameLockDialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Lookups run in the order close, recycler, smart, title. For example, with only the title
    // absent, the first three pass and chat_room_game_lock_dialog_title is reported.
    missingId: {
      id = R.id.chat_room_game_lock_dialog_close;
      ImageView chatRoomGameLockDialogClose = rootView.findViewById(id);
      if (chatRoomGameLockDialogClose == null) {
        break missingId;
      }

      id = R.id.chat_room_game_lock_dialog_recycler;
      RecyclerView chatRoomGameLockDialogRecycler = rootView.findViewById(id);
      if (chatRoomGameLockDialogRecycler == null) {
        break missingId;
      }

      id = R.id.chat_room_game_lock_dialog_smart;
      SmartRefreshLayout chatRoomGameLockDialogSmart = rootView.findViewById(id);
      if (chatRoomGameLockDialogSmart == null) {
        break missingId;
      }

      id = R.id.chat_room_game_lock_dialog_title;
      TextView chatRoomGameLockDialogTitle = rootView.findViewById(id);
      if (chatRoomGameLockDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ChatRoomGameLockDialogLayoutBinding((RelativeLayout) rootView,
          chatRoomGameLockDialogClose, chatRoomGameLockDialogRecycler, chatRoomGameLockDialogSmart,
          chatRoomGameLockDialogTitle);
    }
    // Throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
