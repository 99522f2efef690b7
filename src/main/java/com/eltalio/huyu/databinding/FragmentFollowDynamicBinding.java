/*
 * Declares the data-binding type for the follow-dynamic layout. It exposes an ImageView, a
 * RecyclerView and a SmartRefreshLayout as public final fields filled by the protected
 * constructor. Every static inflate and bind method forwards to ViewDataBinding with
 * R.layout.fragment_follow_dynamic and a binding component, which creates the concrete binding.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which accept the component as Object.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView followDynamicTopBtn;

  @NonNull
  public final RecyclerView recyclerViewFollowDynamic;

  @NonNull
  public final SmartRefreshLayout refreshLayoutFollowDynamic;

  protected FragmentFollowDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView followDynamicTopBtn, RecyclerView recyclerViewFollowDynamic,
      SmartRefreshLayout refreshLayoutFollowDynamic) {
    // The local field count is forwarded to the base class for its observed-field bookkeeping; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.followDynamicTopBtn = followDynamicTopBtn;
    this.recyclerViewFollowDynamic = recyclerViewFollowDynamic;
    this.refreshLayoutFollowDynamic = refreshLayoutFollowDynamic;
  }

  @NonNull
  public static FragmentFollowDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates; root and attachToRoot reach the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFollowDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the follow-dynamic layout and returns its binding typed as this class. That works
    // only when the layout is bound to a subclass of this type.
    return ViewDataBinding.<FragmentFollowDynamicBinding>inflateInternal(inflater, R.layout.fragment_follow_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFollowDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false, using the given component.
    return ViewDataBinding.<FragmentFollowDynamicBinding>inflateInternal(inflater, R.layout.fragment_follow_dynamic, null, false, component);
  }

  @NonNull
  public static FragmentFollowDynamicBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFollowDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for the follow-dynamic layout on the given view. The cast requires the
    // view to come from that layout.
    return (FragmentFollowDynamicBinding)bind(component, view, R.layout.fragment_follow_dynamic);
  }
}
