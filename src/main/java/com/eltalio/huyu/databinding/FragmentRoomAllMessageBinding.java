/*
 * Declares the three views of the room all-message layout, two TextViews and a RecyclerView, as
 * public fields that a subclass fills through the protected constructor. The inflate and bind
 * overloads without a component parameter look up DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass R.layout.fragment_room_all_message to ViewDataBinding,
 * which inflates or binds the layout and creates its binding.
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

public abstract class FragmentRoomAllMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatRoomCircleTv;

  @NonNull
  public final TextView chatRoomNewMessage;

  @NonNull
  public final RecyclerView roomAllMessageRecyclerView;

  /**
   * Argument order matters here. The subclass passes the circle TextView, then the new-message
   * TextView, then the RecyclerView, and swapping the two TextViews would still compile but leave
   * each field holding the other view.
   */
  protected FragmentRoomAllMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatRoomCircleTv, TextView chatRoomNewMessage,
      RecyclerView roomAllMessageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomCircleTv = chatRoomCircleTv;
    this.chatRoomNewMessage = chatRoomNewMessage;
    this.roomAllMessageRecyclerView = roomAllMessageRecyclerView;
  }

  @NonNull
  public static FragmentRoomAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomAllMessageBinding>inflateInternal(inflater, R.layout.fragment_room_all_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // view is never attached here.
    return ViewDataBinding.<FragmentRoomAllMessageBinding>inflateInternal(inflater, R.layout.fragment_room_all_message, null, false, component);
  }

  @NonNull
  public static FragmentRoomAllMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomAllMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRoomAllMessageBinding)bind(component, view, R.layout.fragment_room_all_message);
  }
}
