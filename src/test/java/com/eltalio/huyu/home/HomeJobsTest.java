package com.eltalio.huyu.home;

import static com.eltalio.huyu.AppTestSupport.acceptPk;
import static com.eltalio.huyu.AppTestSupport.backend;
import static com.eltalio.huyu.AppTestSupport.tap;
import static com.eltalio.huyu.AppTestSupport.call;
import static com.eltalio.huyu.AppTestSupport.follow;
import static com.eltalio.huyu.AppTestSupport.nextStarted;
import static com.eltalio.huyu.AppTestSupport.screen;
import static com.eltalio.huyu.AppTestSupport.seen;
import static com.eltalio.huyu.AppTestSupport.signIn;
import static com.eltalio.huyu.AppTestSupport.swipe;
import static com.eltalio.huyu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.game.view.HuYuGameListActivity;
import com.eltalio.huyu.main.activity.HuYuPlayMoreActivity;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.mine.activity.HuYuMyRoomActivity;
import com.eltalio.huyu.mine.activity.HyCreateRoomActivity;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.activity.HuYuNewRoomSearchActivity;
import com.eltalio.huyu.recommend.fragment.HuYuHomeRecommendFragment;
import com.eltalio.huyu.recommend.fragment.HuYuQualificationListFragment;
import com.eltalio.huyu.recommend.fragment.HuYuRecommendFragment;
import com.eltalio.huyu.recommend.fragment.HuYuRecommendListFragment;
import com.eltalio.huyu.room.view.RoomFrameActivity;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.home.fragment.HomeFragment;
import com.eltalio.huyu.publicRoom.view.HuYuPublicRoomActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.RechargeMsg;
import com.google.gson.JsonObject;

