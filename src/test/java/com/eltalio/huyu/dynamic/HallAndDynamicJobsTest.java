/*
 * Runs the public-hall and dynamics jobs end to end under Robolectric. Accounts come from signIn,
 * backend data is seeded and read back through call, and hall traffic goes through the in-process
 * IM hub. Screens are either built directly or reached by following the activities the app starts.
 * All tests share one backend, so each test uses its own phone numbers, and the feed test works
 * out its expected count from the total the backend already holds. Before each test the IM client
 * is disconnected and the cached message list is emptied; after each test all windows are closed.
 * The helpers at the end find rows by their text, open the square, create posts with pictures,
 * drive the admin long-press menu and check toasts.
 */
package com.eltalio.huyu.dynamic;

import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.tap;
import static com.eltalio.huyu.AppTestSupport.call;
import static com.eltalio.huyu.AppTestSupport.follow;
import static com.eltalio.huyu.AppTestSupport.nextStarted;
import static com.eltalio.huyu.AppTestSupport.screen;
import static com.eltalio.huyu.AppTestSupport.settle;
import static com.eltalio.huyu.AppTestSupport.signIn;
import static com.eltalio.huyu.AppTestSupport.swipe;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static com.eltalio.huyu.AppTestSupport.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dynamic.activity.HuYuBigImageActivity;
import com.eltalio.huyu.dynamic.activity.HuYuDynamicDetailActivity;
import com.eltalio.huyu.dynamic.activity.HuYuDynamicReplyActivity;
import com.eltalio.huyu.dynamic.activity.HuYuSpeakDetailActivity;
import com.eltalio.huyu.dynamic.activity.HuYuSpeakListActivity;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.publicRoom.view.HuYuPublicRoomActivity;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IMHub;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** Jobs D (public hall) and E (dynamics), each started where its user starts it. */
@RunWith(RobolectricTestRunner.class)
public class HallAndDynamicJobsTest {
    /** The public hall the backend stand-in keeps (an IM chat room). */
    private static final String HALL = "public-hall";

    /**
     * One backend serves all tests in the class.
     */
    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** Each test is a fresh app start: no IM connection left over from the previous one. */
    @Before
    public void freshStart() {
        // Drops the previous test's IM session, so Main has to connect again for the user signed
        // in now.
        io.rong.imlib.RongIMClient.getInstance().disconnect();
        // The cached list can be null before any message has arrived. Clearing it keeps an earlier
        // test's hall messages out of this test's screens.
        if (CacheManager.getInstance().getMessageList() != null) CacheManager.getInstance().getMessageList().clear();
    }

    /** The test's windows go with it: Main's headline countdown and late answers would lay out a screen left open before the next test has its application. */
    @After
    public void closeScreens() {
        com.eltalio.huyu.AppTestSupport.closeWindows();
    }

    // ---------------------------------------------------------------- D. public hall

    /** D1: the hall shows the headline holder and what others said there. */
    @Test
    public void enterThePublicHall() {
        // The headline text is sent in the roomId parameter, URI-encoded because it is not ASCII.
        UserInfo other = signIn("13950000011", "头条哥");
        call("getPublicRoomSeizeHeadLine", other.getToken(), "roomId=" + Uri.encode("大家好呀"));
        UserInfo me = signIn("13950000012", "听众");
        // The listener joins the hall through Main before the other user speaks, so the message is
        // sent to a hall it is already in.
        joinHallThroughMain(me);
        hallMessage(other, "有人在吗");

        // The hall screen is built after the message was sent, so it has to show messages from
        // before it opened.
        HuYuPublicRoomActivity hall = Robolectric.buildActivity(HuYuPublicRoomActivity.class).setup().get();
        waitUntil("headline", () -> "头条哥".contentEquals(((TextView) hall.findViewById(R.id.public_room_headlines_name)).getText()));
        assertTrue(screen(hall), screen(hall).contains("大家好呀"));
        assertTrue(screen(hall), screen(hall).contains("有人在吗"));
    }

