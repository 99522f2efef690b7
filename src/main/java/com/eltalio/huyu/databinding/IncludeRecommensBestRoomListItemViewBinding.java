/*
 * Holds typed references to the ten child views of include_recommens_best_room_list_item_view,
 * whose root is a RelativeLayout; they include a RoundedImageView and a FrameLayout among
 * ImageViews and TextViews. The inflate overloads create the layout unattached, optionally add it
 * to a parent, and then call bind. bind resolves the ten IDs one after another in a fixed order
 * and stops at the first that is absent. The constructor therefore runs only with every view
 * present, and no field of a returned binding is null.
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

public final class IncludeRecommensBestRoomListItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeCoverLabel;

  @NonNull
  public final ImageView homeLabelType;

  @NonNull
  public final ImageView homePopularityIcon;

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

  /**
   * Private and fed only by bind, in the same parameter order as the fields.
   */
  private IncludeRecommensBestRoomListItemViewBinding(@NonNull RelativeLayout rootView,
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
  public static IncludeRecommensBestRoomListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecommensBestRoomListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root instead of the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.include_recommens_best_room_list_item_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecommensBestRoomListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves the labeled block with id set to the ID that failed, and every
    // lookup after it is skipped.
    missingId: {
      // Lookup order decides which view is reported: if both home_cover_label and tvRoomType are
      // missing, only home_cover_label is named.
      id = R.id.home_cover_label;
      ImageView homeCoverLabel = rootView.findViewById(id);
      if (homeCoverLabel == null) {
        break missingId;
      }

      id = R.id.home_label_type;
      ImageView homeLabelType = rootView.findViewById(id);
      if (homeLabelType == null) {
        break missingId;
      }

      id = R.id.home_popularity_icon;
      ImageView homePopularityIcon = rootView.findViewById(id);
      if (homePopularityIcon == null) {
        break missingId;
      }

      id = R.id.ivRoomBackGround;
      // The generic findViewById result is cast to RoundedImageView on assignment, so a view of
      // another type under this ID throws ClassCastException.
      RoundedImageView ivRoomBackGround = rootView.findViewById(id);
      if (ivRoomBackGround == null) {
        break missingId;
      }

      id = R.id.recommend_host;
      TextView recommendHost = rootView.findViewById(id);
      if (recommendHost == null) {
        break missingId;
      }

      id = R.id.recommend_mask;
      // recommend_mask must be a FrameLayout or a subclass of it for this assignment to succeed.
      FrameLayout recommendMask = rootView.findViewById(id);
      if (recommendMask == null) {
        break missingId;
      }

      id = R.id.tvPeopleNumber;
      TextView tvPeopleNumber = rootView.findViewById(id);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      id = R.id.tvRoomDescription;
      TextView tvRoomDescription = rootView.findViewById(id);
      if (tvRoomDescription == null) {
        break missingId;
      }

      id = R.id.tvRoomTagText;
      TextView tvRoomTagText = rootView.findViewById(id);
      if (tvRoomTagText == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and is checked only after all ten lookups pass.
      return new IncludeRecommensBestRoomListItemViewBinding((RelativeLayout) rootView,
          homeCoverLabel, homeLabelType, homePopularityIcon, ivRoomBackGround, recommendHost,
          recommendMask, tvPeopleNumber, tvRoomDescription, tvRoomTagText, tvRoomType);
    }
    // getResourceName returns package:type/entry form. A missing tvRoomType, for example, gives
    // the message "Missing required view with ID: com.eltalio.huyu:id/tvRoomType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
