/*
 * Wraps the include_room_water_header_layout resource, a LinearLayout root holding five TextViews,
 * in one object with a final typed field per view. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or hand an already inflated root
 * straight to bind. bind looks every view up by id in a fixed order and builds the instance only
 * when all five exist, so a returned binding never holds a null field.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IncludeRoomWaterHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftWaterNumber;

  @NonNull
  public final TextView tvLeftWaterTitle;

  @NonNull
  public final TextView tvRightWaterNumber;

  @NonNull
  public final TextView tvRightWaterTitle;

  @NonNull
  public final TextView tvThisWeekWater;

  private IncludeRoomWaterHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeftWaterNumber, @NonNull TextView tvLeftWaterTitle,
      @NonNull TextView tvRightWaterNumber, @NonNull TextView tvRightWaterTitle,
      @NonNull TextView tvThisWeekWater) {
    this.rootView = rootView;
    this.tvLeftWaterNumber = tvLeftWaterNumber;
    this.tvLeftWaterTitle = tvLeftWaterTitle;
    this.tvRightWaterNumber = tvRightWaterNumber;
    this.tvRightWaterTitle = tvRightWaterTitle;
    this.tvThisWeekWater = tvThisWeekWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomWaterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomWaterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent then only supplies layout
    // params, and attaching is done by hand below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.include_room_water_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomWaterHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id naming the
    // first missing view, checked in order from tvLeftWaterNumber to tvThisWeekWater.
    missingId: {
      id = R.id.tvLeftWaterNumber;
      TextView tvLeftWaterNumber = rootView.findViewById(id);
      if (tvLeftWaterNumber == null) {
        break missingId;
      }

      id = R.id.tvLeftWaterTitle;
      TextView tvLeftWaterTitle = rootView.findViewById(id);
      if (tvLeftWaterTitle == null) {
        break missingId;
      }

      id = R.id.tvRightWaterNumber;
      TextView tvRightWaterNumber = rootView.findViewById(id);
      if (tvRightWaterNumber == null) {
        break missingId;
      }

      id = R.id.tvRightWaterTitle;
      TextView tvRightWaterTitle = rootView.findViewById(id);
      if (tvRightWaterTitle == null) {
        break missingId;
      }

      id = R.id.tvThisWeekWater;
      TextView tvThisWeekWater = rootView.findViewById(id);
      if (tvThisWeekWater == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all five views were found.
      return new IncludeRoomWaterHeaderLayoutBinding((LinearLayout) rootView, tvLeftWaterNumber,
          tvLeftWaterTitle, tvRightWaterNumber, tvRightWaterTitle, tvThisWeekWater);
    }
    // Turns the numeric id into its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
