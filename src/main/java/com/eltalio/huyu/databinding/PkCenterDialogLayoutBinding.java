/*
 * Binds the LinearLayout root of pk_center_dialog_layout to two TextViews, tvPkOk and tvPkTitle.
 * Inflation and binding both end in bind, which creates an instance only when both views are
 * found.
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

public final class PkCenterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPkOk;

  @NonNull
  public final TextView tvPkTitle;

  private PkCenterDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPkOk,
      @NonNull TextView tvPkTitle) {
    this.rootView = rootView;
    this.tvPkOk = tvPkOk;
    this.tvPkTitle = tvPkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkCenterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkCenterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only if requested; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pk_center_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkCenterDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvPkOk first, then tvPkTitle; the first miss leaves its id in id and skips the
    // rest.
    missingId: {
      id = R.id.tvPkOk;
      TextView tvPkOk = rootView.findViewById(id);
      if (tvPkOk == null) {
        break missingId;
      }

      id = R.id.tvPkTitle;
      TextView tvPkTitle = rootView.findViewById(id);
      if (tvPkTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new PkCenterDialogLayoutBinding((LinearLayout) rootView, tvPkOk, tvPkTitle);
    }
    // The message names the first required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
