/*
 * Binds the make_friend_pk_start_layout view tree to a LinearLayout root and one
 * LottieAnimationView. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up animation_view and returns the binding, or throws NullPointerException naming that id
 * if it is absent.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.huyu.R;

public final class MakeFriendPkStartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the id R.id.animation_view, also used by both Lottie tab bindings; each binding searches
   * only its own tree.
   */
  @NonNull
  public final LottieAnimationView animationView;

  private MakeFriendPkStartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeFriendPkStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeFriendPkStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the inflated root; attaching is done below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.make_friend_pk_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeFriendPkStartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is animation_view, so a break here always means that view is missing.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new MakeFriendPkStartLayoutBinding((LinearLayout) rootView, animationView);
    }
    // The message always ends with id/animation_view, since that is the only id bind can leave in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
