/*
 * Holds typed references to the seventeen views of the include_home_kill_item layout so that
 * callers can reach them without looking each one up by id. Either inflate overload creates the
 * view tree and passes it to bind. bind can also be called on a tree inflated elsewhere; it finds
 * every required child by id and throws a NullPointerException naming the first one that is
 * absent. The finished object keeps the root LinearLayout and the sixteen children in final
 * fields, so each field is non-null for the life of the binding.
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
import androidx.viewbinding.ViewBinding;

import com.eltalio.base_library.ratingbar.CBRatingBar;
import com.eltalio.huyu.R;

/**
 * Instances come only from bind, since the constructor is private, and the fields are filled once
 * there and never reassigned.
 */
public final class IncludeHomeKillItemBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's CBRatingBar, so if the view with this id in the layout is of another
   * class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CBRatingBar conversationQualificationsItemRatingBar;

  @NonNull
  public final TextView conversationQualificationsItemScore;

  @NonNull
  public final LinearLayout homePageKillItemIntroduce;

  @NonNull
  public final TextView homePageKillItemIntroduceView;

  @NonNull
  public final TextView homePageKillItemPrice;

  @NonNull
  public final ImageView imgKillPic;

  @NonNull
  public final ImageView imgVoicePlay;

  @NonNull
  public final LinearLayout llKillVoice;

  @NonNull
  public final RelativeLayout rlKill;

  @NonNull
  public final TextView tvKillName;

  @NonNull
  public final TextView tvKillType;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final ImageView voiceGif;

  @NonNull
  public final TextView voiceTime;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this runs, so no
   * argument can be null here.
   */
  private IncludeHomeKillItemBinding(@NonNull LinearLayout rootView,
      @NonNull CBRatingBar conversationQualificationsItemRatingBar,
      @NonNull TextView conversationQualificationsItemScore,
      @NonNull LinearLayout homePageKillItemIntroduce,
      @NonNull TextView homePageKillItemIntroduceView, @NonNull TextView homePageKillItemPrice,
      @NonNull ImageView imgKillPic, @NonNull ImageView imgVoicePlay,
      @NonNull LinearLayout llKillVoice, @NonNull RelativeLayout rlKill,
      @NonNull TextView tvKillName, @NonNull TextView tvKillType, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPlaceOrder, @NonNull ImageView voiceGif,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.conversationQualificationsItemRatingBar = conversationQualificationsItemRatingBar;
    this.conversationQualificationsItemScore = conversationQualificationsItemScore;
    this.homePageKillItemIntroduce = homePageKillItemIntroduce;
    this.homePageKillItemIntroduceView = homePageKillItemIntroduceView;
    this.homePageKillItemPrice = homePageKillItemPrice;
    this.imgKillPic = imgKillPic;
    this.imgVoicePlay = imgVoicePlay;
    this.llKillVoice = llKillVoice;
    this.rlKill = rlKill;
    this.tvKillName = tvKillName;
    this.tvKillType = tvKillType;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPlaceOrder = tvPlaceOrder;
    this.voiceGif = voiceGif;
    this.voiceTime = voiceTime;
  }

  /**
   * Returns the LinearLayout handed over by bind, the same object that was inflated or supplied.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the XML are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static IncludeHomeKillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static IncludeHomeKillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent, while passing parent still lets its layout params be
    // generated from the XML.
    View root = inflater.inflate(R.layout.include_home_kill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen children in field order and stops at the first one absent; rootView itself
   * must be a LinearLayout, or the cast before construction throws a ClassCastException.
   */
  @NonNull
  public static IncludeHomeKillItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.conversation_qualifications_item_rating_bar;
      CBRatingBar conversationQualificationsItemRatingBar = rootView.findViewById(id);
      if (conversationQualificationsItemRatingBar == null) {
        break missingId;
      }

      id = R.id.conversation_qualifications_item_score;
      TextView conversationQualificationsItemScore = rootView.findViewById(id);
      if (conversationQualificationsItemScore == null) {
        break missingId;
      }

      id = R.id.home_page_kill_item_introduce;
      LinearLayout homePageKillItemIntroduce = rootView.findViewById(id);
      if (homePageKillItemIntroduce == null) {
        break missingId;
      }

      id = R.id.home_page_kill_item_introduce_view;
      TextView homePageKillItemIntroduceView = rootView.findViewById(id);
      if (homePageKillItemIntroduceView == null) {
        break missingId;
      }

      id = R.id.home_page_kill_item_price;
      TextView homePageKillItemPrice = rootView.findViewById(id);
      if (homePageKillItemPrice == null) {
        break missingId;
      }

      id = R.id.img_kill_pic;
      ImageView imgKillPic = rootView.findViewById(id);
      if (imgKillPic == null) {
        break missingId;
      }

      id = R.id.img_voice_play;
      ImageView imgVoicePlay = rootView.findViewById(id);
      if (imgVoicePlay == null) {
        break missingId;
      }

      id = R.id.ll_kill_voice;
      LinearLayout llKillVoice = rootView.findViewById(id);
      if (llKillVoice == null) {
        break missingId;
      }

      id = R.id.rlKill;
      RelativeLayout rlKill = rootView.findViewById(id);
      if (rlKill == null) {
        break missingId;
      }

      id = R.id.tv_kill_name;
      TextView tvKillName = rootView.findViewById(id);
      if (tvKillName == null) {
        break missingId;
      }

      id = R.id.tv_kill_type;
      TextView tvKillType = rootView.findViewById(id);
      if (tvKillType == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrder;
      TextView tvPlaceOrder = rootView.findViewById(id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.voice_gif;
      ImageView voiceGif = rootView.findViewById(id);
      if (voiceGif == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast on rootView is checked only at
      // run time.
      return new IncludeHomeKillItemBinding((LinearLayout) rootView,
          conversationQualificationsItemRatingBar, conversationQualificationsItemScore,
          homePageKillItemIntroduce, homePageKillItemIntroduceView, homePageKillItemPrice,
          imgKillPic, imgVoicePlay, llKillVoice, rlKill, tvKillName, tvKillType, tvOrderNum,
          tvOrderPrice, tvPlaceOrder, voiceGif, voiceTime);
    }
    // id still holds the identifier of the lookup that failed, because it is assigned before each
    // findViewById call. For example, if the first nine views exist but tv_kill_name is absent, id
    // equals R.id.tv_kill_name and the message ends with that entry's full resource name, with
    // package and type included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
