/*
 * Binds the two views of the fragment_newcomer layout, a SmartRefreshLayout and a RecyclerView
 * under a LinearLayout root, for direct use by the caller. inflate creates the tree and delegates
 * to bind. bind either finds both views by id or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNewcomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout onlineRecommendRefreshLayout;

  @NonNull
  public final RecyclerView onlineRecyclerView;

  private FragmentNewcomerBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout onlineRecommendRefreshLayout,
      @NonNull RecyclerView onlineRecyclerView) {
    this.rootView = rootView;
    this.onlineRecommendRefreshLayout = onlineRecommendRefreshLayout;
    this.onlineRecyclerView = onlineRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewcomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_newcomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewcomerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the failure path reports exactly the view that was absent.
    // If online_recyclerView is missing, id still holds its value after the break.
    missingId: {
      id = R.id.online_recommend_refreshLayout;
      SmartRefreshLayout onlineRecommendRefreshLayout = rootView.findViewById(id);
      if (onlineRecommendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.online_recyclerView;
      RecyclerView onlineRecyclerView = rootView.findViewById(id);
      if (onlineRecyclerView == null) {
        break missingId;
      }

      // Only reached with both views present; the root must be a LinearLayout for the cast to
      // hold.
      return new FragmentNewcomerBinding((LinearLayout) rootView, onlineRecommendRefreshLayout,
          onlineRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
