/*
 * Shows one page of gifts in a two-row horizontal grid, loaded from the server for one gift type.
 * newInstance stores two ints in the arguments Bundle, and onCreate reads them back into roomId
 * and giftType. onCreateView inflates the layout, builds the adapter in initView, and only then
 * starts the request in initData, because the success callback writes into that adapter. The
 * listener comes from the constructor or, if that is absent, from a parent fragment that
 * implements onGiftListener. getList returns the adapter's current list to the caller.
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
import com.eltalio.base_library.view.RecyclerViewAtViewPager2;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuGiftListAdapter;
import com.eltalio.huyu.recommend.model.GiftList;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.listener.onGiftListener;

import java.util.List;

/**
 * 打赏礼物
 */
public class DefaultFragment extends Fragment {

    /**
     * ARG_PARAM1 carries the room id and ARG_PARAM2 the gift type, as newInstance writes them and
     * onCreate reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int roomId;
    private int giftType;
    private View view;
    private RecyclerViewAtViewPager2 room_default_gift;
    private HuYuGiftListAdapter giftConsListAdapter;
    private onGiftListener callback;


    /**
     * The listener passed here is not put in the arguments Bundle, so a copy the system recreates
     * through the empty constructor starts with callback null until initView looks for it in the
     * parent.
     */
    public DefaultFragment(onGiftListener callback) {
        this.callback = callback;
    }

    public DefaultFragment() {
    }

    /**
     * param1 becomes roomId and param2 becomes giftType; the listener goes through the
     * constructor, not the Bundle.
     */
    public static DefaultFragment newInstance(int param1, int param2, onGiftListener onGiftListener) {
        DefaultFragment fragment = new DefaultFragment(onGiftListener);
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when a constructor is called directly instead of newInstance, and
        // roomId and giftType then stay 0.
        if (getArguments() != null) {
            roomId = getArguments().getInt(ARG_PARAM1);
            giftType = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_default, container, false);
        // initView must run before initData, because the request's success callback calls setList
        // on the adapter that initView creates.
        initView();
        initData();
        return view;
    }

    private void initView() {
        room_default_gift = (RecyclerViewAtViewPager2) view.findViewById(R.id.room_default_gift);
        // Restored through the empty constructor: the gift panel holding this page is its listener.
        if (callback == null && getParentFragment() instanceof onGiftListener) {
            callback = (onGiftListener) getParentFragment();
        }
        // If no constructor listener was given and the parent does not implement onGiftListener,
        // the adapter receives a null listener.
        giftConsListAdapter = new HuYuGiftListAdapter(getActivity(), callback);
        // Two rows scrolling sideways fill column by column, so six gifts sit as 0–1, 2–3, 4–5.
        room_default_gift.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
        room_default_gift.addItemDecoration(new GiftItemDecoration(5,getActivity()));
        room_default_gift.setAdapter(giftConsListAdapter);
    }

    public void initData() {
        //获取礼物列表
       getGiftList();
    }

    /**
     * The adapter only exists after onCreateView, so callers need the view to be created first.
     */
    public List<GiftList> getList(){
        return giftConsListAdapter.getList();
    }

    private void getGiftList() {
        HttpRequest.getInstance().getGiftListData(getActivity(),giftType, new HttpCallBack<List<GiftList>>() {
            @Override
            public void onSuccess(List<GiftList> data) {
                // A null or empty reply leaves the adapter unchanged and shows no message;
                // otherwise only the first gift is marked selected before the list is shown.
                if(data!=null && data.size()>0){
                    data.get(0).setSelector(true);
                    giftConsListAdapter.setList(data);
                }
            }

            @Override
            public void onFail(int code, String failMsg) {
                ToastUtil.showToast(getActivity(), failMsg);
            }
        });
    }
}
