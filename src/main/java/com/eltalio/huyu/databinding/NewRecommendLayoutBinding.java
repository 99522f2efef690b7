/*
 * Binds a layout whose root is a LinearLayout holding a SmartRefreshLayout and two RecyclerViews,
 * and exposes those three as public final fields. The inflate overloads inflate
 * new_recommend_layout and pass the root to bind. bind looks up each view by id in order and
 * builds the binding only when all three exist; otherwise it throws with the first missing view's
 * name.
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

public final class NewRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout newRecommendRefreshLayout;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvRecommendGameUser;

  private NewRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout newRecommendRefreshLayout, @NonNull RecyclerView rvGame,
      @NonNull RecyclerView rvRecommendGameUser) {
    this.rootView = rootView;
    this.newRecommendRefreshLayout = newRecommendRefreshLayout;
    this.rvGame = rvGame;
    this.rvRecommendGameUser = rvRecommendGameUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not the parent; attaching, if
    // asked, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRecommendLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.newRecommendRefreshLayout;
      SmartRefreshLayout newRecommendRefreshLayout = rootView.findViewById(id);
      if (newRecommendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = rootView.findViewById(id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.rvRecommendGameUser;
      RecyclerView rvRecommendGameUser = rootView.findViewById(id);
      if (rvRecommendGameUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here even though every lookup passed.
      return new NewRecommendLayoutBinding((LinearLayout) rootView, newRecommendRefreshLayout,
          rvGame, rvRecommendGameUser);
    }
    // For example, if rvGame is absent, id still holds R.id.rvGame and the message names it;
    // rvRecommendGameUser is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
