package com.eltalio.huyu.login;

import static com.eltalio.huyu.AppTestSupport.toast;
import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.call;
import static com.eltalio.huyu.AppTestSupport.follow;
import static com.eltalio.huyu.AppTestSupport.nextStarted;
import static com.eltalio.huyu.AppTestSupport.screen;
import static com.eltalio.huyu.AppTestSupport.signIn;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.MD5Utils;
import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibActivity;
import com.eltalio.huyu.login.activity.HuYuBindPhoneActivity;
import com.eltalio.huyu.login.activity.HuYuEditNickNameActivity;
import com.eltalio.huyu.login.activity.HuYuForgetPasswordActivity;
import com.eltalio.huyu.login.activity.HuYuLoginActivity;
import com.eltalio.huyu.login.activity.HuYuVerificationCodeLoginActivity;
import com.eltalio.huyu.main.activity.HuYuSplashActivity;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.main.activity.WebPayCheckActivity;
import com.eltalio.huyu.mine.activity.HuYuMyDiamondActivity;
import com.eltalio.huyu.mine.activity.HuYuPermanentLogoutActivity;
import com.eltalio.huyu.mine.activity.HuYuSetPasswordActivity;
import com.eltalio.huyu.mine.activity.HuYuSettingActivity;
import com.eltalio.huyu.mine.activity.HuYuThirdLoginActivity;
import com.eltalio.huyu.mine.activity.HyAccountSecurityActivity;
import com.eltalio.huyu.mine.activity.HyChangeMobilePhoneActivity;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.UserBlockMsg;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import io.rong.imkit.RongIM;
import io.rong.imlib.IMHub;
import io.rong.imlib.model.Conversation;

