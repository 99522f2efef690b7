package com.eltalio.huyu.rongIM;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.rongIM.activity.ConversationActivity;
import com.eltalio.huyu.rongIM.callback.SealMicResultCallback;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.manager.ThreadManager;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

/**
 * Private chat and the IM-side user cache: opens conversations, keeps the names and pictures the
 * conversation screens show, recalls messages and turns room KV entries into mic beans.
 */
public class IMManager {
    private static final IMManager INSTANCE = new IMManager();
    private final Gson gson = new Gson();

    private IMManager() {
    }

    public static IMManager getInstance() {
        return INSTANCE;
    }

    /** Opens the private chat with targetId; title is the name shown on top. */
    public void jumpToConversation(Context context, String title, String targetId) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Customer service is a private chat with the service account. */
    public void jumpToCustomerServiceConversation(Context context, String title, String serviceId) {
        jumpToConversation(context, title, serviceId);
    }

    /** Caches the logged-in user: id, phone and password flags (account screens), nickname, level, gender and the public hall (hall screens), the privacy switches (隐私设置), nickname and picture (IM screens). */
    public void setUserCache(UserInfo user) {
        if (user == null || user.getUserId() == 0) {
            return;
        }
        CacheManager.getInstance().cacheUserId(String.valueOf(user.getUserId()));
        if (user.getMobile() != null) {
            CacheManager.getInstance().cacheMobileNum(user.getMobile());
            CacheManager.getInstance().cacheUndefinedPwd(user.getUndefinedPwd());
            CacheManager.getInstance().cacheUndefinedExchangePwd(user.getUndefinedExchangePwd());
        }
        CacheManager.getInstance().setCreateRoomPermission(user.getCreateRoomPermission());
        CacheManager.getInstance().setIsAdmin(user.getIsAdmin());
        CacheManager.getInstance().setIsNewUser(user.getIsNewUser());
        CacheManager.getInstance().cacheUserName(user.getAvatar());
        if (user.getVipLevelEncryption() != null) {
            CacheManager.getInstance().cacheLevel(user.getVipLevelEncryption());
        }
        CacheManager.getInstance().setUSER_GANDER(user.getGender());
        if (user.getPublicChatRoomId() != null) {
            CacheManager.getInstance().setPublicChatRoomId(user.getPublicChatRoomId());
            CacheManager.getInstance().setIsPublicChatAdmin(user.getIsPublicChatAdmin());
        }
        CacheManager.getInstance().setStealth(user.isStealth());
        CacheManager.getInstance().setRechargePublishHide(user.isRechargePublishHide());
        CacheManager.getInstance().setHideLocation(user.isHideLocation());
        CacheManager.getInstance().setMembershipOnlineStatus(user.isMembershipOnlineStatus());
        String picture = user.getProfilePictureKey();
        updateUserInfoCache(String.valueOf(user.getUserId()), user.getAvatar(),
                TextUtils.isEmpty(picture) ? null : Uri.parse(picture));
    }

    public void updateUserInfoCache(String userId, String name, Uri portrait) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(userId, name, portrait));
    }

    /** Removes the app's shown message notifications. */
    public void cancelLineNumber() {
        NotificationManager manager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /** Recalls a sent message; pushContent is the text a push of the recall shows. */
    public void recallMessage(Message message, String pushContent, RongIMClient.ResultCallback<RecallNotificationMessage> callback) {
        RongIMClient.getInstance().recallMessage(message, pushContent, callback);
    }

    /**
     * Parses each KV value (a mic position as JSON) and hands the mic to the callback on the main
     * thread; a value that is not a mic reports onFail(-1).
     */
    public void transMicBean(Map<String, String> map, SealMicResultCallback<MicBean> callback) {
        for (String value : map.values()) {
            MicBean micBean;
            try {
                micBean = gson.fromJson(value, MicBean.class);
            } catch (JsonSyntaxException e) {
                micBean = null;
            }
            final MicBean result = micBean;
            ThreadManager.getInstance().runOnUIThread(() -> {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFail(-1);
                }
            });
        }
    }
}
