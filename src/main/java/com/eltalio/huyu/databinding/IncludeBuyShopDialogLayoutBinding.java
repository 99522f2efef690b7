/*
 * Binds the include_buy_shop_dialog_layout layout to an immutable holder of its LinearLayout root
 * and five TextViews. The inflate overloads create the view tree and pass the root to bind. bind
 * resolves each text view by id in a fixed order and throws on the first one it cannot find.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IncludeBuyShopDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyShopInfo;

  @NonNull
  public final TextView tvBuyShopMoney;

  @NonNull
  public final TextView tvBuyShopTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  private IncludeBuyShopDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuyShopInfo, @NonNull TextView tvBuyShopMoney,
      @NonNull TextView tvBuyShopTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.tvBuyShopInfo = tvBuyShopInfo;
    this.tvBuyShopMoney = tvBuyShopMoney;
    this.tvBuyShopTitle = tvBuyShopTitle;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBuyShopDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, leaving getRoot for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBuyShopDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false keeps the inflater from attaching but still lets it build
    // layout params from the parent. The addView below requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_buy_shop_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBuyShopDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The order of checks decides the reported id: with tvBuyShopMoney and tvDetermine both
    // missing, the exception names tvBuyShopMoney.
    missingId: {
      id = R.id.tvBuyShopInfo;
      TextView tvBuyShopInfo = rootView.findViewById(id);
      if (tvBuyShopInfo == null) {
        break missingId;
      }

      id = R.id.tvBuyShopMoney;
      TextView tvBuyShopMoney = rootView.findViewById(id);
      if (tvBuyShopMoney == null) {
        break missingId;
      }

      id = R.id.tvBuyShopTitle;
      TextView tvBuyShopTitle = rootView.findViewById(id);
      if (tvBuyShopTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all five lookups have passed.
      return new IncludeBuyShopDialogLayoutBinding((LinearLayout) rootView, tvBuyShopInfo,
          tvBuyShopMoney, tvBuyShopTitle, tvCancel, tvDetermine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
