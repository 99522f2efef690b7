/*
 * Declares the abstract binding type for R.layout.activity_public_room, with nine view fields:
 * image views, text views, a CountDownTextView, a RecyclerView and an EditText. A subclass
 * constructor assigns each field once from slots 1 to 9 of the mapped array, in the same order as
 * the constructor parameters. The inflate overloads lead to ViewDataBinding.inflateInternal with
 * this layout id, and the overloads without a component use DataBindingUtil's default component.
 * bind wraps a tree that already came from this layout.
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
import androidx.recyclerview.widget.RecyclerView;
import com.eltalio.base_library.view.CountDownTextView;
import com.eltalio.huyu.R;

/**
 * Data-binding base for R.layout.activity_public_room, exposing its id-bearing views.
 */
public abstract class ActivityPublicRoomBinding extends ViewDataBinding {
  /**
   * Set from slot 1, which is mapped from R.id.public_room_headlines_level.
   */
  @NonNull
  public final ImageView publicRoomHeadlinesLevel;

  /**
   * Set from slot 2, which is mapped from R.id.public_room_headlines_name.
   */
  @NonNull
  public final TextView publicRoomHeadlinesName;

  /**
   * Set from slot 3, which is mapped from R.id.public_room_headlines_photo.
   */
  @NonNull
  public final ImageView publicRoomHeadlinesPhoto;

  /**
   * Set from slot 4, which is mapped from R.id.public_room_headlines_rank.
   */
  @NonNull
  public final ImageView publicRoomHeadlinesRank;

  /**
   * Set from slot 5, which is mapped from R.id.public_room_headlines_sign.
   */
  @NonNull
  public final TextView publicRoomHeadlinesSign;

  /**
   * Set from slot 6, which is mapped from R.id.public_room_headlines_time. The view there must be
   * a CountDownTextView or the subclass cast fails.
   */
  @NonNull
  public final CountDownTextView publicRoomHeadlinesTime;

  /**
   * Set from slot 7, which is mapped from R.id.public_room_recycler_view.
   */
  @NonNull
  public final RecyclerView publicRoomRecyclerView;

  /**
   * Set from slot 8, which is mapped from R.id.public_room_send_but.
   */
  @NonNull
  public final TextView publicRoomSendBut;

  /**
   * Set from slot 9, which is mapped from R.id.public_room_send_input.
   */
  @NonNull
  public final EditText publicRoomSendInput;

  /**
   * The parameter order matches slot order 1 to 9, which the subclass relies on when it casts.
   * _localFieldCount arrives as 0.
   */
  protected ActivityPublicRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView publicRoomHeadlinesLevel,
      TextView publicRoomHeadlinesName,
      ImageView publicRoomHeadlinesPhoto,
      ImageView publicRoomHeadlinesRank,
      TextView publicRoomHeadlinesSign,
      CountDownTextView publicRoomHeadlinesTime,
      RecyclerView publicRoomRecyclerView,
      TextView publicRoomSendBut,
      EditText publicRoomSendInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicRoomHeadlinesLevel = publicRoomHeadlinesLevel;
    this.publicRoomHeadlinesName = publicRoomHeadlinesName;
    this.publicRoomHeadlinesPhoto = publicRoomHeadlinesPhoto;
    this.publicRoomHeadlinesRank = publicRoomHeadlinesRank;
    this.publicRoomHeadlinesSign = publicRoomHeadlinesSign;
    this.publicRoomHeadlinesTime = publicRoomHeadlinesTime;
    this.publicRoomRecyclerView = publicRoomRecyclerView;
    this.publicRoomSendBut = publicRoomSendBut;
    this.publicRoomSendInput = publicRoomSendInput;
  }

  @NonNull
  public static ActivityPublicRoomBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPublicRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityPublicRoomBinding>inflateInternal(inflater, R.layout.activity_public_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPublicRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityPublicRoomBinding>inflateInternal(inflater, R.layout.activity_public_room, null, false, component);
  }

  /**
   * Wraps the existing tree using DataBindingUtil's default component.
   */
  public static ActivityPublicRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPublicRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from activity_public_room.
    return (ActivityPublicRoomBinding)bind(component, view, R.layout.activity_public_room);
  }
}
