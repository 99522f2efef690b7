/*
 * Binds the layout_three_motion_steps view tree to typed fields: a RelativeLayout root, two
 * connector views, three WaterRippleView markers and three TextView labels. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id in field order and
 * builds the instance only when every lookup succeeds. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the tree it was built from. A missing child
 * makes bind throw NullPointerException naming that id, before any instance exists.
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

public final class LayoutThreeMotionStepsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to RelativeLayout by the cast in bind;
   * getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this connector and bind still
   * accepts it.
   */
  @NonNull
  public final View lineFirstToSecond;

  @NonNull
  public final View lineSecondToThird;

  /**
   * Three ripple markers, one per step; bind requires all three to be present.
   */
  @NonNull
  public final WaterRippleView rippleStepFirst;

  @NonNull
  public final WaterRippleView rippleStepSecond;

  @NonNull
  public final WaterRippleView rippleStepThird;

  @NonNull
  public final TextView txtStepOne;

  @NonNull
  public final TextView txtStepThree;

  @NonNull
  public final TextView txtStepTwo;

  private LayoutThreeMotionStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineFirstToSecond, @NonNull View lineSecondToThird,
      @NonNull WaterRippleView rippleStepFirst, @NonNull WaterRippleView rippleStepSecond,
      @NonNull WaterRippleView rippleStepThird, @NonNull TextView txtStepOne,
      @NonNull TextView txtStepThree, @NonNull TextView txtStepTwo) {
    this.rootView = rootView;
    this.lineFirstToSecond = lineFirstToSecond;
    this.lineSecondToThird = lineSecondToThird;
    this.rippleStepFirst = rippleStepFirst;
    this.rippleStepSecond = rippleStepSecond;
    this.rippleStepThird = rippleStepThird;
    this.txtStepOne = txtStepOne;
    this.txtStepThree = txtStepThree;
    this.txtStepTwo = txtStepTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreeMotionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreeMotionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true the inflater would return the parent
    // instead of the inflated root that bind needs; the parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.layout_three_motion_steps, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, since the add is
    // done here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreeMotionStepsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; reaching the return
    // means all eight views were found.
    missingId: {
      id = R.id.line_first_to_second;
      View lineFirstToSecond = rootView.findViewById(id);
      if (lineFirstToSecond == null) {
        break missingId;
      }

      id = R.id.line_second_to_third;
      View lineSecondToThird = rootView.findViewById(id);
      if (lineSecondToThird == null) {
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

      id = R.id.ripple_step_third;
      WaterRippleView rippleStepThird = rootView.findViewById(id);
      if (rippleStepThird == null) {
        break missingId;
      }

      id = R.id.txt_step_one;
      TextView txtStepOne = rootView.findViewById(id);
      if (txtStepOne == null) {
        break missingId;
      }

      // Lookups run in field order, so txt_step_three is checked before txt_step_two, and that
      // order decides which id is reported when several are missing.
      id = R.id.txt_step_three;
      TextView txtStepThree = rootView.findViewById(id);
      if (txtStepThree == null) {
        break missingId;
      }

      id = R.id.txt_step_two;
      TextView txtStepTwo = rootView.findViewById(id);
      if (txtStepTwo == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast with
      // ClassCastException rather than the missing-view error.
      return new LayoutThreeMotionStepsBinding((RelativeLayout) rootView, lineFirstToSecond,
          lineSecondToThird, rippleStepFirst, rippleStepSecond, rippleStepThird, txtStepOne,
          txtStepThree, txtStepTwo);
    }
    // For example, if only txt_step_three is absent, the first six lookups succeed, id is left at
    // R.id.txt_step_three, and the message ends with the resource name id/txt_step_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
