/*
 * Binds the play_more_item_layout resource, a LinearLayout root with a RecyclerView and a title
 * text view. Both inflate overloads hand the tree to bind, which looks up the RecyclerView before
 * the title and throws NullPointerException naming the first view it cannot find.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class PlayMoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id only; nothing here attaches an adapter or layout manager, so the caller must set
   * both before the list shows items.
   */
  @NonNull
  public final RecyclerView playMoreItemRecycler;

  @NonNull
  public final TextView playMoreItemTitle;

  private PlayMoreItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView playMoreItemRecycler, @NonNull TextView playMoreItemTitle) {
    this.rootView = rootView;
    this.playMoreItemRecycler = playMoreItemRecycler;
    this.playMoreItemTitle = playMoreItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, which would return the parent instead of the root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.play_more_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMoreItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_more_item_recycler;
      RecyclerView playMoreItemRecycler = rootView.findViewById(id);
      if (playMoreItemRecycler == null) {
        break missingId;
      }

      id = R.id.play_more_item_title;
      TextView playMoreItemTitle = rootView.findViewById(id);
      if (playMoreItemTitle == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException after both
      // lookups pass.
      return new PlayMoreItemLayoutBinding((LinearLayout) rootView, playMoreItemRecycler,
          playMoreItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