    /** D2: a post goes to everyone in the hall with the poster's level and gender, shows in the list and starts the cooldown. */
    @Test
    public void postInThePublicHall() {
        UserInfo me = signIn("13950000021", "发言者");
        joinHallThroughMain(me);
        // A separate hub client joins the hall to capture exactly what the app delivers to other
        // members.
        IMHub.Client listener = new IMHub.Client("listener-d2");
        IMHub.connect(listener);
        IMHub.joinChatRoom(listener, HALL, 0);
        HuYuPublicRoomActivity hall = Robolectric.buildActivity(HuYuPublicRoomActivity.class).setup().get();
        // Runs queued main-looper work so the hall's opening requests finish before anything is
        // typed.
        shadowIdle();

        ((EditText) hall.findViewById(R.id.public_room_send_input)).setText("今晚一起玩");
        tap(hall.findViewById(R.id.public_room_send_but));

        waitUntil("message shown", () -> screen(hall).contains("今晚一起玩"));
        // Sending clears the input field.
        assertEquals("", ((EditText) hall.findViewById(R.id.public_room_send_input)).getText().toString());
        TextView send = hall.findViewById(R.id.public_room_send_but);
        // The cooldown shows as a button text ending in "s" while the button is disabled.
        waitUntil("cooldown on the send button", () -> send.getText().toString().endsWith("s") && !send.isEnabled());
        waitUntil("delivered", () -> !listener.getReceived().isEmpty());
        TextMessage said = (TextMessage) listener.getReceived().get(0).getContent();
        assertEquals("今晚一起玩", said.getContent());
        // The message carries a JSON extra on its user info. Its level must equal the profile's
        // vipLevelEncryption string exactly, and its gender must equal the profile's gender.
        JsonObject grade = com.google.gson.JsonParser.parseString(said.getUserInfo().getExtra()).getAsJsonObject();
        JsonObject profile = call("getUserInfoMessage", me.getToken(), "").getAsJsonObject("data");
        assertEquals(profile.get("vipLevelEncryption").getAsString(), grade.get("level").getAsString());
        assertEquals(profile.get("gender").getAsString(), grade.get("gender").getAsString());
    }

