/*
 * Binds a layout whose root is a RelativeLayout holding two TextViews and an ImageView, and
 * exposes the root and those three children as public final fields. The inflate overloads inflate
 * notify_rong_order_layout detached and pass the root to bind. bind checks the three child views
 * by id in order and throws a NullPointerException naming the first one absent.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class NotifyRongOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a child found by id, so it is the same RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout norifyRongOrderLayout;

  @NonNull
  public final TextView notifyRongOrderContent;

  @NonNull
  public final ImageView notifyRongOrderIcon;

  @NonNull
  public final TextView notifyRongOrderTitle;

  private NotifyRongOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout norifyRongOrderLayout, @NonNull TextView notifyRongOrderContent,
      @NonNull ImageView notifyRongOrderIcon, @NonNull TextView notifyRongOrderTitle) {
    this.rootView = rootView;
    this.norifyRongOrderLayout = norifyRongOrderLayout;
    this.notifyRongOrderContent = notifyRongOrderContent;
    this.notifyRongOrderIcon = notifyRongOrderIcon;
    this.notifyRongOrderTitle = notifyRongOrderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyRongOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyRongOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_rong_order_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; the add happens after inflation so
    // bind still receives the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyRongOrderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken by cast before any id is set; if this cast fails, ClassCastException is thrown
      // before any lookup and no missing-id message is built.
      RelativeLayout norifyRongOrderLayout = (RelativeLayout) rootView;

      id = R.id.notify_rong_order_content;
      TextView notifyRongOrderContent = rootView.findViewById(id);
      if (notifyRongOrderContent == null) {
        break missingId;
      }

      id = R.id.notify_rong_order_icon;
      ImageView notifyRongOrderIcon = rootView.findViewById(id);
      if (notifyRongOrderIcon == null) {
        break missingId;
      }

      id = R.id.notify_rong_order_title;
      TextView notifyRongOrderTitle = rootView.findViewById(id);
      if (notifyRongOrderTitle == null) {
        break missingId;
      }

      return new NotifyRongOrderLayoutBinding((RelativeLayout) rootView, norifyRongOrderLayout,
          notifyRongOrderContent, notifyRongOrderIcon, notifyRongOrderTitle);
    }
    // For example, if the content view exists but the icon does not, id holds
    // R.id.notify_rong_order_icon here and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
