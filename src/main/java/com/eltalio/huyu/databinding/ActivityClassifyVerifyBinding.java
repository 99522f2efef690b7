/*
 * Defines the classify-verify screen's binding type, holding two views in final fields set once by
 * the protected constructor. The inflate overloads pass R.layout.activity_classify_verify to
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is given,
 * and the bind overloads attach the type to a view already inflated from that layout.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_classify_verify, exposing its id-bearing views.
 */
public abstract class ActivityClassifyVerifyBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast before using anything beyond the View API; the same
   * holds for classifyVerifyPeopleLayout.
   */
  @NonNull
  public final View classifyVerifyFastLayout;

  @NonNull
  public final View classifyVerifyPeopleLayout;

  /**
   * _localFieldCount is how many observable fields the binding watches; it is passed straight to
   * ViewDataBinding.
   */
  protected ActivityClassifyVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View classifyVerifyFastLayout,
      View classifyVerifyPeopleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyVerifyFastLayout = classifyVerifyFastLayout;
    this.classifyVerifyPeopleLayout = classifyVerifyPeopleLayout;
  }

  @NonNull
  public static ActivityClassifyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassifyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyVerifyBinding>inflateInternal(inflater, R.layout.activity_classify_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassifyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyVerifyBinding>inflateInternal(inflater, R.layout.activity_classify_verify, null, false, component);
  }

  public static ActivityClassifyVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityClassifyVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of activity_classify_verify instead of inflating a new one.
    return (ActivityClassifyVerifyBinding)bind(component, view, R.layout.activity_classify_verify);
  }
}
