/*
 * Binds the chat_room_wheat_operation_layout layout, exposing its one RecyclerView child under a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind finds the
 * RecyclerView by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class ChatRoomWheatOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding requires; any other views in the layout are reachable only through
   * getRoot().
   */
  @NonNull
  public final RecyclerView chatRoomWheatOperationRecycler;

  private ChatRoomWheatOperationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatRoomWheatOperationRecycler) {
    this.rootView = rootView;
    this.chatRoomWheatOperationRecycler = chatRoomWheatOperationRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomWheatOperationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomWheatOperationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's root rather than the parent, which then
    // receives it through addView if asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_room_wheat_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomWheatOperationLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.chat_room_wheat_operation_recycler;
      RecyclerView chatRoomWheatOperationRecycler = rootView.findViewById(id);
      if (chatRoomWheatOperationRecycler == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ChatRoomWheatOperationLayoutBinding((LinearLayout) rootView,
          chatRoomWheatOperationRecycler);
    }
    // The one possible missing ID here is chat_room_wheat_operation_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
