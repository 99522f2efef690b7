/*
 * Shows a paged list of users: a recommended list when the index argument is 0, otherwise a nearby
 * list that needs the device location. On the nearby path, the code first checks GPS. If GPS is
 * off, it shows an empty view with a button to enable location and listens for provider changes.
 * If GPS is on, it takes one AMap fix, reports the coordinates to the server and then loads the
 * list. Both loaders append into one list that the adapter shares, and the paging fields current
 * and requestType steer every refresh, load-more and response callback. The lifecycle hooks must
 * run in order: init builds the list, initView binds the adapter, initData starts loading and
 * initListener wires clicks and paging.
 */
package com.eltalio.huyu.recommend.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.Event;
import com.eltalio.base_library.receiver.LocalBroadcastReceiver;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.PermissionUtils;
import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentQualificationListBinding;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.adapter.HuYuQualificationAdapter;
import com.eltalio.huyu.recommend.model.HomeExcellentUserInfo;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.HelperUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐用户列表（index 为 0）或附近的人列表
 */
public class HuYuQualificationListFragment extends BaseBindFragment<FragmentQualificationListBinding> implements AMapLocationListener {
    /**
     * Page number sent to the server. It starts at 1, goes up by one on each load-more and is
     * reset to 1 on refresh. A failed load-more steps it back, so the same page is asked for again
     * next time.
     */
    private int current = 1;
    /**
     * 1 means refresh and 0 means load-more. The response callbacks read it to pick finishRefresh
     * or finishLoadMore, and to decide whether current must be rolled back after a failure.
     */
    private int requestType = 1;
    /**
     * This same instance is handed to the adapter, so clear and addAll here change what the
     * adapter shows directly. It is never swapped for a new list while the adapter exists.
     */
    private List<HomeExcellentUserInfo> qualificationInfoList;
    private HuYuQualificationAdapter adapter;
    /**
     * Read from the arguments in initView. A value of 0 selects the recommended list and any other
     * value selects the nearby list.
     */
    private int index;

    /**
     * Registered at most once, only when initData finds GPS off, and released in onDestroy.
     */
    private LocalBroadcastReceiver localBroadcastReceiver;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;

    /**
     * Set after the first successful fix and never reset. Later initData calls then load the
     * nearby list without locating again.
     */
    private boolean isSetLocation = false;
    /**
     * Written as true after a successful fix; this class never reads it back.
     */
    private String spLocationKey = "spLocationKey";

    /**
     * The index travels in the arguments Bundle so that initView can read it back. A fragment
     * built any other way makes getArguments return null there.
     */
    public static HuYuQualificationListFragment newInstance(int index) {
        HuYuQualificationListFragment fragment = new HuYuQualificationListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qualification_list;
    }

    @Override
    public void init() {
        initEventBus();
        // Created before initView, which passes this same list into the adapter.
        qualificationInfoList = new ArrayList<>();
    }

    @Override
    public void initView() {
        index = getArguments().getInt("index");
        // Fails if the fragment was not built through newInstance, because the arguments would be
        // missing.
        mBinding.qualificationRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HuYuQualificationAdapter(getActivity(), index, qualificationInfoList);
        mBinding.qualificationRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (index == 0) {
            // The recommended list needs no location and loads page current straight away.
            getHomeExcellentUser();
        } else {
            // With GPS off, nothing is loaded: a provider-change receiver is registered and the
            // location empty view is shown instead.
            boolean result = HelperUtils.getInstance().getGpsStatus(mContext);
            if (!result) {
                if (localBroadcastReceiver == null) {
                    // 监听GPS和定位开关
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
                    localBroadcastReceiver = new LocalBroadcastReceiver();
                    mContext.registerReceiver(localBroadcastReceiver, intentFilter);
                }
                setEmptyList(true);
            } else {
                // On the first pass with GPS on, the list is loaded from onLocationChanged once
                // the fix has been reported. Later passes load it directly.
                if (!isSetLocation)
                    setLocation();
                else {
                    getHomeNearList();
                }
            }
        }
    }

    /**
     * GPS开关状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLocalStatus(Event.EventLocalStatus eventLocalStatus) {
        // Only a switch to on starts a new fix. A switch to off is ignored, so the current list or
        // empty view stays as it is.
        if (eventLocalStatus.isStatus()) {
            setLocation();
        }
    }

    /**
     * 设置列表空布局
     */
    private void setEmptyList(boolean isShow) {
        // The left button requests both location permissions and then opens the system location
        // settings right away, without waiting for the permission result. The right button does
        // nothing.
        EmptyViewUtils.bindEmptyView(mContext, adapter, R.drawable.quanxian_default_img, "开启位置权限 查看附近的人！", isShow, new EmptyViewUtils.emptyListener() {
            @Override
            public void left() {
                // 开启GPS位置权限
                PermissionUtils.checkAndRequestPermissions(
                        mContext,
                        1002,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION);

                // 启动系统设置GPS
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }

            @Override
            public void right() {

            }
        });
    }

    private void checkPermissions() {
        PermissionUtils.checkAndRequestPermissions(mContext, 10001, PermissionUtils.permissions);
    }

