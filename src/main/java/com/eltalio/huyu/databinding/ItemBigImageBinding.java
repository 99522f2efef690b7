/*
 * Wraps the single-image layout R.layout.item_big_image so callers get its ZoomImageView as a
 * typed field. inflate builds the tree and hands the root to bind. bind finds that one child under
 * a RelativeLayout root, or throws naming the absent ID.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.widget.ZoomImageView;
import com.eltalio.huyu.R;

public final class ItemBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomImageView bigImage;

  /**
   * Private; bind is the only caller and passes the image only after finding it.
   */
  private ItemBigImageBinding(@NonNull RelativeLayout rootView, @NonNull ZoomImageView bigImage) {
    this.rootView = rootView;
    this.bigImage = bigImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own RelativeLayout; a given parent only supplies
    // LayoutParams, and attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigImageBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    // With a single lookup, id can only be R.id.big_image when the break reaches the throw.
    missingId: {
      id = R.id.big_image;
      ZoomImageView bigImage = rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemBigImageBinding((RelativeLayout) rootView, bigImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
