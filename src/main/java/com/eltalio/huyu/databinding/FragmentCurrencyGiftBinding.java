/*
 * Holds the views of the currency gift layout: a LinearLayout root with one
 * RecyclerViewAtViewPager2 child. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds the child by id and builds the binding only when it exists, so the field is
 * never null.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.RecyclerViewAtViewPager2;
import com.eltalio.huyu.R;

public final class FragmentCurrencyGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 roomCurrencyGift;

  private FragmentCurrencyGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewAtViewPager2 roomCurrencyGift) {
    this.rootView = rootView;
    this.roomCurrencyGift = roomCurrencyGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root passed to bind is the layout root and not the
    // parent. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_currency_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup, so when the block is broken out of it still holds the id that
    // failed.
    missingId: {
      id = R.id.room_currency_gift;
      RecyclerViewAtViewPager2 roomCurrencyGift = rootView.findViewById(id);
      if (roomCurrencyGift == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new FragmentCurrencyGiftBinding((LinearLayout) rootView, roomCurrencyGift);
    }
    // Resolves the missing id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
