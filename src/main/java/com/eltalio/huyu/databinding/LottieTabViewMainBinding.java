/*
 * Binds the lottie_tab_view_main view tree to a FrameLayout root with a LottieAnimationView, a
 * message TextView and a tab-name TextView. It has the same field shape and child ids as
 * LottieTabViewBinding, but it inflates a separate layout resource. The inflate overloads inflate
 * that resource and delegate to bind. bind requires all three children and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.huyu.R;

public final class LottieTabViewMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares the R.id.animation_view id with other bindings; ids only need to be unique within the
   * tree passed to bind.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView tabName;

  private LottieTabViewMainBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView msgView,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.msgView = msgView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieTabViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieTabViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told false so it returns the inflated root; this layout resource is distinct
    // from lottie_tab_view even though the ids match.
    View root = inflater.inflate(R.layout.lottie_tab_view_main, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieTabViewMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as animation_view, msg_view, tab_name; the first null one breaks here with id
    // still set to it.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.msg_view;
      TextView msgView = rootView.findViewById(id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout or this cast throws ClassCastException.
      return new LottieTabViewMainBinding((FrameLayout) rootView, animationView, msgView, tabName);
    }
    // A missing tab_name, with the other two found, produces a message ending in id/tab_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
