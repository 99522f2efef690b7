/*
 * Shows the room list of one home category as a page of the parent's view pager. newInstance
 * stores the page index, category id and name in the arguments, initView reads them back, and
 * initData requests the rooms and attaches the adapter. The parent calls setRefreshData to reload
 * the list on pull-to-refresh. A room click posts Event.EventRoomBean on the default EventBus, the
 * same event the parent posts for its best rooms.
 */
package com.eltalio.huyu.recommend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuRecommendListAdapter;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.rongIM.model.Event;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HuYuRecommendListFragment extends BaseLibFragment<ViewDataBinding> implements
  BaseQuickAdapter.OnItemChildClickListener {

  private final static String TAG = "RecommendListFragment";

  private int typeId;
  private SmartRefreshLayout recommend_refreshLayout;
  private int fragmentIndex;
  private LinearLayoutManager linearLayoutManager;

  private RecyclerView recyclerView;
  private ImageView imgIsBig;

  private HuYuRecommendListAdapter recommendListAdapter;

  private List<HuYuRecommendList> recommendList;
  private String typeName;
  private boolean isRefreshIng;

  public static HuYuRecommendListFragment newInstance(int index, int id, String name) {
    HuYuRecommendListFragment fragment = new HuYuRecommendListFragment();

    Bundle bundle = new Bundle();
    // These keys must match the ones initView reads.
    bundle.putInt("index", index);
    bundle.putInt("id", id);
    bundle.putString("name", name);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.include_recommend_list_fragment;
  }

  @Override
  public void init() {
    recommendList = new ArrayList<>();
  }

  @Override
  public void initView() {
    fragmentIndex = getArguments().getInt("index");
    typeId = getArguments().getInt("id");
    typeName = getArguments().getString("name");

    recyclerView = (RecyclerView) get(R.id.recyclerView);
    imgIsBig = (ImageView) get(R.id.imgIsBig);
  }

  @Override
  public void initData() {
    // The request starts before the adapter below is created. Its callback uses
    // recommendListAdapter, so it depends on the response arriving after initData returns.
    getHomeRoomList();

    recommendListAdapter = new HuYuRecommendListAdapter(getActivity(), typeName);
    linearLayoutManager = new LinearLayoutManager(mContext);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(recommendListAdapter);
    recommendListAdapter.setOnItemChildClickListener(this);
  }

  @Override
  public void initListener() {

  }

  /**
   * 获取首页推荐
   */
  public void getHomeRoomList() {
    HttpRequest.getInstance().getHomeRoomList(this, typeId, new HttpCallBack<List<HuYuRecommendList>>() {
      @Override
      public void onSuccess(List<HuYuRecommendList> data) {
        isRefreshIng = false;
        if (null != recommend_refreshLayout) {
          recommend_refreshLayout.finishRefresh();
        }

        if (data == null || data.isEmpty()) {
          // Only a null or empty response shows the empty view, and the adapter's current rooms
          // are not cleared here.
          EmptyViewUtils.bindEmptyView(mContext, recommendListAdapter, R.mipmap.hy_no_info, "暂无房间");
        } else {
          if (recommendList == null) {
            recommendList = new ArrayList<>();
          }

          // Rooms with a null or 0 room number are dropped. With five rooms, one of them numbered
          // 0, four remain; since four is more than three, the fourth is flagged as last. Lists of
          // three or fewer rooms get no flag.
          recommendList.clear();
          for (HuYuRecommendList roomBean : data) {
            if (roomBean.getRoomNo() == null || roomBean.getRoomNo() == 0) {

            } else {
              recommendList.add(roomBean);
            }
          }

          if (recommendList != null && recommendList.size() > 3) {
            recommendList.get(recommendList.size() - 1).setLast(true);
          }
          // recommendList is the same instance on every call, and it is handed to the adapter each
          // time.
          recommendListAdapter.setNewData(recommendList);
        }
      }

      @Override
      public void onFail(int errCode, String errMsg) {
        isRefreshIng = false;
        if (null != recommend_refreshLayout) {
          recommend_refreshLayout.finishRefresh();
        }
        ToastUtils.showToast(errMsg);
      }
    });
  }

  /**
   * 父 fragment 刷新
   */
  public void setRefreshData() {
    isRefreshIng = true;
    getHomeRoomList();
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // position comes from the adapter, so it indexes the list last given to setNewData.
    EventBus.getDefault().post(new Event.EventRoomBean(recommendListAdapter.getItem(position).getRoomId()));
  }
}