/** Part A of the jobs: logging in other ways, passwords, updates, web-pay consent, logging out, account settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** The test's windows go with it: a code's countdown or a late answer would lay out a screen left open before the next test has its application. */
    @After
    public void closeScreens() {
        com.eltalio.huyu.AppTestSupport.closeWindows();
    }

    /** A4: SMS-login ▸ password login; a wrong password is refused, the right one opens Main, and so does its SMS sub-mode's code. */
    @Test
    public void passwordLoginOpensMain() {
        loggedOut("13910000004", "密码登录者", "secret44");
        HuYuVerificationCodeLoginActivity sms = Robolectric.buildActivity(HuYuVerificationCodeLoginActivity.class).setup().get();
        tap(sms.findViewById(R.id.ivLogin));
        HuYuLoginActivity login = follow(HuYuLoginActivity.class);

        type(login, R.id.editPhoneNumber, "13910000004");
        type(login, R.id.editPassword, "wrong99");
        tap(login.findViewById(R.id.tvLogin));
        waitUntil("refusal", () -> "账号或密码错误".equals(toast()));
        assertEquals("", UserInfo.getUserToken());

        type(login, R.id.editPassword, "secret44");
        tap(login.findViewById(R.id.tvLogin));
        follow(MainActivity.class);
        assertFalse(UserInfo.getUserToken().isEmpty());
        assertEquals("密码登录者", UserInfo.getUserInfo().getAvatar());

        HuYuLoginActivity again = Robolectric.buildActivity(HuYuLoginActivity.class).setup().get(); // its SMS sub-mode logs in with a code
        tap(again.findViewById(R.id.rlSMSLoginLayout));
        type(again, R.id.editMobileNumber, "13910000004");
        type(again, R.id.editVerificationCode, newCode("13910000004", () -> tap(again.findViewById(R.id.tvGetVerificationCode))));
        tap(again.findViewById(R.id.tvLogin));
        follow(MainActivity.class);
    }

    /** A5: one-click login asks for the phone permission; the carrier gateway is out of reach, so the app says to log in otherwise. */
    @Test
    public void oneClickLoginFallsBack() {
        accepted();
        HuYuVerificationCodeLoginActivity sms = Robolectric.buildActivity(HuYuVerificationCodeLoginActivity.class).setup().get();
        tap(sms.findViewById(R.id.tvOneClickLogin));
        String[] asked = shadowOf(sms).getLastRequestedPermission().requestedPermissions;
        assertEquals(android.Manifest.permission.READ_PHONE_STATE, asked[0]);
        sms.onRequestPermissionsResult(100010, asked, new int[asked.length]);
        waitUntil("fallback toast", () -> "一键登录失败切换到其他登录方式".equals(toast()));
        assertNoScreenOpened();
    }

    /**
     * A6: WeChat sign-in cannot complete here (nothing opens); when the server asks for a phone, the bind screen
     * logs in with an SMS code (a new account goes on to complete its profile) and the account carries the binding.
     */
    @Test
    public void thirdPartyLoginBindsPhone() {
        accepted();
        HuYuVerificationCodeLoginActivity sms = Robolectric.buildActivity(HuYuVerificationCodeLoginActivity.class).setup().get();
        tap(sms.findViewById(R.id.ivWeChatLogin));
        shadowOf(Looper.getMainLooper()).idle();
        assertNoScreenOpened();

        Intent bind = new Intent().putExtra("openId", "wx-open-6").putExtra("nickname", "微信用户").putExtra("type", 1)
                .putExtra("binding", 0);
        HuYuBindPhoneActivity screen = Robolectric.buildActivity(HuYuBindPhoneActivity.class, bind).setup().get();
        type(screen, R.id.bindPhoneMobile, "13910000006");
        String code = newCode("13910000006", () -> tap(screen.findViewById(R.id.bind_phone_get_verification)));
        type(screen, R.id.bindPhoneVerification, code);
        tap(screen.findViewById(R.id.tvDetermine));
        follow(HuYuEditNickNameActivity.class);
        JsonObject me = call("getUserInfoMessage", UserInfo.getUserToken(), "").getAsJsonObject("data");
        assertEquals("13910000006", me.get("mobile").getAsString());
        assertEquals("wx-open-6", me.getAsJsonArray("userProviders").get(0).getAsJsonObject().get("openId").getAsString());
    }

    /** A8: password screen ▸ 忘记密码: an SMS code resets the password, and the new one logs in. */
    @Test
    public void forgottenPasswordIsReset() {
        loggedOut("13910000008", "健忘者", "oldpass8");
        HuYuLoginActivity login = Robolectric.buildActivity(HuYuLoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tvForgetPassword));
        HuYuForgetPasswordActivity forget = follow(HuYuForgetPasswordActivity.class);
        assertTrue(screen(forget).contains("忘记登录密码"));

        type(forget, R.id.editMobileNumber, "13910000008");
        String code = newCode("13910000008", () -> tap(forget.findViewById(R.id.tvGetVerificationCode)));
        type(forget, R.id.editVerificationCode, code);
        type(forget, R.id.editPassword, "newpass8");
        tap(forget.findViewById(R.id.tvDetermine));
        follow(HuYuLoginActivity.class);
        call("nameAndPasswordLogin", null, "account=13910000008&password=" + MD5Utils.getMD5Str("newpass8"));
    }

    /** A9: 设置 ▸ 检查版本 with no newer version on the server: "已是最新版本". */
    @Test
    public void manualVersionCheckSaysLatest() {
        login("13910000009", "版本检查者");
        HuYuSettingActivity settings = Robolectric.buildActivity(HuYuSettingActivity.class).setup().get();
        assertTrue(screen(settings).contains("检查版本"));
        tap(settings.findViewById(R.id.clCheckVersion));
        waitUntil("version answer", () -> "已是最新版本".equals(toast()));
    }

    /** A10: a browser link carrying check and userId opens the consent screen; authorising it goes on to Main. */
    @Test
    public void webPaymentIsAuthorised() {
        UserInfo me = login("13910000010", "网页支付者");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("huyu://pay?check=order-10&userId=" + me.getUserId()));
        Robolectric.buildActivity(HuYuSplashActivity.class, link).setup();
        WebPayCheckActivity check = follow(WebPayCheckActivity.class);
        assertTrue(screen(check).contains("确认授权"));
        tap(check.findViewById(R.id.web_pay_check_confirm));
        waitUntil("authorisation", () -> "授权成功!".equals(toast()));
        follow(MainActivity.class);
    }

    /** A11: 设置 ▸ 退出登录: 取消 closes the question; 确定 clears the login and the SMS-login screen opens. */
    @Test
    public void logoutReturnsToSmsLogin() {
        login("13910000011", "退出者");
        HuYuSettingActivity settings = Robolectric.buildActivity(HuYuSettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.tvOutLogin));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(screen(settings).contains("确定要退出吗?"));
        clickText(ask, "取消");
        assertFalse(ask.isShowing());
        assertFalse(screen(settings).contains("确定要退出吗?"));
        tap(settings.findViewById(R.id.tvOutLogin));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(screen(settings).contains("确定要退出吗?"));
        clickText(confirm, "确定");
        follow(HuYuVerificationCodeLoginActivity.class);
        assertEquals("", UserInfo.getUserToken());
    }

    /** A12: an IM block notice for this user, or the account signing in on a second phone, shows the offline dialog; confirming clears the login. */
    @Test
    public void blockedUserIsSentToLogin() {
        for (boolean blocked : new boolean[]{true, false}) {
            UserInfo me = login("13910000012", "被封者");
            RongIM.connect(me.getRongToken(), 0, null);
            waitUntil("IM connected", () -> IMHub.connectedUserIds().contains(String.valueOf(me.getUserId())));
            ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = shown.get();
            if (blocked) IMHub.send("1", Conversation.ConversationType.PRIVATE, String.valueOf(me.getUserId()),
                    new UserBlockMsg(("{\"userId\":\"" + me.getUserId() + "\"}").getBytes(StandardCharsets.UTF_8)));
            else { // the second phone signs in with a code and its IM connects, as that phone's own process would
                String code = newCode("13910000012", () -> call("getVerificationCode", null, "type=0&phone=13910000012"));
                JsonObject other = call("mobileVerificationCodeLogin", null, "phone=13910000012&verificationCode=" + code).getAsJsonObject("data");
                IMHub.connect(new IMHub.Client(IMHub.userIdOfToken(other.get("rongToken").getAsString())));
            }
            waitUntil("offline dialog", () -> screen(main).contains("您的账号已下线，请重新登录"));
            clickText(ShadowDialog.getLatestDialog(), "确定");
            follow(HuYuVerificationCodeLoginActivity.class);
            assertEquals("", UserInfo.getUserToken());
            shown.pause().stop().destroy();
        }
    }

    /** A13: 账号与安全 ▸ 更换手机号: a code to the old number moves the account to the new one. */
    @Test
    public void phoneNumberIsChanged() {
        String token = login("13910000013", "换号者").getToken();
        HyAccountSecurityActivity security = Robolectric.buildActivity(HyAccountSecurityActivity.class).setup().get();
        tap(security.findViewById(R.id.clChangePhoneNumber));
        HyChangeMobilePhoneActivity change = follow(HyChangeMobilePhoneActivity.class);

        String code = newCode("13910000013", () -> tap(change.findViewById(R.id.tvGetOldCode)));
        type(change, R.id.editOldCode, code);
        type(change, R.id.editNewMobile, "13910000113");
        tap(change.findViewById(R.id.tvChangeMobile));
        waitUntil("change", () -> "手机号更换成功".equals(toast()));
        assertEquals("13910000113", call("getUserInfoMessage", token, "").getAsJsonObject("data").get("mobile").getAsString());
    }

    /** A14: 密码管理 sets the login password; changing it then needs the old one. 交易密码管理 sets the exchange password. */
    @Test
    public void passwordsAreSetAndChanged() {
        String token = login("13910000014", "设密者").getToken();
        HyAccountSecurityActivity security = Robolectric.buildActivity(HyAccountSecurityActivity.class).setup().get();
        tap(security.findViewById(R.id.clPasswordManagement));
        HuYuSetPasswordActivity set = follow(HuYuSetPasswordActivity.class);
        assertTrue(screen(set).contains("设置登录密码"));
        type(set, R.id.editNewPassword, "first14");
        type(set, R.id.editConfirmPassword, "first14");
        tap(set.findViewById(R.id.tvDetermine));
        waitUntil("set", () -> "密码设置成功".equals(toast()));
        assertEquals(0, call("getUserInfoMessage", token, "").getAsJsonObject("data").get("undefinedPwd").getAsInt());

        tap(security.findViewById(R.id.clPasswordManagement));
        HuYuSetPasswordActivity change = follow(HuYuSetPasswordActivity.class);
        assertTrue(screen(change).contains("修改登录密码"));
        type(change, R.id.editOldPassword, "guess14");
        type(change, R.id.editNewPassword, "second14");
        type(change, R.id.editConfirmPassword, "second14");
        tap(change.findViewById(R.id.tvDetermine));
        waitUntil("refusal", () -> "原密码错误".equals(toast()));

        tap(security.findViewById(R.id.clPasswordExchangeManagement));
        HuYuSetPasswordActivity exchange = follow(HuYuSetPasswordActivity.class);
        assertTrue(screen(exchange).contains("设置兑换密码"));
        type(exchange, R.id.editNewPassword, "140014");
        type(exchange, R.id.editConfirmPassword, "140014");
        tap(exchange.findViewById(R.id.tvDetermine));
        waitUntil("exchange set", () -> "密码设置成功".equals(toast()));
        assertEquals(0, call("getUserInfoMessage", token, "").getAsJsonObject("data").get("undefinedExchangePwd").getAsInt());
    }

    /** A15: 兑换 ▸ 忘记兑换密码: an SMS code sets a new exchange password. */
    @Test
    public void exchangePasswordIsReset() {
        String token = login("13910000015", "兑换者").getToken();
        HuYuMyDiamondActivity diamonds = Robolectric.buildActivity(HuYuMyDiamondActivity.class).setup().get();
        tap(diamonds.findViewById(R.id.tvForgetExchange));
        HuYuForgetPasswordActivity forget = follow(HuYuForgetPasswordActivity.class);
        assertTrue(screen(forget).contains("忘记兑换密码"));

        type(forget, R.id.editMobileNumber, "13910000015");
        String code = newCode("13910000015", () -> tap(forget.findViewById(R.id.tvGetVerificationCode)));
        type(forget, R.id.editVerificationCode, code);
        type(forget, R.id.editPassword, "150015");
        tap(forget.findViewById(R.id.tvDetermine));
        waitUntil("reset", () -> "设置兑换密码成功".equals(toast()));
        call("changeUserExchangePassword", token, "oldPassword=" + MD5Utils.getMD5Str("150015") + "&newPassword=x");
    }

    /** A16: 第三方登录 shows the bound WeChat nickname; unbinding clears it; binding QQ cannot complete here. */
    @Test
    public void thirdPartyBindingIsShownAndRemoved() {
        String token = login("13910000016", "绑定者").getToken();
        call("thirdMobileBinding", token, "openId=wx-16&platform=1&password=" + URLEncoder.encode(
                android.util.Base64.encodeToString("微信昵称".getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP), StandardCharsets.UTF_8));
        HyAccountSecurityActivity security = Robolectric.buildActivity(HyAccountSecurityActivity.class).setup().get();
        tap(security.findViewById(R.id.account_security_third_login));
        HuYuThirdLoginActivity third = follow(HuYuThirdLoginActivity.class);
        waitUntil("bound row", () -> screen(third).contains("微信昵称"));
        assertEquals("解绑", text(third, R.id.thirdLoginWechatStatus));

        tap(third.findViewById(R.id.third_login_qq_layout));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未绑定", text(third, R.id.thirdLoginQqStatus));

        tap(third.findViewById(R.id.third_login_wechat_layout));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        waitUntil("unbound", () -> "未绑定".equals(text(third, R.id.thirdLoginWechatStatus)));
        assertEquals(0, call("getUserInfoMessage", token, "").getAsJsonObject("data").getAsJsonArray("userProviders").size());
    }

    /** A17: 账号注销: a wrong SMS code is refused; with the code sent the account is cancelled, its login ends and the SMS-login screen opens. */
    @Test
    public void accountIsCancelled() {
        String token = login("13910000017", "注销者").getToken();
        HyAccountSecurityActivity security = Robolectric.buildActivity(HyAccountSecurityActivity.class).setup().get();
        tap(security.findViewById(R.id.clAccountLogout));
        HuYuPermanentLogoutActivity cancel = follow(HuYuPermanentLogoutActivity.class);
        waitUntil("allowed", () -> cancel.findViewById(R.id.tvLogout).isEnabled());

        String code = newCode("13910000017", () -> tap(cancel.findViewById(R.id.tvGetLogoutCode)));
        type(cancel, R.id.editLogoutCode, "0000");
        tap(cancel.findViewById(R.id.tvLogout));
        waitUntil("refusal", () -> "验证码错误".equals(toast()));
        assertFalse(cancel.isFinishing());
        call("getUserInfoMessage", token, "");
        type(cancel, R.id.editLogoutCode, code);
        tap(cancel.findViewById(R.id.tvLogout));
        follow(HuYuVerificationCodeLoginActivity.class);
        assertEquals("", UserInfo.getUserToken());
        try {
            call("getUserInfoMessage", token, "");
            fail("the cancelled account's token still works");
        } catch (AssertionError expected) {
            assertTrue(expected.getMessage().contains("401"));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A user who has accepted the privacy policy and ticked the agreement on an earlier start. */
    private static void accepted() {
        UserInfo.setUserInfo(new UserInfo());
        SPUtils.set("privacyPolicy", true);
        CacheManager.getInstance().setLoginAgreement(true);
    }

    /** Logged in as the login screens leave it: the saved login plus the user cache. */
    private static UserInfo login(String phone, String nickname) {
        accepted();
        UserInfo me = signIn(phone, nickname);
        IMManager.getInstance().setUserCache(me);
        return me;
    }

    /** An account with a login password, logged out on this phone. */
    private static void loggedOut(String phone, String nickname, String password) {
        String token = signIn(phone, nickname).getToken();
        call("setUserPassword", token, "password=" + password);
        accepted();
    }

    /** Nothing but the system's permission prompt was started: no screen of the app. */
    private static void assertNoScreenOpened() {
        for (Intent next; (next = nextStarted()) != null; ) {
            assertTrue(String.valueOf(next), next.getComponent() == null
                    || !next.getComponent().getClassName().startsWith("com.eltalio"));
        }
    }

    /** A tap a second or more after the one before (the screens drop taps closer than that). */
    private static void tap(View view) {
        noLastTap();
        assertTrue(com.eltalio.huyu.AppTestSupport.tap(view));
    }

    /** The screens' last-tap time is static and outlives the test's clock: the next test starts with none. */
    @After
    public void forgetLastTap() {
        noLastTap();
    }

    private static void noLastTap() {
        try {
            Field last = BaseLibActivity.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs what asks for an SMS code and returns the code the backend then sent. */
    private static String newCode(String phone, Runnable ask) {
        String before = backend().lastSmsCode(phone);
        ask.run();
        waitUntil("SMS code", () -> backend().lastSmsCode(phone) != null && !backend().lastSmsCode(phone).equals(before));
        return backend().lastSmsCode(phone);
    }

    private static void clickText(Dialog dialog, String word) {
        assertTrue(dialog != null && dialog.isShowing());
        View found = find(dialog.getWindow().getDecorView(), word);
        assertTrue("no " + word + " in the dialog", found != null);
        tap(found);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), word);
                if (hit != null) return hit;
            }
        }
        return null;
    }

}