    /** D3: seizing the headline costs its price and makes the user the headline. */
    @Test
    public void seizeTheHeadline() {
        UserInfo me = signIn("13950000031", "抢头条");
        // Nobody joins through Main here. The hall screen's own requests supply the price and
        // balance that the seize dialog shows.
        HuYuPublicRoomActivity hall = Robolectric.buildActivity(HuYuPublicRoomActivity.class).setup().get();
        shadowIdle();
        // Settles pending answers first, so the dialog opens with the balance already known.
        settle(); // the dialog shows the balance the hall's opening answers brought
        tap(hall.findViewById(R.id.public_room_snatch_but));
        waitUntil("seize dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must show the price of 100 per headline and the starting balance of 1000.
        assertTrue(screen(hall), screen(hall).contains("100星钻/条"));
        assertTrue(screen(hall), screen(hall).contains("1000"));

        ((EditText) dialog.findViewById(R.id.public_room_snatch_input)).setText("我来啦");
        tap(dialog.findViewById(R.id.public_room_snatch_send_but));

        waitUntil("headline", () -> screen(hall).contains("我来啦"));
        assertEquals("抢头条", ((TextView) hall.findViewById(R.id.public_room_headlines_name)).getText().toString());
        JsonObject headline = call("getPublicRoomHeadLine", me.getToken(), "").getAsJsonObject("data");
        assertEquals(me.getUserId(), headline.get("userId").getAsInt());
        // The backend balance drops by exactly the headline price: 1000 − 100 = 900.
        assertEquals(900, call("getMyWalletBalance", me.getToken(), "").getAsJsonObject("data").get("diamondNum").getAsInt());
    }

    /** D4: a hall message's avatar opens the sender's homepage, its level icon the VIP page, its text is copied. */
    @Test
    public void actOnAHallMessage() {
        UserInfo other = signIn("13950000041", "路人");
        UserInfo me = signIn("13950000042", "看客");
        joinHallThroughMain(me);
        // sent as the sender's app sends it: his gender and level (as the server gave them to him) in the extra
        JsonObject profile = call("getUserInfoMessage", other.getToken(), "").getAsJsonObject("data");
        JsonObject grade = new JsonObject();
        grade.addProperty("gender", profile.get("gender").getAsString());
        grade.addProperty("level", profile.get("vipLevelEncryption").getAsString());
        TextMessage said = new TextMessage("点我头像");
        // The IM user id is the numeric user id as text. The avatar tap below must open a homepage
        // with that id.
        said.setUserInfo(new io.rong.imlib.model.UserInfo(String.valueOf(other.getUserId()), other.getAvatar(), Uri.parse("")));
        said.getUserInfo().setExtra(grade.toString());
        IMHub.send(String.valueOf(other.getUserId()), Conversation.ConversationType.CHATROOM, HALL, said);
        // Lets the hub's delivery be processed before the hall screen opens and lists the message.
        shadowIdle();
        HuYuPublicRoomActivity hall = Robolectric.buildActivity(HuYuPublicRoomActivity.class).setup().get();
        View row = rowSaying(hall, "点我头像");

        tap(row.findViewById(R.id.public_room_item_head));
        // startedOf consumes started intents until it finds the homepage's, so the level-icon
        // check only sees intents started after this one.
        Intent homepage = startedOf(HuYuHomepageActivity.class);
        assertEquals(other.getUserId(), homepage.getIntExtra("id", 0));

        tap(row.findViewById(R.id.public_room_item_level));
        // The level icon opens the web page with type 5.
        assertEquals(5, startedOf(HuYuWebActivity.class).getIntExtra("type", -1));

        // Tapping the text copies it. The toast is checked after idling the looper so the copy has
        // run.
        tap(row.findViewById(R.id.public_room_item_content));
        shadowIdle();
        assertTrue(toasted("复制成功"));
    }

    /** D5: a hall admin (made one by the operator) recalls a message from the long-press menu and mutes its sender. */
    @Test
    public void moderateTheHall() {
        UserInfo other = signIn("13950000051", "捣乱者");
        UserInfo me = signIn("13950000052", "管理员");
        // The backend marks this user as a hall admin before Main joins the hall.
        backend().addHallAdmin(me.getUserId());
        joinHallThroughMain(me);
        IMHub.Client watcher = new IMHub.Client("watcher-d5");
        IMHub.connect(watcher);
        IMHub.joinChatRoom(watcher, HALL, 0);
        hallMessage(other, "广告广告");
        HuYuPublicRoomActivity hall = Robolectric.buildActivity(HuYuPublicRoomActivity.class).setup().get();

        // Menu item 1 mutes and item 0 recalls. Muting goes first, because the recall removes the
        // row that the second long-press needs.
        menu(rowSaying(hall, "广告广告"), 1);
        waitUntil("mute", () -> toasted("操作成功"));

        menu(rowSaying(hall, "广告广告"), 0);
        waitUntil("recalled", () -> !screen(hall).contains("广告广告"));
        // The recall must reach the hall's history on the hub as a recall notification, where
        // other members receive it.
        waitUntil("recall reaches others", () -> {
            for (Message m : IMHub.chatRoomHistory(HALL))
                if (m.getContent() instanceof io.rong.message.RecallNotificationMessage) return true;
            return false;
        });
    }

    // ---------------------------------------------------------------- E. dynamics

    /** E1: Main ▸ 动态 shows the square with others' posts (one and three pictures) and the topic strip. */
    @Test
    public void browseTheSquare() {
        UserInfo author = signIn("13950000111", "晒图人");
        // 23 posts in all (more where earlier tests left more): the feed shows 20, a swipe up loads the rest
        int posts = call("newDynamicResultList", author.getToken(), "page=1&pageCount=20").getAsJsonObject("data").get("total").getAsInt();
        // Adds filler so that, with the two posts below, the backend total is at least 23.
        // Starting from 0 it adds 21 posts (i = 2 to 22); starting from 30 it adds none.
        for (int i = posts + 2; i < 23; i++) post(author, "凑数动态" + i, 0);
        // posts is now the total after the two named posts: 23 when starting from 0, 32 when
        // starting from 30.
        posts = Math.max(posts + 2, 23);
        post(author, "一张图的动态", 1);
        post(author, "三张图的动态", 3);
        signIn("13950000112", "刷动态");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_dynamic));

        waitUntil("feed and topics", () -> screen(main).contains("三张图的动态") && screen(main).contains("今日心情"));
        String text = screen(main);
        assertTrue(text, text.contains("一张图的动态") && text.contains("晒图人") && text.contains("今日心情"));
        RecyclerView feed = main.findViewById(R.id.recyclerViewNewDynamic);
        // Row 0 is the newest post, the three-picture one created last.
        RecyclerView pictures = feed.getChildAt(0).findViewById(R.id.rv_image);
        assertEquals(3, pictures.getAdapter().getItemCount());

