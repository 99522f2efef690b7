/*
 * Gives typed access to a dialog layout whose root is a RelativeLayout, holding two LinearLayout
 * containers and three TextViews, all required. Callers either inflate the layout, optionally
 * attaching it to a parent, or pass an existing root straight to bind. bind checks the five ids
 * one after another and stops at the first absent view, so a successful result guarantees every
 * field is set. A missing view ends in a NullPointerException that names it.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class ApplyIntimacyNotifyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyIntimacyNotifyDialogContentLayout;

  @NonNull
  public final TextView applyIntimacyNotifyDialogContentName;

  @NonNull
  public final TextView applyIntimacyNotifyDialogLock;

  @NonNull
  public final LinearLayout applyIntimacyNotifyDialogTitleLayout;

  @NonNull
  public final TextView applyIntimacyNotifyDialogTitleName;

  /**
   * Only reached from bind once all five lookups have returned non-null views.
   */
  private ApplyIntimacyNotifyDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyIntimacyNotifyDialogContentLayout,
      @NonNull TextView applyIntimacyNotifyDialogContentName,
      @NonNull TextView applyIntimacyNotifyDialogLock,
      @NonNull LinearLayout applyIntimacyNotifyDialogTitleLayout,
      @NonNull TextView applyIntimacyNotifyDialogTitleName) {
    this.rootView = rootView;
    this.applyIntimacyNotifyDialogContentLayout = applyIntimacyNotifyDialogContentLayout;
    this.applyIntimacyNotifyDialogContentName = applyIntimacyNotifyDialogContentName;
    this.applyIntimacyNotifyDialogLock = applyIntimacyNotifyDialogLock;
    this.applyIntimacyNotifyDialogTitleLayout = applyIntimacyNotifyDialogTitleLayout;
    this.applyIntimacyNotifyDialogTitleName = applyIntimacyNotifyDialogTitleName;
  }

  /**
   * Returns the same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyIntimacyNotifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyIntimacyNotifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout parameters from it. Attaching is left to
    // addView so that inflate returns the root, not the parent.
    View root = inflater.inflate(R.layout.apply_intimacy_notify_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyIntimacyNotifyDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Views are searched under rootView only; the first null lookup breaks out with id naming that
    // view.
    missingId: {
      id = R.id.apply_intimacy_notify_dialog_content_layout;
      LinearLayout applyIntimacyNotifyDialogContentLayout = rootView.findViewById(id);
      if (applyIntimacyNotifyDialogContentLayout == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_notify_dialog_content_name;
      TextView applyIntimacyNotifyDialogContentName = rootView.findViewById(id);
      if (applyIntimacyNotifyDialogContentName == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_notify_dialog_lock;
      TextView applyIntimacyNotifyDialogLock = rootView.findViewById(id);
      if (applyIntimacyNotifyDialogLock == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_notify_dialog_title_layout;
      LinearLayout applyIntimacyNotifyDialogTitleLayout = rootView.findViewById(id);
      if (applyIntimacyNotifyDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_notify_dialog_title_name;
      TextView applyIntimacyNotifyDialogTitleName = rootView.findViewById(id);
      if (applyIntimacyNotifyDialogTitleName == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to layouts whose root has that type; any other
      // root throws ClassCastException.
      return new ApplyIntimacyNotifyDialogLayoutBinding((RelativeLayout) rootView,
          applyIntimacyNotifyDialogContentLayout, applyIntimacyNotifyDialogContentName,
          applyIntimacyNotifyDialogLock, applyIntimacyNotifyDialogTitleLayout,
          applyIntimacyNotifyDialogTitleName);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
