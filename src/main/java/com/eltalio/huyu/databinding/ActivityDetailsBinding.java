/*
 * Declares the data binding handle for the activity_details layout, with three views: a TitleView
 * and two TextViews. The concrete subclass sets them through the protected constructor. Every
 * inflate and bind overload forwards to ViewDataBinding with the activity_details layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TitleView detailsBack;

  @NonNull
  public final TextView myRoomDetails;

  @NonNull
  public final TextView myWalletDetails;

  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView detailsBack, TextView myRoomDetails, TextView myWalletDetails) {
    // The superclass keeps the root, component and local field count; the three views are stored
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsBack = detailsBack;
    this.myRoomDetails = myRoomDetails;
    this.myWalletDetails = myWalletDetails;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_details into root, attaching only when attachToRoot is true, then binds
    // the inflated tree.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for R.layout.activity_details over view. The cast expects that
    // binding to be this class.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
