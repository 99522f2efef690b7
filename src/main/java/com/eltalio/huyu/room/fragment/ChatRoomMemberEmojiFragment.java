/*
 * Offers four member-only expressions in a two-row horizontal grid and passes a tapped one to the
 * listener. The user's member level is read from CacheManager, decrypted and decoded the same way
 * in initData and again on each tap, and only levels above sendMemberLevel may send. init creates
 * infoList, which initData fills and hands to the adapter. Lower levels see a toast and nothing is
 * sent.
 */
package com.eltalio.huyu.room.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.eltalio.base_library.callback.onItemListener;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.ChatRoomMemberEmojiFragmentLayoutBinding;
import com.eltalio.huyu.recommend.adapter.HuYuSendExpressionAdapter;
import com.eltalio.huyu.recommend.callback.onSendExpressionListener;
import com.eltalio.huyu.recommend.model.SendExpressionInfo;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomMemberEmojiFragment extends BaseBindFragment<ChatRoomMemberEmojiFragmentLayoutBinding> implements onItemListener {

    /**
     * Example: level 3 can send, level 2 cannot.
     */
    private int sendMemberLevel = 2;   //会员等级需高于此值才可发送表情

    private List<SendExpressionInfo> infoList;

    /**
     * Receives the chosen SendExpressionInfo; when it is null, permitted taps do nothing.
     */
    private onSendExpressionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_member_emoji_fragment_layout;
    }

    @Override
    public void init() {
        infoList = new ArrayList<>();
    }

    public void setListener(onSendExpressionListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        mBinding.sendMemberEmojiRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2,GridLayoutManager.HORIZONTAL,false));
    }

    @Override
    public void initData() {

        //当前用户等级
        int UserLevel = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(CacheManager.getInstance().getMEMBER_LEVEL(), "YOUR_AES_KEY_16B".getBytes()));

        // The last argument is 0 when the level allows sending and 1 otherwise, fixed when the
        // list is built; taps check the level again.
        infoList.add(new SendExpressionInfo("心动","xindong",R.drawable.hy_send_member_emoji_beckoning,UserLevel > sendMemberLevel ? 0 : 1));
        infoList.add(new SendExpressionInfo("大佬","dalao",R.drawable.hy_send_member_emoji_dalao,UserLevel > sendMemberLevel ? 0 : 1));
        infoList.add(new SendExpressionInfo("洗香香","xixiangxiang",R.drawable.hy_send_member_emoji_xixiangxiang,UserLevel > sendMemberLevel ? 0 : 1));
        infoList.add(new SendExpressionInfo("晚安","wanan",R.drawable.hy_send_member_emoji_good_night,UserLevel > sendMemberLevel ? 0 : 1));

        HuYuSendExpressionAdapter adapter = new HuYuSendExpressionAdapter(getActivity(),infoList);
        adapter.setListener(this);
        mBinding.sendMemberEmojiRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClickListener(int position) {

        // Read again on each tap, so the check follows the level cached at that moment rather than
        // the one seen in initData.
        int UserLevel = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(CacheManager.getInstance().getMEMBER_LEVEL(), "YOUR_AES_KEY_16B".getBytes()));

        //判断当前用户是否是会员用户
        if (UserLevel > sendMemberLevel){
            if (listener != null){

                // position indexes infoList in the order it was given to the adapter.
                listener.onSendExpression(infoList.get(position));
            }
        }else {
            ToastUtil.showToast(getActivity(),"至尊及以上才可以发送");
        }
    }

    @Override
    public void onItemLongListener(int position) {

    }
}
