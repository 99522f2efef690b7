/*
 * Binds the RelativeLayout root of pk_apply_detail_layout to fourteen typed child views: ten
 * TextViews, one ImageView, one nested RelativeLayout and two RoundedImageViews. Callers get an
 * instance from either inflate overload, or from bind on a view they inflated themselves. Each
 * route ends in bind, which resolves the ids one at a time in a fixed order and throws on the
 * first one that is absent. The constructor is private and bind calls it only after every lookup
 * returned a view, so a returned instance has all fifteen fields set.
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

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PkApplyDetailLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, held as its RelativeLayout type and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pkApplyAcceptTv;

  @NonNull
  public final TextView pkApplyCancelTv;

  @NonNull
  public final ImageView pkApplyDetailClose;

  @NonNull
  public final TextView pkApplyDetailDownTimer;

  @NonNull
  public final RelativeLayout pkApplyLeftRl;

  @NonNull
  public final TextView pkApplyPunishmentTv;

  @NonNull
  public final TextView pkApplySendTv;

  @NonNull
  public final TextView pkApplyTime;

  @NonNull
  public final TextView pkApplyTv;

  @NonNull
  public final TextView pkRightSendType;

  /**
   * findViewById's result is cast to the declared type when it is assigned in bind, so a view of
   * another class under this id fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final RoundedImageView pkSendRightHeader;

  @NonNull
  public final TextView pkSendRightId;

  @NonNull
  public final TextView pkSendRightName;

  @NonNull
  public final RoundedImageView pkSendRightPic;

  /**
   * Arguments arrive in the same order bind looks them up, and only bind calls this constructor,
   * so none of them can be null.
   */
  private PkApplyDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pkApplyAcceptTv, @NonNull TextView pkApplyCancelTv,
      @NonNull ImageView pkApplyDetailClose, @NonNull TextView pkApplyDetailDownTimer,
      @NonNull RelativeLayout pkApplyLeftRl, @NonNull TextView pkApplyPunishmentTv,
      @NonNull TextView pkApplySendTv, @NonNull TextView pkApplyTime, @NonNull TextView pkApplyTv,
      @NonNull TextView pkRightSendType, @NonNull RoundedImageView pkSendRightHeader,
      @NonNull TextView pkSendRightId, @NonNull TextView pkSendRightName,
      @NonNull RoundedImageView pkSendRightPic) {
    this.rootView = rootView;
    this.pkApplyAcceptTv = pkApplyAcceptTv;
    this.pkApplyCancelTv = pkApplyCancelTv;
    this.pkApplyDetailClose = pkApplyDetailClose;
    this.pkApplyDetailDownTimer = pkApplyDetailDownTimer;
    this.pkApplyLeftRl = pkApplyLeftRl;
    this.pkApplyPunishmentTv = pkApplyPunishmentTv;
    this.pkApplySendTv = pkApplySendTv;
    this.pkApplyTime = pkApplyTime;
    this.pkApplyTv = pkApplyTv;
    this.pkRightSendType = pkRightSendType;
    this.pkSendRightHeader = pkSendRightHeader;
    this.pkSendRightId = pkSendRightId;
    this.pkSendRightName = pkSendRightName;
    this.pkSendRightPic = pkSendRightPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkApplyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the resource are ignored, and the caller
    // must give getRoot() layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkApplyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching the root, while parent still decides
    // the type of layout params built for it. Attaching is done by hand just below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pk_apply_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkApplyDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when one returns null and breaks out, id still
    // names that view. For example, if pkApplyTime is absent, the six lookups after it never run,
    // and the error reports pkApplyTime even if later views are missing too.
    missingId: {
      id = R.id.pkApplyAcceptTv;
      // findViewById checks rootView and then its descendants and returns the first view carrying
      // this id, so if two views share an id, only one of them is bound.
      TextView pkApplyAcceptTv = rootView.findViewById(id);
      if (pkApplyAcceptTv == null) {
        break missingId;
      }

      id = R.id.pkApplyCancelTv;
      TextView pkApplyCancelTv = rootView.findViewById(id);
      if (pkApplyCancelTv == null) {
        break missingId;
      }

      id = R.id.pkApplyDetailClose;
      ImageView pkApplyDetailClose = rootView.findViewById(id);
      if (pkApplyDetailClose == null) {
        break missingId;
      }

      id = R.id.pkApplyDetailDownTimer;
      TextView pkApplyDetailDownTimer = rootView.findViewById(id);
      if (pkApplyDetailDownTimer == null) {
        break missingId;
      }

      id = R.id.pkApplyLeftRl;
      RelativeLayout pkApplyLeftRl = rootView.findViewById(id);
      if (pkApplyLeftRl == null) {
        break missingId;
      }

      id = R.id.pkApplyPunishmentTv;
      TextView pkApplyPunishmentTv = rootView.findViewById(id);
      if (pkApplyPunishmentTv == null) {
        break missingId;
      }

      id = R.id.pkApplySendTv;
      TextView pkApplySendTv = rootView.findViewById(id);
      if (pkApplySendTv == null) {
        break missingId;
      }

      id = R.id.pkApplyTime;
      TextView pkApplyTime = rootView.findViewById(id);
      if (pkApplyTime == null) {
        break missingId;
      }

      id = R.id.pkApplyTv;
      TextView pkApplyTv = rootView.findViewById(id);
      if (pkApplyTv == null) {
        break missingId;
      }

      id = R.id.pkRightSendType;
      TextView pkRightSendType = rootView.findViewById(id);
      if (pkRightSendType == null) {
        break missingId;
      }

      id = R.id.pkSendRightHeader;
      RoundedImageView pkSendRightHeader = rootView.findViewById(id);
      if (pkSendRightHeader == null) {
        break missingId;
      }

      id = R.id.pkSendRightId;
      TextView pkSendRightId = rootView.findViewById(id);
      if (pkSendRightId == null) {
        break missingId;
      }

      id = R.id.pkSendRightName;
      TextView pkSendRightName = rootView.findViewById(id);
      if (pkSendRightName == null) {
        break missingId;
      }

      id = R.id.pkSendRightPic;
      RoundedImageView pkSendRightPic = rootView.findViewById(id);
      if (pkSendRightPic == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout; pkApplyLeftRl is a separate child of
      // the same type.
      return new PkApplyDetailLayoutBinding((RelativeLayout) rootView, pkApplyAcceptTv,
          pkApplyCancelTv, pkApplyDetailClose, pkApplyDetailDownTimer, pkApplyLeftRl,
          pkApplyPunishmentTv, pkApplySendTv, pkApplyTime, pkApplyTv, pkRightSendType,
          pkSendRightHeader, pkSendRightId, pkSendRightName, pkSendRightPic);
    }
    // Reached only after a break. The resource name of the failed id is appended to the message,
    // and the error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
