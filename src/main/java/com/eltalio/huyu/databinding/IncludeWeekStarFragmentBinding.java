/*
 * Gives typed access to include_week_star_fragment: two TextViews and a RecyclerView, each held in
 * a final field. The inflate overloads reach ViewDataBinding.inflateInternal with this layout id,
 * supplying DataBindingUtil.getDefaultComponent() when no component is passed. The bind overloads
 * attach a binding to a view that already exists. A subclass supplies all three views through the
 * protected constructor, and they must be given in the order TextView, TextView, RecyclerView.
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

/**
 * Data-binding base for R.layout.include_week_star_fragment, exposing its id-bearing views.
 */
public abstract class IncludeWeekStarFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id rbCharmList.
   */
  @NonNull
  public final TextView rbCharmList;

  /**
   * Set once from the view with id rbContributionList.
   */
  @NonNull
  public final TextView rbContributionList;

  /**
   * Set once from the view with id recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive in the same order the subclass reads them from its slots 1, 2 and 3.
   */
  protected IncludeWeekStarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rbCharmList,
      TextView rbContributionList,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCharmList = rbCharmList;
    this.rbContributionList = rbContributionList;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeWeekStarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeWeekStarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<IncludeWeekStarFragmentBinding>inflateInternal(inflater, R.layout.include_week_star_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWeekStarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeWeekStarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back unattached.
    return ViewDataBinding.<IncludeWeekStarFragmentBinding>inflateInternal(inflater, R.layout.include_week_star_fragment, null, false, component);
  }

  public static IncludeWeekStarFragmentBinding bind(@NonNull View view) {
    // Used for a view inflated elsewhere; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeWeekStarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout id and casts the result to this type.
    return (IncludeWeekStarFragmentBinding)bind(component, view, R.layout.include_week_star_fragment);
  }
}
