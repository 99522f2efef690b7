/*
 * Lists users who have applied to go on the mic in the current room and lets the host accept them
 * into a seat. The constructors set either a target seat (wheatPosition) or the isRowWheat flag,
 * each together with a RoomMemberCallback. onCreateView sets up a one-column list, and
 * onActivityCreated builds the adapter and requests the applicants for CacheManager's room id. An
 * accept calls acceptWheat with the seat, then removes that user from the local applyMember copy
 * and either redraws the list or, once it is empty, calls callback.onClickConnect.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.eltalio.base_library.decoration.LinearItemDecoration;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.databinding.FragmentOnlineMemberBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.adapter.EnqueueMicAdapter;
import com.eltalio.huyu.rongIM.callback.RoomMemberCallback;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.ApplyMembers;

import java.util.ArrayList;
import java.util.List;

public class EnqueueFragment extends Fragment implements EnqueueMicAdapter.OnMicAcceptClickListener {
    private static final String TAG = "EnqueueFragment";
    private FragmentOnlineMemberBinding fragmentEnqueueMemberBinding;
    private EnqueueMicAdapter adapter;
    private List<ApplyMembers> applyMember;
    /**
     * Seat index sent to acceptWheat; it stays 0 when the boolean or the empty constructor is
     * used.
     */
    private int wheatPosition;
    private RoomMemberCallback callback;
    /**
     * Only passed on to the adapter in initData.
     */
    private boolean isRowWheat = false;

    /**
     * With this constructor the callback is null and wheatPosition is 0, so filterEnqueueUser
     * always redraws the list instead of calling back.
     */
    public EnqueueFragment() {
    }

    public EnqueueFragment(int wheatPosition, RoomMemberCallback callback) {
        this.wheatPosition = wheatPosition;
        this.callback = callback;
    }

    public EnqueueFragment(boolean isRowWheat, RoomMemberCallback callback) {
        this.isRowWheat = isRowWheat;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentEnqueueMemberBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_member, container, false);

        // A span count of 1 lays the rows out as a single vertical column.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        fragmentEnqueueMemberBinding.rvRoomMember.setLayoutManager(manager);
        fragmentEnqueueMemberBinding.rvRoomMember.addItemDecoration(new LinearItemDecoration(5, getContext()));
        return fragmentEnqueueMemberBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initData runs here, after onCreateView, because it sets the adapter on the RecyclerView
        // that the binding inflated there.
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        adapter = new EnqueueMicAdapter(getActivity());

        adapter.setRowWheat(isRowWheat);

        adapter.setMicAcceptOnClickListener(this);

        // applyMember starts empty on each initData and is filled only by a successful load.
        applyMember = new ArrayList<>();

        fragmentEnqueueMemberBinding.rvRoomMember.setAdapter(adapter);

        getMicApplyMembers();
    }

    //查看上麦申请列表
    public void getMicApplyMembers() {
        HttpRequest.getInstance().getMicApplyMembers(getActivity(), CacheManager.getInstance().getRoomId(), new HttpCallBack<List<ApplyMembers>>() {
            @Override
            public void onSuccess(List<ApplyMembers> data) {
                // A null or empty reply keeps the previous rows and applyMember as they were.
                if (data != null && data.size() > 0) {
                    applyMember.clear();
                    applyMember.addAll(data);
                    adapter.setRoomMemberList(data);
                }
            }

            @Override
            public void onFail(int code, String failMsg) {
                ToastUtil.showToast(getActivity(), failMsg);
            }
        });
    }

    @Override
    public void onMicAcceptClick(int position, ApplyMembers applyMembers) {
        // The id is turned into a String for acceptWheat and parsed back to an int in
        // filterEnqueueUser.
        String userId = String.valueOf(applyMembers.getUserId());
        LogUtils.e("onMicAcceptClick=" + wheatPosition);
        HttpRequest.getInstance().acceptWheat(getActivity(), CacheManager.getInstance().getRoomId(), userId, wheatPosition, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast(getContext(), "上麦成功");
                // The local list changes only after the server confirms; on failure the
                // applicant's row stays.
                filterEnqueueUser(userId);
            }

            @Override
            public void onFail(int code, String failMsg) {
                ToastUtil.showToast(getContext(), failMsg);
            }
        });
    }

    private void filterEnqueueUser(String userId) {
        // The removal inside the for-each is followed at once by break, so the iterator never
        // advances after the list changes, which would throw ConcurrentModificationException. Only
        // the first matching entry is removed.
        for (ApplyMembers applyMembers : applyMember) {
            if (applyMembers.getUserId() == Integer.parseInt(userId)) {
                applyMember.remove(applyMembers);
                break;
            }
        }

        // Once the last applicant has been accepted and a callback is set, the fragment shows no
        // empty list. It hands control to callback.onClickConnect instead.
        if (applyMember.size() > 0 || callback == null) {
            // For example, with two applicants, accepting one leaves size 1 and the list is
            // redrawn with the other. Accepting that one too leaves size 0, so onClickConnect runs
            // and the adapter is not given the empty list.
            adapter.setRoomMemberList(applyMember);
        } else {
            callback.onClickConnect();
        }
    }

    @Override
    public void onMicRejectClick(int position, ApplyMembers applyMembers) {

    }
}
