/*
 * Sets up app-wide state when the process starts. It keeps a static reference to itself and counts
 * started activities, which tells whether any screen is visible. It also configures the RongIM
 * chat SDK in onCreate, before any screen uses chat: it initialises the client with the app key,
 * registers the custom message classes, adds display providers for some of them, replaces the
 * conversation-list item for private chats, routes conversations to the app's own screen and
 * installs the extension module. Two IM callbacks are turned into EventBus events, so subscribers
 * elsewhere react without this class holding any activity.
 */
package com.eltalio.huyu;

import android.app.Activity;
import android.os.Bundle;

import com.eltalio.base_library.base.BaseApplication;
import com.eltalio.huyu.rongIM.SealExtensionModule;
import com.eltalio.huyu.rongIM.activity.ConversationActivity;
import com.eltalio.huyu.rongIM.message.AllMikeStarUser;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyMessage;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyStatusMessage;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyUnboundMessage;
import com.eltalio.huyu.rongIM.message.BanWheatMessage;
import com.eltalio.huyu.rongIM.message.BannerClimbingMessage;
import com.eltalio.huyu.rongIM.message.BannerGiftMsg;
import com.eltalio.huyu.rongIM.message.BannerIntimacySuccessMessage;
import com.eltalio.huyu.rongIM.message.BannerLuckDrawMsg;
import com.eltalio.huyu.rongIM.message.BannerLuckyBagMsg;
import com.eltalio.huyu.rongIM.message.BannerMemberUpMessage;
import com.eltalio.huyu.rongIM.message.BannerRankUpMsg;
import com.eltalio.huyu.rongIM.message.BannerStarShineMsg;
import com.eltalio.huyu.rongIM.message.BubbleMessage;
import com.eltalio.huyu.rongIM.message.CharmValueChangeMessage;
import com.eltalio.huyu.rongIM.message.CharmValueMessage;
import com.eltalio.huyu.rongIM.message.CharmValueStateMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomGameSeeMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomOperationMsg;
import com.eltalio.huyu.rongIM.message.ChatRoomUpgradeHatMsg;
import com.eltalio.huyu.rongIM.message.ClearChatMessage;
import com.eltalio.huyu.rongIM.message.CollectRoomMessage;
import com.eltalio.huyu.rongIM.message.DispatchDeliveryMessage;
import com.eltalio.huyu.rongIM.message.DispatchOrderMessage;
import com.eltalio.huyu.rongIM.message.ExpressionMessage;
import com.eltalio.huyu.rongIM.message.FullBroadCastMessage;
import com.eltalio.huyu.rongIM.message.GagMessage;
import com.eltalio.huyu.rongIM.message.GiftLuckMessage;
import com.eltalio.huyu.rongIM.message.GiftUnburdenMessage;
import com.eltalio.huyu.rongIM.message.GuardLevelIm;
import com.eltalio.huyu.rongIM.message.HeatValueMsg;
import com.eltalio.huyu.rongIM.message.HuYuBannerRoomGiftMsg;
import com.eltalio.huyu.rongIM.message.KickMemberMessage;
import com.eltalio.huyu.rongIM.message.LuckDrawScreenMessage;
import com.eltalio.huyu.rongIM.message.LuckMsg;
import com.eltalio.huyu.rongIM.message.LuckScreenMessage;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomCombatValue;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomLoveStatus;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomResult;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomStatus;
import com.eltalio.huyu.rongIM.message.MakeLoveChoose;
import com.eltalio.huyu.rongIM.message.MicApplyClearMsg;
import com.eltalio.huyu.rongIM.message.MicApplySortMsg;
import com.eltalio.huyu.rongIM.message.MicApplyTotalMsg;
import com.eltalio.huyu.rongIM.message.MikeStarMsg;
import com.eltalio.huyu.rongIM.message.MvpDTO;
import com.eltalio.huyu.rongIM.message.OrderMessage;
import com.eltalio.huyu.rongIM.message.OrderStartMessage;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.eltalio.huyu.rongIM.message.PkChooseMsg;
import com.eltalio.huyu.rongIM.message.PkEndApply;
import com.eltalio.huyu.rongIM.message.PkValueMsg;
import com.eltalio.huyu.rongIM.message.PlaceOrderMessage;
import com.eltalio.huyu.rongIM.message.PlatformFriendMvpUser;
import com.eltalio.huyu.rongIM.message.PlayCardMessage;
import com.eltalio.huyu.rongIM.message.PositionsTimeDownMsg;
import com.eltalio.huyu.rongIM.message.RechargeMsg;
import com.eltalio.huyu.rongIM.message.RoomBannerDownTimeMessage;
import com.eltalio.huyu.rongIM.message.RoomClose;
import com.eltalio.huyu.rongIM.message.RoomDefaultChangeModelInfo;
import com.eltalio.huyu.rongIM.message.RoomFriendMiaiLovePublic;
import com.eltalio.huyu.rongIM.message.RoomGuardGameMessage;
import com.eltalio.huyu.rongIM.message.RoomHeadlinesUser;
import com.eltalio.huyu.rongIM.message.RoomPwdMsg;
import com.eltalio.huyu.rongIM.message.RoomSelfOperationMessage;
import com.eltalio.huyu.rongIM.message.RoomShenHaoUser;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.RoomUserIntimacyMessage;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.message.RoomWelcomeSvga;
import com.eltalio.huyu.rongIM.message.SendBannerStarShineMsg;
import com.eltalio.huyu.rongIM.message.SendBroadcastGiftMessage;
import com.eltalio.huyu.rongIM.message.SendErrorMsg;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.rongIM.message.SendGiftListMessage;
import com.eltalio.huyu.rongIM.message.SendGiftMessage;
import com.eltalio.huyu.rongIM.message.SendPackGiftNumMsg;
import com.eltalio.huyu.rongIM.message.SendStarShineMsg;
import com.eltalio.huyu.rongIM.message.SetManagerMessage;
import com.eltalio.huyu.rongIM.message.SetPkVoiceMsg;
import com.eltalio.huyu.rongIM.message.UpdateRoomMessage;
import com.eltalio.huyu.rongIM.message.UserBlockMsg;
import com.eltalio.huyu.rongIM.message.UserDiamondMsg;
import com.eltalio.huyu.rongIM.message.UserLevelUpMsg;
import com.eltalio.huyu.rongIM.message.WheatDownTimeMessage;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.provider.ApplyIntimacyMessageProvider;
import com.eltalio.huyu.rongIM.provider.ApplyIntimacyStatusMessageProvider;
import com.eltalio.huyu.rongIM.provider.ApplyIntimacyUnboundMessageProvider;
import com.eltalio.huyu.rongIM.provider.CustomConversationProvider;
import com.eltalio.huyu.rongIM.provider.OrderMessageProvider;
import com.eltalio.huyu.rongIM.provider.OrderStartMessageProvider;
import com.eltalio.huyu.rongIM.provider.PlaceOrderMessageProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

