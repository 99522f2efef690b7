/*
 * Binds the views of the intimacy status dialog layout to typed, final fields so callers reach
 * each one without their own lookups. Control runs from either inflate overload into bind. inflate
 * builds the tree from R.layout.intimacy_status_dialog_layout and may add it to a parent. bind
 * then finds nineteen child views by ID and passes them, with the root cast to RelativeLayout, to
 * the private constructor. bind either returns a binding with every field filled or throws, so no
 * field is ever null.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class IntimacyStatusDialogLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it is given to that class; it is private
   * and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView intimacyStatusDialogBack;

  @NonNull
  public final TextView intimacyStatusDialogBindDay;

  @NonNull
  public final TextView intimacyStatusDialogBindDetails;

  @NonNull
  public final TextView intimacyStatusDialogBindLevel;

  @NonNull
  public final TextView intimacyStatusDialogBindNumber;

  @NonNull
  public final ImageView intimacyStatusDialogGiftImage;

  @NonNull
  public final LinearLayout intimacyStatusDialogInfo;

  @NonNull
  public final RelativeLayout intimacyStatusDialogLayout;

  @NonNull
  public final TextView intimacyStatusDialogLeftBut;

  @NonNull
  public final RoundedImageView intimacyStatusDialogMyHead;

  @NonNull
  public final TextView intimacyStatusDialogMyName;

  @NonNull
  public final RoundedImageView intimacyStatusDialogOtherHead;

  @NonNull
  public final TextView intimacyStatusDialogOtherName;

  @NonNull
  public final TextView intimacyStatusDialogRemarkContent;

  @NonNull
  public final TextView intimacyStatusDialogRightBut;

  @NonNull
  public final TextView intimacyStatusDialogText;

  @NonNull
  public final TextView intimacyStatusDialogTitleName;

  @NonNull
  public final ImageView intimacyStatusDialogUnbind;

  @NonNull
  public final ImageView intimacyStatusDialogUnbindStatus;

  /**
   * Private, so bind is the only way to get an instance and it passes a non-null reference for
   * every parameter. Eleven parameters share the type TextView, so the argument order in bind must
   * match this list exactly, since a swap would still compile.
   */
  private IntimacyStatusDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView intimacyStatusDialogBack, @NonNull TextView intimacyStatusDialogBindDay,
      @NonNull TextView intimacyStatusDialogBindDetails,
      @NonNull TextView intimacyStatusDialogBindLevel,
      @NonNull TextView intimacyStatusDialogBindNumber,
      @NonNull ImageView intimacyStatusDialogGiftImage,
      @NonNull LinearLayout intimacyStatusDialogInfo,
      @NonNull RelativeLayout intimacyStatusDialogLayout,
      @NonNull TextView intimacyStatusDialogLeftBut,
      @NonNull RoundedImageView intimacyStatusDialogMyHead,
      @NonNull TextView intimacyStatusDialogMyName,
      @NonNull RoundedImageView intimacyStatusDialogOtherHead,
      @NonNull TextView intimacyStatusDialogOtherName,
      @NonNull TextView intimacyStatusDialogRemarkContent,
      @NonNull TextView intimacyStatusDialogRightBut, @NonNull TextView intimacyStatusDialogText,
      @NonNull TextView intimacyStatusDialogTitleName, @NonNull ImageView intimacyStatusDialogUnbind,
      @NonNull ImageView intimacyStatusDialogUnbindStatus) {
    this.rootView = rootView;
    this.intimacyStatusDialogBack = intimacyStatusDialogBack;
    this.intimacyStatusDialogBindDay = intimacyStatusDialogBindDay;
    this.intimacyStatusDialogBindDetails = intimacyStatusDialogBindDetails;
    this.intimacyStatusDialogBindLevel = intimacyStatusDialogBindLevel;
    this.intimacyStatusDialogBindNumber = intimacyStatusDialogBindNumber;
    this.intimacyStatusDialogGiftImage = intimacyStatusDialogGiftImage;
    this.intimacyStatusDialogInfo = intimacyStatusDialogInfo;
    this.intimacyStatusDialogLayout = intimacyStatusDialogLayout;
    this.intimacyStatusDialogLeftBut = intimacyStatusDialogLeftBut;
    this.intimacyStatusDialogMyHead = intimacyStatusDialogMyHead;
    this.intimacyStatusDialogMyName = intimacyStatusDialogMyName;
    this.intimacyStatusDialogOtherHead = intimacyStatusDialogOtherHead;
    this.intimacyStatusDialogOtherName = intimacyStatusDialogOtherName;
    this.intimacyStatusDialogRemarkContent = intimacyStatusDialogRemarkContent;
    this.intimacyStatusDialogRightBut = intimacyStatusDialogRightBut;
    this.intimacyStatusDialogText = intimacyStatusDialogText;
    this.intimacyStatusDialogTitleName = intimacyStatusDialogTitleName;
    this.intimacyStatusDialogUnbind = intimacyStatusDialogUnbind;
    this.intimacyStatusDialogUnbindStatus = intimacyStatusDialogUnbindStatus;
  }

  /**
   * Returns the same view object bind received, so after inflate it is the top-level view of the
   * layout that a container must show.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout width and height attributes
   * have no parent LayoutParams to build from and the caller sizes the view when adding it.
   */
  @NonNull
  public static IntimacyStatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams of its own type to the root. attachToParent true
   * with a null parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static IntimacyStatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; inflating with true would
    // return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.intimacy_status_dialog_layout, parent, false);
    // Attachment happens before binding, so if bind throws, the root has already been added to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimacyStatusDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A break skips the return and lands on the throw below while id still holds the failed ID.
    // For example, if back and bind_day are found but bind_details is not, id equals
    // R.id.intimacy_status_dialog_bind_details at the break, and the message names that resource.
    missingId: {
      id = R.id.intimacy_status_dialog_back;
      ImageView intimacyStatusDialogBack = rootView.findViewById(id);
      if (intimacyStatusDialogBack == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_bind_day;
      TextView intimacyStatusDialogBindDay = rootView.findViewById(id);
      if (intimacyStatusDialogBindDay == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_bind_details;
      TextView intimacyStatusDialogBindDetails = rootView.findViewById(id);
      if (intimacyStatusDialogBindDetails == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_bind_level;
      TextView intimacyStatusDialogBindLevel = rootView.findViewById(id);
      if (intimacyStatusDialogBindLevel == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_bind_number;
      TextView intimacyStatusDialogBindNumber = rootView.findViewById(id);
      if (intimacyStatusDialogBindNumber == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_gift_image;
      ImageView intimacyStatusDialogGiftImage = rootView.findViewById(id);
      if (intimacyStatusDialogGiftImage == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_info;
      LinearLayout intimacyStatusDialogInfo = rootView.findViewById(id);
      if (intimacyStatusDialogInfo == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_layout;
      RelativeLayout intimacyStatusDialogLayout = rootView.findViewById(id);
      if (intimacyStatusDialogLayout == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_left_but;
      TextView intimacyStatusDialogLeftBut = rootView.findViewById(id);
      if (intimacyStatusDialogLeftBut == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_my_head;
      RoundedImageView intimacyStatusDialogMyHead = rootView.findViewById(id);
      if (intimacyStatusDialogMyHead == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_my_name;
      TextView intimacyStatusDialogMyName = rootView.findViewById(id);
      if (intimacyStatusDialogMyName == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_other_head;
      RoundedImageView intimacyStatusDialogOtherHead = rootView.findViewById(id);
      if (intimacyStatusDialogOtherHead == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_other_name;
      TextView intimacyStatusDialogOtherName = rootView.findViewById(id);
      if (intimacyStatusDialogOtherName == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_remark_content;
      TextView intimacyStatusDialogRemarkContent = rootView.findViewById(id);
      if (intimacyStatusDialogRemarkContent == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_right_but;
      TextView intimacyStatusDialogRightBut = rootView.findViewById(id);
      if (intimacyStatusDialogRightBut == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_text;
      TextView intimacyStatusDialogText = rootView.findViewById(id);
      if (intimacyStatusDialogText == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_title_name;
      TextView intimacyStatusDialogTitleName = rootView.findViewById(id);
      if (intimacyStatusDialogTitleName == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_unbind;
      ImageView intimacyStatusDialogUnbind = rootView.findViewById(id);
      if (intimacyStatusDialogUnbind == null) {
        break missingId;
      }

      id = R.id.intimacy_status_dialog_unbind_status;
      ImageView intimacyStatusDialogUnbindStatus = rootView.findViewById(id);
      if (intimacyStatusDialogUnbindStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the argument order mirrors the
      // constructor's parameter list.
      return new IntimacyStatusDialogLayoutBinding((RelativeLayout) rootView,
          intimacyStatusDialogBack, intimacyStatusDialogBindDay, intimacyStatusDialogBindDetails,
          intimacyStatusDialogBindLevel, intimacyStatusDialogBindNumber,
          intimacyStatusDialogGiftImage, intimacyStatusDialogInfo, intimacyStatusDialogLayout,
          intimacyStatusDialogLeftBut, intimacyStatusDialogMyHead, intimacyStatusDialogMyName,
          intimacyStatusDialogOtherHead, intimacyStatusDialogOtherName,
          intimacyStatusDialogRemarkContent, intimacyStatusDialogRightBut, intimacyStatusDialogText,
          intimacyStatusDialogTitleName, intimacyStatusDialogUnbind, intimacyStatusDialogUnbindStatus);
    }
    // Turns the numeric ID into its full resource name, with package, type and entry, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, at bind time, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
