/*
 * Gives typed access to the twenty views of the pk_victory_layout resource under a RelativeLayout
 * root: text views, plain and rounded image views, two RelativeLayouts and one ProgressBar. Both
 * inflate overloads hand the new tree to bind, and callers holding an inflated tree may call bind
 * directly. bind looks up each view by id in a fixed order and throws on the first absent one. The
 * private constructor is reached only from bind, so an instance always carries all twenty views
 * non-null in final fields.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PkVictoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pkLeftWin;

  @NonNull
  public final TextView pkResultLeftValue;

  /**
   * Only referenced here; its max and progress stay at the layout's values until a caller changes
   * them.
   */
  @NonNull
  public final ProgressBar pkResultProgressBar;

  @NonNull
  public final TextView pkResultRightValue;

  @NonNull
  public final ImageView pkRightWin;

  /**
   * Looked up by pk_send_center, the same id PkSendLayoutBinding uses; bind searches only below
   * this binding's root, so the two bindings never share a view. pkVsImg likewise shares
   * pk_vs_img.
   */
  @NonNull
  public final TextView pkSendCenter;

  @NonNull
  public final ImageView pkVictoryClose;

  @NonNull
  public final TextView pkVictoryDownTime;

  @NonNull
  public final TextView pkVictoryPunishment;

  /**
   * Its id is snake_case, pk_victory_win_left_rl, while the field is camelCase; bind matches the
   * XML id, so renaming the field alone changes nothing in the lookup.
   */
  @NonNull
  public final RelativeLayout pkVictoryWinLeftRl;

  @NonNull
  public final RelativeLayout pkVictoryWinRightRl;

  @NonNull
  public final ImageView pkVsImg;

  @NonNull
  public final RoundedImageView pkWinLeftHeader;

  @NonNull
  public final TextView pkWinLeftId;

  @NonNull
  public final TextView pkWinLeftName;

  @NonNull
  public final RoundedImageView pkWinLeftPic;

  @NonNull
  public final RoundedImageView pkWinRightHeader;

  @NonNull
  public final TextView pkWinRightId;

  @NonNull
  public final TextView pkWinRightName;

  @NonNull
  public final RoundedImageView pkWinRightPic;

  /**
   * Private; it just stores the references bind has already checked, so it adds no null checks of
   * its own.
   */
  private PkVictoryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pkLeftWin,
      @NonNull TextView pkResultLeftValue, @NonNull ProgressBar pkResultProgressBar,
      @NonNull TextView pkResultRightValue, @NonNull ImageView pkRightWin,
      @NonNull TextView pkSendCenter, @NonNull ImageView pkVictoryClose,
      @NonNull TextView pkVictoryDownTime, @NonNull TextView pkVictoryPunishment,
      @NonNull RelativeLayout pkVictoryWinLeftRl, @NonNull RelativeLayout pkVictoryWinRightRl,
      @NonNull ImageView pkVsImg, @NonNull RoundedImageView pkWinLeftHeader,
      @NonNull TextView pkWinLeftId, @NonNull TextView pkWinLeftName,
      @NonNull RoundedImageView pkWinLeftPic, @NonNull RoundedImageView pkWinRightHeader,
      @NonNull TextView pkWinRightId, @NonNull TextView pkWinRightName,
      @NonNull RoundedImageView pkWinRightPic) {
    this.rootView = rootView;
    this.pkLeftWin = pkLeftWin;
    this.pkResultLeftValue = pkResultLeftValue;
    this.pkResultProgressBar = pkResultProgressBar;
    this.pkResultRightValue = pkResultRightValue;
    this.pkRightWin = pkRightWin;
    this.pkSendCenter = pkSendCenter;
    this.pkVictoryClose = pkVictoryClose;
    this.pkVictoryDownTime = pkVictoryDownTime;
    this.pkVictoryPunishment = pkVictoryPunishment;
    this.pkVictoryWinLeftRl = pkVictoryWinLeftRl;
    this.pkVictoryWinRightRl = pkVictoryWinRightRl;
    this.pkVsImg = pkVsImg;
    this.pkWinLeftHeader = pkWinLeftHeader;
    this.pkWinLeftId = pkWinLeftId;
    this.pkWinLeftName = pkWinLeftName;
    this.pkWinLeftPic = pkWinLeftPic;
    this.pkWinRightHeader = pkWinRightHeader;
    this.pkWinRightId = pkWinRightId;
    this.pkWinRightName = pkWinRightName;
    this.pkWinRightPic = pkWinRightPic;
  }

  /**
   * Hands back the root given to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot become LayoutParams and are
   * dropped; the returned root is not attached anywhere.
   */
  @NonNull
  public static PkVictoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater in every case, because attaching there would return the parent
   * rather than the new root bind needs. The parent still shapes LayoutParams, and addView
   * attaches afterwards. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static PkVictoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_victory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the id is stored in id, so a null result breaks out with id still naming
   * that view; if several are absent, only the first in this order is reported. A view found under
   * an id but of the wrong class fails with ClassCastException at the assignment, before any null
   * check.
   */
  @NonNull
  public static PkVictoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block and lands on the error path. The only way out without a
    // break is the return at the end, so code after the block runs only when a view was not found.
    missingId: {
      id = R.id.pk_left_win;
      ImageView pkLeftWin = rootView.findViewById(id);
      if (pkLeftWin == null) {
        break missingId;
      }

      id = R.id.pk_result_left_value;
      TextView pkResultLeftValue = rootView.findViewById(id);
      if (pkResultLeftValue == null) {
        break missingId;
      }

      id = R.id.pk_result_progress_bar;
      ProgressBar pkResultProgressBar = rootView.findViewById(id);
      if (pkResultProgressBar == null) {
        break missingId;
      }

      id = R.id.pk_result_right_value;
      TextView pkResultRightValue = rootView.findViewById(id);
      if (pkResultRightValue == null) {
        break missingId;
      }

      id = R.id.pk_right_win;
      ImageView pkRightWin = rootView.findViewById(id);
      if (pkRightWin == null) {
        break missingId;
      }

      id = R.id.pk_send_center;
      TextView pkSendCenter = rootView.findViewById(id);
      if (pkSendCenter == null) {
        break missingId;
      }

      id = R.id.pkVictoryClose;
      ImageView pkVictoryClose = rootView.findViewById(id);
      if (pkVictoryClose == null) {
        break missingId;
      }

      id = R.id.pkVictoryDownTime;
      TextView pkVictoryDownTime = rootView.findViewById(id);
      if (pkVictoryDownTime == null) {
        break missingId;
      }

      id = R.id.pkVictoryPunishment;
      TextView pkVictoryPunishment = rootView.findViewById(id);
      if (pkVictoryPunishment == null) {
        break missingId;
      }

      id = R.id.pk_victory_win_left_rl;
      RelativeLayout pkVictoryWinLeftRl = rootView.findViewById(id);
      if (pkVictoryWinLeftRl == null) {
        break missingId;
      }

      id = R.id.pk_victory_win_right_rl;
      RelativeLayout pkVictoryWinRightRl = rootView.findViewById(id);
      if (pkVictoryWinRightRl == null) {
        break missingId;
      }

      id = R.id.pk_vs_img;
      ImageView pkVsImg = rootView.findViewById(id);
      if (pkVsImg == null) {
        break missingId;
      }

      id = R.id.pkWinLeftHeader;
      RoundedImageView pkWinLeftHeader = rootView.findViewById(id);
      if (pkWinLeftHeader == null) {
        break missingId;
      }

      id = R.id.pkWinLeftId;
      TextView pkWinLeftId = rootView.findViewById(id);
      if (pkWinLeftId == null) {
        break missingId;
      }

      id = R.id.pkWinLeftName;
      TextView pkWinLeftName = rootView.findViewById(id);
      if (pkWinLeftName == null) {
        break missingId;
      }

      id = R.id.pkWinLeftPic;
      RoundedImageView pkWinLeftPic = rootView.findViewById(id);
      if (pkWinLeftPic == null) {
        break missingId;
      }

      id = R.id.pkWinRightHeader;
      RoundedImageView pkWinRightHeader = rootView.findViewById(id);
      if (pkWinRightHeader == null) {
        break missingId;
      }

      id = R.id.pkWinRightId;
      TextView pkWinRightId = rootView.findViewById(id);
      if (pkWinRightId == null) {
        break missingId;
      }

      id = R.id.pkWinRightName;
      TextView pkWinRightName = rootView.findViewById(id);
      if (pkWinRightName == null) {
        break missingId;
      }

      id = R.id.pkWinRightPic;
      RoundedImageView pkWinRightPic = rootView.findViewById(id);
      if (pkWinRightPic == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException here, only
      // after all twenty lookups succeed.
      return new PkVictoryLayoutBinding((RelativeLayout) rootView, pkLeftWin, pkResultLeftValue,
          pkResultProgressBar, pkResultRightValue, pkRightWin, pkSendCenter, pkVictoryClose,
          pkVictoryDownTime, pkVictoryPunishment, pkVictoryWinLeftRl, pkVictoryWinRightRl, pkVsImg,
          pkWinLeftHeader, pkWinLeftId, pkWinLeftName, pkWinLeftPic, pkWinRightHeader, pkWinRightId,
          pkWinRightName, pkWinRightPic);
    }
    // getResourceName gives the id's package:type/name form, so an absent pkVictoryDownTime, say,
    // is reported by its resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
