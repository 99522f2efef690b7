/*
 * Binds the received gift item layout, whose root must be a ConstraintLayout, to four typed child
 * views. The inflate overloads create the layout and hand it to bind. bind checks each id in
 * declaration order and throws NullPointerException naming the first absent one, so every built
 * instance holds non-null views.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class IncludeGiftReceivedItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftNumber;

  /**
   * Typed as RoundedImageView, so the view under R.id.ivGiftBackground must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivGiftBackground;

  @NonNull
  public final ImageView ivGiftPhoto;

  @NonNull
  public final TextView tvGiftName;

  private IncludeGiftReceivedItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftNumber, @NonNull RoundedImageView ivGiftBackground,
      @NonNull ImageView ivGiftPhoto, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.giftNumber = giftNumber;
    this.ivGiftBackground = ivGiftBackground;
    this.ivGiftPhoto = ivGiftPhoto;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftReceivedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for LayoutParams and is told not to attach, so it returns the
   * item root itself. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static IncludeGiftReceivedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_gift_received_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftReceivedItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.gift_number;
      TextView giftNumber = rootView.findViewById(id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.ivGiftBackground;
      RoundedImageView ivGiftBackground = rootView.findViewById(id);
      if (ivGiftBackground == null) {
        break missingId;
      }

      // Uses the same R.id.ivGiftPhoto as the gift list item binding. The lookup is still
      // unambiguous because it searches only under this rootView.
      id = R.id.ivGiftPhoto;
      ImageView ivGiftPhoto = rootView.findViewById(id);
      if (ivGiftPhoto == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new IncludeGiftReceivedItemViewBinding((ConstraintLayout) rootView, giftNumber,
          ivGiftBackground, ivGiftPhoto, tvGiftName);
    }
    // For example, if the layout lacks tvGiftName, the message ends in "id/tvGiftName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
