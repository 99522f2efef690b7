/*
 * Declares the views of the room chat layout, two TextViews and the chat RecyclerView, for a
 * subclass to supply through the protected constructor. inflate and bind without a component fetch
 * DataBindingUtil's default one and forward it. The forwarded overloads give ViewDataBinding the
 * layout id R.layout.fragment_room_chat, which decides the binding class created. The fields
 * mirror those of the all-message binding but belong to a separate layout, so the two bindings are
 * distinct types.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;

public abstract class FragmentRoomChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatRoomCircleTv;

  @NonNull
  public final TextView chatRoomNewMessage;

  @NonNull
  public final RecyclerView roomChatFragmentRecycler;

  protected FragmentRoomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatRoomCircleTv, TextView chatRoomNewMessage,
      RecyclerView roomChatFragmentRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomCircleTv = chatRoomCircleTv;
    this.chatRoomNewMessage = chatRoomNewMessage;
    this.roomChatFragmentRecycler = roomChatFragmentRecycler;
  }

  @NonNull
  public static FragmentRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomChatBinding>inflateInternal(inflater, R.layout.fragment_room_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomChatBinding>inflateInternal(inflater, R.layout.fragment_room_chat, null, false, component);
  }

  @NonNull
  public static FragmentRoomChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a fragment_room_chat inflation, and the result is
    // cast to this class.
    return (FragmentRoomChatBinding)bind(component, view, R.layout.fragment_room_chat);
  }
}
