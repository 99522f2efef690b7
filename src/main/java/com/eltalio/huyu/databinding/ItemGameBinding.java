/*
 * Wraps the item_game layout: a RelativeLayout root with a TextView homePlayName and an ImageView
 * homePlayOnePic. inflate builds the view tree and passes it to bind. bind looks up both children
 * in order and builds the binding only if both exist; otherwise it throws, naming the first
 * missing id.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homePlayName;

  @NonNull
  public final ImageView homePlayOnePic;

  private ItemGameBinding(@NonNull RelativeLayout rootView, @NonNull TextView homePlayName,
      @NonNull ImageView homePlayOnePic) {
    this.rootView = rootView;
    this.homePlayName = homePlayName;
    this.homePlayOnePic = homePlayOnePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done manually below, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_play_name;
      TextView homePlayName = rootView.findViewById(id);
      if (homePlayName == null) {
        break missingId;
      }

      // Reached only if home_play_name was found. If both views are missing, the error names
      // home_play_name and never home_play_one_pic.
      id = R.id.home_play_one_pic;
      ImageView homePlayOnePic = rootView.findViewById(id);
      if (homePlayOnePic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown.
      return new ItemGameBinding((RelativeLayout) rootView, homePlayName, homePlayOnePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
