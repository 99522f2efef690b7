/*
 * Wraps the view tree of the dispatch delivery popup layout and exposes its four text views as
 * typed fields. Each inflate path ends in bind, which looks up the views by id and builds the
 * instance. If any view is absent, bind throws instead of returning a partly filled object, so
 * each field of a returned instance is set.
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

public final class DispatchDeliveryLayoutBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to LinearLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dispatchDeliveryPopupGender;

  @NonNull
  public final TextView dispatchDeliveryPopupPrice;

  @NonNull
  public final TextView dispatchDeliveryPopupQualification;

  @NonNull
  public final TextView dispatchDeliveryPopupRemark;

  private DispatchDeliveryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dispatchDeliveryPopupGender, @NonNull TextView dispatchDeliveryPopupPrice,
      @NonNull TextView dispatchDeliveryPopupQualification,
      @NonNull TextView dispatchDeliveryPopupRemark) {
    this.rootView = rootView;
    this.dispatchDeliveryPopupGender = dispatchDeliveryPopupGender;
    this.dispatchDeliveryPopupPrice = dispatchDeliveryPopupPrice;
    this.dispatchDeliveryPopupQualification = dispatchDeliveryPopupQualification;
    this.dispatchDeliveryPopupRemark = dispatchDeliveryPopupRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below because inflating with attach set to true would return the parent, not the new root
    // that bind needs.
    View root = inflater.inflate(R.layout.dispatch_delivery_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchDeliveryLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.dispatch_delivery_popup_gender;
      TextView dispatchDeliveryPopupGender = rootView.findViewById(id);
      if (dispatchDeliveryPopupGender == null) {
        break missingId;
      }

      id = R.id.dispatch_delivery_popup_price;
      TextView dispatchDeliveryPopupPrice = rootView.findViewById(id);
      if (dispatchDeliveryPopupPrice == null) {
        break missingId;
      }

      id = R.id.dispatch_delivery_popup_qualification;
      TextView dispatchDeliveryPopupQualification = rootView.findViewById(id);
      if (dispatchDeliveryPopupQualification == null) {
        break missingId;
      }

      id = R.id.dispatch_delivery_popup_remark;
      TextView dispatchDeliveryPopupRemark = rootView.findViewById(id);
      if (dispatchDeliveryPopupRemark == null) {
        break missingId;
      }

      return new DispatchDeliveryLayoutBinding((LinearLayout) rootView, dispatchDeliveryPopupGender,
          dispatchDeliveryPopupPrice, dispatchDeliveryPopupQualification,
          dispatchDeliveryPopupRemark);
    }
    // Example: if the gender view is found but the price view is not, id still holds the price id
    // here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
