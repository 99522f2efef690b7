/*
 * Wraps the include_room_water_item_view resource, a ConstraintLayout root with a divider View and
 * two TextViews, in one object with final fields. Both inflate overloads funnel into bind, which
 * looks up the three views in order and throws if any is absent, so callers get either a complete
 * binding or an exception.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IncludeRoomWaterItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightValue;

  private IncludeRoomWaterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull TextView tvLeftTime, @NonNull TextView tvRightValue) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.tvLeftTime = tvLeftTime;
    this.tvRightValue = tvRightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomWaterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomWaterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, with the parent used only for layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_room_water_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomWaterItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. With divideLine present but tvLeftTime
    // absent, for example, the message names tvLeftTime.
    missingId: {
      id = R.id.divideLine;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvRightValue;
      TextView tvRightValue = rootView.findViewById(id);
      if (tvRightValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new IncludeRoomWaterItemViewBinding((ConstraintLayout) rootView, divideLine,
          tvLeftTime, tvRightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
