package com.eltalio.huyu.recommend.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.eltalio.base_library.adapter.HomePageAdapter;
import com.eltalio.base_library.base.BaseDialogFragment;
import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.custom.CustomRVPIndicator;
import com.eltalio.huyu.message.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The private-letter panel of a chat room: the user's conversation list, opened from the room
 * (roomId, title) without leaving it.
 */
public class RoomUserCommentDialog extends BaseDialogFragment {

    public static RoomUserCommentDialog newInstance(int roomId, String title) {
        RoomUserCommentDialog dialog = new RoomUserCommentDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_room_user_comment_dialog_layuout;
    }

    @Override
    public void initView() {
        get(R.id.ivCloseDialog).setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<String> titles = Collections.singletonList("私信");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MessageFragment());
        NoScrollViewPager viewPager = get(R.id.noScrollViewPager);
        viewPager.setAdapter(new HomePageAdapter(getChildFragmentManager(), fragments, titles));
        CustomRVPIndicator indicator = get(R.id.room_user_comment_dialog_tabLayout);
        indicator.setTitleList(titles);
        indicator.setViewPager(viewPager, 0);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.ivCloseDialog) {
            dismiss();
        }
    }
}
