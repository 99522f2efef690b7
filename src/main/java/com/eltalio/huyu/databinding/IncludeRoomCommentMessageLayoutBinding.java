/*
 * Wraps R.layout.include_room_comment_message_layout, a LinearLayout root with no child fields,
 * behind the ViewBinding interface. inflate inflates it without attaching, optionally adds it to
 * the parent, and passes it to bind. bind only casts the root.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import java.util.Objects;

public final class IncludeRoomCommentMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeRoomCommentMessageLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomCommentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomCommentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_room_comment_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomCommentMessageLayoutBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so a null rootView is the only case rejected by name.
    // Objects.requireNonNull throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A non-null root that is not a LinearLayout fails this cast with ClassCastException.
    return new IncludeRoomCommentMessageLayoutBinding((LinearLayout) rootView);
  }
}
