/*
 * Wraps the include_select_user_avatar_item_view resource, a FrameLayout root holding one circular
 * avatar image, in one object. The inflate overloads delegate to bind, which finds the avatar by
 * id and throws if it is missing.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeSelectUserAvatarItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivUserAvatar;

  private IncludeSelectUserAvatarItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivUserAvatar) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectUserAvatarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectUserAvatarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent sets layout params only, and addView
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_select_user_avatar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectUserAvatarItemViewBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always reports ivUserAvatar.
    missingId: {
      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new IncludeSelectUserAvatarItemViewBinding((FrameLayout) rootView, ivUserAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
