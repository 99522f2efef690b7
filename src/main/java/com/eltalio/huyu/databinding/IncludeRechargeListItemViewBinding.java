/*
 * Holds typed references to include_recharge_list_item_view, a ConstraintLayout root plus two
 * TextViews. inflate creates the layout unattached, optionally adds it to the parent, and calls
 * bind. bind checks tvBottomMoney and then tvTopDiamond, and throws naming the first one that is
 * missing.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IncludeRechargeListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llItemRootLayout;

  @NonNull
  public final TextView tvBottomMoney;

  @NonNull
  public final TextView tvTopDiamond;

  private IncludeRechargeListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItemRootLayout, @NonNull TextView tvBottomMoney,
      @NonNull TextView tvTopDiamond) {
    this.rootView = rootView;
    this.llItemRootLayout = llItemRootLayout;
    this.tvBottomMoney = tvBottomMoney;
    this.tvTopDiamond = tvTopDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRechargeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRechargeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflated root is what bind receives; the add to the parent is
    // done below when asked for.
    View root = inflater.inflate(R.layout.include_recharge_list_item_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRechargeListItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is llItemRootLayout, so it needs no lookup and cannot be missing; rootView
      // and llItemRootLayout end up as the same object.
      ConstraintLayout llItemRootLayout = (ConstraintLayout) rootView;

      id = R.id.tvBottomMoney;
      TextView tvBottomMoney = rootView.findViewById(id);
      if (tvBottomMoney == null) {
        break missingId;
      }

      id = R.id.tvTopDiamond;
      TextView tvTopDiamond = rootView.findViewById(id);
      if (tvTopDiamond == null) {
        break missingId;
      }

      // Both casts require a ConstraintLayout root; another type throws ClassCastException before
      // the constructor runs.
      return new IncludeRechargeListItemViewBinding((ConstraintLayout) rootView, llItemRootLayout,
          tvBottomMoney, tvTopDiamond);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
