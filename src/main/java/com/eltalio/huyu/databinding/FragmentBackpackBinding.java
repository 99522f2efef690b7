package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.RecyclerViewAtViewPager2;
import com.eltalio.huyu.R;

/**
 * Binding for fragment_backpack: a RelativeLayout holding one gift list.
 */
public final class FragmentBackpackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 roomPackGift;

  private FragmentBackpackBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerViewAtViewPager2 roomPackGift) {
    this.rootView = rootView;
    this.roomPackGift = roomPackGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so inflate returns the root itself. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackpackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.room_pack_gift;
      RecyclerViewAtViewPager2 roomPackGift = rootView.findViewById(id);
      if (roomPackGift == null) {
        break missingId;
      }

      // A missing room_pack_gift is reported first. A root that is not a RelativeLayout instead
      // fails here with ClassCastException.
      return new FragmentBackpackBinding((RelativeLayout) rootView, roomPackGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
