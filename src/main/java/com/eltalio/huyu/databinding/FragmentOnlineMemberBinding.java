/*
 * Exposes the single RecyclerView of the fragment_online_member layout as a field. Static
 * factories inflate that layout or bind an existing tree. All paths end in ViewDataBinding, which
 * creates the concrete binding, and overloads without a component pass DataBindingUtil's default
 * component.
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

public abstract class FragmentOnlineMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoomMember;

  /**
   * Called by the concrete subclass with the list it found in the tree; the reference is stored as
   * given.
   */
  protected FragmentOnlineMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoomMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoomMember = rvRoomMember;
  }

  @NonNull
  public static FragmentOnlineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; otherwise root, when non-null, only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOnlineMemberBinding>inflateInternal(inflater, R.layout.fragment_online_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentOnlineMemberBinding>inflateInternal(inflater, R.layout.fragment_online_member, null, false, component);
  }

  public static FragmentOnlineMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build, and view should be the root of a
    // fragment_online_member tree for the cast to hold.
    return (FragmentOnlineMemberBinding)bind(component, view, R.layout.fragment_online_member);
  }
}
