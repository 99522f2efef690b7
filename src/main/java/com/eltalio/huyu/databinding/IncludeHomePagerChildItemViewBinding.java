/*
 * Binds the include_home_pager_child_item_view layout. inflate builds the tree, and bind collects
 * its root LinearLayout plus five children into final fields; two of those children are
 * RoundedImageView from the roundedimageview library. A missing child stops bind with a
 * NullPointerException that names the resource id that was not found.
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
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class IncludeHomePagerChildItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homePagerChildItemNumber;

  /**
   * Declared as RoundedImageView, so the view under this id must be that class or the lookup in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView itemGift;

  @NonNull
  public final ImageView itemGiftBg;

  @NonNull
  public final RoundedImageView itemPhoto;

  @NonNull
  public final TextView tvItemName;

  private IncludeHomePagerChildItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homePagerChildItemNumber, @NonNull RoundedImageView itemGift,
      @NonNull ImageView itemGiftBg, @NonNull RoundedImageView itemPhoto,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.homePagerChildItemNumber = homePagerChildItemNumber;
    this.itemGift = itemGift;
    this.itemGiftBg = itemGiftBg;
    this.itemPhoto = itemPhoto;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomePagerChildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomePagerChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back and parent only supplies layout params;
    // the view is added afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_home_pager_child_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the five ids up in order, and the first null aborts the labelled block with id left
   * pointing at it; for example, a missing itemPhoto after three successful lookups reports
   * itemPhoto.
   */
  @NonNull
  public static IncludeHomePagerChildItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.home_pager_child_item_number;
      TextView homePagerChildItemNumber = rootView.findViewById(id);
      if (homePagerChildItemNumber == null) {
        break missingId;
      }

      id = R.id.itemGift;
      RoundedImageView itemGift = rootView.findViewById(id);
      if (itemGift == null) {
        break missingId;
      }

      id = R.id.itemGiftBg;
      ImageView itemGiftBg = rootView.findViewById(id);
      if (itemGiftBg == null) {
        break missingId;
      }

      id = R.id.itemPhoto;
      RoundedImageView itemPhoto = rootView.findViewById(id);
      if (itemPhoto == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, since the cast here throws otherwise.
      return new IncludeHomePagerChildItemViewBinding((LinearLayout) rootView,
          homePagerChildItemNumber, itemGift, itemGiftBg, itemPhoto, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
