/*
 * Holds eleven views of the public_room_snatch layout in final, non-null fields: two nested
 * RelativeLayouts, three ImageViews, five TextViews and one EditText. inflate loads that layout
 * and passes the root to bind. bind checks the eleven IDs in field order and builds the instance
 * through the private constructor only after all are found. The first missing ID stops the checks
 * and is reported in a NullPointerException, while a present view of the wrong class fails the
 * cast instead. Since every field is final, the binding keeps the same view objects for its whole
 * life.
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
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class PublicRoomSnatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared RelativeLayout, so the view under this ID must be a RelativeLayout or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout publicRoomSeizeLayout;

  @NonNull
  public final TextView publicRoomSeizeRule;

  @NonNull
  public final RelativeLayout publicRoomSeizeRuleLayout;

  @NonNull
  public final ImageView publicRoomSnatchBackBut;

  @NonNull
  public final TextView publicRoomSnatchCharmValue;

  @NonNull
  public final ImageView publicRoomSnatchClose;

  @NonNull
  public final TextView publicRoomSnatchCondition;

  /**
   * The binding holds the EditText itself, not its text, so any input must be read from this view
   * when needed.
   */
  @NonNull
  public final EditText publicRoomSnatchInput;

  @NonNull
  public final ImageView publicRoomSnatchIntroduce;

  @NonNull
  public final TextView publicRoomSnatchRecharge;

  /**
   * Typed TextView even though the name ends in But; any TextView subclass, including Button,
   * satisfies the cast in bind.
   */
  @NonNull
  public final TextView publicRoomSnatchSendBut;

  private PublicRoomSnatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout publicRoomSeizeLayout, @NonNull TextView publicRoomSeizeRule,
      @NonNull RelativeLayout publicRoomSeizeRuleLayout, @NonNull ImageView publicRoomSnatchBackBut,
      @NonNull TextView publicRoomSnatchCharmValue, @NonNull ImageView publicRoomSnatchClose,
      @NonNull TextView publicRoomSnatchCondition, @NonNull EditText publicRoomSnatchInput,
      @NonNull ImageView publicRoomSnatchIntroduce, @NonNull TextView publicRoomSnatchRecharge,
      @NonNull TextView publicRoomSnatchSendBut) {
    this.rootView = rootView;
    this.publicRoomSeizeLayout = publicRoomSeizeLayout;
    this.publicRoomSeizeRule = publicRoomSeizeRule;
    this.publicRoomSeizeRuleLayout = publicRoomSeizeRuleLayout;
    this.publicRoomSnatchBackBut = publicRoomSnatchBackBut;
    this.publicRoomSnatchCharmValue = publicRoomSnatchCharmValue;
    this.publicRoomSnatchClose = publicRoomSnatchClose;
    this.publicRoomSnatchCondition = publicRoomSnatchCondition;
    this.publicRoomSnatchInput = publicRoomSnatchInput;
    this.publicRoomSnatchIntroduce = publicRoomSnatchIntroduce;
    this.publicRoomSnatchRecharge = publicRoomSnatchRecharge;
    this.publicRoomSnatchSendBut = publicRoomSnatchSendBut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicRoomSnatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicRoomSnatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root itself for bind; attaching is then done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.public_room_snatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicRoomSnatchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.public_room_seize_layout;
      RelativeLayout publicRoomSeizeLayout = rootView.findViewById(id);
      if (publicRoomSeizeLayout == null) {
        break missingId;
      }

      id = R.id.public_room_seize_rule;
      TextView publicRoomSeizeRule = rootView.findViewById(id);
      if (publicRoomSeizeRule == null) {
        break missingId;
      }

      id = R.id.public_room_seize_rule_layout;
      RelativeLayout publicRoomSeizeRuleLayout = rootView.findViewById(id);
      if (publicRoomSeizeRuleLayout == null) {
        break missingId;
      }

      id = R.id.public_room_snatch_back_but;
      ImageView publicRoomSnatchBackBut = rootView.findViewById(id);
      if (publicRoomSnatchBackBut == null) {
        break missingId;
      }

      id = R.id.public_room_snatch_charm_value;
      TextView publicRoomSnatchCharmValue = rootView.findViewById(id);
      if (publicRoomSnatchCharmValue == null) {
        break missingId;
      }

      id = R.id.public_room_snatch_close;
      ImageView publicRoomSnatchClose = rootView.findViewById(id);
      if (publicRoomSnatchClose == null) {
        break missingId;
      }

      id = R.id.public_room_snatch_condition;
      TextView publicRoomSnatchCondition = rootView.findViewById(id);
      if (publicRoomSnatchCondition == null) {
        break missingId;
      }

      id = R.id.public_room_snatch_input;
      // The generic findViewById casts to EditText here; a plain TextView under this ID would
      // throw ClassCastException.
      EditText publicRoomSnatchInput = rootView.findViewById(id);
      if (publicRoomSnatchInput == null) {
        break missingId;
      }

      id = R.id.public_room_snatch_introduce;
      ImageView publicRoomSnatchIntroduce = rootView.findViewById(id);
      if (publicRoomSnatchIntroduce == null) {
        break missingId;
      }

      id = R.id.public_room_snatch_recharge;
      TextView publicRoomSnatchRecharge = rootView.findViewById(id);
      if (publicRoomSnatchRecharge == null) {
        break missingId;
      }

      id = R.id.public_room_snatch_send_but;
      TextView publicRoomSnatchSendBut = rootView.findViewById(id);
      if (publicRoomSnatchSendBut == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; all eleven lookups have
      // succeeded by this point.
      return new PublicRoomSnatchBinding((RelativeLayout) rootView, publicRoomSeizeLayout,
          publicRoomSeizeRule, publicRoomSeizeRuleLayout, publicRoomSnatchBackBut,
          publicRoomSnatchCharmValue, publicRoomSnatchClose, publicRoomSnatchCondition,
          publicRoomSnatchInput, publicRoomSnatchIntroduce, publicRoomSnatchRecharge,
          publicRoomSnatchSendBut);
    }
    // For example, with the first five views present but public_room_snatch_close missing, id is
    // that ID here, and the remaining five lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
