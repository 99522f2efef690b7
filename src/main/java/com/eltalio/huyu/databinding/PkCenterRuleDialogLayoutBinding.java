/*
 * Gives typed access to the LinearLayout root of pk_center_rule_dialog_layout, a ruleClose
 * ImageView and a tvRuleInfo TextView. Both inflate overloads delegate to bind, which checks the
 * two ids in order and builds the instance only when both exist.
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

public final class PkCenterRuleDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ruleClose;

  @NonNull
  public final TextView tvRuleInfo;

  private PkCenterRuleDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ruleClose, @NonNull TextView tvRuleInfo) {
    this.rootView = rootView;
    this.ruleClose = ruleClose;
    this.tvRuleInfo = tvRuleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkCenterRuleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resource's root layout attributes are ignored until the
    // caller adds layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkCenterRuleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pk_center_rule_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkCenterRuleDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If ruleClose is missing, tvRuleInfo is never looked up, and the error names ruleClose.
    missingId: {
      id = R.id.ruleClose;
      ImageView ruleClose = rootView.findViewById(id);
      if (ruleClose == null) {
        break missingId;
      }

      id = R.id.tvRuleInfo;
      TextView tvRuleInfo = rootView.findViewById(id);
      if (tvRuleInfo == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PkCenterRuleDialogLayoutBinding((LinearLayout) rootView, ruleClose, tvRuleInfo);
    }
    // The failed id becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
