/*
 * Binds a dialog layout whose RelativeLayout root carries a SmartRefreshLayout, three
 * RecyclerViews, five LinearLayout containers, a TextView and an ImageView. bind resolves those
 * eleven views by id in a fixed order, stops at the first one missing and reports its resource
 * name. The root itself is exposed twice, as rootView through getRoot and as the public
 * llRecommend field, because llRecommend is taken from the root rather than from a lookup. Callers
 * reach every view through the final public fields after inflate or bind returns.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for room_recommend_dialog_layout.xml
 */
public final class RoomRecommendDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView chatRoomCollectionContent;

    @NonNull
    public final ImageView chatRoomCollectionIcon;

    @NonNull
    public final LinearLayout chatRoomCollectionLayout;

    @NonNull
    public final LinearLayout chatRoomPutAwayLayout;

    @NonNull
    public final LinearLayout chatRoomReportLayout;

    @NonNull
    public final LinearLayout chatRoomShareLayout;

    @NonNull
    public final LinearLayout chatRoomSideslipExitLayout;

    /**
     * Same object as rootView; bind assigns it from the root without a findViewById check.
     */
    @NonNull
    public final RelativeLayout llRecommend;

    @NonNull
    public final RecyclerView rvGoodPerson;

    @NonNull
    public final RecyclerView rvGoodRoom;

    @NonNull
    public final RecyclerView rvRecommendRoom;

    @NonNull
    public final SmartRefreshLayout smRoomRecommend;

    private RoomRecommendDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView chatRoomCollectionContent,
            @NonNull ImageView chatRoomCollectionIcon,
            @NonNull LinearLayout chatRoomCollectionLayout,
            @NonNull LinearLayout chatRoomPutAwayLayout,
            @NonNull LinearLayout chatRoomReportLayout,
            @NonNull LinearLayout chatRoomShareLayout,
            @NonNull LinearLayout chatRoomSideslipExitLayout,
            @NonNull RelativeLayout llRecommend,
            @NonNull RecyclerView rvGoodPerson,
            @NonNull RecyclerView rvGoodRoom,
            @NonNull RecyclerView rvRecommendRoom,
            @NonNull SmartRefreshLayout smRoomRecommend) {
        this.rootView = rootView;
        this.chatRoomCollectionContent = chatRoomCollectionContent;
        this.chatRoomCollectionIcon = chatRoomCollectionIcon;
        this.chatRoomCollectionLayout = chatRoomCollectionLayout;
        this.chatRoomPutAwayLayout = chatRoomPutAwayLayout;
        this.chatRoomReportLayout = chatRoomReportLayout;
        this.chatRoomShareLayout = chatRoomShareLayout;
        this.chatRoomSideslipExitLayout = chatRoomSideslipExitLayout;
        this.llRecommend = llRecommend;
        this.rvGoodPerson = rvGoodPerson;
        this.rvGoodRoom = rvGoodRoom;
        this.rvRecommendRoom = rvRecommendRoom;
        this.smRoomRecommend = smRoomRecommend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that llRecommend holds.
        return rootView;
    }

    @NonNull
    public static RoomRecommendDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the returned root is detached and must be added by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomRecommendDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the layout root is what comes back; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.room_recommend_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomRecommendDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id left on the view that was missing.
        // Example: if chat_room_report_layout is absent, the four earlier lookups succeed, the
        // remaining six are skipped, and the exception names that id.
        missingId: {
            id = R.id.chat_room_collection_content;
            TextView chatRoomCollectionContent = rootView.findViewById(id);
            if (chatRoomCollectionContent == null) {
                break missingId;
            }

            id = R.id.chat_room_collection_icon;
            ImageView chatRoomCollectionIcon = rootView.findViewById(id);
            if (chatRoomCollectionIcon == null) {
                break missingId;
            }

            id = R.id.chat_room_collection_layout;
            LinearLayout chatRoomCollectionLayout = rootView.findViewById(id);
            if (chatRoomCollectionLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_put_away_layout;
            LinearLayout chatRoomPutAwayLayout = rootView.findViewById(id);
            if (chatRoomPutAwayLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_report_layout;
            LinearLayout chatRoomReportLayout = rootView.findViewById(id);
            if (chatRoomReportLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_share_layout;
            LinearLayout chatRoomShareLayout = rootView.findViewById(id);
            if (chatRoomShareLayout == null) {
                break missingId;
            }

            id = R.id.chat_room_sideslip_exit_layout;
            LinearLayout chatRoomSideslipExitLayout = rootView.findViewById(id);
            if (chatRoomSideslipExitLayout == null) {
                break missingId;
            }

            // The root doubles as llRecommend; if the root is not a RelativeLayout this cast
            // throws ClassCastException before the remaining lookups run.
            RelativeLayout llRecommend = (RelativeLayout) rootView;

            id = R.id.rvGoodPerson;
            RecyclerView rvGoodPerson = rootView.findViewById(id);
            if (rvGoodPerson == null) {
                break missingId;
            }

            id = R.id.rvGoodRoom;
            RecyclerView rvGoodRoom = rootView.findViewById(id);
            if (rvGoodRoom == null) {
                break missingId;
            }

            id = R.id.rvRecommendRoom;
            RecyclerView rvRecommendRoom = rootView.findViewById(id);
            if (rvRecommendRoom == null) {
                break missingId;
            }

            id = R.id.smRoomRecommend;
            // The assignment casts the result, so a view of another class under this id throws
            // ClassCastException instead of reaching the null check.
            SmartRefreshLayout smRoomRecommend = rootView.findViewById(id);
            if (smRoomRecommend == null) {
                break missingId;
            }

            // The same root is passed as rootView and again as llRecommend.
            return new RoomRecommendDialogLayoutBinding((RelativeLayout) rootView,
                    chatRoomCollectionContent, chatRoomCollectionIcon, chatRoomCollectionLayout,
                    chatRoomPutAwayLayout, chatRoomReportLayout, chatRoomShareLayout,
                    chatRoomSideslipExitLayout, llRecommend, rvGoodPerson, rvGoodRoom,
                    rvRecommendRoom, smRoomRecommend);
        }
        // Only reached through a break, so id is always a real lookup id here, never the root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
