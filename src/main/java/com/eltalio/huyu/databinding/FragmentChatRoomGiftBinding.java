/*
 * Holds the views of the chat-room gift layout as typed fields: the RelativeLayout root, a
 * RecyclerView and a SmartRefreshLayout. Both inflate methods end in bind, and bind can also be
 * called on a view tree that already exists. bind finds each child by id and only then calls the
 * private constructor, so an instance never holds a null view; a missing child throws instead.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentChatRoomGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewChatRoomGift;

  @NonNull
  public final SmartRefreshLayout refreshLayoutChatRoomGift;

  private FragmentChatRoomGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewChatRoomGift,
      @NonNull SmartRefreshLayout refreshLayoutChatRoomGift) {
    this.rootView = rootView;
    this.recyclerViewChatRoomGift = recyclerViewChatRoomGift;
    this.refreshLayoutChatRoomGift = refreshLayoutChatRoomGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the root takes its layout params
    // from it. When attachToParent is true the root is added by hand, so bind still gets the
    // layout's own root and not the parent. In that case parent must be non-null, or the addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup. A break from any check therefore leaves id naming
    // the view that was not found, and one throw below serves every case.
    missingId: {
      id = R.id.recycler_view_chat_room_gift;
      RecyclerView recyclerViewChatRoomGift = rootView.findViewById(id);
      if (recyclerViewChatRoomGift == null) {
        break missingId;
      }

      id = R.id.refresh_layout_chat_room_gift;
      SmartRefreshLayout refreshLayoutChatRoomGift = rootView.findViewById(id);
      if (refreshLayoutChatRoomGift == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentChatRoomGiftBinding((RelativeLayout) rootView, recyclerViewChatRoomGift,
          refreshLayoutChatRoomGift);
    }
    // Converts the failing id to its full resource name for the exception message, e.g. a name
    // ending in id/refresh_layout_chat_room_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
