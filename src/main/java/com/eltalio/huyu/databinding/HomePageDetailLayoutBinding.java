/*
 * Holds typed references to the 22 required children of the home_page_detail_layout tree, which is
 * rooted at a LinearLayout. The children include two RecyclerViews and several nested
 * LinearLayouts alongside text and image views. Instances come only from inflate or bind: inflate
 * builds the layout and forwards its root to bind, which resolves every id in a fixed order before
 * calling the private constructor. A child missing from the tree stops the lookups at that point
 * and ends in a NullPointerException naming its resource. A root of any type other than
 * LinearLayout fails at the final cast, so every field a caller reads is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class HomePageDetailLayoutBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout; a view of another class under this id makes bind fail with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout flInterestTagsLayout;

  @NonNull
  public final TextView homePageDetailCopy;

  @NonNull
  public final LinearLayout homePageDetailDistance;

  @NonNull
  public final TextView homePageDetailDistanceNumber;

  @NonNull
  public final ImageView homePageDetailFamilyIcon;

  @NonNull
  public final TextView homePageDetailFamilyName;

  @NonNull
  public final TextView homePageDetailFansNumber;

  @NonNull
  public final TextView homePageDetailFollowNumber;

  @NonNull
  public final TextView homePageDetailOnline;

  /**
   * One of two RecyclerView fields; neither gets an adapter or layout manager here, so the caller
   * must set both before any items show.
   */
  @NonNull
  public final RecyclerView homePageRecyclerView;

  @NonNull
  public final ImageView imgCpGiftTitle;

  @NonNull
  public final ImageView imgMember50;

  @NonNull
  public final LinearLayout llDetailCp;

  @NonNull
  public final LinearLayout llHomepageUp;

  @NonNull
  public final ImageView personalImgBeautifulName;

  @NonNull
  public final RecyclerView rvCp;

  @NonNull
  public final TextView tvCpEditor;

  @NonNull
  public final TextView tvCpGiftNum;

  @NonNull
  public final TextView tvCpLeftTitle;

  @NonNull
  public final TextView tvUserLabourUnion;

  @NonNull
  public final TextView tvUserMuNumber;

  @NonNull
  public final TextView tvUserSignText;

  /**
   * Private; its parameters follow the same order as the lookups in bind, and bind is its only
   * caller.
   */
  private HomePageDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flInterestTagsLayout, @NonNull TextView homePageDetailCopy,
      @NonNull LinearLayout homePageDetailDistance,
      @NonNull TextView homePageDetailDistanceNumber, @NonNull ImageView homePageDetailFamilyIcon,
      @NonNull TextView homePageDetailFamilyName, @NonNull TextView homePageDetailFansNumber,
      @NonNull TextView homePageDetailFollowNumber, @NonNull TextView homePageDetailOnline,
      @NonNull RecyclerView homePageRecyclerView, @NonNull ImageView imgCpGiftTitle,
      @NonNull ImageView imgMember50, @NonNull LinearLayout llDetailCp,
      @NonNull LinearLayout llHomepageUp, @NonNull ImageView personalImgBeautifulName,
      @NonNull RecyclerView rvCp, @NonNull TextView tvCpEditor, @NonNull TextView tvCpGiftNum,
      @NonNull TextView tvCpLeftTitle, @NonNull TextView tvUserLabourUnion,
      @NonNull TextView tvUserMuNumber, @NonNull TextView tvUserSignText) {
    this.rootView = rootView;
    this.flInterestTagsLayout = flInterestTagsLayout;
    this.homePageDetailCopy = homePageDetailCopy;
    this.homePageDetailDistance = homePageDetailDistance;
    this.homePageDetailDistanceNumber = homePageDetailDistanceNumber;
    this.homePageDetailFamilyIcon = homePageDetailFamilyIcon;
    this.homePageDetailFamilyName = homePageDetailFamilyName;
    this.homePageDetailFansNumber = homePageDetailFansNumber;
    this.homePageDetailFollowNumber = homePageDetailFollowNumber;
    this.homePageDetailOnline = homePageDetailOnline;
    this.homePageRecyclerView = homePageRecyclerView;
    this.imgCpGiftTitle = imgCpGiftTitle;
    this.imgMember50 = imgMember50;
    this.llDetailCp = llDetailCp;
    this.llHomepageUp = llHomepageUp;
    this.personalImgBeautifulName = personalImgBeautifulName;
    this.rvCp = rvCp;
    this.tvCpEditor = tvCpEditor;
    this.tvCpGiftNum = tvCpGiftNum;
    this.tvCpLeftTitle = tvCpLeftTitle;
    this.tvUserLabourUnion = tvUserLabourUnion;
    this.tvUserMuNumber = tvUserMuNumber;
    this.tvUserSignText = tvUserSignText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from for the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflated root is returned; parent only supplies layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_page_detail_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a missing child throws while the root may already be in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomePageDetailLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Labeled block: the return inside it ends the method when all views are found, and any break
    // skips to the throw below; the label and the later String of the same name do not clash,
    // since Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.flInterestTagsLayout;
      // findViewById checks rootView itself and then its descendants, returning a matching view or
      // null.
      LinearLayout flInterestTagsLayout = rootView.findViewById(id);
      if (flInterestTagsLayout == null) {
        break missingId;
      }

      id = R.id.homePageDetailCopy;
      TextView homePageDetailCopy = rootView.findViewById(id);
      if (homePageDetailCopy == null) {
        break missingId;
      }

      id = R.id.home_page_detail_distance;
      LinearLayout homePageDetailDistance = rootView.findViewById(id);
      if (homePageDetailDistance == null) {
        break missingId;
      }

      id = R.id.home_page_detail_distance_number;
      TextView homePageDetailDistanceNumber = rootView.findViewById(id);
      if (homePageDetailDistanceNumber == null) {
        break missingId;
      }

      id = R.id.home_page_detail_family_icon;
      ImageView homePageDetailFamilyIcon = rootView.findViewById(id);
      if (homePageDetailFamilyIcon == null) {
        break missingId;
      }

      id = R.id.home_page_detail_family_name;
      TextView homePageDetailFamilyName = rootView.findViewById(id);
      if (homePageDetailFamilyName == null) {
        break missingId;
      }

      id = R.id.home_page_detail_fans_number;
      TextView homePageDetailFansNumber = rootView.findViewById(id);
      if (homePageDetailFansNumber == null) {
        break missingId;
      }

      id = R.id.home_page_detail_follow_number;
      TextView homePageDetailFollowNumber = rootView.findViewById(id);
      if (homePageDetailFollowNumber == null) {
        break missingId;
      }

      id = R.id.home_page_detail_online;
      TextView homePageDetailOnline = rootView.findViewById(id);
      if (homePageDetailOnline == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, so when several views are
      // missing, only the first in this order is reported.
      id = R.id.homePageRecyclerView;
      RecyclerView homePageRecyclerView = rootView.findViewById(id);
      if (homePageRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_cp_gift_title;
      ImageView imgCpGiftTitle = rootView.findViewById(id);
      if (imgCpGiftTitle == null) {
        break missingId;
      }

      id = R.id.imgMember50;
      ImageView imgMember50 = rootView.findViewById(id);
      if (imgMember50 == null) {
        break missingId;
      }

      id = R.id.llDetailCp;
      LinearLayout llDetailCp = rootView.findViewById(id);
      if (llDetailCp == null) {
        break missingId;
      }

      id = R.id.llHomepageUp;
      LinearLayout llHomepageUp = rootView.findViewById(id);
      if (llHomepageUp == null) {
        break missingId;
      }

      id = R.id.personal_img_beautiful_name;
      ImageView personalImgBeautifulName = rootView.findViewById(id);
      if (personalImgBeautifulName == null) {
        break missingId;
      }

      id = R.id.rvCp;
      RecyclerView rvCp = rootView.findViewById(id);
      // Example: if rvCp and tvCpEditor are both missing, the fifteen earlier lookups succeed and
      // the break leaves id at R.id.rvCp, so the message names rvCp and tvCpEditor is never
      // checked.
      if (rvCp == null) {
        break missingId;
      }

      id = R.id.tvCpEditor;
      TextView tvCpEditor = rootView.findViewById(id);
      if (tvCpEditor == null) {
        break missingId;
      }

      id = R.id.tvCpGiftNum;
      TextView tvCpGiftNum = rootView.findViewById(id);
      if (tvCpGiftNum == null) {
        break missingId;
      }

      id = R.id.tvCpLeftTitle;
      TextView tvCpLeftTitle = rootView.findViewById(id);
      if (tvCpLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvUserLabourUnion;
      TextView tvUserLabourUnion = rootView.findViewById(id);
      if (tvUserLabourUnion == null) {
        break missingId;
      }

      id = R.id.tvUserMuNumber;
      TextView tvUserMuNumber = rootView.findViewById(id);
      if (tvUserMuNumber == null) {
        break missingId;
      }

      id = R.id.tvUserSignText;
      TextView tvUserSignText = rootView.findViewById(id);
      if (tvUserSignText == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here, after all lookups pass.
      return new HomePageDetailLayoutBinding((LinearLayout) rootView, flInterestTagsLayout,
          homePageDetailCopy, homePageDetailDistance, homePageDetailDistanceNumber,
          homePageDetailFamilyIcon, homePageDetailFamilyName, homePageDetailFansNumber,
          homePageDetailFollowNumber, homePageDetailOnline, homePageRecyclerView, imgCpGiftTitle,
          imgMember50, llDetailCp, llHomepageUp, personalImgBeautifulName, rvCp, tvCpEditor,
          tvCpGiftNum, tvCpLeftTitle, tvUserLabourUnion, tvUserMuNumber, tvUserSignText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no partly bound object ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
