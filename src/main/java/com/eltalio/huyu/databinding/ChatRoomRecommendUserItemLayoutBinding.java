/*
 * Wraps a LinearLayout-rooted list item holding a follow ImageView, a RoundedImageView and a name
 * TextView. Both inflate overloads load R.layout.chat_room_recommend_user_item_layout and hand the
 * view to bind, which checks the three ids in order before calling the private constructor.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalio.huyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatRoomRecommendUserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRoomFollow;

  @NonNull
  public final RoundedImageView imgRoomGoodPersonPic;

  @NonNull
  public final TextView tvGoodPersonName;

  /**
   * Only bind calls this, so all three fields are non-null views found under one root.
   */
  private ChatRoomRecommendUserItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRoomFollow,
      @NonNull RoundedImageView imgRoomGoodPersonPic,
      @NonNull TextView tvGoodPersonName) {
    this.rootView = rootView;
    this.imgRoomFollow = imgRoomFollow;
    this.imgRoomGoodPersonPic = imgRoomGoodPersonPic;
    this.tvGoodPersonName = tvGoodPersonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomRecommendUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomRecommendUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so LayoutParams can be derived; attaching happens in the addView call
    // below when requested.
    View root = inflater.inflate(R.layout.chat_room_recommend_user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomRecommendUserItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgRoomFollow;
      ImageView imgRoomFollow = rootView.findViewById(id);
      if (imgRoomFollow == null) {
        break missingId;
      }

      id = R.id.imgRoomGoodPersonPic;
      RoundedImageView imgRoomGoodPersonPic = rootView.findViewById(id);
      if (imgRoomGoodPersonPic == null) {
        break missingId;
      }

      id = R.id.tvGoodPersonName;
      TextView tvGoodPersonName = rootView.findViewById(id);
      if (tvGoodPersonName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ChatRoomRecommendUserItemLayoutBinding((LinearLayout) rootView, imgRoomFollow,
          imgRoomGoodPersonPic, tvGoodPersonName);
    }
    // id still holds the failed lookup's id, so the exception message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
