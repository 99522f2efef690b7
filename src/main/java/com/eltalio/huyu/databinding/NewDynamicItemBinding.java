/*
 * Binds a layout whose root is a LinearLayout and exposes thirty of its views as public final
 * fields, so callers can fill them without their own lookups. Either inflate overload inflates
 * new_dynamic_item and hands the root to bind. bind finds the child views by id in a fixed order
 * and, once all are present, passes them to the private constructor. The first id that yields no
 * view stops the lookups and is named in a NullPointerException, so a returned binding never holds
 * a null view. An instance keeps no state beyond these references.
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

public final class NewDynamicItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that bind receives, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFollow;

  @NonNull
  public final ImageView age;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView imgDynamicMemberLevel;

  @NonNull
  public final ImageView imgDynamicTop;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final LinearLayout llAge;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llNewDynamicItem;

  @NonNull
  public final TextView messageNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rankLevel;

  @NonNull
  public final RelativeLayout rlShop;

  /**
   * This and rvSpeakNew are nested lists inside the item; as RecyclerViews they show nothing until
   * a layout manager and an adapter are set on them.
   */
  @NonNull
  public final RecyclerView rvNewDynamic;

  @NonNull
  public final RecyclerView rvSpeakNew;

  @NonNull
  public final TextView shopBeautifulNum;

  @NonNull
  public final TextView shopBuy;

  @NonNull
  public final ImageView shopGiftBg;

  @NonNull
  public final TextView shopGiftDetail;

  @NonNull
  public final ImageView shopGiftImg;

  @NonNull
  public final TextView shopGiftMore;

  @NonNull
  public final TextView shopGiftName;

  @NonNull
  public final TextView shopGiftTime;

  @NonNull
  public final TextView shopMoney;

  @NonNull
  public final TextView shopNum;

  @NonNull
  public final TextView shopType;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView vipLevel;

  @NonNull
  public final ImageView zan;

  @NonNull
  public final TextView zanNum;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference without checks
   * because bind has already rejected any null lookup.
   */
  private NewDynamicItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addFollow,
      @NonNull ImageView age, @NonNull TextView content, @NonNull ImageView header,
      @NonNull ImageView imgDynamicMemberLevel, @NonNull ImageView imgDynamicTop,
      @NonNull ImageView imgMessage, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llNewDynamicItem, @NonNull TextView messageNum, @NonNull TextView name,
      @NonNull ImageView rankLevel, @NonNull RelativeLayout rlShop,
      @NonNull RecyclerView rvNewDynamic, @NonNull RecyclerView rvSpeakNew,
      @NonNull TextView shopBeautifulNum, @NonNull TextView shopBuy, @NonNull ImageView shopGiftBg,
      @NonNull TextView shopGiftDetail, @NonNull ImageView shopGiftImg,
      @NonNull TextView shopGiftMore, @NonNull TextView shopGiftName,
      @NonNull TextView shopGiftTime, @NonNull TextView shopMoney, @NonNull TextView shopNum,
      @NonNull TextView shopType, @NonNull TextView time, @NonNull ImageView vipLevel,
      @NonNull ImageView zan, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.addFollow = addFollow;
    this.age = age;
    this.content = content;
    this.header = header;
    this.imgDynamicMemberLevel = imgDynamicMemberLevel;
    this.imgDynamicTop = imgDynamicTop;
    this.imgMessage = imgMessage;
    this.llAge = llAge;
    this.llNewDynamicItem = llNewDynamicItem;
    this.messageNum = messageNum;
    this.name = name;
    this.rankLevel = rankLevel;
    this.rlShop = rlShop;
    this.rvNewDynamic = rvNewDynamic;
    this.rvSpeakNew = rvSpeakNew;
    this.shopBeautifulNum = shopBeautifulNum;
    this.shopBuy = shopBuy;
    this.shopGiftBg = shopGiftBg;
    this.shopGiftDetail = shopGiftDetail;
    this.shopGiftImg = shopGiftImg;
    this.shopGiftMore = shopGiftMore;
    this.shopGiftName = shopGiftName;
    this.shopGiftTime = shopGiftTime;
    this.shopMoney = shopMoney;
    this.shopNum = shopNum;
    this.shopType = shopType;
    this.time = time;
    this.vipLevel = vipLevel;
    this.zan = zan;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static NewDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root that match that parent's
   * type, even when the view is not attached.
   */
  @NonNull
  public static NewDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs to cast to LinearLayout; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.new_dynamic_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDynamicItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if add_follow and age are found but content is missing, id still holds R.id.content
    // when the break runs, so the exception below names content, and views later in the order are
    // never looked up.
    missingId: {
      // Each id is stored in id before its lookup so that, whichever break runs, id names the view
      // that failed.
      id = R.id.add_follow;
      TextView addFollow = rootView.findViewById(id);
      if (addFollow == null) {
        break missingId;
      }

      id = R.id.age;
      ImageView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_dynamic_member_level;
      ImageView imgDynamicMemberLevel = rootView.findViewById(id);
      if (imgDynamicMemberLevel == null) {
        break missingId;
      }

      id = R.id.img_dynamic_top;
      ImageView imgDynamicTop = rootView.findViewById(id);
      if (imgDynamicTop == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      // The root is taken by a cast with no lookup, so id is left unchanged; a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception.
      LinearLayout llNewDynamicItem = (LinearLayout) rootView;

      id = R.id.message_num;
      TextView messageNum = rootView.findViewById(id);
      if (messageNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank_level;
      ImageView rankLevel = rootView.findViewById(id);
      if (rankLevel == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rv_new_dynamic;
      RecyclerView rvNewDynamic = rootView.findViewById(id);
      if (rvNewDynamic == null) {
        break missingId;
      }

      id = R.id.rv_speak_new;
      RecyclerView rvSpeakNew = rootView.findViewById(id);
      if (rvSpeakNew == null) {
        break missingId;
      }

      id = R.id.shop_beautiful_num;
      TextView shopBeautifulNum = rootView.findViewById(id);
      if (shopBeautifulNum == null) {
        break missingId;
      }

      id = R.id.shop_buy;
      TextView shopBuy = rootView.findViewById(id);
      if (shopBuy == null) {
        break missingId;
      }

      id = R.id.shopGiftBg;
      ImageView shopGiftBg = rootView.findViewById(id);
      if (shopGiftBg == null) {
        break missingId;
      }

      id = R.id.shopGiftDetail;
      TextView shopGiftDetail = rootView.findViewById(id);
      if (shopGiftDetail == null) {
        break missingId;
      }

      id = R.id.shopGiftImg;
      ImageView shopGiftImg = rootView.findViewById(id);
      if (shopGiftImg == null) {
        break missingId;
      }

      id = R.id.shopGiftMore;
      TextView shopGiftMore = rootView.findViewById(id);
      if (shopGiftMore == null) {
        break missingId;
      }

      id = R.id.shopGiftName;
      TextView shopGiftName = rootView.findViewById(id);
      if (shopGiftName == null) {
        break missingId;
      }

      id = R.id.shopGiftTime;
      TextView shopGiftTime = rootView.findViewById(id);
      if (shopGiftTime == null) {
        break missingId;
      }

      id = R.id.shop_money;
      TextView shopMoney = rootView.findViewById(id);
      if (shopMoney == null) {
        break missingId;
      }

      id = R.id.shop_num;
      TextView shopNum = rootView.findViewById(id);
      if (shopNum == null) {
        break missingId;
      }

      id = R.id.shop_type;
      TextView shopType = rootView.findViewById(id);
      if (shopType == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vip_level;
      ImageView vipLevel = rootView.findViewById(id);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.zan;
      ImageView zan = rootView.findViewById(id);
      if (zan == null) {
        break missingId;
      }

      id = R.id.zanNum;
      TextView zanNum = rootView.findViewById(id);
      if (zanNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to fill the private
      // rootView field.
      return new NewDynamicItemBinding((LinearLayout) rootView, addFollow, age, content, header,
          imgDynamicMemberLevel, imgDynamicTop, imgMessage, llAge, llNewDynamicItem, messageNum,
          name, rankLevel, rlShop, rvNewDynamic, rvSpeakNew, shopBeautifulNum, shopBuy, shopGiftBg,
          shopGiftDetail, shopGiftImg, shopGiftMore, shopGiftName, shopGiftTime, shopMoney, shopNum,
          shopType, time, vipLevel, zan, zanNum);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time rather than on a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
