/*
 * Shows the limited-gift list in the same two-row horizontal grid as the other gift pages, fetched
 * from getLimitGiftList when the view is created. The listener comes from the constructor or, when
 * absent, from a parent implementing onGiftListener, and it is handed to the adapter. initView
 * builds the adapter before initData requests the data that the success callback puts into it.
 * getList returns the adapter's current list.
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
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.listener.onGiftListener;

import java.util.List;

/**
 * 限定礼物
 */
public class LimitGiftFragment extends Fragment {
    /**
     * Log lines from this page carry the tag "CurrencyGiftFragment".
     */
    private static final String TAG = "CurrencyGiftFragment";
    private View view;
    private RecyclerViewAtViewPager2 room_currency_gift;
    private HuYuGiftListAdapter giftListAdapter;
    private onGiftListener callback;
    private int roomId;

    /**
     * Both values live only in fields, so a copy recreated through the empty constructor has no
     * roomId and relies on the parent for its listener.
     */
    public LimitGiftFragment(onGiftListener callback, int roomId) {
        this.callback = callback;
        this.roomId = roomId;
    }


    public LimitGiftFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent; initView then finds the RecyclerView inside it.
        view = View.inflate(getActivity(), R.layout.fragment_currency_gift, null);

        // initView must come first, because getGiftList's callback calls setList on the adapter
        // created there.
        initView();
        initData();

        return view;
    }

    public void initView() {
        room_currency_gift = (RecyclerViewAtViewPager2) view.findViewById(R.id.room_currency_gift);
        // Restored through the empty constructor: the gift panel holding this page is its listener.
        if (callback == null && getParentFragment() instanceof onGiftListener) {
            callback = (onGiftListener) getParentFragment();
        }
        giftListAdapter = new HuYuGiftListAdapter(getActivity(), callback);
        room_currency_gift.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
        room_currency_gift.addItemDecoration(new GiftItemDecoration(5, getActivity()));
        room_currency_gift.setAdapter(giftListAdapter);
    }

    public void initData() {
       getGiftList();
    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    public int getLayoutId() {
        return R.layout.fragment_currency_gift;
    }


    /**
     * The adapter is null until onCreateView has run.
     */
    public List<GiftList> getList(){
        return giftListAdapter.getList();
    }

    //获取限定礼物列表
    private void getGiftList() {
        HttpRequest.getInstance().getLimitGiftList(getActivity(), new HttpCallBack<List<GiftList>>() {
            @Override
            public void onSuccess(List<GiftList> data) {
                // Only the first gift is marked selected; an empty or null reply is just logged
                // and the adapter keeps what it had.
                if(data!=null && data.size()>0){
                    data.get(0).setSelector(true);
                    giftListAdapter.setList(data);
                }else {
                    LogUtils.e(TAG,"limitGiftLists = ==");
                }
            }

            @Override
            public void onFail(int code, String failMsg) {
                LogUtils.e(TAG, "getLimitGiftList failed: code=" + code + ", msg=" + failMsg);
                ToastUtil.showToast(getActivity(), failMsg);
            }
        });
    }

}
