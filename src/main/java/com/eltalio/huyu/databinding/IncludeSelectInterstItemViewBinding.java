/*
 * Wraps the include_select_interst_item_view resource, a LinearLayout root with one TextView, in
 * one object. Unlike the other fields, llReleaseHotSpeak is not looked up but is the root itself.
 * bind therefore finds only tvLabelTitle and throws if it is absent.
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

public final class IncludeSelectInterstItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same
   * layout.
   */
  @NonNull
  public final LinearLayout llReleaseHotSpeak;

  @NonNull
  public final TextView tvLabelTitle;

  private IncludeSelectInterstItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReleaseHotSpeak, @NonNull TextView tvLabelTitle) {
    this.rootView = rootView;
    this.llReleaseHotSpeak = llReleaseHotSpeak;
    this.tvLabelTitle = tvLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectInterstItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectInterstItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done by addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_select_interst_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectInterstItemViewBinding bind(@NonNull View rootView) {
    // The root view itself is the llReleaseHotSpeak layout.
    LinearLayout llReleaseHotSpeak = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before tvLabelTitle is checked.
    int id;
    missingId: {
      id = R.id.tvLabelTitle;
      TextView tvLabelTitle = rootView.findViewById(id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llReleaseHotSpeak.
      return new IncludeSelectInterstItemViewBinding((LinearLayout) rootView, llReleaseHotSpeak,
          tvLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
