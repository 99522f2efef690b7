/*
 * Binds a dialog layout with a RelativeLayout root and five required views: an EditText, a
 * SegmentTabLayout, a title TextView, a NoScrollViewPager and a LinearLayout container. Both
 * inflate overloads end in bind, which looks the views up one by one in a fixed order and builds
 * the object only when all are found. The public fields are final, so a binding always points at
 * the views of the one tree it was built from.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.huyu.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * ViewBinding for room_mixing_dialog_layout.xml
 */
public final class RoomMixingDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText mixingSearch;

    @NonNull
    public final SegmentTabLayout roomMixingDialogTabLayout;

    @NonNull
    public final TextView roomMixingDialogTitle;

    @NonNull
    public final NoScrollViewPager roomMixingDialogViewPager;

    @NonNull
    public final LinearLayout searchLayout;

    private RoomMixingDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText mixingSearch, @NonNull SegmentTabLayout roomMixingDialogTabLayout,
            @NonNull TextView roomMixingDialogTitle,
            @NonNull NoScrollViewPager roomMixingDialogViewPager,
            @NonNull LinearLayout searchLayout) {
        this.rootView = rootView;
        this.mixingSearch = mixingSearch;
        this.roomMixingDialogTabLayout = roomMixingDialogTabLayout;
        this.roomMixingDialogTitle = roomMixingDialogTitle;
        this.roomMixingDialogViewPager = roomMixingDialogViewPager;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMixingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent inflates without parent layout params and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMixingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false here so inflate returns the layout root; attaching is done by
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.room_mixing_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMixingDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view's id, so the exception
        // names the first missing view in lookup order and later lookups are skipped.
        missingId: {
            id = R.id.mixing_search;
            EditText mixingSearch = rootView.findViewById(id);
            if (mixingSearch == null) {
                break missingId;
            }

            id = R.id.room_mixing_dialog_tab_layout;
            // The lookup is typed by assignment, so a view of another class under this id throws
            // ClassCastException rather than giving a null result.
            SegmentTabLayout roomMixingDialogTabLayout = rootView.findViewById(id);
            if (roomMixingDialogTabLayout == null) {
                break missingId;
            }

            id = R.id.room_mixing_dialog_title;
            TextView roomMixingDialogTitle = rootView.findViewById(id);
            if (roomMixingDialogTitle == null) {
                break missingId;
            }

            id = R.id.room_mixing_dialog_view_pager;
            NoScrollViewPager roomMixingDialogViewPager = rootView.findViewById(id);
            if (roomMixingDialogViewPager == null) {
                break missingId;
            }

            id = R.id.search_layout;
            LinearLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it must itself be a RelativeLayout.
            return new RoomMixingDialogLayoutBinding((RelativeLayout) rootView, mixingSearch,
                    roomMixingDialogTabLayout, roomMixingDialogTitle, roomMixingDialogViewPager,
                    searchLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
