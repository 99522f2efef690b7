/*
 * Exposes the close ImageView and content TextView of the public_room_introduce layout as final
 * fields. inflate loads that layout and passes the root to bind. bind looks up both IDs, close
 * first, and returns a binding only when both exist.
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

public final class PublicRoomIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView publicRoomIntroduceClose;

  @NonNull
  public final TextView publicRoomIntroduceContent;

  private PublicRoomIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView publicRoomIntroduceClose, @NonNull TextView publicRoomIntroduceContent) {
    this.rootView = rootView;
    this.publicRoomIntroduceClose = publicRoomIntroduceClose;
    this.publicRoomIntroduceContent = publicRoomIntroduceContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicRoomIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root lacks parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicRoomIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the RelativeLayout root rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.public_room_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicRoomIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.public_room_introduce_close;
      ImageView publicRoomIntroduceClose = rootView.findViewById(id);
      if (publicRoomIntroduceClose == null) {
        break missingId;
      }

      id = R.id.public_room_introduce_content;
      TextView publicRoomIntroduceContent = rootView.findViewById(id);
      if (publicRoomIntroduceContent == null) {
        break missingId;
      }

      return new PublicRoomIntroduceBinding((RelativeLayout) rootView, publicRoomIntroduceClose,
          publicRoomIntroduceContent);
    }
    // If the close view is missing, the content lookup never runs, so only the close ID appears in
    // the message even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
