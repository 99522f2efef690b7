/*
 * Binds the introduce panel layout chat_room_introduce and exposes its close-popup image and
 * content text as fields. Each inflate overload inflates the layout and hands the root to bind.
 * bind checks that both children exist before it builds the binding, and otherwise throws a
 * NullPointerException with the resource name of the first one missing.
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

public final class ChatRoomIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatRoomIntroduceClosePopup;

  @NonNull
  public final TextView chatRoomIntroduceContent;

  private ChatRoomIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatRoomIntroduceClosePopup,
      @NonNull TextView chatRoomIntroduceContent) {
    this.rootView = rootView;
    this.chatRoomIntroduceClosePopup = chatRoomIntroduceClosePopup;
    this.chatRoomIntroduceContent = chatRoomIntroduceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens through addView, so the returned view
    // is the inflated LinearLayout, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomIntroduceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_room_introduce_close_popup;
      ImageView chatRoomIntroduceClosePopup = rootView.findViewById(id);
      if (chatRoomIntroduceClosePopup == null) {
        break missingId;
      }

      id = R.id.chat_room_introduce_content;
      TextView chatRoomIntroduceContent = rootView.findViewById(id);
      if (chatRoomIntroduceContent == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded. The cast requires the given view to be a
      // LinearLayout.
      return new ChatRoomIntroduceBinding((LinearLayout) rootView, chatRoomIntroduceClosePopup,
          chatRoomIntroduceContent);
    }
    // id still holds the lookup that failed, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
