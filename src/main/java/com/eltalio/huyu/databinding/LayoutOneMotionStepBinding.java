/*
 * Binds the single-step motion layout: one ripple view and one label under a RelativeLayout root.
 * inflate creates the tree and passes it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import motion.com.sensetime.liveness.motion.view.WaterRippleView;

public final class LayoutOneMotionStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WaterRippleView rippleStepFirst;

  @NonNull
  public final TextView txtStepOne;

  private LayoutOneMotionStepBinding(@NonNull RelativeLayout rootView,
      @NonNull WaterRippleView rippleStepFirst, @NonNull TextView txtStepOne) {
    this.rootView = rootView;
    this.rippleStepFirst = rippleStepFirst;
    this.txtStepOne = txtStepOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneMotionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneMotionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_one_motion_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneMotionStepBinding bind(@NonNull View rootView) {
    // Updated before each of the two lookups; after a break it holds the id that returned null.
    int id;
    missingId: {
      // Same ids as the first step in LayoutFourMotionStepsBinding. The search is confined to this
      // inflated tree, so the other layout's views are never found here.
      id = R.id.ripple_step_first;
      WaterRippleView rippleStepFirst = (WaterRippleView) rootView.findViewById(id);
      if (rippleStepFirst == null) {
        break missingId;
      }

      id = R.id.txt_step_one;
      TextView txtStepOne = (TextView) rootView.findViewById(id);
      if (txtStepOne == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new LayoutOneMotionStepBinding((RelativeLayout) rootView, rippleStepFirst, txtStepOne);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
