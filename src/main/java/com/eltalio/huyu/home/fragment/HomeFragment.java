/*
 * Builds the home screen from three parts: a rotating planet of short texts from cached public
 * chat-room messages, padded with random text; a recycler of featured entries; and three fixed
 * entry icons with optional Lottie animations. Each time the fragment becomes visible, it rebuilds
 * the planet and refetches both entry lists from the server. The callbacks fill `list`, which the
 * recycler adapter shares, and `homePermanentList`, which the icon clicks read. EventBus
 * subscribers add live public chat-room messages to the planet only while the fragment is shown
 * and its activity is on top. Entry clicks dispatch by link type: 1 opens a web page, 2 posts a
 * room event with the numeric link, 3 opens the game list, and 4 opens the more screen.
 */
package com.eltalio.huyu.home.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.SystemUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.game.view.HuYuGameListActivity;
import com.eltalio.huyu.home.adapter.HomePlayAdapter;
import com.eltalio.huyu.home.adapter.TestAdapter;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.activity.HuYuPlayMoreActivity;
import com.eltalio.huyu.main.model.HomeSuperiorInfo;
import com.eltalio.huyu.publicRoom.view.HuYuPublicRoomActivity;
import com.eltalio.huyu.recommend.activity.HuYuNewRoomSearchActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.ixrotia.soulplanet.view.SoulPlanetsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class HomeFragment extends BaseLibFragment<ViewDataBinding> {


    private SoulPlanetsView soulPlanet;
    /**
     * Holds the texts shown on the planet. setAdapter rebuilds it, setMessage appends to it, and
     * each new TestAdapter takes a copy of it.
     */
    private List<String> messageList;
    /**
     * The same list instance is handed to homePlayAdapter, so getHomeSuperior refills it in place
     * and then notifies the adapter.
     */
    private List<HomeSuperiorInfo> list;
    private RecyclerView home_fragment_play_recycler;
    private HomePlayAdapter homePlayAdapter;
    private ImageView home_fragment_play_icon_1;
    private ImageView home_fragment_play_icon_2;
    private ImageView home_fragment_play_icon_3;
    private LottieAnimationView home_fragment_play_lottie;
    private LottieAnimationView home_fragment_play_lottie_2;
    private LottieAnimationView home_fragment_play_lottie_3;
    /**
     * Holds the permanent entries from the last successful fetch. Indices 0 to 2 back the three
     * icons and their click handling.
     */
    private List<HomeSuperiorInfo> homePermanentList;
    /**
     * Looked up only when not running on an emulator, so on an emulator this field stays null.
     */
    private ImageView home_fragment_back_mask;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(rootView.findViewById(R.id.home_fragment_layout))
                .init();
    }

    @Override
    public void init() {
        initEventBus();//注册注解
        // These lists must exist before initView runs, because initView passes `list` to
        // HomePlayAdapter.
        messageList = new ArrayList<>();
        list = new ArrayList<>();
        homePermanentList = new ArrayList<>();
    }

    @Override
    public void initView() {
        initImmersionBar();
        home_fragment_play_lottie = (LottieAnimationView) rootView.findViewById(R.id.home_fragment_play_lottie);
        home_fragment_play_lottie_2 = (LottieAnimationView) rootView.findViewById(R.id.home_fragment_play_lottie_2);
        home_fragment_play_lottie_3 = (LottieAnimationView) rootView.findViewById(R.id.home_fragment_play_lottie_3);

        // On an emulator the background mask is not set, the planet's auto scroll mode is 0
        // instead of 1, and later no Lottie animations are loaded.
        boolean emulator = CacheManager.getInstance().isEmulator();

        if(!emulator){
            home_fragment_back_mask = (ImageView) rootView.findViewById(R.id.home_fragment_back_mask);
            home_fragment_back_mask.setImageResource(R.drawable.hy_main_home_mask_back);
        }

        home_fragment_play_icon_1 = (ImageView) rootView.findViewById(R.id.home_fragment_play_icon_1);
        home_fragment_play_icon_2 = (ImageView) rootView.findViewById(R.id.home_fragment_play_icon_2);
        home_fragment_play_icon_3 = (ImageView) rootView.findViewById(R.id.home_fragment_play_icon_3);
        soulPlanet = (SoulPlanetsView) rootView.findViewById(R.id.home_fragment_planet_view);
        soulPlanet.setAutoScrollMode(!emulator ? 1 : 0);
        homePlayAdapter = new HomePlayAdapter(list);

        home_fragment_play_recycler = (RecyclerView) rootView.findViewById(R.id.home_fragment_play_recycler);
        home_fragment_play_recycler.setAdapter(homePlayAdapter);
    }

    @Override
    public void initData() {
        // Rebuilds the planet from the cache first, then starts two independent requests whose
        // callbacks may arrive in either order.
        setAdapter();
        getHomeSuperior();//获取上方精选和下方永久入口栏目
        getHomePermanent();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change, so the planet and both entry lists are reloaded each
        // time the fragment is shown, not just once.
        initData();
        createRoomImage((ImageView) get(R.id.home_fragment_create_room_view));
    }

    /**
     * 获取首页底部永久栏目
     */
    private void getHomePermanent() {
        HttpRequest.getInstance().getHomePermanent(getActivity(), new HttpCallBack<List<HomeSuperiorInfo>>() {
            @Override
            public void onSuccess(List<HomeSuperiorInfo> liveRoomInfo) {
                // Replaces the field with the response. If the response is null, nothing is loaded
                // and all three icon clicks do nothing.
                homePermanentList = liveRoomInfo;
                if(homePermanentList !=null){
                    // Only the first three entries are used. With fewer entries, the remaining
                    // icons and animations are left as they were.
                    if(homePermanentList.size()>0){
                        GlideUtils.getInstance().LoadImage(getActivity(),homePermanentList.get(0).getPic(),home_fragment_play_icon_1);

                        boolean emulator = CacheManager.getInstance().isEmulator();
                        // Animations load only off an emulator and only when the entry's cartoon
                        // JSON URL is non-empty.
                        if(!emulator){
                            //判断是否有Lottie
                            if(homePermanentList.get(0).getCartoonJson() != null && !homePermanentList.get(0).getCartoonJson().isEmpty()){
                                home_fragment_play_lottie.setAnimationFromUrl(homePermanentList.get(0).getCartoonJson());
                            }
                        }

                    }
                    if(homePermanentList.size()>1){
                        GlideUtils.getInstance().LoadImage(getActivity(),homePermanentList.get(1).getPic(),home_fragment_play_icon_2);

                        boolean emulator = CacheManager.getInstance().isEmulator();
                        if(!emulator){
                            //判断是否有Lottie
                            if(homePermanentList.get(1).getCartoonJson() != null && !homePermanentList.get(1).getCartoonJson().isEmpty()){
                                home_fragment_play_lottie_2.setAnimationFromUrl(homePermanentList.get(1).getCartoonJson());
                            }
                        }

                    }
                    if(homePermanentList.size()>2){
                        GlideUtils.getInstance().LoadImage(getActivity(),homePermanentList.get(2).getPic(),home_fragment_play_icon_3);

                        boolean emulator = CacheManager.getInstance().isEmulator();
                        if(!emulator){
                            //判断是否有Lottie
                            if(homePermanentList.get(2).getCartoonJson() != null && !homePermanentList.get(2).getCartoonJson().isEmpty()){
                                home_fragment_play_lottie_3.setAnimationFromUrl(homePermanentList.get(2).getCartoonJson());
                            }
                        }

                    }
                }
            }

            // Failures are ignored, and the previous homePermanentList stays in use.
            @Override
            public void onFail(int code, String text) {

            }
        });
    }

    /**
     * 获取首页精选
     */
    private void getHomeSuperior() {
        HttpRequest.getInstance().getHomeSuperior(getActivity(), new HttpCallBack<List<HomeSuperiorInfo>>() {
            @Override
            public void onSuccess(List<HomeSuperiorInfo> liveRoomInfo) {
                if(list == null){
                    list = new ArrayList<>();
                }
                // Clears and refills the list the adapter already holds; notifying afterwards
                // makes the recycler redraw.
                list.clear();
                list.addAll(liveRoomInfo);
                homePlayAdapter.notifyDataSetChanged();
            }

            // Failures are ignored, so the recycler keeps its previous entries.
            @Override
            public void onFail(int code, String text) {

            }
        });
    }

    /**
     * 设置星球
     */
    private void setAdapter() {
        if(messageList == null){
            messageList = new ArrayList<>();
        }
        messageList.clear();
        // Walks the cached messages in order. A TextMessage adds its content, and a
        // SendFullBroadcastMsg adds the remark parsed as JSON from its msg field. Any other
        // content type adds nothing.
        List<Message> messageList1 = CacheManager.getInstance().getMessageList();
        if(messageList1!=null){
            for (int a = 0;a<messageList1.size();a++){
                if (messageList1.get(a).getContent() instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) messageList1.get(a).getContent();
                    messageList.add(textMessage.getContent());
                }

                if (messageList1.get(a).getContent() instanceof SendFullBroadcastMsg) {
                    SendFullBroadcastMsg sendFullBroadcastMsg = (SendFullBroadcastMsg) messageList1.get(a).getContent();
                    SendFullBroadcastMsg resultSendFullBroadcastMsg = GsonUtils.fromJson(sendFullBroadcastMsg.getMsg(),SendFullBroadcastMsg.class);
                    messageList.add(resultSendFullBroadcastMsg.getRemark());
                }

            }
        }
        // Pads the list to 50 entries with random text. For example, 12 cached texts get 38 random
        // ones, while 50 or more cached texts get none.
        if((50-messageList.size())>0){
            int a = 50-messageList.size();
            for(int b = 0;b<a;b++){
                messageList.add(getRandomNick());
            }
        }
        // A new adapter is needed each time because TestAdapter copies the list when it is built.
        TestAdapter testAdapter = new TestAdapter(messageList);
        soulPlanet.setAdapter(testAdapter); //设置星球
    }

    @Override
    public void initListener() {

        setOnClick(R.id.home_fragment_search_view,
                R.id.home_fragment_create_room_view,
                R.id.home_fragment_play_icon_1,
                R.id.home_fragment_play_icon_2,
                R.id.home_fragment_play_icon_3);

        // Every planet tag opens the public room; the clicked position is not used.
        soulPlanet.setOnTagClickListener(new SoulPlanetsView.OnTagClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position) {
                startActivity(new Intent(getActivity(), HuYuPublicRoomActivity.class));//进入公共房
            }
        });

        homePlayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The surrounding catch swallows any exception, so the click does nothing on an
                // out-of-range position or a type 2 link that Integer.parseInt rejects.
                try {
                    if(homePlayAdapter.getData() == null){
                        return;
                    }
                    // The link types are checked in turn; a value outside 1 to 4 does nothing.
                    if(homePlayAdapter.getData().get(position).getLinkType() == 1){
                        HuYuWebActivity.start(getActivity(),10,homePlayAdapter.getData().get(position).getLink());
                    }

                    if(homePlayAdapter.getData().get(position).getLinkType() == 2){
                        EventBus.getDefault().post(new Event.EventRoomBean(Integer.parseInt(homePlayAdapter.getData().get(position).getLink())));
                    }

                    if(homePlayAdapter.getData().get(position).getLinkType() == 3){
                        startActivity(HuYuGameListActivity.class);//游戏列表
                    }

                    if(homePlayAdapter.getData().get(position).getLinkType() == 4){
                        startActivity(HuYuPlayMoreActivity.class);//更多界面
                    }
                }catch (Exception e){

                }
            }
        });
    }

    /**
     * 接受公屏信息  星球
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublicBroadcastMessage(Event.EventPublicBroadcastMessage message) {
        // Passes the message on only when it is non-null, its conversation type name is
        // "chatroom", and its target id equals the cached public chat room id as a string. The
        // activity must also be on top, and the fragment must be shown, added and support-visible.
        Message message1 = message.getMessage();
        if (message1 == null) {
            return;
        }
        if(!message1.getConversationType().getName().equals("chatroom")){
            return;
        }
        if(!String.valueOf(CacheManager.getInstance().getPublicChatRoomId()).equals(message1.getTargetId())){
            return;
        }

        if (!SystemUtils.getInstance().isActivityTop(getActivity())) {
            return;
        }

        if(isHidden() || !isAdded() || !isSupportVisible()){
            return;
        }

        setMessage(message1);

    }

    /**
     * 接受公屏信息  星球
     * @param list
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventImList(Event.EventImList list) {
        // Applies the same filter chain as onEventPublicBroadcastMessage, for this second event
        // type.
        Message message1 = list.getMessage();
        if (message1 == null) {
            return;
        }
        if(!message1.getConversationType().getName().equals("chatroom")){
            return;
        }
        if(!String.valueOf(CacheManager.getInstance().getPublicChatRoomId()).equals(message1.getTargetId())){
            return;
        }

        if (!SystemUtils.getInstance().isActivityTop(getActivity())) {
            return;
        }

        if(isHidden() || !isAdded() || !isSupportVisible()){
            return;
        }

        setMessage(message1);
    }

    public void setMessage(Message list){
        if(messageList == null){
            messageList = new ArrayList<>();
        }
        // Drops the oldest entry only when the size is over 50 before adding. Starting from 50
        // padded entries, the first message gives 51, and later ones remove one and add one,
        // staying at 51. A message of neither handled type still removes one entry.
        if(messageList.size()>50){
            messageList.remove(0);
        }
        if (list.getContent() instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) list.getContent();
            messageList.add(textMessage.getContent());
        }

        if (list.getContent() instanceof SendFullBroadcastMsg) {
            SendFullBroadcastMsg sendFullBroadcastMsg = (SendFullBroadcastMsg) list.getContent();
            SendFullBroadcastMsg resultSendFullBroadcastMsg = GsonUtils.fromJson(sendFullBroadcastMsg.getMsg(),SendFullBroadcastMsg.class);
            messageList.add(resultSendFullBroadcastMsg.getRemark());
        }
        // Rebuilds the adapter because TestAdapter holds its own copy of the list.
        TestAdapter testAdapter = new TestAdapter(messageList);
        soulPlanet.setAdapter(testAdapter); //设置星球

    }

    /**
     * 撤回消息  从缓存中移除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecallMessage(Event.EventRecallMessage recallMessage) {
        // Runs the same chat-room and target id checks, but not the visibility checks.
        Message message1 = recallMessage.getMessage();
        if (message1 == null) {
            return;
        }

        if(!message1.getConversationType().getName().equals("chatroom")){
            return;
        }

        if(!String.valueOf(CacheManager.getInstance().getPublicChatRoomId()).equals(message1.getTargetId())){
            return;
        }

        // Removes the message only from CacheManager's cached list, through List.remove(Object).
        // The text already on the planet stays until the next setAdapter, which runs when the
        // fragment becomes visible again.
        List<Message> messageList = CacheManager.getInstance().getMessageList();
        if(messageList!= null){
            messageList.remove(message1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.home_fragment_search_view://搜索房间
                startActivity(HuYuNewRoomSearchActivity.class);
                break;
            case R.id.home_fragment_create_room_view://创建房间
                createRoom();
                break;
            // Each icon maps to one entry index (icon 1 to index 0, and so on) with the same
            // link-type dispatch as the recycler. A missing entry does nothing, and a failing link
            // is swallowed by the catch.
            case R.id.home_fragment_play_icon_1:
                try {
                    if(homePermanentList!=null){
                        if(homePermanentList.size()>0){
                            if(homePermanentList.get(0).getLinkType() == 1){
                                HuYuWebActivity.start(getActivity(),10,homePermanentList.get(0).getLink());
                            }

                            if(homePermanentList.get(0).getLinkType() == 2){
                                EventBus.getDefault().post(new Event.EventRoomBean(Integer.parseInt(homePermanentList.get(0).getLink())));
                            }

                            if(homePermanentList.get(0).getLinkType() == 3){
                                startActivity(HuYuGameListActivity.class);//游戏列表
                            }

                            if(homePermanentList.get(0).getLinkType() == 4){
                                startActivity(HuYuPlayMoreActivity.class);//更多界面
                            }
                        }
                    }
                }catch (Exception e){

                }
                break;
            // Uses the same dispatch as icon 1, for entry index 1.
            case R.id.home_fragment_play_icon_2:
                try {
                    if(homePermanentList!=null){
                        if(homePermanentList.size()>1){
                            if(homePermanentList.get(1).getLinkType() == 1){

                                HuYuWebActivity.start(getActivity(),10,homePermanentList.get(1).getLink());
                            }

                            if(homePermanentList.get(1).getLinkType() == 2){
                                EventBus.getDefault().post(new Event.EventRoomBean(Integer.parseInt(homePermanentList.get(1).getLink())));
                            }

                            if(homePermanentList.get(1).getLinkType() == 3){
                                startActivity(HuYuGameListActivity.class);//游戏列表
                            }

                            if(homePermanentList.get(1).getLinkType() == 4){
                                startActivity(HuYuPlayMoreActivity.class);//更多界面
                            }

                        }
                    }
                }catch (Exception e){

                }
                break;
            // Uses the same dispatch as icon 1, for entry index 2.
            case R.id.home_fragment_play_icon_3:
                try {
                    if(homePermanentList!=null){
                        if(homePermanentList.size()>2){
                            if(homePermanentList.get(2).getLinkType() == 1){

                                HuYuWebActivity.start(getActivity(),10,homePermanentList.get(2).getLink());
                            }

                            if(homePermanentList.get(2).getLinkType() == 2){
                                EventBus.getDefault().post(new Event.EventRoomBean(Integer.parseInt(homePermanentList.get(2).getLink())));
                            }

                            if(homePermanentList.get(2).getLinkType() == 3){
                                startActivity(HuYuGameListActivity.class);//游戏列表
                            }

                            if(homePermanentList.get(2).getLinkType() == 4){
                                startActivity(HuYuPlayMoreActivity.class);//更多界面
                            }

                        }
                    }
                }catch (Exception e){

                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a random text of 1 to 12 characters, since nextInt(12) gives 0 to 11 and one is
     * added.
     */
    private String getRandomNick() {
        Random random = new Random();
        int stringLength = random.nextInt(12) + 1;

        StringBuilder sb = new StringBuilder();
        for (int s = 0; s < stringLength; s++) {
            sb.append(getRandomSingleCharacter());
        }
        return sb.toString();
    }

    private String getRandomSingleCharacter() {
        Random random = new Random();
        // The high byte ranges from 0xb0 to 0xd6 and the low byte from 0xa1 to 0xfd. The two-byte
        // sequence is then decoded with the GBK charset.
        int higherByte = 0xb0 + Math.abs(random.nextInt(39));
        int lowerByte = 0xa1 + Math.abs(random.nextInt(0xfe - 0xa1));

        //将高低字节查找GB2312编码码表转换成中文
        byte[] b = new byte[] {Integer.valueOf(higherByte).byteValue(), Integer.valueOf(lowerByte).byteValue()};
        String gbk = "";
        try {
            gbk = new String(b, "GBK");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        return gbk;
    }

}
