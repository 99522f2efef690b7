/*
 * Gives typed access to a small item layout: a LinearLayout root with two required TextViews.
 * inflate creates the root without attaching it and optionally adds it to a parent. bind then
 * resolves both ids in order, throwing a NullPointerException that names the first id missing.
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

public final class BannerOnlineItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerOnlineItemNumber;

  @NonNull
  public final TextView bannerOnlineItemTitle;

  private BannerOnlineItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerOnlineItemNumber, @NonNull TextView bannerOnlineItemTitle) {
    this.rootView = rootView;
    this.bannerOnlineItemNumber = bannerOnlineItemNumber;
    this.bannerOnlineItemTitle = bannerOnlineItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerOnlineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerOnlineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the root itself. Attaching, if wanted, is done
    // on the next line, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.banner_online_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerOnlineItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result breaks out with id still set, so the message below names that view.
    missingId: {
      id = R.id.banner_online_item_number;
      TextView bannerOnlineItemNumber = rootView.findViewById(id);
      if (bannerOnlineItemNumber == null) {
        break missingId;
      }

      id = R.id.banner_online_item_title;
      TextView bannerOnlineItemTitle = rootView.findViewById(id);
      if (bannerOnlineItemTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new BannerOnlineItemLayoutBinding((LinearLayout) rootView, bannerOnlineItemNumber,
          bannerOnlineItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
