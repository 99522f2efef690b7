/*
 * Binds the make_friend_pk_add_time_layout view tree to a RelativeLayout root and five children: a
 * send TextView, a close ImageView, an EditText, a RecyclerView and a time TextView. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves each child by id in field
 * order and constructs the binding only when all five are found. The ids mix camelCase and
 * snake_case, and every field is the camelCase form of its id. A missing child makes bind throw
 * NullPointerException with that id's resource name.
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

public final class MakeFriendPkAddTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.makeFriendPkSend, an id shared with MakeFriendPkSendLayoutBinding, which binds
   * its own layout.
   */
  @NonNull
  public final TextView makeFriendPkSend;

  @NonNull
  public final ImageView makeFriendPkSendClose;

  @NonNull
  public final EditText makeFriendPkSendInfoEt;

  /**
   * Typed as RecyclerView, so the view with this id must be a RecyclerView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView makeFriendPkSendTimeRv;

  @NonNull
  public final TextView makeFriendPkTime;

  private MakeFriendPkAddTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView makeFriendPkSend, @NonNull ImageView makeFriendPkSendClose,
      @NonNull EditText makeFriendPkSendInfoEt, @NonNull RecyclerView makeFriendPkSendTimeRv,
      @NonNull TextView makeFriendPkTime) {
    this.rootView = rootView;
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
  public static MakeFriendPkAddTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeFriendPkAddTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater's return value as the root bind needs; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.make_friend_pk_add_time_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeFriendPkAddTimeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the throw after the block names the failing view.
    int id;
    // Lookups run in field order, makeFriendPkSend first and make_friend_pk_time last; the first
    // null one breaks to the throw.
    missingId: {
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

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new MakeFriendPkAddTimeLayoutBinding((RelativeLayout) rootView, makeFriendPkSend,
          makeFriendPkSendClose, makeFriendPkSendInfoEt, makeFriendPkSendTimeRv, makeFriendPkTime);
    }
    // For example, if only makeFriendPkSendTimeRv is absent, the first three lookups pass, id
    // stays R.id.makeFriendPkSendTimeRv, and the message ends in id/makeFriendPkSendTimeRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
