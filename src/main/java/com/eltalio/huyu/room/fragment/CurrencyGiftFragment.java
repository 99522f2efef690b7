/*
 * Loads the general gift list into a two-row horizontal grid and marks its first gift as selected.
 * onCreateView inflates the layout, initView resolves the gift listener and builds the adapter,
 * then initData sends the request through HttpRequest.getGiftList. A non-empty response replaces
 * the adapter's list, an empty one is only logged, and a failure is logged and shown as a toast.
 * getList exposes the adapter's current list to the holder.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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

public class CurrencyGiftFragment extends Fragment {

    private static final String TAG = "CurrencyGiftFragment";

    private HuYuGiftListAdapter giftListAdapter;
    private RecyclerViewAtViewPager2 room_currency_gift;
    private View view;
    /**
     * Passed to the adapter; filled from the parent fragment when the page was created through the
     * empty constructor.
     */
    private onGiftListener callback;

    private int roomId;

    public CurrencyGiftFragment(onGiftListener event,int roomId) {
        this.callback = event;
        this.roomId = roomId;
    }
    /**
     * Used when the system restores the page; initView then takes the callback from the gift panel.
     */
    public CurrencyGiftFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        view = View.inflate(getActivity(), R.layout.fragment_currency_gift, null);

        initView();

        initData();
        return view;
    }

    public int getLayoutId() {
        return R.layout.fragment_currency_gift;
    }

    public void initView() {

        room_currency_gift = view.findViewById(R.id.room_currency_gift);
        // Restored through the empty constructor: the gift panel holding this page is its listener.
        if (callback == null && getParentFragment() instanceof onGiftListener) {
            callback = (onGiftListener) getParentFragment();
        }
        // Created after the fallback so that the adapter gets the resolved listener.
        giftListAdapter = new HuYuGiftListAdapter(getActivity(), this.callback);

        // Fixed at two horizontal rows, unlike the backpack grid, which switches to one row for
        // four gifts or fewer.
        room_currency_gift.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
        room_currency_gift.addItemDecoration(new GiftItemDecoration(5,getActivity()));
        room_currency_gift.setAdapter(giftListAdapter);
    }

    public void initData() {

        getGiftList();
    }

    /**
     * Returns the adapter's list, so before the first successful fetch it holds whatever the
     * adapter started with.
     */
    public List<GiftList> getList(){
        return giftListAdapter.getList();
    }

    private void getGiftList() {
        HttpRequest.getInstance().getGiftList(getActivity(), new HttpCallBack<List<GiftList>>() {
            @Override
            public void onSuccess(List<GiftList> giftList) {

                if (giftList != null && giftList.size() > 0) {
                    // Only the first gift is flagged as selected; the others keep the flags from
                    // the response.
                    giftList.get(0).setSelector(true);
                    giftListAdapter.setList(giftList);
                } else {
                    LogUtils.e(TAG, "giftLists = ==");
                }
            }

            // On failure the message is shown and the grid stays as it was.
            @Override
            public void onFail(int code, String msg) {
                // Logs the code and message under TAG before the toast.
                LogUtils.e(TAG, "getGiftList fail " + code + " " + msg);
                // getActivity is null once the fragment is detached, so a response arriving after
                // that shows no toast.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
