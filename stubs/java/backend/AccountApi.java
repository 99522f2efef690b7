// Stand-in for the app's backend server: accounts, login, profile, passwords, youth mode and account settings.
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;

/** Handlers of the account calls. */
final class AccountApi {
    private AccountApi() {
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A stored password accepts itself or its MD5 (the app sends some passwords hashed, some plain). */
    static boolean passwordMatches(String stored, String given) {
        return !stored.isEmpty() && (stored.equals(given) || md5(stored).equalsIgnoreCase(given)
                || stored.equalsIgnoreCase(md5(given)));
    }

    private static Map<String, Object> loggedIn(Store st, Store.User u) {
        if (u.password.equals("#cancelled")) throw fail("该账号已注销");
        if (u.sealed) throw fail("该账号已被封号");
        st.login(u);
        return st.userJson(u, u);
    }

    private static void checkCode(BackendServer.Req r, String phone, String code) {
        if (!r.st.takeCode(phone, code)) throw fail("验证码错误");
    }

    private static void setProfile(Store.User u, Map<String, String> p) {
        if (p.containsKey("avatar")) u.name = p.get("avatar").trim();
        if (p.containsKey("profilePictureKey")) u.picture = p.get("profilePictureKey");
        if (p.containsKey("gender")) u.gender = p.get("gender");
        if (p.containsKey("birthday")) u.birthday = p.get("birthday");
        if (p.containsKey("constellation")) u.constellation = p.get("constellation");
        if (p.containsKey("status")) u.signature = p.get("status");
        if (p.containsKey("bindingCode")) u.bindingCode = p.get("bindingCode");
        if (p.containsKey("labels")) {
            u.labels = new ArrayList<>();
            for (String l : p.get("labels").replaceAll("[\\[\\]\"]", "").split(",")) if (!l.trim().isEmpty()) u.labels.add(l.trim());
        }
    }

    static void register(BackendServer s) {
        s.on("getVerificationCode", r -> {
            String phone = r.s("phone").trim();
            if (!phone.matches("\\d{6,15}")) throw fail("请输入正确的手机号");
            r.st.issueCode(phone, r.i("type", 0));
            return null;
        });
        s.on("mobileVerificationCodeLogin", r -> {
            String phone = r.s("phone").trim();
            checkCode(r, phone, r.s("verificationCode").trim());
            return loggedIn(r.st, r.st.account(phone));
        });
        s.on("nameAndPasswordLogin", r -> {
            Store.User u = r.st.byPhone.get(r.s("account").trim());
            if (u == null || !passwordMatches(u.password, r.s("password"))) throw fail("账号或密码错误");
            return loggedIn(r.st, u);
        });
        s.on("thirdMobileLogin", r -> {
            throw fail("暂不支持第三方登录，请使用手机号登录");
        });
        s.on("loginToken", r -> {
            throw fail("一键登录暂不可用，请使用其他登录方式");
        });
        s.on("bindMobileLogin", r -> {
            String phone = r.s("phone").trim();
            checkCode(r, phone, r.s("authCode").trim());
            Store.User u = r.st.account(phone);
            // The bind screen sends the third-party openId as sign and its nickname (Base64) as password.
            if (!r.s("sign").isEmpty()) {
                u.thirdBindings.put(r.s("openFlag"), r.s("sign"));
                u.thirdNames.put(r.s("openFlag"), r.s("password"));
            }
            return loggedIn(r.st, u);
        });
        s.on("checkToken", r -> {
            r.me();
            return r.st.catStrings("privateChatOffModels");
        });
        s.on("getUserInfoMessage", r -> r.st.userJson(r.me(), r.me()));
        s.on("submitUserInfoMessage", r -> {
            Store.User u = r.me();
            String name = r.s("avatar").trim();
            if (name.isEmpty()) throw fail("请输入昵称");
            for (Store.User o : r.st.users.values())
                if (o != u && o.name.equals(name)) throw fail("用户昵称已存在，请重新修改！");
            String code = r.s("bindingCode").trim();
            if (!code.isEmpty() && !r.st.isUser(code)) throw fail("邀请码不存在");
            setProfile(u, r.p);
            u.completed = true;
            return r.st.userJson(u, u);
        });
        s.on("changeUserInfoMessage", r -> {
            Store.User u = r.me();
            setProfile(u, r.p);
            return null;
        });
        s.on("getDefaultName", r -> {
            List<String> names = r.st.catStrings("defaultNames");
            List<String> free = new ArrayList<>();
            for (String n : names) {
                boolean used = false;
                for (Store.User o : r.st.users.values()) used |= o.name.equals(n);
                if (!used) free.add(n);
            }
            if (free.isEmpty()) return names.get(new Random().nextInt(names.size())) + (r.st.users.size() + 1);
            return free.get(new Random().nextInt(free.size()));
        });
        s.on("getDefaultAvatar", r -> r.st.cat("defaultAvatars"));
        s.on("getDefaultTagList", r -> r.st.cat("interestTags"));
        s.on("checkName", r -> {
            Store.User me = r.meOrNull();
            String name = r.s("code").trim();
            boolean free = !name.isEmpty();
            for (Store.User o : r.st.users.values()) if (o != me && o.name.equals(name)) free = false;
            return obj("status", free);
        });
        s.on("setUserPassword", r -> {
            Store.User u = r.me();
            if (r.s("password").length() < 6) throw fail("密码长度不能少于6位");
            u.password = r.s("password");
            return true;
        });
        s.on("changeUserPassword", r -> {
            Store.User u = r.me();
            if (!passwordMatches(u.password, r.s("oldPassword"))) throw fail("原密码错误");
            u.password = r.s("newPassword");
            return null;
        });
        s.on("setUserExchangePassword", r -> {
            Store.User u = r.me();
            if (r.s("password").isEmpty()) throw fail("请输入兑换密码");
            u.exchangePassword = r.s("password");
            return true;
        });
        s.on("changeUserExchangePassword", r -> {
            Store.User u = r.me();
            if (!passwordMatches(u.exchangePassword, r.s("oldPassword"))) throw fail("原兑换密码错误");
            u.exchangePassword = r.s("newPassword");
            return null;
        });
        s.on("forgetPassword", r -> {
            Store.User u = r.st.byPhone.get(r.s("phoneNumber").trim());
            if (u == null) throw fail("该手机号未注册");
            checkCode(r, u.phone, r.s("validCode").trim());
            u.password = r.s("password");
            return null;
        });
        s.on("forgetExchangePassword", r -> {
            Store.User u = r.me();
            if (!u.phone.equals(r.s("phoneNumber").trim())) throw fail("手机号与账号不符");
            checkCode(r, u.phone, r.s("validCode").trim());
            u.exchangePassword = r.s("password");
            return null;
        });
        s.on("verifyMobileNumber", r -> {
            Store.User u = r.me();
            String mobile = r.s("mobile").trim();
            if (!u.phone.equals(mobile)) throw fail("原手机号不正确");
            if (!r.s("code").trim().equals(r.st.codes.get(mobile + "#" + 3))
                    && !r.s("code").trim().equals(r.st.lastCode.get(mobile))) throw fail("验证码错误");
            return "验证成功";
        });
        s.on("verifyChangeMobileNumber", r -> {
            Store.User u = r.me();
            String mobile = r.s("mobile").trim();
            if (!u.phone.equals(r.s("oldMobile").trim())) throw fail("原手机号不正确");
            checkCode(r, u.phone, r.s("oldCode").trim());
            if (!mobile.matches("\\d{6,15}")) throw fail("请输入正确的新手机号");
            if (r.st.byPhone.containsKey(mobile)) throw fail("该手机号已被绑定");
            r.st.byPhone.remove(u.phone);
            u.phone = mobile;
            r.st.byPhone.put(mobile, u);
            return null;
        });
        s.on("openOrCloseYouthMode", r -> {
            Store.User u = r.me();
            String psd = r.s("psd");
            if (r.s("router").endsWith("open")) {
                if (psd.length() != 4) throw fail("青少年模式密码4位");
                u.youthPassword = psd;
            } else {
                if (u.youthPassword.isEmpty()) throw fail("青少年模式未开启");
                if (!u.youthPassword.equals(psd)) throw fail("密码错误");
                u.youthPassword = "";
            }
            return null;
        });
        s.on("checkYouthMode", r -> !r.me().youthPassword.isEmpty());
        s.on("findYouthModePassword", r -> {
            Store.User u = r.me();
            checkCode(r, u.phone, r.s("code").trim());
            u.youthPassword = "";
            return null;
        });
        s.on("getChatOff", r -> obj("status", r.me().password.equals("#cancelled") ? 1 : 0));
        s.on("longTimeOutLogin", r -> {
            Store.User u = r.me();
            if (!u.phone.equals(r.s("mobile").trim())) throw fail("手机号与账号不符");
            checkCode(r, u.phone, r.s("code").trim());
            u.password = "#cancelled";
            r.st.byPhone.remove(u.phone);
            r.st.logout(u);
            BackendServer.log("account " + u.id + " cancelled");
            return null;
        });
        s.on("thirdMobileBinding", r -> {
            Store.User u = r.me();
            if (r.s("openId").isEmpty()) throw fail("授权失败");
            u.thirdBindings.put(r.s("platform"), r.s("openId"));
            u.thirdNames.put(r.s("platform"), r.s("password"));
            return null;
        });
        s.on("relieveMobile", r -> {
            Store.User u = r.me();
            if (u.thirdBindings.remove(r.s("type")) == null) throw fail("未绑定该账号");
            u.thirdNames.remove(r.s("type"));
            return null;
        });
        s.on("getVerifiedStatus", r -> obj("status", r.me().verified));
        s.on("getVerifiedPeople", r -> {
            // which ways of verifying are offered: none once verified or under review
            boolean done = r.me().verified == 1 || r.me().verified == 0;
            return obj("isHide", done, "isHideAuto", done);
        });
        s.on("submitUserVerified", r -> {
            r.me().verified = 0; // waits for the operator's review
            return null;
        });
        s.on("submitUserVerifiedInfo", r -> {
            r.me().verified = 0; // manual verification waits for review too
            return null;
        });
        // The operator's review (back office, not the app): pass=1 approves a waiting verification, otherwise refuses it.
        s.on("operatorReviewVerified", r -> {
            Store.User u = r.st.user(r.s("userId"));
            if (u.verified != 0) throw fail("该用户没有待审核的实名认证");
            u.verified = r.b("pass") ? 1 : 3;
            r.st.systemMessage(u, u.verified == 1 ? "您的实名认证已通过审核" : "您的实名认证未通过审核，请重新认证");
            return null;
        });
        s.on("getQiNiuYunBean", r -> {
            r.me();
            return obj("token", "upload:" + r.token, "address", r.st.base + "/img/", "uploadUrl", r.st.base + "/img/");
        });
        s.on("putLocation", r -> {
            Store.User u = r.me();
            u.longitude = r.d("longitude", 0);
            u.latitude = r.d("latitude", 0);
            return null;
        });
        s.on("getIsHideLocation", r -> {
            Store.User u = r.me();
            u.hideLocation = r.b("isHideLocation");
            return u.hideLocation ? 1 : 0;
        });
        s.on("getUserInfoStealth", r -> {
            Store.User u = r.me();
            u.hideUser = r.b("isHideUser");
            return u.hideUser ? 1 : 0;
        });
        s.on("getUserInfoRecharge", r -> {
            Store.User u = r.me();
            u.hideRecharge = r.b("isRecharge");
            return u.hideRecharge ? 1 : 0;
        });
        s.on("memberOnlineSwitch", r -> {
            Store.User u = r.me();
            u.onlineSwitch = r.b("open");
            return u.onlineSwitch ? 1 : 0;
        });
        s.on("submitRegisterId", r -> {
            r.me();
            return null;
        });
        s.on("getPhoneManu", r -> r.st.catStrings("privateChatOffModels"));
        s.on("getAdminPer", r -> {
            r.me();
            return new ArrayList<String>();
        });
        s.on("inspectVersion", r -> r.st.catObj("version"));
        s.on("getContact", r -> r.st.catObj("contact"));
        s.on("authorPay", r -> {
            Store.User u = r.me();
            if (!String.valueOf(u.id).equals(r.s("userId"))) throw fail("授权账号不一致");
            if (r.s("encrypt").isEmpty()) throw fail("授权信息无效");
            return null;
        });
    }
}
