/*
 * Holds typed references to the 34 views of a data-binding layout, mostly image, text,
 * linear-layout and list views, plus one plain View. Creation goes through ViewDataBinding: the
 * inflate overloads pass this layout's id to inflateInternal and the bind overloads pass it to the
 * static bind, each filling in the default binding component when none is given. The abstract type
 * fixes the field set; a subclass constructor supplies the views, and the protected constructor
 * copies each into a final field in parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;

public abstract class MineFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMemberLevel;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserKnight;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llAttentionLayout;

  @NonNull
  public final LinearLayout llFansLayout;

  @NonNull
  public final LinearLayout llKnighthoodLayout;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llVipLayout;

  @NonNull
  public final LinearLayout llVisitorsLayout;

  @NonNull
  public final LinearLayout llWalletLayout;

  @NonNull
  public final ImageView mineFragmentCopyUserName;

  @NonNull
  public final ImageView mineFragmentGuildIcon;

  @NonNull
  public final ImageView mineFragmentMemberView;

  @NonNull
  public final TextView mineFragmentPrettyUserName;

  @NonNull
  public final LinearLayout mineFragmentUserIdLayout;

  @NonNull
  public final RelativeLayout mineFragmentUserNameLayout;

  @NonNull
  public final ImageView mineNex;

  @NonNull
  public final RecyclerView mineRecyclerView;

  @NonNull
  public final RecyclerView mineRvMore;

  @NonNull
  public final ImageView mineSuperManageIcon;

  @NonNull
  public final ImageView roomMessageLabelIcon1;

  @NonNull
  public final ImageView roomMessageLabelIcon2;

  @NonNull
  public final ImageView roomMessageNewcomerIcon;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvMUNumber;

  @NonNull
  public final TextView tvMineInvitation;

  @NonNull
  public final TextView tvUserNickName;

  /**
   * Holds an ImageView despite the tv prefix, so it takes image calls, not text ones.
   */
  @NonNull
  public final ImageView tvUserSex;

  @NonNull
  public final TextView tvVisitorNumber;

  /**
   * The view parameters are positional and share a few types, so swapping two of the same type
   * would still compile yet wire the wrong views; this order must stay in step with the subclass
   * call that supplies them.
   */
  protected MineFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMemberLevel, ImageView ivSetting, ImageView ivUserAvatar, ImageView ivUserKnight,
      ImageView ivUserLevel, LinearLayout llAttentionLayout, LinearLayout llFansLayout,
      LinearLayout llKnighthoodLayout, LinearLayout llMine, LinearLayout llShop,
      LinearLayout llVipLayout, LinearLayout llVisitorsLayout, LinearLayout llWalletLayout,
      ImageView mineFragmentCopyUserName, ImageView mineFragmentGuildIcon,
      ImageView mineFragmentMemberView, TextView mineFragmentPrettyUserName,
      LinearLayout mineFragmentUserIdLayout, RelativeLayout mineFragmentUserNameLayout,
      ImageView mineNex, RecyclerView mineRecyclerView, RecyclerView mineRvMore,
      ImageView mineSuperManageIcon, ImageView roomMessageLabelIcon1,
      ImageView roomMessageLabelIcon2, ImageView roomMessageNewcomerIcon, View topView,
      TextView tvAttentionNumber, TextView tvFansNumber, TextView tvMUNumber,
      TextView tvMineInvitation, TextView tvUserNickName, ImageView tvUserSex,
      TextView tvVisitorNumber) {
    // Hands the root and the observable-field count to ViewDataBinding before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMemberLevel = imgMemberLevel;
    this.ivSetting = ivSetting;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserKnight = ivUserKnight;
    this.ivUserLevel = ivUserLevel;
    this.llAttentionLayout = llAttentionLayout;
    this.llFansLayout = llFansLayout;
    this.llKnighthoodLayout = llKnighthoodLayout;
    this.llMine = llMine;
    this.llShop = llShop;
    this.llVipLayout = llVipLayout;
    this.llVisitorsLayout = llVisitorsLayout;
    this.llWalletLayout = llWalletLayout;
    this.mineFragmentCopyUserName = mineFragmentCopyUserName;
    this.mineFragmentGuildIcon = mineFragmentGuildIcon;
    this.mineFragmentMemberView = mineFragmentMemberView;
    this.mineFragmentPrettyUserName = mineFragmentPrettyUserName;
    this.mineFragmentUserIdLayout = mineFragmentUserIdLayout;
    this.mineFragmentUserNameLayout = mineFragmentUserNameLayout;
    this.mineNex = mineNex;
    this.mineRecyclerView = mineRecyclerView;
    this.mineRvMore = mineRvMore;
    this.mineSuperManageIcon = mineSuperManageIcon;
    this.roomMessageLabelIcon1 = roomMessageLabelIcon1;
    this.roomMessageLabelIcon2 = roomMessageLabelIcon2;
    this.roomMessageNewcomerIcon = roomMessageNewcomerIcon;
    this.topView = topView;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvFansNumber = tvFansNumber;
    this.tvMUNumber = tvMUNumber;
    this.tvMineInvitation = tvMineInvitation;
    this.tvUserNickName = tvUserNickName;
    this.tvUserSex = tvUserSex;
    this.tvVisitorNumber = tvVisitorNumber;
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component from DataBindingUtil; callers that never registered one get null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the binding for the
    // inflated layout is returned, not one for the parent.
    return ViewDataBinding.<MineFragmentLayoutBinding>inflateInternal(inflater, R.layout.mine_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attachment.
    return ViewDataBinding.<MineFragmentLayoutBinding>inflateInternal(inflater, R.layout.mine_fragment_layout, null, false, component);
  }

  public static MineFragmentLayoutBinding bind(@NonNull View view) {
    // Use for a view already inflated from this layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns the base ViewDataBinding type, so the result is cast down to this
    // class.
    return (MineFragmentLayoutBinding)bind(component, view, R.layout.mine_fragment_layout);
  }
}
