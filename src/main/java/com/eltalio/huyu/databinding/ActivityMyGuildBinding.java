/*
 * Typed view handles and factories for the activity_my_guild layout. The three public final fields
 * hold the circular head photo, the back image and the title bar. The Impl subclass fills them
 * through the protected constructor after it has walked the inflated tree. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_my_guild. When
 * the caller gives no component, DataBindingUtil's default one is used.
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

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyGuildBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserHeadPhoto;

  @NonNull
  public final ImageView ivBackReturn;

  @NonNull
  public final TitleView titleView;

  /**
   * Receives views that a subclass has already found in the inflated tree, so no lookup happens
   * here. _localFieldCount is handed to ViewDataBinding unchanged, and ActivityMyGuildBindingImpl
   * passes 0.
   */
  protected ActivityMyGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserHeadPhoto, ImageView ivBackReturn, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.ivBackReturn = ivBackReturn;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one. The root and attachToRoot
    // arguments keep the meaning they have for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass the same layout id, so the view tree and the binding class always
    // match.
    return ViewDataBinding.<ActivityMyGuildBinding>inflateInternal(inflater, R.layout.activity_my_guild, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Layout params that would come from a container are therefore not
    // applied, and the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGuildBinding>inflateInternal(inflater, R.layout.activity_my_guild, null, false, component);
  }

  public static ActivityMyGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGuildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_guild, because ViewDataBinding
    // resolves the binding class from this layout id.
    return (ActivityMyGuildBinding)bind(component, view, R.layout.activity_my_guild);
  }
}
