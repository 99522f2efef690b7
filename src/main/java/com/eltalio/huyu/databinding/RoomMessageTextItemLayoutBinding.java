/*
 * Wraps a layout whose RelativeLayout root holds one required TextView. inflate builds the tree
 * detached, adds it to the parent only when asked, then hands it to bind, which looks the text
 * view up and throws if it is absent.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

/**
 * ViewBinding for room_message_text_item_layout.xml
 */
public final class RoomMessageTextItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView roomMessageTextItemContent;

    private RoomMessageTextItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView roomMessageTextItemContent) {
        this.rootView = rootView;
        this.roomMessageTextItemContent = roomMessageTextItemContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMessageTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMessageTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the root, not the parent, is returned; when
        // attachToParent is true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.room_message_text_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMessageTextItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block leaves id holding the lookup that failed.
        missingId: {
            id = R.id.room_message_text_item_content;
            TextView roomMessageTextItemContent = rootView.findViewById(id);
            if (roomMessageTextItemContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new RoomMessageTextItemLayoutBinding((RelativeLayout) rootView,
                    roomMessageTextItemContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
