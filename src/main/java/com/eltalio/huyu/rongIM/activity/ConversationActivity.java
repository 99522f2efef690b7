/*
 * Hosts a one-to-one chat screen: a conversation fragment fills the container, and a header shows
 * the peer's name, picture, follow toggle and a horizontal strip of the peer's play items. The
 * base activity calls init, initView, initData and initListener. initView reads the target id and
 * title from the intent, and initData binds the adapter and requests the peer's profile. The
 * profile callback fills the header and the play list. Taps on items toggle audio through the
 * shared media player, and a bus event clears an item's play flag.
 */
package com.eltalio.huyu.rongIM.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.PlayInfo;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibActivity;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.message.fragment.MyConversationFragment;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.activity.HuYuReportRoomActivity;
import com.eltalio.huyu.recommend.model.HuYuReportUserOrRoom;
import com.eltalio.huyu.rongIM.adapter.ConversationSkillAdapter;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.MediaPlayerUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imkit.userinfo.RongUserInfoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends BaseLibActivity {
    private final static String TAG = "ConversationActivity";
    /**
     * Set from the intent in initView. Because it is static, it holds the id of the conversation
     * opened most recently, across instances.
     */
    public static String mTargetId;

    private LinearLayout conversation_right_layout;
    private ImageView conversation_head_image, conversation_follow;
    private TextView conversation_head_content;
    private RecyclerView conversation_qualifications_recycler;
    private List<PlayInfo> list;
    private ConversationSkillAdapter adapter;
    private UserInfo targetUserInfo;
    private String userName;//对方用户/群聊名字信息获取

    /**
     * Index of the item toggled last. The next tap on a different item resets this index's flag
     * before new audio starts.
     */
    private int lastPosition = 0;//最后一个播放声音消息的位置

    @Override
    public void init() {
        registerEvent();
        // Created before initData hands it to the adapter, so the activity and the adapter work on
        // the same list object.
        list = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initView() {
        conversation_right_layout = findViewById(R.id.conversation_right_layout);
        conversation_head_image = findViewById(R.id.conversation_head_image);
        conversation_follow = findViewById(R.id.conversation_follow);
        conversation_qualifications_recycler = findViewById(R.id.conversation_qualifications_recycler);
        conversation_qualifications_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new MyConversationFragment()).commit();
        conversation_head_content = findViewById(R.id.conversation_head_content);
        userName = getIntent().getStringExtra("title");
        mTargetId = getIntent().getStringExtra("targetId");
        // A missing or empty target, or "admin", stops here, which leaves the title and the header
        // visibility as the layout defines them.
        if (mTargetId == null || mTargetId.isEmpty() || mTargetId.equals("admin")) return;
        // Target "21" hides the right-hand header controls and the play strip. The strip is also
        // hidden when the cache's hide-play flag is set.
        conversation_right_layout.setVisibility(mTargetId.equals("21") ? View.GONE : View.VISIBLE);
        conversation_qualifications_recycler.setVisibility(mTargetId.equals("21") || CacheManager.getInstance().isHidePlay() ?
                View.GONE : View.VISIBLE);
        // Without a title extra, the name comes from the chat SDK's user cache. It falls back to
        // the raw target id when the cache has no entry.
        if (userName == null) {
            io.rong.imlib.model.UserInfo name = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
            if (name == null)
                userName = mTargetId;
            else
                userName = name.getName();
        }
        conversation_head_content.setText(userName);
    }

    @Override
    public void initData() {
        adapter = new ConversationSkillAdapter(list);
        conversation_qualifications_recycler.setAdapter(adapter);
        // Skips the profile request for the ids initView treats specially, plus "21", so those
        // headers never get a picture or plays.
        if (mTargetId == null || mTargetId.isEmpty() || mTargetId.equals("admin") || mTargetId.equals("21"))
            return;
        getUserInfoMessage();
    }

    @Override
    public void initListener() {
        setOnClick(R.id.conversation_back, R.id.conversation_report,
                R.id.conversation_follow, R.id.conversation_head_image);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (list == null || list.get(position) == null) return;
                switch (view.getId()) {
                    case R.id.conversation_qualifications_item_purchase://购买
                    case R.id.tvPlaceOrder:
                        // Opens the item's order URL in the web activity, passing 10 as the mode
                        // argument. Items without a URL ignore the tap.
                        if (list.get(position).getQualificationUrl() != null)
                            //进入H5下单页面
                            HuYuWebActivity.start(mContext,
                                    10,
                                    list.get(position).getQualificationUrl());
                        break;
                    case R.id.conversation_qualifications_item_play://播放声音
                    case R.id.ll_kill_voice:
                        String voice = list.get(position).getVoice();
                        //保证url不为空才执行操作
                        if (voice != null && voice.length() > 0) {
                            if (list.get(position).isPlay()) {
                                list.get(position).setPlay(false);
                                // 点击最后一个播放消息，停止播放
                                if (lastPosition == position)
                                    MediaPlayerUtils.getInstance().stop();
                            } else {
                                // 将上一个改为boolean值为false的对象
                                list.get(lastPosition).setPlay(false);
                                list.get(position).setPlay(true);
                                //播放当前点击的音频
                                MediaPlayerUtils.getInstance().initMediaPlayer(position, list.get(position).getVoice());
                            }
                            lastPosition = position;
                            // A full refresh is used because up to two rows change: the previous
                            // item and the tapped one.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Runs on the main thread, so it can touch the list and adapter directly. It clears the flag
     * of the item at the event's position and redraws only that row. A position at or past the
     * list or adapter size is ignored; for example, position 3 with three items does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMediaPos(Event.EventMediaPos event) {
        int i = event.getPos();
        //音频播放结束
        if (list == null || list.size() <= i) return;
        list.get(i).setPlay(false);
        if (adapter == null || adapter.getData().size() <= i) return;
        adapter.notifyItemChanged(i);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.conversation_back:
                finish();
                break;
            case R.id.conversation_report:
                // Reporting works only after the profile request has stored targetUserInfo. The
                // avatar field fills the nickname, the picture key fills the photo, and the
                // username gets the prefix "ID:".
                if (targetUserInfo != null) {
                    HuYuReportUserOrRoom reportUserInfo = new HuYuReportUserOrRoom();
                    reportUserInfo.setUserId(targetUserInfo.getUserId());
                    reportUserInfo.setUserNickName(targetUserInfo.getAvatar());
                    reportUserInfo.setUserHeadPhoto(targetUserInfo.getProfilePictureKey());
                    reportUserInfo.setUserMUNumber("ID:" + targetUserInfo.getUsername());
                    reportUserInfo.setUserGender(targetUserInfo.getGender());
                    reportUserInfo.setUserAge(targetUserInfo.getAge());
                    HuYuReportRoomActivity.start(mContext, 2, reportUserInfo);
                }
                break;
            case R.id.conversation_follow:
                // Selected means not yet followed, since load sets it for relation 0. A selected
                // tap sends type 1 to follow, and an unselected tap sends type 2 to unfollow.
                if (conversation_follow.isSelected()) {
                    //添加关注人员
                    addAttentionOrBlackList(1, Integer.parseInt(mTargetId));
                } else {
                    //取消关注
                    addAttentionOrBlackList(2, Integer.parseInt(mTargetId));
                }
                break;
            case R.id.conversation_head_image://进入对方个人页面
                if (mTargetId == null || mTargetId.isEmpty() || mTargetId.equals("admin") || mTargetId.equals("21"))
                    return;
                // Opens the peer's home page with a flag that is true when the target equals the
                // cached id of the logged-in user.
                HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals(mTargetId), Integer.parseInt(mTargetId));
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfoMessage() {
        // Fills the header from the profile: the picture is loaded with a circular crop, the name
        // comes from the avatar field, and the follow state comes from relation. The result is
        // stored for reporting.
        HttpRequest.getInstance().getOtherUserInfoMessage(this, mTargetId, new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                if (data != null) {
                    try {
                        GlideUtils.getInstance().loadCircleCropImage(mContext, data.getProfilePictureKey(), conversation_head_image);
                        conversation_head_content.setText(data.getAvatar());
                        conversation_follow.setSelected(data.getRelation() == 0);
                        targetUserInfo = data;
                        // The strip is filled and shown only when the hide-play flag is set and
                        // the profile has plays; otherwise it is hidden, which overrides initView.
                        // The list is cleared and refilled in place, so the adapter keeps the same
                        // object.
                        if (CacheManager.getInstance().isHidePlay() && data.getPlays() != null && !data.getPlays().isEmpty()) {
                            conversation_qualifications_recycler.setVisibility(View.VISIBLE);
                            if (list == null)
                                list = new ArrayList<>();
                            list.clear();
                            list.addAll(data.getPlays());
                            adapter.setNewData(list);
                        } else {
                            conversation_qualifications_recycler.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // Closes the loading dialog and shows the server message. The header stays as
                // initView left it.
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * 关注或取消关注
     */
    private void addAttentionOrBlackList(int type, int targetId) {
        HttpRequest.getInstance().addAttentionOrBlackList(this, type, targetId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Flips the button after success: following (type 1) deselects it and unfollowing
                // (type 2) selects it, the same relation-0 rule used on load.
                conversation_follow.setSelected(!(type == 1));
                ToastUtil.showToast(mContext, type == 1 ? "关注成功" : "取消关注");
            }

            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

}
