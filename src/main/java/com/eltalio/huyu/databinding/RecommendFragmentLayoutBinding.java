/*
 * Holds typed references to the sixteen views of recommend_fragment_layout and offers static entry
 * points that inflate or bind that layout through the data binding library. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.recommend_fragment_layout; they differ
 * only in parent, attach flag and component. Both bind overloads end in ViewDataBinding.bind with
 * the same layout id. The widget fields are final and set once by the subclass constructor, so
 * callers read them directly after inflating or binding.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.custom.NewCustomRVPIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RecommendFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout homeRecommendBarrageLayout;

  @NonNull
  public final View homeRecommendBarrageTop;

  @NonNull
  public final TextView homeRecommendHeadLineName;

  @NonNull
  public final CircleImageView homeRecommendHeadLinePhoto;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llRecommendMain;

  @NonNull
  public final NewCustomRVPIndicator newSlidingTabLayout;

  @NonNull
  public final ViewPager noScrollViewPager;

  @NonNull
  public final LottieAnimationView recommendAnimationView;

  @NonNull
  public final ImageView recommendCreateRoom;

  @NonNull
  public final RecyclerView recommendGoodRoomRv;

  @NonNull
  public final SmartRefreshLayout recommendRefreshLayout;

  @NonNull
  public final RecyclerView recommendWebRv;

  @NonNull
  public final TextView tvHomeSearch;

  /**
   * _localFieldCount goes straight to ViewDataBinding; RecommendFragmentLayoutBindingImpl passes
   * 0. Each widget argument is stored unchanged, so an argument passed in the wrong position only
   * shows up when a caller uses that field.
   */
  protected RecommendFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, RelativeLayout homeRecommendBarrageLayout,
      View homeRecommendBarrageTop, TextView homeRecommendHeadLineName,
      CircleImageView homeRecommendHeadLinePhoto, ImageView imgLeft, LinearLayout llRecommendMain,
      NewCustomRVPIndicator newSlidingTabLayout, ViewPager noScrollViewPager,
      LottieAnimationView recommendAnimationView, ImageView recommendCreateRoom,
      RecyclerView recommendGoodRoomRv, SmartRefreshLayout recommendRefreshLayout,
      RecyclerView recommendWebRv, TextView tvHomeSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.homeRecommendBarrageLayout = homeRecommendBarrageLayout;
    this.homeRecommendBarrageTop = homeRecommendBarrageTop;
    this.homeRecommendHeadLineName = homeRecommendHeadLineName;
    this.homeRecommendHeadLinePhoto = homeRecommendHeadLinePhoto;
    this.imgLeft = imgLeft;
    this.llRecommendMain = llRecommendMain;
    this.newSlidingTabLayout = newSlidingTabLayout;
    this.noScrollViewPager = noScrollViewPager;
    this.recommendAnimationView = recommendAnimationView;
    this.recommendCreateRoom = recommendCreateRoom;
    this.recommendGoodRoomRv = recommendGoodRoomRv;
    this.recommendRefreshLayout = recommendRefreshLayout;
    this.recommendWebRv = recommendWebRv;
    this.tvHomeSearch = tvHomeSearch;
  }

  /**
   * Uses the default component from DataBindingUtil. root, when given, supplies layout params for
   * the inflated view, and attachToRoot decides whether the new view is also added to root.
   */
  @NonNull
  public static RecommendFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component given here is handed to inflateInternal together with the layout id; the
   * three-argument overload reaches this one with the default component.
   */
  @NonNull
  @Deprecated
  public static RecommendFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendFragmentLayoutBinding>inflateInternal(inflater, R.layout.recommend_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container until the caller adds the view somewhere.
   */
  @NonNull
  public static RecommendFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the view is neither sized against a parent nor attached; the caller owns
    // where it goes.
    return ViewDataBinding.<RecommendFragmentLayoutBinding>inflateInternal(inflater, R.layout.recommend_fragment_layout, null, false, component);
  }

  /**
   * For a view of this layout that is already inflated; the default component is filled in and the
   * work goes to the two-argument bind.
   */
  public static RecommendFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the result is cast to
    // this type before it is returned.
    return (RecommendFragmentLayoutBinding)bind(component, view, R.layout.recommend_fragment_layout);
  }
}
