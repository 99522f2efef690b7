/*
 * Gives typed access to the three views of the include_my_room_fragment layout through the data
 * binding library: a RecyclerView, a SmartRefreshLayout and a create-room TextView. The static
 * inflate and bind methods only forward the layout id to ViewDataBinding, which resolves it to the
 * concrete class and constructs it. The overloads without a component fill in DataBindingUtil's
 * default component and call the deprecated variants.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class IncludeMyRoomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smMyRoom;

  @NonNull
  public final TextView tvCreateRoom;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the Impl passes 0.
   */
  protected IncludeMyRoomFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smMyRoom,
      TextView tvCreateRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smMyRoom = smMyRoom;
    this.tvCreateRoom = tvCreateRoom;
  }

  @NonNull
  public static IncludeMyRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<IncludeMyRoomFragmentBinding>inflateInternal(inflater, R.layout.include_my_room_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMyRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the inflated root have nothing to resolve against.
    return ViewDataBinding.<IncludeMyRoomFragmentBinding>inflateInternal(inflater, R.layout.include_my_room_fragment, null, false, component);
  }

  public static IncludeMyRoomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyRoomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from include_my_room_fragment, so its layout id
    // resolves to this binding type.
    return (IncludeMyRoomFragmentBinding)bind(component, view, R.layout.include_my_room_fragment);
  }
}
