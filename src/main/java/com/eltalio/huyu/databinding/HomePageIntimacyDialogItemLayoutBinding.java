/*
 * Wraps the home_page_intimacy_dialog_item_layout tree, a RelativeLayout holding three TextViews
 * and one RoundedImageView, in a binding with one final field per child. inflate creates the
 * layout and passes its root to bind, which finds the four ids in turn and builds the object only
 * when all are present. The first missing id ends the lookups with a NullPointerException carrying
 * its resource name.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomePageIntimacyDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homePageIntimacyDialogItemBut;

  @NonNull
  public final TextView homePageIntimacyDialogItemGift;

  /**
   * Typed as RoundedImageView; if this id sits on a view of another class, bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final RoundedImageView homePageIntimacyDialogItemHead;

  @NonNull
  public final TextView homePageIntimacyDialogItemName;

  private HomePageIntimacyDialogItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homePageIntimacyDialogItemBut,
      @NonNull TextView homePageIntimacyDialogItemGift,
      @NonNull RoundedImageView homePageIntimacyDialogItemHead,
      @NonNull TextView homePageIntimacyDialogItemName) {
    this.rootView = rootView;
    this.homePageIntimacyDialogItemBut = homePageIntimacyDialogItemBut;
    this.homePageIntimacyDialogItemGift = homePageIntimacyDialogItemGift;
    this.homePageIntimacyDialogItemHead = homePageIntimacyDialogItemHead;
    this.homePageIntimacyDialogItemName = homePageIntimacyDialogItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageIntimacyDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from for the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageIntimacyDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root itself is returned and parent only shapes its layout params;
    // attaching happens by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_page_intimacy_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageIntimacyDialogItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // Example: if the gift view is missing, id equals R.id.home_page_intimacy_dialog_item_gift
    // when the break runs, so the message names it and the head and name lookups never run.
    missingId: {
      id = R.id.home_page_intimacy_dialog_item_but;
      TextView homePageIntimacyDialogItemBut = rootView.findViewById(id);
      if (homePageIntimacyDialogItemBut == null) {
        break missingId;
      }

      id = R.id.home_page_intimacy_dialog_item_gift;
      TextView homePageIntimacyDialogItemGift = rootView.findViewById(id);
      if (homePageIntimacyDialogItemGift == null) {
        break missingId;
      }

      id = R.id.home_page_intimacy_dialog_item_head;
      RoundedImageView homePageIntimacyDialogItemHead = rootView.findViewById(id);
      if (homePageIntimacyDialogItemHead == null) {
        break missingId;
      }

      id = R.id.home_page_intimacy_dialog_item_name;
      TextView homePageIntimacyDialogItemName = rootView.findViewById(id);
      if (homePageIntimacyDialogItemName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new HomePageIntimacyDialogItemLayoutBinding((RelativeLayout) rootView,
          homePageIntimacyDialogItemBut, homePageIntimacyDialogItemGift, homePageIntimacyDialogItemHead,
          homePageIntimacyDialogItemName);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
