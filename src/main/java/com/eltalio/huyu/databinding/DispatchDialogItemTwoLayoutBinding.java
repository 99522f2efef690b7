/*
 * Binds the two-part dialog item layout: a LinearLayout root holding a content text view and an
 * icon image view. inflate builds the tree and hands it to bind. bind checks the content id, then
 * the icon id, and returns an instance only when both are found. The root also fills the layout
 * field.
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

public final class DispatchDialogItemTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dispatchDialogItemTwoContent;

  @NonNull
  public final ImageView dispatchDialogItemTwoIcon;

  /**
   * Same view as rootView.
   */
  @NonNull
  public final LinearLayout dispatchDialogItemTwoLayout;

  private DispatchDialogItemTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dispatchDialogItemTwoContent, @NonNull ImageView dispatchDialogItemTwoIcon,
      @NonNull LinearLayout dispatchDialogItemTwoLayout) {
    this.rootView = rootView;
    this.dispatchDialogItemTwoContent = dispatchDialogItemTwoContent;
    this.dispatchDialogItemTwoIcon = dispatchDialogItemTwoIcon;
    this.dispatchDialogItemTwoLayout = dispatchDialogItemTwoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchDialogItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchDialogItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The root is added by hand so bind gets the root, not
    // the parent, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dispatch_dialog_item_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchDialogItemTwoLayoutBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so the failure message names the first missing view in the
    // order content, then icon.
    int id;
    missingId: {
      id = R.id.dispatch_dialog_item_two_content;
      TextView dispatchDialogItemTwoContent = rootView.findViewById(id);
      if (dispatchDialogItemTwoContent == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_item_two_icon;
      ImageView dispatchDialogItemTwoIcon = rootView.findViewById(id);
      if (dispatchDialogItemTwoIcon == null) {
        break missingId;
      }

      LinearLayout dispatchDialogItemTwoLayout = (LinearLayout) rootView;

      return new DispatchDialogItemTwoLayoutBinding((LinearLayout) rootView,
          dispatchDialogItemTwoContent, dispatchDialogItemTwoIcon, dispatchDialogItemTwoLayout);
    }
    // Example: with content present and icon missing, id is the icon's id, and the text is
    // "Missing required view with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
