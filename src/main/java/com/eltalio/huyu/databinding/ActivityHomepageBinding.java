/*
 * Gives typed access to every element with an id in the activity_homepage layout: 39 views of
 * platform, AndroidX, Material and third-party classes, plus includeRecharge, the binding of an
 * included layout. Each of the 40 fields is final, non-null and assigned once in the protected
 * constructor, which a concrete subclass calls with views taken from the inflated tree. Callers
 * get an instance by inflating the layout, optionally into a parent, or by binding a root that is
 * already inflated. The overloads without a component fetch DataBindingUtil's default and delegate
 * to the deprecated ones, which pass R.layout.activity_homepage to the base class.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.base_library.view.MarqueeView;
import com.eltalio.base_library.view.RemoveAbleLinearLayout;
import com.eltalio.huyu.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHomepageBinding extends ViewDataBinding {
  /**
   * Its uppercase first letter sorts before every lowercase name, which is why it leads the
   * constructor's parameter list.
   */
  @NonNull
  public final RemoveAbleLinearLayout HomePageRelease;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A plain ImageView, distinct from the RelativeLayout held in civUserHeadPhotoLayout.
   */
  @NonNull
  public final ImageView civUserHeadPhoto;

  @NonNull
  public final RelativeLayout civUserHeadPhotoLayout;

  @NonNull
  public final ConstraintLayout clTopView;

  /**
   * Typed as an ImageView, so it takes images and listeners, not text.
   */
  @NonNull
  public final ImageView homePageCopyUserName;

  @NonNull
  public final TextView homePageFollowStatusView;

  @NonNull
  public final CircleImageView homePageImgLive;

  @NonNull
  public final RoundedImageView homePageIntimacyAppleHead;

  @NonNull
  public final LinearLayout homePageIntimacyAppleLayout;

  @NonNull
  public final TextView homePageIntimacyAppleLook;

  @NonNull
  public final TextView homePageIntimacyAppleNumber;

  @NonNull
  public final RelativeLayout homePageLayout;

  @NonNull
  public final MarqueeView homePageLiveTitle;

  @NonNull
  public final ImageView homePageMemberImage;

  @NonNull
  public final TextView homePagePrettyUserName;

  @NonNull
  public final TextView homePageSign;

  @NonNull
  public final ImageView homePageSuperManageIcon;

  @NonNull
  public final SlidingTabLayout homePageTabLayout;

  @NonNull
  public final RelativeLayout homePageUserIdLayout;

  @NonNull
  public final TextView homePageUserName;

  /**
   * This is the AndroidX ViewPager rather than ViewPager2, so any adapter set on it must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager homePageViewPager;

  @NonNull
  public final ImageView imgMemberBig;

  @NonNull
  public final ImageView imgMemberLevel;

  /**
   * Not a view but the binding object of an included layout, so its views are reached through that
   * object's own fields rather than from this class.
   */
  @NonNull
  public final IncludeRechargeBinding includeRecharge;

  @NonNull
  public final ImageView ivBackReturn;

  @NonNull
  public final ImageView ivEditPersonal;

  @NonNull
  public final ImageView ivUserKnight;

  @NonNull
  public final ImageView ivUserLevel;

  /**
   * A RelativeLayout despite the ll prefix, so LinearLayout-only calls such as setOrientation do
   * not compile on it.
   */
  @NonNull
  public final RelativeLayout llBottomAttentionLayout;

  @NonNull
  public final ImageView roomMessageLabelIcon1;

  @NonNull
  public final ImageView roomMessageLabelIcon2;

  @NonNull
  public final ImageView roomMessageNewcomerIcon;

  @NonNull
  public final TextView tvChatWith;

  /**
   * An ImageView despite the tv prefix, so setText calls do not compile on it.
   */
  @NonNull
  public final ImageView tvHomePageSex;

  /**
   * A ConstraintLayout container rather than a TextView.
   */
  @NonNull
  public final ConstraintLayout tvIsLiving;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserOnlineStatus;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final Banner userHomeBanner;

  /**
   * Many parameters share a declared type (ImageView appears 14 times, TextView 10 times), so
   * passing two out of order compiles but binds the wrong view. The order must match this list,
   * which is sorted by name with uppercase first.
   */
  protected ActivityHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RemoveAbleLinearLayout HomePageRelease, AppBarLayout appBarLayout, ImageView civUserHeadPhoto,
      RelativeLayout civUserHeadPhotoLayout, ConstraintLayout clTopView,
      ImageView homePageCopyUserName, TextView homePageFollowStatusView,
      CircleImageView homePageImgLive, RoundedImageView homePageIntimacyAppleHead,
      LinearLayout homePageIntimacyAppleLayout, TextView homePageIntimacyAppleLook,
      TextView homePageIntimacyAppleNumber, RelativeLayout homePageLayout,
      MarqueeView homePageLiveTitle, ImageView homePageMemberImage, TextView homePagePrettyUserName,
      TextView homePageSign, ImageView homePageSuperManageIcon, SlidingTabLayout homePageTabLayout,
      RelativeLayout homePageUserIdLayout, TextView homePageUserName, ViewPager homePageViewPager,
      ImageView imgMemberBig, ImageView imgMemberLevel, IncludeRechargeBinding includeRecharge,
      ImageView ivBackReturn, ImageView ivEditPersonal, ImageView ivUserKnight,
      ImageView ivUserLevel, RelativeLayout llBottomAttentionLayout, ImageView roomMessageLabelIcon1,
      ImageView roomMessageLabelIcon2, ImageView roomMessageNewcomerIcon, TextView tvChatWith,
      ImageView tvHomePageSex, ConstraintLayout tvIsLiving, TextView tvUserNickName,
      TextView tvUserOnlineStatus, TextView tvUserSex, Banner userHomeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HomePageRelease = HomePageRelease;
    this.appBarLayout = appBarLayout;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.civUserHeadPhotoLayout = civUserHeadPhotoLayout;
    this.clTopView = clTopView;
    this.homePageCopyUserName = homePageCopyUserName;
    this.homePageFollowStatusView = homePageFollowStatusView;
    this.homePageImgLive = homePageImgLive;
    this.homePageIntimacyAppleHead = homePageIntimacyAppleHead;
    this.homePageIntimacyAppleLayout = homePageIntimacyAppleLayout;
    this.homePageIntimacyAppleLook = homePageIntimacyAppleLook;
    this.homePageIntimacyAppleNumber = homePageIntimacyAppleNumber;
    this.homePageLayout = homePageLayout;
    this.homePageLiveTitle = homePageLiveTitle;
    this.homePageMemberImage = homePageMemberImage;
    this.homePagePrettyUserName = homePagePrettyUserName;
    this.homePageSign = homePageSign;
    this.homePageSuperManageIcon = homePageSuperManageIcon;
    this.homePageTabLayout = homePageTabLayout;
    this.homePageUserIdLayout = homePageUserIdLayout;
    this.homePageUserName = homePageUserName;
    this.homePageViewPager = homePageViewPager;
    this.imgMemberBig = imgMemberBig;
    this.imgMemberLevel = imgMemberLevel;
    // Only a reference is stored here; the included binding is built before this constructor runs
    // and handed in like the views.
    this.includeRecharge = includeRecharge;
    this.ivBackReturn = ivBackReturn;
    this.ivEditPersonal = ivEditPersonal;
    this.ivUserKnight = ivUserKnight;
    this.ivUserLevel = ivUserLevel;
    this.llBottomAttentionLayout = llBottomAttentionLayout;
    this.roomMessageLabelIcon1 = roomMessageLabelIcon1;
    this.roomMessageLabelIcon2 = roomMessageLabelIcon2;
    this.roomMessageNewcomerIcon = roomMessageNewcomerIcon;
    this.tvChatWith = tvChatWith;
    this.tvHomePageSex = tvHomePageSex;
    this.tvIsLiving = tvIsLiving;
    this.tvUserNickName = tvUserNickName;
    this.tvUserOnlineStatus = tvUserOnlineStatus;
    this.tvUserSex = tvUserSex;
    this.userHomeBanner = userHomeBanner;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. With attachToRoot true the view is also added to root;
    // otherwise the caller attaches the binding's root view.
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, null, false, component);
  }

  public static ActivityHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_homepage.
    return (ActivityHomepageBinding)bind(component, view, R.layout.activity_homepage);
  }
}
