/*
 * Binds dialog_room_member_manager, whose root is a LinearLayout, exposing two text views and a
 * ViewPager2 as final fields. inflate builds the tree and passes its root to bind. bind checks the
 * three children in order and throws for the first absent one, then the private constructor stores
 * them. Each binding refers only to the tree it was given and keeps no other state.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.huyu.R;

public final class DialogRoomMemberManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roomMemberManagerCancel;

  @NonNull
  public final TextView roomMemberManagerClose;

  /**
   * bind sets no adapter or pages on this ViewPager2; it only stores the reference, so configuring
   * the pager is left to whoever holds the binding.
   */
  @NonNull
  public final ViewPager2 roomMemberManagerViewpager;

  private DialogRoomMemberManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roomMemberManagerCancel, @NonNull TextView roomMemberManagerClose,
      @NonNull ViewPager2 roomMemberManagerViewpager) {
    this.rootView = rootView;
    this.roomMemberManagerCancel = roomMemberManagerCancel;
    this.roomMemberManagerClose = roomMemberManagerClose;
    this.roomMemberManagerViewpager = roomMemberManagerViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. When attachToParent is
    // true, parent must be non-null, since the addView below is called on it.
    View root = inflater.inflate(R.layout.dialog_room_member_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMemberManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.room_member_manager_cancel;
      TextView roomMemberManagerCancel = rootView.findViewById(id);
      if (roomMemberManagerCancel == null) {
        break missingId;
      }

      id = R.id.room_member_manager_close;
      TextView roomMemberManagerClose = rootView.findViewById(id);
      if (roomMemberManagerClose == null) {
        break missingId;
      }

      id = R.id.room_member_manager_viewpager;
      ViewPager2 roomMemberManagerViewpager = rootView.findViewById(id);
      if (roomMemberManagerViewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a tree with another root type throws
      // ClassCastException even after all three lookups succeed.
      return new DialogRoomMemberManagerBinding((LinearLayout) rootView, roomMemberManagerCancel,
          roomMemberManagerClose, roomMemberManagerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
