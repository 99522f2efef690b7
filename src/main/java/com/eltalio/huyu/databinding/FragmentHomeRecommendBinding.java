/*
 * Gives typed access to the five id-bearing views of the home-recommend layout: two RecyclerViews,
 * a pager, a banner and a custom indicator. Instances come either from inflating
 * R.layout.fragment_home_recommend or from binding a view already inflated from it; each overload
 * without a component argument passes DataBindingUtil's default component to a deprecated
 * Object-typed overload that calls ViewDataBinding. The protected constructor receives views that
 * a subclass has found and stores them in final fields.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.custom.CustomRVPIndicator;
import com.youth.banner.Banner;

/**
 * Data-binding base for R.layout.fragment_home_recommend, exposing its id-bearing views.
 */
public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeGameAndStarRecommend;

  @NonNull
  public final NoScrollViewPager homeRecommendScrollPage;

  @NonNull
  public final Banner lookBanner;

  @NonNull
  public final CustomRVPIndicator lookTabLayout;

  @NonNull
  public final RecyclerView rvGoodPerson;

  /**
   * homeGameAndStarRecommend and rvGoodPerson are both RecyclerView, so the compiler cannot catch
   * them being passed in each other's position.
   */
  protected FragmentHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeGameAndStarRecommend,
      NoScrollViewPager homeRecommendScrollPage,
      Banner lookBanner,
      CustomRVPIndicator lookTabLayout,
      RecyclerView rvGoodPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeGameAndStarRecommend = homeGameAndStarRecommend;
    this.homeRecommendScrollPage = homeRecommendScrollPage;
    this.lookBanner = lookBanner;
    this.lookTabLayout = lookTabLayout;
    this.rvGoodPerson = rvGoodPerson;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, inflation adds the view to root; with false,
    // root only lends layout parameters.
    return ViewDataBinding.<FragmentHomeRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so its root comes back unattached for the caller to
    // place.
    return ViewDataBinding.<FragmentHomeRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_recommend, null, false, component);
  }

  public static FragmentHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root view of an inflated fragment_home_recommend layout; the looked-up binding
    // is cast to this type.
    return (FragmentHomeRecommendBinding)bind(component, view, R.layout.fragment_home_recommend);
  }
}
