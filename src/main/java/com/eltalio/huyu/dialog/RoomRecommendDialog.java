/*
 * Builds a full-screen panel anchored to the right edge that combines room actions (share, report,
 * exit, put away, favourite) with three lists: best rooms, recommended rooms and highly rated
 * users. onCreate sizes the window, binds views and adapters in initViews and registers a show
 * listener. The two fetch methods then fill the lists from HttpRequest, and they must be called
 * only after that setup because their callbacks use the lists and adapters it creates. Room taps
 * go to the OnRoomRecommendClickListener by room id, while user taps either post a room event or
 * open a homepage. The favourite state can be set at any time and is applied to the views once
 * they exist.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.adapter.RecommendRoomListAdapter;
import com.eltalio.huyu.dialog.bean.RecommendedRoomDTO;
import com.eltalio.huyu.dialog.bean.RoomRecommendBean;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.callback.OnRoomRecommendClickListener;
import com.eltalio.huyu.recommend.model.HomeExcellentUserInfo;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.adapter.ChatRoomRecommendAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomRecommendDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "RoomRecommendDialog";
    private Context mContext;
    private ImageView chat_room_collection_icon;
    private TextView chat_room_collection_content;
    /**
     * Favourite state is held here so that a value set before onCreate is applied when initViews
     * binds the icon and label.
     */
    private boolean collection;
    private OnRoomRecommendClickListener onRoomRecommendClickListener;
    private RelativeLayout llRecommend;
    private LinearLayout ll_room_recommend;
    private SmartRefreshLayout smRoomRecommend;
    /**
     * The same list instances are handed to the adapters through setNewData, so click positions
     * index straight into these lists.
     */
    private List<RecommendedRoomDTO> recommendBestLists;
    private List<RecommendedRoomDTO> recommendLists;
    private RecyclerView rvRecommendRoom;
    private RecyclerView rvGoodRoom;
    private RecyclerView rvGoodPerson;
    private RecommendRoomListAdapter recommendRoomListAdapter;
    private RecommendRoomListAdapter recommendRoomBestListAdapter;
    private ChatRoomRecommendAdapter recommendUserAdapter;
    /**
     * Stays null until the first successful user fetch; the user click handler checks for that.
     */
    private List<HomeExcellentUserInfo> goodPersonList;


    public RoomRecommendDialog(Context context, OnRoomRecommendClickListener onRoomRecommendClickListener) {
        super(context, R.style.DialogRight);
        this.mContext = context;
        this.onRoomRecommendClickListener = onRoomRecommendClickListener;
    }

    /**
     * Updates whichever views are already bound; before onCreate both are null and only the field
     * changes. For example, true selects the icon and sets the cancel-favourite label, and false
     * sets the favourite-room label.
     */
    public void setCollection(boolean collection) {
        this.collection = collection;
        if (chat_room_collection_icon != null) {
            chat_room_collection_icon.setSelected(collection);
        }
        if (chat_room_collection_content != null) {
            chat_room_collection_content.setText(collection ? "取消收藏" : "收藏房间");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_recommend_dialog_layout);
        // The window takes the full screen width and height with right gravity.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        this.getWindow().setAttributes(params);
        // The back key and outside touches do nothing, so the panel closes only through the clicks
        // in onClick that call dismiss.
        setCancelableThat(false);
        initViews();
        initListener();
    }

    private void initListener() {
        // Re-checks overlay permission on every show, because the user can grant or revoke it
        // between shows of the same dialog object; the put-away entry is visible only when drawing
        // over other apps is allowed.
        setOnShowListener(dialog1 -> {
            // Below Android 6.0 (API 23) the put-away entry is always hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(getContext())) {
                    findViewById(R.id.chat_room_put_away_layout).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.chat_room_put_away_layout).setVisibility(View.VISIBLE);
                }
            } else {
                findViewById(R.id.chat_room_put_away_layout).setVisibility(View.GONE);
            }
        });
    }

    public RoomRecommendDialog setCancelableThat(boolean canceled) {
        setCancelable(canceled);
        setCanceledOnTouchOutside(canceled);
        return this;
    }

    public void initViews() {
        findViewById(R.id.chat_room_share_layout).setOnClickListener(this);
        findViewById(R.id.chat_room_report_layout).setOnClickListener(this);
        findViewById(R.id.chat_room_sideslip_exit_layout).setOnClickListener(this);
        findViewById(R.id.chat_room_put_away_layout).setOnClickListener(this);
        findViewById(R.id.chat_room_collection_layout).setOnClickListener(this);
        // Same overlay check as the show listener, applied once at creation so the first layout
        // already has the right visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getContext())) {
                findViewById(R.id.chat_room_put_away_layout).setVisibility(View.GONE);
            } else {
                findViewById(R.id.chat_room_put_away_layout).setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(R.id.chat_room_put_away_layout).setVisibility(View.GONE);
        }
        chat_room_collection_icon = findViewById(R.id.chat_room_collection_icon);
        chat_room_collection_content = findViewById(R.id.chat_room_collection_content);
        // Applies the stored favourite state, which covers a setCollection call made before the
        // views existed.
        chat_room_collection_icon.setSelected(collection);
        chat_room_collection_content.setText(collection ? "取消收藏" : "收藏房间");
        rvGoodPerson = findViewById(R.id.rvGoodPerson);
        smRoomRecommend = findViewById(R.id.smRoomRecommend);
        // Pull-to-refresh is turned off, so the lists change only through the two fetch methods.
        smRoomRecommend.setEnableRefresh(false);
        rvRecommendRoom = findViewById(R.id.rvRecommendRoom);

        llRecommend = findViewById(R.id.llRecommend);

        rvGoodRoom = findViewById(R.id.rvGoodRoom);
        llRecommend.setOnClickListener(this);
        recommendBestLists = new ArrayList<>();
        recommendRoomBestListAdapter = new RecommendRoomListAdapter(mContext);
        rvGoodRoom.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodRoom.setAdapter(recommendRoomBestListAdapter);

        recommendLists = new ArrayList<>();
        recommendRoomListAdapter = new RecommendRoomListAdapter(mContext);
        rvRecommendRoom.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecommendRoom.setAdapter(recommendRoomListAdapter);

        recommendUserAdapter = new ChatRoomRecommendAdapter(mContext);
        rvGoodPerson.setAdapter(recommendUserAdapter);

        recommendRoomBestListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly on the list the adapter displays; the size check
                // only skips an empty list.
                if (null != recommendBestLists && recommendBestLists.size() > 0) {
                    onRoomRecommendClickListener.onJumpClick(recommendBestLists.get(position).getRoomId());
                }
            }
        });

        recommendRoomListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != recommendLists && recommendLists.size() > 0) {
                    onRoomRecommendClickListener.onJumpClick(recommendLists.get(position).getRoomId());
                }
            }
        });

        recommendUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != goodPersonList && goodPersonList.size() > 0) {
                    // A user who is live (status 1) with a non-zero room id causes an
                    // EventRoomBean to be posted on the default EventBus; any other user opens the
                    // homepage instead.
                    if (goodPersonList.get(position).getLiveStatus() == 1 && goodPersonList.get(position).getRoomId() != 0) {
                        EventBus.getDefault().post(new Event.EventRoomBean(goodPersonList.get(position).getRoomId()));
                    } else {
                        // The boolean tells whether the tapped user is the current one: the cached
                        // id string is compared with the tapped user's id converted by
                        // String.valueOf, so for example 42 becomes "42".
                        HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals(String.valueOf(goodPersonList.get(position).getUserId())), goodPersonList.get(position).getUserId());
                    }

                }
            }
        });


    }

    /**
     * Casts the constructor context to LifecycleOwner, so the call throws ClassCastException
     * unless that context implements it. A non-empty result replaces goodPersonList's contents and
     * shows the list, a null or empty result hides it, and a failure changes nothing.
     */
    public void getHomeBestUserList() {
        HttpRequest.getInstance().getHomeBestUserList((LifecycleOwner) mContext, new HttpCallBack<List<HomeExcellentUserInfo>>() {
            @Override
            public void onSuccess(List<HomeExcellentUserInfo> homeExcellentUserInfos) {
                if (null != homeExcellentUserInfos && homeExcellentUserInfos.size() > 0) {
                    rvGoodPerson.setVisibility(View.VISIBLE);
                    if (null == goodPersonList) {
                        goodPersonList = new ArrayList<>();
                    }
                    // Clearing and refilling the same list keeps the adapter and the click handler
                    // working on one instance.
                    goodPersonList.clear();
                    goodPersonList.addAll(homeExcellentUserInfos);
                    recommendUserAdapter.setNewData(goodPersonList);
                } else {
                    rvGoodPerson.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int status, String msg) {

            }
        });
    }

    /**
     * Each section updates on its own: a null best-room or recommended-room part leaves that list
     * as it was, and failures are ignored. initViews must have run first, because it creates the
     * lists and adapters, and the context must implement LifecycleOwner for the cast.
     */
    public void setRoomRecommendList() {
        HttpRequest.getInstance().geRoomRecommendList((LifecycleOwner) mContext, new HttpCallBack<RoomRecommendBean>() {
            @Override
            public void onSuccess(RoomRecommendBean RoomRecommendBeans) {
                if (null != RoomRecommendBeans && null != RoomRecommendBeans.getBestRoom()) {
                    recommendBestLists.clear();
                    recommendBestLists.addAll(RoomRecommendBeans.getBestRoom());
                    recommendRoomBestListAdapter.setNewData(recommendBestLists);
                }
                if (null != RoomRecommendBeans && null != RoomRecommendBeans.getRecommendedRoom()) {
                    recommendLists.clear();
                    recommendLists.addAll(RoomRecommendBeans.getRecommendedRoom());
                    recommendRoomListAdapter.setNewData(recommendLists);
                }

            }

            @Override
            public void onFail(int status, String msg) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        // Share, the llRecommend area and the favourite entry dismiss the panel before notifying,
        // while put-away, report and exit notify with the panel still open; every callback is
        // skipped when no listener was given.
        switch (v.getId()) {
            case R.id.chat_room_share_layout: {
                dismiss();
                if (null != onRoomRecommendClickListener) {
                    onRoomRecommendClickListener.onShareRoom();
                }
            }
            break;
            // Put-away calls onCollectRoom, whereas the favourite entry below calls
            // onCollectionRoom.
            case R.id.chat_room_put_away_layout: {
                if (null != onRoomRecommendClickListener) {
                    onRoomRecommendClickListener.onCollectRoom();
                }
            }
            break;
            case R.id.chat_room_report_layout: {
                if (null != onRoomRecommendClickListener) {
                    onRoomRecommendClickListener.onReportRoom();
                }
            }
            break;
            case R.id.chat_room_sideslip_exit_layout: {
                if (null != onRoomRecommendClickListener) {
                    onRoomRecommendClickListener.onExitRoom();
                }
            }
            break;
            // Closes the panel without any other action and reports this through onCancelClick.
            case R.id.llRecommend: {
                dismiss();
                if (null != onRoomRecommendClickListener) {
                    onRoomRecommendClickListener.onCancelClick();
                }
            }
            break;
            case R.id.chat_room_collection_layout: {
                dismiss();
                if (null != onRoomRecommendClickListener) {
                    onRoomRecommendClickListener.onCollectionRoom();
                }
            }
            break;
        }
    }
}
