/*
 * Binds R.layout.include_room_audience_item_view, a LinearLayout, to typed fields: two TextViews,
 * a CircleImageView and the root again. The inflate overloads end in bind, which resolves the ids
 * in a fixed order. bind stops at the first missing id and throws a NullPointerException that
 * names it.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeRoomAudienceItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name taken as is from the id R.id.AudienceName, so it starts with a capital letter
   * unlike the others.
   */
  @NonNull
  public final TextView AudienceName;

  @NonNull
  public final CircleImageView civAudienceHeadImage;

  @NonNull
  public final LinearLayout llRoomMemberItemLayout;

  @NonNull
  public final TextView tvHeatNumber;

  private IncludeRoomAudienceItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AudienceName, @NonNull CircleImageView civAudienceHeadImage,
      @NonNull LinearLayout llRoomMemberItemLayout, @NonNull TextView tvHeatNumber) {
    this.rootView = rootView;
    this.AudienceName = AudienceName;
    this.civAudienceHeadImage = civAudienceHeadImage;
    this.llRoomMemberItemLayout = llRoomMemberItemLayout;
    this.tvHeatNumber = tvHeatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomAudienceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomAudienceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_room_audience_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomAudienceItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.AudienceName;
      TextView AudienceName = (TextView) rootView.findViewById(id);
      if (AudienceName == null) {
        break missingId;
      }

      id = R.id.civAudienceHeadImage;
      CircleImageView civAudienceHeadImage = (CircleImageView) rootView.findViewById(id);
      if (civAudienceHeadImage == null) {
        break missingId;
      }

      // Uses the root as this field instead of searching by id. It therefore never triggers the
      // missing-id path, and it is the same object as rootView.
      LinearLayout llRoomMemberItemLayout = (LinearLayout) rootView;

      id = R.id.tvHeatNumber;
      TextView tvHeatNumber = (TextView) rootView.findViewById(id);
      if (tvHeatNumber == null) {
        break missingId;
      }

      // Reached only after AudienceName, civAudienceHeadImage and tvHeatNumber were all found, in
      // that order.
      return new IncludeRoomAudienceItemViewBinding((LinearLayout) rootView, AudienceName,
          civAudienceHeadImage, llRoomMemberItemLayout, tvHeatNumber);
    }
    // Only the first id that failed reaches this message, because the block is left at that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
