/*
 * Binds R.layout.include_room_user_comment_dialog_layuout, a LinearLayout, to typed fields: two
 * ImageViews, a NoScrollViewPager and a CustomRVPIndicator. The inflate overloads produce the view
 * tree and hand it to bind. bind resolves the four ids in a fixed order and builds the object only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.custom.CustomRVPIndicator;

public final class IncludeRoomUserCommentDialogLayuoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  @NonNull
  public final ImageView publicRoomIntroduce;

  @NonNull
  public final CustomRVPIndicator roomUserCommentDialogTabLayout;

  private IncludeRoomUserCommentDialogLayuoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull NoScrollViewPager noScrollViewPager,
      @NonNull ImageView publicRoomIntroduce,
      @NonNull CustomRVPIndicator roomUserCommentDialogTabLayout) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.noScrollViewPager = noScrollViewPager;
    this.publicRoomIntroduce = publicRoomIntroduce;
    this.roomUserCommentDialogTabLayout = roomUserCommentDialogTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the result is
   * never attached anywhere.
   */
  @NonNull
  public static IncludeRoomUserCommentDialogLayuoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomUserCommentDialogLayuoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name keeps its spelling as given. The parent is only used for LayoutParams here,
    // and attaching happens afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_room_user_comment_dialog_layuout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomUserCommentDialogLayuoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = (ImageView) rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.noScrollViewPager;
      NoScrollViewPager noScrollViewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (noScrollViewPager == null) {
        break missingId;
      }

      id = R.id.public_room_introduce;
      ImageView publicRoomIntroduce = (ImageView) rootView.findViewById(id);
      if (publicRoomIntroduce == null) {
        break missingId;
      }

      id = R.id.room_user_comment_dialog_tabLayout;
      // The id has the form room_user_comment_dialog_tabLayout, but the view it finds must be a
      // CustomRVPIndicator or the cast throws ClassCastException.
      CustomRVPIndicator roomUserCommentDialogTabLayout = (CustomRVPIndicator) rootView.findViewById(id);
      if (roomUserCommentDialogTabLayout == null) {
        break missingId;
      }

      return new IncludeRoomUserCommentDialogLayuoutBinding((LinearLayout) rootView, ivCloseDialog,
          noScrollViewPager, publicRoomIntroduce, roomUserCommentDialogTabLayout);
    }
    // Reached only through a break. id then holds whichever of the four ids was not found first,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
