/*
 * Wraps the include_admin_item_one_layout layout, whose root is a single TextView, in a binding
 * object. inflate creates the view, and bind wraps a given root without any id lookups.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IncludeAdminItemOneLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root TextView itself, so getRoot and this field return the same object.
   */
  @NonNull
  public final TextView tvItemTitle;

  private IncludeAdminItemOneLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdminItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdminItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_admin_item_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdminItemOneLayoutBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException naming the parameter. A non-null root
    // that is not a TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemTitle = (TextView) rootView;

    return new IncludeAdminItemOneLayoutBinding((TextView) rootView, tvItemTitle);
  }
}
