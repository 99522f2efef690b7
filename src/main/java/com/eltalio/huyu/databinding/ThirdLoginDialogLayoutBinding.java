/*
 * Binds a two-button dialog with a LinearLayout root holding a title, a content text, and cancel
 * and determine text views. inflate builds it from third_login_dialog_layout, and bind looks up
 * the four children. bind returns a binding that never changes, or throws with the resource name
 * of the first child missing.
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

public final class ThirdLoginDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so if all four children are absent, this is the one reported.
   */
  @NonNull
  public final TextView thirdLoginDialogContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  private ThirdLoginDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView thirdLoginDialogContent, @NonNull TextView tvCancel,
      @NonNull TextView tvDetermine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.thirdLoginDialogContent = thirdLoginDialogContent;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root. The explicit addView
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.third_login_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdLoginDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById so the code after the block can name the failing
    // view. Checks run content, cancel, determine, then title.
    missingId: {
      id = R.id.third_login_dialog_content;
      TextView thirdLoginDialogContent = rootView.findViewById(id);
      if (thirdLoginDialogContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ThirdLoginDialogLayoutBinding((LinearLayout) rootView, thirdLoginDialogContent,
          tvCancel, tvDetermine, tvTitle);
    }
    // For example "com.eltalio.huyu:id/tvDetermine" when the confirm view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
