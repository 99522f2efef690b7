/*
 * Binds the guard-purchase dialog layout chat_room_radio_buy_guard_dialog. It exposes avatar and
 * medal images, name, title, price and button texts, and a RadioGroup with bronze, silver and gold
 * radio buttons. inflate creates the LinearLayout root and passes it to bind, which looks up the
 * ten views one at a time and returns a binding only when every lookup succeeds. The first missing
 * id ends the search and becomes a NullPointerException with that id's resource name, so the views
 * after it are not checked in that call.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class ChatRoomRadioBuyGuardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatRoomRadioBuyGuardDialogAvatar;

  @NonNull
  public final RadioButton chatRoomRadioBuyGuardDialogBronze;

  /**
   * This is a TextView rather than a Button, so a click listener is set on it as on any plain
   * view.
   */
  @NonNull
  public final TextView chatRoomRadioBuyGuardDialogBut;

  @NonNull
  public final RadioButton chatRoomRadioBuyGuardDialogGold;

  @NonNull
  public final ImageView chatRoomRadioBuyGuardDialogMedal;

  @NonNull
  public final TextView chatRoomRadioBuyGuardDialogName;

  @NonNull
  public final TextView chatRoomRadioBuyGuardDialogPrice;

  @NonNull
  public final RadioGroup chatRoomRadioBuyGuardDialogRadio;

  @NonNull
  public final RadioButton chatRoomRadioBuyGuardDialogSilver;

  @NonNull
  public final TextView chatRoomRadioBuyGuardDialogTitle;

  /**
   * Only bind calls this, and only after all ten lookups have passed, so every field is non-null
   * as its annotation says.
   */
  private ChatRoomRadioBuyGuardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatRoomRadioBuyGuardDialogAvatar,
      @NonNull RadioButton chatRoomRadioBuyGuardDialogBronze,
      @NonNull TextView chatRoomRadioBuyGuardDialogBut,
      @NonNull RadioButton chatRoomRadioBuyGuardDialogGold,
      @NonNull ImageView chatRoomRadioBuyGuardDialogMedal,
      @NonNull TextView chatRoomRadioBuyGuardDialogName,
      @NonNull TextView chatRoomRadioBuyGuardDialogPrice,
      @NonNull RadioGroup chatRoomRadioBuyGuardDialogRadio,
      @NonNull RadioButton chatRoomRadioBuyGuardDialogSilver,
      @NonNull TextView chatRoomRadioBuyGuardDialogTitle) {
    this.rootView = rootView;
    this.chatRoomRadioBuyGuardDialogAvatar = chatRoomRadioBuyGuardDialogAvatar;
    this.chatRoomRadioBuyGuardDialogBronze = chatRoomRadioBuyGuardDialogBronze;
    this.chatRoomRadioBuyGuardDialogBut = chatRoomRadioBuyGuardDialogBut;
    this.chatRoomRadioBuyGuardDialogGold = chatRoomRadioBuyGuardDialogGold;
    this.chatRoomRadioBuyGuardDialogMedal = chatRoomRadioBuyGuardDialogMedal;
    this.chatRoomRadioBuyGuardDialogName = chatRoomRadioBuyGuardDialogName;
    this.chatRoomRadioBuyGuardDialogPrice = chatRoomRadioBuyGuardDialogPrice;
    this.chatRoomRadioBuyGuardDialogRadio = chatRoomRadioBuyGuardDialogRadio;
    this.chatRoomRadioBuyGuardDialogSilver = chatRoomRadioBuyGuardDialogSilver;
    this.chatRoomRadioBuyGuardDialogTitle = chatRoomRadioBuyGuardDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomRadioBuyGuardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomRadioBuyGuardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater produce fitting layout params. The view is attached by
    // addView, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_radio_buy_guard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomRadioBuyGuardDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field declaration order, from avatar to title. For example, if only the medal
    // image is missing, the avatar, bronze, but and gold checks pass, id becomes the medal id,
    // findViewById returns null, and the break sends that id to the exception. Name through title
    // are never looked up.
    missingId: {
      id = R.id.chat_room_radio_buy_guard_dialog_avatar;
      ImageView chatRoomRadioBuyGuardDialogAvatar = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardDialogAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_buy_guard_dialog_bronze;
      RadioButton chatRoomRadioBuyGuardDialogBronze = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardDialogBronze == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_buy_guard_dialog_but;
      TextView chatRoomRadioBuyGuardDialogBut = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardDialogBut == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_buy_guard_dialog_gold;
      RadioButton chatRoomRadioBuyGuardDialogGold = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardDialogGold == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_buy_guard_dialog_medal;
      ImageView chatRoomRadioBuyGuardDialogMedal = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardDialogMedal == null) {
        break missingId;
      }

      // This field's id is spelled chat_room_radio_buy_guard__dialog_name, with two underscores
      // before dialog. The layout must keep that spelling for this lookup to find the view.
      id = R.id.chat_room_radio_buy_guard__dialog_name;
      TextView chatRoomRadioBuyGuardDialogName = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardDialogName == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_buy_guard_dialog_price;
      TextView chatRoomRadioBuyGuardDialogPrice = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardDialogPrice == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_buy_guard_dialog_radio;
      RadioGroup chatRoomRadioBuyGuardDialogRadio = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardDialogRadio == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_buy_guard_dialog_silver;
      RadioButton chatRoomRadioBuyGuardDialogSilver = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardDialogSilver == null) {
        break missingId;
      }

      id = R.id.chat_room_radio_buy_guard_dialog_title;
      TextView chatRoomRadioBuyGuardDialogTitle = rootView.findViewById(id);
      if (chatRoomRadioBuyGuardDialogTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, or it throws ClassCastException.
      return new ChatRoomRadioBuyGuardDialogBinding((LinearLayout) rootView,
          chatRoomRadioBuyGuardDialogAvatar, chatRoomRadioBuyGuardDialogBronze,
          chatRoomRadioBuyGuardDialogBut, chatRoomRadioBuyGuardDialogGold,
          chatRoomRadioBuyGuardDialogMedal, chatRoomRadioBuyGuardDialogName,
          chatRoomRadioBuyGuardDialogPrice, chatRoomRadioBuyGuardDialogRadio,
          chatRoomRadioBuyGuardDialogSilver, chatRoomRadioBuyGuardDialogTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
