/*
 * Defines the change-mobile screen's binding type with six final view fields, two EditTexts, three
 * TextViews and a TitleView, all set once by the protected constructor. The inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.activity_change_mobile_phone, supplying
 * DataBindingUtil's default component when none is passed, and the bind overloads attach the same
 * type to a view already inflated.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_change_mobile_phone, exposing its id-bearing views.
 */
public abstract class ActivityChangeMobilePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNewMobile;

  @NonNull
  public final EditText editOldCode;

  /**
   * TitleView comes from the base_library package, not the platform, so this type depends on it.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final TextView tvGetOldCode;

  @NonNull
  public final TextView tvOldMobile;

  /**
   * Views come in field-name order, not slot order; the subclass must pass each from the matching
   * slot.
   */
  protected ActivityChangeMobilePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNewMobile,
      EditText editOldCode,
      TitleView titleView,
      TextView tvChangeMobile,
      TextView tvGetOldCode,
      TextView tvOldMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNewMobile = editNewMobile;
    this.editOldCode = editOldCode;
    this.titleView = titleView;
    this.tvChangeMobile = tvChangeMobile;
    this.tvGetOldCode = tvGetOldCode;
    this.tvOldMobile = tvOldMobile;
  }

  @NonNull
  public static ActivityChangeMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChangeMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; the binding's root is the inflated
    // view.
    return ViewDataBinding.<ActivityChangeMobilePhoneBinding>inflateInternal(inflater, R.layout.activity_change_mobile_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChangeMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until added to one.
    return ViewDataBinding.<ActivityChangeMobilePhoneBinding>inflateInternal(inflater, R.layout.activity_change_mobile_phone, null, false, component);
  }

  public static ActivityChangeMobilePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChangeMobilePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_change_mobile_phone rather than inflating anew.
    return (ActivityChangeMobilePhoneBinding)bind(component, view, R.layout.activity_change_mobile_phone);
  }
}