    /**
     * 定位
     */
    public void setLocation() {
        try {
            //初始化定位
            AMapLocationClient.updatePrivacyShow(mContext, true, true);
            AMapLocationClient.updatePrivacyAgree(mContext, true);
            // Any earlier client is stopped and destroyed first. Otherwise repeated calls, such as
            // several GPS-on events, would leave more than one client running and calling back
            // into this fragment.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mContext);
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption mLocationOption = null;
            mLocationOption = new AMapLocationClientOption();
            // A single fix is taken, and the first result is used instead of waiting for the
            // latest one, so onLocationChanged fires once per setLocation call.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(false);
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        } catch (Exception ex) {
            // On any exception, only a log entry is written, so the list stays unloaded until
            // another trigger arrives.
            LogUtils.e("AMap", "地图异常" + ex.toString());
        }
    }

    /**
     * Same reset as a pull-to-refresh, and it can be called from outside. It rebuilds the adapter
     * if initView has not made one yet, which needs mBinding to be bound already. On the nearby
     * path it does not locate again.
     */
    public void setRefreshData() {
        requestType = 1;
        current = 1;
        if (qualificationInfoList != null) {
            qualificationInfoList.clear();
        } else {
            qualificationInfoList = new ArrayList<>();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new HuYuQualificationAdapter(getActivity(), index, qualificationInfoList);
            mBinding.qualificationRecyclerView.setAdapter(adapter);
        }
        if (index == 0) {
            getHomeExcellentUser();
        } else {
            getHomeNearList();
        }
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A click can arrive after a refresh has cleared the list, so the position is checked
            // before any row is read.
            if (null == qualificationInfoList) {
                return;
            }

            if (qualificationInfoList.size() <= position) {
                return;
            }

            LogUtils.e(TAG, qualificationInfoList.get(position).toString());
            switch (view.getId()) {
                case R.id.qualification_item_layout:    // 跳名片
                    // The second argument is true when the row's user id, turned into a string,
                    // matches the cached id of the current user.
                    HuYuHomepageActivity.start(getActivity(), CacheManager.getInstance().getUserId().equals(String.valueOf(qualificationInfoList.get(position).getUserId())), qualificationInfoList.get(position).getUserId());
                    break;
                case R.id.qualification_item_follow:
                    // A relation of 3 blocks following and 0 sends a follow request of type 1. Any
                    // other value opens a chat with that user instead.
                    if (qualificationInfoList.get(position).getRelation() == 3) {
                        ToastUtil.showToast(mContext, "已拉黑无法关注！");
                    } else if (qualificationInfoList.get(position).getRelation() == 0) {
                        addAttentionOrBlackList(1, qualificationInfoList.get(position).getUserId(), position);
                    } else {
                        IMManager.getInstance().jumpToConversation(mContext, qualificationInfoList.get(position).getAvatar(), String.valueOf(qualificationInfoList.get(position).getUserId()));
                    }
                    break;
                case R.id.qualification_item_head:  // 直播中进房间，否则跳名片
                    // A live status of 1 posts a room event carrying the room id for whatever
                    // subscriber handles entering rooms; any other status opens the profile.
                    if (qualificationInfoList.get(position).getLiveStatus() == 1) {
                        EventBus.getDefault().post(new com.eltalio.huyu.rongIM.model.Event.EventRoomBean(qualificationInfoList.get(position).getRoomId()));
                    } else {
                        HuYuHomepageActivity.start(getActivity(), CacheManager.getInstance().getUserId().equals(String.valueOf(qualificationInfoList.get(position).getUserId())), qualificationInfoList.get(position).getUserId());
                    }
                    break;
                default:
                    break;
            }
        });

        mBinding.qualificationRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: current 3 becomes 4 with requestType 0. If that request fails, the
                // callback puts current back to 3.
                requestType = 0;
                current += 1;
                if (index == 0) {
                    getHomeExcellentUser();
                } else {
                    getHomeNearList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestType = 1;
                current = 1;
                // The old rows are dropped right away and the adapter is notified at once.
                qualificationInfoList.clear();
                adapter.notifyDataSetChanged();
                if (index == 0) {
                    getHomeExcellentUser();
                } else {
                    getHomeNearList();
                }
            }
        });
    }

    /**
     * 1 关注  2 取消关注
     */
    private void addAttentionOrBlackList(int type, int attentionId, int position) {
        // Only type 1 is sent from this class. The row is found again by user id on success because
        // the list may have changed in the meantime.
        HttpRequest.getInstance().addAttentionOrBlackList(this, type, attentionId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Every row with that user id is updated, so duplicate rows stay consistent. The
                // whole list is then redrawn.
                switch (type) {
                    case 1:
                        for (HomeExcellentUserInfo info : qualificationInfoList) {
                            if (info.getUserId() == attentionId) {
                                info.setRelation(1);
                            }
                        }
                        ToastUtil.showToast(mContext, "关注成功");
                        break;
                    case 2:
                        for (HomeExcellentUserInfo info : qualificationInfoList) {
                            if (info.getUserId() == attentionId) {
                                info.setRelation(0);
                            }
                        }
                        ToastUtil.showToast(mContext, "取消关注");
                        break;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errorCode, String toast) {
                // On failure, only the server's message is shown, and the row's relation is left
                // unchanged.
                ToastUtils.showToast(toast);
            }
        });
    }

    private void getHomeExcellentUser() {
        HttpRequest.getInstance().getHomeExcellentUser(this, current, new HttpCallBack<BaseResponse<HomeExcellentUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<HomeExcellentUserInfo> baseResponse) {
                // Whatever the result, the spinner that matches the request kind is stopped first.
                if (requestType == 0) {
                    mBinding.qualificationRefreshLayout.finishLoadMore();
                } else {
                    mBinding.qualificationRefreshLayout.finishRefresh();
                }

                if (null != baseResponse) {
                    // A null response or an empty page leaves the list as it is and shows no empty
                    // view. After a load-more like that, current keeps its raised value.
                    if (null != baseResponse.getRecords() && baseResponse.getRecords().size() > 0) {
                        qualificationInfoList.addAll(baseResponse.getRecords());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String toast) {
                if (requestType == 0) {
                    mBinding.qualificationRefreshLayout.finishLoadMore();
                    // Rolls back the page raised by onLoadMore. A failed refresh keeps page 1.
                    current -= 1;
                } else {
                    mBinding.qualificationRefreshLayout.finishRefresh();
                }
            }
        });
    }

    private void getHomeNearList() {
        HttpRequest.getInstance().getNearList(mContext, current, new HttpCallBack<BaseResponse<HomeExcellentUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<HomeExcellentUserInfo> baseResponse) {
                if (requestType == 0) {
                    mBinding.qualificationRefreshLayout.finishLoadMore();
                } else {
                    mBinding.qualificationRefreshLayout.finishRefresh();
                }

                if (null != baseResponse) {
                    if (null != baseResponse.getRecords() && baseResponse.getRecords().size() > 0) {
                        qualificationInfoList.addAll(baseResponse.getRecords());
                        // The adapter is given the same list instance it already holds, which
                        // makes it redraw.
                        adapter.setNewData(qualificationInfoList);
                    }

                    // The empty view appears only when the list still has no rows at all, for
                    // example when a refresh gets an empty page 1. It does not appear when a later
                    // page comes back empty.
                    if (qualificationInfoList.size() < 1) {
                        EmptyViewUtils.bindEmptyView(mContext, adapter, R.mipmap.hy_no_info, "没有附近的人！");
                    }
                } else {
                    if (qualificationInfoList.size() < 1) {
                        EmptyViewUtils.bindEmptyView(mContext, adapter, R.mipmap.hy_no_info, "没有附近的人！");
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String toast) {
                if (requestType == 0) {
                    mBinding.qualificationRefreshLayout.finishLoadMore();
                    current -= 1;
                } else {
                    mBinding.qualificationRefreshLayout.finishRefresh();
                }

                // Failure follows the same rule: the empty view is shown only if nothing has been
                // loaded so far.
                if (qualificationInfoList.size() < 1) {
                    EmptyViewUtils.bindEmptyView(mContext, adapter, R.mipmap.hy_no_info, "没有附近的人！");
                }
            }
        });
    }

    private void putLocation(double latitude, double longitude) {
        // The request takes longitude before latitude, while this method takes latitude first.
        HttpRequest.getInstance().putLocation(mContext, longitude, latitude, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The nearby list is loaded after both success and failure, so a failed report
                // still shows the list.
                getHomeNearList();
            }

            @Override
            public void onFail(int errorCode, String toast) {
                // Stops the pending spinner before the list request, whose own callback stops it
                // again.
                if (requestType == 0) {
                    mBinding.qualificationRefreshLayout.finishLoadMore();
                } else {
                    mBinding.qualificationRefreshLayout.finishRefresh();
                }
                getHomeNearList();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is released so that it cannot call back into a destroyed fragment.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

        // Any exception from unregistering is swallowed, and in that case the field is not set to
        // null.
        try {
            if (localBroadcastReceiver != null) {
                mContext.unregisterReceiver(localBroadcastReceiver);
            }
            localBroadcastReceiver = null;
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 means the fix succeeded. The fragment is then marked as located and
        // the coordinates are reported, and putLocation goes on to load the list.
        if (amapLocation.getErrorCode() == 0) {
            isSetLocation = true;
            SPUtils.set(spLocationKey, true);
            //上报定位得到的经纬度
            putLocation(amapLocation.getLatitude(), amapLocation.getLongitude());
            LogUtils.e("AMap", "签到成功，签到经纬度：(" + amapLocation.getLatitude() + "," + amapLocation.getLongitude() + ")");
        } else {
            //定位失败时，可通过错误码确定失败的原因
            LogUtils.e("AMap", "签到定位失败，错误码：" + amapLocation.getErrorCode() + ", " + amapLocation.getLocationDetail());
            // A failed fix still loads the nearby list, using whatever the server already holds.
            getHomeNearList();
        }
    }
}
