/*
 * Exposes the agree, disagree and info text views of the privacy_policy_dialog layout as final
 * fields. The inflate overloads inflate that layout and pass its root to bind, which alone calls
 * the private constructor. An instance therefore exists only when all three views were found.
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

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivacyAgree;

  @NonNull
  public final TextView tvPrivacyDisagree;

  @NonNull
  public final TextView tvPrivacyInfo;

  private PrivacyPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivacyAgree, @NonNull TextView tvPrivacyDisagree,
      @NonNull TextView tvPrivacyInfo) {
    this.rootView = rootView;
    this.tvPrivacyAgree = tvPrivacyAgree;
    this.tvPrivacyDisagree = tvPrivacyDisagree;
    this.tvPrivacyInfo = tvPrivacyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params; the
    // caller must place it, for example in a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent, for bind;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tvPrivacyAgree;
      TextView tvPrivacyAgree = rootView.findViewById(id);
      if (tvPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.tvPrivacyDisagree;
      TextView tvPrivacyDisagree = rootView.findViewById(id);
      if (tvPrivacyDisagree == null) {
        break missingId;
      }

      id = R.id.tvPrivacyInfo;
      TextView tvPrivacyInfo = rootView.findViewById(id);
      if (tvPrivacyInfo == null) {
        break missingId;
      }

      return new PrivacyPolicyDialogBinding((LinearLayout) rootView, tvPrivacyAgree,
          tvPrivacyDisagree, tvPrivacyInfo);
    }
    // id still names the view whose lookup failed, so only the first missing view in check order
    // is reported. For example, if tvPrivacyAgree is found but tvPrivacyDisagree is not, the
    // message names tvPrivacyDisagree and tvPrivacyInfo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
