/*
 * Gives typed access to a dialog layout with a LinearLayout root, two LinearLayout containers and
 * three TextViews, all required. The containers are found by the same content and title layout ids
 * used by the notify dialog binding, while the three text views use ids of their own. Inflating
 * always goes through bind, which checks the five ids in order and throws a NullPointerException
 * naming the first one absent.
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

import com.eltalio.huyu.R;

public final class ApplyIntimacyUnboundNotifyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyIntimacyNotifyDialogContentLayout;

  @NonNull
  public final LinearLayout applyIntimacyNotifyDialogTitleLayout;

  @NonNull
  public final TextView applyIntimacyUnboundNotifyDialogContentLock;

  @NonNull
  public final TextView applyIntimacyUnboundNotifyDialogContentName;

  @NonNull
  public final TextView applyIntimacyUnboundNotifyDialogTitleName;

  /**
   * Private; the only caller is bind, after every view has been confirmed non-null.
   */
  private ApplyIntimacyUnboundNotifyDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyIntimacyNotifyDialogContentLayout,
      @NonNull LinearLayout applyIntimacyNotifyDialogTitleLayout,
      @NonNull TextView applyIntimacyUnboundNotifyDialogContentLock,
      @NonNull TextView applyIntimacyUnboundNotifyDialogContentName,
      @NonNull TextView applyIntimacyUnboundNotifyDialogTitleName) {
    this.rootView = rootView;
    this.applyIntimacyNotifyDialogContentLayout = applyIntimacyNotifyDialogContentLayout;
    this.applyIntimacyNotifyDialogTitleLayout = applyIntimacyNotifyDialogTitleLayout;
    this.applyIntimacyUnboundNotifyDialogContentLock = applyIntimacyUnboundNotifyDialogContentLock;
    this.applyIntimacyUnboundNotifyDialogContentName = applyIntimacyUnboundNotifyDialogContentName;
    this.applyIntimacyUnboundNotifyDialogTitleName = applyIntimacyUnboundNotifyDialogTitleName;
  }

  /**
   * Returns the LinearLayout passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyIntimacyUnboundNotifyDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a root that belongs to no parent; callers attach it themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyIntimacyUnboundNotifyDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters, while attachToRoot false keeps the returned view
    // as the layout root for bind.
    View root = inflater.inflate(R.layout.apply_intimacy_unbound_notify_dialog_layout, parent, false);
    // attachToParent is honoured only after a successful inflate; with a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyIntimacyUnboundNotifyDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id set to that view, skipping construction entirely.
    missingId: {
      // This id is shared with the notify dialog layout, but the search covers only rootView, so
      // that other layout has no effect here.
      id = R.id.apply_intimacy_notify_dialog_content_layout;
      LinearLayout applyIntimacyNotifyDialogContentLayout = rootView.findViewById(id);
      if (applyIntimacyNotifyDialogContentLayout == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_notify_dialog_title_layout;
      LinearLayout applyIntimacyNotifyDialogTitleLayout = rootView.findViewById(id);
      if (applyIntimacyNotifyDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_unbound_notify_dialog_content_lock;
      TextView applyIntimacyUnboundNotifyDialogContentLock = rootView.findViewById(id);
      if (applyIntimacyUnboundNotifyDialogContentLock == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_unbound_notify_dialog_content_name;
      TextView applyIntimacyUnboundNotifyDialogContentName = rootView.findViewById(id);
      if (applyIntimacyUnboundNotifyDialogContentName == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_unbound_notify_dialog_title_name;
      TextView applyIntimacyUnboundNotifyDialogTitleName = rootView.findViewById(id);
      if (applyIntimacyUnboundNotifyDialogTitleName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ApplyIntimacyUnboundNotifyDialogLayoutBinding((LinearLayout) rootView,
          applyIntimacyNotifyDialogContentLayout, applyIntimacyNotifyDialogTitleLayout,
          applyIntimacyUnboundNotifyDialogContentLock, applyIntimacyUnboundNotifyDialogContentName,
          applyIntimacyUnboundNotifyDialogTitleName);
    }
    // Builds a readable resource name from the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
