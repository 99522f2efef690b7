/*
 * Robolectric tests that drive the app's mine tab, wallet, charm exchange, verification, youth
 * mode, room list, settings and privacy screens against a local backend. Each test signs accounts
 * in, seeds backend state through call(...), builds the real activities and then checks what
 * appears on screen and what the backend reports afterwards. The static backend is started once
 * for the class, and every test's windows and AppCompat delegates are torn down after it, so no
 * screen outlives its test. The private helpers at the end find views by type or by shown text,
 * read the web page type of the next started activity and play the H5 side of the JS bridge.
 */
package com.eltalio.huyu.mine;

import static com.eltalio.huyu.AppTestSupport.toast;
import static com.eltalio.huyu.AppTestSupport.tap;
import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.call;
import static com.eltalio.huyu.AppTestSupport.follow;
import static com.eltalio.huyu.AppTestSupport.nextStarted;
import static com.eltalio.huyu.AppTestSupport.screen;
import static com.eltalio.huyu.AppTestSupport.seen;
import static com.eltalio.huyu.AppTestSupport.signIn;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.CacheDataUtils;
import com.eltalio.base_library.view.TitleView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.details.view.DetailsActivity;
import com.eltalio.huyu.login.activity.HuYuForgetPasswordActivity;
import com.eltalio.huyu.login.activity.HuYuVerificationCodeLoginActivity;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.mine.activity.HuYuMyDiamondActivity;
import com.eltalio.huyu.mine.activity.HuYuMyRoomActivity;
import com.eltalio.huyu.mine.activity.HuYuMyWalletActivity;
import com.eltalio.huyu.mine.activity.HuYuPrivacySettingActivity;
import com.eltalio.huyu.mine.activity.HuYuSettingActivity;
import com.eltalio.huyu.mine.activity.HuYuVerifiedSuccessActivity;
import com.eltalio.huyu.mine.activity.HuYuYouthModeActivity;
import com.eltalio.huyu.mine.activity.HyClassifyVerifyActivity;
import com.eltalio.huyu.mine.activity.HyEditVerifiedActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import idcard.com.sensetime.sample.common.idcard.quality.IdCardActivity;

