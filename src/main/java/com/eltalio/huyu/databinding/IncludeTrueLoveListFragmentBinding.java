/*
 * Gives typed access to include_true_love_list_fragment, whose one id-bearing view is a
 * RecyclerView exposed as a final field. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is supplied. The bind overloads instead wrap a view that was already inflated.
 * A subclass provides the RecyclerView through the protected constructor.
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
 * Data-binding base for R.layout.include_true_love_list_fragment, exposing its id-bearing views.
 */
public abstract class IncludeTrueLoveListFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found under R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count is passed through untouched; the shown subclass uses 0.
   */
  protected IncludeTrueLoveListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeTrueLoveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeTrueLoveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated layout as a child only if attachToRoot is true; otherwise root is
    // used only as the parent during inflation.
    return ViewDataBinding.<IncludeTrueLoveListFragmentBinding>inflateInternal(inflater, R.layout.include_true_love_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTrueLoveListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeTrueLoveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a tree that belongs to no view group yet.
    return ViewDataBinding.<IncludeTrueLoveListFragmentBinding>inflateInternal(inflater, R.layout.include_true_love_list_fragment, null, false, component);
  }

  public static IncludeTrueLoveListFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated, this attaches a binding instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeTrueLoveListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by this layout id; the base result is cast to this type.
    return (IncludeTrueLoveListFragmentBinding)bind(component, view, R.layout.include_true_love_list_fragment);
  }
}
