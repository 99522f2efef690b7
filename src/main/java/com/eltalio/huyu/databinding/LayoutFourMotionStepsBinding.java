/*
 * Binds the four-step motion indicator layout. It holds one container, three connector lines, four
 * ripple views and four step labels. inflate creates the tree and passes the root to bind. bind
 * resolves each child by id in alphabetical id order and throws on the first one missing. The root
 * must be a RelativeLayout, and LayoutOneMotionStepBinding reuses two of these ids for its own
 * single-step layout.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import motion.com.sensetime.liveness.motion.view.WaterRippleView;

public final class LayoutFourMotionStepsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFirstStep;

  /**
   * The three connector lines are bound as plain View, so bind needs no cast for them. Any widget
   * type under these ids is accepted.
   */
  @NonNull
  public final View lineFirstToSecond;

  @NonNull
  public final View lineSecondToThird;

  @NonNull
  public final View lineThirdToFourth;

  @NonNull
  public final WaterRippleView rippleStepFirst;

  @NonNull
  public final WaterRippleView rippleStepFourth;

  @NonNull
  public final WaterRippleView rippleStepSecond;

  @NonNull
  public final WaterRippleView rippleStepThird;

  @NonNull
  public final TextView txtStepFour;

  @NonNull
  public final TextView txtStepOne;

  @NonNull
  public final TextView txtStepThree;

  @NonNull
  public final TextView txtStepTwo;

  /**
   * Parameters follow the alphabetical order of the ids (first, fourth, second, third), not step
   * order, and bind passes them the same way. The four ripples and four labels each share one
   * type, so a mismatched argument would compile but wire up the wrong step.
   */
  private LayoutFourMotionStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutFirstStep, @NonNull View lineFirstToSecond,
      @NonNull View lineSecondToThird, @NonNull View lineThirdToFourth,
      @NonNull WaterRippleView rippleStepFirst, @NonNull WaterRippleView rippleStepFourth,
      @NonNull WaterRippleView rippleStepSecond, @NonNull WaterRippleView rippleStepThird,
      @NonNull TextView txtStepFour, @NonNull TextView txtStepOne, @NonNull TextView txtStepThree,
      @NonNull TextView txtStepTwo) {
    this.rootView = rootView;
    this.layoutFirstStep = layoutFirstStep;
    this.lineFirstToSecond = lineFirstToSecond;
    this.lineSecondToThird = lineSecondToThird;
    this.lineThirdToFourth = lineThirdToFourth;
    this.rippleStepFirst = rippleStepFirst;
    this.rippleStepFourth = rippleStepFourth;
    this.rippleStepSecond = rippleStepSecond;
    this.rippleStepThird = rippleStepThird;
    this.txtStepFour = txtStepFour;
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
  public static LayoutFourMotionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root itself when attachToParent is true. A null parent
   * with true fails at addView.
   */
  @NonNull
  public static LayoutFourMotionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_four_motion_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFourMotionStepsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on a break it names the view that was not found.
    int id;
    missingId: {
      // This is the only container looked up. The ripples and labels for every step are found by
      // searching the whole tree from the root, not from inside this container.
      id = R.id.layout_first_step;
      ConstraintLayout layoutFirstStep = (ConstraintLayout) rootView.findViewById(id);
      if (layoutFirstStep == null) {
        break missingId;
      }

      id = R.id.line_first_to_second;
      // No cast is needed because findViewById already returns View. Only absence can fail this
      // step.
      View lineFirstToSecond = rootView.findViewById(id);
      if (lineFirstToSecond == null) {
        break missingId;
      }

      id = R.id.line_second_to_third;
      View lineSecondToThird = rootView.findViewById(id);
      if (lineSecondToThird == null) {
        break missingId;
      }

      id = R.id.line_third_to_fourth;
      View lineThirdToFourth = rootView.findViewById(id);
      if (lineThirdToFourth == null) {
        break missingId;
      }

      // ripple_step_first and txt_step_one are also bound by LayoutOneMotionStepBinding. Each
      // binding searches only the tree it was given, so the shared ids do not collide.
      id = R.id.ripple_step_first;
      WaterRippleView rippleStepFirst = (WaterRippleView) rootView.findViewById(id);
      if (rippleStepFirst == null) {
        break missingId;
      }

      id = R.id.ripple_step_fourth;
      WaterRippleView rippleStepFourth = (WaterRippleView) rootView.findViewById(id);
      if (rippleStepFourth == null) {
        break missingId;
      }

      id = R.id.ripple_step_second;
      WaterRippleView rippleStepSecond = (WaterRippleView) rootView.findViewById(id);
      if (rippleStepSecond == null) {
        break missingId;
      }

      id = R.id.ripple_step_third;
      WaterRippleView rippleStepThird = (WaterRippleView) rootView.findViewById(id);
      if (rippleStepThird == null) {
        break missingId;
      }

      id = R.id.txt_step_four;
      TextView txtStepFour = (TextView) rootView.findViewById(id);
      if (txtStepFour == null) {
        break missingId;
      }

      id = R.id.txt_step_one;
      TextView txtStepOne = (TextView) rootView.findViewById(id);
      if (txtStepOne == null) {
        break missingId;
      }

      id = R.id.txt_step_three;
      TextView txtStepThree = (TextView) rootView.findViewById(id);
      if (txtStepThree == null) {
        break missingId;
      }

      id = R.id.txt_step_two;
      TextView txtStepTwo = (TextView) rootView.findViewById(id);
      if (txtStepTwo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or a ClassCastException
      // is thrown instead of the missing-view error.
      return new LayoutFourMotionStepsBinding((RelativeLayout) rootView, layoutFirstStep,
          lineFirstToSecond, lineSecondToThird, lineThirdToFourth, rippleStepFirst, rippleStepFourth,
          rippleStepSecond, rippleStepThird, txtStepFour, txtStepOne, txtStepThree, txtStepTwo);
    }
    // The numeric id is turned back into its resource name, so the message shows which step view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
