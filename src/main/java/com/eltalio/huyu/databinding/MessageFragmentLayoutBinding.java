/*
 * Declares the typed view fields of a data-binding layout and the static entry points that create
 * or recover a binding for it. Every inflate and bind overload funnels into the ViewDataBinding
 * machinery with this layout's resource id, using the default binding component when the caller
 * gives none. The class is abstract: a subclass constructor passes the found views up to the
 * protected constructor, which stores each once in a final field. After inflation, views are
 * reached through these fields rather than by lookups.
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
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;

public abstract class MessageFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteMessageAll;

  @NonNull
  public final ImageView imgOrder;

  /**
   * This field holds a TextView even though its name starts with img, so it takes text calls, not
   * image ones.
   */
  @NonNull
  public final TextView imgSearchFriend;

  @NonNull
  public final RelativeLayout llAnnouncementLayout;

  @NonNull
  public final RelativeLayout llGuildMessageLayout;

  @NonNull
  public final RelativeLayout llRecommendMain;

  @NonNull
  public final TextView messageDynamicContent;

  @NonNull
  public final ImageView messageDynamicIcon;

  @NonNull
  public final TextView messageDynamicTime;

  @NonNull
  public final TextView messageDynamicTitle;

  @NonNull
  public final TextView messageDynamicUnread;

  @NonNull
  public final RelativeLayout messageFragmentOrderMessage;

  @NonNull
  public final RecyclerView messageHighUserRecycler;

  @NonNull
  public final ImageView messagePushCloseIcon;

  @NonNull
  public final TextView messagePushOpenBut;

  @NonNull
  public final RelativeLayout messagePushOpenLayout;

  @NonNull
  public final TextView messageSystemContent;

  @NonNull
  public final ImageView messageSystemIcon;

  @NonNull
  public final TextView messageSystemTime;

  @NonNull
  public final TextView messageSystemTitle;

  @NonNull
  public final TextView messageSystemUnread;

  @NonNull
  public final RelativeLayout rlMessageTop;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvSearchFriend;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * by it; the view arguments are positional and must arrive in exactly the order of the fields
   * they fill.
   */
  protected MessageFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteMessageAll, ImageView imgOrder, TextView imgSearchFriend,
      RelativeLayout llAnnouncementLayout, RelativeLayout llGuildMessageLayout,
      RelativeLayout llRecommendMain, TextView messageDynamicContent, ImageView messageDynamicIcon,
      TextView messageDynamicTime, TextView messageDynamicTitle, TextView messageDynamicUnread,
      RelativeLayout messageFragmentOrderMessage, RecyclerView messageHighUserRecycler,
      ImageView messagePushCloseIcon, TextView messagePushOpenBut,
      RelativeLayout messagePushOpenLayout, TextView messageSystemContent,
      ImageView messageSystemIcon, TextView messageSystemTime, TextView messageSystemTitle,
      TextView messageSystemUnread, RelativeLayout rlMessageTop, TextView tvOrderInfo,
      TextView tvOrderName, TextView tvOrderNum, TextView tvOrderTime, TextView tvSearchFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteMessageAll = deleteMessageAll;
    this.imgOrder = imgOrder;
    this.imgSearchFriend = imgSearchFriend;
    this.llAnnouncementLayout = llAnnouncementLayout;
    this.llGuildMessageLayout = llGuildMessageLayout;
    this.llRecommendMain = llRecommendMain;
    this.messageDynamicContent = messageDynamicContent;
    this.messageDynamicIcon = messageDynamicIcon;
    this.messageDynamicTime = messageDynamicTime;
    this.messageDynamicTitle = messageDynamicTitle;
    this.messageDynamicUnread = messageDynamicUnread;
    this.messageFragmentOrderMessage = messageFragmentOrderMessage;
    this.messageHighUserRecycler = messageHighUserRecycler;
    this.messagePushCloseIcon = messagePushCloseIcon;
    this.messagePushOpenBut = messagePushOpenBut;
    this.messagePushOpenLayout = messagePushOpenLayout;
    this.messageSystemContent = messageSystemContent;
    this.messageSystemIcon = messageSystemIcon;
    this.messageSystemTime = messageSystemTime;
    this.messageSystemTitle = messageSystemTitle;
    this.messageSystemUnread = messageSystemUnread;
    this.rlMessageTop = rlMessageTop;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderName = tvOrderName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvSearchFriend = tvSearchFriend;
  }

  @NonNull
  public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding created for this
    // layout, typed by the explicit generic argument.
    return ViewDataBinding.<MessageFragmentLayoutBinding>inflateInternal(inflater, R.layout.message_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and receives no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach are fixed here, matching the one-argument overload.
    return ViewDataBinding.<MessageFragmentLayoutBinding>inflateInternal(inflater, R.layout.message_fragment_layout, null, false, component);
  }

  public static MessageFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast down to this
    // class.
    return (MessageFragmentLayoutBinding)bind(component, view, R.layout.message_fragment_layout);
  }
}
