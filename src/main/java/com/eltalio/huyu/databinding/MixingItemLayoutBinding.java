/*
 * Binds the mixing list item layout. inflate creates the item view, and bind locates four required
 * children by id in a fixed order; it throws with the resource name of the first one absent, and
 * otherwise returns a holder of the root and the four views.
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

public final class MixingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mixingItemName;

  @NonNull
  public final ImageView mixingItemPlay;

  @NonNull
  public final TextView mixingItemPosition;

  @NonNull
  public final TextView mixingItemSinger;

  /**
   * Reached only from bind, which guarantees every argument is non-null.
   */
  private MixingItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mixingItemName, @NonNull ImageView mixingItemPlay,
      @NonNull TextView mixingItemPosition, @NonNull TextView mixingItemSinger) {
    this.rootView = rootView;
    this.mixingItemName = mixingItemName;
    this.mixingItemPlay = mixingItemPlay;
    this.mixingItemPosition = mixingItemPosition;
    this.mixingItemSinger = mixingItemSinger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters; the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout parameters; the attachToParent flag
    // decides attachment, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mixing_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and each sets id first. If mixing_item_position is absent, id still
    // holds that value when the break exits, and mixing_item_singer is never searched.
    missingId: {
      id = R.id.mixing_item_name;
      TextView mixingItemName = (TextView) rootView.findViewById(id);
      if (mixingItemName == null) {
        break missingId;
      }

      id = R.id.mixing_item_play;
      ImageView mixingItemPlay = (ImageView) rootView.findViewById(id);
      if (mixingItemPlay == null) {
        break missingId;
      }

      id = R.id.mixing_item_position;
      TextView mixingItemPosition = (TextView) rootView.findViewById(id);
      if (mixingItemPosition == null) {
        break missingId;
      }

      id = R.id.mixing_item_singer;
      TextView mixingItemSinger = (TextView) rootView.findViewById(id);
      if (mixingItemSinger == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MixingItemLayoutBinding((RelativeLayout) rootView, mixingItemName, mixingItemPlay,
          mixingItemPosition, mixingItemSinger);
    }
    // Converts the failing id into its resource name for a readable exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
