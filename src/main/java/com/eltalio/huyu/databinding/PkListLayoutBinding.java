/*
 * Binds the RelativeLayout root of pk_list_layout to five views: an EditText, three ImageViews and
 * a RecyclerView. Callers inflate through either overload or pass an existing view to bind. bind
 * resolves each id in field order and returns an instance only after all five are found. All
 * fields are final and non-null, so the binding can be kept and read for as long as the view
 * hierarchy is in use.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class PkListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPkListsearch;

  @NonNull
  public final ImageView pkListClose;

  @NonNull
  public final RecyclerView pkListRecyclerView;

  @NonNull
  public final ImageView pkListWebInfo;

  @NonNull
  public final ImageView pkListsearch;

  /**
   * Only bind calls this constructor, after confirming each view exists.
   */
  private PkListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPkListsearch,
      @NonNull ImageView pkListClose, @NonNull RecyclerView pkListRecyclerView,
      @NonNull ImageView pkListWebInfo, @NonNull ImageView pkListsearch) {
    this.rootView = rootView;
    this.etPkListsearch = etPkListsearch;
    this.pkListClose = pkListClose;
    this.pkListRecyclerView = pkListRecyclerView;
    this.pkListWebInfo = pkListWebInfo;
    this.pkListsearch = pkListsearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the caller attaches getRoot() and provides its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater fit layout params to the parent without
    // attaching; the attach happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pk_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is etPkListsearch, pkListClose, pkListRecyclerView, pkListWebInfo, then
    // pkListsearch. A miss at pkListRecyclerView, for example, skips the last two lookups and
    // reports only that id.
    missingId: {
      id = R.id.etPkListsearch;
      // A view with this id that is not an EditText fails with a ClassCastException at this
      // assignment, before any null check.
      EditText etPkListsearch = rootView.findViewById(id);
      if (etPkListsearch == null) {
        break missingId;
      }

      id = R.id.pkListClose;
      ImageView pkListClose = rootView.findViewById(id);
      if (pkListClose == null) {
        break missingId;
      }

      id = R.id.pkListRecyclerView;
      RecyclerView pkListRecyclerView = rootView.findViewById(id);
      if (pkListRecyclerView == null) {
        break missingId;
      }

      id = R.id.pkListWebInfo;
      ImageView pkListWebInfo = rootView.findViewById(id);
      if (pkListWebInfo == null) {
        break missingId;
      }

      id = R.id.pkListsearch;
      ImageView pkListsearch = rootView.findViewById(id);
      if (pkListsearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to hold.
      return new PkListLayoutBinding((RelativeLayout) rootView, etPkListsearch, pkListClose,
          pkListRecyclerView, pkListWebInfo, pkListsearch);
    }
    // The message names the id left in id by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
