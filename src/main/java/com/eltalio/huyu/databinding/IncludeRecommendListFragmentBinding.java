/*
 * Declares the data-binding base for include_recommend_list_fragment and exposes imgIsBig and
 * recyclerView. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, keyed by the layout ID, so the object returned is the
 * concrete subclass registered for that layout. Overloads without a component argument fill in
 * DataBindingUtil's default.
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

public abstract class IncludeRecommendListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIsBig;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes in the views it found and a _localFieldCount of 0, as nothing here is
   * observed.
   */
  protected IncludeRecommendListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIsBig, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIsBig = imgIsBig;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeRecommendListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields the globally set component, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRecommendListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with true the view is added to root during
    // inflation.
    return ViewDataBinding.<IncludeRecommendListFragmentBinding>inflateInternal(inflater, R.layout.include_recommend_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRecommendListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRecommendListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<IncludeRecommendListFragmentBinding>inflateInternal(inflater, R.layout.include_recommend_list_fragment, null, false, component);
  }

  public static IncludeRecommendListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRecommendListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the registered binding over an already inflated view; the cast narrows the
    // ViewDataBinding result.
    return (IncludeRecommendListFragmentBinding)bind(component, view, R.layout.include_recommend_list_fragment);
  }
}
