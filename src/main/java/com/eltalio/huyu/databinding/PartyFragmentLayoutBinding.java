/*
 * Gives typed access to the ConstraintLayout root of party_fragment_layout and to four views in
 * it: two ImageViews, a CustomRVPIndicator and a CustomViewPager. Both inflate overloads funnel
 * into bind. bind checks the ids in field order and returns an instance only when all four are
 * found, so the fields are never null afterwards.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.CustomViewPager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.custom.CustomRVPIndicator;

public final class PartyFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView partyCreateRoom;

  @NonNull
  public final ImageView partySearchRoom;

  @NonNull
  public final CustomRVPIndicator partyTabLayout;

  @NonNull
  public final CustomViewPager partyViewPager;

  private PartyFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView partyCreateRoom, @NonNull ImageView partySearchRoom,
      @NonNull CustomRVPIndicator partyTabLayout, @NonNull CustomViewPager partyViewPager) {
    this.rootView = rootView;
    this.partyCreateRoom = partyCreateRoom;
    this.partySearchRoom = partySearchRoom;
    this.partyTabLayout = partyTabLayout;
    this.partyViewPager = partyViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller attaches getRoot() and
    // gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the root is added to parent below, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.party_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: create room, search room, tab layout, view pager. If both image
    // views are absent, only party_create_room is reported, because the first miss breaks out of
    // the block.
    missingId: {
      id = R.id.party_create_room;
      ImageView partyCreateRoom = rootView.findViewById(id);
      if (partyCreateRoom == null) {
        break missingId;
      }

      id = R.id.party_search_room;
      ImageView partySearchRoom = rootView.findViewById(id);
      if (partySearchRoom == null) {
        break missingId;
      }

      id = R.id.partyTabLayout;
      CustomRVPIndicator partyTabLayout = rootView.findViewById(id);
      if (partyTabLayout == null) {
        break missingId;
      }

      id = R.id.partyViewPager;
      CustomViewPager partyViewPager = rootView.findViewById(id);
      if (partyViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PartyFragmentLayoutBinding((ConstraintLayout) rootView, partyCreateRoom,
          partySearchRoom, partyTabLayout, partyViewPager);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
