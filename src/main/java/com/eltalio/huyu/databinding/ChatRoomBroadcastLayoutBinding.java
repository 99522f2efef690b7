/*
 * Binds the chat_room_broadcast_layout resource, a LinearLayout root and six child views including
 * one EditText, to public final fields. Both inflate overloads funnel into bind, which checks each
 * id in turn and throws naming the first one it cannot find.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class ChatRoomBroadcastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatRoomBroadcastClose;

  @NonNull
  public final EditText etBroadcast;

  @NonNull
  public final TextView etBroadcastNum;

  @NonNull
  public final ImageView ruleImg;

  @NonNull
  public final TextView tvBroadcastMoney;

  @NonNull
  public final TextView tvBroadcastSend;

  /**
   * Private, so bind is its only caller; bind's argument order must track these parameters because
   * several TextView and ImageView slots sit next to each other.
   */
  private ChatRoomBroadcastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatRoomBroadcastClose, @NonNull EditText etBroadcast,
      @NonNull TextView etBroadcastNum, @NonNull ImageView ruleImg,
      @NonNull TextView tvBroadcastMoney, @NonNull TextView tvBroadcastSend) {
    this.rootView = rootView;
    this.chatRoomBroadcastClose = chatRoomBroadcastClose;
    this.etBroadcast = etBroadcast;
    this.etBroadcastNum = etBroadcastNum;
    this.ruleImg = ruleImg;
    this.tvBroadcastMoney = tvBroadcastMoney;
    this.tvBroadcastSend = tvBroadcastSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes are not turned into layout params
    // and the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBroadcastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is done by hand below, so passing
    // attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_room_broadcast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBroadcastLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.chatRoomBroadcastClose;
      ImageView chatRoomBroadcastClose = rootView.findViewById(id);
      if (chatRoomBroadcastClose == null) {
        break missingId;
      }

      id = R.id.etBroadcast;
      EditText etBroadcast = rootView.findViewById(id);
      if (etBroadcast == null) {
        break missingId;
      }

      id = R.id.etBroadcastNum;
      TextView etBroadcastNum = rootView.findViewById(id);
      if (etBroadcastNum == null) {
        break missingId;
      }

      id = R.id.ruleImg;
      ImageView ruleImg = rootView.findViewById(id);
      if (ruleImg == null) {
        break missingId;
      }

      // If this lookup fails, id stays R.id.tvBroadcastMoney for the exception and the last lookup
      // never runs.
      id = R.id.tvBroadcastMoney;
      TextView tvBroadcastMoney = rootView.findViewById(id);
      if (tvBroadcastMoney == null) {
        break missingId;
      }

      id = R.id.tvBroadcastSend;
      TextView tvBroadcastSend = rootView.findViewById(id);
      if (tvBroadcastSend == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root must itself be a LinearLayout or this
      // cast throws ClassCastException.
      return new ChatRoomBroadcastLayoutBinding((LinearLayout) rootView, chatRoomBroadcastClose,
          etBroadcast, etBroadcastNum, ruleImg, tvBroadcastMoney, tvBroadcastSend);
    }
    // The resource name replaces the raw integer id, so the message names the absent view as it is
    // written in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
