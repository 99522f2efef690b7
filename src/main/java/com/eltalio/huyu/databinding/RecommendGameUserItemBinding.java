/*
 * Gives typed access to the six named child views of recommend_game_user_item, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and then pass the root to bind. bind looks up each child by id in a
 * fixed order and builds the holder; the first id that is not found ends the lookup and is
 * reported by its resource name in a NullPointerException.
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

public final class RecommendGameUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgRecommendUserPic;

  @NonNull
  public final ImageView imgUserVoice;

  @NonNull
  public final LinearLayout llGameType;

  @NonNull
  public final LinearLayout llUserVoice;

  @NonNull
  public final ImageView voiceGif;

  @NonNull
  public final TextView voiceTime;

  private RecommendGameUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgRecommendUserPic, @NonNull ImageView imgUserVoice,
      @NonNull LinearLayout llGameType, @NonNull LinearLayout llUserVoice,
      @NonNull ImageView voiceGif, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.imgRecommendUserPic = imgRecommendUserPic;
    this.imgUserVoice = imgUserVoice;
    this.llGameType = llGameType;
    this.llUserVoice = llUserVoice;
    this.voiceGif = voiceGif;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendGameUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendGameUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_game_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendGameUserItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each findViewById searches rootView and its descendants. A break skips the return and falls
    // through to the exception below.
    missingId: {
      id = R.id.imgRecommendUserPic;
      RoundedImageView imgRecommendUserPic = rootView.findViewById(id);
      if (imgRecommendUserPic == null) {
        break missingId;
      }

      id = R.id.imgUserVoice;
      ImageView imgUserVoice = rootView.findViewById(id);
      if (imgUserVoice == null) {
        break missingId;
      }

      id = R.id.llGameType;
      LinearLayout llGameType = rootView.findViewById(id);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.llUserVoice;
      LinearLayout llUserVoice = rootView.findViewById(id);
      if (llUserVoice == null) {
        break missingId;
      }

      id = R.id.voiceGif;
      ImageView voiceGif = rootView.findViewById(id);
      if (voiceGif == null) {
        break missingId;
      }

      id = R.id.voiceTime;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new RecommendGameUserItemBinding((LinearLayout) rootView, imgRecommendUserPic,
          imgUserVoice, llGameType, llUserVoice, voiceGif, voiceTime);
    }
    // Turns the numeric id into its name in package:id/name form, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
