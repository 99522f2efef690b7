/*
 * Declares the data-binding type for the download mixing layout, with a SmartRefreshLayout and a
 * RecyclerView as public final fields set by the protected constructor. The static inflate and
 * bind methods never build an instance themselves. Each one passes the layout id and a binding
 * component to ViewDataBinding, which creates the concrete binding for that layout. The
 * non-deprecated overloads only fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which take the component as Object.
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

public abstract class FragmentDownLoadMixingBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mixingRecommendRefreshLayout;

  @NonNull
  public final RecyclerView mixingTitleRecycler;

  protected FragmentDownLoadMixingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mixingRecommendRefreshLayout, RecyclerView mixingTitleRecycler) {
    // The base class is given the local field count to size its tracking of observed fields; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mixingRecommendRefreshLayout = mixingRecommendRefreshLayout;
    this.mixingTitleRecycler = mixingTitleRecycler;
  }

  @NonNull
  public static FragmentDownLoadMixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the call; root and attachToRoot go to the
    // inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDownLoadMixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_down_load_mixing and returns its binding typed as
    // this class. This relies on that layout being bound to a subclass of this type.
    return ViewDataBinding.<FragmentDownLoadMixingBinding>inflateInternal(inflater, R.layout.fragment_down_load_mixing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownLoadMixingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDownLoadMixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownLoadMixingBinding>inflateInternal(inflater, R.layout.fragment_down_load_mixing, null, false, component);
  }

  @NonNull
  public static FragmentDownLoadMixingBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDownLoadMixingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view. The cast holds only
    // if the view was inflated from this layout.
    return (FragmentDownLoadMixingBinding)bind(component, view, R.layout.fragment_down_load_mixing);
  }
}
