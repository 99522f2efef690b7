/*
 * Exposes the container, the radio group and its two radio buttons of the home-interface layout as
 * final fields, and creates instances either by inflating that layout or by binding a view that
 * already shows it. The plain inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated Object-typed overloads, which do the work through ViewDataBinding with
 * R.layout.fragment_home_interface. Fields are set once by the protected constructor from a
 * subclass that has located the views.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.fragment_home_interface, exposing its id-bearing views.
 */
public abstract class FragmentHomeInterfaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeInterfaceFrameLayout;

  @NonNull
  public final RadioGroup homeInterfaceRadioGroup;

  @NonNull
  public final RadioButton homeInterfaceRadioHome;

  @NonNull
  public final RadioButton homeInterfaceRadioRecommend;

  /**
   * The two RadioButton parameters sit next to each other, so passing them in swapped order
   * compiles but exposes each button under the other's name.
   */
  protected FragmentHomeInterfaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeInterfaceFrameLayout,
      RadioGroup homeInterfaceRadioGroup,
      RadioButton homeInterfaceRadioHome,
      RadioButton homeInterfaceRadioRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeInterfaceFrameLayout = homeInterfaceFrameLayout;
    this.homeInterfaceRadioGroup = homeInterfaceRadioGroup;
    this.homeInterfaceRadioHome = homeInterfaceRadioHome;
    this.homeInterfaceRadioRecommend = homeInterfaceRadioRecommend;
  }

  @NonNull
  public static FragmentHomeInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout's view is added to root during
    // inflation; otherwise it comes back detached.
    return ViewDataBinding.<FragmentHomeInterfaceBinding>inflateInternal(inflater, R.layout.fragment_home_interface, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and takes no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentHomeInterfaceBinding>inflateInternal(inflater, R.layout.fragment_home_interface, null, false, component);
  }

  public static FragmentHomeInterfaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeInterfaceBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_home_interface layout; the result is cast to
    // this type.
    return (FragmentHomeInterfaceBinding)bind(component, view, R.layout.fragment_home_interface);
  }
}
