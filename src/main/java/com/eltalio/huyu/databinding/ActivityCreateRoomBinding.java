/*
 * Declares the typed handle for the activity_create_room layout under the data binding library.
 * Nineteen public final fields hold the layout's views, and a subclass fills them through the
 * protected constructor. The static inflate and bind methods don't look views up themselves; each
 * forwards to ViewDataBinding with the layout resource id and a binding component, and that call
 * builds the concrete subclass and maps the views. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so instances come from ActivityCreateRoomBindingImpl, reached through inflate or bind.
 */
public abstract class ActivityCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWheatUpOrDownLayout;

  @NonNull
  public final ImageView createRoomGameBack;

  /**
   * Held as a plain View, as is createRoomMakeFriendsBackGroup, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View createRoomGameBackGroup;

  @NonNull
  public final ImageView createRoomMakeFriendsBack;

  @NonNull
  public final View createRoomMakeFriendsBackGroup;

  @NonNull
  public final LinearLayout createRoomModeLayout;

  @NonNull
  public final TitleView createRoomTitle;

  @NonNull
  public final EditText editRoomDesc;

  @NonNull
  public final EditText editRoomName;

  @NonNull
  public final ImageView ivRefreshRoomID;

  /**
   * Held as a Switch, so its checked state is read and set through Switch methods.
   */
  @NonNull
  public final Switch ivWheatUpOrDown;

  @NonNull
  public final RecyclerView roomBgRecyclerView;

  @NonNull
  public final RoundedImageView rvRoomBackground;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvRoomCategory;

  @NonNull
  public final TextView tvRoomHeadHit;

  @NonNull
  public final TextView tvRoomIdCode;

  @NonNull
  public final TextView tvRoomIdLeft;

  @NonNull
  public final TextView tvTextDescNumber;

  /**
   * _localFieldCount sizes how many observable fields the superclass can watch. The arguments are
   * stored as given, with no null checks here; the subclass passes views already mapped from the
   * tree.
   */
  protected ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWheatUpOrDownLayout, ImageView createRoomGameBack,
      View createRoomGameBackGroup, ImageView createRoomMakeFriendsBack,
      View createRoomMakeFriendsBackGroup, LinearLayout createRoomModeLayout,
      TitleView createRoomTitle, EditText editRoomDesc, EditText editRoomName,
      ImageView ivRefreshRoomID, Switch ivWheatUpOrDown, RecyclerView roomBgRecyclerView,
      RoundedImageView rvRoomBackground, TextView tvCreateRoom, TextView tvRoomCategory,
      TextView tvRoomHeadHit, TextView tvRoomIdCode, TextView tvRoomIdLeft,
      TextView tvTextDescNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWheatUpOrDownLayout = clWheatUpOrDownLayout;
    this.createRoomGameBack = createRoomGameBack;
    this.createRoomGameBackGroup = createRoomGameBackGroup;
    this.createRoomMakeFriendsBack = createRoomMakeFriendsBack;
    this.createRoomMakeFriendsBackGroup = createRoomMakeFriendsBackGroup;
    this.createRoomModeLayout = createRoomModeLayout;
    this.createRoomTitle = createRoomTitle;
    this.editRoomDesc = editRoomDesc;
    this.editRoomName = editRoomName;
    this.ivRefreshRoomID = ivRefreshRoomID;
    this.ivWheatUpOrDown = ivWheatUpOrDown;
    this.roomBgRecyclerView = roomBgRecyclerView;
    this.rvRoomBackground = rvRoomBackground;
    this.tvCreateRoom = tvCreateRoom;
    this.tvRoomCategory = tvRoomCategory;
    this.tvRoomHeadHit = tvRoomHeadHit;
    this.tvRoomIdCode = tvRoomIdCode;
    this.tvRoomIdLeft = tvRoomIdLeft;
    this.tvTextDescNumber = tvTextDescNumber;
  }

  /**
   * Uses the default component, which is null unless one was set with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_room into root, attaching only when
    // attachToRoot is true, and binds the result. The cast type must match the binding for that
    // layout.
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, going through the component overload with the
   * default component.
   */
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  public static ActivityCreateRoomBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for R.layout.activity_create_room over view. The cast expects
    // that binding to be this class.
    return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
