/*
 * Binds the two image views of the play_card_item_layout resource under a RelativeLayout root.
 * Inflating goes through bind, which checks playCardItemIndividual first and
 * playCardItemLayoutBack second. It throws NullPointerException naming the first one absent;
 * otherwise both are stored in final fields.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class PlayCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playCardItemIndividual;

  @NonNull
  public final ImageView playCardItemLayoutBack;

  private PlayCardItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playCardItemIndividual, @NonNull ImageView playCardItemLayoutBack) {
    this.rootView = rootView;
    this.playCardItemIndividual = playCardItemIndividual;
    this.playCardItemLayoutBack = playCardItemLayoutBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, which bind needs; a non-null
    // parent still supplies LayoutParams, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.play_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayCardItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_card_item_individual;
      ImageView playCardItemIndividual = rootView.findViewById(id);
      if (playCardItemIndividual == null) {
        break missingId;
      }

      id = R.id.play_card_item_layout_back;
      ImageView playCardItemLayoutBack = rootView.findViewById(id);
      if (playCardItemLayoutBack == null) {
        break missingId;
      }

      // The root is cast unchecked after both lookups succeed; a root of another class throws
      // ClassCastException rather than the missing-view error below.
      return new PlayCardItemLayoutBinding((RelativeLayout) rootView, playCardItemIndividual,
          playCardItemLayoutBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
