/*
 * Gives typed, non-null access to the three text views of the privacy_policy_again_dialog layout.
 * Both inflate overloads inflate that layout and hand its root to bind, the only caller of the
 * private constructor. bind either returns an instance with every field set or throws, so callers
 * never see a partly filled binding.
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

public final class PrivacyPolicyAgainDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivacyAgreeAgain;

  @NonNull
  public final TextView tvPrivacyDisagreeAgain;

  @NonNull
  public final TextView tvPrivacyInfo;

  private PrivacyPolicyAgainDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivacyAgreeAgain, @NonNull TextView tvPrivacyDisagreeAgain,
      @NonNull TextView tvPrivacyInfo) {
    this.rootView = rootView;
    this.tvPrivacyAgreeAgain = tvPrivacyAgreeAgain;
    this.tvPrivacyDisagreeAgain = tvPrivacyDisagreeAgain;
    this.tvPrivacyInfo = tvPrivacyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyAgainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyAgainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // layout root itself, which bind needs. Attaching happens afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_policy_again_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyAgainDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tvPrivacyAgreeAgain;
      TextView tvPrivacyAgreeAgain = rootView.findViewById(id);
      if (tvPrivacyAgreeAgain == null) {
        break missingId;
      }

      id = R.id.tvPrivacyDisagreeAgain;
      TextView tvPrivacyDisagreeAgain = rootView.findViewById(id);
      if (tvPrivacyDisagreeAgain == null) {
        break missingId;
      }

      id = R.id.tvPrivacyInfo;
      TextView tvPrivacyInfo = rootView.findViewById(id);
      if (tvPrivacyInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new PrivacyPolicyAgainDialogBinding((LinearLayout) rootView, tvPrivacyAgreeAgain,
          tvPrivacyDisagreeAgain, tvPrivacyInfo);
    }
    // Reached only by a break, so id holds the lookup that returned null; getResourceName turns it
    // into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
