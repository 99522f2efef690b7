/*
 * Shows a gift list from getRankGiftList in a two-row horizontal grid and forwards gift events to
 * an onGiftListener. onCreateView inflates the layout and runs initView before initData, so the
 * adapter exists before the request's callback fills it. On success the first gift is marked
 * selected before the list goes to the adapter, and getList reads back whatever the adapter holds.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class NobleFragment extends Fragment {
    private static final String TAG = "NobleFragment";
    private View view;
    private RecyclerViewAtViewPager2 room_noble_bag_gift;
    private HuYuGiftListAdapter giftListAdapter;
    private onGiftListener listener;

    /**
     * Takes the listener directly; the no-argument constructor leaves it null for initView to
     * resolve.
     */
    public NobleFragment(onGiftListener listener) {
        this.listener = listener;
    }

    /**
     * Used when the framework recreates the page; initView then takes the listener from the gift
     * panel.
     */
    public NobleFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_noble, container, false);
        initView();
        initData();
        return view;
    }


    private void initData() {
        getGiftList();
    }


    private void initView() {
        room_noble_bag_gift = view.findViewById(R.id.room_noble_bag_gift);
        // Restored through the empty constructor: the gift panel holding this page is its listener.
        if (listener == null && getParentFragment() instanceof onGiftListener) {
            listener = (onGiftListener) getParentFragment();
        }
        giftListAdapter = new HuYuGiftListAdapter(getActivity(), listener);
        // Two rows laid out horizontally, so items fill column by column and the grid scrolls
        // sideways.
        room_noble_bag_gift.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
        room_noble_bag_gift.addItemDecoration(new GiftItemDecoration(5, getActivity()));
        room_noble_bag_gift.setAdapter(giftListAdapter);
    }

    /**
     * Call only after onCreateView has run, since giftListAdapter is created in initView.
     */
    public List<GiftList> getList() {
        return giftListAdapter.getList();
    }

    //贵族专属礼物
    public void getGiftList() {
        HttpRequest.getInstance().getRankGiftList(getActivity(), new HttpCallBack<List<GiftList>>() {
            @Override
            public void onSuccess(List<GiftList> giftLists) {
                if (giftLists != null && giftLists.size() > 0) {
                    // Marks the first gift selected so one is already chosen when the grid
                    // appears.
                    giftLists.get(0).setSelector(true);
                    giftListAdapter.setList(giftLists);
                } else {
                    // A null or empty result leaves the adapter untouched and only logs.
                    LogUtils.e(TAG, "LuckyBagFragment = ==");
                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }
}
