/*
 * Shows the user's backpack gifts in a horizontal grid and keeps their counts in step with gifts
 * being sent. onCreateView runs init, initView and then initData, so the list and adapter exist
 * before the RecyclerView is bound and before the first request goes out. Each non-empty fetch
 * recomputes totalPrice as the sum of count times bid price, reports it through onTotal, marks one
 * gift selected, picks one or two grid rows and refills the list. refreshData(SendPackGiftNumMsg)
 * then subtracts sent gifts locally without a new request.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.eltalio.base_library.decoration.GiftItemDecoration;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.view.RecyclerViewAtViewPager2;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.model.GiftList;
import com.eltalio.huyu.rongIM.message.SendPackGiftNumMsg;
import com.eltalio.huyu.room.adapter.PackGiftAdapter;
import com.eltalio.huyu.room.listener.onGiftListener;

import java.util.ArrayList;
import java.util.List;

public class BackpackFragment extends Fragment {

    private View view;

    /**
     * Receives onTotal with the backpack value after each fetch and onUpdate with the former index
     * of a gift that ran out.
     */
    private onGiftListener callback;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String TAG = "BackpackFragment";

    private String mParam1;
    private String mParam2;

    private RecyclerViewAtViewPager2 room_pack_gift;

    private List<GiftList> list;

    private PackGiftAdapter packGiftAdapter;
    /**
     * Sum of num times bidPrice over the last non-empty fetch; an empty or failed fetch and
     * refreshData(msg) leave it unchanged.
     */
    private int totalPrice;

    public BackpackFragment() {
        // Required empty public constructor
    }

    /**
     * The framework recreates fragments through the empty constructor; init then takes callback
     * from the gift panel holding the page. Every use of it is null-checked.
     */
    public BackpackFragment(onGiftListener event) {
        this.callback = event;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BackpackFragment.
     */
    public static BackpackFragment newInstance(String param1, String param2) {
        BackpackFragment fragment = new BackpackFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_backpack, container, false);
        // init must run before initView, because setAdapter there needs the packGiftAdapter that
        // init creates.
        init();
        initView();
        initData();
        return view;
    }

    private void initView() {

        room_pack_gift = view.findViewById(R.id.room_pack_gift);
        room_pack_gift.addItemDecoration(new GiftItemDecoration(5,getActivity()));
        room_pack_gift.setAdapter(packGiftAdapter);
    }

    /**
     * Creates the list that is passed to the adapter and later cleared and refilled in place by
     * the fetch callback.
     */
    private void init() {
        list = new ArrayList<>();
        // Restored through the empty constructor: the gift panel holding this page is its listener.
        if (callback == null && getParentFragment() instanceof onGiftListener) {
            callback = (onGiftListener) getParentFragment();
        }
        packGiftAdapter = new PackGiftAdapter(getActivity(), list, callback);
    }

    public void initData() {
        // Passes 0 as the gift to keep selected; the list is still empty on the first load, so the
        // search is skipped and the first gift is selected.
        getPackGiftList(0);
    }

    /**
     * Empties the shared list and redraws; totalPrice is not reset here.
     */
    public void clearData(){
        list.clear();
        packGiftAdapter.notifyDataSetChanged();
    }

    /**
     * Refetches the backpack and keeps giftId selected if it is still in the response and the list
     * held entries before the fetch.
     */
    public void refreshData(int giftId) {
        getPackGiftList(giftId);
    }



    /**
     * Matches gifts by id as strings. If the sent count equals the held count, the entry is
     * removed and the listener gets its index; otherwise the count is reduced. Example: holding 5,
     * sending 2 leaves 3; sending 5 removes it. A non-numeric msg.getNum() makes Integer.valueOf
     * throw NumberFormatException.
     */
    public void refreshData(SendPackGiftNumMsg msg) {
        if(msg != null){
            for (int i = 0;i < list.size();i++){
                if (msg.getGiftId().equals(String.valueOf(list.get(i).getGiftId()))){

                    if (msg.getNum().equals(String.valueOf(list.get(i).getNum()))){
                        list.remove(i);

                        if(callback != null){
                            callback.onUpdate(i);
                        }
                        packGiftAdapter.notifyDataSetChanged();
                    }else {
                        int num = list.get(i).getNum() - Integer.valueOf(msg.getNum());

                        list.get(i).setNum(num);
                        packGiftAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Reads the adapter's list rather than the field.
     */
    public List<GiftList> getList(){
        return packGiftAdapter.getList();
    }

    public void getPackGiftList(int mGiftId) {
        HttpRequest.getInstance().getPackGiftList(getActivity(), new HttpCallBack<List<GiftList>>() {
            @Override
            public void onSuccess(List<GiftList> giftList) {
                try {
                    // A null or empty response changes nothing: list, selection and total stay as
                    // they were.
                    if (giftList != null && giftList.size() > 0) {
                        totalPrice = 0;
                        for (int i = 0;i<giftList.size();i++){
                            // Example: 3 of a gift priced 10 and 2 priced 50 give 3*10 + 2*50 =
                            // 130.
                            totalPrice = totalPrice + (giftList.get(i).getNum() * giftList.get(i).getBidPrice());
                        }

                        if(callback != null){
                            callback.onTotal(totalPrice);
                        }

                        boolean isSelect = false;
                        int index = 0;
                        // The selection search only runs when the list held entries before this
                        // fetch, so the first load always selects the first gift.
                        if (list.size() > 0) {
                            for (int i = 0; i < giftList.size(); i++) {
                                if (mGiftId == giftList.get(i).getGiftId()){
                                    index = i;
                                    isSelect = true;
                                    break;
                                }
                            }
                        }

                        // Only this one entry is flagged here; flags on the other entries are left
                        // as the response set them.
                        if (isSelect) {
                            giftList.get(index).setSelector(true);
                        } else {
                            giftList.get(0).setSelector(true);
                        }
                        // Cleared only after the selection search, because the size check above
                        // reads the previous contents.
                        list.clear();

                        // Example: 4 gifts use one horizontal row, 5 or more use two.
                        if (giftList.size() <= 4){
                            room_pack_gift.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
                        }else {
                            room_pack_gift.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
                        }
                        list.addAll(giftList);
                        packGiftAdapter.setNewData(list);
                    }
                }catch (Exception e){
                    // Any exception while applying the response is only logged under TAG.
                    Log.e(TAG,e.toString());
                }
            }

            // A failed request leaves the list, selection and total untouched.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
