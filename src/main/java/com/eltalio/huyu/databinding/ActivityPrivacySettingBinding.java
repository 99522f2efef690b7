/*
 * Declares the abstract binding type for R.layout.activity_privacy_setting, with nine view fields:
 * three TextViews and six CompoundButtons. A subclass constructor assigns each field once from
 * slots 1 to 9 of the mapped view array. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the overloads without a component use
 * DataBindingUtil's default component. bind wraps a view tree already inflated from this layout.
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
 * Data-binding base for R.layout.activity_privacy_setting, exposing its id-bearing views.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the array that ActivityPrivacySettingBindingImpl maps.
   */
  @NonNull
  public final TextView joinRoomLevel;

  /**
   * Set from slot 2 of the mapped array.
   */
  @NonNull
  public final TextView memberOnlineNotifyLevel;

  /**
   * Set from slot 3, which is mapped from R.id.member_online_notify_switch, so this field name
   * does not match the id's spelling.
   */
  @NonNull
  public final CompoundButton memberOnlineNotifySwitch;

  /**
   * Typed as CompoundButton, so any subclass the layout places under this id passes the subclass's
   * cast. The field is set from slot 4.
   */
  @NonNull
  public final CompoundButton performanceMode;

  /**
   * Set from slot 5 of the mapped array.
   */
  @NonNull
  public final CompoundButton privacyJoinHome;

  /**
   * Set from slot 6 of the mapped array.
   */
  @NonNull
  public final CompoundButton privacyLocation;

  /**
   * Set from slot 7 of the mapped array.
   */
  @NonNull
  public final CompoundButton privacyRechargeDismiss;

  /**
   * Set from slot 8 of the mapped array.
   */
  @NonNull
  public final CompoundButton privatePush;

  /**
   * Set from slot 9 of the mapped array.
   */
  @NonNull
  public final TextView rechargeStartLevel;

  /**
   * The parameters follow slot order 1 through 9, and the subclass casts slots in this same order.
   * _localFieldCount reaches ViewDataBinding as 0.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView joinRoomLevel,
      TextView memberOnlineNotifyLevel,
      CompoundButton memberOnlineNotifySwitch,
      CompoundButton performanceMode,
      CompoundButton privacyJoinHome,
      CompoundButton privacyLocation,
      CompoundButton privacyRechargeDismiss,
      CompoundButton privatePush,
      TextView rechargeStartLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinRoomLevel = joinRoomLevel;
    this.memberOnlineNotifyLevel = memberOnlineNotifyLevel;
    this.memberOnlineNotifySwitch = memberOnlineNotifySwitch;
    this.performanceMode = performanceMode;
    this.privacyJoinHome = privacyJoinHome;
    this.privacyLocation = privacyLocation;
    this.privacyRechargeDismiss = privacyRechargeDismiss;
    this.privatePush = privatePush;
    this.rechargeStartLevel = rechargeStartLevel;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the returned view has no parent layout parameters and is
    // detached.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  /**
   * Binds the existing tree with DataBindingUtil's default component.
   */
  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_privacy_setting.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
