/*
 * Gives typed access to the views of the pk_send_layout resource under a RelativeLayout root. A
 * caller either inflates the layout through one of the two inflate overloads or passes an already
 * inflated tree to bind. Every route ends in bind, which looks up all seventeen child views by id
 * and stops at the first absent one. Only bind reaches the private constructor, so any instance
 * holds every view non-null, and the public final fields never change once set.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PkSendLayoutBinding implements ViewBinding {
  /**
   * The tree handed to bind, narrowed to RelativeLayout; every public field below was found by
   * searching this view and its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pkLeftSendType;

  @NonNull
  public final TextView pkRightSendType;

  @NonNull
  public final TextView pkSend;

  @NonNull
  public final TextView pkSendCenter;

  @NonNull
  public final ImageView pkSendClose;

  @NonNull
  public final EditText pkSendInfoEt;

  @NonNull
  public final RoundedImageView pkSendLeftHeader;

  @NonNull
  public final TextView pkSendLeftId;

  @NonNull
  public final TextView pkSendLeftName;

  @NonNull
  public final RoundedImageView pkSendLeftPic;

  @NonNull
  public final RelativeLayout pkSendLeftRl;

  @NonNull
  public final RoundedImageView pkSendRightHeader;

  @NonNull
  public final TextView pkSendRightId;

  @NonNull
  public final TextView pkSendRightName;

  @NonNull
  public final RoundedImageView pkSendRightPic;

  /**
   * Only looked up here: this class attaches no adapter or layout manager, so the caller must set
   * both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView pkSendTimeRv;

  @NonNull
  public final ImageView pkVsImg;

  /**
   * Private so that bind is the only way to build an instance; it stores references without
   * checking them and relies on bind having already rejected any null.
   */
  private PkSendLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView pkLeftSendType,
      @NonNull TextView pkRightSendType, @NonNull TextView pkSend, @NonNull TextView pkSendCenter,
      @NonNull ImageView pkSendClose, @NonNull EditText pkSendInfoEt,
      @NonNull RoundedImageView pkSendLeftHeader, @NonNull TextView pkSendLeftId,
      @NonNull TextView pkSendLeftName, @NonNull RoundedImageView pkSendLeftPic,
      @NonNull RelativeLayout pkSendLeftRl, @NonNull RoundedImageView pkSendRightHeader,
      @NonNull TextView pkSendRightId, @NonNull TextView pkSendRightName,
      @NonNull RoundedImageView pkSendRightPic, @NonNull RecyclerView pkSendTimeRv,
      @NonNull ImageView pkVsImg) {
    this.rootView = rootView;
    this.pkLeftSendType = pkLeftSendType;
    this.pkRightSendType = pkRightSendType;
    this.pkSend = pkSend;
    this.pkSendCenter = pkSendCenter;
    this.pkSendClose = pkSendClose;
    this.pkSendInfoEt = pkSendInfoEt;
    this.pkSendLeftHeader = pkSendLeftHeader;
    this.pkSendLeftId = pkSendLeftId;
    this.pkSendLeftName = pkSendLeftName;
    this.pkSendLeftPic = pkSendLeftPic;
    this.pkSendLeftRl = pkSendLeftRl;
    this.pkSendRightHeader = pkSendRightHeader;
    this.pkSendRightId = pkSendRightId;
    this.pkSendRightName = pkSendRightName;
    this.pkSendRightPic = pkSendRightPic;
    this.pkSendTimeRv = pkSendTimeRv;
    this.pkVsImg = pkVsImg;
  }

  /**
   * Returns the view given to bind, typed as RelativeLayout rather than the plain View of the
   * ViewBinding contract, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes in the XML are dropped; prefer the three-argument form when the container is known.
   */
  @NonNull
  public static PkSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because attaching would make it return the parent
   * instead of the new root that bind must search. The parent, when given, still supplies
   * LayoutParams, and addView then attaches by hand. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PkSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes the next id into id before its lookup, so when a lookup returns null the
   * break leaves id naming exactly that view. If several views are absent, the first in this order
   * is the one reported. A view found under an id but of another class throws ClassCastException
   * at its assignment, not the NullPointerException below.
   */
  @NonNull
  public static PkSendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the block to the error path, while success returns from inside it, so
    // control reaches the lines after the block only when a view was not found.
    missingId: {
      id = R.id.pkLeftSendType;
      TextView pkLeftSendType = rootView.findViewById(id);
      if (pkLeftSendType == null) {
        break missingId;
      }

      id = R.id.pkRightSendType;
      TextView pkRightSendType = rootView.findViewById(id);
      if (pkRightSendType == null) {
        break missingId;
      }

      id = R.id.pkSend;
      TextView pkSend = rootView.findViewById(id);
      if (pkSend == null) {
        break missingId;
      }

      // PkVictoryLayoutBinding looks up this same id; each binding searches only below its own
      // root, so neither picks up the other's view.
      id = R.id.pk_send_center;
      TextView pkSendCenter = rootView.findViewById(id);
      if (pkSendCenter == null) {
        break missingId;
      }

      id = R.id.pkSendClose;
      ImageView pkSendClose = rootView.findViewById(id);
      if (pkSendClose == null) {
        break missingId;
      }

      id = R.id.pkSendInfoEt;
      EditText pkSendInfoEt = rootView.findViewById(id);
      if (pkSendInfoEt == null) {
        break missingId;
      }

      id = R.id.pkSendLeftHeader;
      RoundedImageView pkSendLeftHeader = rootView.findViewById(id);
      if (pkSendLeftHeader == null) {
        break missingId;
      }

      id = R.id.pkSendLeftId;
      TextView pkSendLeftId = rootView.findViewById(id);
      if (pkSendLeftId == null) {
        break missingId;
      }

      id = R.id.pkSendLeftName;
      TextView pkSendLeftName = rootView.findViewById(id);
      if (pkSendLeftName == null) {
        break missingId;
      }

      id = R.id.pkSendLeftPic;
      RoundedImageView pkSendLeftPic = rootView.findViewById(id);
      if (pkSendLeftPic == null) {
        break missingId;
      }

      id = R.id.pk_send_left_rl;
      RelativeLayout pkSendLeftRl = rootView.findViewById(id);
      if (pkSendLeftRl == null) {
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

      id = R.id.pkSendTimeRv;
      RecyclerView pkSendTimeRv = rootView.findViewById(id);
      if (pkSendTimeRv == null) {
        break missingId;
      }

      id = R.id.pk_vs_img;
      ImageView pkVsImg = rootView.findViewById(id);
      if (pkVsImg == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class fails with ClassCastException
      // here, after every lookup has passed.
      return new PkSendLayoutBinding((RelativeLayout) rootView, pkLeftSendType, pkRightSendType,
          pkSend, pkSendCenter, pkSendClose, pkSendInfoEt, pkSendLeftHeader, pkSendLeftId,
          pkSendLeftName, pkSendLeftPic, pkSendLeftRl, pkSendRightHeader, pkSendRightId,
          pkSendRightName, pkSendRightPic, pkSendTimeRv, pkVsImg);
    }
    // Resolves the numeric id to its package:type/name form, so the message names the view by its
    // resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
