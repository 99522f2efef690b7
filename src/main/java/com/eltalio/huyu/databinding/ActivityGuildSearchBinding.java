/*
 * Exposes the views of the activity_guild_search layout as typed, non-null final fields (an
 * EditText, an ImageView, a TextView, a RefreshLayout and a RecyclerView) and offers static
 * factories that create the binding. The inflate overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * inflate R.layout.activity_guild_search through ViewDataBinding.inflateInternal. bind follows the
 * same pattern for a view tree that is already inflated, and a concrete subclass fills the fields
 * through the protected constructor.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.view.RefreshLayout;
import com.eltalio.huyu.R;

public abstract class ActivityGuildSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBackReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearchText;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must map its binding
   * slots to match this parameter list.
   */
  protected ActivityGuildSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView ivBackReturn, RecyclerView recyclerView,
      RefreshLayout refreshLayout, TextView tvSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivBackReturn = ivBackReturn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearchText = tvSearchText;
  }

  @NonNull
  public static ActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view takes layout parameters from root but is not added
    // to it, so the caller must add the binding's root view itself.
    return ViewDataBinding.<ActivityGuildSearchBinding>inflateInternal(inflater, R.layout.activity_guild_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuildSearchBinding>inflateInternal(inflater, R.layout.activity_guild_search, null, false, component);
  }

  public static ActivityGuildSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuildSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_guild_search.
    return (ActivityGuildSearchBinding)bind(component, view, R.layout.activity_guild_search);
  }
}
