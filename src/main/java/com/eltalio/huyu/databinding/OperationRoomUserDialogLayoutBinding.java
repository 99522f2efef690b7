/*
 * Holds typed references to the root LinearLayout of the operation_room_user_dialog_layout
 * resource and to five views inside it: a RadioGroup holding two RadioButtons, a title TextView
 * and a ViewPager2. Callers either inflate the resource through one of the inflate overloads or
 * pass an already inflated view to bind. Both paths end in bind, which looks up every required id
 * and only then builds the instance through the private constructor. Once built, every field is
 * final and non-null, so callers reach the views without lookups of their own.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.huyu.R;

public final class OperationRoomUserDialogLayoutBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup operationRoomUserDialogSwitchLayout;

  @NonNull
  public final RadioButton operationRoomUserDialogSwitchOperation;

  @NonNull
  public final RadioButton operationRoomUserDialogSwitchRecord;

  @NonNull
  public final TextView operationRoomUserDialogTitle;

  @NonNull
  public final ViewPager2 operationRoomUserDialogViewPager;

  /**
   * Reachable only from bind, which has already checked every argument against null.
   */
  private OperationRoomUserDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup operationRoomUserDialogSwitchLayout,
      @NonNull RadioButton operationRoomUserDialogSwitchOperation,
      @NonNull RadioButton operationRoomUserDialogSwitchRecord,
      @NonNull TextView operationRoomUserDialogTitle,
      @NonNull ViewPager2 operationRoomUserDialogViewPager) {
    this.rootView = rootView;
    this.operationRoomUserDialogSwitchLayout = operationRoomUserDialogSwitchLayout;
    this.operationRoomUserDialogSwitchOperation = operationRoomUserDialogSwitchOperation;
    this.operationRoomUserDialogSwitchRecord = operationRoomUserDialogSwitchRecord;
    this.operationRoomUserDialogTitle = operationRoomUserDialogTitle;
    this.operationRoomUserDialogViewPager = operationRoomUserDialogViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRoomUserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_width and layout_height attributes, so
    // whoever adds getRoot() to a container must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRoomUserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params that fit
    // the parent's type, and leaves attaching to the step below. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.operation_room_user_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRoomUserDialogLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that
    // findViewById could not find under rootView.
    int id;
    missingId: {
      id = R.id.operation_room_user_dialog_switch_layout;
      RadioGroup operationRoomUserDialogSwitchLayout = rootView.findViewById(id);
      if (operationRoomUserDialogSwitchLayout == null) {
        break missingId;
      }

      id = R.id.operation_room_user_dialog_switch_operation;
      RadioButton operationRoomUserDialogSwitchOperation = rootView.findViewById(id);
      if (operationRoomUserDialogSwitchOperation == null) {
        break missingId;
      }

      id = R.id.operation_room_user_dialog_switch_record;
      RadioButton operationRoomUserDialogSwitchRecord = rootView.findViewById(id);
      if (operationRoomUserDialogSwitchRecord == null) {
        break missingId;
      }

      id = R.id.operation_room_user_dialog_title;
      TextView operationRoomUserDialogTitle = rootView.findViewById(id);
      if (operationRoomUserDialogTitle == null) {
        break missingId;
      }

      id = R.id.operation_room_user_dialog_view_pager;
      ViewPager2 operationRoomUserDialogViewPager = rootView.findViewById(id);
      if (operationRoomUserDialogViewPager == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a root of another type fails here with a
      // ClassCastException, even though all five lookups succeeded.
      return new OperationRoomUserDialogLayoutBinding((LinearLayout) rootView,
          operationRoomUserDialogSwitchLayout, operationRoomUserDialogSwitchOperation,
          operationRoomUserDialogSwitchRecord, operationRoomUserDialogTitle,
          operationRoomUserDialogViewPager);
    }
    // Reached only by a break. getResourceName turns the id into its package:type/entry form, so a
    // missing title yields a message ending in id/operation_room_user_dialog_title, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
