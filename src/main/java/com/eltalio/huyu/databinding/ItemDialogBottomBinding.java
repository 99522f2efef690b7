/*
 * Wraps R.layout.item_dialog_bottom, a ConstraintLayout root holding one TextView with ID
 * dialog_item_btn, behind a typed field. inflate builds the tree and bind either finds the
 * TextView or throws with its resource name.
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

public final class ItemDialogBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogItemBtn;

  /**
   * Only bind calls this, after the lookup has succeeded, so dialogItemBtn is never null.
   */
  private ItemDialogBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogItemBtn) {
    this.rootView = rootView;
    this.dialogItemBtn = dialogItemBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the ConstraintLayout itself. A parent only supplies
    // LayoutParams, and attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBottomBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    // With one lookup, a break leaves id at R.id.dialog_item_btn, which the throw then resolves to
    // its resource name.
    missingId: {
      id = R.id.dialog_item_btn;
      TextView dialogItemBtn = rootView.findViewById(id);
      if (dialogItemBtn == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, and any other root type throws ClassCastException.
      return new ItemDialogBottomBinding((ConstraintLayout) rootView, dialogItemBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
