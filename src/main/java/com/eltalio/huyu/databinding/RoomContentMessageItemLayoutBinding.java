/*
 * Binds room_content_message_item_layout, whose root is a RelativeLayout, and exposes six
 * descendants found by id. Both inflate overloads inflate without attaching, add the view to the
 * parent only on request, and then call bind. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first absent one, so a successful return guarantees every field
 * is non-null.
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

public final class RoomContentMessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout roomContentMessageItemCollectionLayout;

  @NonNull
  public final TextView roomContentMessageItemCollectionView;

  @NonNull
  public final RelativeLayout roomContentMessageItemLayout;

  @NonNull
  public final TextView roomContentMessageLeftTitle;

  @NonNull
  public final TextView roomContentMessageTitle;

  @NonNull
  public final TextView roomContentMessageWelcome;

  private RoomContentMessageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout roomContentMessageItemCollectionLayout,
      @NonNull TextView roomContentMessageItemCollectionView,
      @NonNull RelativeLayout roomContentMessageItemLayout,
      @NonNull TextView roomContentMessageLeftTitle, @NonNull TextView roomContentMessageTitle,
      @NonNull TextView roomContentMessageWelcome) {
    this.rootView = rootView;
    this.roomContentMessageItemCollectionLayout = roomContentMessageItemCollectionLayout;
    this.roomContentMessageItemCollectionView = roomContentMessageItemCollectionView;
    this.roomContentMessageItemLayout = roomContentMessageItemLayout;
    this.roomContentMessageLeftTitle = roomContentMessageLeftTitle;
    this.roomContentMessageTitle = roomContentMessageTitle;
    this.roomContentMessageWelcome = roomContentMessageWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomContentMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomContentMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the view, and it requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_content_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomContentMessageItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // findViewById checks the view itself before its children, so if the root carries one of these
    // ids, that field is the root object.
    missingId: {
      id = R.id.room_content_message_item_collection_layout;
      LinearLayout roomContentMessageItemCollectionLayout = rootView.findViewById(id);
      if (roomContentMessageItemCollectionLayout == null) {
        break missingId;
      }

      id = R.id.room_content_message_item_collection_view;
      TextView roomContentMessageItemCollectionView = rootView.findViewById(id);
      if (roomContentMessageItemCollectionView == null) {
        break missingId;
      }

      // Looked up by id rather than taken from rootView, so roomContentMessageItemLayout and
      // getRoot() are the same object only when the root carries this id; otherwise it is a nested
      // RelativeLayout.
      id = R.id.room_content_message_item_layout;
      RelativeLayout roomContentMessageItemLayout = rootView.findViewById(id);
      if (roomContentMessageItemLayout == null) {
        break missingId;
      }

      id = R.id.room_content_message_left_title;
      TextView roomContentMessageLeftTitle = rootView.findViewById(id);
      if (roomContentMessageLeftTitle == null) {
        break missingId;
      }

      id = R.id.room_content_message_title;
      TextView roomContentMessageTitle = rootView.findViewById(id);
      if (roomContentMessageTitle == null) {
        break missingId;
      }

      id = R.id.room_content_message_welcome;
      TextView roomContentMessageWelcome = rootView.findViewById(id);
      if (roomContentMessageWelcome == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the bound view's own type to match; another root type
      // throws ClassCastException.
      return new RoomContentMessageItemLayoutBinding((RelativeLayout) rootView,
          roomContentMessageItemCollectionLayout, roomContentMessageItemCollectionView,
          roomContentMessageItemLayout, roomContentMessageLeftTitle, roomContentMessageTitle,
          roomContentMessageWelcome);
    }
    // Maps the last id tried, which is the one that failed, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
