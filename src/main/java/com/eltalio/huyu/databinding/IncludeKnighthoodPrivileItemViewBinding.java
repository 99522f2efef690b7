/*
 * Wraps one knighthood privilege item layout, a LinearLayout holding a rounded photo, a title and
 * a content text. Inflate reads the layout without attaching, attaches it by hand when asked, and
 * hands the root to bind. Bind looks up the three children in order and either builds the holder
 * or throws a NullPointerException for the first one it cannot find.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds only view references; filling in the photo and texts is left to the caller.
 */
public final class IncludeKnighthoodPrivileItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivKnighthoodPhoto;

  @NonNull
  public final TextView tvKnighthoodContent;

  @NonNull
  public final TextView tvKnighthoodTitle;

  private IncludeKnighthoodPrivileItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivKnighthoodPhoto, @NonNull TextView tvKnighthoodContent,
      @NonNull TextView tvKnighthoodTitle) {
    this.rootView = rootView;
    this.ivKnighthoodPhoto = ivKnighthoodPhoto;
    this.tvKnighthoodContent = tvKnighthoodContent;
    this.tvKnighthoodTitle = tvKnighthoodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKnighthoodPrivileItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKnighthoodPrivileItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the item root, not the parent,
    // before bind runs.
    View root = inflater.inflate(R.layout.include_knighthood_privile_item_view, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers attaching must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKnighthoodPrivileItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With photo and title both absent, the message
      // names ivKnighthoodPhoto.
      id = R.id.ivKnighthoodPhoto;
      RoundedImageView ivKnighthoodPhoto = rootView.findViewById(id);
      if (ivKnighthoodPhoto == null) {
        break missingId;
      }

      id = R.id.tvKnighthoodContent;
      TextView tvKnighthoodContent = rootView.findViewById(id);
      if (tvKnighthoodContent == null) {
        break missingId;
      }

      id = R.id.tvKnighthoodTitle;
      TextView tvKnighthoodTitle = rootView.findViewById(id);
      if (tvKnighthoodTitle == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; another root type throws ClassCastException
      // at this cast.
      return new IncludeKnighthoodPrivileItemViewBinding((LinearLayout) rootView,
          ivKnighthoodPhoto, tvKnighthoodContent, tvKnighthoodTitle);
    }
    // A resource name such as "com.eltalio.huyu:id/tvKnighthoodTitle" is reported instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
