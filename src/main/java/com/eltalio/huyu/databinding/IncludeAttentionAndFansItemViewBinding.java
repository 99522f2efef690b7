/*
 * Binds the include_attention_and_fans_item_view layout to typed fields for its ConstraintLayout
 * root and ten child views: one circular image, seven images and two text views. Both inflate
 * overloads build the views and pass the root to bind, which finds each child by id in a fixed
 * order. The first missing child aborts the bind with an exception naming its resource; otherwise
 * all eleven references go to the private constructor. Because the fields are final, a binding
 * keeps pointing at the same views for its whole life.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeAttentionAndFansItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserHeadPhoto;

  @NonNull
  public final ImageView imgAttentionSex;

  @NonNull
  public final ImageView imgMemberLevel;

  @NonNull
  public final ImageView ivUserKnight;

  @NonNull
  public final ImageView ivUserLevel;

  /**
   * These two field names are camelCase forms of the snake_case ids room_message_label_icon_1 and
   * room_message_label_icon_2 that bind looks up.
   */
  @NonNull
  public final ImageView roomMessageLabelIcon1;

  @NonNull
  public final ImageView roomMessageLabelIcon2;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Declared and looked up as an ImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvMutualAttention;

  @NonNull
  public final TextView tvUserNickName;

  private IncludeAttentionAndFansItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserHeadPhoto, @NonNull ImageView imgAttentionSex,
      @NonNull ImageView imgMemberLevel, @NonNull ImageView ivUserKnight,
      @NonNull ImageView ivUserLevel, @NonNull ImageView roomMessageLabelIcon1,
      @NonNull ImageView roomMessageLabelIcon2, @NonNull TextView tvCreateTime,
      @NonNull ImageView tvMutualAttention, @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.imgAttentionSex = imgAttentionSex;
    this.imgMemberLevel = imgMemberLevel;
    this.ivUserKnight = ivUserKnight;
    this.ivUserLevel = ivUserLevel;
    this.roomMessageLabelIcon1 = roomMessageLabelIcon1;
    this.roomMessageLabelIcon2 = roomMessageLabelIcon2;
    this.tvCreateTime = tvCreateTime;
    this.tvMutualAttention = tvMutualAttention;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttentionAndFansItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout attributes from the XML
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttentionAndFansItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater use the parent's layout
    // params. The view is added below only when asked, so a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.include_attention_and_fans_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAttentionAndFansItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The ten lookups run top to bottom, and when several ids are absent only the first in this
    // order is reported. For example, a missing imgMemberLevel hides a missing tvUserNickName.
    missingId: {
      id = R.id.civUserHeadPhoto;
      CircleImageView civUserHeadPhoto = rootView.findViewById(id);
      if (civUserHeadPhoto == null) {
        break missingId;
      }

      id = R.id.imgAttentionSex;
      ImageView imgAttentionSex = rootView.findViewById(id);
      if (imgAttentionSex == null) {
        break missingId;
      }

      id = R.id.imgMemberLevel;
      ImageView imgMemberLevel = rootView.findViewById(id);
      if (imgMemberLevel == null) {
        break missingId;
      }

      id = R.id.ivUserKnight;
      ImageView ivUserKnight = rootView.findViewById(id);
      if (ivUserKnight == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.room_message_label_icon_1;
      ImageView roomMessageLabelIcon1 = rootView.findViewById(id);
      if (roomMessageLabelIcon1 == null) {
        break missingId;
      }

      id = R.id.room_message_label_icon_2;
      ImageView roomMessageLabelIcon2 = rootView.findViewById(id);
      if (roomMessageLabelIcon2 == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvMutualAttention;
      ImageView tvMutualAttention = rootView.findViewById(id);
      if (tvMutualAttention == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      TextView tvUserNickName = rootView.findViewById(id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new IncludeAttentionAndFansItemViewBinding((ConstraintLayout) rootView, civUserHeadPhoto,
          imgAttentionSex, imgMemberLevel, ivUserKnight, ivUserLevel, roomMessageLabelIcon1,
          roomMessageLabelIcon2, tvCreateTime, tvMutualAttention, tvUserNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
