// Stand-in for RongCloud IMKit: the user-info cache (filled by the app, by the user info messages carry and by the app's provider), telling its observers of each change.
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new HashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();
    private UserDataProvider.UserInfoProvider provider;
    private boolean cacheProvided;

    /** Told when a user's info is refreshed. */
    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** The provider is asked for a user the cache does not hold; it answers now, or null and refreshes the cache later. */
    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    /** The cached info, else the provider's answer; null when the user is not known yet. */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info;
        synchronized (cache) {
            info = cache.get(userId);
        }
        if (info != null || provider == null) return info;
        info = provider.getUserInfo(userId);
        if (info != null && cacheProvided) refreshUserInfoCache(info);
        return info;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (cache) {
            cache.put(info.getUserId(), info);
        }
        for (UserDataObserver observer : observers) observer.onUserUpdate(info);
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }
}
