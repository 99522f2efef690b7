/*
 * Gives typed access to the views of the aaaaaaaa layout. The inflate overloads create the view
 * tree and pass its root to bind. bind looks up each required child by id and builds the holder,
 * or throws an exception naming the first id it cannot find. Once built, an instance only holds
 * its LinearLayout root and four child views and keeps no other state.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

public final class AaaaaaaaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView notifyRongHint;

  public final TextView notifyRongOrderContent;

  public final ImageView notifyRongOrderIcon;

  public final TextView notifyRongOrderTitle;

  private AaaaaaaaBinding(LinearLayout rootView, TextView notifyRongHint,
      TextView notifyRongOrderContent, ImageView notifyRongOrderIcon,
      TextView notifyRongOrderTitle) {
    this.rootView = rootView;
    this.notifyRongHint = notifyRongHint;
    this.notifyRongOrderContent = notifyRongOrderContent;
    this.notifyRongOrderIcon = notifyRongOrderIcon;
    this.notifyRongOrderTitle = notifyRongOrderTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AaaaaaaaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AaaaaaaaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This inflates with attachToRoot false, so parent only supplies layout parameters, and the
    // view is then added by hand. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.aaaaaaaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AaaaaaaaBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out leaves id set to the
    // first missing view. For example, if the icon is absent, the message names
    // notify_rong_order_icon even though the title was never checked. A root that is not a
    // LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.notify_rong_hint;
      TextView notifyRongHint = rootView.findViewById(id);
      if (notifyRongHint == null) {
        break missingId;
      }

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

      return new AaaaaaaaBinding((LinearLayout) rootView, notifyRongHint, notifyRongOrderContent,
          notifyRongOrderIcon, notifyRongOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
