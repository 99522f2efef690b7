/*
 * Binds a LinearLayout row that includes four message item layouts, exposing each as its own
 * binding object rather than as a plain view. bind finds each include by its id, then immediately
 * passes that view to the nested binding's bind, so the inner views are resolved before the next
 * include is searched. A lookup failure at this level throws with the include's id, while a
 * failure inside a nested bind surfaces from that nested call instead.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

/**
 * ViewBinding for room_screen_message_item_layout.xml
 */
public final class RoomScreenMessageItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoomContentMessageItemLayoutBinding chatRoomContentMessageItemLayout;

    /**
     * Its root must be a RelativeLayout, since RoomMessageTextItemLayoutBinding.bind casts it.
     */
    @NonNull
    public final RoomMessageTextItemLayoutBinding chatRoomMessageTextItemLayout;

    @NonNull
    public final ChatRoomTextMessageItemLayoutBinding chatRoomTextMessageItemLayout;

    @NonNull
    public final RoomWelcomeMessageItemLayoutBinding chatRoomWelcomeMessageItemLayout;

    private RoomScreenMessageItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RoomContentMessageItemLayoutBinding chatRoomContentMessageItemLayout,
            @NonNull RoomMessageTextItemLayoutBinding chatRoomMessageTextItemLayout,
            @NonNull ChatRoomTextMessageItemLayoutBinding chatRoomTextMessageItemLayout,
            @NonNull RoomWelcomeMessageItemLayoutBinding chatRoomWelcomeMessageItemLayout) {
        this.rootView = rootView;
        this.chatRoomContentMessageItemLayout = chatRoomContentMessageItemLayout;
        this.chatRoomMessageTextItemLayout = chatRoomMessageTextItemLayout;
        this.chatRoomTextMessageItemLayout = chatRoomTextMessageItemLayout;
        this.chatRoomWelcomeMessageItemLayout = chatRoomWelcomeMessageItemLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomScreenMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach returns a detached row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomScreenMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the row root comes back; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.room_screen_message_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomScreenMessageItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id on the include that was not found, and later includes are not
        // searched.
        missingId: {
            id = R.id.chat_room_content_message_item_layout;
            View chatRoomContentMessageItemLayout = rootView.findViewById(id);
            if (chatRoomContentMessageItemLayout == null) {
                break missingId;
            }
            // The nested bind runs here, before the next include is looked up, so a fault inside
            // this include is reported even when a later include is also missing.
            RoomContentMessageItemLayoutBinding chatRoomContentMessageItemLayoutBinding = RoomContentMessageItemLayoutBinding.bind(chatRoomContentMessageItemLayout);

            id = R.id.chat_room_message_text_item_layout;
            View chatRoomMessageTextItemLayout = rootView.findViewById(id);
            if (chatRoomMessageTextItemLayout == null) {
                break missingId;
            }
            // This nested bind throws its own NullPointerException naming the inner TextView id if
            // that view is absent, and that exception passes straight up through this method.
            RoomMessageTextItemLayoutBinding chatRoomMessageTextItemLayoutBinding = RoomMessageTextItemLayoutBinding.bind(chatRoomMessageTextItemLayout);

            id = R.id.chat_room_text_message_item_layout;
            View chatRoomTextMessageItemLayout = rootView.findViewById(id);
            if (chatRoomTextMessageItemLayout == null) {
                break missingId;
            }
            ChatRoomTextMessageItemLayoutBinding chatRoomTextMessageItemLayoutBinding = ChatRoomTextMessageItemLayoutBinding.bind(chatRoomTextMessageItemLayout);

            id = R.id.chat_room_welcome_message_item_layout;
            View chatRoomWelcomeMessageItemLayout = rootView.findViewById(id);
            if (chatRoomWelcomeMessageItemLayout == null) {
                break missingId;
            }
            RoomWelcomeMessageItemLayoutBinding chatRoomWelcomeMessageItemLayoutBinding = RoomWelcomeMessageItemLayoutBinding.bind(chatRoomWelcomeMessageItemLayout);

            // The root is cast, not looked up; a root that is not a LinearLayout throws
            // ClassCastException here, after all four nested binds have run.
            return new RoomScreenMessageItemLayoutBinding((LinearLayout) rootView,
                    chatRoomContentMessageItemLayoutBinding, chatRoomMessageTextItemLayoutBinding,
                    chatRoomTextMessageItemLayoutBinding, chatRoomWelcomeMessageItemLayoutBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
