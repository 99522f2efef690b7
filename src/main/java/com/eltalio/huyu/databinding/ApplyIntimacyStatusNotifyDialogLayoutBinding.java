/*
 * Gives typed access to a status dialog layout with a LinearLayout root, one LinearLayout title
 * container and six TextViews split into title and content groups. The inflate path and the bind
 * path meet in bind, which resolves all seven ids in a fixed order and returns a binding only when
 * none is missing. The title container is looked up by an id that other notify dialog layouts also
 * use, so this layout must contain that id as well. A failed lookup is reported by resource name
 * through a NullPointerException.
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

public final class ApplyIntimacyStatusNotifyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its name follows the shared apply_intimacy_notify_dialog_title_layout id rather than this
   * layout's status prefix, as every field name here follows its id.
   */
  @NonNull
  public final LinearLayout applyIntimacyNotifyDialogTitleLayout;

  @NonNull
  public final TextView applyIntimacyStatusNotifyDialogContentHint;

  @NonNull
  public final TextView applyIntimacyStatusNotifyDialogContentLock;

  @NonNull
  public final TextView applyIntimacyStatusNotifyDialogContentName;

  @NonNull
  public final TextView applyIntimacyStatusNotifyDialogContentRelation;

  @NonNull
  public final TextView applyIntimacyStatusNotifyDialogTitleHint;

  @NonNull
  public final TextView applyIntimacyStatusNotifyDialogTitleName;

  /**
   * Field assignment order matches the parameter order, which bind fills in the same sequence as
   * its lookups.
   */
  private ApplyIntimacyStatusNotifyDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyIntimacyNotifyDialogTitleLayout,
      @NonNull TextView applyIntimacyStatusNotifyDialogContentHint,
      @NonNull TextView applyIntimacyStatusNotifyDialogContentLock,
      @NonNull TextView applyIntimacyStatusNotifyDialogContentName,
      @NonNull TextView applyIntimacyStatusNotifyDialogContentRelation,
      @NonNull TextView applyIntimacyStatusNotifyDialogTitleHint,
      @NonNull TextView applyIntimacyStatusNotifyDialogTitleName) {
    this.rootView = rootView;
    this.applyIntimacyNotifyDialogTitleLayout = applyIntimacyNotifyDialogTitleLayout;
    this.applyIntimacyStatusNotifyDialogContentHint = applyIntimacyStatusNotifyDialogContentHint;
    this.applyIntimacyStatusNotifyDialogContentLock = applyIntimacyStatusNotifyDialogContentLock;
    this.applyIntimacyStatusNotifyDialogContentName = applyIntimacyStatusNotifyDialogContentName;
    this.applyIntimacyStatusNotifyDialogContentRelation = applyIntimacyStatusNotifyDialogContentRelation;
    this.applyIntimacyStatusNotifyDialogTitleHint = applyIntimacyStatusNotifyDialogTitleHint;
    this.applyIntimacyStatusNotifyDialogTitleName = applyIntimacyStatusNotifyDialogTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyIntimacyStatusNotifyDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyIntimacyStatusNotifyDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.apply_intimacy_status_notify_dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here before any binding
      // is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyIntimacyStatusNotifyDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // findViewById searches rootView's whole subtree and takes the first match for each id; any
    // null sends control to the error path.
    missingId: {
      // This id also appears in other dialog bindings. The lookup is confined to rootView, so it
      // finds this layout's copy.
      id = R.id.apply_intimacy_notify_dialog_title_layout;
      LinearLayout applyIntimacyNotifyDialogTitleLayout = rootView.findViewById(id);
      if (applyIntimacyNotifyDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_status_notify_dialog_content_hint;
      TextView applyIntimacyStatusNotifyDialogContentHint = rootView.findViewById(id);
      if (applyIntimacyStatusNotifyDialogContentHint == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_status_notify_dialog_content_lock;
      TextView applyIntimacyStatusNotifyDialogContentLock = rootView.findViewById(id);
      if (applyIntimacyStatusNotifyDialogContentLock == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_status_notify_dialog_content_name;
      TextView applyIntimacyStatusNotifyDialogContentName = rootView.findViewById(id);
      if (applyIntimacyStatusNotifyDialogContentName == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_status_notify_dialog_content_relation;
      TextView applyIntimacyStatusNotifyDialogContentRelation = rootView.findViewById(id);
      if (applyIntimacyStatusNotifyDialogContentRelation == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_status_notify_dialog_title_hint;
      TextView applyIntimacyStatusNotifyDialogTitleHint = rootView.findViewById(id);
      if (applyIntimacyStatusNotifyDialogTitleHint == null) {
        break missingId;
      }

      id = R.id.apply_intimacy_status_notify_dialog_title_name;
      TextView applyIntimacyStatusNotifyDialogTitleName = rootView.findViewById(id);
      if (applyIntimacyStatusNotifyDialogTitleName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would throw ClassCastException even though all children
      // were found.
      return new ApplyIntimacyStatusNotifyDialogLayoutBinding((LinearLayout) rootView,
          applyIntimacyNotifyDialogTitleLayout, applyIntimacyStatusNotifyDialogContentHint,
          applyIntimacyStatusNotifyDialogContentLock, applyIntimacyStatusNotifyDialogContentName,
          applyIntimacyStatusNotifyDialogContentRelation, applyIntimacyStatusNotifyDialogTitleHint,
          applyIntimacyStatusNotifyDialogTitleName);
    }
    // id still holds the failed lookup, so the message names the first missing view, not all of
    // them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
