/*
 * Wraps the chat_room_confession_dialog_layout view tree and exposes its RelativeLayout root plus
 * fifteen child views as typed final fields. Callers either use inflate, which inflates the
 * layout, optionally adds it to a parent, and then hands the root to bind, or call bind directly
 * on a view that is already inflated. bind looks up every child by id in a fixed order and builds
 * the object only when all of them are found. Otherwise it throws a NullPointerException that
 * names the first id it could not find.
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

import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.huyu.R;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * same view objects for its whole life.
 */
public final class ChatRoomConfessionDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatRoomConfessionDialogLayout;

  @NonNull
  public final TextView chatRoomConfessionGive;

  /**
   * The four avatar fields are numbered 1 to 4, and each has a matching ...Layout and ...Tv field
   * with the same number, all resolved by bind.
   */
  @NonNull
  public final CustomDynamicAvatar chatRoomConfessionMic1;

  @NonNull
  public final RelativeLayout chatRoomConfessionMic1Layout;

  @NonNull
  public final CustomDynamicAvatar chatRoomConfessionMic2;

  @NonNull
  public final RelativeLayout chatRoomConfessionMic2Layout;

  @NonNull
  public final CustomDynamicAvatar chatRoomConfessionMic3;

  @NonNull
  public final RelativeLayout chatRoomConfessionMic3Layout;

  @NonNull
  public final CustomDynamicAvatar chatRoomConfessionMic4;

  @NonNull
  public final RelativeLayout chatRoomConfessionMic4Layout;

  @NonNull
  public final TextView chatRoomConfessionMicTv1;

  @NonNull
  public final TextView chatRoomConfessionMicTv2;

  @NonNull
  public final TextView chatRoomConfessionMicTv3;

  @NonNull
  public final TextView chatRoomConfessionMicTv4;

  @NonNull
  public final TextView chatRoomConfessionSelectorBut;

  private ChatRoomConfessionDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatRoomConfessionDialogLayout, @NonNull TextView chatRoomConfessionGive,
      @NonNull CustomDynamicAvatar chatRoomConfessionMic1,
      @NonNull RelativeLayout chatRoomConfessionMic1Layout,
      @NonNull CustomDynamicAvatar chatRoomConfessionMic2,
      @NonNull RelativeLayout chatRoomConfessionMic2Layout,
      @NonNull CustomDynamicAvatar chatRoomConfessionMic3,
      @NonNull RelativeLayout chatRoomConfessionMic3Layout,
      @NonNull CustomDynamicAvatar chatRoomConfessionMic4,
      @NonNull RelativeLayout chatRoomConfessionMic4Layout, @NonNull TextView chatRoomConfessionMicTv1,
      @NonNull TextView chatRoomConfessionMicTv2, @NonNull TextView chatRoomConfessionMicTv3,
      @NonNull TextView chatRoomConfessionMicTv4, @NonNull TextView chatRoomConfessionSelectorBut) {
    this.rootView = rootView;
    this.chatRoomConfessionDialogLayout = chatRoomConfessionDialogLayout;
    this.chatRoomConfessionGive = chatRoomConfessionGive;
    this.chatRoomConfessionMic1 = chatRoomConfessionMic1;
    this.chatRoomConfessionMic1Layout = chatRoomConfessionMic1Layout;
    this.chatRoomConfessionMic2 = chatRoomConfessionMic2;
    this.chatRoomConfessionMic2Layout = chatRoomConfessionMic2Layout;
    this.chatRoomConfessionMic3 = chatRoomConfessionMic3;
    this.chatRoomConfessionMic3Layout = chatRoomConfessionMic3Layout;
    this.chatRoomConfessionMic4 = chatRoomConfessionMic4;
    this.chatRoomConfessionMic4Layout = chatRoomConfessionMic4Layout;
    this.chatRoomConfessionMicTv1 = chatRoomConfessionMicTv1;
    this.chatRoomConfessionMicTv2 = chatRoomConfessionMicTv2;
    this.chatRoomConfessionMicTv3 = chatRoomConfessionMicTv3;
    this.chatRoomConfessionMicTv4 = chatRoomConfessionMicTv4;
    this.chatRoomConfessionSelectorBut = chatRoomConfessionSelectorBut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view that was passed to bind, cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static ChatRoomConfessionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout params from any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomConfessionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards.
    // LayoutInflater.inflate returns the parent instead of the new view when it attaches, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.chat_room_confession_dialog_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomConfessionDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Only the
    // complete success path returns from inside it.
    missingId: {
      // Lookups run in declaration order. If several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.chat_room_confession_dialog_layout;
      LinearLayout chatRoomConfessionDialogLayout = rootView.findViewById(id);
      if (chatRoomConfessionDialogLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_give;
      TextView chatRoomConfessionGive = rootView.findViewById(id);
      if (chatRoomConfessionGive == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_1;
      CustomDynamicAvatar chatRoomConfessionMic1 = rootView.findViewById(id);
      if (chatRoomConfessionMic1 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_1_layout;
      RelativeLayout chatRoomConfessionMic1Layout = rootView.findViewById(id);
      if (chatRoomConfessionMic1Layout == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_2;
      CustomDynamicAvatar chatRoomConfessionMic2 = rootView.findViewById(id);
      if (chatRoomConfessionMic2 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_2_layout;
      RelativeLayout chatRoomConfessionMic2Layout = rootView.findViewById(id);
      if (chatRoomConfessionMic2Layout == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_3;
      CustomDynamicAvatar chatRoomConfessionMic3 = rootView.findViewById(id);
      if (chatRoomConfessionMic3 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_3_layout;
      RelativeLayout chatRoomConfessionMic3Layout = rootView.findViewById(id);
      if (chatRoomConfessionMic3Layout == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_4;
      CustomDynamicAvatar chatRoomConfessionMic4 = rootView.findViewById(id);
      if (chatRoomConfessionMic4 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_4_layout;
      RelativeLayout chatRoomConfessionMic4Layout = rootView.findViewById(id);
      if (chatRoomConfessionMic4Layout == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_tv_1;
      TextView chatRoomConfessionMicTv1 = rootView.findViewById(id);
      if (chatRoomConfessionMicTv1 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_tv_2;
      TextView chatRoomConfessionMicTv2 = rootView.findViewById(id);
      if (chatRoomConfessionMicTv2 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_tv_3;
      TextView chatRoomConfessionMicTv3 = rootView.findViewById(id);
      if (chatRoomConfessionMicTv3 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_mic_tv_4;
      TextView chatRoomConfessionMicTv4 = rootView.findViewById(id);
      if (chatRoomConfessionMicTv4 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_selector_but;
      TextView chatRoomConfessionSelectorBut = rootView.findViewById(id);
      if (chatRoomConfessionSelectorBut == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout. Any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ChatRoomConfessionDialogLayoutBinding((RelativeLayout) rootView,
          chatRoomConfessionDialogLayout, chatRoomConfessionGive, chatRoomConfessionMic1,
          chatRoomConfessionMic1Layout, chatRoomConfessionMic2, chatRoomConfessionMic2Layout,
          chatRoomConfessionMic3, chatRoomConfessionMic3Layout, chatRoomConfessionMic4,
          chatRoomConfessionMic4Layout, chatRoomConfessionMicTv1, chatRoomConfessionMicTv2,
          chatRoomConfessionMicTv3, chatRoomConfessionMicTv4, chatRoomConfessionSelectorBut);
    }
    // Reached only through a break. At that point id holds the one lookup that returned null.
    // getResourceName turns it into the package:type/entry form, so a missing mic 3 avatar gives
    // "com.eltalio.huyu:id/chat_room_confession_mic_3".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
