/*
 * Binds the intimacy unbound dialog layout to typed fields. inflate builds the tree from
 * R.layout.intimacy_unbound_dialog_layout and hands its root to bind. bind looks up nine child
 * views by ID and passes them, with the root cast to LinearLayout, to the private constructor.
 * Here the root is a LinearLayout and the back control is a RelativeLayout, so field types must
 * change with the layout elements.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class IntimacyUnboundDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows its ID, intimacy_apply_unbound_dialog_back, whose prefix differs from
   * the other eight children; it is a RelativeLayout, not an image.
   */
  @NonNull
  public final RelativeLayout intimacyApplyUnboundDialogBack;

  @NonNull
  public final TextView intimacyUnboundDialogDay;

  @NonNull
  public final TextView intimacyUnboundDialogHint;

  @NonNull
  public final TextView intimacyUnboundDialogLeftBut;

  @NonNull
  public final TextView intimacyUnboundDialogLeftContent;

  @NonNull
  public final TextView intimacyUnboundDialogLeftNumber;

  @NonNull
  public final TextView intimacyUnboundDialogNumber;

  @NonNull
  public final TextView intimacyUnboundDialogRightBut;

  @NonNull
  public final TextView intimacyUnboundDialogTitle;

  /**
   * Only bind calls this. Eight of the nine child parameters are TextView, so their order must
   * stay aligned with the argument list in bind.
   */
  private IntimacyUnboundDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout intimacyApplyUnboundDialogBack,
      @NonNull TextView intimacyUnboundDialogDay, @NonNull TextView intimacyUnboundDialogHint,
      @NonNull TextView intimacyUnboundDialogLeftBut,
      @NonNull TextView intimacyUnboundDialogLeftContent,
      @NonNull TextView intimacyUnboundDialogLeftNumber,
      @NonNull TextView intimacyUnboundDialogNumber,
      @NonNull TextView intimacyUnboundDialogRightBut, @NonNull TextView intimacyUnboundDialogTitle) {
    this.rootView = rootView;
    this.intimacyApplyUnboundDialogBack = intimacyApplyUnboundDialogBack;
    this.intimacyUnboundDialogDay = intimacyUnboundDialogDay;
    this.intimacyUnboundDialogHint = intimacyUnboundDialogHint;
    this.intimacyUnboundDialogLeftBut = intimacyUnboundDialogLeftBut;
    this.intimacyUnboundDialogLeftContent = intimacyUnboundDialogLeftContent;
    this.intimacyUnboundDialogLeftNumber = intimacyUnboundDialogLeftNumber;
    this.intimacyUnboundDialogNumber = intimacyUnboundDialogNumber;
    this.intimacyUnboundDialogRightBut = intimacyUnboundDialogRightBut;
    this.intimacyUnboundDialogTitle = intimacyUnboundDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntimacyUnboundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntimacyUnboundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, which bind casts; a given
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.intimacy_unbound_dialog_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimacyUnboundDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // If only intimacy_unbound_dialog_title is absent, the first eight lookups pass, id is left at
    // R.id.intimacy_unbound_dialog_title, and the break skips the return.
    missingId: {
      id = R.id.intimacy_apply_unbound_dialog_back;
      RelativeLayout intimacyApplyUnboundDialogBack = rootView.findViewById(id);
      if (intimacyApplyUnboundDialogBack == null) {
        break missingId;
      }

      id = R.id.intimacy_unbound_dialog_day;
      TextView intimacyUnboundDialogDay = rootView.findViewById(id);
      if (intimacyUnboundDialogDay == null) {
        break missingId;
      }

      id = R.id.intimacy_unbound_dialog_hint;
      TextView intimacyUnboundDialogHint = rootView.findViewById(id);
      if (intimacyUnboundDialogHint == null) {
        break missingId;
      }

      id = R.id.intimacy_unbound_dialog_left_but;
      TextView intimacyUnboundDialogLeftBut = rootView.findViewById(id);
      if (intimacyUnboundDialogLeftBut == null) {
        break missingId;
      }

      id = R.id.intimacy_unbound_dialog_left_content;
      TextView intimacyUnboundDialogLeftContent = rootView.findViewById(id);
      if (intimacyUnboundDialogLeftContent == null) {
        break missingId;
      }

      id = R.id.intimacy_unbound_dialog_left_number;
      TextView intimacyUnboundDialogLeftNumber = rootView.findViewById(id);
      if (intimacyUnboundDialogLeftNumber == null) {
        break missingId;
      }

      id = R.id.intimacy_unbound_dialog_number;
      TextView intimacyUnboundDialogNumber = rootView.findViewById(id);
      if (intimacyUnboundDialogNumber == null) {
        break missingId;
      }

      id = R.id.intimacy_unbound_dialog_right_but;
      TextView intimacyUnboundDialogRightBut = rootView.findViewById(id);
      if (intimacyUnboundDialogRightBut == null) {
        break missingId;
      }

      id = R.id.intimacy_unbound_dialog_title;
      TextView intimacyUnboundDialogTitle = rootView.findViewById(id);
      if (intimacyUnboundDialogTitle == null) {
        break missingId;
      }

      return new IntimacyUnboundDialogLayoutBinding((LinearLayout) rootView,
          intimacyApplyUnboundDialogBack, intimacyUnboundDialogDay, intimacyUnboundDialogHint,
          intimacyUnboundDialogLeftBut, intimacyUnboundDialogLeftContent,
          intimacyUnboundDialogLeftNumber, intimacyUnboundDialogNumber, intimacyUnboundDialogRightBut,
          intimacyUnboundDialogTitle);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
