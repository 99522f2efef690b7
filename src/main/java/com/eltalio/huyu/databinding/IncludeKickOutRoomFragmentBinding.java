/*
 * Declares the data-binding class for include_kick_out_room_fragment and exposes its
 * SmartRefreshLayout and RecyclerView as final fields. Unlike the plain view bindings, inflation
 * and binding are handed to ViewDataBinding, which creates the concrete generated subclass for the
 * layout id. Each overload without a component argument forwards the default component from
 * DataBindingUtil.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class IncludeKickOutRoomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout kickOutRoomRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the two child views already found by the subclass; _localFieldCount is the number of
   * observable fields that the subclass tracks.
   */
  protected IncludeKickOutRoomFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout kickOutRoomRefreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kickOutRoomRefreshLayout = kickOutRoomRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeKickOutRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through, so when it is true the inflated layout is added to
    // root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeKickOutRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeKickOutRoomFragmentBinding>inflateInternal(inflater, R.layout.include_kick_out_room_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeKickOutRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeKickOutRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeKickOutRoomFragmentBinding>inflateInternal(inflater, R.layout.include_kick_out_room_fragment, null, false, component);
  }

  @NonNull
  public static IncludeKickOutRoomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeKickOutRoomFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind on ViewDataBinding returns the base type, hence the cast; the layout id
    // tells it which binding to create for the view.
    return (IncludeKickOutRoomFragmentBinding)bind(component, view, R.layout.include_kick_out_room_fragment);
  }
}
