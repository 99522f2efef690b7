package com.eltalio.huyu.social;

import static com.eltalio.huyu.AppTestSupport.toast;
import static com.eltalio.huyu.AppTestSupport.tap;
import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.call;
import static com.eltalio.huyu.AppTestSupport.screen;
import static com.eltalio.huyu.AppTestSupport.settle;
import static com.eltalio.huyu.AppTestSupport.seen;
import static com.eltalio.huyu.AppTestSupport.words;
import static com.eltalio.huyu.AppTestSupport.signIn;
import static com.eltalio.huyu.AppTestSupport.swipe;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.AppTestSupport;
import com.eltalio.huyu.R;
import com.eltalio.huyu.mine.activity.HyAttentionAndFansActivity;
import com.eltalio.huyu.mine.activity.HyBlackListActivity;
import com.eltalio.huyu.mine.activity.HuYuPersonalInfoActivity;
import com.eltalio.huyu.main.activity.HuYuSplashActivity;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.recommend.activity.IntimacyActivity;
import com.eltalio.huyu.mine.model.HuYuMineIconList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.activity.ConversationActivity;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyMessage;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyStatusMessage;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyUnboundMessage;
import com.eltalio.huyu.rongIM.message.DispatchOrderMessage;
import com.eltalio.huyu.visitors.view.HuYuVisitorsActivity;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.eltalio.huyu.recommend.activity.HuYuGiftReceivedActivity;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.activity.HuYuReportRoomActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;

