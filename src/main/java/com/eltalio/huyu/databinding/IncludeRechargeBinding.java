/*
 * Holds typed references to the five child views of include_recharge, whose root is a
 * RelativeLayout; they include an SVGAImageView and a RemoveAbleLinearLayout. inflate builds the
 * layout unattached, optionally adds it to the parent, and calls bind. bind looks up
 * img_recharge_in, recharge_banner, recharge_banner_content, rlRecharge and rllRecharge in that
 * order and stops at the first missing one. A binding is constructed only once all five are found,
 * so none of its fields is null.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.RemoveAbleLinearLayout;
import com.eltalio.huyu.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class IncludeRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRechargeIn;

  @NonNull
  public final SVGAImageView rechargeBanner;

  @NonNull
  public final TextView rechargeBannerContent;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final RemoveAbleLinearLayout rllRecharge;

  /**
   * Private; every instance comes from bind, after all lookups succeed.
   */
  private IncludeRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRechargeIn,
      @NonNull SVGAImageView rechargeBanner, @NonNull TextView rechargeBannerContent,
      @NonNull RelativeLayout rlRecharge, @NonNull RemoveAbleLinearLayout rllRecharge) {
    this.rootView = rootView;
    this.imgRechargeIn = imgRechargeIn;
    this.rechargeBanner = rechargeBanner;
    this.rechargeBannerContent = rechargeBannerContent;
    this.rlRecharge = rlRecharge;
    this.rllRecharge = rllRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so that bind gets the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.include_recharge, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRechargeBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the error path with id left at the ID whose lookup returned null.
    missingId: {
      id = R.id.img_recharge_in;
      ImageView imgRechargeIn = rootView.findViewById(id);
      if (imgRechargeIn == null) {
        break missingId;
      }

      id = R.id.recharge_banner;
      // findViewById is generic, so its result is cast to SVGAImageView on assignment; a view of
      // another class under this ID throws ClassCastException.
      SVGAImageView rechargeBanner = rootView.findViewById(id);
      if (rechargeBanner == null) {
        break missingId;
      }

      id = R.id.recharge_banner_content;
      TextView rechargeBannerContent = rootView.findViewById(id);
      if (rechargeBannerContent == null) {
        break missingId;
      }

      id = R.id.rlRecharge;
      RelativeLayout rlRecharge = rootView.findViewById(id);
      if (rlRecharge == null) {
        break missingId;
      }

      id = R.id.rllRecharge;
      RemoveAbleLinearLayout rllRecharge = rootView.findViewById(id);
      if (rllRecharge == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new IncludeRechargeBinding((RelativeLayout) rootView, imgRechargeIn, rechargeBanner,
          rechargeBannerContent, rlRecharge, rllRecharge);
    }
    // The resource name makes the message show which view is absent, for example the rllRecharge
    // entry when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
