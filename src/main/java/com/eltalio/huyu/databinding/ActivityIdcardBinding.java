/*
 * Holds typed references to the views of the activity_idcard layout: a camera preview, an overlay
 * view, two text views, a toolbar and its title. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each view by ID and either builds the binding or throws,
 * naming the first ID it could not find. The constructor is private, so bind is the only way an
 * instance is made.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import idcard.com.sensetime.sample.common.idcard.quality.CardOverlayView;
import idcard.com.sensetime.sample.common.idcard.quality.ui.camera.SenseCameraPreview;

public final class ActivityIdcardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SenseCameraPreview cameraPreview;

    @NonNull
    public final AppCompatTextView imgLoading;

    @NonNull
    public final CardOverlayView overlay;

    @NonNull
    public final AppCompatTextView tips;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private ActivityIdcardBinding(@NonNull ConstraintLayout rootView,
            @NonNull SenseCameraPreview cameraPreview, @NonNull AppCompatTextView imgLoading,
            @NonNull CardOverlayView overlay, @NonNull AppCompatTextView tips,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.imgLoading = imgLoading;
        this.overlay = overlay;
        this.tips = tips;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's own
        // layout attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only supplies layout params, and the view is
        // added by hand below. A true attachToParent with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_idcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdcardBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // searched for, so the code after the block can report it.
        missingId: {
            id = R.id.camera_preview;
            SenseCameraPreview cameraPreview = rootView.findViewById(id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.img_loading;
            AppCompatTextView imgLoading = rootView.findViewById(id);
            if (imgLoading == null) {
                break missingId;
            }

            id = R.id.overlay;
            CardOverlayView overlay = rootView.findViewById(id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.tips;
            AppCompatTextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when all six views were found; the root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new ActivityIdcardBinding((ConstraintLayout) rootView, cameraPreview,
                    imgLoading, overlay, tips, toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, so a missing tips view yields a message
        // ending in id/tips.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
