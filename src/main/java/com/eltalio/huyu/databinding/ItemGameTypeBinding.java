/*
 * Binds the item_game_type layout. inflate creates the view tree, bind resolves its five named
 * children by id, and the private constructor stores them in final fields returned to the caller.
 * Each lookup runs once per binding, so a caller that keeps the binding avoids repeating
 * findViewById when it reuses the view.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds item_game_type: a LinearLayout root holding a RelativeLayout (the tap target) with a CircleImageView header and
 * three TextViews. All fields are non-null after construction.
 */
public final class ItemGameTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgGameHeader;

  @NonNull
  public final RelativeLayout rlGameType;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvGameType;

  private ItemGameTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgGameHeader, @NonNull RelativeLayout rlGameType,
      @NonNull TextView tvGameInfo, @NonNull TextView tvGameTitle, @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.imgGameHeader = imgGameHeader;
    this.rlGameType = rlGameType;
    this.tvGameInfo = tvGameInfo;
    this.tvGameTitle = tvGameTitle;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and adding happens below. That step requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgGameHeader;
      // CircleImageView comes from the hdodenhof library. If the view under this id is some other
      // type, the cast in the assignment throws ClassCastException instead of giving null.
      CircleImageView imgGameHeader = rootView.findViewById(id);
      if (imgGameHeader == null) {
        break missingId;
      }

      id = R.id.rlGameType;
      // rlGameType is a nested RelativeLayout, not the root. findViewById searches the whole
      // subtree under rootView, so it is found at any depth.
      RelativeLayout rlGameType = rootView.findViewById(id);
      if (rlGameType == null) {
        break missingId;
      }

      id = R.id.tvGameInfo;
      TextView tvGameInfo = rootView.findViewById(id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails this cast with
      // ClassCastException.
      return new ItemGameTypeBinding((LinearLayout) rootView, imgGameHeader, rlGameType, tvGameInfo,
          tvGameTitle, tvGameType);
    }
    // Only reached via a break, with id set to the first of the five lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
