/*
 * Declares the abstract binding type for R.layout.activity_personal_info, whose five view fields
 * are assigned once by a subclass constructor from the mapped view array. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. bind instead wraps a view tree that was
 * already inflated from the same layout.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_personal_info, exposing its id-bearing views.
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  /**
   * Set from slot 3 of the array that ActivityPersonalInfoBindingImpl maps.
   */
  @NonNull
  public final EditText editNickName;

  /**
   * Set from slot 4 of the mapped array.
   */
  @NonNull
  public final EditText editSignature;

  /**
   * Set from slot 2 of the mapped array.
   */
  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * Set from slot 1 of the mapped array.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * Set from slot 5 of the mapped array.
   */
  @NonNull
  public final TextView tvSaveInfo;

  /**
   * The parameter order here fixes the order in which the subclass passes its casts.
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 because it
   * observes nothing.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNickName,
      EditText editSignature,
      ImageView ivUserAvatar,
      TitleView titleView,
      TextView tvSaveInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNickName = editNickName;
    this.editSignature = editSignature;
    this.ivUserAvatar = ivUserAvatar;
    this.titleView = titleView;
    this.tvSaveInfo = tvSaveInfo;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component for the existing view tree.
   */
  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type is valid only for a view inflated from activity_personal_info,
    // matching the layout id passed here.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