/** Part H: the mine tab, wallet, exchange, verification, youth mode, rooms, settings and privacy. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Runs once before any test in the class, so the backend is up before the first signIn or call
     * reaches it.
     */
    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** The test's windows go with it: Main's headline countdown and late answers would lay out a screen left open before the next test has its application.
     *  The screens so closed leave AppCompat's list too, so that the night mode a later test turns on recreates none of them. */
    @After
    public void closeScreens() {
        com.eltalio.huyu.AppTestSupport.closeWindows();
        // Every lifecycle stage is walked, not only RESUMED, because a screen can be left paused,
        // stopped or merely created; calling only the delegate's onDestroy leaves the activity
        // objects themselves alone.
        for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values())
            for (Activity page : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))
                if (page instanceof androidx.appcompat.app.AppCompatActivity) ((androidx.appcompat.app.AppCompatActivity) page).getDelegate().onDestroy();
    }

    /** H1, H10, H14: the mine tab shows the profile and copies the ID; its shortcuts open their pages. */
    @Test
    public void mineTabShowsProfileAndShortcuts() {
        // The fan signs in first and "小米粒" last; the mine tab asserted below shows "小米粒", so the
        // screens use the account signed in last.
        UserInfo fan = signIn("13970000014", "粉丝甲");
        UserInfo me = signIn("13970000001", "小米粒");
        // The fan follows "小米粒", which is where the fans count of "1" checked further down comes
        // from.
        call("addAttentionOrBlackList", fan.getToken(), "targetUid=" + me.getUserId() + "&apiUrl=follow");
        // An operator call passes a null token, as it acts on behalf of no signed-in user.
        call("operatorSetMembership", null, "userId=" + me.getUserId() + "&level=1"); // bought on the member page
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_mine));
        waitUntil("mine profile", () -> screen(main).contains("小米粒"));
        ImageView mark = main.findViewById(R.id.imgMemberLevel);
        waitUntil("the member mark", () -> mark.getDrawable() != null && seen(mark));
        // The member mark is 16 dp tall in pixels, rounded: at density 1.0 that is 16 px, and at
        // 1.5 it is round(24.0) = 24.
        assertEquals(Math.round(16 * main.getResources().getDisplayMetrics().density), mark.getHeight());
        assertTrue("the wallet lies on the screen", main.findViewById(R.id.llWalletLayout).getGlobalVisibleRect(new Rect()));
        assertTrue(screen(main).contains(me.getUsername()));
        assertEquals("1", ((TextView) main.findViewById(R.id.tvFansNumber)).getText().toString());

        // Copying puts the username on the clipboard and shows "复制成功"; both the toast and the clip
        // item are checked.
        tap(main.findViewById(R.id.mine_fragment_copy_user_name));
        assertEquals("复制成功", toast());
        ClipboardManager clip = main.getSystemService(ClipboardManager.class);
        assertEquals(me.getUsername(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Each shortcut must start HuYuWebActivity; webType() also asserts the class before it
        // returns the "type" extra.
        tap(main.findViewById(R.id.mine_fragment_member_view));
        assertEquals(36, webType());
        tap(main.findViewById(R.id.llVipLayout));
        assertEquals(5, webType());
        clickItem(main.findViewById(R.id.mineRvMore), "帮助反馈");
        assertEquals(9, webType());
    }

    /** H2, H3, H4: the wallet shows the balances the backend holds; 充值 opens the H5 app-pay page, whose WeChat payment ends unpaid; 星币充值 opens its page. */
    @Test
    public void walletShowsBalancesAndRechargeEndsUnpaid() {
        UserInfo fan = signIn("13970000003", "送礼人甲");
        UserInfo me = signIn("13970000002", "钱包");
        // A single gift from the fan; the wallet asserts below show it leaves the receiver with
        // 520 charm.
        call("sendGiftToUser", fan.getToken(), "user=" + me.getUserId() + "&count=1&extraOne=3&extraTwo=");

        HuYuMyWalletActivity wallet = Robolectric.buildActivity(HuYuMyWalletActivity.class).setup().get();
        TextView charm = wallet.findViewById(R.id.wallet_profit_char_number);
        waitUntil("balances", () -> charm.getText().length() > 0);
        assertEquals("520", charm.getText().toString());
        // No recharge happens before this point, so 1000 is the diamond balance the backend gives
        // a new account.
        assertEquals("1000", ((TextView) wallet.findViewById(R.id.wallet_balance_diamonds_number)).getText().toString());

        // The title bar's right image opens DetailsActivity, which is identified by the "钱包详情"
        // text it shows.
        tap(((TitleView) wallet.findViewById(R.id.titleView)).getRightImage());
        assertTrue(screen(follow(DetailsActivity.class)).contains("钱包详情"));

        tap(wallet.findViewById(R.id.wallet_balance_diamonds_recharge));
        HuYuWebActivity page = follow(HuYuWebActivity.class);
        // The recharge page is the web screen with type 12.
        assertEquals(12, page.getIntent().getIntExtra("type", -1));
        // the app's own pay page gets the user's token from the bridge
        BridgeWebView payWeb = find(page.getWindow().getDecorView(), BridgeWebView.class);
        ((BridgeWebView.NativeSide) shadowOf(payWeb).getJavascriptInterface("JsBridgeNative")).callHandler("H5_getToken", "", "js_t");
        // String.valueOf turns a not-yet-evaluated null into "null", so contains can be called
        // before any JavaScript has run.
        waitUntil("token", () -> String.valueOf(shadowOf(payWeb).getLastEvaluatedJavascript()).contains(me.getToken()));
        // A payment request as the page would send it; the app refuses it with the version toast
        // before any payment starts.
        h5(page, "H5_GotoPayment", "{\"type\":\"wechat\",\"data\":{\"appId\":\"wx0\",\"package\":\"p\"}}");
        // toast() is checked for null first so that contains is never called on a missing toast.
        waitUntil("payment refusal", () -> toast() != null && toast().contains("微信版本不支持支付"));
        assertFalse(page.isFinishing());
        // The balance is still 1000 on the backend, so the refused payment charged nothing.
        assertEquals(1000, call("getMyWalletBalance", me.getToken(), "").getAsJsonObject("data").get("diamondNum").getAsInt());

        tap(wallet.findViewById(R.id.wallet_balance_currency_recharge));
        // The star-coin recharge button opens the web page with type 34.
        assertEquals(34, webType());
    }

    /** H5: exchanging charm value for star diamonds with the exchange password. */
    @Test
    public void exchangeCharmForDiamonds() {
        UserInfo fan = signIn("13970000005", "送礼人乙");
        UserInfo me = signIn("13970000004", "兑换");
        call("sendGiftToUser", fan.getToken(), "user=" + me.getUserId() + "&count=1&extraOne=3&extraTwo=");
        call("setUserExchangePassword", me.getToken(), "password=123456");

        HuYuMyWalletActivity wallet = Robolectric.buildActivity(HuYuMyWalletActivity.class).setup().get();
        TextView charm = wallet.findViewById(R.id.wallet_profit_char_number);
        waitUntil("balances", () -> charm.getText().length() > 0);
        tap(wallet.findViewById(R.id.wallet_char_exchange));
        HuYuMyDiamondActivity exchange = follow(HuYuMyDiamondActivity.class);
        // not a multiple of 100: refused with the rule the screen states, the charm stays
        ((EditText) exchange.findViewById(R.id.editRechargeMoney)).setText("250");
        ((EditText) exchange.findViewById(R.id.editExchangePwd)).setText("123456");
        // Toasts are cleared so an earlier toast cannot satisfy the wait for the refusal.
        org.robolectric.shadows.ShadowToast.reset();
        tap(exchange.findViewById(R.id.tvConfirmPayment));
        waitUntil("refused", () -> "请输入100的倍数".equals(toast()));
        // The refusal happened before any backend change: the charm is still the 520 the gift
        // gave.
        assertEquals(520, call("getMyWalletBalance", me.getToken(), "").getAsJsonObject("data").get("charmValue").getAsInt());
        ((EditText) exchange.findViewById(R.id.editRechargeMoney)).setText("200");
        ((EditText) exchange.findViewById(R.id.editExchangePwd)).setText("123456");
        // 200 is a multiple of 100; charm falls from 520 to 320 and diamonds rise from 1000 to
        // 1100, so 200 charm bought 100 diamonds.
        tap(exchange.findViewById(R.id.tvConfirmPayment));
        waitUntil("exchange", () -> "兑换成功".equals(toast()));
        assertEquals("320", ((TextView) exchange.findViewById(R.id.tvDiamondNumber)).getText().toString());
        JsonObject balance = call("getMyWalletBalance", me.getToken(), "").getAsJsonObject("data");
        assertEquals(320, balance.get("charmValue").getAsInt());
        assertEquals(1100, balance.get("diamondNum").getAsInt());
        // the exchange password is not kept: the screen opened again asks for it
        HuYuMyDiamondActivity again = Robolectric.buildActivity(HuYuMyDiamondActivity.class, exchange.getIntent()).setup().get();
        assertEquals("", ((EditText) again.findViewById(R.id.editExchangePwd)).getText().toString());
        // a pack chosen, an amount typed and erased again: the button names the charm that pack exchanges
        tap(((RecyclerView) exchange.findViewById(R.id.rechargeRecyclerView)).findViewHolderForAdapterPosition(1).itemView);
        ((EditText) exchange.findViewById(R.id.editRechargeMoney)).setText("3");
        ((EditText) exchange.findViewById(R.id.editRechargeMoney)).setText("");
        assertEquals("确认兑换(500 魅力值)", ((TextView) exchange.findViewById(R.id.tvConfirmPayment)).getText().toString());
    }

    /** H5, H6 rules: a short password, a wrong password, and star-coin income below the smallest pack are refused. */
    @Test
    public void exchangeRefusals() {
        UserInfo fan = signIn("13970000007", "送礼人丙");
        UserInfo me = signIn("13970000006", "拒绝");
        call("sendGiftToUser", fan.getToken(), "user=" + me.getUserId() + "&count=1&extraOne=3&extraTwo=");
        call("setUserExchangePassword", me.getToken(), "password=123456");

        // The exchange screen is opened directly with the extras the wallet would pass: type 2,
        // 520 charm and 0 star-coin income.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuYuMyDiamondActivity.class)
                .putExtra("type", 2).putExtra("Charm", 520).putExtra("starProfit", 0);
        HuYuMyDiamondActivity exchange = Robolectric.buildActivity(HuYuMyDiamondActivity.class, intent).setup().get();
        EditText pwd = exchange.findViewById(R.id.editExchangePwd);
        ((EditText) exchange.findViewById(R.id.editRechargeMoney)).setText("200");
        // Three digits are refused on the device, so the toast is already there without a wait.
        pwd.setText("123");
        tap(exchange.findViewById(R.id.tvConfirmPayment));
        assertEquals("兑换密码为6位数字密码!", toast());

        // Six digits pass the local check, and the wrong password is refused by the backend, which
        // is why this step waits.
        pwd.setText("654321");
        tap(exchange.findViewById(R.id.tvConfirmPayment));
        waitUntil("refusal", () -> "兑换密码错误".equals(toast()));
        // The refused exchange left the charm at 520.
        assertEquals(520, call("getMyWalletBalance", me.getToken(), "").getAsJsonObject("data").get("charmValue").getAsInt());

        // With the star-coin selector chosen and no amount typed, the 0 star-coin income from the
        // intent is below the smallest pack, and the refusal is immediate.
        tap(exchange.findViewById(R.id.exchange_selector_currency));
        ((EditText) exchange.findViewById(R.id.editRechargeMoney)).setText("");
        tap(exchange.findViewById(R.id.tvConfirmPayment));
        assertEquals("余额不足以兑换", toast());
    }

    /** H7 fast path: qualification waits for verification; the ID scan stops where the SenseTime stand-in reports its licence error. */
    @Test
    public void fastVerificationStopsAtLicenceError() {
        signIn("13970000008", "实名");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_mine));
        // The icon grid fills after the tab loads, so the test waits for one of its items before
        // clicking any.
        waitUntil("mine icons", () -> item(main.findViewById(R.id.mineRecyclerView), "实名认证") != null);
        RecyclerView icons = main.findViewById(R.id.mineRecyclerView);
        // Without real-name verification, "资质认证" only shows the "请先实名认证" gate.
        clickItem(icons, "资质认证");
        waitUntil("gate", () -> "请先实名认证".equals(toast()));

        clickItem(icons, "实名认证");
        HuYuVerifiedSuccessActivity status = follow(HuYuVerifiedSuccessActivity.class);
        assertTrue(screen(status).contains("尚未实名认证"));
        // From the not-verified status screen, "tvVerifiedAgain" leads to the choice between
        // manual and fast verification.
        tap(status.findViewById(R.id.tvVerifiedAgain));
        HyClassifyVerifyActivity classify = follow(HyClassifyVerifyActivity.class);
        waitUntil("entries", () -> screen(classify).contains("人工认证") && screen(classify).contains("快速认证"));

        // Camera and storage permissions are granted before the tap so the fast path goes straight
        // to the ID scan.
        shadowOf(classify.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(classify.findViewById(R.id.classify_verify_fast_layout));
        IdCardActivity scan = follow(IdCardActivity.class);
        // The scan screen finishes by itself, and the latest toast, which starts with "授权文件",
        // gives the reason.
        waitUntil("licence refusal", scan::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("授权文件"));
    }

    /** H8: under review 资质认证 still asks for verification; once the operator approves, it opens its page (web 15), where a recording of at least 5 s is uploaded and handed back to the page. */
    @Test
    @Config(shadows = Microphone.class)
    public void h8_qualificationRecordsAfterApproval() {
        UserInfo me = signIn("13970000015", "资质");
        // After this submit the account is under review, so the gate below still applies.
        call("submitUserVerified", me.getToken(), "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_mine));
        waitUntil("mine icons", () -> item(main.findViewById(R.id.mineRecyclerView), "资质认证") != null);
        RecyclerView icons = main.findViewById(R.id.mineRecyclerView);
        clickItem(icons, "资质认证");
        waitUntil("gate", () -> "请先实名认证".equals(toast()));

        // Once the operator approves, the same item opens web page type 15 instead of showing the
        // toast.
        call("operatorReviewVerified", null, "userId=" + me.getUserId() + "&pass=1");
        clickItem(icons, "资质认证");
        HuYuWebActivity page = follow(HuYuWebActivity.class);
        assertEquals(15, page.getIntent().getIntExtra("type", -1));
        // Half a second of real time passes before recording starts; waitUntil polls the wall
        // clock here, not the looper.
        long ready = System.currentTimeMillis() + 500;
        waitUntil("a moment", () -> System.currentTimeMillis() > ready);
        h5(page, "H5_startRecord", "");
        // Six seconds pass on the main looper's clock, so the recording lasts 6 s, which is more
        // than the 5 s minimum and shows up as audioDuration 6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        BridgeWebView web = find(page.getWindow().getDecorView(), BridgeWebView.class);
        ((BridgeWebView.NativeSide) shadowOf(web).getJavascriptInterface("JsBridgeNative")).callHandler("H5_endRecord", "", "js_1");
        // failed() throws on a failure toast, so the wait either ends on the page's answer or
        // fails the test.
        waitUntil("answer to the page", () -> failed(toast()) || String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("_answer(\"js_1\""));
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        // The duration key appears with escaped quotes because the JSON is embedded as a string
        // inside the evaluated JavaScript.
        assertTrue(answer, answer.contains("上传成功") && answer.contains("audioDuration\\\":6"));
    }

    /** The phone's microphone: what it records lands in the file the recorder was given. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                Files.write(new File(getOutputPath()).toPath(), new byte[]{1, 2, 3});
            } catch (java.io.IOException e) {
                // An IOException is rethrown as an AssertionError so the test fails instead of
                // uploading a missing file.
                throw new AssertionError(e);
            }
        }
    }

    /** H7 manual path: name, ID number and three uploaded pictures go to review. */
    @Test
    public void manualVerificationGoesToReview() throws Exception {
        UserInfo me = signIn("13970000009", "人工");
        HyClassifyVerifyActivity classify = Robolectric.buildActivity(HyClassifyVerifyActivity.class).setup().get();
        waitUntil("entries", () -> screen(classify).contains("人工认证"));
        tap(classify.findViewById(R.id.classify_verify_people_layout));
        HyEditVerifiedActivity form = follow(HyEditVerifiedActivity.class);
        ((EditText) form.findViewById(R.id.editCardName)).setText("张三");
        ((EditText) form.findViewById(R.id.editCardNumber)).setText("110101199001011234");
        // With name and number filled but no pictures, submitting is refused with "请上传身份证照片".
        tap(form.findViewById(R.id.tvSubmitVerified));
        assertEquals("请上传身份证照片", toast());

        // One three-byte temporary file serves as the picture for all three slots.
        File photo = File.createTempFile("idcard", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The three slots are the front, the back and the hand-held picture, filled in that order.
        for (int id : new int[]{R.id.ivPositiveImage, R.id.ivNegativeImage, R.id.edit_verified_hold}) {
            // a person takes a moment: the upload settings arrive, and the picker refuses a second open within 800 ms
            long ready = System.currentTimeMillis() + 850;
            waitUntil("a moment", () -> System.currentTimeMillis() > ready);
            tap(form.findViewById(id));
            ShadowActivity.IntentForResult pick;
            // Robolectric records plain startActivity calls with request code -1, so entries are
            // skipped until the picker's result request comes up.
            do pick = shadowOf(form).getNextStartedActivityForResult(); while (pick.requestCode < 0);
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setRealPath(photo.getPath());
            // PictureSelector.putIntentResult builds the result intent the form reads, carrying
            // the one LocalMedia pointing at the temp file.
            shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            View target = form.findViewById(id);
            // A slot counts as uploaded once Glide has tagged its view as a target or the
            // ImageView holds a drawable; a failure toast ends the wait by failing.
            waitUntil("upload", () -> failed(toast()) || target.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null
                    || ((ImageView) target).getDrawable() != null);
        }
        tap(form.findViewById(R.id.tvSubmitVerified));
        HuYuVerifiedSuccessActivity status = follow(HuYuVerifiedSuccessActivity.class);
        assertTrue(screen(status).contains("实名认证审核中"));
        // After submitting, the backend reports status 0, which pairs with the "实名认证审核中" screen.
        assertEquals(0, call("getVerifiedStatus", me.getToken(), "").getAsJsonObject("data").get("status").getAsInt());
    }

    /** H9: youth mode on with a 4-digit password and off again (a wrong password is refused), and closed by SMS code when forgotten. */
    @Test
    public void youthModeOnOffAndForgottenPassword() {
        UserInfo me = signIn("13970000010", "青少年");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_mine));
        waitUntil("mine profile", () -> screen(main).contains("青少年"));
        // a password cached from before: the screen shows it open until the server's state arrives, so the taps below come after it
        CacheManager.getInstance().cacheUserPass("0000");
        // The cached "0000" was set before this click so the screen starts from it until the
        // server state replaces it.
        clickItem(main.findViewById(R.id.mineRvMore), "青少年模式");
        HuYuYouthModeActivity youth = follow(HuYuYouthModeActivity.class);
        waitUntil("state", () -> screen(youth).contains("青少年模式未开启"));
        EditText pwd = youth.findViewById(R.id.editYouthPassword);
        // A 4-digit password turns youth mode on, and the backend's checkYouthMode then answers
        // true.
        pwd.setText("1234");
        tap(youth.findViewById(R.id.tvYouthModeSubmit));
        waitUntil("open", () -> screen(youth).contains("青少年模式已开启"));
        assertTrue(call("checkYouthMode", me.getToken(), "").get("data").getAsBoolean());
        // The typed password does not end up in the cached user password.
        assertFalse(CacheManager.getInstance().getUserPass().contains("1234"));

        // A wrong password while the mode is on is refused with "密码错误" and the mode stays on.
        pwd.setText("9999");
        tap(youth.findViewById(R.id.tvYouthModeSubmit));
        waitUntil("refusal", () -> "密码错误".equals(toast()));
        pwd.setText("1234");
        tap(youth.findViewById(R.id.tvYouthModeSubmit));
        waitUntil("closed", () -> screen(youth).contains("青少年模式未开启"));
        assertFalse(call("checkYouthMode", me.getToken(), "").get("data").getAsBoolean());

        // a forgotten password: an SMS code to the bound phone closes youth mode
        pwd.setText("4321");
        // The mode is turned on again with "4321" so the forgotten-password path has something to
        // close.
        tap(youth.findViewById(R.id.tvYouthModeSubmit));
        waitUntil("open again", () -> screen(youth).contains("青少年模式已开启"));
        // The forgotten-password view is opened first, and from it the SMS code is requested.
        tap(youth.findViewById(R.id.tvForgetPassword));
        tap(youth.findViewById(R.id.tvGetYouthCode));
        waitUntil("code sent", () -> "验证码已发送".equals(toast()));
        ((EditText) youth.findViewById(R.id.editYouthCode)).setText(backend().lastSmsCode("13970000010"));
        // Submitting the code the backend last sent to this phone closes youth mode without the
        // password.
        tap(youth.findViewById(R.id.tvYouthModeSubmit));
        waitUntil("closed by code", () -> screen(youth).contains("青少年模式未开启"));
        assertFalse(call("checkYouthMode", me.getToken(), "").get("data").getAsBoolean());

        // the reset screen's youth mode: a wrong code is refused, the SMS code sets the new password
        pwd.setText("4321");
        // Youth mode is on once more, with "4321", before the reset screen replaces that password.
        tap(youth.findViewById(R.id.tvYouthModeSubmit));
        waitUntil("open once more", () -> screen(youth).contains("青少年模式已开启"));
        // The reset screen is opened with type 2, its youth-mode variant.
        HuYuForgetPasswordActivity reset = Robolectric.buildActivity(HuYuForgetPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HuYuForgetPasswordActivity.class).putExtra("type", 2)).setup().get();
        ((EditText) reset.findViewById(R.id.editVerificationCode)).setText("0000");
        ((EditText) reset.findViewById(R.id.editPassword)).setText("5678");
        // "0000" is refused as a code before any code has been requested.
        tap(reset.findViewById(R.id.tvDetermine));
        waitUntil("wrong code", () -> "验证码错误".equals(toast()));
        tap(reset.findViewById(R.id.tvGetVerificationCode));
        // The button's countdown text ending in "s后重发" marks that the code was sent.
        waitUntil("code sent", () -> ((TextView) reset.findViewById(R.id.tvGetVerificationCode)).getText().toString().endsWith("s后重发"));
        ((EditText) reset.findViewById(R.id.editVerificationCode)).setText(backend().lastSmsCode("13970000010"));
        tap(reset.findViewById(R.id.tvDetermine));
        waitUntil("reset", () -> "操作成功".equals(toast()));
        // The youth screen opened earlier now accepts "5678", which the reset set, to close the
        // mode.
        pwd.setText("5678");
        tap(youth.findViewById(R.id.tvYouthModeSubmit));
        waitUntil("closed with the new password", () -> screen(youth).contains("青少年模式未开启"));
    }

    /** H11: my rooms lists the room the user created. */
    @Test
    public void myRoomsListsCreatedRoom() throws Exception {
        UserInfo me = signIn("13970000011", "房主");
        // The title is URL-encoded because it is sent in a form-style parameter string and
        // contains non-ASCII text.
        call("createChatRoom", me.getToken(), "title=" + URLEncoder.encode("房主的小屋", "UTF-8") + "&typeId=1&mode=1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_mine));
        waitUntil("mine icons", () -> item(main.findViewById(R.id.mineRecyclerView), "我的房间") != null);
        clickItem(main.findViewById(R.id.mineRecyclerView), "我的房间");
        HuYuMyRoomActivity rooms = follow(HuYuMyRoomActivity.class);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so this is the fragment at position 1.
        RecyclerView created = rooms.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.noScrollViewPager + ":1")
                .getView().findViewById(R.id.recyclerView);
        waitUntil("my room listed", () -> item(created, "房主的小屋") != null);
        // The popularity icon should be 16 dp tall; the 0.5 px tolerance absorbs rounding to whole
        // pixels.
        assertEquals(16 * main.getResources().getDisplayMetrics().density, item(created, "房主的小屋").findViewById(R.id.home_popularity_icon).getHeight(), 0.5);
    }

    /** H12: settings clear the cache, keep the private-chat switch and turn night mode on. */
    @Test
    public void settingsClearCacheAndKeepSwitches() throws Exception {
        signIn("13970000012", "设置");
        // 4096 bytes written to the cache directory show as "4.0KB" (4096 / 1024).
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin").toPath(), new byte[4096]);
        HuYuSettingActivity settings = Robolectric.buildActivity(HuYuSettingActivity.class).setup().get();
        TextView cache = settings.findViewById(R.id.tvCacheText);
        assertEquals("4.0KB", cache.getText().toString());
        tap(settings.findViewById(R.id.clClearCache));
        assertTrue(screen(settings).contains("确定要清除缓存吗?"));
        // Confirming the latest dialog clears the cache; both the label and CacheDataUtils then
        // report "0.0KB".
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));
        assertEquals("0.0KB", cache.getText().toString());
        assertEquals("0.0KB", CacheDataUtils.getTotalCacheSize(settings));

        CompoundButton privateChat = settings.findViewById(R.id.receivePrivateChatSwitch);
        // The private-chat switch starts on, so the tap turns it off.
        assertTrue(privateChat.isChecked());
        tap(privateChat);
        tap(settings.findViewById(R.id.whiteMode));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is process-wide, so it is set back to off here so that it does
        // not carry over into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // A fresh settings screen shows both saved states: private chat off and the night-mode
        // switch on.
        HuYuSettingActivity again = Robolectric.buildActivity(HuYuSettingActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.receivePrivateChatSwitch)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.whiteMode)).isChecked());
    }

    /** H13: privacy switches are accepted by the backend and shown again; the quiet-hours switch goes through IM.
     *  After 退出登录 the next account sees its own switches (off), and the first account, signing in again, its own. */
    @Test
    public void privacySwitchesSaved() {
        signIn("13970000013", "隐私");
        HuYuPrivacySettingActivity privacy = Robolectric.buildActivity(HuYuPrivacySettingActivity.class).setup().get();
        CompoundButton stealth = privacy.findViewById(R.id.privacyJoinHome);
        CompoundButton location = privacy.findViewById(R.id.privacyLocation);
        CompoundButton push = privacy.findViewById(R.id.privatePush);
        // The quiet-hours switch turns on once the state arrives from IM; the taps wait until
        // then.
        waitUntil("quiet hours", push::isChecked);
        tap(stealth);
        waitUntil("stealth saved", () -> "修改成功".equals(toast()));
        // Each reset clears the previous "修改成功", so the next wait sees only the toast for its own
        // switch.
        ShadowToast.reset();
        tap(location);
        waitUntil("location saved", () -> "修改成功".equals(toast()));
        ShadowToast.reset();
        tap(privacy.findViewById(R.id.member_online_notify_switch));
        waitUntil("member online saved", () -> "修改成功".equals(toast()));
        // The quiet-hours switch shows no toast, so nothing is awaited; the next screen must show
        // it off.
        tap(push);

        HuYuPrivacySettingActivity again = Robolectric.buildActivity(HuYuPrivacySettingActivity.class).setup().get();
        waitUntil("shown again", () -> ((CompoundButton) again.findViewById(R.id.privacyJoinHome)).isChecked()
                && ((CompoundButton) again.findViewById(R.id.privacyLocation)).isChecked()
                && ((CompoundButton) again.findViewById(R.id.member_online_notify_switch)).isChecked());
        // The three backend switches come back on, while quiet hours, set through IM, come back
        // off.
        assertFalse(((CompoundButton) again.findViewById(R.id.privatePush)).isChecked());

        HuYuSettingActivity settings = Robolectric.buildActivity(HuYuSettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.tvOutLogin));
        ArrayList<View> ok = new ArrayList<>(); // the question, then 确定 after 取消
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The last view with the text "确定" is taken, the confirm button, rather than the question
        // above it.
        tap(ok.get(ok.size() - 1));
        // Logging out leads to the verification-code login screen.
        follow(HuYuVerificationCodeLoginActivity.class);
        signIn("13970000113", "隐私二");
        HuYuPrivacySettingActivity other = Robolectric.buildActivity(HuYuPrivacySettingActivity.class).setup().get();
        // The second account sees all four backend switches off, including the recharge one this
        // test never touched.
        for (int id : new int[]{R.id.privacyJoinHome, R.id.privacyRechargeDismiss, R.id.privacyLocation, R.id.member_online_notify_switch})
            assertFalse(((CompoundButton) other.findViewById(id)).isChecked());
        // Signing the first account in again brings its own three switches back on.
        signIn("13970000013", "隐私");
        HuYuPrivacySettingActivity back = Robolectric.buildActivity(HuYuPrivacySettingActivity.class).setup().get();
        assertTrue(((CompoundButton) back.findViewById(R.id.privacyJoinHome)).isChecked());
        assertTrue(((CompoundButton) back.findViewById(R.id.privacyLocation)).isChecked());
        assertTrue(((CompoundButton) back.findViewById(R.id.member_online_notify_switch)).isChecked());
    }

    // ---------------------------------------------------------------- helpers


    /** Plays the H5 page calling a bridge handler of the web view. */
    private static void h5(Activity page, String handler, String data) {
        // An empty callback id is passed, so nothing waits for the page's answer; the JSON data is
        // handed to the handler unchanged.
        BridgeWebView web = find(page.getWindow().getDecorView(), BridgeWebView.class);
        Object nativeSide = shadowOf(web).getJavascriptInterface("JsBridgeNative");
        ((BridgeWebView.NativeSide) nativeSide).callHandler(handler, data, "");
    }

    /**
     * Depth-first search in child order that returns the first view that is an instance of the
     * type, starting with the view itself, or null if none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** True when the text tells of a failure, which then fails the test. */
    private static boolean failed(String toast) {
        // Throws an AssertionError carrying the toast when it contains "失败" and otherwise returns
        // false, so inside a waitUntil condition it ends a wait only by failing the test.
        if (toast != null && toast.contains("失败")) throw new AssertionError(toast);
        return false;
    }

    /** The texts a view shows. */
    private static String screenOf(View view) {
        // An invisible or gone view adds nothing, and neither does any of its children.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder texts = new StringBuilder();
        // EditText and Button are TextViews too, so their text is collected; each text ends with "
        // | ", so neighbouring texts cannot run into one match.
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(screenOf(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** The web page type of the HuYuWebActivity the app started last. */
    private static int webType() {
        // The started intent must name HuYuWebActivity, and a missing "type" extra reads as -1.
        Intent next = nextStarted();
        assertEquals(HuYuWebActivity.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("type", -1);
    }

    /** Clicks the grid item that shows the given title. */
    private static void clickItem(RecyclerView list, String title) {
        View item = item(list, title);
        // A missing title fails with its name instead of tapping null.
        if (item == null) throw new AssertionError("no item " + title);
        tap(item);
    }

    /** The grid item that shows the given title, once the grid is laid out; null if none. */
    private static View item(RecyclerView list, String title) {
        // Only attached children are searched, so items scrolled off or not yet laid out are not
        // found and null is returned.
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (screenOf(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        return null;
    }
}
