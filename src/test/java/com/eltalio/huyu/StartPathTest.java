/*
 * Drives the app's start path under Robolectric against one backend started for the whole class.
 * Each test builds its first screen, follows the activities that screen starts, and checks both
 * what the screens show and what the backend holds afterwards. Within a test, state passes between
 * steps through stored preferences, the IM cache manager's token and agreement flag, and the
 * signed-in user. The after-hook closes every window, so late work from one test cannot lay out
 * into the next.
 */
package com.eltalio.huyu;

import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.tap;
import static com.eltalio.huyu.AppTestSupport.follow;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.huyu.dialog.PrivacyPolicyAgainDialog;
import com.eltalio.huyu.dialog.PrivacyPolicyDialog;
import com.eltalio.huyu.login.activity.HuYuEditNickNameActivity;
import com.eltalio.huyu.login.activity.HuYuVerificationCodeActivity;
import com.eltalio.huyu.login.activity.HuYuVerificationCodeLoginActivity;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.main.activity.HuYuSplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start path: launcher, privacy consent, SMS login, profile completion, Main. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * The backend is shared by every test here, so each test signs in with its own phone number.
     */
    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** The test's windows go with it: Main's headline countdown and late answers would lay out a screen left open before the next test has its application. */
    @After
    public void closeScreens() {
        com.eltalio.huyu.AppTestSupport.closeWindows();
    }

    /** A1: the consent dialog comes first; declining shows the second dialog, agreeing there ticks the agreement. */
    @Test
    public void privacyConsentOnFirstStart() {
        // Nothing has stored consent yet, and the test expects the splash screen to hand over to
        // the login screen with the consent dialog on top.
        Robolectric.buildActivity(HuYuSplashActivity.class).setup();
        HuYuVerificationCodeLoginActivity login = follow(HuYuVerificationCodeLoginActivity.class);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof PrivacyPolicyDialog && first.isShowing());
        assertEquals("同意", ((android.widget.TextView) first.findViewById(R.id.tvPrivacyAgree)).getText().toString());
        assertEquals("不同意", ((android.widget.TextView) first.findViewById(R.id.tvPrivacyDisagree)).getText().toString());

        // Declining has to do two things: close the first dialog and open the second. Both are
        // asserted because a dialog left open would still count as showing.
        tap(first.findViewById(R.id.tvPrivacyDisagree));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof PrivacyPolicyAgainDialog && again.isShowing());
        assertFalse(first.isShowing());
        assertEquals("同意", ((android.widget.TextView) again.findViewById(R.id.tvPrivacyAgreeAgain)).getText().toString());

        // Agreeing in the second dialog must close it and select the login screen's agreement
        // button. That is the same state the next test sets directly.
        tap(again.findViewById(R.id.tvPrivacyAgreeAgain));
        assertFalse(again.isShowing());
        assertTrue(login.findViewById(R.id.login_agreement_but).isSelected());
    }

    /** A3: a new phone number gets a code, logs in with it and is sent to complete its profile. */
    @Test
    public void smsLoginOfANewNumberLeadsToProfileCompletion() {
        // Consent and the login agreement are stored up front, so this test starts past the
        // dialogs that A1 covers.
        SPUtils.set("privacyPolicy", true);
        com.eltalio.huyu.rongIM.manager.CacheManager.getInstance().setLoginAgreement(true);
        HuYuVerificationCodeLoginActivity login = Robolectric.buildActivity(HuYuVerificationCodeLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editPhoneNumber)).setText("13800000003");
        tap(login.findViewById(R.id.tvLogin));

        HuYuVerificationCodeActivity code = follow(HuYuVerificationCodeActivity.class);
        // The code is read from the backend's record of the last SMS to this number. It can only
        // be read after the login tap has asked for one. It is typed into every field of the code
        // view.
        typeInto(code.findViewById(R.id.phoneCode), backend().lastSmsCode("13800000003"));

        follow(HuYuEditNickNameActivity.class);
        assertEquals("注册成功，请完善资料！！", AppTestSupport.toast());
        // A non-empty cached token shows that the login was stored, not just that the screen
        // changed.
        assertFalse(CacheManagerToken().isEmpty());
    }

    /** A7: gender, nickname, avatar and a tag complete the profile, and Main opens. */
    @Test
    public void profileCompletionOpensMain() {
        // Logs in through the API rather than the screens. sms() asks for a code first, so there
        // is one to read.
        com.google.gson.JsonObject login = AppTestSupport.call("mobileVerificationCodeLogin", null,
                "phone=13800000007&verificationCode=" + sms("13800000007")).getAsJsonObject("data");
        String token = login.get("token").getAsString();
        // The login answer becomes the current user, so the profile screen opens as that user.
        com.eltalio.base_library.model.UserInfo.setUserInfo(com.eltalio.base_library.utils.GsonUtils.fromJson(
                login.toString(), com.eltalio.base_library.model.UserInfo.class));
        HuYuEditNickNameActivity profile = Robolectric.buildActivity(HuYuEditNickNameActivity.class).setup().get();
        // Waits until the default avatar and a default nickname are filled in before changing
        // anything on the screen.
        waitUntil("default avatar and name", () -> ((android.widget.ImageView) profile.findViewById(R.id.editUserAvatar)).getDrawable() != null
                && ((EditText) profile.findViewById(R.id.editNickName)).length() > 0);
        tap(profile.findViewById(R.id.rbManOfGender));
        ((EditText) profile.findViewById(R.id.editNickName)).setText("小七");
        tap(profile.findViewById(R.id.tvNextStep));
        androidx.recyclerview.widget.RecyclerView tags = profile.findViewById(R.id.selectItemRecyclerView);
        waitUntil("interest tags", () -> tags.getVisibility() == View.VISIBLE && tags.getChildCount() > 1);
        // a picked tag looks apart from an unpicked one; tapping 游戏 picks it too
        java.util.function.Function<View, String> look = tag -> tag.isSelected() + " " + ((android.widget.TextView) tag.findViewById(R.id.tvLabelTitle)).getCurrentTextColor()
                + " on " + (tag.getBackground() == null ? 0 : ((android.graphics.drawable.GradientDrawable) tag.getBackground().getCurrent()).getColor().getDefaultColor());
        // look joins three things: the selected flag, the title's text colour and the background's
        // fill colour (0 when there is no background). The first tag must start picked, so its
        // look begins with "true", and it must differ from the unpicked second tag.
        assertTrue(look.apply(tags.getChildAt(0)).startsWith("true") && !look.apply(tags.getChildAt(0)).equals(look.apply(tags.getChildAt(1))));
        tap(tags.getChildAt(1));
        // Once the second tag is picked, its look must match the first tag's exactly.
        waitUntil("游戏 picked", () -> look.apply(tags.getChildAt(1)).equals(look.apply(tags.getChildAt(0))));
        tap(profile.findViewById(R.id.tvNextStep));
        follow(MainActivity.class);
        // Reads the profile back with the token from the API login.
        assertEquals("小七", AppTestSupport.call("getUserInfoMessage", token, "").getAsJsonObject("data").get("avatar").getAsString());
        // the own homepage names the chosen tag (the first, preselected)
        com.eltalio.huyu.recommend.activity.HuYuHomepageActivity page = Robolectric.buildActivity(com.eltalio.huyu.recommend.activity.HuYuHomepageActivity.class,
                new android.content.Intent().putExtra("type", true).putExtra("id", login.get("userId").getAsInt())).setup().get();
        // The homepage opens as one's own (type true) for the logged-in user id. 唱歌 is the first,
        // preselected tag.
        waitUntil("the tag on the homepage", () -> AppTestSupport.screen(page).contains("唱歌"));
    }

    /** A2: a saved login goes from the launcher through checkToken and the IM straight to Main. */
    @Test
    public void savedLoginOpensMainAtLaunch() {
        // signIn leaves a saved login, so the splash screen has a token to check.
        AppTestSupport.signIn("13800000002", "小二");
        Robolectric.buildActivity(HuYuSplashActivity.class).setup();
        follow(MainActivity.class);
    }

    /** A2's error path: a saved token the server no longer knows sends the user to the login screen. */
    @Test
    public void staleSavedTokenFallsBackToLogin() {
        AppTestSupport.signIn("13800000004", "小四");
        // Overwrites the saved token with one the backend never issued, so the check fails.
        com.eltalio.huyu.rongIM.manager.CacheManager.getInstance().setToken("stale");
        Robolectric.buildActivity(HuYuSplashActivity.class).setup();
        follow(HuYuVerificationCodeLoginActivity.class);
    }

    /** Main's five tabs: each opens its page, which shows what the backend holds. */
    @Test
    public void mainTabsOpenTheirPages() {
        AppTestSupport.signIn("13800000001", "小一");
        Robolectric.buildActivity(HuYuSplashActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        // tabs and pages are parallel arrays: after tapping tab i, a fragment of class pages[i]
        // must be visible.
        int[] tabs = {R.id.tab_view_recommend, R.id.tab_view_dynamic, R.id.tab_view_main, R.id.tab_view_msg, R.id.tab_view_mine};
        Class<?>[] pages = {com.eltalio.huyu.home.fragment.PartyFragment.class,
                com.eltalio.huyu.dynamic.fragment.HuYuDynamicFragment.class,
                com.eltalio.huyu.home.fragment.HomeFragment.class,
                com.eltalio.huyu.message.fragment.MessageFragment.class,
                com.eltalio.huyu.mine.fragment.HuYuMineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(main.findViewById(tabs[i]));
            // Copied into a local so the lambda captures this round's class.
            Class<?> page = pages[i];
            waitUntil(page.getSimpleName(), () -> {
                for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                    // Visibility is checked as well as the type, so a fragment that is present but
                    // hidden does not count.
                    if (page.isInstance(f) && f.isVisible()) return true;
                }
                return false;
            });
        }
        // The mine tab, opened last, shows the signed-in nickname.
        waitUntil("own profile on the mine tab", () -> AppTestSupport.screen(main).contains("小一"));
    }

    /**
     * Asks the backend for a login code (type 0) and returns the code it recorded for that phone.
     */
    private static String sms(String phone) {
        AppTestSupport.call("getVerificationCode", null, "type=0&phone=" + phone);
        return backend().lastSmsCode(phone);
    }

    /**
     * The token the app stored in its cache after the login.
     */
    private static String CacheManagerToken() {
        return com.eltalio.huyu.rongIM.manager.CacheManager.getInstance().getUserToken();
    }

    /** Types the code into the code-entry view's input field. */
    private static void typeInto(View codeView, String code) {
        // Walks the view tree depth first and puts the whole code into every EditText it finds. A
        // code view made of several fields gets the full code in each of them; any other kind of
        // view is ignored.
        if (codeView instanceof EditText) {
            ((EditText) codeView).setText(code);
        } else if (codeView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) codeView).getChildCount(); i++) typeInto(((ViewGroup) codeView).getChildAt(i), code);
        }
    }
}
