/*
 * Gives typed access to the activity_touch_image layout. The inflate overloads build a new view
 * tree from the layout resource, and bind wraps a tree that was already inflated. Each overload
 * without a component argument hands DataBindingUtil's default component to its deprecated twin,
 * which does the work through ViewDataBinding. The constructor keeps the one id-bearing view in a
 * final field, so it stays fixed for the binding's lifetime.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_touch_image, exposing its id-bearing views.
 */
public abstract class ActivityTouchImageBinding extends ViewDataBinding {
  /**
   * The subclass fills this from binding slot 1, and it never changes after construction.
   */
  @NonNull
  public final ImageView touchImage;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityTouchImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView touchImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchImage = touchImage;
  }

  @NonNull
  public static ActivityTouchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTouchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree stays
    // detached.
    return ViewDataBinding.<ActivityTouchImageBinding>inflateInternal(inflater, R.layout.activity_touch_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTouchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTouchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false builds the tree without a parent, so the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<ActivityTouchImageBinding>inflateInternal(inflater, R.layout.activity_touch_image, null, false, component);
  }

  public static ActivityTouchImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTouchImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_touch_image.
    return (ActivityTouchImageBinding)bind(component, view, R.layout.activity_touch_image);
  }
}
