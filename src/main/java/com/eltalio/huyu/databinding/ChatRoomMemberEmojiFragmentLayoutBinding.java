/*
 * Declares the data-binding class for layout chat_room_member_emoji_fragment_layout and exposes
 * its RecyclerViewAtViewPager2 as a field, which the subclass
 * ChatRoomMemberEmojiFragmentLayoutBindingImpl fills. Each inflate and bind overload without a
 * component argument forwards to its twin with DataBindingUtil's default component. That twin
 * hands the layout id to ViewDataBinding's inflateInternal or bind. Unlike the view bindings
 * beside it, it does no lookups or null checks of its own; the library does them.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.base_library.view.RecyclerViewAtViewPager2;
import com.eltalio.huyu.R;

public abstract class ChatRoomMemberEmojiFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 sendMemberEmojiRecyclerView;

  protected ChatRoomMemberEmojiFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewAtViewPager2 sendMemberEmojiRecyclerView) {
    // _localFieldCount is the number of observable fields the binding tracks, and the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendMemberEmojiRecyclerView = sendMemberEmojiRecyclerView;
  }

  @NonNull
  public static ChatRoomMemberEmojiFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomMemberEmojiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChatRoomMemberEmojiFragmentLayoutBinding>inflateInternal(inflater, R.layout.chat_room_member_emoji_fragment_layout, null, false, component);
  }

  @NonNull
  public static ChatRoomMemberEmojiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomMemberEmojiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ChatRoomMemberEmojiFragmentLayoutBinding>inflateInternal(inflater, R.layout.chat_room_member_emoji_fragment_layout, parent, attachToParent, component);
  }

  public static ChatRoomMemberEmojiFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomMemberEmojiFragmentLayoutBinding bind(@NonNull View view, Object component) {
    // The layout id lets the library choose the binding class registered for it, and the result is
    // then cast to this type.
    return (ChatRoomMemberEmojiFragmentLayoutBinding)bind(component, view, R.layout.chat_room_member_emoji_fragment_layout);
  }
}
