/*
 * Holds typed references to the four child views of the include_pro_list_item_view layout, whose
 * root is a LinearLayout. Both inflate overloads create the layout unattached, optionally add it
 * to a parent, and pass the root to bind. bind resolves each child by ID in a fixed order and
 * throws on the first one that is absent, so a returned binding always has every field set.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IncludeProListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPropsBackground;

  @NonNull
  public final ImageView ivPropsPhoto;

  @NonNull
  public final TextView tvPropsName;

  @NonNull
  public final TextView tvPropsPrice;

  /**
   * Private, so instances come only from bind, after bind has checked that every view is present.
   */
  private IncludeProListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPropsBackground, @NonNull ImageView ivPropsPhoto,
      @NonNull TextView tvPropsName, @NonNull TextView tvPropsPrice) {
    this.rootView = rootView;
    this.clPropsBackground = clPropsBackground;
    this.ivPropsPhoto = ivPropsPhoto;
    this.tvPropsName = tvPropsName;
    this.tvPropsPrice = tvPropsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps the return value the inflated root rather than
    // the parent, so bind receives this layout's own root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.include_pro_list_item_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // so the error path below can name it.
    missingId: {
      id = R.id.clPropsBackground;
      ConstraintLayout clPropsBackground = rootView.findViewById(id);
      if (clPropsBackground == null) {
        break missingId;
      }

      id = R.id.ivPropsPhoto;
      ImageView ivPropsPhoto = rootView.findViewById(id);
      if (ivPropsPhoto == null) {
        break missingId;
      }

      id = R.id.tvPropsName;
      TextView tvPropsName = rootView.findViewById(id);
      if (tvPropsName == null) {
        break missingId;
      }

      id = R.id.tvPropsPrice;
      TextView tvPropsPrice = rootView.findViewById(id);
      if (tvPropsPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IncludeProListItemViewBinding((LinearLayout) rootView, clPropsBackground,
          ivPropsPhoto, tvPropsName, tvPropsPrice);
    }
    // Resolves the numeric ID to its resource name so the message names the view, such as the
    // tvPropsPrice ID if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
