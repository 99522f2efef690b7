/*
 * Binds the chat_room_webview_dialog_layout layout, whose one required child is an MBridgeWebView
 * under a RelativeLayout root. Both inflate overloads inflate the layout and pass it to bind,
 * which finds the web view by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;

public final class ChatRoomWebviewDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MBridgeWebView, so the view with this ID must be that class or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final MBridgeWebView chatRoomWebViewDialogView;

  private ChatRoomWebviewDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MBridgeWebView chatRoomWebViewDialogView) {
    this.rootView = rootView;
    this.chatRoomWebViewDialogView = chatRoomWebViewDialogView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomWebviewDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomWebviewDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_room_webview_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomWebviewDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.chat_room_webView_dialog_view;
      MBridgeWebView chatRoomWebViewDialogView = rootView.findViewById(id);
      if (chatRoomWebViewDialogView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ChatRoomWebviewDialogLayoutBinding((RelativeLayout) rootView,
          chatRoomWebViewDialogView);
    }
    // With a single lookup, the only ID this message can name is chat_room_webView_dialog_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
