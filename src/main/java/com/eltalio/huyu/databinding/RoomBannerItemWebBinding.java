/*
 * Holds the five named children of room_banner_item_web under a RelativeLayout root: a
 * CountDownTextView, an ImageView, a RoundedImageView, a ProgressBar and a TextView. Both inflate
 * overloads go through bind after optionally adding the view to the parent. bind fetches each
 * child by id in a fixed order and stops at the first one that is missing, reporting its resource
 * name in a NullPointerException. On success, all five fields are non-null.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.CountDownTextView;
import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RoomBannerItemWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountDownTextView roomBannerItemDownTime;

  @NonNull
  public final ImageView roomBannerItemDownTimeBack;

  @NonNull
  public final RoundedImageView roomBannerItemImage;

  @NonNull
  public final ProgressBar roomBannerItemProgressBar;

  @NonNull
  public final TextView roomBannerItemProgressNumber;

  private RoomBannerItemWebBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownTextView roomBannerItemDownTime,
      @NonNull ImageView roomBannerItemDownTimeBack, @NonNull RoundedImageView roomBannerItemImage,
      @NonNull ProgressBar roomBannerItemProgressBar, @NonNull TextView roomBannerItemProgressNumber) {
    this.rootView = rootView;
    this.roomBannerItemDownTime = roomBannerItemDownTime;
    this.roomBannerItemDownTimeBack = roomBannerItemDownTimeBack;
    this.roomBannerItemImage = roomBannerItemImage;
    this.roomBannerItemProgressBar = roomBannerItemProgressBar;
    this.roomBannerItemProgressNumber = roomBannerItemProgressNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBannerItemWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBannerItemWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.room_banner_item_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBannerItemWebBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both
      // room_banner_item_down_time and room_banner_item_progress_bar are absent, only the first is
      // named.
      id = R.id.room_banner_item_down_time;
      CountDownTextView roomBannerItemDownTime = rootView.findViewById(id);
      if (roomBannerItemDownTime == null) {
        break missingId;
      }

      id = R.id.room_banner_item_down_time_back;
      ImageView roomBannerItemDownTimeBack = rootView.findViewById(id);
      if (roomBannerItemDownTimeBack == null) {
        break missingId;
      }

      id = R.id.room_banner_item_image;
      RoundedImageView roomBannerItemImage = rootView.findViewById(id);
      if (roomBannerItemImage == null) {
        break missingId;
      }

      id = R.id.room_banner_item_progress_bar;
      ProgressBar roomBannerItemProgressBar = rootView.findViewById(id);
      if (roomBannerItemProgressBar == null) {
        break missingId;
      }

      id = R.id.room_banner_item_progress_number;
      TextView roomBannerItemProgressNumber = rootView.findViewById(id);
      if (roomBannerItemProgressNumber == null) {
        break missingId;
      }

      // The bound view must itself be a RelativeLayout, or this cast throws ClassCastException
      // after all lookups have passed.
      return new RoomBannerItemWebBinding((RelativeLayout) rootView, roomBannerItemDownTime,
          roomBannerItemDownTimeBack, roomBannerItemImage, roomBannerItemProgressBar,
          roomBannerItemProgressNumber);
    }
    // getResourceName yields the package:id/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