        // Swipes up to 30 times, settling after each swipe, until the adapter holds more than 20
        // rows, so the second page has loaded.
        for (int i = 0; i < 30 && feed.getAdapter().getItemCount() <= 20; i++) {
            swipe(main, feed, 1);
            settle();
        }
        // The loop stops after the second page of 20, so the count is the total capped at 40. From
        // an empty feed that is 23.
        assertEquals(Math.min(posts, 40), feed.getAdapter().getItemCount());
    }

    /** E2: posting asks for verification, then waits while it is under review; once verified the user posts with a topic from the 动态 tab; the post is on the server with its topic. */
    @Test
    public void postADynamic() {
        UserInfo me = signIn("13950000121", "发动态");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_dynamic));
        shadowIdle();
        tap(main.findViewById(R.id.ll_release));
        // The first tap is refused because the user is not verified.
        waitUntil("not verified", () -> toasted("请先实名认证"));
        // Submitting verification leaves it pending, so the second tap is refused for a different
        // reason.
        call("submitUserVerified", me.getToken(), "");
        tap(main.findViewById(R.id.ll_release));
        waitUntil("under review", () -> toasted("实名认证审核中"));
        // The operator call approves the user (pass=1), so the third tap opens the release screen.
        call("operatorReviewVerified", null, "userId=" + me.getUserId() + "&pass=1");
        tap(main.findViewById(R.id.ll_release));
        com.eltalio.huyu.dynamic.activity.HuYuReleaseActivity page =
                com.eltalio.huyu.AppTestSupport.follow(com.eltalio.huyu.dynamic.activity.HuYuReleaseActivity.class);
        RecyclerView topics = page.findViewById(R.id.rvReleaseSpeak);
        waitUntil("topics", () -> topics.getChildCount() > 0);
        // Picks the first topic, which must end up as the post's only topic.
        tap(topics.getChildAt(0).findViewById(R.id.llReleaseHotSpeak));
        ((EditText) page.findViewById(R.id.etReleaseInfo)).setText("第一次发动态");
        tap(page.findViewById(R.id.tvDynamicSubmit));

        waitUntil("published", () -> toasted("发布成功！"));
        // The first record of the user's own list is taken as the newest post.
        JsonObject mine = call("myDynamicResultList", me.getToken(), "page=1&pageSize=20").getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("第一次发动态", mine.get("content").getAsString());
        assertEquals(1, mine.getAsJsonArray("momentsTopicList").size());
    }

    /** E3: from the square a user likes a post and follows its author. */
    @Test
    public void likeAndFollowFromTheFeed() {
        UserInfo author = signIn("13950000131", "被关注");
        String id = post(author, "给我点赞", 0);
        UserInfo me = signIn("13950000132", "点赞人");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_dynamic));
        waitUntil("feed", () -> screen(main).contains("给我点赞"));
        RecyclerView feed = main.findViewById(R.id.recyclerViewNewDynamic);

        // Row 0 holds this post, the newest one in the feed.
        tap(feed.getChildAt(0).findViewById(R.id.like_img));
        waitUntil("like count", () -> "1".contentEquals(((TextView) feed.getChildAt(0).findViewById(R.id.like_num)).getText()));
        // The button reads 关注 before following and must read 私聊 after.
        assertEquals("关注", words(feed.getChildAt(0).findViewById(R.id.tv_follow_mine)));
        tap(feed.getChildAt(0).findViewById(R.id.tv_follow_mine));
        waitUntil("followed", () -> toasted("关注成功"));
        waitUntil("the button reads 私聊", () -> "私聊".equals(words(feed.getChildAt(0).findViewById(R.id.tv_follow_mine))));

        // The backend detail, looked up with the post id as userCursor, must show one like and
        // relation 1 for this reader.
        JsonObject post = call("dynamicDetailResultList", me.getToken(), "userCursor=" + id).getAsJsonObject("data");
        assertEquals(1, post.get("likes").getAsInt());
        assertEquals(1, post.get("relation").getAsInt());
    }

    /** E4: a post's detail shows its text and comments; a new comment shows and is kept. */
    @Test
    public void readAndWriteComments() {
        UserInfo author = signIn("13950000141", "楼主");
        String id = post(author, "欢迎评论", 0);
        // The author adds one comment first, so the detail screen opens with an existing comment.
        call("dynamicDetailSendMessageResultList", author.getToken(), "momentsId=" + id + "&reContent=" + Uri.encode("沙发"));
        UserInfo me = signIn("13950000142", "评论者");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HuYuDynamicDetailActivity.class).putExtra("momentId", id);
        HuYuDynamicDetailActivity detail = Robolectric.buildActivity(HuYuDynamicDetailActivity.class, open).setup().get();
        waitUntil("detail", () -> screen(detail).contains("欢迎评论") && screen(detail).contains("沙发"));

        ((EditText) detail.findViewById(R.id.et_dynamic_detail_send_message)).setText("说得好");
        tap(detail.findViewById(R.id.tv_dynamic_detail_send_message));

        RecyclerView comments = detail.findViewById(R.id.rv_dynamic_detail_message);
        // The comment list grows from the seeded comment to two.
        waitUntil("comment shown", () -> comments.getAdapter().getItemCount() == 2);
        assertEquals(2, call("dynamicDetailResultList", me.getToken(), "userCursor=" + id).getAsJsonObject("data").get("comments").getAsInt());
    }

    /** E6: on the detail of one's own post 删除 asks, then deletes it and closes the screen. */
    @Test
    public void deleteOwnPost() {
        UserInfo me = signIn("13950000161", "删帖人");
        String id = post(me, "马上删掉", 0);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HuYuDynamicDetailActivity.class).putExtra("momentId", id);
        HuYuDynamicDetailActivity detail = Robolectric.buildActivity(HuYuDynamicDetailActivity.class, open).setup().get();
        waitUntil("detail", () -> screen(detail).contains("马上删掉"));

        // On one's own post this view starts the delete, and a confirm dialog appears.
        tap(detail.findViewById(R.id.add_follow));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(screen(detail), screen(detail).contains("是否删除该动态？"));
        tap(ask.findViewById(R.id.tvDetermine));

        // Confirming deletes the post and finishes the detail screen.
        waitUntil("closed", detail::isFinishing);
        // This user's only post is gone, so the total is 0.
        assertEquals(0, call("myDynamicResultList", me.getToken(), "page=1&pageSize=20").getAsJsonObject("data").get("total").getAsInt());
    }

    /** D5: a message from the system account "admin" stays in the hall: the mute item refuses it. */
    @Test
    public void theSystemAccountCannotBeMuted() {
        UserInfo me = signIn("13980000051", "巡查员");
        backend().addHallAdmin(me.getUserId());
        joinHallThroughMain(me);
        TextMessage notice = new TextMessage("系统公告");
        // The sender id is "admin". The mute item must refuse that id.
        notice.setUserInfo(new io.rong.imlib.model.UserInfo("admin", "官方", Uri.parse("")));
        IMHub.send("admin", Conversation.ConversationType.CHATROOM, HALL, notice);
        HuYuPublicRoomActivity hall = Robolectric.buildActivity(HuYuPublicRoomActivity.class).setup().get();

        menu(rowSaying(hall, "系统公告"), 1);
        // Asserted at once, without waiting, so the refusal must happen without a backend round
        // trip.
        assertTrue(toasted("不可禁言!!"));
    }

    /** D5: once a hall admin has muted the user, the user's next post in the hall is refused. */
    @Test
    public void aMutedUserCannotPostInTheHall() {
        UserInfo admin = signIn("13980000052", "巡管");
        backend().addHallAdmin(admin.getUserId());
        UserInfo me = signIn("13980000053", "话痨");
        // The admin mutes this user through the API before the user opens the hall.
        call("publicChatRoomSpeech", admin.getToken(), "roomId=" + me.getUserId() + "&disableSecond=add&type=1");
        joinHallThroughMain(me);
        HuYuPublicRoomActivity hall = Robolectric.buildActivity(HuYuPublicRoomActivity.class).setup().get();
        shadowIdle();

        ((EditText) hall.findViewById(R.id.public_room_send_input)).setText("还能说话吗");
        tap(hall.findViewById(R.id.public_room_send_but));

        waitUntil("refused", () -> toasted("禁止发言"));
        // The refused text must not appear in the list.
        assertTrue(screen(hall), !screen(hall).contains("还能说话吗"));
    }

    /** E5: a comment on the detail opens its thread; a reply shows there and is kept under the comment. */
    @Test
    public void replyInACommentThread() {
        UserInfo author = signIn("13980000151", "帖主");
        String id = post(author, "周末去哪", 0);
        UserInfo other = signIn("13980000152", "驴友");
        // Keeps the comment's id. The author's reply below points at it through momentsReplyId,
        // giving the thread exactly one reply.
        String comment = call("dynamicDetailSendMessageResultList", other.getToken(), "momentsId=" + id + "&reContent=" + Uri.encode("去爬山"))
                .getAsJsonObject("data").get("id").getAsString();
        call("dynamicDetailSendMessageResultList", author.getToken(), "momentsId=" + id + "&reContent=" + Uri.encode("带上我") + "&momentsReplyId=" + comment);
        UserInfo me = signIn("13980000153", "回复人");
        HuYuDynamicDetailActivity detail = detail(id);
        waitUntil("comment", () -> screen(detail).contains("去爬山"));
        RecyclerView comments = detail.findViewById(R.id.rv_dynamic_detail_message);
        // Row 0 is the only comment, the one the thread belongs to.
        tap(comments.getChildAt(0).findViewById(R.id.ll_new_dynamic_item));

        HuYuDynamicReplyActivity thread = follow(HuYuDynamicReplyActivity.class);
        waitUntil("thread", () -> screen(thread).contains("带上我"));
        assertTrue(screen(thread), screen(thread).contains("去爬山") && screen(thread).contains("共1条回复"));
        ((EditText) thread.findViewById(R.id.et_dynamic_reply_send_message)).setText("我也去");
        tap(thread.findViewById(R.id.tv_dynamic_reply_send_message));

        waitUntil("reply shown", () -> screen(thread).contains("我也去"));
        // Reads the comment's replies back: the author's reply and the new one, with the new one
        // last.
        JsonArray replies = call("getDynamicReply", me.getToken(), "replyId=1&sort=20&cursor=" + comment)
                .getAsJsonObject("data").getAsJsonArray("records");
        assertEquals(2, replies.size());
        assertEquals("我也去", replies.get(1).getAsJsonObject().get("content").getAsString());
    }

    /** E7: from the square a user buys the item a post sells: price x count confirmed, paid, then shown sold. */
    @Test
    public void buyTheItemOfAPost() {
        UserInfo seller = signIn("13980000171", "卖家");
        // Posts with wares 2 attached. The square must show that item's name, price and count.
        call("submitDynamic", seller.getToken(), "text=" + Uri.encode("出售头像框") + "&picJson=&waresId=2");
        UserInfo me = signIn("13980000172", "买家");
        MainActivity main = square();
        View row = feedRow(main, "出售头像框");
        // The item's name appears in the row.
        assertTrue(screen(main), screen(main).contains("星光头像框"));

        tap(row.findViewById(R.id.shop_buy));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog shows price × count: 50 × 2 = 100.
        assertTrue(screen(main), screen(main).contains("50x2=100"));
        tap(confirm.findViewById(R.id.tvDetermine));

        waitUntil("bought", () -> toasted("购买成功"));
        // The balance drops by the dialog's total: 1000 − 100 = 900.
        assertEquals(900, call("getMyWalletBalance", me.getToken(), "").getAsJsonObject("data").get("diamondNum").getAsInt());
        // The row is looked up again after the purchase, instead of reusing the view found before
        // it.
        TextView buy = feedRow(main, "出售头像框").findViewById(R.id.shop_buy);
        assertEquals("已售出", buy.getText().toString());
        // Tapping a sold item is refused with a toast.
        tap(buy);
        assertTrue(toasted("该商品已售出"));
    }

    /** E7: an item dearer than the wallet ends in the recharge prompt (code 201) and stays on sale. */
    @Test
    public void buyingBeyondTheWalletAsksToRecharge() {
        UserInfo seller = signIn("13980000173", "号商");
        // Wares 1 is the numbered item, which costs more than the 1000 balance.
        call("submitDynamic", seller.getToken(), "text=" + Uri.encode("靓号出售") + "&picJson=&waresId=1");
        UserInfo me = signIn("13980000174", "穷买家");
        MainActivity main = square();
        View row = feedRow(main, "靓号出售");
        assertEquals("888666", ((TextView) row.findViewById(R.id.tv_liang_shop_num)).getText().toString());

        tap(row.findViewById(R.id.shop_buy));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDetermine));

        waitUntil("recharge prompt", () -> screen(main).contains("星钻不足，请先充值！"));
        // The failed purchase leaves the balance at 1000 and the button still reads 购买.
        assertEquals(1000, call("getMyWalletBalance", me.getToken(), "").getAsJsonObject("data").get("diamondNum").getAsInt());
        assertEquals("购买", ((TextView) feedRow(main, "靓号出售").findViewById(R.id.shop_buy)).getText().toString());
    }

    /** E8: tapping a post's second picture opens the full-screen gallery of all its pictures there. */
    @Test
    public void viewPicturesFullScreen() {
        UserInfo author = signIn("13980000181", "摄影师");
        post(author, "三连拍", 3);
        signIn("13980000182", "看图人");
        MainActivity main = square();
        RecyclerView pictures = feedRow(main, "三连拍").findViewById(R.id.rv_image);
        // Picture index 1 is the second of three.
        tap(pictures.getChildAt(1));

        HuYuBigImageActivity gallery = follow(HuYuBigImageActivity.class);
        ViewPager pager = gallery.findViewById(R.id.bigImageVp);
        // The gallery holds all three pictures and opens on the one tapped.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // post() names pictures p0 to p2, so index 1 must be p1.
        assertEquals(backend().url() + "/img/p1.png", gallery.getIntent().getStringArrayListExtra("bigPhoto").get(1));
    }

    /** E9: 动态 ▸ 更多 lists the topics; one opens with its header, count and its posts. */
    @Test
    public void browseTopics() {
        UserInfo author = signIn("13980000191", "美食家");
        // Posts with video=2. The test expects the post under the 晒晒美食 topic.
        call("submitDynamic", author.getToken(), "text=" + Uri.encode("红烧肉来了") + "&picJson=&video=2");
        signIn("13980000192", "逛话题");
        MainActivity main = square();
        tap(main.findViewById(R.id.tvHotSpeakMore));

        HuYuSpeakListActivity topics = follow(HuYuSpeakListActivity.class);
        RecyclerView rows = topics.findViewById(R.id.rvSpeakList);
        waitUntil("topics", () -> screen(topics).contains("#今日心情"));
        // Scrolls so the second topic's row is laid out and can be found among the children.
        rows.scrollToPosition(1);
        waitUntil("second topic", () -> screen(topics).contains("#晒晒美食"));
        // Only rows currently laid out are children, so this looks among them for the topic by its
        // title and taps it.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("#晒晒美食".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.SpeakTitle)).getText()))
                tap(rows.getChildAt(i).findViewById(R.id.rlSpeakList));
        }

        HuYuSpeakDetailActivity topic = follow(HuYuSpeakDetailActivity.class);
        waitUntil("topic posts and header", () -> screen(topic).contains("红烧肉来了") && screen(topic).contains("好吃的都在这里"));
        // One post under the topic shows as one participant.
        assertEquals("1人参与", ((TextView) topic.findViewById(R.id.SpeakDetailNum)).getText().toString());
    }

    /** E10: a selling post's 更多 opens its link in the web page. */
    @Test
    public void openAPostsMoreLink() {
        UserInfo seller = signIn("13980000201", "链接人");
        call("submitDynamic", seller.getToken(), "text=" + Uri.encode("详情见链接") + "&picJson=&waresId=1");
        signIn("13980000202", "点链接");
        MainActivity main = square();
        tap(feedRow(main, "详情见链接").findViewById(R.id.dynamic_item_more));

        HuYuWebActivity web = follow(HuYuWebActivity.class);
        // The more link opens the web page with type 10 and loads wares 1's page from the backend.
        assertEquals(10, web.getIntent().getIntExtra("type", -1));
        android.webkit.WebView page = web.findViewById(R.id.webView);
        assertEquals(backend().url() + "/web/wares1.html", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- helpers

    /** Main ▸ 动态: the square, once its feed has loaded. */
    private static MainActivity square() {
        // Built after signIn, so Main runs as the user signed in last.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_dynamic));
        // The list may not exist until the tab's page is shown, so the null check comes before
        // counting rows.
        waitUntil("square", () -> main.findViewById(R.id.recyclerViewNewDynamic) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerViewNewDynamic)).getChildCount() > 0);
        return main;
    }

    /** The square's row of the post saying text. */
    private static View feedRow(MainActivity main, String text) {
        // Searches only the rows currently laid out. If several rows match, the last one wins. The
        // one-element array lets the lambda hand the row back.
        RecyclerView feed = main.findViewById(R.id.recyclerViewNewDynamic);
        View[] found = new View[1];
        waitUntil("post " + text, () -> {
            for (int i = 0; i < feed.getChildCount(); i++) {
                TextView content = feed.getChildAt(i).findViewById(R.id.content);
                if (content != null && text.contentEquals(content.getText())) found[0] = feed.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Opens a post's detail by its id, passed as the momentId extra.
     */
    private static HuYuDynamicDetailActivity detail(String id) {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HuYuDynamicDetailActivity.class).putExtra("momentId", id);
        return Robolectric.buildActivity(HuYuDynamicDetailActivity.class, open).setup().get();
    }

    /** Main joins the public hall (its id came with the signed-in user) once IM is connected. */
    private static MainActivity joinHallThroughMain(UserInfo me) {
        // Waits until the user's id, as text, is among the hall's members on the hub.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("hall joined", () -> IMHub.chatRoomMembers(HALL).contains(String.valueOf(me.getUserId())));
        return main;
    }

    /** author posts text with n pictures; returns the post id. */
    private static String post(UserInfo author, String text, int n) {
        // Picture URLs are p0 to p(n−1) on the backend, joined by commas. When n is 0, picJson is
        // empty.
        List<String> pictures = new ArrayList<>();
        for (int i = 0; i < n; i++) pictures.add(backend().url() + "/img/p" + i + ".png");
        call("submitDynamic", author.getToken(), "text=" + Uri.encode(text) + "&picJson=" + Uri.encode(String.join(",", pictures)));
        // Returns the id of the first record in the author's own list, taken as the post just
        // made.
        return call("myDynamicResultList", author.getToken(), "page=1&pageSize=20").getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** Another user says text in the hall (through the IM service). */
    private static void hallMessage(UserInfo from, String text) {
        // Unlike the app's own messages, this one carries no extra on its user info.
        TextMessage message = new TextMessage(text);
        message.setUserInfo(new io.rong.imlib.model.UserInfo(String.valueOf(from.getUserId()), from.getAvatar(), Uri.parse("")));
        IMHub.send(String.valueOf(from.getUserId()), Conversation.ConversationType.CHATROOM, HALL, message);
        // Lets the hub's delivery be processed before the caller opens or reads the hall.
        shadowIdle();
    }

    /**
     * The hall's row whose text equals text. Only laid-out rows are searched, and the last match
     * wins.
     */
    private static View rowSaying(HuYuPublicRoomActivity hall, String text) {
        RecyclerView list = hall.findViewById(R.id.public_room_recycler_view);
        View[] found = new View[1];
        waitUntil("row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView content = list.getChildAt(i).findViewById(R.id.public_room_item_content);
                if (content != null && text.contentEquals(content.getText())) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Long-presses a row's text and picks item index of the menu that pops up. */
    private static void menu(View row, int index) {
        // Repeats the long-press on every poll until a popup is showing, in case the first press
        // comes before the menu can appear.
        waitUntil("admin menu", () -> {
            row.findViewById(R.id.public_room_item_content).performLongClick();
            PopupWindow shown = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Menu items are the direct children of the popup's content view, in order.
        ViewGroup items = (ViewGroup) popup.getContentView();
        tap(items.getChildAt(index));
        // Runs the tapped item's queued work before the caller checks its result.
        shadowIdle();
    }

    /**
     * Takes started intents one by one until it finds one for the given activity. Intents passed
     * on the way are used up, and an AssertionError is thrown once none are left.
     */
    private static Intent startedOf(Class<? extends Activity> type) {
        for (Intent next; (next = nextStarted()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    /** Whether a toast (plain or with its own text view) said text. */
    private static boolean toasted(String text) {
        // Checks the plain toast text first, then any shown toast whose view is a TextView with
        // that text.
        if (org.robolectric.shadows.ShadowToast.showedToast(text)) return true;
        for (Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() instanceof TextView && text.contentEquals(((TextView) toast.getView()).getText())) return true;
        }
        return false;
    }

    /**
     * Runs everything queued on the main looper before returning.
     */
    private static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
