/*
 * Binds the layout_two_motion_steps view tree to typed fields: a ConstraintLayout root, one
 * connector view, two WaterRippleView markers and two TextView labels. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each child by id and constructs the
 * binding only after all five are found. If a child is missing, it throws NullPointerException
 * with that child's resource name.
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

import motion.com.sensetime.liveness.motion.view.WaterRippleView;

public final class LayoutTwoMotionStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View lineFirstToSecond;

  @NonNull
  public final WaterRippleView rippleStepFirst;

  @NonNull
  public final WaterRippleView rippleStepSecond;

  @NonNull
  public final TextView txtStepOne;

  @NonNull
  public final TextView txtStepTwo;

  private LayoutTwoMotionStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineFirstToSecond, @NonNull WaterRippleView rippleStepFirst,
      @NonNull WaterRippleView rippleStepSecond, @NonNull TextView txtStepOne,
      @NonNull TextView txtStepTwo) {
    this.rootView = rootView;
    this.lineFirstToSecond = lineFirstToSecond;
    this.rippleStepFirst = rippleStepFirst;
    this.rippleStepSecond = rippleStepSecond;
    this.txtStepOne = txtStepOne;
    this.txtStepTwo = txtStepTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoMotionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is left detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoMotionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the inflated root rather than the parent. A
    // non-null parent still shapes the root's layout params, and the add happens on the next lines
    // only when requested.
    View root = inflater.inflate(R.layout.layout_two_motion_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoMotionStepsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block can report which id failed.
    int id;
    // Each failed lookup breaks to the throw; the return inside is reached only when none of the
    // five is null.
    missingId: {
      id = R.id.line_first_to_second;
      View lineFirstToSecond = rootView.findViewById(id);
      if (lineFirstToSecond == null) {
        break missingId;
      }

      id = R.id.ripple_step_first;
      WaterRippleView rippleStepFirst = rootView.findViewById(id);
      if (rippleStepFirst == null) {
        break missingId;
      }

      id = R.id.ripple_step_second;
      WaterRippleView rippleStepSecond = rootView.findViewById(id);
      if (rippleStepSecond == null) {
        break missingId;
      }

      id = R.id.txt_step_one;
      TextView txtStepOne = rootView.findViewById(id);
      if (txtStepOne == null) {
        break missingId;
      }

      id = R.id.txt_step_two;
      TextView txtStepTwo = rootView.findViewById(id);
      if (txtStepTwo == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new LayoutTwoMotionStepsBinding((ConstraintLayout) rootView, lineFirstToSecond,
          rippleStepFirst, rippleStepSecond, txtStepOne, txtStepTwo);
    }
    // For example, with ripple_step_second missing, the first two lookups pass, id stays
    // R.id.ripple_step_second, and the message ends with id/ripple_step_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
