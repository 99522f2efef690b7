/*
 * Wraps the live room settings panel, a LinearLayout holding a RecyclerView of setting rows and a
 * cancel text. Inflate reads the layout detached and optionally attaches it by hand before calling
 * bind. Bind resolves the two children in order and builds the holder, or throws a
 * NullPointerException naming the first absent id.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IncludeLiveRoomSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list's adapter and layout manager are not set here; the caller must attach both before
   * rows appear.
   */
  @NonNull
  public final RecyclerView liveRoomSetRecyclerView;

  @NonNull
  public final TextView tvCancel;

  private IncludeLiveRoomSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveRoomSetRecyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.liveRoomSetRecyclerView = liveRoomSetRecyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveRoomSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveRoomSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the result is always the panel root, which bind then expects to be
    // a LinearLayout.
    View root = inflater.inflate(R.layout.include_live_room_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveRoomSetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The list is looked up before tvCancel, so a layout missing both reports
      // liveRoomSetRecyclerView.
      id = R.id.liveRoomSetRecyclerView;
      RecyclerView liveRoomSetRecyclerView = rootView.findViewById(id);
      if (liveRoomSetRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Any root type other than LinearLayout throws ClassCastException at this cast.
      return new IncludeLiveRoomSetLayoutBinding((LinearLayout) rootView, liveRoomSetRecyclerView,
          tvCancel);
    }
    // The message carries the full resource name of whichever lookup failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
