/*
 * Gives typed access to sixteen views of the activity_my_diamond layout: a title view, three
 * images, two EditText fields, a RecyclerView, a LinearLayout and eight text views. The static
 * inflate overloads build the layout, and bind wraps an existing root. In both cases the data
 * binding library creates the concrete subclass, which fills the final fields through the
 * protected constructor. The root itself is not exposed as a field. Beyond these view references
 * the class keeps no state.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

public abstract class ActivityMyDiamondBinding extends ViewDataBinding {
  @NonNull
  public final EditText editExchangePwd;

  @NonNull
  public final EditText editRechargeMoney;

  @NonNull
  public final TextView exchangeRuleIntroduce;

  @NonNull
  public final ImageView exchangeSelectorChar;

  @NonNull
  public final ImageView exchangeSelectorCurrency;

  @NonNull
  public final ImageView ivDiamondImage;

  @NonNull
  public final LinearLayout llRechargeLayout;

  /**
   * The concrete subclass casts slot 9 to RecyclerView when it builds this binding, so the layout
   * must declare that type for this id.
   */
  @NonNull
  public final RecyclerView rechargeRecyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvConfirmPayment;

  @NonNull
  public final TextView tvDiamondNumber;

  @NonNull
  public final TextView tvDiamondText;

  @NonNull
  public final TextView tvForgetExchange;

  @NonNull
  public final TextView tvRechargeConsultation;

  @NonNull
  public final TextView tvRechargeLeHitMessage;

  @NonNull
  public final TextView tvRechargeLeft;

  /**
   * Parameters run in alphabetical field order, and the subclass must pass views in the same
   * order. With eight TextView, three ImageView and two EditText parameters, swapped arguments of
   * one type would compile yet fill the wrong fields.
   */
  protected ActivityMyDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editExchangePwd, EditText editRechargeMoney, TextView exchangeRuleIntroduce,
      ImageView exchangeSelectorChar, ImageView exchangeSelectorCurrency, ImageView ivDiamondImage,
      LinearLayout llRechargeLayout, RecyclerView rechargeRecyclerView, TitleView titleView,
      TextView tvConfirmPayment, TextView tvDiamondNumber, TextView tvDiamondText,
      TextView tvForgetExchange, TextView tvRechargeConsultation, TextView tvRechargeLeHitMessage,
      TextView tvRechargeLeft) {
    // A local field count of zero means no observable objects are tracked by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.editExchangePwd = editExchangePwd;
    this.editRechargeMoney = editRechargeMoney;
    this.exchangeRuleIntroduce = exchangeRuleIntroduce;
    this.exchangeSelectorChar = exchangeSelectorChar;
    this.exchangeSelectorCurrency = exchangeSelectorCurrency;
    this.ivDiamondImage = ivDiamondImage;
    this.llRechargeLayout = llRechargeLayout;
    this.rechargeRecyclerView = rechargeRecyclerView;
    this.titleView = titleView;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvDiamondNumber = tvDiamondNumber;
    this.tvDiamondText = tvDiamondText;
    this.tvForgetExchange = tvForgetExchange;
    this.tvRechargeConsultation = tvRechargeConsultation;
    this.tvRechargeLeHitMessage = tvRechargeLeHitMessage;
    this.tvRechargeLeft = tvRechargeLeft;
  }

  @NonNull
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this the usual entry point for inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the new tree
    // is also added to it.
    return ViewDataBinding.<ActivityMyDiamondBinding>inflateInternal(inflater, R.layout.activity_my_diamond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates stand-alone, so the caller must add the returned root to a container or window.
    return ViewDataBinding.<ActivityMyDiamondBinding>inflateInternal(inflater, R.layout.activity_my_diamond, null, false, component);
  }

  public static ActivityMyDiamondBinding bind(@NonNull View view) {
    // Same lookup as the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_my_diamond layout, and narrows the library's result
    // to this type.
    return (ActivityMyDiamondBinding)bind(component, view, R.layout.activity_my_diamond);
  }
}
