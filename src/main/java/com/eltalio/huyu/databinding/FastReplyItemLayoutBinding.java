/*
 * Binds a layout whose root is its only view, a TextView. bind needs no lookup by id and cannot
 * fail on a missing view.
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

public final class FastReplyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fastReplyItemContent;

  /**
   * bind passes the same TextView for both arguments.
   */
  private FastReplyItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView fastReplyItemContent) {
    this.rootView = rootView;
    this.fastReplyItemContent = fastReplyItemContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FastReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fast_reply_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastReplyItemLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through the cast and build an instance with null
    // fields, so it throws with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView fastReplyItemContent = (TextView) rootView;

    return new FastReplyItemLayoutBinding((TextView) rootView, fastReplyItemContent);
  }
}
