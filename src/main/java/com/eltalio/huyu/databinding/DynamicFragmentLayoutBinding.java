/*
 * Binds a RelativeLayout screen holding a tab indicator, a ViewPager and a removable linear
 * layout. inflate produces the tree and defers to bind. bind requires all three ids, checking the
 * indicator, then the pager, then the layout, and throws naming the first one missing.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.base_library.view.RemoveAbleLinearLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.custom.CustomRVPIndicator;

public final class DynamicFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the app's own indicator class. The view at this id must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRVPIndicator dynamicTabLayout;

  @NonNull
  public final ViewPager dynamicViewPager;

  @NonNull
  public final RemoveAbleLinearLayout llRelease;

  private DynamicFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRVPIndicator dynamicTabLayout, @NonNull ViewPager dynamicViewPager,
      @NonNull RemoveAbleLinearLayout llRelease) {
    this.rootView = rootView;
    this.dynamicTabLayout = dynamicTabLayout;
    this.dynamicViewPager = dynamicViewPager;
    this.llRelease = llRelease;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done below so bind gets the root, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These two ids use camelCase resource names, unlike ll_release below, and the fields take
      // those names as written.
      id = R.id.dynamicTabLayout;
      CustomRVPIndicator dynamicTabLayout = rootView.findViewById(id);
      if (dynamicTabLayout == null) {
        break missingId;
      }

      id = R.id.dynamicViewPager;
      ViewPager dynamicViewPager = rootView.findViewById(id);
      if (dynamicViewPager == null) {
        break missingId;
      }

      id = R.id.ll_release;
      RemoveAbleLinearLayout llRelease = rootView.findViewById(id);
      if (llRelease == null) {
        break missingId;
      }

      // Root cast to RelativeLayout. A different root type fails here with ClassCastException
      // rather than with the missing-id message.
      return new DynamicFragmentLayoutBinding((RelativeLayout) rootView, dynamicTabLayout,
          dynamicViewPager, llRelease);
    }
    // Example: if the pager is missing, id holds R.id.dynamicViewPager here and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
