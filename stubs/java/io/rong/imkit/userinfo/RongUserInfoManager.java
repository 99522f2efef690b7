// Stand-in for RongCloud IMKit: the user-info cache (filled by the app and by the user info messages carry).
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** The cached info, or null when the user is not known yet. */
    public UserInfo getUserInfo(String userId) {
        synchronized (cache) {
            return userId == null ? null : cache.get(userId);
        }
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (cache) {
            cache.put(info.getUserId(), info);
        }
    }
}
