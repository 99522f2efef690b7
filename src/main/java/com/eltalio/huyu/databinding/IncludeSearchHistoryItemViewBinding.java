/*
 * Wraps the include_search_history_item_view resource, a ConstraintLayout root with a divider View
 * and one TextView, in one object. The inflate overloads route through bind, which requires both
 * views to exist and throws otherwise.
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

public final class IncludeSearchHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvHistoryTitle;

  private IncludeSearchHistoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment, if asked for, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_search_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchHistoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // divideLine is checked before tvHistoryTitle, so if both are absent the error names
    // divideLine.
    missingId: {
      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new IncludeSearchHistoryItemViewBinding((ConstraintLayout) rootView, divideLine,
          tvHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
