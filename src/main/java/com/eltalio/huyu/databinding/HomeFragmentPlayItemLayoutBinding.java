/*
 * Binds the home_fragment_play_item_layout tree, whose only required child is one ImageView, to a
 * small holder object. inflate builds the layout and passes the root to bind. Bind looks up that
 * single id, casts the root to RelativeLayout and builds the binding; if the icon is missing, it
 * throws a NullPointerException naming the id.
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

public final class HomeFragmentPlayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeFragmentPlayItemIcon;

  private HomeFragmentPlayItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeFragmentPlayItemIcon) {
    this.rootView = rootView;
    this.homeFragmentPlayItemIcon = homeFragmentPlayItemIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentPlayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentPlayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses parent only for layout params; a true attachToParent
    // adds the root by hand, and with a null parent it fails on addView.
    View root = inflater.inflate(R.layout.home_fragment_play_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentPlayItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_fragment_play_item_icon;
      ImageView homeFragmentPlayItemIcon = rootView.findViewById(id);
      if (homeFragmentPlayItemIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new HomeFragmentPlayItemLayoutBinding((RelativeLayout) rootView,
          homeFragmentPlayItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
