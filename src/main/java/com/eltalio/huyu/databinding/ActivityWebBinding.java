/*
 * Holds the five id-bearing views of the activity_web layout as final fields, filled once by the
 * protected constructor; among them are an MBridgeWebView, the webTitle TextView and the webBack
 * ImageView. The static inflate overloads all end in inflateInternal and the bind overloads in the
 * library's bind, each with this layout id. Those without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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
import com.eltalio.huyu.R;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;

/**
 * Data-binding base for R.layout.activity_web, exposing its id-bearing views.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Field names are camelCase while two layout ids use underscores: webBack comes from web_back
   * and webTitle from web_title.
   */
  @NonNull
  public final ImageView webBack;

  /**
   * Typed only as View, so any subclass-specific method needs a cast.
   */
  @NonNull
  public final View webImgMore;

  @NonNull
  public final TextView webMore;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final MBridgeWebView webView;

  /**
   * webMore and webTitle are both TextView, so passing them in swapped order compiles but leaves
   * each field on the other view.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView webBack,
      View webImgMore,
      TextView webMore,
      TextView webTitle,
      MBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webBack = webBack;
    this.webImgMore = webImgMore;
    this.webMore = webMore;
    this.webTitle = webTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are also added to root; with false, root, when
    // given, only shapes the outer view's layout parameters.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the outer view of an activity_web layout; the library resolves the
    // binding from that layout id before this cast.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
