/*
 * Binds the common_activity_liveness_motion layout under a ConstraintLayout root. The layout holds
 * a SenseCameraPreview, a liveness overlay view, a loading image, a steps container and a tips
 * label. Its title area is bound through a nested CommonTitleBarBinding rather than a plain view
 * field. Both inflate overloads build the tree and pass it to bind, which resolves the children in
 * order and throws a NullPointerException naming the first absent ID.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import motion.com.sensetime.liveness.motion.ui.camera.SenseCameraPreview;
import motion.com.sensetime.liveness.motion.view.InteractiveLivenessOverlayView;

public final class CommonActivityLivenessMotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseCameraPreview cameraPreview;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final FrameLayout layoutMotionSteps;

  /**
   * A nested binding, not a view; bind creates it from the view found under R.id.layout_title.
   */
  @NonNull
  public final CommonTitleBarBinding layoutTitle;

  @NonNull
  public final InteractiveLivenessOverlayView overlayInteractive;

  @NonNull
  public final TextView tips;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private CommonActivityLivenessMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseCameraPreview cameraPreview, @NonNull ImageView imgLoading,
      @NonNull FrameLayout layoutMotionSteps, @NonNull CommonTitleBarBinding layoutTitle,
      @NonNull InteractiveLivenessOverlayView overlayInteractive, @NonNull TextView tips) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.imgLoading = imgLoading;
    this.layoutMotionSteps = layoutMotionSteps;
    this.layoutTitle = layoutTitle;
    this.overlayInteractive = overlayInteractive;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityLivenessMotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityLivenessMotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view; attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.common_activity_liveness_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityLivenessMotionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break exits to the throw with id holding the failed lookup's ID.
    missingId: {
      id = R.id.camera_preview;
      SenseCameraPreview cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.layout_motion_steps;
      FrameLayout layoutMotionSteps = rootView.findViewById(id);
      if (layoutMotionSteps == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Kept as a plain View because only CommonTitleBarBinding.bind needs it, not a typed field.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before overlay_interactive and tips are checked. If this call throws, its exception
      // propagates and the later lookups never run.
      CommonTitleBarBinding binding_layoutTitle = CommonTitleBarBinding.bind(layoutTitle);

      id = R.id.overlay_interactive;
      InteractiveLivenessOverlayView overlayInteractive = rootView.findViewById(id);
      if (overlayInteractive == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested title binding is stored in place of
      // the raw title view.
      return new CommonActivityLivenessMotionBinding((ConstraintLayout) rootView, cameraPreview,
          imgLoading, layoutMotionSteps, binding_layoutTitle, overlayInteractive, tips);
    }
    // Example: if tips is the only missing view, the title binding has already been built, and the
    // message names package:id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
