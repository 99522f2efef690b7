/*
 * Binds the make_friend_pk_result_layout view tree to a LinearLayout root and one ImageView,
 * imgPkWin. The inflate overloads inflate the layout and call bind, which looks up img_pk_win and
 * builds the binding. If that view is absent, bind throws NullPointerException naming it.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class MakeFriendPkResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPkWin;

  private MakeFriendPkResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPkWin) {
    this.rootView = rootView;
    this.imgPkWin = imgPkWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeFriendPkResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeFriendPkResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the inflated root; attaching, if requested, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.make_friend_pk_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeFriendPkResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break can only mean img_pk_win is missing.
    missingId: {
      id = R.id.img_pk_win;
      ImageView imgPkWin = rootView.findViewById(id);
      if (imgPkWin == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new MakeFriendPkResultLayoutBinding((LinearLayout) rootView, imgPkWin);
    }
    // The resulting message always ends in id/img_pk_win, since that is the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
