/*
 * Shows lucky gifts in a two-row horizontal grid, fetched from getLuckyGiftList when the view is
 * created. initView takes the listener from the constructor or, if it is absent, from a parent
 * implementing onGiftListener. It then hands the listener to the adapter, which initData's request
 * later fills. getList returns the adapter's current list.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.eltalio.base_library.decoration.GiftItemDecoration;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.view.RecyclerViewAtViewPager2;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuGiftListAdapter;
import com.eltalio.huyu.recommend.model.GiftList;
import com.eltalio.huyu.room.listener.onGiftListener;

import java.util.List;

/**
 * 幸运礼物
 */
public class LuckyBagFragment extends Fragment {

    /**
     * Tag used for the log line written when the reply is empty.
     */
    private String TAG = "LuckyBagFragment";
    private View view;
    private RecyclerViewAtViewPager2 room_lucky_bag_gift;
    private HuYuGiftListAdapter giftListAdapter;
    private onGiftListener listener;

    public LuckyBagFragment() {
    }

    /**
     * The listener is handed to the gift adapter in initView. With the no-arg constructor, used when
     * the system restores the page, initView takes it from the gift panel.
     */
    public LuckyBagFragment(onGiftListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_lucky_bag, container, false);
        // initView must come before initData, because the request's success callback uses the
        // adapter created there.
        initView();
        initData();
        return view;
    }

    private void initData() {
        //获取礼物列表
        getGiftList();
    }

    private void initView() {
        room_lucky_bag_gift = (RecyclerViewAtViewPager2) view.findViewById(R.id.room_lucky_bag_gift);
        // Restored through the empty constructor: the gift panel holding this page is its listener.
        if (listener == null && getParentFragment() instanceof onGiftListener) {
            listener = (onGiftListener) getParentFragment();
        }
        // The listener is still null here if neither the constructor nor a parent supplied one.
        giftListAdapter = new HuYuGiftListAdapter(getActivity(), listener);
        // Two rows scrolling sideways, so items fill column by column.
        room_lucky_bag_gift.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
        room_lucky_bag_gift.addItemDecoration(new GiftItemDecoration(5,getActivity()));
        room_lucky_bag_gift.setAdapter(giftListAdapter);
    }

    /**
     * The adapter is null until onCreateView has run.
     */
    public List<GiftList> getList() {
        return giftListAdapter.getList();
    }

    //获取幸运礼物列表
    public void getGiftList() {
       HttpRequest.getInstance().getLuckyGiftList(getActivity(), new HttpCallBack<List<GiftList>>() {
           @Override
           public void onSuccess(List<GiftList> data) {
               // Only the first gift is marked selected; a null or empty reply is only logged.
               if(data!=null && data.size()>0){
                   data.get(0).setSelector(true);
                   giftListAdapter.setList(data);
               }else {
                   LogUtils.e(TAG,"LuckyBagFragment = ==");
               }
           }

           @Override
           public void onFail(int code, String failMsg) {

           }
       });
    }

}
