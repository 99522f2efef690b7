/*
 * Shows two grids: a five-column grid of play entries fetched from the server, and a two-column
 * grid of recommended users. The user grid holds five placeholder beans created in init. initData
 * requests the play list, and a successful callback replaces the grid's contents only when the
 * response is non-empty. Clicking a play entry opens a web page for link type 1 and the play-more
 * screen for any other type.
 */
package com.eltalio.huyu.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.activity.HuYuPlayMoreActivity;
import com.eltalio.huyu.main.model.HuYuHomePlayInfo;
import com.eltalio.huyu.recommend.adapter.HuYuRecommendGameListAdapter;
import com.eltalio.huyu.recommend.adapter.HuYuRecommendGameUserListAdapter;
import com.eltalio.huyu.recommend.model.HuYuRecommendGameUserBean;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class NewRecommendFragment extends BaseLibFragment<ViewDataBinding> {

    private RecyclerView rvGame;
    private RecyclerView rvRecommendGameUser;
    private HuYuRecommendGameListAdapter recommendGameListAdapter;
    private HuYuRecommendGameUserListAdapter recommendGameUserListAdapter;

    /**
     * Shared with recommendGameListAdapter, so loadHomePlay refills it in place and then notifies
     * the adapter.
     */
    private List<HuYuHomePlayInfo> playInfoList;
    private List<HuYuRecommendGameUserBean> recommendGameUserList;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public void init() {
        playInfoList = new ArrayList<>();
        recommendGameUserList = new ArrayList<>();
        // Five default-constructed beans give the user grid five cells; nothing in this fragment
        // replaces them.
        for (int i = 0; i < 5; i++) {
            recommendGameUserList.add(new HuYuRecommendGameUserBean());
        }
    }

    @Override
    public void initView() {
        initImmersionBar();

        rvGame = (RecyclerView) mContext.findViewById(R.id.rvGame);
        rvRecommendGameUser = (RecyclerView) mContext.findViewById(R.id.rvRecommendGameUser);

        // Both adapters are built on the lists from init, so init must run before initView.
        recommendGameListAdapter = new HuYuRecommendGameListAdapter(mContext, playInfoList);
        recommendGameUserListAdapter = new HuYuRecommendGameUserListAdapter(mContext, recommendGameUserList);

        rvGame.setLayoutManager(new GridLayoutManager(mContext, 5));
        rvGame.setAdapter(recommendGameListAdapter);

        rvRecommendGameUser.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvRecommendGameUser.setAdapter(recommendGameUserListAdapter);
    }

    @Override
    public void initData() {
        loadHomePlay();
    }
    private void loadHomePlay(){
        HttpRequest.getInstance().getHomePlayList(this, new HttpCallBack<List<HuYuHomePlayInfo>>() {
            @Override
            public void onSuccess(List<HuYuHomePlayInfo> liveRoomInfo) {

                // A null or empty response leaves the previous entries in place.
                if(liveRoomInfo!=null && liveRoomInfo.size()>0){
                    playInfoList.clear();
                    playInfoList.addAll(liveRoomInfo);

                    recommendGameListAdapter.notifyDataSetChanged();
                }
            }

            // Failures are ignored, and the grid keeps whatever it showed before.
            @Override
            public void onFail(int code, String text) {

            }
        });
    }

    private void getHomeBest(){

    }

    @Override
    public void initListener() {
        recommendGameListAdapter.setOnItemClickListener((adapter, view, position) ->{
            // Looks up the entry by the clicked position; any link type other than 1 goes to the
            // play-more screen.
            if(playInfoList!=null && playInfoList.size() > 0){
                if(playInfoList.get(position).getLinkType() == 1){
                    HuYuWebActivity.start(getActivity(),10,playInfoList.get(position).getLink());
                }else {
                    Intent intent = new Intent(getActivity(),HuYuPlayMoreActivity.class);//跳转到更多玩法界面
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_recommend_layout;
    }
}
