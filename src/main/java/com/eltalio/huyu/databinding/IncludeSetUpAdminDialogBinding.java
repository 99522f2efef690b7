/*
 * Binds the four child views of the include_set_up_admin_dialog layout. inflate creates the tree
 * and attaches it to a parent if asked, then bind looks up divideLine, tvCancel, tvTitleOne and
 * tvTitleTwo by id. The views and the LinearLayout root go to a private constructor, and any
 * missing id aborts with a NullPointerException naming it.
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

public final class IncludeSetUpAdminDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under divideLine passes bind.
   */
  @NonNull
  public final View divideLine;

  /**
   * Uses the same R.id.tvCancel as the password layout's binding. Each binding searches only its
   * own tree, so sharing the id across layouts causes no clash.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  private IncludeSetUpAdminDialogBinding(@NonNull LinearLayout rootView, @NonNull View divideLine,
      @NonNull TextView tvCancel, @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.tvCancel = tvCancel;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSetUpAdminDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSetUpAdminDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching the root depends only on attachToParent below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_set_up_admin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSetUpAdminDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // Each assignment casts to its declared type, so tvTitleOne or tvTitleTwo being something
    // other than a TextView ends in ClassCastException, not the NullPointerException below.
    missingId: {
      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      TextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      return new IncludeSetUpAdminDialogBinding((LinearLayout) rootView, divideLine, tvCancel,
          tvTitleOne, tvTitleTwo);
    }
    // getResourceName gives the full package:id/name form. For example, when that view is absent
    // the message ends in id/tvTitleTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
