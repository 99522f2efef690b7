/*
 * Declares the data-binding type for send_expression_layout, whose only bound child is a
 * RecyclerViewAtViewPager2. Every static factory funnels into ViewDataBinding: the inflate
 * overloads go to inflateInternal with this layout id, and the bind overloads go to
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the instance returned by those calls is cast to this
 * type.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.base_library.view.RecyclerViewAtViewPager2;
import com.eltalio.huyu.R;

public abstract class SendExpressionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 sendExpressionLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields this
   * binding tracks.
   */
  protected SendExpressionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager2 sendExpressionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendExpressionLayout = sendExpressionLayout;
  }

  @NonNull
  public static SendExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendExpressionLayoutBinding>inflateInternal(inflater, R.layout.send_expression_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SendExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendExpressionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent-less form inflates detached, with no container to take layout params from.
    return ViewDataBinding.<SendExpressionLayoutBinding>inflateInternal(inflater, R.layout.send_expression_layout, null, false, component);
  }

  public static SendExpressionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendExpressionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (SendExpressionLayoutBinding)bind(component, view, R.layout.send_expression_layout);
  }
}
