/*
 * Wraps the RelativeLayout root of pk_apply_list_layout together with a close ImageView and a
 * RecyclerView found inside it. The inflate overloads load the resource and delegate to bind. bind
 * requires both ids to resolve before the private constructor runs.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class PkApplyListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pkApplyListClose;

  @NonNull
  public final RecyclerView pkApplyRv;

  private PkApplyListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pkApplyListClose, @NonNull RecyclerView pkApplyRv) {
    this.rootView = rootView;
    this.pkApplyListClose = pkApplyListClose;
    this.pkApplyRv = pkApplyRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkApplyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkApplyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is added to only when attachToParent is true, and
    // must then be non-null.
    View root = inflater.inflate(R.layout.pk_apply_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkApplyListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If pkApplyListClose is missing, the RecyclerView is never looked up, and the message names
    // pkApplyListClose alone.
    missingId: {
      id = R.id.pkApplyListClose;
      ImageView pkApplyListClose = rootView.findViewById(id);
      if (pkApplyListClose == null) {
        break missingId;
      }

      id = R.id.pkApplyRv;
      RecyclerView pkApplyRv = rootView.findViewById(id);
      if (pkApplyRv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new PkApplyListLayoutBinding((RelativeLayout) rootView, pkApplyListClose, pkApplyRv);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
