/*
 * Binds the include_black_list_item_view layout to typed fields for its ConstraintLayout root, a
 * circular image and four text views. The inflate overloads create the view tree and pass its root
 * to bind. bind checks each child id in turn and throws on the first missing one. Otherwise it
 * returns a holder whose final fields never change.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeBlackListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserHeadPhoto;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserNickName;

  private IncludeBlackListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserHeadPhoto, @NonNull TextView tvCreateTime,
      @NonNull TextView tvRemove, @NonNull TextView tvUserAge, @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.tvCreateTime = tvCreateTime;
    this.tvRemove = tvRemove;
    this.tvUserAge = tvUserAge;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBlackListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view is created standalone and the caller must
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBlackListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater size the root from the parent's layout
    // params. The later addView runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_black_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBlackListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Checks run in field order: civUserHeadPhoto, tvCreateTime, tvRemove, tvUserAge,
    // tvUserNickName. If tvRemove and tvUserAge are both missing, only tvRemove is named.
    missingId: {
      id = R.id.civUserHeadPhoto;
      CircleImageView civUserHeadPhoto = rootView.findViewById(id);
      if (civUserHeadPhoto == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvUserAge;
      TextView tvUserAge = rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      TextView tvUserNickName = rootView.findViewById(id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has passed.
      return new IncludeBlackListItemViewBinding((ConstraintLayout) rootView, civUserHeadPhoto,
          tvCreateTime, tvRemove, tvUserAge, tvUserNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
