/*
 * Typed view handles and factories for the activity_new_web layout. The seven public final fields
 * cover the back images, the close image, the title text, two relative layouts and an
 * MBridgeWebView. A subclass supplies these views through the protected constructor. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.activity_new_web, and each bind
 * overload reaches ViewDataBinding.bind. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.R;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;

public abstract class ActivityNewWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatRoomLayoutBack;

  @NonNull
  public final ImageView webBack;

  @NonNull
  public final ImageView webClose;

  @NonNull
  public final RelativeLayout webLayout;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final RelativeLayout webTitleLayout;

  @NonNull
  public final MBridgeWebView webView;

  /**
   * Views arrive in alphabetical field order, starting with chatRoomLayoutBack and ending with
   * webView. A subclass must match this order, since several parameters share a type and a swap
   * would still compile.
   */
  protected ActivityNewWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatRoomLayoutBack, ImageView webBack, ImageView webClose,
      RelativeLayout webLayout, TextView webTitle, RelativeLayout webTitleLayout,
      MBridgeWebView webView) {
    // The base class is set up with component, root and observed-field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomLayoutBack = chatRoomLayoutBack;
    this.webBack = webBack;
    this.webClose = webClose;
    this.webLayout = webLayout;
    this.webTitle = webTitle;
    this.webTitleLayout = webTitleLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root and attachToRoot pass straight through to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pinning the layout id here keeps every inflate overload producing the same tree.
    return ViewDataBinding.<ActivityNewWebBinding>inflateInternal(inflater, R.layout.activity_new_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent and no attach, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit null and false give the same detached result as the one-argument overload.
    return ViewDataBinding.<ActivityNewWebBinding>inflateInternal(inflater, R.layout.activity_new_web, null, false, component);
  }

  public static ActivityNewWebBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_new_web, as ViewDataBinding picks the binding
    // class by this layout id.
    return (ActivityNewWebBinding)bind(component, view, R.layout.activity_new_web);
  }
}
