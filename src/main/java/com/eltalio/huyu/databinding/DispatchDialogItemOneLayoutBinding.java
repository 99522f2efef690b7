/*
 * Binds the single-text dialog item layout, a LinearLayout root holding one content text view. The
 * inflate methods build the tree and pass it to bind, which finds the content view by id and
 * throws if it is absent.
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

public final class DispatchDialogItemOneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dispatchDialogItemOneContent;

  /**
   * Refers to the same view as rootView, because bind reuses the root for this field.
   */
  @NonNull
  public final LinearLayout dispatchDialogItemOneLayout;

  private DispatchDialogItemOneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dispatchDialogItemOneContent,
      @NonNull LinearLayout dispatchDialogItemOneLayout) {
    this.rootView = rootView;
    this.dispatchDialogItemOneContent = dispatchDialogItemOneContent;
    this.dispatchDialogItemOneLayout = dispatchDialogItemOneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchDialogItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchDialogItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below so that bind receives the
    // inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dispatch_dialog_item_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchDialogItemOneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block, skips the return and reaches the throw below, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.dispatch_dialog_item_one_content;
      TextView dispatchDialogItemOneContent = rootView.findViewById(id);
      if (dispatchDialogItemOneContent == null) {
        break missingId;
      }

      // No lookup here, since the root itself fills this field. This step can fail only through
      // the cast.
      LinearLayout dispatchDialogItemOneLayout = (LinearLayout) rootView;

      return new DispatchDialogItemOneLayoutBinding((LinearLayout) rootView,
          dispatchDialogItemOneContent, dispatchDialogItemOneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
