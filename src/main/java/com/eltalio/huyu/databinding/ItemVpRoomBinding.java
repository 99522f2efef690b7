/*
 * Binds the item_vp_room layout to typed fields. There are eight mike slots, each with an image
 * and a text, plus room title, type images, host picture, a Lottie animation and a jump container.
 * inflate creates the tree and hands the root to bind. bind resolves twenty-four children by id in
 * a fixed order and fails on the first one it cannot find. The root serves both as the binding's
 * root and as cardView.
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

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.huyu.R;

public final class ItemVpRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child. bind sets it to the root view itself, so cardView and getRoot() return
   * the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imgMike1;

  @NonNull
  public final ImageView imgMike2;

  @NonNull
  public final ImageView imgMike3;

  @NonNull
  public final ImageView imgMike4;

  @NonNull
  public final ImageView imgMike5;

  @NonNull
  public final ImageView imgMike6;

  @NonNull
  public final ImageView imgMike7;

  @NonNull
  public final ImageView imgMike8;

  @NonNull
  public final ImageView imgRoomType;

  @NonNull
  public final ImageView imgRoomTypeBg;

  @NonNull
  public final LinearLayout llMike1;

  @NonNull
  public final LinearLayout llMike8;

  @NonNull
  public final RelativeLayout rlRoomJump;

  @NonNull
  public final ImageView roomHostPic;

  @NonNull
  public final LottieAnimationView roomItemAnimationView;

  @NonNull
  public final TextView tvMike1;

  @NonNull
  public final TextView tvMike2;

  @NonNull
  public final TextView tvMike3;

  @NonNull
  public final TextView tvMike4;

  @NonNull
  public final TextView tvMike5;

  @NonNull
  public final TextView tvMike6;

  @NonNull
  public final TextView tvMike7;

  @NonNull
  public final TextView tvMike8;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * Twenty-six parameters, filled by position from bind. Many share a type (eight mike ImageViews,
   * eight mike TextViews), so a reordered argument still compiles but binds the wrong view.
   */
  private ItemVpRoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView imgMike1, @NonNull ImageView imgMike2, @NonNull ImageView imgMike3,
      @NonNull ImageView imgMike4, @NonNull ImageView imgMike5, @NonNull ImageView imgMike6,
      @NonNull ImageView imgMike7, @NonNull ImageView imgMike8, @NonNull ImageView imgRoomType,
      @NonNull ImageView imgRoomTypeBg, @NonNull LinearLayout llMike1,
      @NonNull LinearLayout llMike8, @NonNull RelativeLayout rlRoomJump,
      @NonNull ImageView roomHostPic, @NonNull LottieAnimationView roomItemAnimationView,
      @NonNull TextView tvMike1, @NonNull TextView tvMike2, @NonNull TextView tvMike3,
      @NonNull TextView tvMike4, @NonNull TextView tvMike5, @NonNull TextView tvMike6,
      @NonNull TextView tvMike7, @NonNull TextView tvMike8, @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgMike1 = imgMike1;
    this.imgMike2 = imgMike2;
    this.imgMike3 = imgMike3;
    this.imgMike4 = imgMike4;
    this.imgMike5 = imgMike5;
    this.imgMike6 = imgMike6;
    this.imgMike7 = imgMike7;
    this.imgMike8 = imgMike8;
    this.imgRoomType = imgRoomType;
    this.imgRoomTypeBg = imgRoomTypeBg;
    this.llMike1 = llMike1;
    this.llMike8 = llMike8;
    this.rlRoomJump = rlRoomJump;
    this.roomHostPic = roomHostPic;
    this.roomItemAnimationView = roomItemAnimationView;
    this.tvMike1 = tvMike1;
    this.tvMike2 = tvMike2;
    this.tvMike3 = tvMike3;
    this.tvMike4 = tvMike4;
    this.tvMike5 = tvMike5;
    this.tvMike6 = tvMike6;
    this.tvMike7 = tvMike7;
    this.tvMike8 = tvMike8;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root element get no container to build parameters
   * from. The caller adds the returned root somewhere later.
   */
  @NonNull
  public static ItemVpRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, which needs a
   * non-null parent. Passing the parent even when not attaching lets the root's layout parameters
   * be generated for that container type.
   */
  @NonNull
  public static ItemVpRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vp_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpRoomBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break carries it to the error path, which names
    // exactly that view.
    int id;
    missingId: {
      // No lookup here: the root itself is cast and used as cardView. This step cannot hit a
      // missing id; it only fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout cardView = (LinearLayout) rootView;

      // The eight images are checked in slot order, and the matching tv_mike_* texts come much
      // later. A layout missing both img_mike_3 and tv_mike_3 therefore reports img_mike_3.
      id = R.id.img_mike_1;
      ImageView imgMike1 = (ImageView) rootView.findViewById(id);
      if (imgMike1 == null) {
        break missingId;
      }

      id = R.id.img_mike_2;
      ImageView imgMike2 = (ImageView) rootView.findViewById(id);
      if (imgMike2 == null) {
        break missingId;
      }

      id = R.id.img_mike_3;
      ImageView imgMike3 = (ImageView) rootView.findViewById(id);
      if (imgMike3 == null) {
        break missingId;
      }

      id = R.id.img_mike_4;
      ImageView imgMike4 = (ImageView) rootView.findViewById(id);
      if (imgMike4 == null) {
        break missingId;
      }

      id = R.id.img_mike_5;
      ImageView imgMike5 = (ImageView) rootView.findViewById(id);
      if (imgMike5 == null) {
        break missingId;
      }

      id = R.id.img_mike_6;
      ImageView imgMike6 = (ImageView) rootView.findViewById(id);
      if (imgMike6 == null) {
        break missingId;
      }

      id = R.id.img_mike_7;
      ImageView imgMike7 = (ImageView) rootView.findViewById(id);
      if (imgMike7 == null) {
        break missingId;
      }

      id = R.id.img_mike_8;
      ImageView imgMike8 = (ImageView) rootView.findViewById(id);
      if (imgMike8 == null) {
        break missingId;
      }

      // An R.id constant resolves if any layout declares that id. A name that is present elsewhere
      // but dropped from item_vp_room still compiles, and bind fails here at run time.
      id = R.id.img_roomType;
      ImageView imgRoomType = (ImageView) rootView.findViewById(id);
      if (imgRoomType == null) {
        break missingId;
      }

      id = R.id.imgRoomTypeBg;
      ImageView imgRoomTypeBg = (ImageView) rootView.findViewById(id);
      if (imgRoomTypeBg == null) {
        break missingId;
      }

      // Only slots 1 and 8 have their containers bound; slots 2 to 7 are reached only through
      // their image and text views.
      id = R.id.ll_mike_1;
      LinearLayout llMike1 = (LinearLayout) rootView.findViewById(id);
      if (llMike1 == null) {
        break missingId;
      }

      id = R.id.ll_mike_8;
      LinearLayout llMike8 = (LinearLayout) rootView.findViewById(id);
      if (llMike8 == null) {
        break missingId;
      }

      id = R.id.rlRoomJump;
      RelativeLayout rlRoomJump = (RelativeLayout) rootView.findViewById(id);
      if (rlRoomJump == null) {
        break missingId;
      }

      id = R.id.room_host_pic;
      ImageView roomHostPic = (ImageView) rootView.findViewById(id);
      if (roomHostPic == null) {
        break missingId;
      }

      // findViewById returns a plain View. The cast raises ClassCastException if the layout puts a
      // different widget under this id.
      id = R.id.room_item_animation_view;
      LottieAnimationView roomItemAnimationView = (LottieAnimationView) rootView.findViewById(id);
      if (roomItemAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_mike_1;
      TextView tvMike1 = (TextView) rootView.findViewById(id);
      if (tvMike1 == null) {
        break missingId;
      }

      id = R.id.tv_mike_2;
      TextView tvMike2 = (TextView) rootView.findViewById(id);
      if (tvMike2 == null) {
        break missingId;
      }

      id = R.id.tv_mike_3;
      TextView tvMike3 = (TextView) rootView.findViewById(id);
      if (tvMike3 == null) {
        break missingId;
      }

      id = R.id.tv_mike_4;
      TextView tvMike4 = (TextView) rootView.findViewById(id);
      if (tvMike4 == null) {
        break missingId;
      }

      id = R.id.tv_mike_5;
      TextView tvMike5 = (TextView) rootView.findViewById(id);
      if (tvMike5 == null) {
        break missingId;
      }

      id = R.id.tv_mike_6;
      TextView tvMike6 = (TextView) rootView.findViewById(id);
      if (tvMike6 == null) {
        break missingId;
      }

      id = R.id.tv_mike_7;
      TextView tvMike7 = (TextView) rootView.findViewById(id);
      if (tvMike7 == null) {
        break missingId;
      }

      id = R.id.tv_mike_8;
      TextView tvMike8 = (TextView) rootView.findViewById(id);
      if (tvMike8 == null) {
        break missingId;
      }

      id = R.id.tvRoomTitle;
      TextView tvRoomTitle = (TextView) rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The root reference appears twice here: once as the binding root and once as cardView,
      // which was set from the same object above.
      return new ItemVpRoomBinding((LinearLayout) rootView, cardView, imgMike1, imgMike2, imgMike3,
          imgMike4, imgMike5, imgMike6, imgMike7, imgMike8, imgRoomType, imgRoomTypeBg, llMike1,
          llMike8, rlRoomJump, roomHostPic, roomItemAnimationView, tvMike1, tvMike2, tvMike3,
          tvMike4, tvMike5, tvMike6, tvMike7, tvMike8, tvRoomTitle);
    }
    // getResourceName maps the failing numeric id back to its resource name. The exception then
    // reports, for example, tv_mike_5 instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
