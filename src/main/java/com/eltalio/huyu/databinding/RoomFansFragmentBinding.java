/*
 * Holds typed references to four views of room_fans_fragment (a LinearLayout, two TextViews and a
 * NoScrollViewPager) and static entry points to inflate or bind that layout through the data
 * binding library. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.room_fans_fragment, and both bind overloads end in ViewDataBinding.bind with the same
 * id. Fields are final and set once by the constructor.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.huyu.R;

public abstract class RoomFansFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHomeFans;

  @NonNull
  public final TextView tvRoomAttention;

  @NonNull
  public final TextView tvRoomFans;

  @NonNull
  public final NoScrollViewPager vpHomeFans;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the four views are stored as given, so
   * argument order must match the field they land in.
   */
  protected RoomFansFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHomeFans, TextView tvRoomAttention, TextView tvRoomFans,
      NoScrollViewPager vpHomeFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHomeFans = llHomeFans;
    this.tvRoomAttention = tvRoomAttention;
    this.tvRoomFans = tvRoomFans;
    this.vpHomeFans = vpHomeFans;
  }

  @NonNull
  public static RoomFansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. root supplies layout params and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomFansFragmentBinding>inflateInternal(inflater, R.layout.room_fans_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFansFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomFansFragmentBinding>inflateInternal(inflater, R.layout.room_fans_fragment, null, false, component);
  }

  public static RoomFansFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFansFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which is cast to this type.
    return (RoomFansFragmentBinding)bind(component, view, R.layout.room_fans_fragment);
  }
}