import io.rong.imkit.RongIM;
import io.rong.imlib.IMHub;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.rong.push.notification.PushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Part F (user homepage and social) and part G (messages and IM conversations). */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** Frames run only when a test lets time pass: the homepage's live-room icon turns endlessly. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    private final List<org.robolectric.android.controller.ActivityController<MainActivity>> mains = new ArrayList<>();

    /** Opens Main as the launcher does, to be ended after the test. */
    private MainActivity main() {
        mains.add(Robolectric.buildActivity(MainActivity.class).setup());
        return mains.get(mains.size() - 1).get();
    }

    /** Stops the live-room icon's endless turn on the homepages a test opened, so that the next test's start can let frames run, closes the test's windows, and ends its Main so that its IM listener pops up no alert in the next test. */
    @After
    public void stopTurning() {
        for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values())
            for (android.app.Activity page : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))
                if (page instanceof HuYuHomepageActivity) page.findViewById(R.id.homePageImgLive).clearAnimation();
        for (org.robolectric.android.controller.ActivityController<MainActivity> main : mains) main.pause().stop().destroy();
        mains.clear();
        com.eltalio.huyu.AppTestSupport.closeWindows();
    }

    /** Lets time pass on the main looper (frames, layouts, answers) until done, or ten seconds of waiting. */
    private static void await(String what, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what + " (last toast: " + toast() + ")");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Signs up another user (phone 1396000xxxx) on their own phone, through the stand-in, and returns its id and token; the app is not touched. */
    private static JsonObject other(String phone, String name) {
        call("getVerificationCode", null, "type=0&phone=" + phone);
        JsonObject u = call("mobileVerificationCodeLogin", null, "phone=" + phone + "&verificationCode=" + backend().lastSmsCode(phone)).getAsJsonObject("data");
        if (!u.get("completed").getAsBoolean()) {
            call("submitUserInfoMessage", u.get("token").getAsString(), "avatar=" + android.net.Uri.encode(name) + "&gender=1&birthday=2000-01-01&labels=1");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", u.get("userId").getAsInt());
        o.addProperty("token", u.get("token").getAsString());
        return o;
    }

    private static HuYuHomepageActivity homepage(boolean own, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuYuHomepageActivity.class)
                .putExtra("type", own).putExtra("id", id);
        HuYuHomepageActivity page = Robolectric.buildActivity(HuYuHomepageActivity.class, intent).setup().get();
        await("homepage", () -> ((TextView) page.findViewById(R.id.tvUserNickName)).length() > 0);
        return page;
    }


    private static void waitToast(String text) {
        await("toast " + text, () -> text.equals(toast()));
    }

    /** The dialog of the dialog fragment shown under this tag, once it shows. */
    private static Dialog latestDialog(FragmentActivity activity, String tag) {
        await("dialog " + tag, () -> {
            DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** The top pop-up of Main, once it shows the view of the given id. */
    private static View notice(int id) {
        await("notice", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id) != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** F1: another user's homepage shows name, ID, signature, counts and the 资料 / 动态 tabs; 动态 lists his posts. */
    @Test
    public void viewUserHomepage() {
        JsonObject star = other("13960000011", "小星");
        call("submitDynamic", star.get("token").getAsString(), "text=" + "hello");
        call("operatorSetMembership", null, "userId=" + id(star) + "&level=2"); // bought on the member page
        signIn("13960000012", "小看");
        HuYuHomepageActivity page = homepage(false, star.get("id").getAsInt());
        ImageView mark = page.findViewById(R.id.imgMemberLevel);
        await("his member mark", () -> mark.isShown() && seen(mark) && mark.getDrawable() != null);
        String text = screen(page);
        assertTrue(text, text.contains("小星"));
        assertTrue(text, text.contains(star.get("id").getAsString()));
        assertTrue(text, text.contains("0关注  •  0粉丝  在线"));
        assertTrue(text, text.contains("资料") && text.contains("动态(1)"));

        List<TextView> tabs = new ArrayList<>();
        collect(page.getWindow().getDecorView(), TextView.class, tabs);
        for (TextView t : tabs) if ("动态(1)".contentEquals(t.getText())) tap((View) t.getParent());
        await("his post in the 动态 tab", () -> screen(page).contains("hello"));
        assertTrue(screen(page), !screen(page).contains("置顶"));

        // A finger pulls his posts down to reload them and taps 点赞 before the answer comes: no crash on a post the reload has cleared.
        RecyclerView posts = page.findViewById(R.id.recyclerViewFollowDynamic);
        View pull = page.findViewById(R.id.refresh_layout_Follow_Dynamic);
        long down = android.os.SystemClock.uptimeMillis();
        for (int dy = 0; dy <= 400; dy += 20)
            pull.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + dy, dy == 0 ? android.view.MotionEvent.ACTION_DOWN : dy == 400 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, 100, 10 + dy, 0));
        tap(posts.getChildAt(0).findViewById(R.id.iv_like));
        await("his post reloaded", () -> screen(page).contains("hello"));

        // The phone re-creates the page (a settings change, or the app's process restored): both tabs are still his.
        android.os.Bundle saved = new android.os.Bundle();
        org.robolectric.android.controller.ActivityController<HuYuHomepageActivity> shown = Robolectric.buildActivity(HuYuHomepageActivity.class, page.getIntent()).setup();
        await("homepage", () -> ((TextView) shown.get().findViewById(R.id.tvUserNickName)).length() > 0);
        shown.saveInstanceState(saved).pause().stop().destroy();
        HuYuHomepageActivity again = Robolectric.buildActivity(HuYuHomepageActivity.class, page.getIntent()).setup(saved).get();
        await("his 资料 after re-creation", () -> screen(again).contains("ID号：" + star.get("id").getAsString()));
        tabs.clear();
        collect(again.getWindow().getDecorView(), TextView.class, tabs);
        for (TextView t : tabs) if ("动态(1)".contentEquals(t.getText())) tap((View) t.getParent());
        await("his post after re-creation", () -> screen(again).contains("hello"));
    }

    /** Waits for the app to start an activity of the given class, then creates and shows it. */
    private static <T extends Activity> T open(Class<T> type) {
        Intent[] found = new Intent[1];
        await("start of " + type.getSimpleName(), () -> {
            for (Intent next; (next = AppTestSupport.nextStarted()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        T activity = Robolectric.buildActivity(type, found[0]).setup().get();
        await("first frames", () -> true);
        return activity;
    }

    private static int id(JsonObject user) {
        return user.get("id").getAsInt();
    }

    private static String token(JsonObject user) {
        return user.get("token").getAsString();
    }

    /** The ids of the users the token's owner follows (page 1 of the following list). */
    private static String following(String token) {
        return call("getAttentionOrFansUserList", token, "url=ant/user/relation/followers&page=1&pageSize=50")
                .getAsJsonObject("data").get("records").toString();
    }

    /** F2: the homepage follow button follows, a second tap unfollows. */
    @Test
    public void followAndUnfollowFromHomepage() {
        JsonObject star = other("13960000021", "小关");
        UserInfo me = signIn("13960000022", "小粉");
        HuYuHomepageActivity page = homepage(false, id(star));
        assertEquals("关注", words(page.findViewById(R.id.home_page_follow_status_view)));
        tap(page.findViewById(R.id.home_page_follow_status_view));
        waitToast("关注成功");
        assertTrue(following(me.getToken()).contains("小关"));
        await("refresh", () -> screen(page).contains("1粉丝"));
        await("已关注", () -> words(page.findViewById(R.id.home_page_follow_status_view)).matches("已关注|互相关注"));

        tap(page.findViewById(R.id.home_page_follow_status_view));
        waitToast("取消关注");
        assertTrue(!following(me.getToken()).contains("小关"));
        await("关注 again", () -> "关注".equals(words(page.findViewById(R.id.home_page_follow_status_view))));
    }

    /** F3: more ▸ 拉黑 ▸ 确定 blocks the user; following is then refused; more ▸ 取消拉黑 lifts it. */
    @Test
    public void blockAndUnblockFromHomepage() {
        JsonObject star = other("13960000031", "小黑");
        UserInfo me = signIn("13960000032", "小白");
        HuYuHomepageActivity page = homepage(false, id(star));
        tap(page.findViewById(R.id.ivEditPersonal));
        Dialog menu = latestDialog(page, "attention");
        assertTrue(screen(page), ((TextView) menu.findViewById(R.id.tvUserNickNameAndId)).getText().toString().contains("小黑(ID:" + id(star)));
        tap(menu.findViewById(R.id.tvPullBlack));
        Dialog confirm = ShadowDialog.getLatestDialog();
        await("block confirmation", () -> screen(page).contains("确定要将小黑加入黑名单吗?"));
        tap(confirm.findViewById(R.id.tvDetermine));
        waitToast("拉黑成功！");
        settle();
        assertTrue(call("getBlackListUserList", me.getToken(), "page=1&pageSize=20").toString().contains("小黑"));

        tap(page.findViewById(R.id.home_page_follow_status_view));
        waitToast("已拉黑无法关注！");

        tap(page.findViewById(R.id.ivEditPersonal));
        menu = latestDialog(page, "attention");
        assertEquals("取消拉黑", ((TextView) menu.findViewById(R.id.tvPullBlack)).getText().toString());
        tap(menu.findViewById(R.id.tvPullBlack));
        await("unblock confirmation", () -> screen(page).contains("确定要将小黑移出黑名单吗?"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));
        waitToast("移除拉黑成功！");
        assertTrue(!call("getBlackListUserList", me.getToken(), "page=1&pageSize=20").toString().contains("小黑"));
    }

    /** F4: more ▸ 举报 opens the report screen; a reason and a note are sent. */
    @Test
    public void reportUserFromHomepage() {
        JsonObject star = other("13960000041", "小坏");
        signIn("13960000042", "小正");
        HuYuHomepageActivity page = homepage(false, id(star));
        tap(page.findViewById(R.id.ivEditPersonal));
        tap(latestDialog(page, "attention").findViewById(R.id.tvReport));
        HuYuReportRoomActivity report = open(HuYuReportRoomActivity.class);
        assertTrue(screen(report), screen(report).contains("小坏"));
        tap(report.findViewById(R.id.tvSubmitReport));
        waitToast("请选择举报原因");

        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        await("reasons", () -> reasons.getChildCount() > 0);
        tap(reasons.getChildAt(0).findViewById(R.id.llReportItemLayout));
        ((EditText) report.findViewById(R.id.editReportContent)).setText("发广告");
        tap(report.findViewById(R.id.tvSubmitReport));
        waitToast("举报成功，我们会尽快处理");
        assertTrue(report.isFinishing());
    }

    /** F5 and G1: 私聊 on a homepage opens the chat; a text goes to the other user under my nickname and the answer shows. */
    @Test
    public void chatPrivatelyFromHomepage() {
        JsonObject star = other("13960000051", "小聊");
        String site = backend().url(); // the star's two skills as the qualification page certified them, each with its demo and order page
        for (String k : new String[]{"1王者荣耀", "2和平精英"}) call("operatorSetSkill", null, "userId=" + id(star) + "&playName=" + k.substring(1)
                + "&danName=钻石&price=10&startLevel=4.5&orderNum=3&voice=" + site + "/music/demo" + k.charAt(0) + ".wav&voiceTime=6&qualificationUrl=" + site + "/h5/order" + k.charAt(0));
        UserInfo me = signIn("13960000052", "小说");
        RongIM.connect(me.getRongToken(), 0, null);
        IMHub.Client friend = new IMHub.Client(String.valueOf(id(star)));
        IMHub.connect(friend);
        MainActivity main = main();
        HuYuHomepageActivity page = homepage(false, id(star));
        tap(page.findViewById(R.id.tvChatWith));
        ConversationActivity chat = open(ConversationActivity.class);
        await("header", () -> screen(chat).contains("小聊"));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.conversation_right_layout).getVisibility());
        RecyclerView strip = chat.findViewById(R.id.conversation_qualifications_recycler);
        await("both skills in the strip", () -> screen(chat).contains("王者荣耀 | 钻石 | 接单数： 3 | 10星币起 | 下单") && screen(chat).contains("和平精英 | 钻石"));
        ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(2000, 0)); // each demo a 2 s clip
        Function<String, View> card = name -> { // the strip's card of a skill, as it shows now
            for (int i = 0; i < strip.getChildCount(); i++) if (words(strip.getChildAt(i)).contains(name)) return strip.getChildAt(i);
            return null;
        };
        Predicate<String> waving = name -> ((ImageView) card.apply(name).findViewById(R.id.voice_gif)).getDrawable()
                instanceof GifDrawable;
        tap(card.apply("和平精英").findViewById(R.id.ll_kill_voice));
        await("the second demo's wave a GIF while it plays", () -> waving.test("和平精英") && !waving.test("王者荣耀"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await("its wave still once the clip ended", () -> !waving.test("和平精英"));
        tap(card.apply("和平精英").findViewById(R.id.tvPlaceOrder));
        Intent order = AppTestSupport.nextStarted();
        assertEquals(10, order.getExtras().getInt("type"));
        assertEquals(site + "/h5/order2", order.getStringExtra("Url"));

        EditText input = findView(chat.getWindow().getDecorView(), EditText.class);
        input.setText("你好呀");
        clickText(chat, "发送");
        await("message delivered", () -> friend.getReceived().size() == 1);
        assertEquals("你好呀", ((TextMessage) friend.getReceived().get(0).getContent()).getContent());
        assertEquals("小说", friend.getReceived().get(0).getContent().getUserInfo().getName());
        assertTrue(screen(chat), screen(chat).contains("小说"));

        IMHub.send(friend.getUserId(), Conversation.ConversationType.PRIVATE, String.valueOf(me.getUserId()), TextMessage.obtain("在的"));
        await("answer shown", () -> screen(chat).contains("在的"));
        await("the first answer under the friend's name", () -> {
            List<TextView> texts = new ArrayList<>();
            collect(chat.getWindow().getDecorView(), TextView.class, texts);
            for (TextView t : texts) if ("在的".contentEquals(t.getText()) && t.isShown())
                return "小聊".contentEquals(((TextView) ((ViewGroup) t.getParent().getParent()).getChildAt(0)).getText());
            return false;
        });

        await("the friend's relation on the follow icon", () -> chat.findViewById(R.id.conversation_follow).isSelected());
        tap(chat.findViewById(R.id.conversation_follow));
        waitToast("关注成功");

        tap(main.findViewById(R.id.tab_view_msg));
        await("the conversation's row under the friend's name", () -> {
            List<TextView> texts = new ArrayList<>();
            collect(main.getWindow().getDecorView(), TextView.class, texts);
            for (TextView t : texts) if ("在的".contentEquals(t.getText()) && t.isShown())
                return "小聊".contentEquals(((TextView) ((ViewGroup) t.getParent()).getChildAt(0)).getText());
            return false;
        });
    }

    /** G2: 在线客服 opens the service chat with header actions hidden. */
    @Test
    public void customerServiceChat() {
        signIn("13960000061", "小客");
        MainActivity main = main();
        await("first frames", () -> true);
        tap(main.findViewById(R.id.tab_view_mine));
        await("mine page", () -> main.findViewById(R.id.mineRvMore) != null);
        RecyclerView grid = main.findViewById(R.id.mineRvMore);
        BaseQuickAdapter icons = (BaseQuickAdapter) grid.getAdapter();
        assertEquals("在线客服", ((HuYuMineIconList) icons.getData().get(2)).getLeftTitle());
        await("icon grid", () -> grid.getChildCount() > 2);
        tap(grid.getChildAt(2));
        ConversationActivity chat = open(ConversationActivity.class);
        assertTrue(screen(chat), screen(chat).contains("互遇客服"));
        assertEquals(View.GONE, chat.findViewById(R.id.conversation_right_layout).getVisibility());
    }

    /** F6: copying the ID says 复制成功 and fills the clipboard; the member icon opens member centre (web 36). */
    @Test
    public void copyIdAndOpenMemberCentre() {
        JsonObject star = other("13960000071", "小抄");
        signIn("13960000072", "小看二");
        HuYuHomepageActivity page = homepage(false, id(star));
        tap(page.findViewById(R.id.home_page_copy_user_name));
        waitToast("复制成功");
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(id(star)), clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(page.findViewById(R.id.home_page_member_image));
        Intent web = AppTestSupport.nextStarted();
        assertEquals(HuYuWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(36, web.getExtras().getInt("type"));
    }

    /** F13: the fans tab lists a fan; 回关 follows back; of 22 fans it shows a page of 20, and a swipe up past the end loads the rest. */
    @Test
    public void followBackFromFansList() {
        UserInfo me = signIn("13960000082", "小主");
        JsonObject fan = other("13960000081", "小迷");
        call("addAttentionOrBlackList", token(fan), "apiUrl=ant/user/relation/follow&targetUid=" + me.getUserId());
        for (int i = 1; i <= 21; i++)
            call("addAttentionOrBlackList", token(other(String.format("139601000%02d", i), "粉" + i)), "apiUrl=ant/user/relation/follow&targetUid=" + me.getUserId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyAttentionAndFansActivity.class).putExtra("type", 2);
        HyAttentionAndFansActivity page = Robolectric.buildActivity(HyAttentionAndFansActivity.class, intent).setup().get();
        await("fans", () -> screen(page).contains("我的粉丝(20）"));
        assertTrue(screen(page), screen(page).contains("小迷"));
        RecyclerView list = visibleList(page);
        tap(list.getChildAt(0).findViewById(R.id.tvMutualAttention));
        await("followed back", () -> following(me.getToken()).contains("小迷"));
        while (list.canScrollVertically(1)) swipe(page, list, 1);
        swipe(page, list, 1);
        await("the rest of the fans", () -> screen(page).contains("我的粉丝(22）"));
        assertEquals(22, list.getAdapter().getItemCount());
    }

    /** F14: a user who opened my homepage is in my visitor list. */
    @Test
    public void seeMyVisitors() {
        UserInfo me = signIn("13960000092", "小屋");
        JsonObject guest = other("13960000091", "小访");
        call("getHomePageTop", token(guest), "targetId=" + me.getUserId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuYuVisitorsActivity.class).putExtra("level", 1);
        HuYuVisitorsActivity page = Robolectric.buildActivity(HuYuVisitorsActivity.class, intent).setup().get();
        await("visitors", () -> screen(page).contains("我的访客(1)"));
        assertTrue(screen(page), screen(page).contains("小访"));
    }

    /** F15: 移除 takes a user off my blacklist. */
    @Test
    public void removeUserFromBlacklist() {
        JsonObject bad = other("13960000101", "小烦");
        UserInfo me = signIn("13960000102", "小静");
        call("addAttentionOrBlackList", me.getToken(), "apiUrl=ant/user/relation/addToBlackList&targetUid=" + id(bad));
        HyBlackListActivity page = Robolectric.buildActivity(HyBlackListActivity.class).setup().get();
        await("blacklist", () -> screen(page).contains("小烦"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await("rows", () -> list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.tvRemove));
        await("removed", () -> screen(page).contains("暂无黑名单"));
        assertTrue(!call("getBlackListUserList", me.getToken(), "page=1&pageSize=20").toString().contains("小烦"));
    }

    /** F7: on a homepage's 资料 tab the gift row counts the kinds of gifts received; 收到的礼物 ▸ 更多 opens that user's gift page (web 42). */
    @Test
    public void viewGiftsUserReceived() {
        JsonObject star = other("13960000171", "小礼");
        JsonObject fan = other("13960000172", "小送");
        call("sendGiftToUser", token(fan), "user=" + id(star) + "&extraOne=2&count=3");
        call("sendGiftToUser", token(fan), "user=" + id(star) + "&extraOne=1&count=1");
        signIn("13960000173", "小看三");
        HuYuHomepageActivity page = homepage(false, id(star));
        await("gift row", () -> screen(page).contains("共收到2种礼物"));
        List<TextView> texts = new ArrayList<>();
        collect(page.getWindow().getDecorView(), TextView.class, texts);
        View row = null;
        for (TextView t : texts) if ("共收到2种礼物".contentEquals(t.getText())) row = t;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.llMore));
        Intent web = AppTestSupport.nextStarted();
        while (web != null && !HuYuWebActivity.class.getName().equals(web.getComponent().getClassName())) web = AppTestSupport.nextStarted();
        assertEquals(42, web.getExtras().getInt("type"));
        assertEquals(id(star), web.getExtras().getInt("otherUserId"));
    }

    /** F8: own homepage ▸ edit opens 编辑资料; a new avatar picture, nickname and signature are saved, and the avatar comes back as uploaded. */
    @Test
    public void editOwnProfile() throws Exception {
        UserInfo me = signIn("13960000131", "小旧");
        HuYuHomepageActivity page = homepage(true, me.getUserId());
        tap(page.findViewById(R.id.ivEditPersonal));
        HuYuPersonalInfoActivity edit = open(HuYuPersonalInfoActivity.class);
        EditText name = edit.findViewById(R.id.editNickName);
        await("profile", () -> "小旧".contentEquals(name.getText()));
        // a person takes a moment (the upload settings arrive), then picks a photo from the gallery
        long ready = System.currentTimeMillis() + 850;
        await("a moment", () -> System.currentTimeMillis() > ready);
        tap(edit.findViewById(R.id.ivUserAvatar));
        ShadowActivity.IntentForResult pick;
        do pick = shadowOf(edit).getNextStartedActivityForResult(); while (pick.requestCode < 0);
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 0, 13, 10, (byte) 0x80, 42, (byte) 0xD9};
        File file = File.createTempFile("avatar", ".jpg");
        Files.write(file.toPath(), photo);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        View avatar = edit.findViewById(R.id.ivUserAvatar);
        await("avatar uploaded", () -> String.valueOf(toast()).startsWith("图片上传失败")
                || String.valueOf(avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("/img/"));
        name.setText("小新");
        ((EditText) edit.findViewById(R.id.editSignature)).setText("今天也要开心");
        tap(edit.findViewById(R.id.tvSaveInfo));
        waitToast("保存成功");
        JsonObject saved = call("getUserInfoMessage", me.getToken(), "").getAsJsonObject("data");
        assertEquals("小新", saved.get("avatar").getAsString());
        assertEquals("今天也要开心", saved.get("status").getAsString());
        try (java.io.InputStream in = new java.net.URL(saved.get("profilePictureKey").getAsString()).openStream()) {
            assertTrue(java.util.Arrays.equals(photo, in.readAllBytes()));
        }
    }

    /** Accepts a card on the backend as the card list's 同意 does; returns the refusal the backend answers with. */
    private static String acceptRefused(UserInfo me, int card) {
        try {
            call("applyRecordUpdate", me.getToken(), "id=" + card + "&status=1");
        } catch (AssertionError refused) {
            return refused.getMessage();
        }
        throw new AssertionError("card " + card + " was accepted");
    }

    /** On another user's 资料 tab, 去守护 ▸ submit sends a CP card with the default remark. */
    private static void sendCardFrom(HuYuHomepageActivity page) {
        RecyclerView slots = page.findViewById(R.id.rvCp);
        await("intimacy slots and his ID line", () -> slots.getAdapter().getItemCount() == 2 && slots.getChildCount() > 0
                && ((TextView) page.findViewById(R.id.tvUserMuNumber)).length() > 0); // the dialog reads his 资料, which may come after the slots
        TextView add = slots.getChildAt(0).findViewById(R.id.intimacy_item_add);
        assertEquals("去守护", add.getText().toString());
        tap(add);
        await("apply dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.intimacy_apply_dialog_submit) != null);
        Dialog apply = ShadowDialog.getLatestDialog();
        await("remark hint", () -> "愿意和我组成CP吗？".equals(String.valueOf(((TextView) apply.findViewById(R.id.intimacy_apply_dialog_remark_content)).getHint())));
        tap(apply.findViewById(R.id.intimacy_apply_dialog_submit));
        waitToast("操作成功");
    }

    /** F9: on another user's 资料 tab, 去守护 ▸ submit sends a CP card that waits for the other's answer; on my own, 去添加 ▸ a friend's 添加 ▸ submit sends him one. */
    @Test
    public void sendIntimacyCard() {
        JsonObject star = other("13960000141", "小甜");
        UserInfo me = signIn("13960000142", "小蜜");
        sendCardFrom(homepage(false, id(star)));
        String cards = call("applyRecordIntimacy", token(star), "").toString();
        assertTrue(cards, cards.contains("小蜜") && cards.contains("愿意和我组成CP吗？"));
        // the card cost the price its dialog showed (the CP gift's 99)
        assertEquals(1000 - 99, call("getMyWalletBalance", me.getToken(), "").getAsJsonObject("data").get("diamondNum").getAsInt());
        // the card waits in the target's chat with me
        List<Message> chat = IMHub.conversationHistory(String.valueOf(id(star)), Conversation.ConversationType.PRIVATE, String.valueOf(me.getUserId()));
        assertTrue(chat.toString(), chat.size() == 1 && chat.get(0).getContent() instanceof ApplyIntimacyMessage);
        // from my own homepage: 去添加 on the free 挚友 slot lists my friends (those I follow who follow me); 添加 on one's row sends him the card
        JsonObject pal = null;
        for (String[] friend : new String[][] {{"13960000143", "小朋"}, {"13960000144", "阿友"}}) {
            pal = other(friend[0], friend[1]);
            call("addAttentionOrBlackList", me.getToken(), "apiUrl=ant/user/relation/follow&targetUid=" + id(pal));
            call("addAttentionOrBlackList", token(pal), "apiUrl=ant/user/relation/follow&targetUid=" + me.getUserId());
        }
        call("sendGiftToUsers", token(pal), "userId=" + me.getUserId() + "&giftId=2&giftCount=3"); // 阿友 gives me 3 x 10
        tap(ownIntimacySlots(me).getChildAt(1).findViewById(R.id.intimacy_item_add));
        View[] row = new View[1];
        await("阿友's row", () -> {
            RecyclerView friends = ShadowDialog.getLatestDialog().findViewById(R.id.home_page_intimacy_dialog_recycler);
            for (int i = 0; friends != null && i < friends.getChildCount(); i++)
                if ("阿友".contentEquals(((TextView) friends.getChildAt(i).findViewById(R.id.home_page_intimacy_dialog_item_name)).getText())) row[0] = friends.getChildAt(i);
            return row[0] != null && AppTestSupport.seen(row[0].findViewById(R.id.home_page_intimacy_dialog_item_name));
        });
        assertEquals("本周礼物总计：30", ((TextView) row[0].findViewById(R.id.home_page_intimacy_dialog_item_gift)).getText().toString());
        tap(row[0].findViewById(R.id.home_page_intimacy_dialog_item_but));
        await("apply dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.intimacy_apply_dialog_submit) != null);
        ShadowToast.reset();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.intimacy_apply_dialog_submit));
        waitToast("操作成功");
        assertTrue(call("applyRecordIntimacy", token(pal), "").toString().contains("小蜜"));
    }

    /** F10: a CP card another user sent shows as 亲密卡(1) on my homepage; there 查看 ▸ 同意 (counting down to its deadline) makes the relation
     *  and the card leaves the list, where a card I sent names its receiver. A card past its deadline no longer counts and cannot be answered. */
    @Test
    public void acceptIntimacyCard() {
        UserInfo me = signIn("13960000112", "小月");
        JsonObject lover = other("13960000111", "小阳");
        JsonObject friend = other("13960000113", "星宇");
        call("applyIntimacyRelation", token(lover), "upUserId=" + me.getUserId() + "&type=1&remark=" + "一起吧");
        sendCardFrom(homepage(false, id(friend))); // my own card, sent from 星宇's 资料 tab (F9)
        HuYuHomepageActivity own = homepage(true, me.getUserId());
        await("card entry", () -> screen(own).contains("亲密卡(1)"));
        tap(own.findViewById(R.id.home_page_intimacy_apple_layout));
        IntimacyActivity page = open(IntimacyActivity.class);
        RecyclerView list = page.findViewById(R.id.activity_intimacy_recycler);
        await("cards", () -> list.getChildCount() == 2);
        assertEquals("小阳", ((TextView) list.getChildAt(0).findViewById(R.id.activity_intimacy_item_name)).getText().toString());
        assertEquals("亲密卡 - 绑定CP", ((TextView) list.getChildAt(0).findViewById(R.id.activity_intimacy_item_title)).getText().toString());
        assertEquals("你向 星宇", ((TextView) list.getChildAt(1).findViewById(R.id.activity_intimacy_item_name)).getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.activity_intimacy_item_content_look));
        Dialog card = ShadowDialog.getLatestDialog();
        await("card details", () -> screen(page).contains("一起吧"));
        assertTrue(screen(page), screen(page).contains("小阳"));
        TextView agree = card.findViewById(R.id.intimacy_apply_dialog_agree);
        await("agree counting down", () -> agree.isShown() && agree.getText().toString().startsWith("同意(23:"));
        ShadowToast.reset(); // the sent card's 操作成功 is gone
        tap(agree);
        waitToast("操作成功");
        assertTrue(call("getMyCp", me.getToken(), "userId=" + me.getUserId()).toString().contains("小阳"));
        await("answered card gone", () -> list.getChildCount() == 1);
        assertEquals("你向 星宇", ((TextView) list.getChildAt(0).findViewById(R.id.activity_intimacy_item_name)).getText().toString());
        // one CP at most: another user's CP card cannot be accepted now
        JsonObject second = other("13960000115", "二号");
        call("applyIntimacyRelation", token(second), "upUserId=" + me.getUserId() + "&type=1&remark=" + "我也想");
        int secondCard = call("applyRecordIntimacy", token(second), "").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        assertTrue(acceptRefused(me, secondCard).contains("已有CP"));
        assertTrue(!call("getMyCp", me.getToken(), "userId=" + me.getUserId()).toString().contains("二号"));
        // G1: a 挚友 card shows in my chat with its sender; tapped there it opens, and 同意 binds us; the sender is told
        JsonObject pal = other("13960000116", "小伴");
        call("applyIntimacyRelation", token(pal), "upUserId=" + me.getUserId() + "&type=2&remark=" + "做朋友");
        RongIM.connect(me.getRongToken(), 0, null);
        tap(homepage(false, id(pal)).findViewById(R.id.tvChatWith));
        ConversationActivity chat = open(ConversationActivity.class);
        await("card in the chat", () -> screen(chat).contains("亲密卡 - 绑定挚友") && screen(chat).contains("发来了一张亲密卡～"));
        List<TextView> texts = new ArrayList<>();
        collect(chat.getWindow().getDecorView(), TextView.class, texts);
        for (TextView t : texts) if ("亲密卡 - 绑定挚友".contentEquals(t.getText())) tap((View) t.getParent().getParent().getParent()); // its row
        await("card opened", () -> ShadowDialog.getLatestDialog() != card && screen(chat).contains("做朋友"));
        TextView agreePal = ShadowDialog.getLatestDialog().findViewById(R.id.intimacy_apply_dialog_agree);
        await("agree shown", () -> agreePal.isShown() && agreePal.getText().toString().startsWith("同意("));
        ShadowToast.reset();
        tap(agreePal);
        waitToast("操作成功");
        assertTrue(call("getMyCp", me.getToken(), "userId=" + me.getUserId()).toString().contains("小伴"));
        List<Message> told = IMHub.conversationHistory(String.valueOf(id(pal)), Conversation.ConversationType.PRIVATE, String.valueOf(me.getUserId()));
        assertTrue(told.toString(), told.get(told.size() - 1).getContent() instanceof ApplyIntimacyStatusMessage);

        JsonObject late = other("13960000114", "晚来");
        call("applyIntimacyRelation", token(late), "upUserId=" + me.getUserId() + "&type=2&remark=" + "晚了");
        int lateCard = call("applyRecordIntimacy", token(late), "").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        backend().passTime(25 * 3600_000L); // past the card's deadline (24 hours)
        try {
            HuYuHomepageActivity later = homepage(true, me.getUserId());
            await("homepage counts", () -> ((TextView) later.findViewById(R.id.home_page_intimacy_apple_number)).length() > 0);
            assertTrue(!later.findViewById(R.id.home_page_intimacy_apple_layout).isShown());
            assertTrue(acceptRefused(me, lateCard).contains("该申请已超时"));
        } finally {
            backend().passTime(-25 * 3600_000L);
        }
    }

    /** Makes a CP relation between the signed-in user and a new user named name; returns that user. */
    private static JsonObject couple(UserInfo me, String phone, String name) {
        JsonObject lover = other(phone, name);
        call("applyIntimacyRelation", token(lover), "upUserId=" + me.getUserId() + "&type=1&remark=hi");
        JsonObject card = call("applyRecordIntimacy", me.getToken(), "").getAsJsonArray("data").get(0).getAsJsonObject();
        call("applyRecordUpdate", me.getToken(), "id=" + card.get("id").getAsInt() + "&status=1");
        return lover;
    }

    /** The own homepage's 资料 tab, once its intimacy slots show. */
    private static RecyclerView ownIntimacySlots(UserInfo me) {
        HuYuHomepageActivity page = homepage(true, me.getUserId());
        RecyclerView slots = page.findViewById(R.id.rvCp);
        await("intimacy slots", () -> slots.getAdapter().getItemCount() == 2 && slots.getChildCount() > 0);
        return slots;
    }

    /** F11: 编辑 ▸ delete ▸ 申请解绑 ▸ 确定 asks the partner; the relation stays until he taps 同意解绑 on the request that pops up on his phone; his chat keeps it as a card. */
    @Test
    public void dissolveIntimacyRelation() {
        UserInfo me = signIn("13960000152", "小散");
        JsonObject lover = couple(me, "13960000151", "小合");
        RecyclerView slots = ownIntimacySlots(me);
        Activity page = (Activity) slots.getContext();
        assertTrue(screen(page), screen(page).contains("小合"));
        tap(page.findViewById(R.id.tvCpEditor));
        await("delete shown", () -> slots.getChildAt(0).findViewById(R.id.intimacy_item_delete).getVisibility() == View.VISIBLE);
        // F11 price: forcing costs the 1040(520x2) its dialog shows, more than my 1000: refused, still bound
        tap(slots.getChildAt(0).findViewById(R.id.intimacy_item_delete));
        await("unbind options", () -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.intimacy_apply_unbound_dialog_left_day)).length() > 0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.intimacy_apply_unbound_dialog_left_but));
        Dialog force = ShadowDialog.getLatestDialog();
        await("forced price", () -> ((TextView) force.findViewById(R.id.intimacy_unbound_dialog_number)).length() > 0);
        assertEquals("1040(520x2)", ((TextView) force.findViewById(R.id.intimacy_unbound_dialog_number)).getText().toString());
        tap(force.findViewById(R.id.intimacy_unbound_dialog_right_but));
        waitToast("余额不足，请充值");
        assertTrue(force.isShowing() && call("getMyCp", me.getToken(), "userId=" + me.getUserId()).toString().contains("小合"));
        tap(force.findViewById(R.id.intimacy_unbound_dialog_left_but));
        tap(slots.getChildAt(0).findViewById(R.id.intimacy_item_delete));
        Dialog ask = ShadowDialog.getLatestDialog();
        await("unbind prices", () -> ((TextView) ask.findViewById(R.id.intimacy_apply_unbound_dialog_left_day)).length() > 0);
        assertEquals("解绑CP | 提交申请后有0天冷静期，期间对方同意即关系解除。 | 陪伴时长\n小于24小时 | 520 | 1040 | 强制解绑 | 陪伴时长\n大于24小时 | 1314 | 520 | 申请解绑 | 规则",
                words(ask.getWindow().getDecorView())); // F11: all of it within its 345dp
        tap(ask.findViewById(R.id.intimacy_apply_unbound_dialog_right_but));
        Dialog confirm = ShadowDialog.getLatestDialog();
        await("unbind confirm", () -> ((TextView) confirm.findViewById(R.id.intimacy_unbound_dialog_title)).length() > 0);
        assertEquals("解绑CP", ((TextView) confirm.findViewById(R.id.intimacy_unbound_dialog_title)).getText().toString());
        tap(confirm.findViewById(R.id.intimacy_unbound_dialog_right_but));
        await("asked", () -> !confirm.isShowing());
        assertTrue(call("getMyCp", me.getToken(), "userId=" + me.getUserId()).toString().contains("小合")); // pending
        assertEquals("520", ((TextView) confirm.findViewById(R.id.intimacy_unbound_dialog_left_number)).getText().toString()); // F11 price: asking
        assertEquals(1000 - 520, call("getMyWalletBalance", me.getToken(), "").getAsJsonObject("data").get("diamondNum").getAsInt()); // cost what it showed
        List<Message> told = IMHub.conversationHistory(String.valueOf(id(lover)), Conversation.ConversationType.PRIVATE, String.valueOf(me.getUserId()));
        assertTrue(told.toString(), told.get(told.size() - 1).getContent() instanceof ApplyIntimacyUnboundMessage); // the partner is told
        // on the partner's phone Main pops up our bond (the answer to his card), then my request, whose 查看详情 he taps and agrees
        RongIM.connect(signIn("13960000151", "小合").getRongToken(), 0, null);
        main();
        assertEquals("小合 | 小散 | 已成功绑定为 | CP | 同意了你的申请，快去看看吧~ | 查看详情", words(notice(R.id.apply_intimacy_status_notify_dialog_content_lock)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // it closes by itself
        View request = notice(R.id.apply_intimacy_unbound_notify_dialog_content_lock);
        assertEquals("小散 | 小散 | 发来一条解绑申请 | 查看详情", words(request));
        tap(request.findViewById(R.id.apply_intimacy_unbound_notify_dialog_content_lock));
        await("status card", () -> ShadowDialog.getLatestDialog().findViewById(R.id.intimacy_status_dialog_left_but) != null);
        Dialog status = ShadowDialog.getLatestDialog();
        TextView agree = status.findViewById(R.id.intimacy_status_dialog_left_but);
        await("agree shown", () -> agree.isShown() && "同意解绑".contentEquals(agree.getText()));
        tap(agree);
        await("unbound", () -> !status.isShowing());
        assertTrue(!call("getMyCp", me.getToken(), "userId=" + me.getUserId()).toString().contains("小合"));
        // the request stays in his chat with me as a card that reads as it did, now settled, and opens the status card
        tap(homepage(false, me.getUserId()).findViewById(R.id.tvChatWith));
        ConversationActivity chat = open(ConversationActivity.class);
        await("unbind card", () -> words(chat.getWindow().getDecorView()).contains("解绑申请 | 小散 | 发来一条解绑申请 | 解绑成功 | 查看"));
        tap((View) chat.findViewById(R.id.rc_item_apply_intimacy_unbound_message_name).getParent().getParent().getParent());
        await("status card again", () -> ShadowDialog.getLatestDialog() != status && ShadowDialog.getLatestDialog().findViewById(R.id.intimacy_status_dialog_left_but) != null);
        List<Message> answer = IMHub.conversationHistory(String.valueOf(me.getUserId()), Conversation.ConversationType.PRIVATE, String.valueOf(id(lover)));
        assertTrue(answer.toString(), ((ApplyIntimacyStatusMessage) answer.get(answer.size() - 1).getContent()).getMsg().contains("\"mold\":2")); // I am told
    }

    /** F12: the relation's status card ▸ 详情 lists the intimacy value history. */
    @Test
    public void intimacyValueHistory() {
        UserInfo me = signIn("13960000162", "小久");
        IMManager.getInstance().setUserCache(me);
        JsonObject lover = couple(me, "13960000161", "小长");
        call("sendGiftToUsers", token(lover), "userId=" + me.getUserId() + "&giftId=2&giftCount=1"); // his two gifts to me: 10, then 30
        call("sendGiftToUsers", token(lover), "userId=" + me.getUserId() + "&giftId=2&giftCount=3");
        JsonObject refused = other("13960000163", "小拒"); // a card I refused is no bond
        call("applyIntimacyRelation", token(refused), "upUserId=" + me.getUserId() + "&type=2&remark=hi");
        call("applyRecordUpdate", me.getToken(), "id=" + call("applyRecordIntimacy", token(refused), "").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt() + "&status=2");
        RecyclerView slots = ownIntimacySlots(me);
        tap(slots.getChildAt(0).findViewById(R.id.intimacy_item_head));
        Dialog status = ShadowDialog.getLatestDialog();
        await("status card", () -> ((TextView) status.findViewById(R.id.intimacy_status_dialog_other_name)).length() > 0);
        tap(status.findViewById(R.id.intimacy_status_dialog_bind_details));
        Dialog details = ShadowDialog.getLatestDialog();
        RecyclerView list = details.findViewById(R.id.intimacy_details_dialog_recycler);
        await("history", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("+30", ((TextView) list.getChildAt(0).findViewById(R.id.intimacy_details_item_number)).getText().toString()); // newest first
        assertTrue(words(list.getChildAt(0)), words(list.getChildAt(0)).startsWith("小长 | 赠送给 | 小久 | +30 | ")); // giver 赠送给 receiver, +n, the time
    }

    /** G3: the message tab lists the private conversation a friend started, under the friend's nickname, with its last text. */
    @Test
    public void messageTabShowsConversations() {
        UserInfo me = signIn("13960000122", "小信");
        JsonObject friend = other("13960000121", "小友");
        IMHub.Client client = new IMHub.Client(String.valueOf(id(friend)));
        IMHub.connect(client);
        TextMessage said = TextMessage.obtain("今晚开黑吗");
        said.setUserInfo(new io.rong.imlib.model.UserInfo(client.getUserId(), "小友", null)); // as the friend's app sends it
        IMHub.send(client.getUserId(), Conversation.ConversationType.PRIVATE, String.valueOf(me.getUserId()), said);
        RongIM.connect(me.getRongToken(), 0, null);
        MainActivity main = main();
        await("first frames", () -> true);
        tap(main.findViewById(R.id.tab_view_msg));
        await("conversation", () -> screen(main).contains("今晚开黑吗"));
        assertTrue(screen(main), screen(main).contains("小友"));
    }

    /** G3: the message tab counts what came since it was last cleared (the operator's verdict, a like and a comment on my post); 清除 clears the counters. */
    @Test
    public void g3_messageTabCountsNews() {
        UserInfo me = signIn("13960000191", "小计");
        call("submitDynamic", me.getToken(), "text=" + "hello");
        String post = call("myDynamicResultList", me.getToken(), "page=1&pageSize=20").getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        call("submitUserVerified", me.getToken(), "");
        JsonObject friend = other("13960000192", "小赞");
        call("addZan", token(friend), "targetId=" + post);
        call("dynamicDetailSendMessageResultList", token(friend), "momentsId=" + post + "&reContent=" + "nice");
        call("operatorReviewVerified", null, "userId=" + me.getUserId() + "&pass=1");
        MainActivity main = main();
        await("first frames", () -> true);
        tap(main.findViewById(R.id.tab_view_msg));
        await("news", () -> main.findViewById(R.id.message_system_unread) != null && screen(main).contains("您的实名认证已通过审核"));
        TextView system = main.findViewById(R.id.message_system_unread);
        TextView moments = main.findViewById(R.id.message_dynamic_unread);
        await("counters", () -> system.isShown() && "1".contentEquals(system.getText()) && moments.isShown() && "2".contentEquals(moments.getText()));
        tap(main.findViewById(R.id.deleteMessageAll));
        await("cleared", () -> !system.isShown() && !moments.isShown());
    }

    /** G4 and G5: a dispatched order arriving by IM pops up at the top of Main; tapping it opens the order page (web 10). An intimacy card pops up
     *  naming its sender, and comes as a system notification while the app is in the background. */
    @Test
    public void orderAlertOpensOrderPage() {
        UserInfo me = signIn("13960000182", "小单");
        JsonObject boss = other("13960000181", "小老板");
        RongIM.connect(me.getRongToken(), 0, null);
        MainActivity main = main();
        IMHub.Client client = new IMHub.Client(String.valueOf(id(boss)));
        IMHub.connect(client);
        JsonObject order = new JsonObject();
        order.addProperty("playName", "王者陪玩");
        order.addProperty("content", "有一笔派单等你接");
        order.addProperty("turnUrl", "https://h5.example/order/7");
        JsonObject body = new JsonObject();
        body.addProperty("msg", order.toString());
        IMHub.send(client.getUserId(), Conversation.ConversationType.PRIVATE, String.valueOf(me.getUserId()),
                new DispatchOrderMessage(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        await("order alert", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View alert = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("有一笔派单等你接", ((TextView) alert.findViewById(R.id.notify_rong_order_content)).getText().toString());
        assertTrue("no [DispatchOrderMessage] row in the chat", IMHub.conversationHistory(String.valueOf(me.getUserId()), Conversation.ConversationType.PRIVATE, client.getUserId()).isEmpty());
        tap(alert.findViewById(R.id.norify_rong_order_layout));
        Intent web = AppTestSupport.nextStarted();
        while (web != null && !HuYuWebActivity.class.getName().equals(web.getComponent().getClassName())) web = AppTestSupport.nextStarted();
        assertEquals(10, web.getExtras().getInt("type"));
        // an intimacy card sent to me pops up too; tapping it opens the card
        call("applyIntimacyRelation", token(boss), "upUserId=" + me.getUserId() + "&type=1&remark=" + "一起吧");
        View card = notice(R.id.apply_intimacy_notify_dialog_lock);
        assertEquals("小老板 | 小老板 | 发来了一张亲密卡～ | 查看详情", words(card));
        tap(card.findViewById(R.id.apply_intimacy_notify_dialog_lock));
        await("card opened", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.intimacy_apply_dialog_agree) != null
                && screen(main).contains("一起吧"));
        // with the app in the background (Main stopped, the system counts its process as cached) a card comes as a notification naming its sender
        mains.get(0).pause().stop();
        android.app.ActivityManager.RunningAppProcessInfo away = new android.app.ActivityManager.RunningAppProcessInfo(main.getPackageName(), android.os.Process.myPid(), null);
        away.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((android.app.ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(away));
        call("applyIntimacyRelation", token(boss), "upUserId=" + me.getUserId() + "&type=2&remark=" + "做朋友");
        android.app.NotificationManager bar = (android.app.NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        await("notification", () -> shadowOf(bar).size() > 0);
        View shown = shadowOf(bar).getAllNotifications().get(0).contentView.apply(RuntimeEnvironment.getApplication(), null);
        assertEquals("小老板 发送了一张亲密卡～", ((TextView) shown.findViewById(R.id.notify_rong_order_content)).getText().toString());
    }

    /** G6: tapping a push notification opens the app at the splash screen. */
    @Test
    public void pushNotificationOpensSplash() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PushMessageReceiver.ACTION_CLICKED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        open(HuYuSplashActivity.class);
    }

    private static RecyclerView visibleList(Activity activity) {
        List<RecyclerView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), RecyclerView.class, found);
        for (RecyclerView r : found) if (r.isShown() && r.getChildCount() > 0) return r;
        throw new AssertionError("no list shown");
    }

    private static <T extends View> T findView(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        if (found.isEmpty()) throw new AssertionError("no " + type.getSimpleName());
        return found.get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
    }

    private static void clickText(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, found);
        for (TextView t : found) if (text.contentEquals(t.getText())) {
            tap(t);
            return;
        }
        throw new AssertionError("no " + text);
    }
}
