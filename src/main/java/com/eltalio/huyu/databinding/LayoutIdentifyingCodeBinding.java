/*
 * Binds the identifying-code layout. It exposes a custom password edit text and a LinearLayout
 * container under a RelativeLayout root. inflate builds the tree and calls bind. bind checks both
 * ids in turn and throws a NullPointerException that names the first one absent.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.eltalio.huyu.main.view.HuYuPwdEditText;

public final class LayoutIdentifyingCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own HuYuPwdEditText, so the layout must declare that class under this id or
   * the cast in bind fails.
   */
  @NonNull
  public final HuYuPwdEditText etPwdEditText;

  @NonNull
  public final LinearLayout llContainerLayout;

  private LayoutIdentifyingCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull HuYuPwdEditText etPwdEditText, @NonNull LinearLayout llContainerLayout) {
    this.rootView = rootView;
    this.etPwdEditText = etPwdEditText;
    this.llContainerLayout = llContainerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds to parent only when asked. Setting attachToParent without a
   * parent throws at addView.
   */
  @NonNull
  public static LayoutIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_identifying_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdentifyingCodeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error path can report which of the two views was
    // absent.
    int id;
    missingId: {
      id = R.id.etPwdEditText;
      HuYuPwdEditText etPwdEditText = (HuYuPwdEditText) rootView.findViewById(id);
      if (etPwdEditText == null) {
        break missingId;
      }

      id = R.id.llContainerLayout;
      LinearLayout llContainerLayout = (LinearLayout) rootView.findViewById(id);
      if (llContainerLayout == null) {
        break missingId;
      }

      return new LayoutIdentifyingCodeBinding((RelativeLayout) rootView, etPwdEditText,
          llContainerLayout);
    }
    // For example, a layout holding etPwdEditText but lacking llContainerLayout gets
    // llContainerLayout's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
