/*
 * Wraps the item_good_person layout, giving typed access to its RelativeLayout root and five
 * children: two ImageViews, a RoundedImageView and two TextViews. inflate turns the layout into a
 * view tree and hands it to bind. bind finds each child by id in a fixed order and builds the
 * binding only once all five are present.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGoodPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFollow;

  /**
   * RoundedImageView comes from the makeramen library, so callers get its rounding API and not
   * just ImageView's.
   */
  @NonNull
  public final RoundedImageView imgGoodPersonPic;

  @NonNull
  public final TextView rvGoodPersonName;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final TextView userStatus;

  private ItemGoodPersonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFollow,
      @NonNull RoundedImageView imgGoodPersonPic, @NonNull TextView rvGoodPersonName,
      @NonNull ImageView userSex, @NonNull TextView userStatus) {
    this.rootView = rootView;
    this.imgFollow = imgFollow;
    this.imgGoodPersonPic = imgGoodPersonPic;
    this.rvGoodPersonName = rvGoodPersonName;
    this.userSex = userSex;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding happens below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_good_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgFollow;
      ImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgGoodPersonPic;
      RoundedImageView imgGoodPersonPic = rootView.findViewById(id);
      if (imgGoodPersonPic == null) {
        break missingId;
      }

      id = R.id.rvGoodPersonName;
      TextView rvGoodPersonName = rootView.findViewById(id);
      if (rvGoodPersonName == null) {
        break missingId;
      }

      id = R.id.userSex;
      ImageView userSex = rootView.findViewById(id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.userStatus;
      TextView userStatus = rootView.findViewById(id);
      if (userStatus == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemGoodPersonBinding((RelativeLayout) rootView, imgFollow, imgGoodPersonPic,
          rvGoodPersonName, userSex, userStatus);
    }
    // For example, if userSex is absent, the three lookups before it succeeded, id holds
    // R.id.userSex, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
