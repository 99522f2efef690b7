/*
 * Binds a list item whose RelativeLayout root holds two TextViews and five ImageViews. Both
 * inflate overloads funnel into bind, which resolves the seven children in a fixed order, from
 * room_user_set_manage_item_but to room_user_set_manage_item_sex, and builds the binding only when
 * all are present. The first missing id stops the search and is reported by resource name in a
 * NullPointerException. Callers read the views through the final public fields, and getRoot
 * returns the root typed as RelativeLayout.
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

/**
 * ViewBinding for room_user_set_manage_item_layout.xml
 */
public final class RoomUserSetManageItemLayoutBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView roomUserSetManageItemBut;

    @NonNull
    public final ImageView roomUserSetManageItemHead;

    @NonNull
    public final ImageView roomUserSetManageItemLevelIcon;

    @NonNull
    public final ImageView roomUserSetManageItemMemberIcon;

    @NonNull
    public final TextView roomUserSetManageItemName;

    @NonNull
    public final ImageView roomUserSetManageItemRankIcon;

    @NonNull
    public final ImageView roomUserSetManageItemSex;

    private RoomUserSetManageItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView roomUserSetManageItemBut, @NonNull ImageView roomUserSetManageItemHead,
            @NonNull ImageView roomUserSetManageItemLevelIcon,
            @NonNull ImageView roomUserSetManageItemMemberIcon,
            @NonNull TextView roomUserSetManageItemName,
            @NonNull ImageView roomUserSetManageItemRankIcon,
            @NonNull ImageView roomUserSetManageItemSex) {
        this.rootView = rootView;
        this.roomUserSetManageItemBut = roomUserSetManageItemBut;
        this.roomUserSetManageItemHead = roomUserSetManageItemHead;
        this.roomUserSetManageItemLevelIcon = roomUserSetManageItemLevelIcon;
        this.roomUserSetManageItemMemberIcon = roomUserSetManageItemMemberIcon;
        this.roomUserSetManageItemName = roomUserSetManageItemName;
        this.roomUserSetManageItemRankIcon = roomUserSetManageItemRankIcon;
        this.roomUserSetManageItemSex = roomUserSetManageItemSex;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomUserSetManageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomUserSetManageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the item root as the return value; the parent is
        // joined afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.room_user_set_manage_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomUserSetManageItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Failed checks break to the code after this block with id on the missing view. Example:
        // if room_user_set_manage_item_name is absent, the first four views were found, the rank
        // and sex icons are never searched, and the exception names the name view.
        missingId: {
            id = R.id.room_user_set_manage_item_but;
            TextView roomUserSetManageItemBut = rootView.findViewById(id);
            if (roomUserSetManageItemBut == null) {
                break missingId;
            }

            id = R.id.room_user_set_manage_item_head;
            // The assignment casts the result, so a view that is not an ImageView under this id
            // throws ClassCastException rather than failing the null check.
            ImageView roomUserSetManageItemHead = rootView.findViewById(id);
            if (roomUserSetManageItemHead == null) {
                break missingId;
            }

            id = R.id.room_user_set_manage_item_level_icon;
            ImageView roomUserSetManageItemLevelIcon = rootView.findViewById(id);
            if (roomUserSetManageItemLevelIcon == null) {
                break missingId;
            }

            id = R.id.room_user_set_manage_item_member_icon;
            ImageView roomUserSetManageItemMemberIcon = rootView.findViewById(id);
            if (roomUserSetManageItemMemberIcon == null) {
                break missingId;
            }

            id = R.id.room_user_set_manage_item_name;
            TextView roomUserSetManageItemName = rootView.findViewById(id);
            if (roomUserSetManageItemName == null) {
                break missingId;
            }

            id = R.id.room_user_set_manage_item_rank_icon;
            ImageView roomUserSetManageItemRankIcon = rootView.findViewById(id);
            if (roomUserSetManageItemRankIcon == null) {
                break missingId;
            }

            id = R.id.room_user_set_manage_item_sex;
            ImageView roomUserSetManageItemSex = rootView.findViewById(id);
            if (roomUserSetManageItemSex == null) {
                break missingId;
            }

            // The root is cast, not found by id; a root of another class throws ClassCastException
            // after all seven lookups succeed.
            return new RoomUserSetManageItemLayoutBinding((RelativeLayout) rootView,
                    roomUserSetManageItemBut, roomUserSetManageItemHead, roomUserSetManageItemLevelIcon,
                    roomUserSetManageItemMemberIcon, roomUserSetManageItemName,
                    roomUserSetManageItemRankIcon, roomUserSetManageItemSex);
        }
        // Reached only via a break, so id always holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name, for example the full name of
        // room_user_set_manage_item_sex when that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
