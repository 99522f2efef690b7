/*
 * Declares the data-binding holder for the masonry details fragment layout, exposing only its
 * RefreshLayout and RecyclerView. Each static inflate or bind method picks a binding component,
 * which is DataBindingUtil's default unless one is passed to a deprecated overload. It then
 * delegates to ViewDataBinding, which builds the concrete subclass tied to
 * R.layout.include_masonry_details_fragment.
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

import com.eltalio.base_library.view.RefreshLayout;
import com.eltalio.huyu.R;

/**
 * Instances come only from the inflate or bind path, because the class is abstract and its
 * constructor is protected.
 */
public abstract class IncludeMasonryDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * The two view fields are assigned once here and stay final.
   */
  protected IncludeMasonryDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static IncludeMasonryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root, when requested, is done by inflateInternal rather than by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMasonryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMasonryDetailsFragmentBinding>inflateInternal(inflater, R.layout.include_masonry_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMasonryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMasonryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view itself.
    return ViewDataBinding.<IncludeMasonryDetailsFragmentBinding>inflateInternal(inflater, R.layout.include_masonry_details_fragment, null, false, component);
  }

  @NonNull
  public static IncludeMasonryDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMasonryDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from include_masonry_details_fragment, because the superclass bind
    // selects the binding by that layout id before this cast.
    return (IncludeMasonryDetailsFragmentBinding)bind(component, view, R.layout.include_masonry_details_fragment);
  }
}
