/*
 * Gives typed access to the include_home_pager_item_view layout, whose root LinearLayout holds a
 * RecyclerView, three ImageViews, a nested LinearLayout and three TextViews. inflate creates the
 * tree and passes it to bind. bind requires all eight children to be present by id before it
 * builds the binding, and otherwise throws a NullPointerException carrying the resource name of
 * the missing id.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

/**
 * Only bind constructs instances, so every field is set once to a view found under the root.
 */
public final class IncludeHomePagerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homePageLockGiftIcon;

  @NonNull
  public final ImageView imgGiftTitle;

  @NonNull
  public final ImageView imgNext;

  /**
   * The RecyclerView is only referenced here; the binding sets no adapter or layout manager, and
   * configuring it is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvSeeMOre;

  private IncludeHomePagerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homePageLockGiftIcon, @NonNull ImageView imgGiftTitle,
      @NonNull ImageView imgNext, @NonNull RecyclerView itemRecyclerView,
      @NonNull LinearLayout llMore, @NonNull TextView tvGiftNum, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvSeeMOre) {
    this.rootView = rootView;
    this.homePageLockGiftIcon = homePageLockGiftIcon;
    this.imgGiftTitle = imgGiftTitle;
    this.imgNext = imgNext;
    this.itemRecyclerView = itemRecyclerView;
    this.llMore = llMore;
    this.tvGiftNum = tvGiftNum;
    this.tvLeftTitle = tvLeftTitle;
    this.tvSeeMOre = tvSeeMOre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so nothing is attached.
   */
  @NonNull
  public static IncludeHomePagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomePagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's LinearLayout; the optional add below then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_home_pager_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight findViewById lookups in the same order as the fields; the first one that returns
   * null ends the search, so later ids are neither checked nor reported.
   */
  @NonNull
  public static IncludeHomePagerItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.home_page_lock_gift_icon;
      ImageView homePageLockGiftIcon = rootView.findViewById(id);
      if (homePageLockGiftIcon == null) {
        break missingId;
      }

      id = R.id.img_gift_title;
      ImageView imgGiftTitle = rootView.findViewById(id);
      if (imgGiftTitle == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeMOre;
      TextView tvSeeMOre = rootView.findViewById(id);
      if (tvSeeMOre == null) {
        break missingId;
      }

      return new IncludeHomePagerItemViewBinding((LinearLayout) rootView, homePageLockGiftIcon,
          imgGiftTitle, imgNext, itemRecyclerView, llMore, tvGiftNum, tvLeftTitle, tvSeeMOre);
    }
    // Resolves the numeric id to its full resource name for the message; id is the last value
    // assigned, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
