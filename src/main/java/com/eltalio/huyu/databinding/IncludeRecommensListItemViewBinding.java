/*
 * Binds the views of the R.layout.include_recommens_list_item_view layout, whose root is a
 * LinearLayout, to typed final fields, so callers reach its children without repeated lookups.
 * Both inflate overloads end in bind, and bind is the only place the private constructor is
 * called. bind looks up each of the 21 child ids in a fixed order and builds the object only when
 * all of them are found. The first id that is missing stops the lookups, and a
 * NullPointerException naming that id's resource is thrown. Every field is therefore set and
 * non-null once an instance exists.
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

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class IncludeRecommensListItemViewBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout. getRoot returns it, and the
   * child fields all hang beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeCoverLabel;

  @NonNull
  public final ImageView homeLabelType;

  @NonNull
  public final ImageView imgHost;

  /**
   * The five mike image fields, numbered 1 to 5, are looked up one by one under their own ids.
   * Nothing ties them together as a group.
   */
  @NonNull
  public final ImageView imgRoomMike1;

  @NonNull
  public final ImageView imgRoomMike2;

  @NonNull
  public final ImageView imgRoomMike3;

  @NonNull
  public final ImageView imgRoomMike4;

  @NonNull
  public final ImageView imgRoomMike5;

  @NonNull
  public final RoundedImageView ivRoomBackGround;

  @NonNull
  public final TextView lastHeight;

  @NonNull
  public final LottieAnimationView ltRecommendItem;

  @NonNull
  public final LottieAnimationView ltRoom;

  @NonNull
  public final TextView recommendHost;

  @NonNull
  public final FrameLayout recommendMask;

  @NonNull
  public final RelativeLayout rlHost;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RelativeLayout rlRecommendListBg;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvRoomDescription;

  @NonNull
  public final TextView tvRoomTagText;

  @NonNull
  public final TextView tvRoomType;

  private IncludeRecommensListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeCoverLabel, @NonNull ImageView homeLabelType,
      @NonNull ImageView imgHost, @NonNull ImageView imgRoomMike1, @NonNull ImageView imgRoomMike2,
      @NonNull ImageView imgRoomMike3, @NonNull ImageView imgRoomMike4,
      @NonNull ImageView imgRoomMike5, @NonNull RoundedImageView ivRoomBackGround,
      @NonNull TextView lastHeight, @NonNull LottieAnimationView ltRecommendItem,
      @NonNull LottieAnimationView ltRoom, @NonNull TextView recommendHost,
      @NonNull FrameLayout recommendMask, @NonNull RelativeLayout rlHost,
      @NonNull RelativeLayout rlRecommend, @NonNull RelativeLayout rlRecommendListBg,
      @NonNull TextView tvPeopleNumber, @NonNull TextView tvRoomDescription,
      @NonNull TextView tvRoomTagText, @NonNull TextView tvRoomType) {
    this.rootView = rootView;
    this.homeCoverLabel = homeCoverLabel;
    this.homeLabelType = homeLabelType;
    this.imgHost = imgHost;
    this.imgRoomMike1 = imgRoomMike1;
    this.imgRoomMike2 = imgRoomMike2;
    this.imgRoomMike3 = imgRoomMike3;
    this.imgRoomMike4 = imgRoomMike4;
    this.imgRoomMike5 = imgRoomMike5;
    this.ivRoomBackGround = ivRoomBackGround;
    this.lastHeight = lastHeight;
    this.ltRecommendItem = ltRecommendItem;
    this.ltRoom = ltRoom;
    this.recommendHost = recommendHost;
    this.recommendMask = recommendMask;
    this.rlHost = rlHost;
    this.rlRecommend = rlRecommend;
    this.rlRecommendListBg = rlRecommendListBg;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvRoomDescription = tvRoomDescription;
    this.tvRoomTagText = tvRoomTagText;
    this.tvRoomType = tvRoomType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. With a null root, LayoutInflater creates no LayoutParams from the layout
   * root's layout_ attributes. The caller gets a detached view tree.
   */
  @NonNull
  public static IncludeRecommensListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecommensListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies LayoutParams during inflation.
    // Attaching is left to the explicit addView below, which keeps bind working on the inflated
    // root itself.
    View root = inflater.inflate(R.layout.include_recommens_list_item_view, parent, false);
    // A caller passing true must also pass a non-null parent. Otherwise the addView call on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecommensListItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. When a break leaves the block, it still names the view
    // that was missing.
    int id;
    // Labeled block. Any break skips the return and falls through to the throw below, so each
    // lookup needs only a one-line exit.
    missingId: {
      id = R.id.home_cover_label;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. A view with that id but of another class fails the cast with ClassCastException
      // instead.
      ImageView homeCoverLabel = (ImageView) rootView.findViewById(id);
      if (homeCoverLabel == null) {
        break missingId;
      }

      id = R.id.home_label_type;
      ImageView homeLabelType = (ImageView) rootView.findViewById(id);
      if (homeLabelType == null) {
        break missingId;
      }

      id = R.id.imgHost;
      ImageView imgHost = (ImageView) rootView.findViewById(id);
      if (imgHost == null) {
        break missingId;
      }

      id = R.id.imgRoomMike1;
      ImageView imgRoomMike1 = (ImageView) rootView.findViewById(id);
      if (imgRoomMike1 == null) {
        break missingId;
      }

      id = R.id.imgRoomMike2;
      ImageView imgRoomMike2 = (ImageView) rootView.findViewById(id);
      if (imgRoomMike2 == null) {
        break missingId;
      }

      id = R.id.imgRoomMike3;
      ImageView imgRoomMike3 = (ImageView) rootView.findViewById(id);
      if (imgRoomMike3 == null) {
        break missingId;
      }

      id = R.id.imgRoomMike4;
      ImageView imgRoomMike4 = (ImageView) rootView.findViewById(id);
      if (imgRoomMike4 == null) {
        break missingId;
      }

      id = R.id.imgRoomMike5;
      ImageView imgRoomMike5 = (ImageView) rootView.findViewById(id);
      if (imgRoomMike5 == null) {
        break missingId;
      }

      id = R.id.ivRoomBackGround;
      RoundedImageView ivRoomBackGround = (RoundedImageView) rootView.findViewById(id);
      if (ivRoomBackGround == null) {
        break missingId;
      }

      id = R.id.lastHeight;
      TextView lastHeight = (TextView) rootView.findViewById(id);
      if (lastHeight == null) {
        break missingId;
      }

      id = R.id.ltRecommendItem;
      LottieAnimationView ltRecommendItem = (LottieAnimationView) rootView.findViewById(id);
      if (ltRecommendItem == null) {
        break missingId;
      }

      id = R.id.ltRoom;
      LottieAnimationView ltRoom = (LottieAnimationView) rootView.findViewById(id);
      if (ltRoom == null) {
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

      id = R.id.rlHost;
      RelativeLayout rlHost = (RelativeLayout) rootView.findViewById(id);
      if (rlHost == null) {
        break missingId;
      }

      id = R.id.rlRecommend;
      RelativeLayout rlRecommend = (RelativeLayout) rootView.findViewById(id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rlRecommendListBg;
      RelativeLayout rlRecommendListBg = (RelativeLayout) rootView.findViewById(id);
      if (rlRecommendListBg == null) {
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

      // Reached only after all 21 lookups return non-null. Casting rootView to LinearLayout throws
      // ClassCastException if the bound root has another type.
      return new IncludeRecommensListItemViewBinding((LinearLayout) rootView, homeCoverLabel,
          homeLabelType, imgHost, imgRoomMike1, imgRoomMike2, imgRoomMike3, imgRoomMike4,
          imgRoomMike5, ivRoomBackGround, lastHeight, ltRecommendItem, ltRoom, recommendHost,
          recommendMask, rlHost, rlRecommend, rlRecommendListBg, tvPeopleNumber, tvRoomDescription,
          tvRoomTagText, tvRoomType);
    }
    // getResourceName gives the full "package:type/entry" name. For example, if only
    // recommend_mask is absent, the first 13 lookups succeed and the message ends in
    // ":id/recommend_mask". Only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
