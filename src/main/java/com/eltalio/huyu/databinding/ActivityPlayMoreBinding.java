/*
 * Declares the abstract binding type for R.layout.activity_play_more, with one RecyclerView field
 * assigned once by a subclass constructor. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component use
 * DataBindingUtil's default component. bind wraps a tree that was already inflated from this
 * layout, and the result is cast to this type.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_play_more, exposing its id-bearing views.
 */
public abstract class ActivityPlayMoreBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the array that ActivityPlayMoreBindingImpl maps from R.id.playMoreRecycler.
   */
  @NonNull
  public final RecyclerView playMoreRecycler;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected ActivityPlayMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView playMoreRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playMoreRecycler = playMoreRecycler;
  }

  @NonNull
  public static ActivityPlayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPlayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters and the inflated view stays
    // unattached.
    return ViewDataBinding.<ActivityPlayMoreBinding>inflateInternal(inflater, R.layout.activity_play_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPlayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned view has no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityPlayMoreBinding>inflateInternal(inflater, R.layout.activity_play_more, null, false, component);
  }

  public static ActivityPlayMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPlayMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from activity_play_more.
    return (ActivityPlayMoreBinding)bind(component, view, R.layout.activity_play_more);
  }
}