/**
 * Extends BaseApplication, whose onCreate runs first through the super call.
 */
public class MyApplication extends BaseApplication {

    /** Key of the app on the IM service. */
    private static final String IM_APP_KEY = "huyu";

    /**
     * Stays null until onCreate runs, so getInstance returns null before then.
     */
    private static MyApplication instance;
    /** Activities between onStart and onStop. */
    private static int startedActivities;

    /**
     * Lets code without a Context reach the application, but only after onCreate.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Above zero means at least one activity is between onStart and onStop. When one activity
     * opens another, the new one's onStart comes before the old one's onStop, so the count does
     * not pass through zero. A configuration change can still drop it to zero for a moment.
     */
    public static boolean isAppInForeground() {
        return startedActivities > 0;
    }

    /**
     * Returns the runtime class's simple name, "MyApplication" for this class, so subclasses get
     * their own tag.
     */
    public String getTAG() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate() {
        // The base class's setup runs before the instance is published and IM is configured.
        super.onCreate();
        // Set before IM setup, so anything called during initIM can already use getInstance.
        instance = this;
        // Registered before any activity starts, so every start and stop is counted and the count
        // stays balanced.
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
        initIM();
    }

    private void initIM() {
        // The client must be initialised with the key before any message type, provider or
        // listener below is registered.
        RongIM.init(this, IM_APP_KEY, false);
        // Every custom message class goes into one list, and the client learns them all in one
        // call; an incoming message whose type is missing here is not turned into its class.
        List<Class<? extends MessageContent>> types = new ArrayList<>();
        // The 87 entries are sorted by name, which makes a missing or repeated class easy to spot
        // when adding one.
        types.add(AllMikeStarUser.class);
        types.add(ApplyIntimacyMessage.class);
        types.add(ApplyIntimacyStatusMessage.class);
        types.add(ApplyIntimacyUnboundMessage.class);
        types.add(BanWheatMessage.class);
        types.add(BannerClimbingMessage.class);
        types.add(BannerGiftMsg.class);
        types.add(BannerIntimacySuccessMessage.class);
        types.add(BannerLuckDrawMsg.class);
        types.add(BannerLuckyBagMsg.class);
        types.add(BannerMemberUpMessage.class);
        types.add(BannerRankUpMsg.class);
        types.add(BannerStarShineMsg.class);
        types.add(BubbleMessage.class);
        types.add(CharmValueChangeMessage.class);
        types.add(CharmValueMessage.class);
        types.add(CharmValueStateMessage.class);
        types.add(ChatRoomGameSeeMessage.class);
        types.add(ChatRoomGameStatusMessage.class);
        types.add(ChatRoomOperationMsg.class);
        types.add(ChatRoomUpgradeHatMsg.class);
        types.add(ClearChatMessage.class);
        types.add(CollectRoomMessage.class);
        types.add(DispatchDeliveryMessage.class);
        types.add(DispatchOrderMessage.class);
        types.add(ExpressionMessage.class);
        types.add(FullBroadCastMessage.class);
        types.add(GagMessage.class);
        types.add(GiftLuckMessage.class);
        types.add(GiftUnburdenMessage.class);
        types.add(GuardLevelIm.class);
        types.add(HeatValueMsg.class);
        types.add(HuYuBannerRoomGiftMsg.class);
        types.add(KickMemberMessage.class);
        types.add(LuckDrawScreenMessage.class);
        types.add(LuckMsg.class);
        types.add(LuckScreenMessage.class);
        types.add(MakeFriendRoomCombatValue.class);
        types.add(MakeFriendRoomDataInfo.class);
        types.add(MakeFriendRoomLoveStatus.class);
        types.add(MakeFriendRoomResult.class);
        types.add(MakeFriendRoomStatus.class);
        types.add(MakeLoveChoose.class);
        types.add(MicApplyClearMsg.class);
        types.add(MicApplySortMsg.class);
        types.add(MicApplyTotalMsg.class);
        types.add(MikeStarMsg.class);
        types.add(MvpDTO.class);
        types.add(OrderMessage.class);
        types.add(OrderStartMessage.class);
        types.add(PkApplyMsg.class);
        types.add(PkChooseMsg.class);
        types.add(PkEndApply.class);
        types.add(PkValueMsg.class);
        types.add(PlaceOrderMessage.class);
        types.add(PlatformFriendMvpUser.class);
        types.add(PlayCardMessage.class);
        types.add(PositionsTimeDownMsg.class);
        types.add(RechargeMsg.class);
        types.add(RoomBannerDownTimeMessage.class);
        types.add(RoomClose.class);
        types.add(RoomDefaultChangeModelInfo.class);
        types.add(RoomFriendMiaiLovePublic.class);
        types.add(RoomGuardGameMessage.class);
        types.add(RoomHeadlinesUser.class);
        types.add(RoomPwdMsg.class);
        types.add(RoomSelfOperationMessage.class);
        types.add(RoomShenHaoUser.class);
        types.add(RoomTotalPeopleNum.class);
        types.add(RoomUserIntimacyMessage.class);
        types.add(RoomWelcome.class);
        types.add(RoomWelcomeSvga.class);
        types.add(SendBannerStarShineMsg.class);
        types.add(SendBroadcastGiftMessage.class);
        types.add(SendErrorMsg.class);
        types.add(SendFullBroadcastMsg.class);
        types.add(SendGiftListMessage.class);
        types.add(SendGiftMessage.class);
        types.add(SendPackGiftNumMsg.class);
        types.add(SendStarShineMsg.class);
        types.add(SetManagerMessage.class);
        types.add(SetPkVoiceMsg.class);
        types.add(UpdateRoomMessage.class);
        types.add(UserBlockMsg.class);
        types.add(UserDiamondMsg.class);
        types.add(UserLevelUpMsg.class);
        types.add(WheatDownTimeMessage.class);
        // Registration happens after init and before any connection code elsewhere can deliver
        // messages.
        RongIMClient.registerMessageType(types);
        // A provider tells the conversation screen how to show one message type. Six of the
        // registered types get one here; the others are registered for decoding only.
        RongConfigCenter.conversationConfig().addMessageProvider(new ApplyIntimacyMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ApplyIntimacyStatusMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ApplyIntimacyUnboundMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new OrderMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new OrderStartMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new PlaceOrderMessageProvider());
        // Swaps the SDK's own private-chat item in the conversation list for the app's
        // CustomConversationProvider; other conversation types keep their SDK providers.
        RongConfigCenter.conversationListConfig().getProviderManager()
                .replaceProvider(PrivateConversationProvider.class, new CustomConversationProvider());
        // Any conversation the SDK opens is then shown in the app's ConversationActivity instead
        // of the SDK's default screen.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
        // Hands the SDK the module it consults when building the extension area of a
        // conversation's input bar.
        RongExtensionManager.getInstance().setExtensionConfig(new SealExtensionModule());
        // The account's IM connected on another phone: MainActivity shows the offline dialog.
        RongIMClient.setConnectionStatusListener(status -> {
            // Only this one status posts an event; connecting, connected and every other status
            // change are ignored here.
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                // Posts the exit event to the default EventBus; if nothing is subscribed at that
                // moment, the event has no effect.
                EventBus.getDefault().post(new Event.EventExitApp(1));
            }
        });
        // A user IM does not know yet is fetched by MainActivity, which refreshes the IM user cache.
        RongUserInfoManager.getInstance().setUserInfoProvider(userId -> {
            // The lookup is turned into an event rather than answered here, so whoever subscribes
            // can fetch the user from the server in the background.
            EventBus.getDefault().post(new Event.EventUpdateUserInfoMessage(userId));
            // Returning null gives the SDK no info for this user yet, so it waits for the cache
            // refresh that follows the event.
            return null;
        }, true);
    }

    /**
     * Only start and stop change the count; the other callbacks are empty because the interface
     * requires them.
     */
    private static class ForegroundCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            // Lifecycle callbacks run on the main thread, so this plain static counter is only
            // ever changed from that one thread.
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Each stop follows a start of the same activity, so the count returns to zero once
            // every activity is stopped.
            startedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
