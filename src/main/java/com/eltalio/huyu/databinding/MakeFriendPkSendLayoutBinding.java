/*
 * Binds the make_friend_pk_send_layout view tree to a RelativeLayout root and six children. These
 * are a punishment TextView, a send TextView, a close ImageView, an EditText, a RecyclerView and a
 * time TextView. The field set matches MakeFriendPkAddTimeLayoutBinding plus
 * makeFriendPkPunishment, with the same child ids for the shared fields, but it inflates a
 * different layout. The inflate overloads inflate it and pass the root to bind. bind checks all
 * six ids in field order and throws NullPointerException naming the first one that is missing.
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

public final class MakeFriendPkSendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one field this binding has beyond MakeFriendPkAddTimeLayoutBinding; its id,
   * make_friend_pk_punishment, is checked first in bind.
   */
  @NonNull
  public final TextView makeFriendPkPunishment;

  @NonNull
  public final TextView makeFriendPkSend;

  @NonNull
  public final ImageView makeFriendPkSendClose;

  /**
   * An EditText, so bind fails with a class cast error rather than null if the view with this id
   * is some other type.
   */
  @NonNull
  public final EditText makeFriendPkSendInfoEt;

  @NonNull
  public final RecyclerView makeFriendPkSendTimeRv;

  @NonNull
  public final TextView makeFriendPkTime;

  private MakeFriendPkSendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView makeFriendPkPunishment, @NonNull TextView makeFriendPkSend,
      @NonNull ImageView makeFriendPkSendClose, @NonNull EditText makeFriendPkSendInfoEt,
      @NonNull RecyclerView makeFriendPkSendTimeRv, @NonNull TextView makeFriendPkTime) {
    this.rootView = rootView;
    this.makeFriendPkPunishment = makeFriendPkPunishment;
    this.makeFriendPkSend = makeFriendPkSend;
    this.makeFriendPkSendClose = makeFriendPkSendClose;
    this.makeFriendPkSendInfoEt = makeFriendPkSendInfoEt;
    this.makeFriendPkSendTimeRv = makeFriendPkSendTimeRv;
    this.makeFriendPkTime = makeFriendPkTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeFriendPkSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeFriendPkSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the root and not the parent; the parent, when
    // present, still provides layout params.
    View root = inflater.inflate(R.layout.make_friend_pk_send_layout, parent, false);
    // Attaching requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeFriendPkSendLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Six lookups each guard the next; only when all pass does control reach the return inside the
    // block.
    missingId: {
      id = R.id.make_friend_pk_punishment;
      TextView makeFriendPkPunishment = rootView.findViewById(id);
      if (makeFriendPkPunishment == null) {
        break missingId;
      }

      id = R.id.makeFriendPkSend;
      TextView makeFriendPkSend = rootView.findViewById(id);
      if (makeFriendPkSend == null) {
        break missingId;
      }

      id = R.id.makeFriendPkSendClose;
      ImageView makeFriendPkSendClose = rootView.findViewById(id);
      if (makeFriendPkSendClose == null) {
        break missingId;
      }

      id = R.id.makeFriendPkSendInfoEt;
      EditText makeFriendPkSendInfoEt = rootView.findViewById(id);
      if (makeFriendPkSendInfoEt == null) {
        break missingId;
      }

      id = R.id.makeFriendPkSendTimeRv;
      RecyclerView makeFriendPkSendTimeRv = rootView.findViewById(id);
      if (makeFriendPkSendTimeRv == null) {
        break missingId;
      }

      id = R.id.make_friend_pk_time;
      TextView makeFriendPkTime = rootView.findViewById(id);
      if (makeFriendPkTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException instead
      // of the missing-view error.
      return new MakeFriendPkSendLayoutBinding((RelativeLayout) rootView, makeFriendPkPunishment,
          makeFriendPkSend, makeFriendPkSendClose, makeFriendPkSendInfoEt, makeFriendPkSendTimeRv,
          makeFriendPkTime);
    }
    // For example, if make_friend_pk_punishment is missing, the first lookup fails, id stays
    // R.id.make_friend_pk_punishment, and the message ends in id/make_friend_pk_punishment even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
