/*
 * Binds a list item whose RelativeLayout root holds an ImageView, a RoundedImageView, a
 * FrameLayout and three TextViews. inflate creates the item detached, optionally adds it to a
 * parent, and bind resolves the six child views in a fixed order, throwing with the resource name
 * of the first one not found. The fields are final, so each binding stays tied to the one item
 * view it was built for.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ViewBinding for room_slide_recommens_list_item_view.xml
 */
public final class RoomSlideRecommensListItemViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView homeLabelType;

    @NonNull
    public final RoundedImageView ivRoomBackGround;

    @NonNull
    public final FrameLayout recommendMask;

    @NonNull
    public final TextView tvRoomDescription;

    @NonNull
    public final TextView tvRoomTagText;

    @NonNull
    public final TextView tvRoomType;

    private RoomSlideRecommensListItemViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView homeLabelType, @NonNull RoundedImageView ivRoomBackGround,
            @NonNull FrameLayout recommendMask, @NonNull TextView tvRoomDescription,
            @NonNull TextView tvRoomTagText, @NonNull TextView tvRoomType) {
        this.rootView = rootView;
        this.homeLabelType = homeLabelType;
        this.ivRoomBackGround = ivRoomBackGround;
        this.recommendMask = recommendMask;
        this.tvRoomDescription = tvRoomDescription;
        this.tvRoomTagText = tvRoomTagText;
        this.tvRoomType = tvRoomType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomSlideRecommensListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated without parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomSlideRecommensListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so this returns the item root; a true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.room_slide_recommens_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomSlideRecommensListItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Each check breaks out with id left on the failing lookup. Example: if recommend_mask is
        // missing, home_label_type and ivRoomBackGround have been found, the three text views are
        // never searched, and the message names recommend_mask.
        missingId: {
            id = R.id.home_label_type;
            ImageView homeLabelType = rootView.findViewById(id);
            if (homeLabelType == null) {
                break missingId;
            }

            id = R.id.ivRoomBackGround;
            // The assignment casts the result, so a plain ImageView under this id throws
            // ClassCastException instead of failing the null check.
            RoundedImageView ivRoomBackGround = rootView.findViewById(id);
            if (ivRoomBackGround == null) {
                break missingId;
            }

            id = R.id.recommend_mask;
            FrameLayout recommendMask = rootView.findViewById(id);
            if (recommendMask == null) {
                break missingId;
            }

            id = R.id.tvRoomDescription;
            TextView tvRoomDescription = rootView.findViewById(id);
            if (tvRoomDescription == null) {
                break missingId;
            }

            id = R.id.tvRoomTagText;
            TextView tvRoomTagText = rootView.findViewById(id);
            if (tvRoomTagText == null) {
                break missingId;
            }

            id = R.id.tvRoomType;
            TextView tvRoomType = rootView.findViewById(id);
            if (tvRoomType == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it must itself be a RelativeLayout.
            return new RoomSlideRecommensListItemViewBinding((RelativeLayout) rootView,
                    homeLabelType, ivRoomBackGround, recommendMask, tvRoomDescription,
                    tvRoomTagText, tvRoomType);
        }
        // Turns the numeric id into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
