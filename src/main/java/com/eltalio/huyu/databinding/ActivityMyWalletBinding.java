/*
 * Typed view handles and factories for the activity_my_wallet layout. The sixteen public final
 * fields hold a title bar plus the image and text views that ActivityMyWalletBindingImpl locates
 * in the inflated tree. These views arrive together through the protected constructor, which
 * stores each one as given. Four inflate overloads and two bind overloads are offered. The ones
 * without a component parameter supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated variants, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_my_wallet. The class adds no behaviour beyond holding references, so callers
 * set text and images on these fields directly.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCharmValue;

  @NonNull
  public final TextView walletBalanceCurrencyDetailed;

  @NonNull
  public final ImageView walletBalanceCurrencyIcon;

  @NonNull
  public final TextView walletBalanceCurrencyNumber;

  @NonNull
  public final TextView walletBalanceCurrencyRecharge;

  @NonNull
  public final ImageView walletBalanceDiamonds;

  @NonNull
  public final TextView walletBalanceDiamondsDetailed;

  @NonNull
  public final TextView walletBalanceDiamondsNumber;

  @NonNull
  public final TextView walletBalanceDiamondsRecharge;

  @NonNull
  public final TextView walletCharExchange;

  @NonNull
  public final TextView walletCurrencyExchange;

  @NonNull
  public final ImageView walletProfitCharIcon;

  @NonNull
  public final TextView walletProfitCharNumber;

  @NonNull
  public final ImageView walletProfitCurrencyIcon;

  @NonNull
  public final TextView walletProfitCurrencyNumber;

  /**
   * Sixteen views arrive in alphabetical field order, starting with titleView and ending with
   * walletProfitCurrencyNumber. A subclass must pass them in exactly this order; swapping two
   * views of the same type, such as two TextViews, would compile but wire the wrong view to a
   * field.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, TextView tvCharmValue, TextView walletBalanceCurrencyDetailed,
      ImageView walletBalanceCurrencyIcon, TextView walletBalanceCurrencyNumber,
      TextView walletBalanceCurrencyRecharge, ImageView walletBalanceDiamonds,
      TextView walletBalanceDiamondsDetailed, TextView walletBalanceDiamondsNumber,
      TextView walletBalanceDiamondsRecharge, TextView walletCharExchange,
      TextView walletCurrencyExchange, ImageView walletProfitCharIcon,
      TextView walletProfitCharNumber, ImageView walletProfitCurrencyIcon,
      TextView walletProfitCurrencyNumber) {
    // ViewDataBinding receives the component, the root and the observed-field count. The view
    // fields are assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvCharmValue = tvCharmValue;
    this.walletBalanceCurrencyDetailed = walletBalanceCurrencyDetailed;
    this.walletBalanceCurrencyIcon = walletBalanceCurrencyIcon;
    this.walletBalanceCurrencyNumber = walletBalanceCurrencyNumber;
    this.walletBalanceCurrencyRecharge = walletBalanceCurrencyRecharge;
    this.walletBalanceDiamonds = walletBalanceDiamonds;
    this.walletBalanceDiamondsDetailed = walletBalanceDiamondsDetailed;
    this.walletBalanceDiamondsNumber = walletBalanceDiamondsNumber;
    this.walletBalanceDiamondsRecharge = walletBalanceDiamondsRecharge;
    this.walletCharExchange = walletCharExchange;
    this.walletCurrencyExchange = walletCurrencyExchange;
    this.walletProfitCharIcon = walletProfitCharIcon;
    this.walletProfitCharNumber = walletProfitCharNumber;
    this.walletProfitCurrencyIcon = walletProfitCurrencyIcon;
    this.walletProfitCurrencyNumber = walletProfitCurrencyNumber;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form. root and attachToRoot are forwarded unchanged to the inflater path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here keeps the inflated tree and the binding class matched for every
    // inflate overload.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params apply and the caller adds
    // the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, matching the detached behaviour of the one-argument
    // overload.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_my_wallet, because ViewDataBinding
    // selects the binding class by layout id.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
