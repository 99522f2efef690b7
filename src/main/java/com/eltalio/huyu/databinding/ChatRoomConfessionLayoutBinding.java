/*
 * Binds the chat_room_confession_layout resource to a set of typed, final view references so
 * callers can reach each child view without doing their own lookups. Either inflate overload
 * parses the layout and hands the new root to bind. bind resolves every child by id in a fixed
 * sequence and only then calls the private constructor, so an instance exists only when every
 * lookup succeeded. The references form numbered groups of eight (Give, SelectorNumber, Intimacy,
 * Mic and MpMic views) beside single host, guest and combat views. A tree that lacks any of these
 * ids makes bind throw instead of returning a partly filled binding.
 */
package com.eltalio.huyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.view.CountDownTextView;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;

/**
 * Holds the root LinearLayout plus one reference per looked-up child. Every field is final and
 * assigned once in the constructor, so a binding stays tied to the one view tree it was built
 * from. Binding the same tree again yields a separate object whose fields point at the same views.
 */
public final class ChatRoomConfessionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * LinearLayout, so the layout's outermost element must be a LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this reference is read-only after construction. Callers change
   * the view's state through it but cannot point the field at another view.
   */
  @NonNull
  public final ImageView chatRoomCombatListBtn;

  @NonNull
  public final ProgressBar chatRoomCombatProgressBar;

  @NonNull
  public final TextView chatRoomCombatPunishContent;

  /**
   * CountDownTextView comes from the shared base library. bind assigns the lookup result to this
   * type, so the element with this id must be that class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CountDownTextView chatRoomCombatStatusTv;

  @NonNull
  public final RelativeLayout chatRoomCombatTitleLayout;

  @NonNull
  public final TextView chatRoomConfessionBeckoning;

  @NonNull
  public final TextView chatRoomConfessionCardiacChoice;

  /**
   * Give1 through Give8 are separate fields, not an array. Code that touches all eight must name
   * each one, and field N comes from the id ending in give_N, whatever order the views have in the
   * tree.
   */
  @NonNull
  public final TextView chatRoomConfessionGive1;

  @NonNull
  public final TextView chatRoomConfessionGive2;

  @NonNull
  public final TextView chatRoomConfessionGive3;

  @NonNull
  public final TextView chatRoomConfessionGive4;

  @NonNull
  public final TextView chatRoomConfessionGive5;

  @NonNull
  public final TextView chatRoomConfessionGive6;

  @NonNull
  public final TextView chatRoomConfessionGive7;

  @NonNull
  public final TextView chatRoomConfessionGive8;

  @NonNull
  public final LinearLayout chatRoomConfessionMicLayout;

  /**
   * The SelectorNumber fields follow the same numbering as the Give fields: field N comes from the
   * id ending in selector_number_N.
   */
  @NonNull
  public final TextView chatRoomConfessionSelectorNumber1;

  @NonNull
  public final TextView chatRoomConfessionSelectorNumber2;

  @NonNull
  public final TextView chatRoomConfessionSelectorNumber3;

  @NonNull
  public final TextView chatRoomConfessionSelectorNumber4;

  @NonNull
  public final TextView chatRoomConfessionSelectorNumber5;

  @NonNull
  public final TextView chatRoomConfessionSelectorNumber6;

  @NonNull
  public final TextView chatRoomConfessionSelectorNumber7;

  @NonNull
  public final TextView chatRoomConfessionSelectorNumber8;

  @NonNull
  public final TextView chatRoomConfessionSelfIntroduction;

  @NonNull
  public final LinearLayout chatRoomConfessionSpeedLayout;

  /**
   * Intimacy1 through Intimacy8 are LottieAnimationView references. The host counterpart is a
   * separate field below, so a loop over the numbered eight does not reach it.
   */
  @NonNull
  public final LottieAnimationView chatRoomIntimacy1;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy2;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy3;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy4;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy5;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy6;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy7;

  @NonNull
  public final LottieAnimationView chatRoomIntimacy8;

  @NonNull
  public final LottieAnimationView chatRoomIntimacyHost;

  /**
   * The guest container is kept alongside the guest views inside it. Each of them is found
   * directly from the root, not through this container.
   */
  @NonNull
  public final RelativeLayout confessionChatRoomGuestLayout;

  /**
   * The guest pair, a MicTextLayout and a CustomDynamicAvatar, mirrors the host pair below. The
   * binding links the two members of a pair only by name.
   */
  @NonNull
  public final MicTextLayout confessionChatRoomGuestMic;

  @NonNull
  public final CustomDynamicAvatar confessionChatRoomGuestMpMic;

  /**
   * Host counterpart of the guest MicTextLayout above. It is found by its own id like every other
   * field.
   */
  @NonNull
  public final MicTextLayout confessionChatRoomHostMic;

  @NonNull
  public final CustomDynamicAvatar confessionChatRoomHostMpMic;

  /**
   * Each MicN relates to confessionChatRoomMpMicN below only by the shared number in their names.
   * Nothing in this class ties the two views together.
   */
  @NonNull
  public final MicTextLayout confessionChatRoomMic1;

  @NonNull
  public final MicTextLayout confessionChatRoomMic2;

  @NonNull
  public final MicTextLayout confessionChatRoomMic3;

  @NonNull
  public final MicTextLayout confessionChatRoomMic4;

  @NonNull
  public final MicTextLayout confessionChatRoomMic5;

  @NonNull
  public final MicTextLayout confessionChatRoomMic6;

  @NonNull
  public final MicTextLayout confessionChatRoomMic7;

  @NonNull
  public final MicTextLayout confessionChatRoomMic8;

  /**
   * MpMic1 through MpMic8 come from ids ending in mp_mic_1 to mp_mic_8. Each is a
   * CustomDynamicAvatar from the base library.
   */
  @NonNull
  public final CustomDynamicAvatar confessionChatRoomMpMic1;

  @NonNull
  public final CustomDynamicAvatar confessionChatRoomMpMic2;

  @NonNull
  public final CustomDynamicAvatar confessionChatRoomMpMic3;

  @NonNull
  public final CustomDynamicAvatar confessionChatRoomMpMic4;

  @NonNull
  public final CustomDynamicAvatar confessionChatRoomMpMic5;

  @NonNull
  public final CustomDynamicAvatar confessionChatRoomMpMic6;

  @NonNull
  public final CustomDynamicAvatar confessionChatRoomMpMic7;

  @NonNull
  public final CustomDynamicAvatar confessionChatRoomMpMic8;

  /**
   * Unlike its neighbours, this field and its id share the same camel-case spelling. Its id
   * constant is therefore named llHostLayout, not an underscore form.
   */
  @NonNull
  public final RelativeLayout llHostLayout;

  /**
   * The left and right TextViews are two independent lookups. Neither is derived from the other.
   */
  @NonNull
  public final TextView tvStartCombatLeft;

  @NonNull
  public final TextView tvStartCombatRight;

  private ChatRoomConfessionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatRoomCombatListBtn, @NonNull ProgressBar chatRoomCombatProgressBar,
      @NonNull TextView chatRoomCombatPunishContent,
      @NonNull CountDownTextView chatRoomCombatStatusTv,
      @NonNull RelativeLayout chatRoomCombatTitleLayout,
      @NonNull TextView chatRoomConfessionBeckoning, @NonNull TextView chatRoomConfessionCardiacChoice,
      @NonNull TextView chatRoomConfessionGive1, @NonNull TextView chatRoomConfessionGive2,
      @NonNull TextView chatRoomConfessionGive3, @NonNull TextView chatRoomConfessionGive4,
      @NonNull TextView chatRoomConfessionGive5, @NonNull TextView chatRoomConfessionGive6,
      @NonNull TextView chatRoomConfessionGive7, @NonNull TextView chatRoomConfessionGive8,
      @NonNull LinearLayout chatRoomConfessionMicLayout,
      @NonNull TextView chatRoomConfessionSelectorNumber1,
      @NonNull TextView chatRoomConfessionSelectorNumber2,
      @NonNull TextView chatRoomConfessionSelectorNumber3,
      @NonNull TextView chatRoomConfessionSelectorNumber4,
      @NonNull TextView chatRoomConfessionSelectorNumber5,
      @NonNull TextView chatRoomConfessionSelectorNumber6,
      @NonNull TextView chatRoomConfessionSelectorNumber7,
      @NonNull TextView chatRoomConfessionSelectorNumber8,
      @NonNull TextView chatRoomConfessionSelfIntroduction,
      @NonNull LinearLayout chatRoomConfessionSpeedLayout,
      @NonNull LottieAnimationView chatRoomIntimacy1, @NonNull LottieAnimationView chatRoomIntimacy2,
      @NonNull LottieAnimationView chatRoomIntimacy3, @NonNull LottieAnimationView chatRoomIntimacy4,
      @NonNull LottieAnimationView chatRoomIntimacy5, @NonNull LottieAnimationView chatRoomIntimacy6,
      @NonNull LottieAnimationView chatRoomIntimacy7, @NonNull LottieAnimationView chatRoomIntimacy8,
      @NonNull LottieAnimationView chatRoomIntimacyHost,
      @NonNull RelativeLayout confessionChatRoomGuestLayout,
      @NonNull MicTextLayout confessionChatRoomGuestMic,
      @NonNull CustomDynamicAvatar confessionChatRoomGuestMpMic,
      @NonNull MicTextLayout confessionChatRoomHostMic,
      @NonNull CustomDynamicAvatar confessionChatRoomHostMpMic,
      @NonNull MicTextLayout confessionChatRoomMic1, @NonNull MicTextLayout confessionChatRoomMic2,
      @NonNull MicTextLayout confessionChatRoomMic3, @NonNull MicTextLayout confessionChatRoomMic4,
      @NonNull MicTextLayout confessionChatRoomMic5, @NonNull MicTextLayout confessionChatRoomMic6,
      @NonNull MicTextLayout confessionChatRoomMic7, @NonNull MicTextLayout confessionChatRoomMic8,
      @NonNull CustomDynamicAvatar confessionChatRoomMpMic1,
      @NonNull CustomDynamicAvatar confessionChatRoomMpMic2,
      @NonNull CustomDynamicAvatar confessionChatRoomMpMic3,
      @NonNull CustomDynamicAvatar confessionChatRoomMpMic4,
      @NonNull CustomDynamicAvatar confessionChatRoomMpMic5,
      @NonNull CustomDynamicAvatar confessionChatRoomMpMic6,
      @NonNull CustomDynamicAvatar confessionChatRoomMpMic7,
      @NonNull CustomDynamicAvatar confessionChatRoomMpMic8,
      @NonNull RelativeLayout llHostLayout, @NonNull TextView tvStartCombatLeft,
      @NonNull TextView tvStartCombatRight) {
    // Plain assignment with no checks of its own. All null checks happen in bind before this
    // constructor runs.
    this.rootView = rootView;
    this.chatRoomCombatListBtn = chatRoomCombatListBtn;
    this.chatRoomCombatProgressBar = chatRoomCombatProgressBar;
    this.chatRoomCombatPunishContent = chatRoomCombatPunishContent;
    this.chatRoomCombatStatusTv = chatRoomCombatStatusTv;
    this.chatRoomCombatTitleLayout = chatRoomCombatTitleLayout;
    this.chatRoomConfessionBeckoning = chatRoomConfessionBeckoning;
    this.chatRoomConfessionCardiacChoice = chatRoomConfessionCardiacChoice;
    this.chatRoomConfessionGive1 = chatRoomConfessionGive1;
    this.chatRoomConfessionGive2 = chatRoomConfessionGive2;
    this.chatRoomConfessionGive3 = chatRoomConfessionGive3;
    this.chatRoomConfessionGive4 = chatRoomConfessionGive4;
    this.chatRoomConfessionGive5 = chatRoomConfessionGive5;
    this.chatRoomConfessionGive6 = chatRoomConfessionGive6;
    this.chatRoomConfessionGive7 = chatRoomConfessionGive7;
    this.chatRoomConfessionGive8 = chatRoomConfessionGive8;
    this.chatRoomConfessionMicLayout = chatRoomConfessionMicLayout;
    this.chatRoomConfessionSelectorNumber1 = chatRoomConfessionSelectorNumber1;
    this.chatRoomConfessionSelectorNumber2 = chatRoomConfessionSelectorNumber2;
    this.chatRoomConfessionSelectorNumber3 = chatRoomConfessionSelectorNumber3;
    this.chatRoomConfessionSelectorNumber4 = chatRoomConfessionSelectorNumber4;
    this.chatRoomConfessionSelectorNumber5 = chatRoomConfessionSelectorNumber5;
    this.chatRoomConfessionSelectorNumber6 = chatRoomConfessionSelectorNumber6;
    this.chatRoomConfessionSelectorNumber7 = chatRoomConfessionSelectorNumber7;
    this.chatRoomConfessionSelectorNumber8 = chatRoomConfessionSelectorNumber8;
    this.chatRoomConfessionSelfIntroduction = chatRoomConfessionSelfIntroduction;
    this.chatRoomConfessionSpeedLayout = chatRoomConfessionSpeedLayout;
    this.chatRoomIntimacy1 = chatRoomIntimacy1;
    this.chatRoomIntimacy2 = chatRoomIntimacy2;
    this.chatRoomIntimacy3 = chatRoomIntimacy3;
    this.chatRoomIntimacy4 = chatRoomIntimacy4;
    this.chatRoomIntimacy5 = chatRoomIntimacy5;
    this.chatRoomIntimacy6 = chatRoomIntimacy6;
    this.chatRoomIntimacy7 = chatRoomIntimacy7;
    this.chatRoomIntimacy8 = chatRoomIntimacy8;
    this.chatRoomIntimacyHost = chatRoomIntimacyHost;
    this.confessionChatRoomGuestLayout = confessionChatRoomGuestLayout;
    this.confessionChatRoomGuestMic = confessionChatRoomGuestMic;
    this.confessionChatRoomGuestMpMic = confessionChatRoomGuestMpMic;
    this.confessionChatRoomHostMic = confessionChatRoomHostMic;
    this.confessionChatRoomHostMpMic = confessionChatRoomHostMpMic;
    this.confessionChatRoomMic1 = confessionChatRoomMic1;
    this.confessionChatRoomMic2 = confessionChatRoomMic2;
    this.confessionChatRoomMic3 = confessionChatRoomMic3;
    this.confessionChatRoomMic4 = confessionChatRoomMic4;
    this.confessionChatRoomMic5 = confessionChatRoomMic5;
    this.confessionChatRoomMic6 = confessionChatRoomMic6;
    this.confessionChatRoomMic7 = confessionChatRoomMic7;
    this.confessionChatRoomMic8 = confessionChatRoomMic8;
    this.confessionChatRoomMpMic1 = confessionChatRoomMpMic1;
    this.confessionChatRoomMpMic2 = confessionChatRoomMpMic2;
    this.confessionChatRoomMpMic3 = confessionChatRoomMpMic3;
    this.confessionChatRoomMpMic4 = confessionChatRoomMpMic4;
    this.confessionChatRoomMpMic5 = confessionChatRoomMpMic5;
    this.confessionChatRoomMpMic6 = confessionChatRoomMpMic6;
    this.confessionChatRoomMpMic7 = confessionChatRoomMpMic7;
    this.confessionChatRoomMpMic8 = confessionChatRoomMpMic8;
    this.llHostLayout = llHostLayout;
    this.tvStartCombatLeft = tvStartCombatLeft;
    this.tvStartCombatRight = tvStartCombatRight;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent the inflater cannot
   * create layout params for the root, so the root's layout_ attributes in the XML are not applied
   * until the caller adds it to a container.
   */
  @NonNull
  public static ChatRoomConfessionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates instead of repeating the inflate and bind steps, so both overloads share one path
    // through bind.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from the parent's type
   * even when attachToParent is false. A RecyclerView adapter, for example, usually wants exactly
   * that: params built, view not yet attached.
   */
  @NonNull
  public static ChatRoomConfessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.chat_room_confession_layout, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because this branch calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is bound whether or not it was attached, so getRoot on the result returns
    // the inflated LinearLayout in both cases, never the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, as long as it contains every id looked up below and its
   * root is a LinearLayout. Each call runs all the lookups again and returns a new binding;
   * nothing is cached between calls.
   */
  @NonNull
  public static ChatRoomConfessionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // The labelled block acts as a single exit for failures. Any break skips the remaining lookups
    // and the constructor call and lands at the resource name lookup after the block, with id
    // still holding the id that failed. Normal completion never reaches that point, because the
    // block ends in a return.
    missingId: {
      // Assigning id before each lookup is what lets the error name the right view. Without one of
      // these assignments, a failure at that lookup would report the id of the previous lookup
      // instead.
      id = R.id.chat_room_combat_list_btn;
      // findViewById searches rootView itself and all its descendants, not only direct children.
      // If an id occurs more than once, whichever view the search reaches first is used. The
      // generic result is cast at this assignment, so a view of another class under this id throws
      // ClassCastException here rather than yielding null.
      ImageView chatRoomCombatListBtn = rootView.findViewById(id);
      // A null here means this id is absent from the tree. For example, if the combat list button
      // were removed from the layout, bind would stop at this check and the exception would name
      // chat_room_combat_list_btn.
      if (chatRoomCombatListBtn == null) {
        break missingId;
      }

      id = R.id.chat_room_combat_progress_bar;
      ProgressBar chatRoomCombatProgressBar = rootView.findViewById(id);
      if (chatRoomCombatProgressBar == null) {
        break missingId;
      }

      id = R.id.chat_room_combat_punish_content;
      TextView chatRoomCombatPunishContent = rootView.findViewById(id);
      if (chatRoomCombatPunishContent == null) {
        break missingId;
      }

      // The declared type here is the base library's CountDownTextView, so a plain TextView under
      // this id fails the cast at this assignment.
      id = R.id.chat_room_combat_status_tv;
      CountDownTextView chatRoomCombatStatusTv = rootView.findViewById(id);
      if (chatRoomCombatStatusTv == null) {
        break missingId;
      }

      id = R.id.chat_room_combat_title_layout;
      RelativeLayout chatRoomCombatTitleLayout = rootView.findViewById(id);
      if (chatRoomCombatTitleLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_beckoning;
      TextView chatRoomConfessionBeckoning = rootView.findViewById(id);
      if (chatRoomConfessionBeckoning == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_cardiac_choice;
      TextView chatRoomConfessionCardiacChoice = rootView.findViewById(id);
      if (chatRoomConfessionCardiacChoice == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
      // reported. If both give_3 and mic_5 were absent, the message names give_3, and the second
      // gap surfaces only after give_3 is restored.
      id = R.id.chat_room_confession_give_1;
      TextView chatRoomConfessionGive1 = rootView.findViewById(id);
      if (chatRoomConfessionGive1 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_give_2;
      TextView chatRoomConfessionGive2 = rootView.findViewById(id);
      if (chatRoomConfessionGive2 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_give_3;
      TextView chatRoomConfessionGive3 = rootView.findViewById(id);
      if (chatRoomConfessionGive3 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_give_4;
      TextView chatRoomConfessionGive4 = rootView.findViewById(id);
      if (chatRoomConfessionGive4 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_give_5;
      TextView chatRoomConfessionGive5 = rootView.findViewById(id);
      if (chatRoomConfessionGive5 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_give_6;
      TextView chatRoomConfessionGive6 = rootView.findViewById(id);
      if (chatRoomConfessionGive6 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_give_7;
      TextView chatRoomConfessionGive7 = rootView.findViewById(id);
      if (chatRoomConfessionGive7 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_give_8;
      TextView chatRoomConfessionGive8 = rootView.findViewById(id);
      if (chatRoomConfessionGive8 == null) {
        break missingId;
      }

      // Containers are looked up like any other view. Their children are found from rootView
      // directly, not through the container, so moving a child into another container inside the
      // same tree does not break binding.
      id = R.id.chat_room_confession_mic_layout;
      LinearLayout chatRoomConfessionMicLayout = rootView.findViewById(id);
      if (chatRoomConfessionMicLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_selector_number_1;
      TextView chatRoomConfessionSelectorNumber1 = rootView.findViewById(id);
      if (chatRoomConfessionSelectorNumber1 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_selector_number_2;
      TextView chatRoomConfessionSelectorNumber2 = rootView.findViewById(id);
      if (chatRoomConfessionSelectorNumber2 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_selector_number_3;
      TextView chatRoomConfessionSelectorNumber3 = rootView.findViewById(id);
      if (chatRoomConfessionSelectorNumber3 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_selector_number_4;
      TextView chatRoomConfessionSelectorNumber4 = rootView.findViewById(id);
      if (chatRoomConfessionSelectorNumber4 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_selector_number_5;
      TextView chatRoomConfessionSelectorNumber5 = rootView.findViewById(id);
      if (chatRoomConfessionSelectorNumber5 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_selector_number_6;
      TextView chatRoomConfessionSelectorNumber6 = rootView.findViewById(id);
      if (chatRoomConfessionSelectorNumber6 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_selector_number_7;
      TextView chatRoomConfessionSelectorNumber7 = rootView.findViewById(id);
      if (chatRoomConfessionSelectorNumber7 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_selector_number_8;
      TextView chatRoomConfessionSelectorNumber8 = rootView.findViewById(id);
      if (chatRoomConfessionSelectorNumber8 == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_self_introduction;
      TextView chatRoomConfessionSelfIntroduction = rootView.findViewById(id);
      if (chatRoomConfessionSelfIntroduction == null) {
        break missingId;
      }

      id = R.id.chat_room_confession_speed_layout;
      LinearLayout chatRoomConfessionSpeedLayout = rootView.findViewById(id);
      if (chatRoomConfessionSpeedLayout == null) {
        break missingId;
      }

      // These lookups only locate the LottieAnimationView instances; nothing in the binding loads
      // or plays an animation.
      id = R.id.chat_room_intimacy_1;
      LottieAnimationView chatRoomIntimacy1 = rootView.findViewById(id);
      if (chatRoomIntimacy1 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_2;
      LottieAnimationView chatRoomIntimacy2 = rootView.findViewById(id);
      if (chatRoomIntimacy2 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_3;
      LottieAnimationView chatRoomIntimacy3 = rootView.findViewById(id);
      if (chatRoomIntimacy3 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_4;
      LottieAnimationView chatRoomIntimacy4 = rootView.findViewById(id);
      if (chatRoomIntimacy4 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_5;
      LottieAnimationView chatRoomIntimacy5 = rootView.findViewById(id);
      if (chatRoomIntimacy5 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_6;
      LottieAnimationView chatRoomIntimacy6 = rootView.findViewById(id);
      if (chatRoomIntimacy6 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_7;
      LottieAnimationView chatRoomIntimacy7 = rootView.findViewById(id);
      if (chatRoomIntimacy7 == null) {
        break missingId;
      }

      id = R.id.chat_room_intimacy_8;
      LottieAnimationView chatRoomIntimacy8 = rootView.findViewById(id);
      if (chatRoomIntimacy8 == null) {
        break missingId;
      }

      // The host view is looked up after the eight numbered views, so it is reached only once all
      // eight were found.
      id = R.id.chat_room_intimacy_host;
      LottieAnimationView chatRoomIntimacyHost = rootView.findViewById(id);
      if (chatRoomIntimacyHost == null) {
        break missingId;
      }

      // The guest container and the guest views inside it are checked one after another. A missing
      // container is reported before any of its children, because the container's lookup comes
      // first.
      id = R.id.confession_chat_room_guest_layout;
      RelativeLayout confessionChatRoomGuestLayout = rootView.findViewById(id);
      if (confessionChatRoomGuestLayout == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_guest_mic;
      MicTextLayout confessionChatRoomGuestMic = rootView.findViewById(id);
      if (confessionChatRoomGuestMic == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_guest_mp_mic;
      CustomDynamicAvatar confessionChatRoomGuestMpMic = rootView.findViewById(id);
      if (confessionChatRoomGuestMpMic == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_host_mic;
      MicTextLayout confessionChatRoomHostMic = rootView.findViewById(id);
      if (confessionChatRoomHostMic == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_host_mp_mic;
      CustomDynamicAvatar confessionChatRoomHostMpMic = rootView.findViewById(id);
      if (confessionChatRoomHostMpMic == null) {
        break missingId;
      }

      // The eight MicTextLayout lookups come before any MpMic lookup. If a MicN and an MpMicN are
      // both missing, the MicN is the one reported.
      id = R.id.confession_chat_room_mic_1;
      MicTextLayout confessionChatRoomMic1 = rootView.findViewById(id);
      if (confessionChatRoomMic1 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mic_2;
      MicTextLayout confessionChatRoomMic2 = rootView.findViewById(id);
      if (confessionChatRoomMic2 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mic_3;
      MicTextLayout confessionChatRoomMic3 = rootView.findViewById(id);
      if (confessionChatRoomMic3 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mic_4;
      MicTextLayout confessionChatRoomMic4 = rootView.findViewById(id);
      if (confessionChatRoomMic4 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mic_5;
      MicTextLayout confessionChatRoomMic5 = rootView.findViewById(id);
      if (confessionChatRoomMic5 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mic_6;
      MicTextLayout confessionChatRoomMic6 = rootView.findViewById(id);
      if (confessionChatRoomMic6 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mic_7;
      MicTextLayout confessionChatRoomMic7 = rootView.findViewById(id);
      if (confessionChatRoomMic7 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mic_8;
      MicTextLayout confessionChatRoomMic8 = rootView.findViewById(id);
      if (confessionChatRoomMic8 == null) {
        break missingId;
      }

      // CustomDynamicAvatar comes from the base library. As with every lookup here, the view must
      // be that class or a subclass for the assignment to succeed.
      id = R.id.confession_chat_room_mp_mic_1;
      CustomDynamicAvatar confessionChatRoomMpMic1 = rootView.findViewById(id);
      if (confessionChatRoomMpMic1 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mp_mic_2;
      CustomDynamicAvatar confessionChatRoomMpMic2 = rootView.findViewById(id);
      if (confessionChatRoomMpMic2 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mp_mic_3;
      CustomDynamicAvatar confessionChatRoomMpMic3 = rootView.findViewById(id);
      if (confessionChatRoomMpMic3 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mp_mic_4;
      CustomDynamicAvatar confessionChatRoomMpMic4 = rootView.findViewById(id);
      if (confessionChatRoomMpMic4 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mp_mic_5;
      CustomDynamicAvatar confessionChatRoomMpMic5 = rootView.findViewById(id);
      if (confessionChatRoomMpMic5 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mp_mic_6;
      CustomDynamicAvatar confessionChatRoomMpMic6 = rootView.findViewById(id);
      if (confessionChatRoomMpMic6 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mp_mic_7;
      CustomDynamicAvatar confessionChatRoomMpMic7 = rootView.findViewById(id);
      if (confessionChatRoomMpMic7 == null) {
        break missingId;
      }

      id = R.id.confession_chat_room_mp_mic_8;
      CustomDynamicAvatar confessionChatRoomMpMic8 = rootView.findViewById(id);
      if (confessionChatRoomMpMic8 == null) {
        break missingId;
      }

      // The only lookup whose id constant is camel case. Renaming the id in the layout means
      // renaming this constant and the matching field together.
      id = R.id.llHostLayout;
      RelativeLayout llHostLayout = rootView.findViewById(id);
      if (llHostLayout == null) {
        break missingId;
      }

      id = R.id.tv_start_combat_left;
      TextView tvStartCombatLeft = rootView.findViewById(id);
      if (tvStartCombatLeft == null) {
        break missingId;
      }

      // Last lookup in the sequence. Once this check passes, every local variable passed to the
      // constructor is non-null.
      id = R.id.tv_start_combat_right;
      TextView tvStartCombatRight = rootView.findViewById(id);
      if (tvStartCombatRight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to LinearLayout happens
      // only here, after all child searches. A tree with all the right ids but a different root
      // class therefore fails with ClassCastException at this step, and the full sequence of
      // lookups has already run.
      return new ChatRoomConfessionLayoutBinding((LinearLayout) rootView, chatRoomCombatListBtn,
          chatRoomCombatProgressBar, chatRoomCombatPunishContent, chatRoomCombatStatusTv,
          chatRoomCombatTitleLayout, chatRoomConfessionBeckoning, chatRoomConfessionCardiacChoice,
          chatRoomConfessionGive1, chatRoomConfessionGive2, chatRoomConfessionGive3,
          chatRoomConfessionGive4, chatRoomConfessionGive5, chatRoomConfessionGive6,
          chatRoomConfessionGive7, chatRoomConfessionGive8, chatRoomConfessionMicLayout,
          chatRoomConfessionSelectorNumber1, chatRoomConfessionSelectorNumber2,
          chatRoomConfessionSelectorNumber3, chatRoomConfessionSelectorNumber4,
          chatRoomConfessionSelectorNumber5, chatRoomConfessionSelectorNumber6,
          chatRoomConfessionSelectorNumber7, chatRoomConfessionSelectorNumber8,
          chatRoomConfessionSelfIntroduction, chatRoomConfessionSpeedLayout, chatRoomIntimacy1,
          chatRoomIntimacy2, chatRoomIntimacy3, chatRoomIntimacy4, chatRoomIntimacy5,
          chatRoomIntimacy6, chatRoomIntimacy7, chatRoomIntimacy8, chatRoomIntimacyHost,
          confessionChatRoomGuestLayout, confessionChatRoomGuestMic, confessionChatRoomGuestMpMic,
          confessionChatRoomHostMic, confessionChatRoomHostMpMic, confessionChatRoomMic1,
          confessionChatRoomMic2, confessionChatRoomMic3, confessionChatRoomMic4,
          confessionChatRoomMic5, confessionChatRoomMic6, confessionChatRoomMic7,
          confessionChatRoomMic8, confessionChatRoomMpMic1, confessionChatRoomMpMic2,
          confessionChatRoomMpMic3, confessionChatRoomMpMic4, confessionChatRoomMpMic5,
          confessionChatRoomMpMic6, confessionChatRoomMpMic7, confessionChatRoomMpMic8, llHostLayout,
          tvStartCombatLeft, tvStartCombatRight);
    }
    // getResourceName turns the numeric id into its full package:type/entry form so the message is
    // readable. It runs only on the failure path, after a break from the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, not returned as null, so callers never receive a binding with a
    // missing field. The message is the fixed prefix followed by that resource name, for example
    // ending in id/chat_room_combat_list_btn when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
