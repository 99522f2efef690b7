/*
 * Binds the include_announcement_message_item_view layout to an immutable holder of its
 * LinearLayout root, a TextView and a nested LinearLayout. The inflate overloads create the views
 * and delegate to bind. bind looks up the two children by id and throws on the first one it cannot
 * find.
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

public final class IncludeAnnouncementMessageItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Typed as LinearLayout, so callers get a container here rather than a text view.
   */
  @NonNull
  public final LinearLayout tvMessageContent;

  private IncludeAnnouncementMessageItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull LinearLayout tvMessageContent) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvMessageContent = tvMessageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnnouncementMessageItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnnouncementMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional addView below is the only place the view joins
    // parent.
    View root = inflater.inflate(R.layout.include_announcement_message_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnnouncementMessageItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      // findViewById infers its target type from the assignment. A view with this id that is not a
      // LinearLayout therefore throws ClassCastException here rather than reaching the
      // missing-view path.
      LinearLayout tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      return new IncludeAnnouncementMessageItemViewBinding((LinearLayout) rootView, tvCreateTime,
          tvMessageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
