/*
 * Maps Android layout resource ids and view tags to the binding classes for 104 layouts.
 * getDataBinder first turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * expects and builds the matching BindingImpl. Numbers 1–50 are decided in getDataBinder itself,
 * 51–100 in internalGetViewDataBinding1 and 101–104 in internalGetViewDataBinding2. getLayoutId
 * goes the other way, from a tag string back to a resource id, through the lazily filled
 * InnerLayoutIdLookup table, and collectDependencies hands back two further mappers. The tables
 * are static and written only in their static blocks, so a layout's constant, lookup entry, switch
 * case and tag key must stay in step.
 */
package com.eltalio.huyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltalio.huyu.databinding.ActivityAccountSecurityBindingImpl;
import com.eltalio.huyu.databinding.ActivityAttentionAndFansBindingImpl;
import com.eltalio.huyu.databinding.ActivityBindPhoneBindingImpl;
import com.eltalio.huyu.databinding.ActivityBlackListBindingImpl;
import com.eltalio.huyu.databinding.ActivityBroadcastDatingBindingImpl;
import com.eltalio.huyu.databinding.ActivityChangeMobilePhoneBindingImpl;
import com.eltalio.huyu.databinding.ActivityClassifyVerifyBindingImpl;
import com.eltalio.huyu.databinding.ActivityContactUsBindingImpl;
import com.eltalio.huyu.databinding.ActivityCreateRoomBindingImpl;
import com.eltalio.huyu.databinding.ActivityDetailsBindingImpl;
import com.eltalio.huyu.databinding.ActivityEditNickNameBindingImpl;
import com.eltalio.huyu.databinding.ActivityEditVerifiedBindingImpl;
import com.eltalio.huyu.databinding.ActivityForgetPasswordBindingImpl;
import com.eltalio.huyu.databinding.ActivityGameListBindingImpl;
import com.eltalio.huyu.databinding.ActivityGiftReceivedBindingImpl;
import com.eltalio.huyu.databinding.ActivityGuidePageBindingImpl;
import com.eltalio.huyu.databinding.ActivityGuildFlowBindingImpl;
import com.eltalio.huyu.databinding.ActivityGuildMemberBindingImpl;
import com.eltalio.huyu.databinding.ActivityGuildSearchBindingImpl;
import com.eltalio.huyu.databinding.ActivityHelpOrFeedbackBindingImpl;
import com.eltalio.huyu.databinding.ActivityHomepageBindingImpl;
import com.eltalio.huyu.databinding.ActivityIntimacyBindingImpl;
import com.eltalio.huyu.databinding.ActivityKickRoomBindingImpl;
import com.eltalio.huyu.databinding.ActivityKnighthoodBindingImpl;
import com.eltalio.huyu.databinding.ActivityLoginBindingImpl;
import com.eltalio.huyu.databinding.ActivityLogoutAccountBindingImpl;
import com.eltalio.huyu.databinding.ActivityMasonryDetailsBindingImpl;
import com.eltalio.huyu.databinding.ActivityMixingBindingImpl;
import com.eltalio.huyu.databinding.ActivityMixingDialogBindingImpl;
import com.eltalio.huyu.databinding.ActivityMyDiamondBindingImpl;
import com.eltalio.huyu.databinding.ActivityMyGuildBindingImpl;
import com.eltalio.huyu.databinding.ActivityMyRoomBindingImpl;
import com.eltalio.huyu.databinding.ActivityMyWalletBindingImpl;
import com.eltalio.huyu.databinding.ActivityNewWebBindingImpl;
import com.eltalio.huyu.databinding.ActivityOnlineServiceBindingImpl;
import com.eltalio.huyu.databinding.ActivityPermanentLogoutBindingImpl;
import com.eltalio.huyu.databinding.ActivityPersonalInfoBindingImpl;
import com.eltalio.huyu.databinding.ActivityPersonalizedDressBindingImpl;
import com.eltalio.huyu.databinding.ActivityPlayMoreBindingImpl;
import com.eltalio.huyu.databinding.ActivityPrivacySettingBindingImpl;
import com.eltalio.huyu.databinding.ActivityPublicRoomBindingImpl;
import com.eltalio.huyu.databinding.ActivityReportRoomBindingImpl;
import com.eltalio.huyu.databinding.ActivityRoomListBindingImpl;
import com.eltalio.huyu.databinding.ActivityRoomSearchBindingImpl;
import com.eltalio.huyu.databinding.ActivityRoomWaterBindingImpl;
import com.eltalio.huyu.databinding.ActivitySetPasswordBindingImpl;
import com.eltalio.huyu.databinding.ActivitySetUpAdministratorBindingImpl;
import com.eltalio.huyu.databinding.ActivitySettingBindingImpl;
import com.eltalio.huyu.databinding.ActivitySignInDrawBindingImpl;
import com.eltalio.huyu.databinding.ActivitySpeakDetailBindingImpl;
import com.eltalio.huyu.databinding.ActivitySplashBindingImpl;
import com.eltalio.huyu.databinding.ActivitySystemMessageBindingImpl;
import com.eltalio.huyu.databinding.ActivityThirdLoginBindingImpl;
import com.eltalio.huyu.databinding.ActivityTouchImageBindingImpl;
import com.eltalio.huyu.databinding.ActivityUnionBindingImpl;
import com.eltalio.huyu.databinding.ActivityUserListBindingImpl;
import com.eltalio.huyu.databinding.ActivityUserVipBindingImpl;
import com.eltalio.huyu.databinding.ActivityVerificationCodeBindingImpl;
import com.eltalio.huyu.databinding.ActivityVerificationCodeLoginBindingImpl;
import com.eltalio.huyu.databinding.ActivityVerifiedBindingImpl;
import com.eltalio.huyu.databinding.ActivityVerifiedSuccessBindingImpl;
import com.eltalio.huyu.databinding.ActivityVisitorsBindingImpl;
import com.eltalio.huyu.databinding.ActivityWebBindingImpl;
import com.eltalio.huyu.databinding.ActivityWebPayCheckBindingImpl;
import com.eltalio.huyu.databinding.ActivityYouthModeBindingImpl;
import com.eltalio.huyu.databinding.ActivityYouthModeSetPasswordBindingImpl;
import com.eltalio.huyu.databinding.ChatRoomMemberEmojiFragmentLayoutBindingImpl;
import com.eltalio.huyu.databinding.FragmentAttentionAndFansBindingImpl;
import com.eltalio.huyu.databinding.FragmentDownLoadMixingBindingImpl;
import com.eltalio.huyu.databinding.FragmentFollowDynamicBindingImpl;
import com.eltalio.huyu.databinding.FragmentHomeInterfaceBindingImpl;
import com.eltalio.huyu.databinding.FragmentHomeRecommendBindingImpl;
import com.eltalio.huyu.databinding.FragmentHotDynamicBindingImpl;
import com.eltalio.huyu.databinding.FragmentMemberBindingImpl;
import com.eltalio.huyu.databinding.FragmentMixingLayoutBindingImpl;
import com.eltalio.huyu.databinding.FragmentOnlineBindingImpl;
import com.eltalio.huyu.databinding.FragmentOnlineMemberBindingImpl;
import com.eltalio.huyu.databinding.FragmentQualificationListBindingImpl;
import com.eltalio.huyu.databinding.FragmentRoomAllMessageBindingImpl;
import com.eltalio.huyu.databinding.FragmentRoomChatBindingImpl;
import com.eltalio.huyu.databinding.FragmentRoomGiftBindingImpl;
import com.eltalio.huyu.databinding.FragmentRoomPublicBindingImpl;
import com.eltalio.huyu.databinding.FragmentSetManageBindingImpl;
import com.eltalio.huyu.databinding.FragmentSpeakHotDynamicBindingImpl;
import com.eltalio.huyu.databinding.IncludeCharmInformationFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeCharmListFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeKickOutRoomFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeKnighthoodFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeMasonryDetailsFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeMasonryListFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeMyRoomFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeNobleListFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeProsFragmentLayoutBindingImpl;
import com.eltalio.huyu.databinding.IncludeRecommendListFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeTodayFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeTrueLoveListFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeUserListFragmentLayoutBindingImpl;
import com.eltalio.huyu.databinding.IncludeWeekStarFragmentBindingImpl;
import com.eltalio.huyu.databinding.IncludeWeekStartGiftFragmentBindingImpl;
import com.eltalio.huyu.databinding.MessageFragmentLayoutBindingImpl;
import com.eltalio.huyu.databinding.MineFragmentLayoutBindingImpl;
import com.eltalio.huyu.databinding.RecommendFragmentLayoutBindingImpl;
import com.eltalio.huyu.databinding.RoomFansFragmentBindingImpl;
import com.eltalio.huyu.databinding.SendExpressionLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding runtime's questions for this module's layouts by overriding
 * DataBinderMapper. The class has no instance fields, so every result comes from the static tables
 * and switches, and separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because 0 is what SparseIntArray.get returns for a missing key, and
   * getDataBinder reads 0 as "not this mapper's layout". The number also decides which switch
   * builds the binding: 1–50 in getDataBinder, 51–100 in internalGetViewDataBinding1, 101–150 in
   * internalGetViewDataBinding2. Each value must be unique and must equal the label of its case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 1;

  private static final int LAYOUT_ACTIVITYATTENTIONANDFANS = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 4;

  private static final int LAYOUT_ACTIVITYBROADCASTDATING = 5;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILEPHONE = 6;

  private static final int LAYOUT_ACTIVITYCLASSIFYVERIFY = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYCREATEROOM = 9;

  private static final int LAYOUT_ACTIVITYDETAILS = 10;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 11;

  private static final int LAYOUT_ACTIVITYEDITVERIFIED = 12;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYGAMELIST = 14;

  private static final int LAYOUT_ACTIVITYGIFTRECEIVED = 15;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 16;

  private static final int LAYOUT_ACTIVITYGUILDFLOW = 17;

  private static final int LAYOUT_ACTIVITYGUILDMEMBER = 18;

  private static final int LAYOUT_ACTIVITYGUILDSEARCH = 19;

  private static final int LAYOUT_ACTIVITYHELPORFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 21;

  private static final int LAYOUT_ACTIVITYINTIMACY = 22;

  private static final int LAYOUT_ACTIVITYKICKROOM = 23;

  private static final int LAYOUT_ACTIVITYKNIGHTHOOD = 24;

  /**
   * Number 25, used below as the worked example of the whole path from resource id to binding and
   * back from tag to resource id.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYLOGOUTACCOUNT = 26;

  private static final int LAYOUT_ACTIVITYMASONRYDETAILS = 27;

  private static final int LAYOUT_ACTIVITYMIXING = 28;

  private static final int LAYOUT_ACTIVITYMIXINGDIALOG = 29;

  private static final int LAYOUT_ACTIVITYMYDIAMOND = 30;

  private static final int LAYOUT_ACTIVITYMYGUILD = 31;

  private static final int LAYOUT_ACTIVITYMYROOM = 32;

  private static final int LAYOUT_ACTIVITYMYWALLET = 33;

  private static final int LAYOUT_ACTIVITYNEWWEB = 34;

  private static final int LAYOUT_ACTIVITYONLINESERVICE = 35;

  private static final int LAYOUT_ACTIVITYPERMANENTLOGOUT = 36;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 37;

  private static final int LAYOUT_ACTIVITYPERSONALIZEDDRESS = 38;

  private static final int LAYOUT_ACTIVITYPLAYMORE = 39;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 40;

  private static final int LAYOUT_ACTIVITYPUBLICROOM = 41;

  private static final int LAYOUT_ACTIVITYREPORTROOM = 42;

  private static final int LAYOUT_ACTIVITYROOMLIST = 43;

  private static final int LAYOUT_ACTIVITYROOMSEARCH = 44;

  private static final int LAYOUT_ACTIVITYROOMWATER = 45;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 46;

  /**
   * Declared ahead of LAYOUT_ACTIVITYSETUPADMINISTRATOR, yet numbered 48 against its 47. Only the
   * value matters, both for the lookup entry and for which switch holds the case, so the order of
   * declaration may differ from numeric order without changing any result.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 48;

  private static final int LAYOUT_ACTIVITYSETUPADMINISTRATOR = 47;

  private static final int LAYOUT_ACTIVITYSIGNINDRAW = 49;

  /**
   * 50 is the highest number whose case sits directly in getDataBinder. It can never be reached
   * through the block arithmetic, because (50 - 1) / 50 = 0 and no helper serves block 0.
   */
  private static final int LAYOUT_ACTIVITYSPEAKDETAIL = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1 in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 51;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 52;

  private static final int LAYOUT_ACTIVITYTHIRDLOGIN = 53;

  private static final int LAYOUT_ACTIVITYTOUCHIMAGE = 54;

  private static final int LAYOUT_ACTIVITYUNION = 55;

  private static final int LAYOUT_ACTIVITYUSERLIST = 56;

  private static final int LAYOUT_ACTIVITYUSERVIP = 57;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 58;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODELOGIN = 59;

  private static final int LAYOUT_ACTIVITYVERIFIED = 60;

  private static final int LAYOUT_ACTIVITYVERIFIEDSUCCESS = 61;

  private static final int LAYOUT_ACTIVITYVISITORS = 62;

  private static final int LAYOUT_ACTIVITYWEB = 63;

  private static final int LAYOUT_ACTIVITYWEBPAYCHECK = 64;

  private static final int LAYOUT_ACTIVITYYOUTHMODE = 65;

  private static final int LAYOUT_ACTIVITYYOUTHMODESETPASSWORD = 66;

  /**
   * From here on the layout names drop the activity_ prefix, but the numbering simply continues.
   * The name prefix plays no part in dispatch; only the numeric value places a layout in a block.
   */
  private static final int LAYOUT_CHATROOMMEMBEREMOJIFRAGMENTLAYOUT = 67;

  private static final int LAYOUT_FRAGMENTATTENTIONANDFANS = 68;

  private static final int LAYOUT_FRAGMENTDOWNLOADMIXING = 69;

  private static final int LAYOUT_FRAGMENTFOLLOWDYNAMIC = 70;

  private static final int LAYOUT_FRAGMENTHOMEINTERFACE = 71;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 72;

  private static final int LAYOUT_FRAGMENTHOTDYNAMIC = 73;

  private static final int LAYOUT_FRAGMENTMEMBER = 74;

  private static final int LAYOUT_FRAGMENTMIXINGLAYOUT = 75;

  private static final int LAYOUT_FRAGMENTONLINE = 76;

  private static final int LAYOUT_FRAGMENTONLINEMEMBER = 77;

  private static final int LAYOUT_FRAGMENTQUALIFICATIONLIST = 78;

  private static final int LAYOUT_FRAGMENTROOMALLMESSAGE = 79;

  private static final int LAYOUT_FRAGMENTROOMCHAT = 80;

  private static final int LAYOUT_FRAGMENTROOMGIFT = 81;

  private static final int LAYOUT_FRAGMENTROOMPUBLIC = 82;

  private static final int LAYOUT_FRAGMENTSETMANAGE = 83;

  private static final int LAYOUT_FRAGMENTSPEAKHOTDYNAMIC = 84;

  private static final int LAYOUT_INCLUDECHARMINFORMATIONFRAGMENT = 85;

  private static final int LAYOUT_INCLUDECHARMLISTFRAGMENT = 86;

  private static final int LAYOUT_INCLUDEKICKOUTROOMFRAGMENT = 87;

  private static final int LAYOUT_INCLUDEKNIGHTHOODFRAGMENT = 88;

  private static final int LAYOUT_INCLUDEMASONRYDETAILSFRAGMENT = 89;

  private static final int LAYOUT_INCLUDEMASONRYLISTFRAGMENT = 90;

  private static final int LAYOUT_INCLUDEMYROOMFRAGMENT = 91;

  private static final int LAYOUT_INCLUDENOBLELISTFRAGMENT = 92;

  private static final int LAYOUT_INCLUDEPROSFRAGMENTLAYOUT = 93;

  private static final int LAYOUT_INCLUDERECOMMENDLISTFRAGMENT = 94;

  private static final int LAYOUT_INCLUDETODAYFRAGMENT = 95;

  private static final int LAYOUT_INCLUDETRUELOVELISTFRAGMENT = 96;

  private static final int LAYOUT_INCLUDEUSERLISTFRAGMENTLAYOUT = 97;

  private static final int LAYOUT_INCLUDEWEEKSTARFRAGMENT = 98;

  private static final int LAYOUT_INCLUDEWEEKSTARTGIFTFRAGMENT = 99;

  /**
   * 100 is the last number served by internalGetViewDataBinding1. Integer division gives (100 - 1)
   * / 50 = 1, while 101 gives 100 / 50 = 2.
   */
  private static final int LAYOUT_MESSAGEFRAGMENTLAYOUT = 100;

  /**
   * 101 opens the third block, which internalGetViewDataBinding2 handles.
   */
  private static final int LAYOUT_MINEFRAGMENTLAYOUT = 101;

  private static final int LAYOUT_RECOMMENDFRAGMENTLAYOUT = 102;

  private static final int LAYOUT_ROOMFANSFRAGMENT = 103;

  /**
   * 104 is the highest local number and equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 105 and would
   * still fall in the third block, since (105 - 1) / 50 = 2, until the numbers pass 150.
   */
  private static final int LAYOUT_SENDEXPRESSIONLAYOUT = 104;

  /**
   * Translates an R.layout resource id into a local number from 1 to 104. The constructor argument
   * is only an initial capacity, so more entries can still be added. The table is filled in the
   * static block below when this class initializes, before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // One entry per layout this mapper can bind. If a layout is left out here, getDataBinder
    // returns null for it even when a case exists, because the lookup yields 0 and the > 0 test
    // fails. Putting the same resource id twice keeps only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_and_fans, LAYOUT_ACTIVITYATTENTIONANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadcast_dating, LAYOUT_ACTIVITYBROADCASTDATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile_phone, LAYOUT_ACTIVITYCHANGEMOBILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_verify, LAYOUT_ACTIVITYCLASSIFYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_room, LAYOUT_ACTIVITYCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_verified, LAYOUT_ACTIVITYEDITVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_list, LAYOUT_ACTIVITYGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_received, LAYOUT_ACTIVITYGIFTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_page, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guild_flow, LAYOUT_ACTIVITYGUILDFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guild_member, LAYOUT_ACTIVITYGUILDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guild_search, LAYOUT_ACTIVITYGUILDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_or_feedback, LAYOUT_ACTIVITYHELPORFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homepage, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intimacy, LAYOUT_ACTIVITYINTIMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kick_room, LAYOUT_ACTIVITYKICKROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knighthood, LAYOUT_ACTIVITYKNIGHTHOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_account, LAYOUT_ACTIVITYLOGOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masonry_details, LAYOUT_ACTIVITYMASONRYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mixing, LAYOUT_ACTIVITYMIXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mixing_dialog, LAYOUT_ACTIVITYMIXINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_diamond, LAYOUT_ACTIVITYMYDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_guild, LAYOUT_ACTIVITYMYGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_room, LAYOUT_ACTIVITYMYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_web, LAYOUT_ACTIVITYNEWWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_service, LAYOUT_ACTIVITYONLINESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permanent_logout, LAYOUT_ACTIVITYPERMANENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalized_dress, LAYOUT_ACTIVITYPERSONALIZEDDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_more, LAYOUT_ACTIVITYPLAYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_room, LAYOUT_ACTIVITYPUBLICROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_room, LAYOUT_ACTIVITYREPORTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_list, LAYOUT_ACTIVITYROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_search, LAYOUT_ACTIVITYROOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_water, LAYOUT_ACTIVITYROOMWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_administrator, LAYOUT_ACTIVITYSETUPADMINISTRATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_draw, LAYOUT_ACTIVITYSIGNINDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_detail, LAYOUT_ACTIVITYSPEAKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_login, LAYOUT_ACTIVITYTHIRDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch_image, LAYOUT_ACTIVITYTOUCHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_union, LAYOUT_ACTIVITYUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_vip, LAYOUT_ACTIVITYUSERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code_login, LAYOUT_ACTIVITYVERIFICATIONCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified, LAYOUT_ACTIVITYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified_success, LAYOUT_ACTIVITYVERIFIEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitors, LAYOUT_ACTIVITYVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_pay_check, LAYOUT_ACTIVITYWEBPAYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youth_mode, LAYOUT_ACTIVITYYOUTHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youth_mode_set_password, LAYOUT_ACTIVITYYOUTHMODESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_member_emoji_fragment_layout, LAYOUT_CHATROOMMEMBEREMOJIFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_and_fans, LAYOUT_FRAGMENTATTENTIONANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_down_load_mixing, LAYOUT_FRAGMENTDOWNLOADMIXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_dynamic, LAYOUT_FRAGMENTFOLLOWDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_interface, LAYOUT_FRAGMENTHOMEINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_dynamic, LAYOUT_FRAGMENTHOTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mixing_layout, LAYOUT_FRAGMENTMIXINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online, LAYOUT_FRAGMENTONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_member, LAYOUT_FRAGMENTONLINEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qualification_list, LAYOUT_FRAGMENTQUALIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_all_message, LAYOUT_FRAGMENTROOMALLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_chat, LAYOUT_FRAGMENTROOMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_gift, LAYOUT_FRAGMENTROOMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_public, LAYOUT_FRAGMENTROOMPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_manage, LAYOUT_FRAGMENTSETMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speak_hot_dynamic, LAYOUT_FRAGMENTSPEAKHOTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_charm_information_fragment, LAYOUT_INCLUDECHARMINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_charm_list_fragment, LAYOUT_INCLUDECHARMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_kick_out_room_fragment, LAYOUT_INCLUDEKICKOUTROOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_knighthood_fragment, LAYOUT_INCLUDEKNIGHTHOODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_masonry_details_fragment, LAYOUT_INCLUDEMASONRYDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_masonry_list_fragment, LAYOUT_INCLUDEMASONRYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_room_fragment, LAYOUT_INCLUDEMYROOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_noble_list_fragment, LAYOUT_INCLUDENOBLELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pros_fragment_layout, LAYOUT_INCLUDEPROSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recommend_list_fragment, LAYOUT_INCLUDERECOMMENDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_today_fragment, LAYOUT_INCLUDETODAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_true_love_list_fragment, LAYOUT_INCLUDETRUELOVELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_list_fragment_layout, LAYOUT_INCLUDEUSERLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_week_star_fragment, LAYOUT_INCLUDEWEEKSTARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_week_start_gift_fragment, LAYOUT_INCLUDEWEEKSTARTGIFTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_layout, LAYOUT_MESSAGEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_layout, LAYOUT_MINEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_fragment_layout, LAYOUT_RECOMMENDFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fans_fragment, LAYOUT_ROOMFANSFRAGMENT);
    // Last entry. The 104 puts here must cover all 104 LAYOUT_ constants; a constant with no entry
    // has a case that can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_expression_layout, LAYOUT_SENDEXPRESSIONLAYOUT);
  }

  /**
   * Builds the binding object for one root view inflated from layoutId. It returns null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it either returns a new
   * BindingImpl or throws. The resource id picks the case, and the view's tag must then be exactly
   * the string that case expects; otherwise an IllegalArgumentException names the layout and the
   * tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so an unregistered id becomes 0
    // instead of an exception. Example: R.layout.activity_splash gives 51, while any resource id
    // outside the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Everything that follows depends on this test. An unknown layout skips the tag read entirely
    // and reaches the final return null, so a missing tag raises an exception only for layouts
    // this mapper owns.
    if(localizedLayoutId > 0) {
      // view must be non-null here, since getTag is called on it. The tag is read once and passed
      // to the helpers as a parameter, so they never read the view again.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against its expected string,
      // so the method fails before any case is tried.
      if(tag == null) {
        // Unlike the per-case IllegalArgumentException, this message does not say which layout was
        // requested. The caller has to work that out from the layoutId it passed.
        throw new RuntimeException("view must have a tag");
      }
      // Covers numbers 1–50 only. There is no default branch, so any other number leaves the
      // switch without returning and goes on to the block dispatch. Each case either returns or
      // throws, so execution never falls from one case into the next.
      switch(localizedLayoutId) {
        // Each case has this shape: compare the tag with the layout's fixed tag string, build that
        // layout's BindingImpl from the component and view on a match, and throw otherwise. The
        // comparison is written as literal.equals(tag), so a tag that is not a String, such as an
        // Integer, simply fails the match and then shows up in the exception text.
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            // component is passed through as received; this method does not inspect it or check it
            // for null.
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          // Reached when the view has a tag but not this layout's. The message builds in the
          // received tag through string concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENTIONANDFANS: {
          if ("layout/activity_attention_and_fans_0".equals(tag)) {
            return new ActivityAttentionAndFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attention_and_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_black_list_0".equals(tag)) {
            return new ActivityBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROADCASTDATING: {
          if ("layout/activity_broadcast_dating_0".equals(tag)) {
            return new ActivityBroadcastDatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broadcast_dating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMOBILEPHONE: {
          if ("layout/activity_change_mobile_phone_0".equals(tag)) {
            return new ActivityChangeMobilePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFYVERIFY: {
          if ("layout/activity_classify_verify_0".equals(tag)) {
            return new ActivityClassifyVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEROOM: {
          if ("layout/activity_create_room_0".equals(tag)) {
            return new ActivityCreateRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nick_name_0".equals(tag)) {
            return new ActivityEditNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITVERIFIED: {
          if ("layout/activity_edit_verified_0".equals(tag)) {
            return new ActivityEditVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMELIST: {
          if ("layout/activity_game_list_0".equals(tag)) {
            return new ActivityGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTRECEIVED: {
          if ("layout/activity_gift_received_0".equals(tag)) {
            return new ActivityGiftReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEPAGE: {
          if ("layout/activity_guide_page_0".equals(tag)) {
            return new ActivityGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUILDFLOW: {
          if ("layout/activity_guild_flow_0".equals(tag)) {
            return new ActivityGuildFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guild_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUILDMEMBER: {
          if ("layout/activity_guild_member_0".equals(tag)) {
            return new ActivityGuildMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guild_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUILDSEARCH: {
          if ("layout/activity_guild_search_0".equals(tag)) {
            return new ActivityGuildSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guild_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPORFEEDBACK: {
          if ("layout/activity_help_or_feedback_0".equals(tag)) {
            return new ActivityHelpOrFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_or_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if ("layout/activity_homepage_0".equals(tag)) {
            return new ActivityHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTIMACY: {
          if ("layout/activity_intimacy_0".equals(tag)) {
            return new ActivityIntimacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intimacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKICKROOM: {
          if ("layout/activity_kick_room_0".equals(tag)) {
            return new ActivityKickRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kick_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNIGHTHOOD: {
          if ("layout/activity_knighthood_0".equals(tag)) {
            return new ActivityKnighthoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knighthood is invalid. Received: " + tag);
        }
        // Worked path: getDataBinder(component, view, R.layout.activity_login) looks up 25 and
        // enters this case. It returns an ActivityLoginBindingImpl only if view.getTag() equals
        // "layout/activity_login_0". The same string maps back to R.layout.activity_login in
        // InnerLayoutIdLookup, which keeps the two directions consistent.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTACCOUNT: {
          if ("layout/activity_logout_account_0".equals(tag)) {
            return new ActivityLogoutAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASONRYDETAILS: {
          if ("layout/activity_masonry_details_0".equals(tag)) {
            return new ActivityMasonryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masonry_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIXING: {
          if ("layout/activity_mixing_0".equals(tag)) {
            return new ActivityMixingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mixing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIXINGDIALOG: {
          if ("layout/activity_mixing_dialog_0".equals(tag)) {
            return new ActivityMixingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mixing_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDIAMOND: {
          if ("layout/activity_my_diamond_0".equals(tag)) {
            return new ActivityMyDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGUILD: {
          if ("layout/activity_my_guild_0".equals(tag)) {
            return new ActivityMyGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYROOM: {
          if ("layout/activity_my_room_0".equals(tag)) {
            return new ActivityMyRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWEB: {
          if ("layout/activity_new_web_0".equals(tag)) {
            return new ActivityNewWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINESERVICE: {
          if ("layout/activity_online_service_0".equals(tag)) {
            return new ActivityOnlineServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMANENTLOGOUT: {
          if ("layout/activity_permanent_logout_0".equals(tag)) {
            return new ActivityPermanentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permanent_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALIZEDDRESS: {
          if ("layout/activity_personalized_dress_0".equals(tag)) {
            return new ActivityPersonalizedDressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalized_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYMORE: {
          if ("layout/activity_play_more_0".equals(tag)) {
            return new ActivityPlayMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICROOM: {
          if ("layout/activity_public_room_0".equals(tag)) {
            return new ActivityPublicRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTROOM: {
          if ("layout/activity_report_room_0".equals(tag)) {
            return new ActivityReportRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMLIST: {
          if ("layout/activity_room_list_0".equals(tag)) {
            return new ActivityRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMSEARCH: {
          if ("layout/activity_room_search_0".equals(tag)) {
            return new ActivityRoomSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMWATER: {
          if ("layout/activity_room_water_0".equals(tag)) {
            return new ActivityRoomWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_water is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        // Number 47, placed before the case for 48. The order of cases inside a switch does not
        // affect which case matches, so this ordering has no effect on results.
        case  LAYOUT_ACTIVITYSETUPADMINISTRATOR: {
          if ("layout/activity_set_up_administrator_0".equals(tag)) {
            return new ActivitySetUpAdministratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_administrator is invalid. Received: " + tag);
        }
        // Number 48. Because it is below 51, its case has to stay in this switch rather than move
        // to a helper.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINDRAW: {
          if ("layout/activity_sign_in_draw_0".equals(tag)) {
            return new ActivitySignInDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_draw is invalid. Received: " + tag);
        }
        // Case 50 closes this switch, and the next number, 51, lives in
        // internalGetViewDataBinding1. Moving a case across that boundary without renumbering it
        // would leave it unreachable: a 50 placed in a helper gives block index 0, and a 51 left
        // here is never reached because the switch is passed before any helper.
        case  LAYOUT_ACTIVITYSPEAKDETAIL: {
          if ("layout/activity_speak_detail_0".equals(tag)) {
            return new ActivitySpeakDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speak_detail is invalid. Received: " + tag);
        }
      }
      // Layouts beyond the first 50 are handled in blocks of 50 by the helpers below
      int blockIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: 51 gives (51 - 1) / 50 = 1 and 100 gives 99 / 50 = 1, so 51–100 go to the
      // first helper. 101 gives 2 and 104 gives 103 / 50 = 2, so 101–150 go to the second helper.
      // Integer division truncates, which is what keeps 100 in block 1 instead of block 2.
      if (blockIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Only 101–104 are assigned in this block. A number here with no case in the helper makes
      // the helper return null.
      if (blockIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts this mapper does not know (lookup result 0). It is also reached for a
    // known number that no case or block branch handles, for example 151 or more, whose block
    // index is 3.
    return null;
  }

  /**
   * Handles local numbers 51–100 with the same tag check as getDataBinder. getDataBinder has
   * already rejected a null tag before calling it. internalId is the local number, not the
   * resource id.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // No default branch here either. A number outside 51–100 drops out of the switch to the null
    // return.
    switch(internalId) {
        // Number 51, reached only after (51 - 1) / 50 evaluated to 1 in getDataBinder.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDLOGIN: {
          if ("layout/activity_third_login_0".equals(tag)) {
            return new ActivityThirdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUCHIMAGE: {
          if ("layout/activity_touch_image_0".equals(tag)) {
            return new ActivityTouchImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_touch_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNION: {
          if ("layout/activity_union_0".equals(tag)) {
            return new ActivityUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_union is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIST: {
          if ("layout/activity_user_list_0".equals(tag)) {
            return new ActivityUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERVIP: {
          if ("layout/activity_user_vip_0".equals(tag)) {
            return new ActivityUserVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODELOGIN: {
          if ("layout/activity_verification_code_login_0".equals(tag)) {
            return new ActivityVerificationCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFIED: {
          if ("layout/activity_verified_0".equals(tag)) {
            return new ActivityVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFIEDSUCCESS: {
          if ("layout/activity_verified_success_0".equals(tag)) {
            return new ActivityVerifiedSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verified_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORS: {
          if ("layout/activity_visitors_0".equals(tag)) {
            return new ActivityVisitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAYCHECK: {
          if ("layout/activity_web_pay_check_0".equals(tag)) {
            return new ActivityWebPayCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_pay_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTHMODE: {
          if ("layout/activity_youth_mode_0".equals(tag)) {
            return new ActivityYouthModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youth_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTHMODESETPASSWORD: {
          if ("layout/activity_youth_mode_set_password_0".equals(tag)) {
            return new ActivityYouthModeSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youth_mode_set_password is invalid. Received: " + tag);
        }
        // The expected tag is "layout/" plus the layout's resource name plus "_0", the same form
        // used for every activity_ layout. The form does not change with the name prefix.
        case  LAYOUT_CHATROOMMEMBEREMOJIFRAGMENTLAYOUT: {
          if ("layout/chat_room_member_emoji_fragment_layout_0".equals(tag)) {
            return new ChatRoomMemberEmojiFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_member_emoji_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTIONANDFANS: {
          if ("layout/fragment_attention_and_fans_0".equals(tag)) {
            return new FragmentAttentionAndFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention_and_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADMIXING: {
          if ("layout/fragment_down_load_mixing_0".equals(tag)) {
            return new FragmentDownLoadMixingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_down_load_mixing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWDYNAMIC: {
          if ("layout/fragment_follow_dynamic_0".equals(tag)) {
            return new FragmentFollowDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINTERFACE: {
          if ("layout/fragment_home_interface_0".equals(tag)) {
            return new FragmentHomeInterfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_interface is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMEND: {
          if ("layout/fragment_home_recommend_0".equals(tag)) {
            return new FragmentHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTDYNAMIC: {
          if ("layout/fragment_hot_dynamic_0".equals(tag)) {
            return new FragmentHotDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBER: {
          if ("layout/fragment_member_0".equals(tag)) {
            return new FragmentMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIXINGLAYOUT: {
          if ("layout/fragment_mixing_layout_0".equals(tag)) {
            return new FragmentMixingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mixing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINE: {
          if ("layout/fragment_online_0".equals(tag)) {
            return new FragmentOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEMEMBER: {
          if ("layout/fragment_online_member_0".equals(tag)) {
            return new FragmentOnlineMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUALIFICATIONLIST: {
          if ("layout/fragment_qualification_list_0".equals(tag)) {
            return new FragmentQualificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qualification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMALLMESSAGE: {
          if ("layout/fragment_room_all_message_0".equals(tag)) {
            return new FragmentRoomAllMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_all_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMCHAT: {
          if ("layout/fragment_room_chat_0".equals(tag)) {
            return new FragmentRoomChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMGIFT: {
          if ("layout/fragment_room_gift_0".equals(tag)) {
            return new FragmentRoomGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMPUBLIC: {
          if ("layout/fragment_room_public_0".equals(tag)) {
            return new FragmentRoomPublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_public is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETMANAGE: {
          if ("layout/fragment_set_manage_0".equals(tag)) {
            return new FragmentSetManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEAKHOTDYNAMIC: {
          if ("layout/fragment_speak_hot_dynamic_0".equals(tag)) {
            return new FragmentSpeakHotDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speak_hot_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECHARMINFORMATIONFRAGMENT: {
          if ("layout/include_charm_information_fragment_0".equals(tag)) {
            return new IncludeCharmInformationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_charm_information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECHARMLISTFRAGMENT: {
          if ("layout/include_charm_list_fragment_0".equals(tag)) {
            return new IncludeCharmListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_charm_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKICKOUTROOMFRAGMENT: {
          if ("layout/include_kick_out_room_fragment_0".equals(tag)) {
            return new IncludeKickOutRoomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_kick_out_room_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKNIGHTHOODFRAGMENT: {
          if ("layout/include_knighthood_fragment_0".equals(tag)) {
            return new IncludeKnighthoodFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_knighthood_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMASONRYDETAILSFRAGMENT: {
          if ("layout/include_masonry_details_fragment_0".equals(tag)) {
            return new IncludeMasonryDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_masonry_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMASONRYLISTFRAGMENT: {
          if ("layout/include_masonry_list_fragment_0".equals(tag)) {
            return new IncludeMasonryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_masonry_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYROOMFRAGMENT: {
          if ("layout/include_my_room_fragment_0".equals(tag)) {
            return new IncludeMyRoomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_room_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENOBLELISTFRAGMENT: {
          if ("layout/include_noble_list_fragment_0".equals(tag)) {
            return new IncludeNobleListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_noble_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROSFRAGMENTLAYOUT: {
          if ("layout/include_pros_fragment_layout_0".equals(tag)) {
            return new IncludeProsFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pros_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECOMMENDLISTFRAGMENT: {
          if ("layout/include_recommend_list_fragment_0".equals(tag)) {
            return new IncludeRecommendListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recommend_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETODAYFRAGMENT: {
          if ("layout/include_today_fragment_0".equals(tag)) {
            return new IncludeTodayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_today_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETRUELOVELISTFRAGMENT: {
          if ("layout/include_true_love_list_fragment_0".equals(tag)) {
            return new IncludeTrueLoveListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_true_love_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSERLISTFRAGMENTLAYOUT: {
          if ("layout/include_user_list_fragment_layout_0".equals(tag)) {
            return new IncludeUserListFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_list_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEEKSTARFRAGMENT: {
          if ("layout/include_week_star_fragment_0".equals(tag)) {
            return new IncludeWeekStarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_week_star_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEEKSTARTGIFTFRAGMENT: {
          if ("layout/include_week_start_gift_fragment_0".equals(tag)) {
            return new IncludeWeekStartGiftFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_week_start_gift_fragment is invalid. Received: " + tag);
        }
        // Number 100, the last one this helper can receive under the block arithmetic, since 101
        // gives block index 2.
        case  LAYOUT_MESSAGEFRAGMENTLAYOUT: {
          if ("layout/message_fragment_layout_0".equals(tag)) {
            return new MessageFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_layout is invalid. Received: " + tag);
        }
    }
    // Returned only when no case matched. From getDataBinder that cannot happen for 51–100,
    // because all fifty numbers have a case above.
    return null;
  }

  /**
   * Handles local numbers 101–150, of which 101–104 are assigned. A new layout numbered 105 or
   * higher needs a case here, a constant and a lookup entry. Past 150, getDataBinder has no branch
   * that calls any helper.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The four cases below are the whole third block. Any other number from 101 to 150 falls out
    // to null.
    switch(internalId) {
        // Number 101, the first value n for which (n - 1) / 50 equals 2.
        case  LAYOUT_MINEFRAGMENTLAYOUT: {
          if ("layout/mine_fragment_layout_0".equals(tag)) {
            return new MineFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDFRAGMENTLAYOUT: {
          if ("layout/recommend_fragment_layout_0".equals(tag)) {
            return new RecommendFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFANSFRAGMENT: {
          if ("layout/room_fans_fragment_0".equals(tag)) {
            return new RoomFansFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fans_fragment is invalid. Received: " + tag);
        }
        // Number 104, the highest local number. Its tag string is also the last key put into
        // InnerLayoutIdLookup.
        case  LAYOUT_SENDEXPRESSIONLAYOUT: {
          if ("layout/send_expression_layout_0".equals(tag)) {
            return new SendExpressionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_expression_layout is invalid. Received: " + tag);
        }
    }
    // Reached only for a third-block number with no case, which none of the current constants
    // produce.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. For this mapper it never returns a
   * binding. Null or empty input gives null, a known layout with an untagged first view throws,
   * and every other input, known or not, ends at the final return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is indexed, so a null or zero-length array returns null instead of
    // throwing. When the array is non-empty, views[0] must be non-null, since getTag is called on
    // it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view form; 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive result leads only to the tag check below; no switch over layouts follows.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never touched.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view fails the same way as in the single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a known layout whose first view is
    // tagged.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id, the counterpart of the tag check
   * in getDataBinder. A null or unknown tag gives 0, the same "not mine" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tested before the map is touched, so a null tag returns 0 without loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so its 104 entries are built on the first non-null lookup rather than when this mapper
    // loads. Matching is exact and case-sensitive: "layout/activity_login_0" finds
    // R.layout.activity_login, while "layout/activity_login" without the suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag returns 0 instead of
    // raising a NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 has an entry. SparseArray.get returns
   * null for any other id, and that null goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, which creates its single entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two mappers this module depends on: the one in the data binding library's
   * baseAdapters package and the one in the base_library package. Each call creates a new
   * ArrayList and new mapper instances, in the order they are added. The list is an ordinary
   * ArrayList, so a caller may modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; it is only a starting size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because this class and both dependencies share the simple name
    // DataBinderMapperImpl, so imports could not tell them apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Same name clash; this one is the mapper in the base_library package.
    result.add(new com.eltalio.base_library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a static nested class it is initialized on
   * first use of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only binding variable id this mapper can name, and its text is "_all". Every
      // other id yields null from convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource table used by getLayoutId and is loaded on first access, like
   * InnerBrLookup. Its keys must be the exact strings the switches compare against, one per
   * layout. Then a tag that getDataBinder accepts maps back to the resource id that selected its
   * case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 104, one slot per layout. Keys are tag strings and values are boxed
     * R.layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Each key is the literal tested in the matching getDataBinder case: "layout/" plus the
      // resource name plus "_0". A key spelled differently from that literal would make
      // getLayoutId return 0 for a tag the binding code accepts.
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_attention_and_fans_0", R.layout.activity_attention_and_fans);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_broadcast_dating_0", R.layout.activity_broadcast_dating);
      sKeys.put("layout/activity_change_mobile_phone_0", R.layout.activity_change_mobile_phone);
      sKeys.put("layout/activity_classify_verify_0", R.layout.activity_classify_verify);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_room_0", R.layout.activity_create_room);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_edit_nick_name_0", R.layout.activity_edit_nick_name);
      sKeys.put("layout/activity_edit_verified_0", R.layout.activity_edit_verified);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_game_list_0", R.layout.activity_game_list);
      sKeys.put("layout/activity_gift_received_0", R.layout.activity_gift_received);
      sKeys.put("layout/activity_guide_page_0", R.layout.activity_guide_page);
      sKeys.put("layout/activity_guild_flow_0", R.layout.activity_guild_flow);
      sKeys.put("layout/activity_guild_member_0", R.layout.activity_guild_member);
      sKeys.put("layout/activity_guild_search_0", R.layout.activity_guild_search);
      sKeys.put("layout/activity_help_or_feedback_0", R.layout.activity_help_or_feedback);
      sKeys.put("layout/activity_homepage_0", R.layout.activity_homepage);
      sKeys.put("layout/activity_intimacy_0", R.layout.activity_intimacy);
      sKeys.put("layout/activity_kick_room_0", R.layout.activity_kick_room);
      sKeys.put("layout/activity_knighthood_0", R.layout.activity_knighthood);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logout_account_0", R.layout.activity_logout_account);
      sKeys.put("layout/activity_masonry_details_0", R.layout.activity_masonry_details);
      sKeys.put("layout/activity_mixing_0", R.layout.activity_mixing);
      sKeys.put("layout/activity_mixing_dialog_0", R.layout.activity_mixing_dialog);
      sKeys.put("layout/activity_my_diamond_0", R.layout.activity_my_diamond);
      sKeys.put("layout/activity_my_guild_0", R.layout.activity_my_guild);
      sKeys.put("layout/activity_my_room_0", R.layout.activity_my_room);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_new_web_0", R.layout.activity_new_web);
      sKeys.put("layout/activity_online_service_0", R.layout.activity_online_service);
      sKeys.put("layout/activity_permanent_logout_0", R.layout.activity_permanent_logout);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_personalized_dress_0", R.layout.activity_personalized_dress);
      sKeys.put("layout/activity_play_more_0", R.layout.activity_play_more);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_public_room_0", R.layout.activity_public_room);
      sKeys.put("layout/activity_report_room_0", R.layout.activity_report_room);
      sKeys.put("layout/activity_room_list_0", R.layout.activity_room_list);
      sKeys.put("layout/activity_room_search_0", R.layout.activity_room_search);
      sKeys.put("layout/activity_room_water_0", R.layout.activity_room_water);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      // activity_set_up_administrator comes before activity_setting here, as it does in
      // INTERNAL_LAYOUT_ID_LOOKUP. Insertion order has no effect on HashMap lookups.
      sKeys.put("layout/activity_set_up_administrator_0", R.layout.activity_set_up_administrator);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sign_in_draw_0", R.layout.activity_sign_in_draw);
      sKeys.put("layout/activity_speak_detail_0", R.layout.activity_speak_detail);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_third_login_0", R.layout.activity_third_login);
      sKeys.put("layout/activity_touch_image_0", R.layout.activity_touch_image);
      sKeys.put("layout/activity_union_0", R.layout.activity_union);
      sKeys.put("layout/activity_user_list_0", R.layout.activity_user_list);
      sKeys.put("layout/activity_user_vip_0", R.layout.activity_user_vip);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/activity_verification_code_login_0", R.layout.activity_verification_code_login);
      sKeys.put("layout/activity_verified_0", R.layout.activity_verified);
      sKeys.put("layout/activity_verified_success_0", R.layout.activity_verified_success);
      sKeys.put("layout/activity_visitors_0", R.layout.activity_visitors);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_pay_check_0", R.layout.activity_web_pay_check);
      sKeys.put("layout/activity_youth_mode_0", R.layout.activity_youth_mode);
      sKeys.put("layout/activity_youth_mode_set_password_0", R.layout.activity_youth_mode_set_password);
      sKeys.put("layout/chat_room_member_emoji_fragment_layout_0", R.layout.chat_room_member_emoji_fragment_layout);
      sKeys.put("layout/fragment_attention_and_fans_0", R.layout.fragment_attention_and_fans);
      sKeys.put("layout/fragment_down_load_mixing_0", R.layout.fragment_down_load_mixing);
      sKeys.put("layout/fragment_follow_dynamic_0", R.layout.fragment_follow_dynamic);
      sKeys.put("layout/fragment_home_interface_0", R.layout.fragment_home_interface);
      sKeys.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_hot_dynamic_0", R.layout.fragment_hot_dynamic);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_mixing_layout_0", R.layout.fragment_mixing_layout);
      sKeys.put("layout/fragment_online_0", R.layout.fragment_online);
      sKeys.put("layout/fragment_online_member_0", R.layout.fragment_online_member);
      sKeys.put("layout/fragment_qualification_list_0", R.layout.fragment_qualification_list);
      sKeys.put("layout/fragment_room_all_message_0", R.layout.fragment_room_all_message);
      sKeys.put("layout/fragment_room_chat_0", R.layout.fragment_room_chat);
      sKeys.put("layout/fragment_room_gift_0", R.layout.fragment_room_gift);
      sKeys.put("layout/fragment_room_public_0", R.layout.fragment_room_public);
      sKeys.put("layout/fragment_set_manage_0", R.layout.fragment_set_manage);
      sKeys.put("layout/fragment_speak_hot_dynamic_0", R.layout.fragment_speak_hot_dynamic);
      sKeys.put("layout/include_charm_information_fragment_0", R.layout.include_charm_information_fragment);
      sKeys.put("layout/include_charm_list_fragment_0", R.layout.include_charm_list_fragment);
      sKeys.put("layout/include_kick_out_room_fragment_0", R.layout.include_kick_out_room_fragment);
      sKeys.put("layout/include_knighthood_fragment_0", R.layout.include_knighthood_fragment);
      sKeys.put("layout/include_masonry_details_fragment_0", R.layout.include_masonry_details_fragment);
      sKeys.put("layout/include_masonry_list_fragment_0", R.layout.include_masonry_list_fragment);
      sKeys.put("layout/include_my_room_fragment_0", R.layout.include_my_room_fragment);
      sKeys.put("layout/include_noble_list_fragment_0", R.layout.include_noble_list_fragment);
      sKeys.put("layout/include_pros_fragment_layout_0", R.layout.include_pros_fragment_layout);
      sKeys.put("layout/include_recommend_list_fragment_0", R.layout.include_recommend_list_fragment);
      sKeys.put("layout/include_today_fragment_0", R.layout.include_today_fragment);
      sKeys.put("layout/include_true_love_list_fragment_0", R.layout.include_true_love_list_fragment);
      sKeys.put("layout/include_user_list_fragment_layout_0", R.layout.include_user_list_fragment_layout);
      sKeys.put("layout/include_week_star_fragment_0", R.layout.include_week_star_fragment);
      sKeys.put("layout/include_week_start_gift_fragment_0", R.layout.include_week_start_gift_fragment);
      sKeys.put("layout/message_fragment_layout_0", R.layout.message_fragment_layout);
      sKeys.put("layout/mine_fragment_layout_0", R.layout.mine_fragment_layout);
      sKeys.put("layout/recommend_fragment_layout_0", R.layout.recommend_fragment_layout);
      sKeys.put("layout/room_fans_fragment_0", R.layout.room_fans_fragment);
      // Last of the 104 entries. Adding a layout means adding its tag here, plus its constant, its
      // INTERNAL_LAYOUT_ID_LOOKUP entry, its case in the switch for its block, and its import.
      sKeys.put("layout/send_expression_layout_0", R.layout.send_expression_layout);
    }
  }
}
