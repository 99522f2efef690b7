// Stand-in for RongCloud IMKit: the providers an app gives the kit for the users it does not know.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        /** The user's info, or null when the app fetches it and refreshes the cache itself. */
        UserInfo getUserInfo(String userId);
    }
}
