/*
 * Abstract binding for R.layout.activity_setting that exposes two CompoundButtons and two
 * TextViews as final fields, set once in the constructor. Each inflate overload without a
 * component adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That
 * overload takes the component as Object and calls ViewDataBinding.inflateInternal with this
 * layout id. bind(View) forwards the same way to ViewDataBinding.bind. Subclasses supply the view
 * instances.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_setting, exposing its id-bearing views.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Typed as CompoundButton, as is whiteMode, so either may be any checkable button that the
   * layout uses.
   */
  @NonNull
  public final CompoundButton receivePrivateChatSwitch;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCacheText;

  @NonNull
  public final CompoundButton whiteMode;

  /**
   * The four views must come in the order receivePrivateChatSwitch, tvAppVersion, tvCacheText,
   * whiteMode; the subclass passes 0 for _localFieldCount.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompoundButton receivePrivateChatSwitch,
      TextView tvAppVersion,
      TextView tvCacheText,
      CompoundButton whiteMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receivePrivateChatSwitch = receivePrivateChatSwitch;
    this.tvAppVersion = tvAppVersion;
    this.tvCacheText = tvCacheText;
    this.whiteMode = whiteMode;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so nothing is attached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
