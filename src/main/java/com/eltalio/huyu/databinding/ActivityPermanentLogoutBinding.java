/*
 * Exposes five id-bearing views of R.layout.activity_permanent_logout, including a TitleView from
 * the base library, as final fields set once through the protected constructor. The inflate and
 * bind overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the overloads that take it as Object. Those pass R.layout.activity_permanent_logout to
 * ViewDataBinding, which creates the binding. Callers reach the views through the fields after
 * inflate or bind.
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
 * Data-binding base for R.layout.activity_permanent_logout, exposing its id-bearing views.
 */
public abstract class ActivityPermanentLogoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editLogoutCode;

  /**
   * Typed as the base library's TitleView rather than a platform widget.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetLogoutCode;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLogoutMobile;

  /**
   * The three TextViews come last in a fixed order; passing them in another order would bind
   * tvGetLogoutCode, tvLogout and tvLogoutMobile to the wrong views with no error.
   */
  protected ActivityPermanentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editLogoutCode,
      TitleView titleView,
      TextView tvGetLogoutCode,
      TextView tvLogout,
      TextView tvLogoutMobile) {
    // The base is initialised before any view field; each field is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.editLogoutCode = editLogoutCode;
    this.titleView = titleView;
    this.tvGetLogoutCode = tvGetLogoutCode;
    this.tvLogout = tvLogout;
    this.tvLogoutMobile = tvLogoutMobile;
  }

  @NonNull
  public static ActivityPermanentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is null unless one has been set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPermanentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityPermanentLogoutBinding>inflateInternal(inflater, R.layout.activity_permanent_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermanentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPermanentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermanentLogoutBinding>inflateInternal(inflater, R.layout.activity_permanent_logout, null, false, component);
  }

  public static ActivityPermanentLogoutBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_permanent_logout layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPermanentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding ViewDataBinding returns for this layout is cast here, so it must extend this
    // class.
    return (ActivityPermanentLogoutBinding)bind(component, view, R.layout.activity_permanent_logout);
  }
}
