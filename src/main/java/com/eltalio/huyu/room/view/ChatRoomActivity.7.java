package com.eltalio.huyu.room.view;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.view.ChatRoomClassifyView;
import com.eltalio.base_library.view.CustomViewPager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.EndPKDialog;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.List;

public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener, onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {
    private ChatRoomClassifyView chat_room_classify_item_all, chat_room_classify_item_gift, chat_room_classify_item_room, chat_room_classify_item_public;
    private TextView chat_room_pk_progress_extend_audio;
    private CustomViewPager chat_room_chat_view_pager;
    private int roomId;
    private RelativeLayout chat_room_pk_layout;
    private RelativeLayout rlFullBroadcast;
    private RoomDataModel roomDataModel;
    private EndPKDialog endPKDialog;
    private RoomDataInfo roomDataInfo;
    private boolean isFullBroadcastShow = false;
    private List<Fragment> classifyFragmentList;

    public void setVisPkVoice() {
        // The PK audio label is shown only while the model allows setting PK. Otherwise it is
        // removed from layout.
        if (roomDataModel.isCanSetPk()) {
            chat_room_pk_progress_extend_audio.setVisibility(View.VISIBLE);
        } else {
            chat_room_pk_progress_extend_audio.setVisibility(View.GONE);
        }

    }

    /*pk结束申请*/
    private void pkEndApply() {
        // Unlike the agree reply, this confirms success with a toast.
        HttpRequest.getInstance().chatRoomPKEndApply(this, roomId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast(mContext, "发送成功");
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }

        });
    }


    /**
     * Only failures give feedback. Success is silent.
     */
    private void pkEndAgree(int type) {
        HttpRequest.getInstance().pkEndAgree(this, roomId, type, new HttpCallBack<Object>() {
            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    /**
     * Builds the dialog once and reuses it. Later calls show it only when it isn't already
     * showing, so repeated requests never stack dialogs.
     */
    public void showEndPKDialog() {
        if (endPKDialog == null) {
            endPKDialog = new EndPKDialog(mContext);
            endPKDialog.setDialogTitle("对方申请提前结束本场pk，是否同意？");
            endPKDialog.setDialogInfo("结束后本场数据将不参与pk榜单内排名");
            endPKDialog.show();
            endPKDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
                @Override
                public void onCancelClick() {
                    // Declining sends type 7 and agreeing sends type 6.
                    pkEndAgree(7);
                }

                @Override
                public void onDetermineClick() {
                    pkEndAgree(6);
                }

            });
        } else if (!endPKDialog.isShowing()) {
            endPKDialog.show();
        }

    }

    /**
     * Shows the chat page at index and syncs the tab highlight and the views around it. Page order
     * is not tab order: page 1 highlights the room tab and page 2 the gift tab. Indexes at or past
     * the fragment count are ignored, so nothing changes.
     */
    private void switchClassify(int index) {
        if (index >= classifyFragmentList.size()) {
            return;
        }
        // Pages 0 and 1 only ever make the PK bar and full broadcast visible, and only when their
        // conditions hold. They never hide them, so returning from page 2 or 3 brings them back
        // only if still applicable.
        if (index == 0) {
            if (roomDataInfo != null && roomDataInfo.getPkRoomStatus() == 1 && roomDataInfo.getPkRoom() != null) {
                chat_room_pk_layout.setVisibility(View.VISIBLE);
            }
            if (isFullBroadcastShow) {
                rlFullBroadcast.setVisibility(View.VISIBLE);
            }
            findViewById(R.id.ivEmoji).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_quick_reply_layout).setVisibility(View.VISIBLE);
            chat_room_classify_item_all.setSelector(true);
            chat_room_classify_item_gift.setSelector(false);
            chat_room_classify_item_room.setSelector(false);
            chat_room_classify_item_public.setSelector(false);
        } else if (index == 1) {
            if (roomDataInfo != null && roomDataInfo.getPkRoomStatus() == 1 && roomDataInfo.getPkRoom() != null) {
                chat_room_pk_layout.setVisibility(View.VISIBLE);
            }
            if (isFullBroadcastShow) {
                rlFullBroadcast.setVisibility(View.VISIBLE);
            }
            findViewById(R.id.ivEmoji).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_quick_reply_layout).setVisibility(View.VISIBLE);
            chat_room_classify_item_all.setSelector(false);
            chat_room_classify_item_gift.setSelector(false);
            chat_room_classify_item_room.setSelector(true);
            chat_room_classify_item_public.setSelector(false);
        } else if (index == 2) {
            // Pages 2 and 3 always hide the PK bar and full broadcast, whatever the room state.
            findViewById(R.id.chat_room_pk_layout).setVisibility(View.GONE);
            findViewById(R.id.rlFullBroadcast).setVisibility(View.GONE);
            findViewById(R.id.ivEmoji).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_quick_reply_layout).setVisibility(View.VISIBLE);
            chat_room_classify_item_all.setSelector(false);
            chat_room_classify_item_gift.setSelector(true);
            chat_room_classify_item_room.setSelector(false);
            chat_room_classify_item_public.setSelector(false);
        } else if (index == 3) {
            findViewById(R.id.chat_room_pk_layout).setVisibility(View.GONE);
            findViewById(R.id.rlFullBroadcast).setVisibility(View.GONE);
            // Only page 3 also hides the emoji button and quick replies.
            findViewById(R.id.ivEmoji).setVisibility(View.GONE);
            findViewById(R.id.chat_room_quick_reply_layout).setVisibility(View.GONE);
            chat_room_classify_item_all.setSelector(false);
            chat_room_classify_item_gift.setSelector(false);
            chat_room_classify_item_room.setSelector(false);
            chat_room_classify_item_public.setSelector(true);
        }
        chat_room_chat_view_pager.setCurrentItem(index);
    }
}
