/*
 * Binds a dialog whose LinearLayout root holds a close text and two option groups, each a
 * LinearLayout with an image and a text. inflate reads set_manage_dialog_layout and passes the
 * tree to bind, which finds the seven children by id. If all are present, bind returns a binding
 * that never changes; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class SetManageDialogLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the dialog, returned from getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView setManageDialogClose;

  @NonNull
  public final ImageView setManageDialogCommonImage;

  /**
   * The common image and text are looked up from the root directly, not through this container.
   * The binding therefore only needs them somewhere in the root's tree.
   */
  @NonNull
  public final LinearLayout setManageDialogCommonLayout;

  @NonNull
  public final TextView setManageDialogCommonText;

  @NonNull
  public final ImageView setManageDialogReceiverImage;

  @NonNull
  public final LinearLayout setManageDialogReceiverLayout;

  @NonNull
  public final TextView setManageDialogReceiverText;

  /**
   * Reachable only from bind, after every view has passed its null check.
   */
  private SetManageDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView setManageDialogClose, @NonNull ImageView setManageDialogCommonImage,
      @NonNull LinearLayout setManageDialogCommonLayout, @NonNull TextView setManageDialogCommonText,
      @NonNull ImageView setManageDialogReceiverImage,
      @NonNull LinearLayout setManageDialogReceiverLayout,
      @NonNull TextView setManageDialogReceiverText) {
    this.rootView = rootView;
    this.setManageDialogClose = setManageDialogClose;
    this.setManageDialogCommonImage = setManageDialogCommonImage;
    this.setManageDialogCommonLayout = setManageDialogCommonLayout;
    this.setManageDialogCommonText = setManageDialogCommonText;
    this.setManageDialogReceiverImage = setManageDialogReceiverImage;
    this.setManageDialogReceiverLayout = setManageDialogReceiverLayout;
    this.setManageDialogReceiverText = setManageDialogReceiverText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetManageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetManageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog root itself. addView does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.set_manage_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetManageDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that after a break the error path can name the view
    // that was not found. For example, if both option layouts are absent, the common layout is
    // reported because it is checked first.
    missingId: {
      id = R.id.set_manage_dialog_close;
      TextView setManageDialogClose = rootView.findViewById(id);
      if (setManageDialogClose == null) {
        break missingId;
      }

      id = R.id.set_manage_dialog_common_image;
      ImageView setManageDialogCommonImage = rootView.findViewById(id);
      if (setManageDialogCommonImage == null) {
        break missingId;
      }

      id = R.id.set_manage_dialog_common_layout;
      LinearLayout setManageDialogCommonLayout = rootView.findViewById(id);
      if (setManageDialogCommonLayout == null) {
        break missingId;
      }

      id = R.id.set_manage_dialog_common_text;
      TextView setManageDialogCommonText = rootView.findViewById(id);
      if (setManageDialogCommonText == null) {
        break missingId;
      }

      id = R.id.set_manage_dialog_receiver_image;
      ImageView setManageDialogReceiverImage = rootView.findViewById(id);
      if (setManageDialogReceiverImage == null) {
        break missingId;
      }

      id = R.id.set_manage_dialog_receiver_layout;
      LinearLayout setManageDialogReceiverLayout = rootView.findViewById(id);
      if (setManageDialogReceiverLayout == null) {
        break missingId;
      }

      id = R.id.set_manage_dialog_receiver_text;
      TextView setManageDialogReceiverText = rootView.findViewById(id);
      if (setManageDialogReceiverText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new SetManageDialogLayoutBinding((LinearLayout) rootView, setManageDialogClose,
          setManageDialogCommonImage, setManageDialogCommonLayout, setManageDialogCommonText,
          setManageDialogReceiverImage, setManageDialogReceiverLayout, setManageDialogReceiverText);
    }
    // Produces, for example, "com.eltalio.huyu:id/set_manage_dialog_receiver_text" when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
