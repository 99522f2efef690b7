/*
 * Binds the guard list item layout, a ConstraintLayout root, to ten typed child views: two
 * CircleImageView avatars, a nested ConstraintLayout, two images and five text views. inflate
 * creates the view tree and hands its root to bind, which resolves each id under that root in
 * declaration order. The first id that resolves to nothing aborts with NullPointerException naming
 * it, so no partly bound instance is ever created.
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

/**
 * Holds references only and never sets text or images itself, so callers fill the views after
 * obtaining the binding.
 */
public final class IncludeGuardListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAccepterHead;

  @NonNull
  public final CircleImageView civInitiatorHead;

  /**
   * Typed as ConstraintLayout. bind finds it anywhere beneath the root, since findViewById
   * searches the whole subtree and not only the direct children.
   */
  @NonNull
  public final ConstraintLayout clUserHeadPhotosLayout;

  @NonNull
  public final ImageView ivAccepterSexImage;

  @NonNull
  public final ImageView ivInitiatorSexImage;

  @NonNull
  public final TextView tvInitiatorKnighthood;

  @NonNull
  public final TextView tvInitiatorLevel;

  @NonNull
  public final TextView tvInitiatorMLValue;

  @NonNull
  public final TextView tvInitiatorNickName;

  @NonNull
  public final TextView tvLevelText;

  /**
   * Arguments arrive in the same order as the fields are declared and as bind runs its lookups,
   * which keeps the long positional call in bind aligned. Swapping two same-typed arguments, such
   * as the two CircleImageViews, would still compile.
   */
  private IncludeGuardListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAccepterHead, @NonNull CircleImageView civInitiatorHead,
      @NonNull ConstraintLayout clUserHeadPhotosLayout, @NonNull ImageView ivAccepterSexImage,
      @NonNull ImageView ivInitiatorSexImage, @NonNull TextView tvInitiatorKnighthood,
      @NonNull TextView tvInitiatorLevel, @NonNull TextView tvInitiatorMLValue,
      @NonNull TextView tvInitiatorNickName, @NonNull TextView tvLevelText) {
    this.rootView = rootView;
    this.civAccepterHead = civAccepterHead;
    this.civInitiatorHead = civInitiatorHead;
    this.clUserHeadPhotosLayout = clUserHeadPhotosLayout;
    this.ivAccepterSexImage = ivAccepterSexImage;
    this.ivInitiatorSexImage = ivInitiatorSexImage;
    this.tvInitiatorKnighthood = tvInitiatorKnighthood;
    this.tvInitiatorLevel = tvInitiatorLevel;
    this.tvInitiatorMLValue = tvInitiatorMLValue;
    this.tvInitiatorNickName = tvInitiatorNickName;
    this.tvLevelText = tvLevelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuardListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuardListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value as the item root rather than parent,
    // while parent still supplies the root's LayoutParams. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.include_guard_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuardListItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.civAccepterHead;
      CircleImageView civAccepterHead = rootView.findViewById(id);
      if (civAccepterHead == null) {
        break missingId;
      }

      id = R.id.civInitiatorHead;
      CircleImageView civInitiatorHead = rootView.findViewById(id);
      if (civInitiatorHead == null) {
        break missingId;
      }

      id = R.id.clUserHeadPhotosLayout;
      ConstraintLayout clUserHeadPhotosLayout = rootView.findViewById(id);
      if (clUserHeadPhotosLayout == null) {
        break missingId;
      }

      id = R.id.ivAccepterSexImage;
      ImageView ivAccepterSexImage = rootView.findViewById(id);
      if (ivAccepterSexImage == null) {
        break missingId;
      }

      id = R.id.ivInitiatorSexImage;
      ImageView ivInitiatorSexImage = rootView.findViewById(id);
      if (ivInitiatorSexImage == null) {
        break missingId;
      }

      id = R.id.tvInitiatorKnighthood;
      TextView tvInitiatorKnighthood = rootView.findViewById(id);
      if (tvInitiatorKnighthood == null) {
        break missingId;
      }

      id = R.id.tvInitiatorLevel;
      TextView tvInitiatorLevel = rootView.findViewById(id);
      if (tvInitiatorLevel == null) {
        break missingId;
      }

      id = R.id.tvInitiatorMLValue;
      TextView tvInitiatorMLValue = rootView.findViewById(id);
      if (tvInitiatorMLValue == null) {
        break missingId;
      }

      id = R.id.tvInitiatorNickName;
      TextView tvInitiatorNickName = rootView.findViewById(id);
      if (tvInitiatorNickName == null) {
        break missingId;
      }

      id = R.id.tvLevelText;
      TextView tvLevelText = rootView.findViewById(id);
      if (tvLevelText == null) {
        break missingId;
      }

      return new IncludeGuardListItemViewBinding((ConstraintLayout) rootView, civAccepterHead,
          civInitiatorHead, clUserHeadPhotosLayout, ivAccepterSexImage, ivInitiatorSexImage,
          tvInitiatorKnighthood, tvInitiatorLevel, tvInitiatorMLValue, tvInitiatorNickName,
          tvLevelText);
    }
    // For example, a layout without tvLevelText, the last lookup, reaches here only after the nine
    // earlier lookups succeed, and the message ends in "id/tvLevelText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
