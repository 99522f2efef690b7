/*
 * Binds the conversation_kill_item_layout tree so callers reach its fifteen required child views
 * through public final fields instead of repeated lookups. inflate builds the tree and passes its
 * root to bind. bind finds each child by id under that root and stops at the first absent one with
 * a NullPointerException naming it; otherwise it passes them all to the private constructor.
 * Fields are set once there and never change, so a binding always refers to the tree it was built
 * from.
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

public final class ConversationKillItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Only stores references. Within this class it is reached solely through bind, which has already
   * checked that every argument is non-null.
   */
  private ConversationKillItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CBRatingBar conversationQualificationsItemRatingBar,
      @NonNull TextView conversationQualificationsItemScore,
      @NonNull LinearLayout homePageKillItemIntroduce,
      @NonNull TextView homePageKillItemIntroduceView, @NonNull TextView homePageKillItemPrice,
      @NonNull ImageView imgKillPic, @NonNull ImageView imgVoicePlay,
      @NonNull LinearLayout llKillVoice, @NonNull TextView tvKillName, @NonNull TextView tvKillType,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice, @NonNull TextView tvPlaceOrder,
      @NonNull ImageView voiceGif, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.conversationQualificationsItemRatingBar = conversationQualificationsItemRatingBar;
    this.conversationQualificationsItemScore = conversationQualificationsItemScore;
    this.homePageKillItemIntroduce = homePageKillItemIntroduce;
    this.homePageKillItemIntroduceView = homePageKillItemIntroduceView;
    this.homePageKillItemPrice = homePageKillItemPrice;
    this.imgKillPic = imgKillPic;
    this.imgVoicePlay = imgVoicePlay;
    this.llKillVoice = llKillVoice;
    this.tvKillName = tvKillName;
    this.tvKillType = tvKillType;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPlaceOrder = tvPlaceOrder;
    this.voiceGif = voiceGif;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationKillItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no parent to build layout
    // parameters from, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationKillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs; with
    // true, the inflater would return parent instead. Attaching is done separately below.
    View root = inflater.inflate(R.layout.conversation_kill_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationKillItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run top to bottom in a fixed order, and id is updated before each one so that at
      // any break it holds the id of the view just found missing. findViewById searches rootView
      // and its descendants. A view with the right id but a different class fails with a
      // ClassCastException at the assignment rather than reaching the null check.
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

      // The root is cast to RelativeLayout without a check, so a tree with another root type
      // throws ClassCastException here, only after all fifteen lookups have succeeded.
      return new ConversationKillItemLayoutBinding((RelativeLayout) rootView,
          conversationQualificationsItemRatingBar, conversationQualificationsItemScore,
          homePageKillItemIntroduce, homePageKillItemIntroduceView, homePageKillItemPrice,
          imgKillPic, imgVoicePlay, llKillVoice, tvKillName, tvKillType, tvOrderNum, tvOrderPrice,
          tvPlaceOrder, voiceGif, voiceTime);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into package:id/entry form; for example, the message ends in id/voice_time when only the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
