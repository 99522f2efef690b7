/*
 * Declares the data-binding type for the attention-and-fans layout: four public view fields and
 * static factories. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent and delegates to its deprecated counterpart. That
 * counterpart calls into ViewDataBinding to inflate or bind R.layout.fragment_attention_and_fans.
 * The class is abstract: the returned instance is cast to this type, and subclasses pass the views
 * in through the protected constructor.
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

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAttentionAndFansBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout attentionRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFansNumber;

  /**
   * The root, component and local field count go to ViewDataBinding. The four views are stored as
   * given, with no null checks.
   */
  protected FragmentAttentionAndFansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout attentionRefreshLayout, RecyclerView recyclerView,
      TitleView titleView, TextView tvFansNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionRefreshLayout = attentionRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvFansNumber = tvFansNumber;
  }

  @NonNull
  public static FragmentAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type. root and attachToRoot
    // are passed through unchanged.
    return (FragmentAttentionAndFansBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attention_and_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, but with no parent and no attaching.
    return (FragmentAttentionAndFansBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attention_and_fans, null, false, component);
  }

  @NonNull
  public static FragmentAttentionAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionAndFansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the static ViewDataBinding.bind, not this class's two-argument bind. The layout id
    // decides which binding is produced.
    return (FragmentAttentionAndFansBinding)bind(component, view, R.layout.fragment_attention_and_fans);
  }
}
