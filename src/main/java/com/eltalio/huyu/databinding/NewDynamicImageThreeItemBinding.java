/*
 * Binds the three-image dynamic item layout, a LinearLayout root with one required
 * RoundedImageView. inflate creates the tree, and bind looks the image up by id, throwing with
 * that id's resource name if it is absent.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NewDynamicImageThreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgNewDynamic;

  private NewDynamicImageThreeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgNewDynamic) {
    this.rootView = rootView;
    this.imgNewDynamic = imgNewDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDynamicImageThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDynamicImageThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching on request
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.new_dynamic_image_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDynamicImageThreeItemBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same id name as the plain dynamic image item, but searched inside this layout's own
    // tree. A break means that view was not found here.
    missingId: {
      id = R.id.img_new_dynamic;
      RoundedImageView imgNewDynamic = (RoundedImageView) rootView.findViewById(id);
      if (imgNewDynamic == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new NewDynamicImageThreeItemBinding((LinearLayout) rootView, imgNewDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
