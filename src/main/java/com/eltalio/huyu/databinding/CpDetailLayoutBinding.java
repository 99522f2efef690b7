/*
 * Binds cp_detail_layout, whose root is a LinearLayout, and gives callers final fields for its
 * eight required children. Control runs from inflate to bind to the private constructor. bind
 * checks the children in a fixed order and throws for the first absent one. Because the fields are
 * public and never reassigned, callers read them directly, and the binding holds no other state.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class CpDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which the cast in bind requires the tree's root to
   * be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cpDetailLayout;

  @NonNull
  public final ImageView imgLeftHeader;

  @NonNull
  public final ImageView imgRightHeader;

  @NonNull
  public final LinearLayout llCpDetailLeft;

  @NonNull
  public final TextView tvCpDetailInfo;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvRightName;

  private CpDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cpDetailLayout, @NonNull ImageView imgLeftHeader,
      @NonNull ImageView imgRightHeader, @NonNull LinearLayout llCpDetailLeft,
      @NonNull TextView tvCpDetailInfo, @NonNull TextView tvLeftName,
      @NonNull TextView tvLookDetail, @NonNull TextView tvRightName) {
    this.rootView = rootView;
    this.cpDetailLayout = cpDetailLayout;
    this.imgLeftHeader = imgLeftHeader;
    this.imgRightHeader = imgRightHeader;
    this.llCpDetailLeft = llCpDetailLeft;
    this.tvCpDetailInfo = tvCpDetailInfo;
    this.tvLeftName = tvLeftName;
    this.tvLookDetail = tvLookDetail;
    this.tvRightName = tvRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back for bind, while parent still supplies
    // layout parameters. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cp_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cp_detail_layout here is an id of a RelativeLayout inside the tree, not the layout
      // resource of the same name used by inflate. Ids and layouts are separate R classes, so both
      // names coexist.
      id = R.id.cp_detail_layout;
      RelativeLayout cpDetailLayout = rootView.findViewById(id);
      if (cpDetailLayout == null) {
        break missingId;
      }

      id = R.id.imgLeftHeader;
      ImageView imgLeftHeader = rootView.findViewById(id);
      if (imgLeftHeader == null) {
        break missingId;
      }

      id = R.id.imgRightHeader;
      ImageView imgRightHeader = rootView.findViewById(id);
      if (imgRightHeader == null) {
        break missingId;
      }

      id = R.id.llCpDetailLeft;
      LinearLayout llCpDetailLeft = rootView.findViewById(id);
      if (llCpDetailLeft == null) {
        break missingId;
      }

      id = R.id.tvCpDetailInfo;
      TextView tvCpDetailInfo = rootView.findViewById(id);
      if (tvCpDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      // All eight lookups have passed by here; a root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new CpDetailLayoutBinding((LinearLayout) rootView, cpDetailLayout, imgLeftHeader,
          imgRightHeader, llCpDetailLeft, tvCpDetailInfo, tvLeftName, tvLookDetail, tvRightName);
    }
    // id names the view whose lookup broke out of the block above, for example tvRightName when
    // only the last one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
