/*
 * Collects the six required children of the home_page_intimacy_dialog_layout tree into one binding
 * rooted at a RelativeLayout. The children are a close image, a SmartRefreshLayout, a
 * RecyclerView, a search EditText with its TextView button, and the LinearLayout around the
 * search. inflate builds the layout and hands its root to bind, which resolves the ids in a fixed
 * order and otherwise passes all views to the private constructor. Bind stops at the first id not
 * found with a NullPointerException naming it. Every field is final and set once, so reads need no
 * null checks.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomePageIntimacyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homePageIntimacyDialogClose;

  /**
   * No listeners are set here; any refresh behaviour must be attached to this view by the caller.
   */
  @NonNull
  public final SmartRefreshLayout homePageIntimacyDialogRecommendRefreshLayout;

  @NonNull
  public final RecyclerView homePageIntimacyDialogRecycler;

  /**
   * Typed EditText, so the view under this id must be an EditText or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final EditText homePageIntimacyDialogSearch;

  @NonNull
  public final TextView homePageIntimacyDialogSearchBut;

  @NonNull
  public final LinearLayout homePageIntimacyDialogSearchLayout;

  private HomePageIntimacyDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homePageIntimacyDialogClose,
      @NonNull SmartRefreshLayout homePageIntimacyDialogRecommendRefreshLayout,
      @NonNull RecyclerView homePageIntimacyDialogRecycler,
      @NonNull EditText homePageIntimacyDialogSearch,
      @NonNull TextView homePageIntimacyDialogSearchBut,
      @NonNull LinearLayout homePageIntimacyDialogSearchLayout) {
    this.rootView = rootView;
    this.homePageIntimacyDialogClose = homePageIntimacyDialogClose;
    this.homePageIntimacyDialogRecommendRefreshLayout = homePageIntimacyDialogRecommendRefreshLayout;
    this.homePageIntimacyDialogRecycler = homePageIntimacyDialogRecycler;
    this.homePageIntimacyDialogSearch = homePageIntimacyDialogSearch;
    this.homePageIntimacyDialogSearchBut = homePageIntimacyDialogSearchBut;
    this.homePageIntimacyDialogSearchLayout = homePageIntimacyDialogSearchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageIntimacyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from for the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageIntimacyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root is returned and parent only supplies its layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_page_intimacy_dialog_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageIntimacyDialogLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Labeled block: the return inside it ends the method when all six views exist, and any break
    // skips to the throw below.
    missingId: {
      id = R.id.home_page_intimacy_dialog_close;
      ImageView homePageIntimacyDialogClose = rootView.findViewById(id);
      if (homePageIntimacyDialogClose == null) {
        break missingId;
      }

      // Resource id names are case-sensitive, so this reference must match the layout's id text
      // exactly, including its camel-case ending.
      id = R.id.home_page_intimacy_dialog_recommend_refreshLayout;
      SmartRefreshLayout homePageIntimacyDialogRecommendRefreshLayout = rootView.findViewById(id);
      if (homePageIntimacyDialogRecommendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_page_intimacy_dialog_recycler;
      RecyclerView homePageIntimacyDialogRecycler = rootView.findViewById(id);
      if (homePageIntimacyDialogRecycler == null) {
        break missingId;
      }

      id = R.id.home_page_intimacy_dialog_search;
      EditText homePageIntimacyDialogSearch = rootView.findViewById(id);
      if (homePageIntimacyDialogSearch == null) {
        break missingId;
      }

      id = R.id.home_page_intimacy_dialog_search_but;
      TextView homePageIntimacyDialogSearchBut = rootView.findViewById(id);
      if (homePageIntimacyDialogSearchBut == null) {
        break missingId;
      }

      id = R.id.home_page_intimacy_dialog_search_layout;
      LinearLayout homePageIntimacyDialogSearchLayout = rootView.findViewById(id);
      if (homePageIntimacyDialogSearchLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new HomePageIntimacyDialogLayoutBinding((RelativeLayout) rootView,
          homePageIntimacyDialogClose, homePageIntimacyDialogRecommendRefreshLayout,
          homePageIntimacyDialogRecycler, homePageIntimacyDialogSearch, homePageIntimacyDialogSearchBut,
          homePageIntimacyDialogSearchLayout);
    }
    // getResourceName gives the readable package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
