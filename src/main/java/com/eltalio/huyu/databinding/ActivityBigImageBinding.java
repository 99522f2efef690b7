/*
 * Binds the activity_big_image layout, a RelativeLayout root holding a ViewPager and a TitleView,
 * into a plain view holder with no data binding support. inflate creates the tree, and bind checks
 * that both children exist by id before building the holder.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;

public final class ActivityBigImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ViewPager bigImageVp;

  public final TitleView titleView;

  private ActivityBigImageBinding(RelativeLayout rootView, ViewPager bigImageVp,
      TitleView titleView) {
    this.rootView = rootView;
    this.bigImageVp = bigImageVp;
    this.titleView = titleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBigImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBigImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false even when attaching, because the view is added below with
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBigImageBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so the exception names the first view not found. For
    // example, it names titleView when only the pager exists.
    missingId: {
      id = R.id.bigImageVp;
      ViewPager bigImageVp = rootView.findViewById(id);
      if (bigImageVp == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityBigImageBinding((RelativeLayout) rootView, bigImageVp, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
