/*
 * Holds typed references to the eleven child views of include_my_room_list_item_view, a
 * RelativeLayout item. It covers the heat layout, the popularity icon, the rounded background
 * image, the host text, the recommend mask with its close text and lock icon, and the
 * people-count, description, tag and type texts. inflate inflates without attaching, optionally
 * adds the root to the given parent, and passes it to bind. bind resolves every child by id and
 * returns a holder only when all eleven are present.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class IncludeMyRoomListItemViewBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it as a RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout heatLayout;

  @NonNull
  public final ImageView homePopularityIcon;

  @NonNull
  public final RoundedImageView ivRoomBackGround;

  @NonNull
  public final TextView recommendHost;

  @NonNull
  public final FrameLayout recommendMask;

  @NonNull
  public final TextView recommendMaskClose;

  @NonNull
  public final ImageView recommendMaskLock;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvRoomDescription;

  @NonNull
  public final TextView tvRoomTagText;

  @NonNull
  public final TextView tvRoomType;

  /**
   * Private, so instances come only from bind; each argument has already been checked as non-null
   * there.
   */
  private IncludeMyRoomListItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout heatLayout, @NonNull ImageView homePopularityIcon,
      @NonNull RoundedImageView ivRoomBackGround, @NonNull TextView recommendHost,
      @NonNull FrameLayout recommendMask, @NonNull TextView recommendMaskClose,
      @NonNull ImageView recommendMaskLock, @NonNull TextView tvPeopleNumber,
      @NonNull TextView tvRoomDescription, @NonNull TextView tvRoomTagText,
      @NonNull TextView tvRoomType) {
    this.rootView = rootView;
    this.heatLayout = heatLayout;
    this.homePopularityIcon = homePopularityIcon;
    this.ivRoomBackGround = ivRoomBackGround;
    this.recommendHost = recommendHost;
    this.recommendMask = recommendMask;
    this.recommendMaskClose = recommendMaskClose;
    this.recommendMaskLock = recommendMaskLock;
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
  public static IncludeMyRoomListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied; callers placing it in a
    // container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyRoomListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params but leaves the add to the next
    // step. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_my_room_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyRoomListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to look up in id, so a break leaves id pointing at
    // the first missing view. For example, if recommend_mask is absent the checks stop there and
    // the remaining six ids are never queried.
    missingId: {
      // Some ids use snake_case and some camelCase, matching the layout's own id names; the field
      // names are their camelCase forms.
      id = R.id.heat_layout;
      LinearLayout heatLayout = rootView.findViewById(id);
      if (heatLayout == null) {
        break missingId;
      }

      id = R.id.home_popularity_icon;
      ImageView homePopularityIcon = rootView.findViewById(id);
      if (homePopularityIcon == null) {
        break missingId;
      }

      id = R.id.ivRoomBackGround;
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
      FrameLayout recommendMask = rootView.findViewById(id);
      if (recommendMask == null) {
        break missingId;
      }

      id = R.id.recommend_mask_close;
      TextView recommendMaskClose = rootView.findViewById(id);
      if (recommendMaskClose == null) {
        break missingId;
      }

      id = R.id.recommend_mask_lock;
      ImageView recommendMaskLock = rootView.findViewById(id);
      if (recommendMaskLock == null) {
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

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new IncludeMyRoomListItemViewBinding((RelativeLayout) rootView, heatLayout,
          homePopularityIcon, ivRoomBackGround, recommendHost, recommendMask, recommendMaskClose,
          recommendMaskLock, tvPeopleNumber, tvRoomDescription, tvRoomTagText, tvRoomType);
    }
    // The numeric id of the missing view is turned into its package:type/name form so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never see a partially
    // bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
