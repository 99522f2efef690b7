/*
 * Dialog holding a two-page pager, the public hall fragment and the private message fragment, with
 * a tab strip bound to the pager. initView binds the layout and click handlers, and initData
 * builds the pages. The intro icon reads the hall fragment's current rule text at click time and
 * shows it in HuYuPublicRoomIntroduce.
 */
package com.eltalio.huyu.recommend.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.eltalio.base_library.base.BaseDialogFragment;
import com.eltalio.huyu.R;
import com.eltalio.huyu.databinding.IncludeRoomUserCommentDialogLayuoutBinding;
import com.eltalio.huyu.message.fragment.MessageFragment;
import com.eltalio.huyu.publicRoom.dialog.HuYuPublicRoomIntroduce;
import com.eltalio.huyu.publicRoom.fragment.HuYuPublicRoomFragment;
import com.eltalio.huyu.recommend.adapter.HuYuRoomUserCommentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letters panel of a chat room, opened from the room (roomId, title) without leaving it: the
 * public hall (公聊大厅, its rules behind the intro icon) and the user's private letters (私信).
 */
public class RoomUserCommentDialog extends BaseDialogFragment {

    private IncludeRoomUserCommentDialogLayuoutBinding binding;
    /**
     * Kept so the intro icon can read its rule text; it is set in initData.
     */
    private HuYuPublicRoomFragment publicRoomFragment;

    public static RoomUserCommentDialog newInstance(int roomId, String title) {
        RoomUserCommentDialog dialog = new RoomUserCommentDialog();
        Bundle bundle = new Bundle();
        // roomId and title are stored as fragment arguments, which Android keeps when the dialog
        // is recreated.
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
        // Binds to the view the base class already inflated from getLayoutId, without inflating it
        // again.
        binding = IncludeRoomUserCommentDialogLayuoutBinding.bind(rootView);
        binding.ivCloseDialog.setOnClickListener(this);
        binding.publicRoomIntroduce.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<String> titles = Arrays.asList("公聊大厅", "私信");
        List<Fragment> fragments = new ArrayList<>();
        publicRoomFragment = new HuYuPublicRoomFragment();
        fragments.add(publicRoomFragment);
        fragments.add(new MessageFragment());
        // The child fragment manager is used because the pages are nested inside this dialog
        // fragment. Titles and fragments share the same order.
        binding.noScrollViewPager.setAdapter(new HuYuRoomUserCommentAdapter(getChildFragmentManager(), fragments, titles));
        binding.roomUserCommentDialogTabLayout.setTitleList(titles);
        // The tab strip follows the pager and starts on page 0, the public hall.
        binding.roomUserCommentDialogTabLayout.setViewPager(binding.noScrollViewPager, 0);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.ivCloseDialog) {
            dismiss();
        } else if (v.getId() == R.id.public_room_introduce) {
            // The rule is fetched when the icon is tapped, so it shows whatever the hall fragment
            // holds at that moment.
            new HuYuPublicRoomIntroduce().buildDialog(getActivity(), publicRoomFragment.getRule()).show();
        }
    }
}
