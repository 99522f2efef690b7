/*
 * Gives typed access to the one id-bearing TextView of R.layout.activity_game_list and offers the
 * ways to create this binding. The inflate overloads without a component supply DataBindingUtil's
 * default component and end in inflateInternal with that layout id. bind does the same for a view
 * that has already been inflated from this layout.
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
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_game_list, exposing its id-bearing views.
 */
public abstract class ActivityGameListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; ActivityGameListBindingImpl supplies it from mapped slot 1.
   */
  @NonNull
  public final TextView gameListJumpAndCreate;

  protected ActivityGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameListJumpAndCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameListJumpAndCreate = gameListJumpAndCreate;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameListBinding>inflateInternal(inflater, R.layout.activity_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attributes on the layout root that need parent layout parameters have
    // nothing to apply to.
    return ViewDataBinding.<ActivityGameListBinding>inflateInternal(inflater, R.layout.activity_game_list, null, false, component);
  }

  public static ActivityGameListBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from activity_game_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameListBinding)bind(component, view, R.layout.activity_game_list);
  }
}
