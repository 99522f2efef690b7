/*
 * Plain view binding for activity_new_room_search, used without any data-binding runtime. bind
 * looks up six required views under the given root and builds the immutable holder. If any view is
 * missing, it throws a NullPointerException naming that view's resource id. Both inflate overloads
 * inflate the layout and then go through bind, so a layout that lacks a view fails right away, not
 * when the field is first used.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.huyu.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityNewRoomSearchBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. It is typed ConstraintLayout because bind
   * casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBackReturn;

  @NonNull
  public final ViewPager searchViewPager;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvSearchText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityNewRoomSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull EditText editSearch,
      @NonNull ImageView ivBackReturn, @NonNull ViewPager searchViewPager,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tvSearchText) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.editSearch = editSearch;
    this.ivBackReturn = ivBackReturn;
    this.searchViewPager = searchViewPager;
    this.slidingTabLayout = slidingTabLayout;
    this.tvSearchText = tvSearchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is always the layout's own top view. If it
    // attached, inflate would return the parent instead, and bind would then look for the views
    // there.
    View root = inflater.inflate(R.layout.activity_new_room_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRoomSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A break from this labelled block skips the constructor and lands on the error path, with id
    // still holding the view that failed. For example, if editSearch is absent, the message names
    // R.id.editSearch.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = (EditText) rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivBackReturn;
      ImageView ivBackReturn = (ImageView) rootView.findViewById(id);
      if (ivBackReturn == null) {
        break missingId;
      }

      id = R.id.searchViewPager;
      ViewPager searchViewPager = (ViewPager) rootView.findViewById(id);
      if (searchViewPager == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = (TextView) rootView.findViewById(id);
      if (tvSearchText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast fails if rootView is not a
      // ConstraintLayout.
      return new ActivityNewRoomSearchBinding((ConstraintLayout) rootView, clTitle, editSearch,
          ivBackReturn, searchViewPager, slidingTabLayout, tvSearchText);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
