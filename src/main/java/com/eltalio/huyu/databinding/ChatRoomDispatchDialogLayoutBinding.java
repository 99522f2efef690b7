/*
 * Binds the views of one inflated layout to typed fields so callers can use them without their own
 * lookups. `inflate` builds the view tree from the layout resource and passes its root to `bind`.
 * `bind` looks up each required child by id, in a fixed order. It returns a binding only when all
 * of them are found, and otherwise throws an exception naming the first id that was absent.
 * Instances come only from `bind`, because the constructor is private and every field is final and
 * set once.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

/**
 * Holds the root `RelativeLayout` plus fifteen child views as public final fields, so a holder
 * reads the views directly and every reference stays valid for the life of the inflated tree.
 */
public final class ChatRoomDispatchDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatRoomDispatchDialogBack;

  @NonNull
  public final TextView chatRoomDispatchDialogBut;

  @NonNull
  public final ImageView chatRoomDispatchDialogClose;

  @NonNull
  public final RecyclerView chatRoomDispatchDialogRecycler;

  @NonNull
  public final LinearLayout chatRoomDispatchDialogSpecsLayout;

  @NonNull
  public final RelativeLayout chatRoomDispatchDialogTitleLayout;

  /**
   * The group and the three radio buttons below are found separately, each by searching the whole
   * tree from the root, so nothing here checks that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup chatRoomDispatchGenderSelector;

  @NonNull
  public final RadioButton chatRoomDispatchGenderSelectorAll;

  @NonNull
  public final RadioButton chatRoomDispatchGenderSelectorMan;

  @NonNull
  public final RadioButton chatRoomDispatchGenderSelectorWomen;

  @NonNull
  public final TextView chatRoomDispatchPrice;

  @NonNull
  public final EditText chatRoomDispatchPriceBig;

  @NonNull
  public final EditText chatRoomDispatchPriceLow;

  @NonNull
  public final EditText chatRoomDispatchRemarks;

  @NonNull
  public final TextView chatRoomDispatchRemarksNumber;

  private ChatRoomDispatchDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatRoomDispatchDialogBack, @NonNull TextView chatRoomDispatchDialogBut,
      @NonNull ImageView chatRoomDispatchDialogClose,
      @NonNull RecyclerView chatRoomDispatchDialogRecycler,
      @NonNull LinearLayout chatRoomDispatchDialogSpecsLayout,
      @NonNull RelativeLayout chatRoomDispatchDialogTitleLayout,
      @NonNull RadioGroup chatRoomDispatchGenderSelector,
      @NonNull RadioButton chatRoomDispatchGenderSelectorAll,
      @NonNull RadioButton chatRoomDispatchGenderSelectorMan,
      @NonNull RadioButton chatRoomDispatchGenderSelectorWomen,
      @NonNull TextView chatRoomDispatchPrice, @NonNull EditText chatRoomDispatchPriceBig,
      @NonNull EditText chatRoomDispatchPriceLow, @NonNull EditText chatRoomDispatchRemarks,
      @NonNull TextView chatRoomDispatchRemarksNumber) {
    this.rootView = rootView;
    this.chatRoomDispatchDialogBack = chatRoomDispatchDialogBack;
    this.chatRoomDispatchDialogBut = chatRoomDispatchDialogBut;
    this.chatRoomDispatchDialogClose = chatRoomDispatchDialogClose;
    this.chatRoomDispatchDialogRecycler = chatRoomDispatchDialogRecycler;
    this.chatRoomDispatchDialogSpecsLayout = chatRoomDispatchDialogSpecsLayout;
    this.chatRoomDispatchDialogTitleLayout = chatRoomDispatchDialogTitleLayout;
    this.chatRoomDispatchGenderSelector = chatRoomDispatchGenderSelector;
    this.chatRoomDispatchGenderSelectorAll = chatRoomDispatchGenderSelectorAll;
    this.chatRoomDispatchGenderSelectorMan = chatRoomDispatchGenderSelectorMan;
    this.chatRoomDispatchGenderSelectorWomen = chatRoomDispatchGenderSelectorWomen;
    this.chatRoomDispatchPrice = chatRoomDispatchPrice;
    this.chatRoomDispatchPriceBig = chatRoomDispatchPriceBig;
    this.chatRoomDispatchPriceLow = chatRoomDispatchPriceLow;
    this.chatRoomDispatchRemarks = chatRoomDispatchRemarks;
    this.chatRoomDispatchRemarksNumber = chatRoomDispatchRemarksNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view on every call, the one passed to `bind`, not a copy.
    return rootView;
  }

  @NonNull
  public static ChatRoomDispatchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's own layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDispatchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent; attaching is then done by hand below, keeping `root` the view that `bind`
    // needs.
    View root = inflater.inflate(R.layout.chat_room_dispatch_dialog_layout, parent, false);
    if (attachToParent) {
      // Reached only when `attachToParent` is true, so the caller must then pass a non-null parent
      // or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDispatchDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A labeled block: any `break missingId` skips the `return` and falls to the exception code
    // after the block, so the only normal exit is the `return` at the end of the block.
    missingId: {
      // Lookups run in this order and stop at the first miss; if both
      // `chat_room_dispatch_price_big` and `chat_room_dispatch_remarks` were absent, `id` would
      // still hold the price_big id when the loop breaks, and only that name would be reported.
      id = R.id.chat_room_dispatch_dialog_back;
      ImageView chatRoomDispatchDialogBack = rootView.findViewById(id);
      if (chatRoomDispatchDialogBack == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_dialog_but;
      TextView chatRoomDispatchDialogBut = rootView.findViewById(id);
      if (chatRoomDispatchDialogBut == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_dialog_close;
      ImageView chatRoomDispatchDialogClose = rootView.findViewById(id);
      if (chatRoomDispatchDialogClose == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_dialog_recycler;
      RecyclerView chatRoomDispatchDialogRecycler = rootView.findViewById(id);
      if (chatRoomDispatchDialogRecycler == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_dialog_specs_layout;
      LinearLayout chatRoomDispatchDialogSpecsLayout = rootView.findViewById(id);
      if (chatRoomDispatchDialogSpecsLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_dialog_title_layout;
      RelativeLayout chatRoomDispatchDialogTitleLayout = rootView.findViewById(id);
      if (chatRoomDispatchDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_gender_selector;
      RadioGroup chatRoomDispatchGenderSelector = rootView.findViewById(id);
      if (chatRoomDispatchGenderSelector == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_gender_selector_all;
      RadioButton chatRoomDispatchGenderSelectorAll = rootView.findViewById(id);
      if (chatRoomDispatchGenderSelectorAll == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_gender_selector_man;
      RadioButton chatRoomDispatchGenderSelectorMan = rootView.findViewById(id);
      if (chatRoomDispatchGenderSelectorMan == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_gender_selector_women;
      RadioButton chatRoomDispatchGenderSelectorWomen = rootView.findViewById(id);
      if (chatRoomDispatchGenderSelectorWomen == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_price;
      TextView chatRoomDispatchPrice = rootView.findViewById(id);
      if (chatRoomDispatchPrice == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_price_big;
      EditText chatRoomDispatchPriceBig = rootView.findViewById(id);
      if (chatRoomDispatchPriceBig == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_price_low;
      EditText chatRoomDispatchPriceLow = rootView.findViewById(id);
      if (chatRoomDispatchPriceLow == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_remarks;
      EditText chatRoomDispatchRemarks = rootView.findViewById(id);
      if (chatRoomDispatchRemarks == null) {
        break missingId;
      }

      id = R.id.chat_room_dispatch_remarks_number;
      TextView chatRoomDispatchRemarksNumber = rootView.findViewById(id);
      if (chatRoomDispatchRemarksNumber == null) {
        break missingId;
      }

      // All fifteen children were found by this point, so the constructor receives only non-null
      // views.
      return new ChatRoomDispatchDialogLayoutBinding((RelativeLayout) rootView,
          chatRoomDispatchDialogBack, chatRoomDispatchDialogBut, chatRoomDispatchDialogClose,
          chatRoomDispatchDialogRecycler, chatRoomDispatchDialogSpecsLayout,
          chatRoomDispatchDialogTitleLayout, chatRoomDispatchGenderSelector,
          chatRoomDispatchGenderSelectorAll, chatRoomDispatchGenderSelectorMan,
          chatRoomDispatchGenderSelectorWomen, chatRoomDispatchPrice, chatRoomDispatchPriceBig,
          chatRoomDispatchPriceLow, chatRoomDispatchRemarks, chatRoomDispatchRemarksNumber);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null or a partly filled binding means a caller never holds a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
