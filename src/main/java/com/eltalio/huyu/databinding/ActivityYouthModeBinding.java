/*
 * Exposes nine views of the activity_youth_mode layout as public final fields that the protected
 * constructor sets once: two EditTexts, a LinearLayout, a TitleView and five TextViews. Each
 * static inflate overload ends in inflateInternal and each bind overload in the library's bind,
 * both with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_youth_mode, exposing its id-bearing views.
 */
public abstract class ActivityYouthModeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editYouthCode;

  @NonNull
  public final EditText editYouthPassword;

  @NonNull
  public final LinearLayout llFindPassword;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEnterApp;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetYouthCode;

  @NonNull
  public final TextView tvYouthModeStatus;

  @NonNull
  public final TextView tvYouthModeSubmit;

  /**
   * The two EditText and five TextView parameters each share a type, so argument order is checked
   * only by position. For example, the subclass must pass tvYouthModeStatus fourth among the
   * TextViews, or it lands in tvYouthModeSubmit.
   */
  protected ActivityYouthModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editYouthCode,
      EditText editYouthPassword,
      LinearLayout llFindPassword,
      TitleView titleView,
      TextView tvEnterApp,
      TextView tvForgetPassword,
      TextView tvGetYouthCode,
      TextView tvYouthModeStatus,
      TextView tvYouthModeSubmit) {
    // _localFieldCount goes to the base class unchanged and sets how many observed fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.editYouthCode = editYouthCode;
    this.editYouthPassword = editYouthPassword;
    this.llFindPassword = llFindPassword;
    this.titleView = titleView;
    this.tvEnterApp = tvEnterApp;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetYouthCode = tvGetYouthCode;
    this.tvYouthModeStatus = tvYouthModeStatus;
    this.tvYouthModeSubmit = tvYouthModeSubmit;
  }

  @NonNull
  public static ActivityYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root too; with false, root, if not
    // null, is used only for the outer view's layout parameters.
    return ViewDataBinding.<ActivityYouthModeBinding>inflateInternal(inflater, R.layout.activity_youth_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the outer view's layout_width and layout_height are not applied until
    // some container adds it.
    return ViewDataBinding.<ActivityYouthModeBinding>inflateInternal(inflater, R.layout.activity_youth_mode, null, false, component);
  }

  public static ActivityYouthModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityYouthModeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the outer view of an activity_youth_mode layout; the library resolves the
    // binding from this layout id and the cast narrows it.
    return (ActivityYouthModeBinding)bind(component, view, R.layout.activity_youth_mode);
  }
}
