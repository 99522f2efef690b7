/*
 * Binds the conversation_qualifications_item_layout tree and exposes its twelve required child
 * views as public final fields. The path is inflate, then bind, then the private constructor. bind
 * checks each child under the root in a fixed order and throws a NullPointerException naming the
 * first absent one, so a returned binding never holds a null field. Nothing is shared between
 * instances; each binding refers only to the tree it was given.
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

public final class ConversationQualificationsItemLayoutBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrowed RelativeLayout type, so callers get the
   * root without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView conversationQualificationsItemIcon;

  @NonNull
  public final TextView conversationQualificationsItemLevelContent;

  @NonNull
  public final TextView conversationQualificationsItemNumber;

  @NonNull
  public final LinearLayout conversationQualificationsItemPlay;

  @NonNull
  public final TextView conversationQualificationsItemPrice;

  @NonNull
  public final TextView conversationQualificationsItemPurchase;

  /**
   * Typed as CBRatingBar from base_library, so the element carrying this id in the layout must be
   * that class or a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final CBRatingBar conversationQualificationsItemRatingBar;

  @NonNull
  public final TextView conversationQualificationsItemScore;

  @NonNull
  public final TextView conversationQualificationsItemSkill;

  @NonNull
  public final ImageView imgVoicePlay;

  @NonNull
  public final ImageView voiceGif;

  @NonNull
  public final TextView voiceTime;

  /**
   * Stores the views it is handed; bind is its only caller here, and bind has already rejected any
   * null.
   */
  private ConversationQualificationsItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView conversationQualificationsItemIcon,
      @NonNull TextView conversationQualificationsItemLevelContent,
      @NonNull TextView conversationQualificationsItemNumber,
      @NonNull LinearLayout conversationQualificationsItemPlay,
      @NonNull TextView conversationQualificationsItemPrice,
      @NonNull TextView conversationQualificationsItemPurchase,
      @NonNull CBRatingBar conversationQualificationsItemRatingBar,
      @NonNull TextView conversationQualificationsItemScore,
      @NonNull TextView conversationQualificationsItemSkill, @NonNull ImageView imgVoicePlay,
      @NonNull ImageView voiceGif, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.conversationQualificationsItemIcon = conversationQualificationsItemIcon;
    this.conversationQualificationsItemLevelContent = conversationQualificationsItemLevelContent;
    this.conversationQualificationsItemNumber = conversationQualificationsItemNumber;
    this.conversationQualificationsItemPlay = conversationQualificationsItemPlay;
    this.conversationQualificationsItemPrice = conversationQualificationsItemPrice;
    this.conversationQualificationsItemPurchase = conversationQualificationsItemPurchase;
    this.conversationQualificationsItemRatingBar = conversationQualificationsItemRatingBar;
    this.conversationQualificationsItemScore = conversationQualificationsItemScore;
    this.conversationQualificationsItemSkill = conversationQualificationsItemSkill;
    this.imgVoicePlay = imgVoicePlay;
    this.voiceGif = voiceGif;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationQualificationsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned root
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationQualificationsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value while parent, if given, still supplies
    // layout parameters. Attaching is done by the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.conversation_qualifications_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationQualificationsItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was absent.
      // findViewById searches rootView and all its descendants, and a view of the wrong class
      // under a matching id throws ClassCastException at the assignment instead of breaking.
      id = R.id.conversation_qualifications_item_icon;
      ImageView conversationQualificationsItemIcon = rootView.findViewById(id);
      if (conversationQualificationsItemIcon == null) {
        break missingId;
      }

      id = R.id.conversation_qualifications_item_level_content;
      TextView conversationQualificationsItemLevelContent = rootView.findViewById(id);
      if (conversationQualificationsItemLevelContent == null) {
        break missingId;
      }

      id = R.id.conversation_qualifications_item_number;
      TextView conversationQualificationsItemNumber = rootView.findViewById(id);
      if (conversationQualificationsItemNumber == null) {
        break missingId;
      }

      id = R.id.conversation_qualifications_item_play;
      LinearLayout conversationQualificationsItemPlay = rootView.findViewById(id);
      if (conversationQualificationsItemPlay == null) {
        break missingId;
      }

      id = R.id.conversation_qualifications_item_price;
      TextView conversationQualificationsItemPrice = rootView.findViewById(id);
      if (conversationQualificationsItemPrice == null) {
        break missingId;
      }

      id = R.id.conversation_qualifications_item_purchase;
      TextView conversationQualificationsItemPurchase = rootView.findViewById(id);
      if (conversationQualificationsItemPurchase == null) {
        break missingId;
      }

      // This id, and img_voice_play, voice_gif and voice_time below, are also used by
      // ConversationKillItemLayoutBinding. Each lookup searches only beneath its own rootView, so
      // the two layouts do not interfere.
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

      id = R.id.conversation_qualifications_item_skill;
      TextView conversationQualificationsItemSkill = rootView.findViewById(id);
      if (conversationQualificationsItemSkill == null) {
        break missingId;
      }

      id = R.id.img_voice_play;
      ImageView imgVoicePlay = rootView.findViewById(id);
      if (imgVoicePlay == null) {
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

      // rootView is cast without a check, so a tree whose root is not a RelativeLayout fails here
      // after every lookup has passed.
      return new ConversationQualificationsItemLayoutBinding((RelativeLayout) rootView,
          conversationQualificationsItemIcon, conversationQualificationsItemLevelContent,
          conversationQualificationsItemNumber, conversationQualificationsItemPlay,
          conversationQualificationsItemPrice, conversationQualificationsItemPurchase,
          conversationQualificationsItemRatingBar, conversationQualificationsItemScore,
          conversationQualificationsItemSkill, imgVoicePlay, voiceGif, voiceTime);
    }
    // Only reached by a break, so id holds the first missing view's id; the message ends with its
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
