/*
 * Declares the data-binding holder for the knighthood fragment layout and exposes its refresh
 * container, privilege list, bottom renew bar and text views as final fields. The static inflate
 * and bind methods only choose a binding component and delegate to ViewDataBinding, which produces
 * the concrete subclass for R.layout.include_knighthood_fragment. Overloads without a component
 * use DataBindingUtil's default one, while the overloads taking an Object component are marked
 * deprecated.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.view.RefreshLayout;
import com.eltalio.huyu.R;

/**
 * The class is abstract, so instances come only through the inflate or bind path, which returns a
 * concrete subclass such as IncludeKnighthoodFragmentBindingImpl that fills these fields.
 */
public abstract class IncludeKnighthoodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout csBottomLayout;

  @NonNull
  public final ConstraintLayout csBottomRenewNowLayout;

  @NonNull
  public final LinearLayout llPrivilegeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvRenewNow;

  @NonNull
  public final TextView tvRenewalAmount;

  /**
   * The superclass uses _localFieldCount to size its table of observed fields. The subclass passes
   * 0 because this layout watches none.
   */
  protected IncludeKnighthoodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout csBottomLayout, ConstraintLayout csBottomRenewNowLayout,
      LinearLayout llPrivilegeLayout, RecyclerView recyclerView, RefreshLayout refreshLayout,
      TextView tvExpireDate, TextView tvRenewNow, TextView tvRenewalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csBottomLayout = csBottomLayout;
    this.csBottomRenewNowLayout = csBottomRenewNowLayout;
    this.llPrivilegeLayout = llPrivilegeLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvExpireDate = tvExpireDate;
    this.tvRenewNow = tvRenewNow;
    this.tvRenewalAmount = tvRenewalAmount;
  }

  @NonNull
  public static IncludeKnighthoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; pass a component only through the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKnighthoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, this overload leaves attaching to
    // inflateInternal, which receives attachToRoot unchanged.
    return ViewDataBinding.<IncludeKnighthoodFragmentBinding>inflateInternal(inflater, R.layout.include_knighthood_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeKnighthoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKnighthoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is the binding for a detached root.
    return ViewDataBinding.<IncludeKnighthoodFragmentBinding>inflateInternal(inflater, R.layout.include_knighthood_fragment, null, false, component);
  }

  @NonNull
  public static IncludeKnighthoodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKnighthoodFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from include_knighthood_fragment, since the
    // superclass bind chooses the binding type by that layout id.
    return (IncludeKnighthoodFragmentBinding)bind(component, view, R.layout.include_knighthood_fragment);
  }
}
