/*
 * Binds the views of the include_send_gift_dailog_fragment layout to typed fields. inflate builds
 * the view tree, adds it to a parent if asked, and hands the root to bind. bind looks up 39 child
 * views by id in a fixed order and passes them, with the root cast to LinearLayout, to a private
 * constructor. A binding therefore either holds every view or is never created, and a missing id
 * ends in a NullPointerException naming that id. The object keeps no other state and runs no logic
 * after construction, so callers read the public fields directly once inflate or bind returns.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.base_library.view.CountDownTextView;
import com.eltalio.huyu.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root and 39 child views of one inflated tree. Every field is final and set only by the
 * private constructor, so a view cannot be swapped after bind has run.
 */
public final class IncludeSendGiftDailogFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's root element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatRoomBanner;

  @NonNull
  public final EditText chatRoomGiftConfessionContent;

  @NonNull
  public final TextView chatRoomGiftConfessionDefaultContent;

  @NonNull
  public final LinearLayout chatRoomGiftConfessionLayout;

  @NonNull
  public final ImageView chatRoomGiftLimitBanner;

  @NonNull
  public final TextView chatRoomGiftNamingContent;

  @NonNull
  public final CircleImageView chatRoomGiftNamingHead;

  @NonNull
  public final RelativeLayout chatRoomGiftNamingLayout;

  @NonNull
  public final ImageView chatRoomGiftPericoronBanner;

  @NonNull
  public final ImageView chatRoomGiftStar;

  /**
   * Typed as CountDownTextView, so the view under chat_room_lucky_countdown must be that class or
   * a subclass. A plain TextView there makes bind throw ClassCastException instead of the
   * missing-view NullPointerException.
   */
  @NonNull
  public final CountDownTextView chatRoomLuckyCountdown;

  @NonNull
  public final CircleImageView chatRoomLuckyGiftIcon;

  @NonNull
  public final LinearLayout chatRoomLuckyLayout;

  @NonNull
  public final TextView chatRoomLuckyName;

  /**
   * Declared as plain View, so a view of any class under this id satisfies bind, and only the View
   * API is reachable through this field.
   */
  @NonNull
  public final View chatRoomSendAllGiftSelectorBack;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlShowSelectGiftNumberLayout;

  @NonNull
  public final TextView roomGiftManagePackNumber;

  /**
   * The pager and the tab strip below are bound separately, and nothing in this class links them,
   * so any pairing of the tabs with the pages has to be set up by the caller.
   */
  @NonNull
  public final ViewPager2 roomGiftManagePager;

  @NonNull
  public final TabLayout roomGiftManagerTab;

  @NonNull
  public final TextView roomGiftNumberBut;

  @NonNull
  public final EditText roomGiftNumberInput;

  @NonNull
  public final LinearLayout roomGiftNumberLayout;

  /**
   * A child found by id, not necessarily the root. findViewById also checks rootView itself, so
   * this field is the same object as getRoot() only if the layout gives the root this id.
   */
  @NonNull
  public final LinearLayout sendGiftDialogLinearLayout;

  @NonNull
  public final ImageView sendGiftMemberImage;

  /**
   * Bound as ImageView, as is tvOneKeyAllSend, so the layout must place an ImageView or a subclass
   * under both ids. A TextView there would fail at its lookup with ClassCastException.
   */
  @NonNull
  public final ImageView tvAllServeWheat;

  @NonNull
  public final TextView tvCharmValue;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final ImageView tvOneKeyAllSend;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final RelativeLayout wheatLayout;

  @NonNull
  public final RelativeLayout wheatRecyclerLayout;

  /**
   * Bound with no adapter and no layout manager. The caller must set both before the list can lay
   * out or show any items.
   */
  @NonNull
  public final RecyclerView wheatRecyclerView;

  @NonNull
  public final TextView wheatSendUserFollow;

  @NonNull
  public final ImageView wheatSendUserHead;

  @NonNull
  public final TextView wheatSendUserInfo;

  @NonNull
  public final LinearLayout wheatSendUserLayout;

  @NonNull
  public final TextView wheatSendUserName;

  /**
   * Private and reached only from bind, after every argument has been checked non-null. It stores
   * references without checks of its own, so argument order must match the parameters exactly.
   * Swapping two views of the same type, such as two TextViews, would compile and silently bind
   * each field to the wrong view.
   */
  private IncludeSendGiftDailogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatRoomBanner, @NonNull EditText chatRoomGiftConfessionContent,
      @NonNull TextView chatRoomGiftConfessionDefaultContent,
      @NonNull LinearLayout chatRoomGiftConfessionLayout, @NonNull ImageView chatRoomGiftLimitBanner,
      @NonNull TextView chatRoomGiftNamingContent, @NonNull CircleImageView chatRoomGiftNamingHead,
      @NonNull RelativeLayout chatRoomGiftNamingLayout, @NonNull ImageView chatRoomGiftPericoronBanner,
      @NonNull ImageView chatRoomGiftStar, @NonNull CountDownTextView chatRoomLuckyCountdown,
      @NonNull CircleImageView chatRoomLuckyGiftIcon, @NonNull LinearLayout chatRoomLuckyLayout,
      @NonNull TextView chatRoomLuckyName, @NonNull View chatRoomSendAllGiftSelectorBack,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlShowSelectGiftNumberLayout,
      @NonNull TextView roomGiftManagePackNumber, @NonNull ViewPager2 roomGiftManagePager,
      @NonNull TabLayout roomGiftManagerTab, @NonNull TextView roomGiftNumberBut,
      @NonNull EditText roomGiftNumberInput, @NonNull LinearLayout roomGiftNumberLayout,
      @NonNull LinearLayout sendGiftDialogLinearLayout, @NonNull ImageView sendGiftMemberImage,
      @NonNull ImageView tvAllServeWheat, @NonNull TextView tvCharmValue,
      @NonNull TextView tvGiftNumber, @NonNull ImageView tvOneKeyAllSend,
      @NonNull TextView tvRecharge, @NonNull TextView tvSendGift, @NonNull RelativeLayout wheatLayout,
      @NonNull RelativeLayout wheatRecyclerLayout, @NonNull RecyclerView wheatRecyclerView,
      @NonNull TextView wheatSendUserFollow, @NonNull ImageView wheatSendUserHead,
      @NonNull TextView wheatSendUserInfo, @NonNull LinearLayout wheatSendUserLayout,
      @NonNull TextView wheatSendUserName) {
    this.rootView = rootView;
    this.chatRoomBanner = chatRoomBanner;
    this.chatRoomGiftConfessionContent = chatRoomGiftConfessionContent;
    this.chatRoomGiftConfessionDefaultContent = chatRoomGiftConfessionDefaultContent;
    this.chatRoomGiftConfessionLayout = chatRoomGiftConfessionLayout;
    this.chatRoomGiftLimitBanner = chatRoomGiftLimitBanner;
    this.chatRoomGiftNamingContent = chatRoomGiftNamingContent;
    this.chatRoomGiftNamingHead = chatRoomGiftNamingHead;
    this.chatRoomGiftNamingLayout = chatRoomGiftNamingLayout;
    this.chatRoomGiftPericoronBanner = chatRoomGiftPericoronBanner;
    this.chatRoomGiftStar = chatRoomGiftStar;
    this.chatRoomLuckyCountdown = chatRoomLuckyCountdown;
    this.chatRoomLuckyGiftIcon = chatRoomLuckyGiftIcon;
    this.chatRoomLuckyLayout = chatRoomLuckyLayout;
    this.chatRoomLuckyName = chatRoomLuckyName;
    this.chatRoomSendAllGiftSelectorBack = chatRoomSendAllGiftSelectorBack;
    this.rlLeft = rlLeft;
    this.rlShowSelectGiftNumberLayout = rlShowSelectGiftNumberLayout;
    this.roomGiftManagePackNumber = roomGiftManagePackNumber;
    this.roomGiftManagePager = roomGiftManagePager;
    this.roomGiftManagerTab = roomGiftManagerTab;
    this.roomGiftNumberBut = roomGiftNumberBut;
    this.roomGiftNumberInput = roomGiftNumberInput;
    this.roomGiftNumberLayout = roomGiftNumberLayout;
    this.sendGiftDialogLinearLayout = sendGiftDialogLinearLayout;
    this.sendGiftMemberImage = sendGiftMemberImage;
    this.tvAllServeWheat = tvAllServeWheat;
    this.tvCharmValue = tvCharmValue;
    this.tvGiftNumber = tvGiftNumber;
    this.tvOneKeyAllSend = tvOneKeyAllSend;
    this.tvRecharge = tvRecharge;
    this.tvSendGift = tvSendGift;
    this.wheatLayout = wheatLayout;
    this.wheatRecyclerLayout = wheatRecyclerLayout;
    this.wheatRecyclerView = wheatRecyclerView;
    this.wheatSendUserFollow = wheatSendUserFollow;
    this.wheatSendUserHead = wheatSendUserHead;
    this.wheatSendUserInfo = wheatSendUserInfo;
    this.wheatSendUserLayout = wheatSendUserLayout;
    this.wheatSendUserName = wheatSendUserName;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. For both inflate paths this is the
   * freshly inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   * The caller must add getRoot() to a view hierarchy before it can be shown.
   */
  @NonNull
  public static IncludeSendGiftDailogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSendGiftDailogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root.
    // Attaching is left to the explicit addView below and is controlled by attachToParent alone.
    View root = inflater.inflate(R.layout.include_send_gift_dailog_fragment, parent, false);
    // parent must be non-null when attachToParent is true: with parent null, addView on the next
    // line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs its lookups on the new tree, so an inflated layout that lacks any required id
    // fails here with bind's NullPointerException.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the ids, not only one built by inflate. findViewById
   * searches rootView and its descendants and returns the first match it finds, so if an id
   * appears twice, whichever copy is found first is bound.
   */
  @NonNull
  public static IncludeSendGiftDailogFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first failure. For example, if both
      // chat_room_banner and wheat_send_user_name are absent, only chat_room_banner is reported.
      id = R.id.chat_room_banner;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view that exists under the id but has an incompatible class throws ClassCastException here
      // rather than breaking out.
      LinearLayout chatRoomBanner = rootView.findViewById(id);
      if (chatRoomBanner == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_confession_content;
      EditText chatRoomGiftConfessionContent = rootView.findViewById(id);
      if (chatRoomGiftConfessionContent == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_confession_default_content;
      TextView chatRoomGiftConfessionDefaultContent = rootView.findViewById(id);
      if (chatRoomGiftConfessionDefaultContent == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_confession_layout;
      LinearLayout chatRoomGiftConfessionLayout = rootView.findViewById(id);
      if (chatRoomGiftConfessionLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_limit_banner;
      ImageView chatRoomGiftLimitBanner = rootView.findViewById(id);
      if (chatRoomGiftLimitBanner == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_naming_content;
      TextView chatRoomGiftNamingContent = rootView.findViewById(id);
      if (chatRoomGiftNamingContent == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_naming_head;
      CircleImageView chatRoomGiftNamingHead = rootView.findViewById(id);
      if (chatRoomGiftNamingHead == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_naming_layout;
      RelativeLayout chatRoomGiftNamingLayout = rootView.findViewById(id);
      if (chatRoomGiftNamingLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_pericoron_banner;
      ImageView chatRoomGiftPericoronBanner = rootView.findViewById(id);
      if (chatRoomGiftPericoronBanner == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_star;
      ImageView chatRoomGiftStar = rootView.findViewById(id);
      if (chatRoomGiftStar == null) {
        break missingId;
      }

      id = R.id.chat_room_lucky_countdown;
      CountDownTextView chatRoomLuckyCountdown = rootView.findViewById(id);
      if (chatRoomLuckyCountdown == null) {
        break missingId;
      }

      id = R.id.chat_room_lucky_gift_icon;
      CircleImageView chatRoomLuckyGiftIcon = rootView.findViewById(id);
      if (chatRoomLuckyGiftIcon == null) {
        break missingId;
      }

      id = R.id.chat_room_lucky_layout;
      LinearLayout chatRoomLuckyLayout = rootView.findViewById(id);
      if (chatRoomLuckyLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_lucky_name;
      TextView chatRoomLuckyName = rootView.findViewById(id);
      if (chatRoomLuckyName == null) {
        break missingId;
      }

      id = R.id.chat_room_send_all_gift_selector_back;
      View chatRoomSendAllGiftSelectorBack = rootView.findViewById(id);
      if (chatRoomSendAllGiftSelectorBack == null) {
        break missingId;
      }

      // rlLeft, rlShowSelectGiftNumberLayout and the tv ids are camelCase while most others are
      // snake_case. The R.id names must match the layout's android:id values exactly, so renaming
      // an id in the layout means renaming it here too.
      id = R.id.rlLeft;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlShowSelectGiftNumberLayout;
      RelativeLayout rlShowSelectGiftNumberLayout = rootView.findViewById(id);
      if (rlShowSelectGiftNumberLayout == null) {
        break missingId;
      }

      id = R.id.room_gift_manage_pack_number;
      TextView roomGiftManagePackNumber = rootView.findViewById(id);
      if (roomGiftManagePackNumber == null) {
        break missingId;
      }

      id = R.id.room_gift_manage_pager;
      ViewPager2 roomGiftManagePager = rootView.findViewById(id);
      if (roomGiftManagePager == null) {
        break missingId;
      }

      id = R.id.room_gift_manager_tab;
      TabLayout roomGiftManagerTab = rootView.findViewById(id);
      if (roomGiftManagerTab == null) {
        break missingId;
      }

      id = R.id.room_gift_number_but;
      TextView roomGiftNumberBut = rootView.findViewById(id);
      if (roomGiftNumberBut == null) {
        break missingId;
      }

      id = R.id.room_gift_number_input;
      EditText roomGiftNumberInput = rootView.findViewById(id);
      if (roomGiftNumberInput == null) {
        break missingId;
      }

      id = R.id.room_gift_number_layout;
      LinearLayout roomGiftNumberLayout = rootView.findViewById(id);
      if (roomGiftNumberLayout == null) {
        break missingId;
      }

      id = R.id.send_gift_dialog_linear_layout;
      LinearLayout sendGiftDialogLinearLayout = rootView.findViewById(id);
      if (sendGiftDialogLinearLayout == null) {
        break missingId;
      }

      id = R.id.send_gift_member_image;
      ImageView sendGiftMemberImage = rootView.findViewById(id);
      if (sendGiftMemberImage == null) {
        break missingId;
      }

      id = R.id.tvAllServeWheat;
      ImageView tvAllServeWheat = rootView.findViewById(id);
      if (tvAllServeWheat == null) {
        break missingId;
      }

      id = R.id.tvCharmValue;
      TextView tvCharmValue = rootView.findViewById(id);
      if (tvCharmValue == null) {
        break missingId;
      }

      id = R.id.tvGiftNumber;
      TextView tvGiftNumber = rootView.findViewById(id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tvOneKeyAllSend;
      ImageView tvOneKeyAllSend = rootView.findViewById(id);
      if (tvOneKeyAllSend == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      TextView tvSendGift = rootView.findViewById(id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.wheat_layout;
      RelativeLayout wheatLayout = rootView.findViewById(id);
      if (wheatLayout == null) {
        break missingId;
      }

      id = R.id.wheat_recycler_layout;
      RelativeLayout wheatRecyclerLayout = rootView.findViewById(id);
      if (wheatRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.wheatRecyclerView;
      RecyclerView wheatRecyclerView = rootView.findViewById(id);
      if (wheatRecyclerView == null) {
        break missingId;
      }

      id = R.id.wheat_send_user_follow;
      TextView wheatSendUserFollow = rootView.findViewById(id);
      if (wheatSendUserFollow == null) {
        break missingId;
      }

      id = R.id.wheat_send_user_head;
      ImageView wheatSendUserHead = rootView.findViewById(id);
      if (wheatSendUserHead == null) {
        break missingId;
      }

      id = R.id.wheat_send_user_info;
      TextView wheatSendUserInfo = rootView.findViewById(id);
      if (wheatSendUserInfo == null) {
        break missingId;
      }

      id = R.id.wheat_send_user_layout;
      LinearLayout wheatSendUserLayout = rootView.findViewById(id);
      if (wheatSendUserLayout == null) {
        break missingId;
      }

      id = R.id.wheat_send_user_name;
      TextView wheatSendUserName = rootView.findViewById(id);
      if (wheatSendUserName == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeed. The root cast runs last, so a root that is not a
      // LinearLayout throws ClassCastException only after every child has been found.
      return new IncludeSendGiftDailogFragmentBinding((LinearLayout) rootView, chatRoomBanner,
          chatRoomGiftConfessionContent, chatRoomGiftConfessionDefaultContent,
          chatRoomGiftConfessionLayout, chatRoomGiftLimitBanner, chatRoomGiftNamingContent,
          chatRoomGiftNamingHead, chatRoomGiftNamingLayout, chatRoomGiftPericoronBanner,
          chatRoomGiftStar, chatRoomLuckyCountdown, chatRoomLuckyGiftIcon, chatRoomLuckyLayout,
          chatRoomLuckyName, chatRoomSendAllGiftSelectorBack, rlLeft, rlShowSelectGiftNumberLayout,
          roomGiftManagePackNumber, roomGiftManagePager, roomGiftManagerTab, roomGiftNumberBut,
          roomGiftNumberInput, roomGiftNumberLayout, sendGiftDialogLinearLayout,
          sendGiftMemberImage, tvAllServeWheat, tvCharmValue, tvGiftNumber, tvOneKeyAllSend,
          tvRecharge, tvSendGift, wheatLayout, wheatRecyclerLayout, wheatRecyclerView,
          wheatSendUserFollow, wheatSendUserHead, wheatSendUserInfo, wheatSendUserLayout,
          wheatSendUserName);
    }
    // Reached only through a break, so id still holds the first missing view's id. getResourceName
    // turns it into the full package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true. A caller that must
    // cope with an absent view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
