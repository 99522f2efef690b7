/*
 * Declares the typed views of the activity_attention_and_fans layout, an ImageView, a
 * NoScrollViewPager and a SlidingTabLayout, together with static factories that build a data
 * binding for that layout. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * variants without a component use DataBindingUtil.getDefaultComponent().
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

import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.huyu.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityAttentionAndFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fansBack;

  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  @NonNull
  public final SlidingTabLayout slidingTabLayoutFans;

  protected ActivityAttentionAndFansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fansBack, NoScrollViewPager noScrollViewPager,
      SlidingTabLayout slidingTabLayoutFans) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fansBack = fansBack;
    this.noScrollViewPager = noScrollViewPager;
    this.slidingTabLayoutFans = slidingTabLayoutFans;
  }

  @NonNull
  public static ActivityAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree and, only when attachToRoot is true,
    // also receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttentionAndFansBinding>inflateInternal(inflater, R.layout.activity_attention_and_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree that the caller can set as content or add to a
    // parent later.
    return ViewDataBinding.<ActivityAttentionAndFansBinding>inflateInternal(inflater, R.layout.activity_attention_and_fans, null, false, component);
  }

  public static ActivityAttentionAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionAndFansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If view already carries a binding tag, that binding is returned rather than a new one being
    // mapped.
    return (ActivityAttentionAndFansBinding)bind(component, view, R.layout.activity_attention_and_fans);
  }
}
