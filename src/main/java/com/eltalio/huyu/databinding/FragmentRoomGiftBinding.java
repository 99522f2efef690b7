/*
 * Declares the views of the room gift layout as fields that a subclass sets through the protected
 * constructor: a new-message TextView, the gift message RecyclerView, a RadioGroup and two
 * RadioButtons. Every inflate and bind variant ends in ViewDataBinding with the layout id
 * R.layout.fragment_room_gift. The variants that lack a component parameter first fetch
 * DataBindingUtil's default component. No listeners or variables are declared here.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;

public abstract class FragmentRoomGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatRoomNewMessage;

  @NonNull
  public final RecyclerView roomGiftMessageRecyclerView;

  @NonNull
  public final RadioButton roomGiftSwitchTitleGift;

  @NonNull
  public final RadioGroup roomGiftSwitchTitleLayout;

  @NonNull
  public final RadioButton roomGiftSwitchTitleLuck;

  /**
   * Parameters run in the same order as the fields above. The two RadioButtons share a type, so
   * swapping them would compile yet bind each field to the other button.
   */
  protected FragmentRoomGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatRoomNewMessage, RecyclerView roomGiftMessageRecyclerView,
      RadioButton roomGiftSwitchTitleGift, RadioGroup roomGiftSwitchTitleLayout,
      RadioButton roomGiftSwitchTitleLuck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomNewMessage = chatRoomNewMessage;
    this.roomGiftMessageRecyclerView = roomGiftMessageRecyclerView;
    this.roomGiftSwitchTitleGift = roomGiftSwitchTitleGift;
    this.roomGiftSwitchTitleLayout = roomGiftSwitchTitleLayout;
    this.roomGiftSwitchTitleLuck = roomGiftSwitchTitleLuck;
  }

  @NonNull
  public static FragmentRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, so root must then be non-null.
    return ViewDataBinding.<FragmentRoomGiftBinding>inflateInternal(inflater, R.layout.fragment_room_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<FragmentRoomGiftBinding>inflateInternal(inflater, R.layout.fragment_room_gift, null, false, component);
  }

  @NonNull
  public static FragmentRoomGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomGiftBinding)bind(component, view, R.layout.fragment_room_gift);
  }
}
