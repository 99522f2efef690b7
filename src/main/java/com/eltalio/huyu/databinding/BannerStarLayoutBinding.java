/*
 * Turns the banner star layout into one object that holds a typed reference to each of its views,
 * so callers use fields instead of repeated lookups. Both inflate methods end in bind, and bind
 * can also be called directly on a view that is already inflated. Bind finds the children in a
 * fixed order and builds the object only if every one is present; otherwise it throws, naming the
 * first id it could not find.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class BannerStarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerStarLayout;

  @NonNull
  public final ImageView bannerStartShineGift;

  @NonNull
  public final TextView bannerStartShineId;

  @NonNull
  public final TextView bannerStartShineNum;

  @NonNull
  public final LinearLayout llBannerStartShineNum;

  @NonNull
  public final SVGAImageView svgaStarShineBg;

  @NonNull
  public final TextView tvStartShineName;

  private BannerStarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerStarLayout, @NonNull ImageView bannerStartShineGift,
      @NonNull TextView bannerStartShineId, @NonNull TextView bannerStartShineNum,
      @NonNull LinearLayout llBannerStartShineNum, @NonNull SVGAImageView svgaStarShineBg,
      @NonNull TextView tvStartShineName) {
    this.rootView = rootView;
    this.bannerStarLayout = bannerStarLayout;
    this.bannerStartShineGift = bannerStartShineGift;
    this.bannerStartShineId = bannerStartShineId;
    this.bannerStartShineNum = bannerStartShineNum;
    this.llBannerStartShineNum = llBannerStartShineNum;
    this.svgaStarShineBg = svgaStarShineBg;
    this.tvStartShineName = tvStartShineName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerStarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerStarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout parameters are resolved against it; attaching
    // happens separately below. When attachToParent is true, parent must not be null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.banner_star_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerStarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // If the root is not a RelativeLayout, the code fails here with a ClassCastException, before
      // any child lookup, so no missing-id message is produced.
      RelativeLayout bannerStarLayout = (RelativeLayout) rootView;

      id = R.id.banner_start_shine_gift;
      ImageView bannerStartShineGift = rootView.findViewById(id);
      if (bannerStartShineGift == null) {
        break missingId;
      }

      id = R.id.banner_start_shine_id;
      TextView bannerStartShineId = rootView.findViewById(id);
      if (bannerStartShineId == null) {
        break missingId;
      }

      id = R.id.banner_start_shine_num;
      TextView bannerStartShineNum = rootView.findViewById(id);
      if (bannerStartShineNum == null) {
        break missingId;
      }

      id = R.id.ll_banner_start_shine_num;
      LinearLayout llBannerStartShineNum = rootView.findViewById(id);
      if (llBannerStartShineNum == null) {
        break missingId;
      }

      id = R.id.svgaStarShineBg;
      SVGAImageView svgaStarShineBg = rootView.findViewById(id);
      if (svgaStarShineBg == null) {
        break missingId;
      }

      id = R.id.tvStartShineName;
      TextView tvStartShineName = rootView.findViewById(id);
      if (tvStartShineName == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned a view; the root is passed twice,
      // once as the private root and once as the public layout field.
      return new BannerStarLayoutBinding((RelativeLayout) rootView, bannerStarLayout,
          bannerStartShineGift, bannerStartShineId, bannerStartShineNum, llBannerStartShineNum,
          svgaStarShineBg, tvStartShineName);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if banner_start_shine_num is absent, the gift and id views were found, id equals
    // R.id.banner_start_shine_num, and that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
