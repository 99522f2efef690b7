/*
 * Declares the data-binding class for the include_today_fragment layout, with one public final
 * field per view that has an id. The fields form three ranked groups named One, Two and Three,
 * each with a head image, container, name, level, knighthood and charm-value text, plus a
 * RefreshLayout, a RecyclerView, two list texts and divider images. The class is abstract; its
 * static inflate and bind methods go through the data-binding library, which builds the concrete
 * subclass and passes the located views into the protected constructor. The non-deprecated
 * overloads use DataBindingUtil's default component, while the deprecated ones take the component
 * as a plain Object.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IncludeTodayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civNumberOneHead;

  @NonNull
  public final CircleImageView civNumberThreeHead;

  @NonNull
  public final CircleImageView civNumberTwoHead;

  @NonNull
  public final ConstraintLayout clTopNumberLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivLeftDivideLine;

  @NonNull
  public final ImageView ivRightDivideLine;

  @NonNull
  public final LinearLayout llNumberOneLayout;

  @NonNull
  public final LinearLayout llNumberThreeLayout;

  @NonNull
  public final LinearLayout llNumberTwoLayout;

  @NonNull
  public final TextView rbCharmList;

  @NonNull
  public final TextView rbContributionList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rgListButton;

  @NonNull
  public final TextView tvNumberOneCharmValue;

  @NonNull
  public final TextView tvNumberOneKnighthood;

  @NonNull
  public final TextView tvNumberOneLevel;

  @NonNull
  public final TextView tvNumberOneName;

  @NonNull
  public final TextView tvNumberThreeCharmValue;

  @NonNull
  public final TextView tvNumberThreeKnighthood;

  @NonNull
  public final TextView tvNumberThreeLevel;

  @NonNull
  public final TextView tvNumberThreeName;

  @NonNull
  public final TextView tvNumberTwoCharmValue;

  @NonNull
  public final TextView tvNumberTwoKnighthood;

  @NonNull
  public final TextView tvNumberTwoLevel;

  @NonNull
  public final TextView tvNumberTwoName;

  /**
   * Called by the concrete subclass with views already located, and _localFieldCount is the number
   * of observable fields that subclass tracks. Views must arrive in this parameter order: many
   * share the TextView or LinearLayout type, so a swapped argument still compiles but wires the
   * wrong view to a field.
   */
  protected IncludeTodayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civNumberOneHead, CircleImageView civNumberThreeHead,
      CircleImageView civNumberTwoHead, ConstraintLayout clTopNumberLayout, ImageView imageView,
      ImageView ivLeftDivideLine, ImageView ivRightDivideLine, LinearLayout llNumberOneLayout,
      LinearLayout llNumberThreeLayout, LinearLayout llNumberTwoLayout, TextView rbCharmList,
      TextView rbContributionList, RecyclerView recyclerView, RefreshLayout refreshLayout,
      LinearLayout rgListButton, TextView tvNumberOneCharmValue, TextView tvNumberOneKnighthood,
      TextView tvNumberOneLevel, TextView tvNumberOneName, TextView tvNumberThreeCharmValue,
      TextView tvNumberThreeKnighthood, TextView tvNumberThreeLevel, TextView tvNumberThreeName,
      TextView tvNumberTwoCharmValue, TextView tvNumberTwoKnighthood, TextView tvNumberTwoLevel,
      TextView tvNumberTwoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civNumberOneHead = civNumberOneHead;
    this.civNumberThreeHead = civNumberThreeHead;
    this.civNumberTwoHead = civNumberTwoHead;
    this.clTopNumberLayout = clTopNumberLayout;
    this.imageView = imageView;
    this.ivLeftDivideLine = ivLeftDivideLine;
    this.ivRightDivideLine = ivRightDivideLine;
    this.llNumberOneLayout = llNumberOneLayout;
    this.llNumberThreeLayout = llNumberThreeLayout;
    this.llNumberTwoLayout = llNumberTwoLayout;
    this.rbCharmList = rbCharmList;
    this.rbContributionList = rbContributionList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgListButton = rgListButton;
    this.tvNumberOneCharmValue = tvNumberOneCharmValue;
    this.tvNumberOneKnighthood = tvNumberOneKnighthood;
    this.tvNumberOneLevel = tvNumberOneLevel;
    this.tvNumberOneName = tvNumberOneName;
    this.tvNumberThreeCharmValue = tvNumberThreeCharmValue;
    this.tvNumberThreeKnighthood = tvNumberThreeKnighthood;
    this.tvNumberThreeLevel = tvNumberThreeLevel;
    this.tvNumberThreeName = tvNumberThreeName;
    this.tvNumberTwoCharmValue = tvNumberTwoCharmValue;
    this.tvNumberTwoKnighthood = tvNumberTwoKnighthood;
    this.tvNumberTwoLevel = tvNumberTwoLevel;
    this.tvNumberTwoName = tvNumberTwoName;
  }

  @NonNull
  public static IncludeTodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *@deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */

  @NonNull
  @Deprecated
  public static IncludeTodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_today_fragment and returns the binding the library creates
    // for it; with attachToRoot true the new view is added to root, yet the binding still refers
    // to the layout's own root.
    return ViewDataBinding.<IncludeTodayFragmentBinding>inflateInternal(inflater, R.layout.include_today_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTodayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument form, so both no-parent paths share one
    // implementation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *@deprecated use {@link #inflate(LayoutInflater)} 
   */

  @NonNull
  @Deprecated
  public static IncludeTodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout standalone with no container layout params.
    return ViewDataBinding.<IncludeTodayFragmentBinding>inflateInternal(inflater, R.layout.include_today_fragment, null, false, component);
  }

  @NonNull
  public static IncludeTodayFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from include_today_fragment without inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *@deprecated use {@link #bind(View)} 
   */

  @NonNull
  @Deprecated
  public static IncludeTodayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given component, view and layout id; the
    // layout id is passed explicitly so the library builds the include_today_fragment binding that
    // this cast expects.
    return (IncludeTodayFragmentBinding)bind(component, view, R.layout.include_today_fragment);
  }
}
