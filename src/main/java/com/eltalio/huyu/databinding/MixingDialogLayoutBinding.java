/*
 * Binds the mixing dialog layout. inflate builds the view tree, and bind finds the close ImageView
 * and the RecyclerView by id, throwing if either is absent, so callers get both as non-null
 * fields.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class MixingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mixingDialogClose;

  @NonNull
  public final RecyclerView mixingDialogList;

  private MixingDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mixingDialogClose, @NonNull RecyclerView mixingDialogList) {
    this.rootView = rootView;
    this.mixingDialogClose = mixingDialogClose;
    this.mixingDialogList = mixingDialogList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mixing_dialog_layout, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message after the block names the exact view that was
    // missing.
    missingId: {
      id = R.id.mixing_dialog_close;
      ImageView mixingDialogClose = (ImageView) rootView.findViewById(id);
      if (mixingDialogClose == null) {
        break missingId;
      }

      id = R.id.mixing_dialog_list;
      RecyclerView mixingDialogList = (RecyclerView) rootView.findViewById(id);
      if (mixingDialogList == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout.
      return new MixingDialogLayoutBinding((RelativeLayout) rootView, mixingDialogClose,
          mixingDialogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