import android.net.Uri;
import io.rong.imlib.IMHub;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Part B (home and recommend) and part J (games), each job started where its user starts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static final String HALL = "public-hall";

    @BeforeClass
    public static void startBackend() {
        backend();
    }

    /** Each test is a fresh app start: no IM connection or hall messages left over from the previous one. */
    @Before
    public void freshStart() {
        io.rong.imlib.RongIMClient.getInstance().disconnect();
        CacheManager.getInstance().getMessageList().clear();
    }

    /** The test's windows go with it: Main's headline countdown and late answers would lay out a screen left open before the next test has its application. */
    @After
    public void closeScreens() {
        com.eltalio.huyu.AppTestSupport.closeWindows();
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /** B1: featured people and play entries show on 首页; a person opens their homepage, a play entry the play-more page. */
    @Test
    public void homePageShowsFeaturedPeopleAndPlays() {
        String[] star = user("13920000101", "家乐");
        signIn("13920000001", "小家一");
        MainActivity main = main();
        HuYuHomeRecommendFragment home = fragment(main, HuYuHomeRecommendFragment.class);
        RecyclerView people = home.getView().findViewById(R.id.rvGoodPerson);
        View person = row(people, R.id.rvGoodPersonName, "家乐");
        tap(person);
        Intent homepage = started(HuYuHomepageActivity.class);
        assertEquals(star[1], String.valueOf(homepage.getExtras().get("id")));

        RecyclerView plays = home.getView().findViewById(R.id.homeGameAndStarRecommend);
        waitUntil("play entries", () -> item(plays, 0) != null);
        tap(item(plays, 0).findViewById(R.id.home_fragment_play_item_icon));
        started(HuYuPlayMoreActivity.class);
    }

    /** B1: the top card opens its page on the backend's host; of the banners, the web one opens its page and the room one enters the room. */
    @Test
    public void b1_cardAndBannersOpen() {
        String[] owner = user("13920000121", "卡片房主");
        String[] fan = user("13920000122", "卡片粉丝");
        int roomId = room(owner[0], "卡片房间", 1);
        call("sendGiftToUsers", fan[0], "roomId=" + roomId + "&userId=" + owner[1] + "&giftId=3&giftCount=1&type=1");
        signIn("13920000021", "小家二一");
        countAnswers();
        MainActivity main = main();
        HuYuHomeRecommendFragment home = fragment(main, HuYuHomeRecommendFragment.class);
        ViewGroup cards = main.findViewById(R.id.container);
        waitUntil("top card", () -> cards.getChildAt(0).getVisibility() == View.VISIBLE);
        tap(cards.getChildAt(0));
        Intent page = started(HuYuWebActivity.class);
        assertEquals(10, page.getIntExtra("type", -1));
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains(backend().url() + "/h5/topCard?roomId=" + roomId));

        com.youth.banner.Banner banner = home.getView().findViewById(R.id.lookBanner);
        // Home loads its banners twice (created, then shown), each answer giving the banner new pages: wait for both.
        waitUntil("banners", () -> banner.getAdapter() != null && banner.getRealCount() == 2 && onTheWay.get() == 0);
        banner.stop();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int position = 1; position <= 2; position++) {
            banner.setCurrentItem(position, false);
            banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            banner.layout(0, 0, 1080, 400);
            tap(pages.findViewHolderForAdapterPosition(position).itemView);
            if (position == 1) assertTrue(String.valueOf(started(HuYuWebActivity.class).getExtras()).contains(backend().url() + "/h5/activity"));
        }
        enteredRoom(roomId);
    }

    /** B2: 全部 lists people; 关注 follows on the backend; someone who blacklisted me cannot be followed. */
    @Test
    public void findPeopleAndFollow() {
        String[] liked = user("13920000102", "关注甲");
        String[] blocker = user("13920000103", "拉黑乙");
        String[] me = signIn13("13920000002", "小家二");
        // 28 people (more where earlier tests left more): 全部 shows a page of 20, swipes up bring the rest, no one twice; at the end a pull down reloads the first page
        int people = call("getHomeExcellentUser", me[0], "type=1").getAsJsonObject("data").get("total").getAsInt();
        for (int i = people; i < 28; i++) user(String.format("139200003%02d", i), "路人" + i);
        people = Math.max(people, 28);
        MainActivity main = main();
        HuYuQualificationListFragment all = fragment(main, HuYuQualificationListFragment.class);
        RecyclerView list = all.getView().findViewById(R.id.qualification_recycler_view);
        waitUntil("a page of people", () -> list.getAdapter().getItemCount() >= 20);
        assertEquals(20, list.getAdapter().getItemCount());
        for (int i = 0; i < 30 && list.getAdapter().getItemCount() < people; i++) swipe(main, list, 1);
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            names.add(((TextView) item(list, i).findViewById(R.id.qualification_item_name)).getText().toString());
        assertEquals(people, list.getAdapter().getItemCount());
        assertEquals(people, names.size());

        tap(row(list, R.id.qualification_item_name, "关注甲").findViewById(R.id.qualification_item_follow));
        waitUntil("follow toast", () -> toasted("关注成功"));
        assertEquals(1, relation(me[0], liked[1]));

        call("addAttentionOrBlackList", blocker[0], "apiUrl=ant/user/relation/addToBlackList&targetUid=" + me[1]);
        tap(row(list, R.id.qualification_item_name, "拉黑乙").findViewById(R.id.qualification_item_follow));
        waitUntil("refusal toast", () -> toasted("已拉黑无法关注！"));
        assertEquals(0, relation(me[0], blocker[1]));

        for (int i = 0; i < 30 && list.canScrollVertically(-1); i++) swipe(main, list, -1);
        swipe(main, list, -1);
        waitUntil("the first page again", () -> list.getAdapter().getItemCount() == 20);
    }

    /** B2: 附近 takes the phone's position and lists the people stored near it, nearest first. */
    @Test
    public void nearbyPeopleNearestFirst() {
        String[] far = user("13920000106", "隔壁区");
        call("putLocation", far[0], "latitude=31.30&longitude=121.60");
        String[] near = user("13920000107", "同小区");
        call("putLocation", near[0], "latitude=31.231&longitude=121.474");
        String[] away = user("13920000108", "外地人");
        call("putLocation", away[0], "latitude=39.90&longitude=116.40");
        // The phone: location allowed, GPS on, and where it is.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager gps = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(fix);
        signIn13("13920000016", "小家十六");
        MainActivity main = main();
        click(main, "附近");
        HuYuQualificationListFragment nearby = fragment(main, HuYuQualificationListFragment.class, f -> f.getArguments().getInt("index") == 1);
        RecyclerView list = nearby.getView().findViewById(R.id.qualification_recycler_view);

        waitUntil("nearby people", () -> item(list, 1) != null);
        assertEquals("同小区", ((TextView) item(list, 0).findViewById(R.id.qualification_item_name)).getText().toString());
        assertEquals("隔壁区", ((TextView) item(list, 1).findViewById(R.id.qualification_item_name)).getText().toString());
        assertTrue(screen(main), !screen(main).contains("外地人"));
    }

    /** B3: 房间 ▸ a category lists its rooms; tapping one enters it. */
    @Test
    public void browseRoomsByCategoryAndEnter() {
        String[] owner = user("13920000104", "台长");
        int roomId = room(owner[0], "深夜电台", 13);
        signIn("13920000003", "小家三");
        MainActivity main = main();
        click(main, "房间");
        HuYuRecommendFragment rooms = fragment(main, HuYuRecommendFragment.class);
        waitUntil("categories", () -> find(rooms.getView(), "电台") != null);
        click(rooms.getView(), "电台");
        RecyclerView grid = fragment(main, HuYuRecommendListFragment.class, f -> "电台".equals(f.getArguments().getString("name")))
                .getView().findViewById(R.id.recyclerView);
        tap(row(grid, R.id.tvRoomDescription, "深夜电台").findViewById(R.id.rlRecommend));
        enteredRoom(roomId);
    }

    /** B4: the 房间 header shows the banners and the headline user (avatar opens their homepage); the barrage strip opens the hall. */
    @Test
    public void headlineUserAndHallFromRooms() {
        String[] star = user("13920000112", "头条王");
        call("getPublicRoomSeizeHeadLine", star[0], "roomId=" + enc("大家晚上好"));
        signIn("13920000004", "小家四");
        MainActivity main = main();
        click(main, "房间");
        View header = fragment(main, HuYuRecommendFragment.class).getView();
        com.youth.banner.Banner banner = header.findViewById(R.id.banner);
        waitUntil("banners", () -> banner.getAdapter() != null && banner.getRealCount() > 0);
        Intent[] homepage = new Intent[1];
        waitUntil("headline homepage", () -> {
            tap(header.findViewById(R.id.home_recommend_head_line_photo));
            for (Intent next; (next = nextStarted()) != null; )
                if (next.getComponent() != null && next.getComponent().getClassName().equals(HuYuHomepageActivity.class.getName())) homepage[0] = next;
            return homepage[0] != null;
        });
        assertEquals(star[1], String.valueOf(homepage[0].getExtras().get("id")));
        tap(header.findViewById(R.id.home_recommend_barrage_top));
        started(HuYuPublicRoomActivity.class);
    }

    /** B7: the centre tab's planet shows the latest hall messages; a tag opens the hall, a big icon its entry. */
    @Test
    public void planetShowsHallMessages() {
        String[] talker = user("13920000113", "话痨");
        UserInfo me = signIn("13920000007", "小家七");
        MainActivity main = inHall(me);
        TextMessage said = new TextMessage("今晚一起唱歌");
        said.setUserInfo(new io.rong.imlib.model.UserInfo(talker[1], "话痨", Uri.parse("")));
        IMHub.send(talker[1], Conversation.ConversationType.CHATROOM, HALL, said);
        tap(main.findViewById(R.id.tab_view_main));
        HomeFragment centre = fragment(main, HomeFragment.class);
        ViewGroup planet = centre.getView().findViewById(R.id.home_fragment_planet_view);
        View[] tag = new View[1];
        waitUntil("message on the planet", () -> {
            for (int i = 0; i < planet.getChildCount(); i++)
                if ("今晚一起唱歌".contentEquals(String.valueOf(planet.getChildAt(i).getContentDescription()))) tag[0] = planet.getChildAt(i);
            return tag[0] != null;
        });
        tap(tag[0]);
        started(HuYuPublicRoomActivity.class);
        waitUntil("permanent entries", () -> {
            tap(centre.getView().findViewById(R.id.home_fragment_play_icon_1));
            Intent next = nextStarted();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(HuYuPlayMoreActivity.class.getName());
        });
    }

    /** B5: the magnifier opens search; a keyword finds rooms (房间) and users (用户); a room found is entered. */
    @Test
    public void searchRoomsAndUsers() {
        String[] owner = user("13920000105", "搜索达人");
        int roomId = room(owner[0], "搜索专用房", 1);
        room(user("13920000115", "女神房主")[0], "搜索女神房", 3); // a goddess room in mode 2: its card carries the mode-2 label
        String[] pkHost = user("13920000125", "PK房主"), rival = user("13920000135", "挑战房主");
        int pkRoom = room(pkHost[0], "搜索PK房", 1);
        call("joinLiveRoom", pkHost[0], "roomId=" + pkRoom + "&password=");
        acceptPk(pkHost[0], pkHost[1], () -> // the PK room's owner takes the invitation on his own phone
                call("sendPkApply", rival[0], "reviverType=" + room(rival[0], "挑战房", 1) + "&status=" + pkRoom + "&reviverId=5&remarks="));
        signIn("13920000005", "小家五");
        MainActivity main = main();
        tap(main.findViewById(R.id.party_search_room));
        HuYuNewRoomSearchActivity search = follow(HuYuNewRoomSearchActivity.class);
        ((TextView) search.findViewById(R.id.editSearch)).setText("搜索");
        tap(search.findViewById(R.id.tvSearchText));
        RecyclerView rooms = search.findViewById(R.id.recyclerViewRoomSearch);
        waitUntil("mode-2 label", () -> ((ImageView) row(rooms, R.id.tvRoomDescription, "搜索女神房").findViewById(R.id.home_cover_label)).getDrawable() != null);
        waitUntil("PK label", () -> ((ImageView) row(rooms, R.id.tvRoomDescription, "搜索PK房").findViewById(R.id.home_cover_label)).getDrawable() != null);
        assertEquals("the labelled card keeps its height", row(rooms, R.id.tvRoomDescription, "搜索专用房").getHeight(),
                row(rooms, R.id.tvRoomDescription, "搜索女神房").getHeight());
        tap(row(rooms, R.id.tvRoomDescription, "搜索专用房").findViewById(R.id.rlRecommend));
        enteredRoom(roomId);
        click(search, "用户");
        waitUntil("user result", () -> screen(search).contains("搜索达人"));
    }

    /** B6: the play-more page lists plays by kind; a play opens its web page. */
    @Test
    public void playMoreOpensAPlay() {
        signIn("13920000006", "小家六");
        HuYuPlayMoreActivity more = Robolectric.buildActivity(HuYuPlayMoreActivity.class).setup().get();
        waitUntil("plays", () -> screen(more).contains("你画我猜"));
        click(more, "你画我猜");
        Intent web = started(HuYuWebActivity.class);
        assertTrue(String.valueOf(web.getExtras()).contains("/h5/draw"));
    }

    /** B8: the create button on 首页 opens the create-room screen; creating a 电台 room with 游戏 makes it in mode 2 and enters it as a radio station, with its guard entry. */
    @Test
    public void createRoomFromHome() {
        String[] me = signIn13("13920000008", "小家八");
        MainActivity main = main();
        waitUntil("create permission", () -> CacheManager.getInstance().getCreateRoomPermission() == 1);
        tap(main.findViewById(R.id.party_create_room));
        HyCreateRoomActivity create = follow(HyCreateRoomActivity.class);
        waitUntil("room number and category", () -> ((TextView) create.findViewById(R.id.tvRoomIdCode)).length() > 0
                && ((TextView) create.findViewById(R.id.tvRoomCategory)).length() > 0);
        ((TextView) create.findViewById(R.id.editRoomName)).setText("小家八的派对");
        tap(create.findViewById(R.id.tvRoomCategory));
        android.widget.ListView kinds = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        View[] radio = new View[1];
        waitUntil("电台 offered", () -> (radio[0] = find(kinds, "电台")) != null && seen(radio[0]));
        kinds.performItemClick(radio[0], kinds.getPositionForView(radio[0]), 0);
        tap(create.findViewById(R.id.create_room_game_back_group));
        tap(create.findViewById(R.id.tvCreateRoom));
        waitUntil("created", () -> toasted("创建成功"));
        int roomId = call("getRoomID", me[0], "").get("data").getAsInt();
        assertEquals(2, call("getRoomDataInfo", me[0], "roomId=" + roomId).getAsJsonObject("data").getAsJsonObject("room").get("mode").getAsInt()); // 游戏 is mode 2
        Intent frame = started(RoomFrameActivity.class);
        assertEquals(roomId, frame.getIntExtra("roomId", 0));
        // the frame's LocalActivityManager cannot start its pages here: the room page gets the extras the frame hands it
        Activity room = Robolectric.buildActivity(com.eltalio.huyu.room.view.ChatRoomActivity.class, new Intent().putExtras(frame.getExtras())).setup().get();
        waitUntil("radio guard entry", () -> seen(room.findViewById(R.id.chat_room_radio_buy_guard_image)));
    }

    /** B8: for a user who already owns a room, the same button opens 我的房间 instead. */
    @Test
    public void createButtonTakesOwnerToMyRoom() {
        String[] me = signIn13("13920000018", "小家十八");
        room(me[0], "我早有房", 1);
        MainActivity main = main();
        waitUntil("create permission", () -> CacheManager.getInstance().getCreateRoomPermission() == 2);
        tap(main.findViewById(R.id.party_create_room));
        started(HuYuMyRoomActivity.class);
    }

    /** B9: after the version check Main takes the user back into the room they were last in. */
    @Test
    public void suggestedRoomOpensAfterStart() {
        String[] owner = user("13920000109", "常驻房主");
        int roomId = room(owner[0], "常来的房间", 2);
        String[] me = signIn13("13920000009", "小家九");
        call("joinLiveRoom", me[0], "roomId=" + roomId + "&password=");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        main();
        enteredRoom(roomId);
    }

    /** B10: the recharge promotion icon on Main opens the promotion page. */
    @Test
    public void rechargePromotionOpensItsPage() {
        signIn("13920000010", "小家十");
        MainActivity main = main();
        View icon = main.findViewById(R.id.rllRecharge);
        waitUntil("promotion icon", () -> seen(main.findViewById(R.id.img_recharge_in)) && icon.isClickable());
        assertTrue(seen(icon));
        tap(icon);
        Intent web = started(HuYuWebActivity.class);
        assertTrue(String.valueOf(web.getExtras()).contains("/h5/recharge"));
    }

    /** B10: a recharge broadcast slides a banner in on Main; tapping it while it shows opens the recharging user's homepage. */
    @Test
    public void rechargeBannerOpensPayerHomepage() {
        String[] payer = user("13920000114", "土豪金");
        UserInfo me = signIn("13920000014", "小家十四");
        MainActivity main = inHall(me);
        JsonObject body = new JsonObject();
        body.addProperty("msg", "{\"userId\":" + payer[1] + ",\"avatar\":\"土豪金\",\"remark\":\"充值了6480钻石\"}");
        IMHub.send(payer[1], Conversation.ConversationType.CHATROOM, HALL,
                new RechargeMsg(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        View banner = main.findViewById(R.id.rlRecharge);
        TextView content = main.findViewById(R.id.recharge_banner_content);
        // task by task: the banner slides across the screen, then hides
        for (int i = 0; i < 2000 && !(seen(content) && "土豪金充值了6480钻石".equals(content.getText().toString())); i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(seen(content) && "土豪金充值了6480钻石".equals(content.getText().toString()));
        ShadowChoreographer.setPaused(true); // a person taps within the banner's eight seconds: frames run only as time passes
        tap(banner);
        assertEquals(payer[1], String.valueOf(started(HuYuHomepageActivity.class).getExtras().get("id")));
    }

    /** J1: a play entry opens the game list, which shows the game rooms; tapping one enters it. */
    @Test
    public void gameListShowsGameRoomsAndJoins() {
        String[] host = user("13920000111", "游戏主播");
        int roomId = room(host[0], "狼人杀大厅", 12);
        signIn("13920000011", "小家十一");
        HuYuGameListActivity games = gameList(main());
        RecyclerView list = games.findViewById(R.id.rvGameList);
        tap(row(list, R.id.tvRoomDescriptionGame, "狼人杀大厅"));
        enteredRoom(roomId);
    }

    /** J2: 去创建 makes my game room (a game-type room named after me) and enters it; back on the list it offers 进入房间. */
    @Test
    public void createThenReenterMyGameRoom() {
        String[] me = signIn13("13920000012", "小家十二");
        MainActivity main = main();
        HuYuGameListActivity games = gameList(main);
        waitUntil("no game room yet", () -> screen(games).contains("去创建"));
        click(games, "去创建");
        waitUntil("created", () -> toasted("创建成功"));
        JsonObject mine = call("getRoomDataInfo", me[0], "roomId=" + call("getRoomID", me[0], "").get("data").getAsInt())
                .getAsJsonObject("data").getAsJsonObject("room");
        assertEquals(12, mine.get("typeId").getAsInt());
        assertEquals("小家十二的游戏房", mine.get("title").getAsString());
        enteredRoom(mine.get("roomId").getAsInt());

        HuYuGameListActivity again = gameList(main);
        waitUntil("re-enter", () -> screen(again).contains("进入房间"));
        click(again, "进入房间");
        enteredRoom(mine.get("roomId").getAsInt());
    }

    // ------------------------------------------------------------------ helpers

    private static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /** Server calls of the app still on their way, once countAnswers() has run. */
    private static final java.util.concurrent.atomic.AtomicInteger onTheWay = new java.util.concurrent.atomic.AtomicInteger();

    /** From now on the app's io work (its server calls, up to posting their answers) runs on a pool that counts it. */
    private static void countAnswers() {
        java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "test-io");
            t.setDaemon(true);
            return t;
        });
        io.reactivex.Scheduler counted = io.reactivex.schedulers.Schedulers.from(task -> {
            onTheWay.incrementAndGet();
            pool.execute(() -> {
                try {
                    task.run();
                } finally {
                    onTheWay.decrementAndGet();
                }
            });
        });
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(io -> counted);
    }

    /** Another user with a completed profile, made on the backend: {token, userId}. */
    private static String[] user(String phone, String nickname) {
        call("getVerificationCode", null, "type=0&phone=" + phone);
        JsonObject u = call("mobileVerificationCodeLogin", null,
                "phone=" + phone + "&verificationCode=" + backend().lastSmsCode(phone)).getAsJsonObject("data");
        String token = u.get("token").getAsString();
        if (!u.get("completed").getAsBoolean())
            call("submitUserInfoMessage", token, "avatar=" + enc(nickname) + "&gender=1&birthday=2000-01-01&labels=1");
        return new String[]{token, u.get("userId").getAsString()};
    }

    /** Signs in as the app user: {token, userId}. */
    private static String[] signIn13(String phone, String nickname) {
        com.eltalio.base_library.model.UserInfo info = signIn(phone, nickname);
        return new String[]{info.getToken(), String.valueOf(info.getUserId())};
    }

    /** Another user's room of the given category, open on the backend. */
    private static int room(String token, String title, int typeId) {
        int id = call("getRoomID", token, "").get("data").getAsInt();
        call("createChatRoom", token, "title=" + enc(title) + "&typeId=" + typeId + "&mode=2");
        return id;
    }

    private static int relation(String token, String userId) {
        return call("getOtherInfoMessage", token, "targetUserId=" + userId).getAsJsonObject("data").get("relation").getAsInt();
    }

    /** Opens the game list from the home page's game play entry (linkType 3). */
    private static HuYuGameListActivity gameList(MainActivity main) {
        RecyclerView plays = fragment(main, HuYuHomeRecommendFragment.class).getView().findViewById(R.id.homeGameAndStarRecommend);
        waitUntil("game entry", () -> item(plays, 1) != null);
        tap(item(plays, 1).findViewById(R.id.home_fragment_play_item_icon));
        return follow(HuYuGameListActivity.class);
    }

    /** Main with the public hall joined (its id came with the signed-in user). */
    private static MainActivity inHall(UserInfo me) {
        MainActivity main = main();
        waitUntil("hall joined", () -> IMHub.chatRoomMembers(HALL).contains(String.valueOf(me.getUserId())));
        return main;
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("home page", () -> main.getSupportFragmentManager().getFragments().size() > 0);
        return main;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity, type, f -> true);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, java.util.function.Predicate<T> which) {
        List<T> found = new ArrayList<>();
        waitUntil(type.getSimpleName(), () -> {
            collect(activity.getSupportFragmentManager(), type, which, found);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static <T extends Fragment> void collect(FragmentManager fm, Class<T> type, java.util.function.Predicate<T> which, List<T> out) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && which.test(type.cast(f))) out.add(type.cast(f));
            if (f.isAdded()) collect(f.getChildFragmentManager(), type, which, out);
        }
    }

    /** Lays a list out at phone size so its rows are bound, as on a screen. */
    private static RecyclerView layout(RecyclerView list) {
        int width = list.getResources().getDisplayMetrics().widthPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, Math.max(list.getMeasuredHeight(), 2000));
        return list;
    }

    /** The row at position, scrolled into view and bound as on a screen (null while the list is shorter). */
    private static View item(RecyclerView list, int position) {
        if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) return null;
        list.scrollToPosition(position);
        layout(list);
        list.scrollToPosition(position); // and as on the screen, whose own layout of the list then keeps the row in view
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Waits until the list has a row whose view textId reads text, and returns that row. */
    private static View row(RecyclerView list, int textId, String text) {
        int[] found = {-1};
        waitUntil("row " + text, () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && found[0] < 0; i++) {
                View row = item(list, i);
                TextView t = row == null ? null : row.findViewById(textId);
                if (t != null && text.contentEquals(t.getText())) found[0] = i;
            }
            return found[0] >= 0;
        });
        return item(list, found[0]); // bound again: the last idle may have laid the list out anew
    }

    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the visible view showing text (or its nearest clickable parent). */
    private static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
        waitUntil("click " + text, () -> true);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Whether a toast saying text has been shown (plain or with its own view). */
    private static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() instanceof TextView && text.contentEquals(((TextView) t.getView()).getText())) return true;
        }
        return ShadowToast.showedToast(text);
    }

    /** Waits for the app to start an activity of the given class; returns its intent. */
    private static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            for (Intent next; (next = nextStarted()) != null; )
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for the app to open the room screen for roomId (the end of every "enter room"). */
    private static void enteredRoom(int roomId) {
        Intent room = started(RoomFrameActivity.class);
        assertEquals(roomId, room.getIntExtra("roomId", 0));
    }
}
