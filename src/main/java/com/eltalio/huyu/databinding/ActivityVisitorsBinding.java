/*
 * Collects sixteen views of the activity_visitors layout into public final fields. Among them are
 * a RecyclerView, a SmartRefreshLayout, a TitleView and three numbered sets of ImageViews and
 * containers. A concrete subclass hands all sixteen to the protected constructor in one call,
 * after which the references never change. The static inflate overloads all end in inflateInternal
 * with this layout id and the bind overloads in the library's bind; those without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for R.layout.activity_visitors, exposing its id-bearing views.
 */
public abstract class ActivityVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgVisitorsSex1;

  @NonNull
  public final ImageView ImgVisitorsSex2;

  @NonNull
  public final ImageView ImgVisitorsSex3;

  /**
   * Typed only as View, so only View methods are available here without a cast; the same holds for
   * llvisitors2, llvisitors3, visitorsIconLayout and visitorsLayout.
   */
  @NonNull
  public final View llvisitors1;

  @NonNull
  public final View llvisitors2;

  @NonNull
  public final View llvisitors3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final ImageView visitorsIcon1;

  @NonNull
  public final ImageView visitorsIcon2;

  @NonNull
  public final ImageView visitorsIcon3;

  @NonNull
  public final View visitorsIconLayout;

  @NonNull
  public final View visitorsLayout;

  @NonNull
  public final TextView visitorsLayoutNumber;

  @NonNull
  public final SmartRefreshLayout visitorsRefreshLayout;

  /**
   * Six ImageView and five View parameters sit side by side, so a misordered argument list still
   * compiles. The subclass must follow this exact order; for example, the eleventh argument
   * becomes visitorsIcon2.
   */
  protected ActivityVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgVisitorsSex1,
      ImageView ImgVisitorsSex2,
      ImageView ImgVisitorsSex3,
      View llvisitors1,
      View llvisitors2,
      View llvisitors3,
      RecyclerView recyclerView,
      TitleView titleView,
      TextView tvFansNumber,
      ImageView visitorsIcon1,
      ImageView visitorsIcon2,
      ImageView visitorsIcon3,
      View visitorsIconLayout,
      View visitorsLayout,
      TextView visitorsLayoutNumber,
      SmartRefreshLayout visitorsRefreshLayout) {
    // _localFieldCount is handed to the base unchanged and sizes the library's table of observed
    // fields, which the subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgVisitorsSex1 = ImgVisitorsSex1;
    this.ImgVisitorsSex2 = ImgVisitorsSex2;
    this.ImgVisitorsSex3 = ImgVisitorsSex3;
    this.llvisitors1 = llvisitors1;
    this.llvisitors2 = llvisitors2;
    this.llvisitors3 = llvisitors3;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvFansNumber = tvFansNumber;
    this.visitorsIcon1 = visitorsIcon1;
    this.visitorsIcon2 = visitorsIcon2;
    this.visitorsIcon3 = visitorsIcon3;
    this.visitorsIconLayout = visitorsIconLayout;
    this.visitorsLayout = visitorsLayout;
    this.visitorsLayoutNumber = visitorsLayoutNumber;
    this.visitorsRefreshLayout = visitorsRefreshLayout;
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root as well; with false, root is
    // used only for the outer view's layout parameters, and a null root gives it none.
    return ViewDataBinding.<ActivityVisitorsBinding>inflateInternal(inflater, R.layout.activity_visitors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorsBinding>inflateInternal(inflater, R.layout.activity_visitors, null, false, component);
  }

  public static ActivityVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the outer view of an activity_visitors layout; the library picks the binding
    // by this layout id and the cast narrows the result.
    return (ActivityVisitorsBinding)bind(component, view, R.layout.activity_visitors);
  }
}
