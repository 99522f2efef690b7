/*
 * Binds the room item layout. inflate builds the view tree, and bind looks up ten required child
 * views by id in a fixed order: image labels, a RoundedImageView background, a FrameLayout and
 * several text views. It stops at the first view that is absent and throws with that view's
 * resource name. On success the views become public final fields beside the RelativeLayout root.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MyRoomItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeCoverLabel;

  @NonNull
  public final ImageView homeLabelType;

  @NonNull
  public final ImageView homePopularityIcon;

  /**
   * Typed as the RoundedImageView library class, so the layout's view with this id must be of that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivRoomBackGround;

  @NonNull
  public final TextView recommendHost;

  @NonNull
  public final FrameLayout recommendMask;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvRoomDescription;

  @NonNull
  public final TextView tvRoomTagText;

  @NonNull
  public final TextView tvRoomType;

  private MyRoomItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeCoverLabel, @NonNull ImageView homeLabelType,
      @NonNull ImageView homePopularityIcon, @NonNull RoundedImageView ivRoomBackGround,
      @NonNull TextView recommendHost, @NonNull FrameLayout recommendMask,
      @NonNull TextView tvPeopleNumber, @NonNull TextView tvRoomDescription,
      @NonNull TextView tvRoomTagText, @NonNull TextView tvRoomType) {
    this.rootView = rootView;
    this.homeCoverLabel = homeCoverLabel;
    this.homeLabelType = homeLabelType;
    this.homePopularityIcon = homePopularityIcon;
    this.ivRoomBackGround = ivRoomBackGround;
    this.recommendHost = recommendHost;
    this.recommendMask = recommendMask;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvRoomDescription = tvRoomDescription;
    this.tvRoomTagText = tvRoomTagText;
    this.tvRoomType = tvRoomType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_room_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRoomItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Views are searched in declaration order, and id is updated before each search. If
    // home_cover_label and home_label_type exist but home_popularity_icon does not, the third
    // check breaks out, the message names home_popularity_icon, and the remaining seven views are
    // never searched.
    missingId: {
      id = R.id.home_cover_label;
      ImageView homeCoverLabel = (ImageView) rootView.findViewById(id);
      if (homeCoverLabel == null) {
        break missingId;
      }

      id = R.id.home_label_type;
      ImageView homeLabelType = (ImageView) rootView.findViewById(id);
      if (homeLabelType == null) {
        break missingId;
      }

      id = R.id.home_popularity_icon;
      ImageView homePopularityIcon = (ImageView) rootView.findViewById(id);
      if (homePopularityIcon == null) {
        break missingId;
      }

      id = R.id.ivRoomBackGround;
      // findViewById searches the root and its descendants. A view with this id but another class
      // throws ClassCastException instead of reaching the null check.
      RoundedImageView ivRoomBackGround = (RoundedImageView) rootView.findViewById(id);
      if (ivRoomBackGround == null) {
        break missingId;
      }

      id = R.id.recommend_host;
      TextView recommendHost = (TextView) rootView.findViewById(id);
      if (recommendHost == null) {
        break missingId;
      }

      id = R.id.recommend_mask;
      FrameLayout recommendMask = (FrameLayout) rootView.findViewById(id);
      if (recommendMask == null) {
        break missingId;
      }

      id = R.id.tvPeopleNumber;
      TextView tvPeopleNumber = (TextView) rootView.findViewById(id);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      id = R.id.tvRoomDescription;
      TextView tvRoomDescription = (TextView) rootView.findViewById(id);
      if (tvRoomDescription == null) {
        break missingId;
      }

      id = R.id.tvRoomTagText;
      TextView tvRoomTagText = (TextView) rootView.findViewById(id);
      if (tvRoomTagText == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = (TextView) rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast.
      return new MyRoomItemLayoutBinding((RelativeLayout) rootView, homeCoverLabel, homeLabelType,
          homePopularityIcon, ivRoomBackGround, recommendHost, recommendMask, tvPeopleNumber,
          tvRoomDescription, tvRoomTagText, tvRoomType);
    }
    // getResourceName gives the readable name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
