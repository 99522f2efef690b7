package com.eltalio.huyu.room.view;

import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.eltalio.base_library.callback.OnPkListListener;
import com.eltalio.base_library.circle.CircleHeEditText;
import com.eltalio.base_library.gift.GiftControl;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.dialog.PkApplyDetailDialog;
import com.eltalio.huyu.dialog.PkApplyListDialog;
import com.eltalio.huyu.dialog.PkListDialog;
import com.eltalio.huyu.dialog.RoomRecommendDialog;
import com.eltalio.huyu.main.banner.HuYuBannerHelperUtils;
import com.eltalio.huyu.recommend.callback.OnSetRoomPasswordListener;
import com.eltalio.huyu.recommend.dialog.SetRoomPasswordDialog;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.dialog.ChatRoomDispatchDialog;
import com.eltalio.huyu.room.dialog.ChatRoomGameLockDialog;
import com.eltalio.huyu.room.dialog.ChatRoomMessageDialog;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.presenter.RoomModel;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener, onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {
    private CircleHeEditText chat_send_input;
    private SVGAImageView chat_gift_image;
    private Banner chat_room_banner_view;
    private Banner chat_room_luck_banner_view;
    private Map<Integer, CustomDynamicAvatar> dynamicAvatarViewList;//头像框
    private LinearLayout char_send_layout;
    private RelativeLayout pkApplyRl;
    private CustomDynamicAvatar civHostUserHeadImage;
    private CustomDynamicAvatar civGuestImage;
    private SVGAImageView chat_room_banner_confession_svga_image;
    private ImageView chat_room_guard_game_card_type;
    private int roomId;
    private RoomRecommendDialog roomRecommendDialog;
    /**
     * Starts true. Only a handled back press clears it, and onDestroy calls signOut only when it
     * is false.
     */
    private boolean isOut = true;
    private String circleUserName = "";
    private GiftControl giftControl;
    private MBridgeWebView webViewStartShine;
    private SVGAImageView svgaStartShine;
    private SVGAImageView svgaStarShineBg;
    private TextView tvServeWheat;

    private ChatRoomDispatchDialog dispatchDialog;

    private MBridgeWebView chat_room_game_web_view;
    private ChatRoomGameLockDialog chatRoomGameLockDialog;
    /**
     * Static, so the 500 ms back-press window is shared by every instance of this activity, not
     * reset per room.
     */
    private static long lastClickTime;
    private RoomDataInfo roomDataInfo;
    private RoomDataModel roomDataModel;
    private RoomModel roomModel;
    private ChatRoomMessageDialog chatRoomMessageDialog;
    private PkListDialog pkListDialog;
    private PkApplyListDialog pkApplyListDialog;

    private void setOpenGuardian() {
        String url = "https://h5.example/h5/radio-room/#/openGuardian";
        showPath(url);
    }

    /**
     * pk榜
     */
    private void showPkListDialog() {
        pkListDialog = new PkListDialog(this, roomId, new OnPkListListener() {
            @Override
            public void onAcceptOrCancel(int mode, int position) {

            }

            @Override
            public void onCloseClick(Dialog dialog) {

            }
            @Override
            public void onWebClick(Dialog dialog) {
                HuYuWebActivity.start(ChatRoomActivity.this, 23);
            }
        });
        pkListDialog.show();

    }

    private void showApplyPkListDialog() {
        if (roomDataModel!=null){
            // Exactly one pending PK application opens its detail dialog. More than one opens the
            // shared list dialog.
            if (roomDataModel.getPkApplyMsgList().size()==1){
                new PkApplyDetailDialog(this, roomId, roomDataModel.getPkApplyMsgList().get(0), new OnPkListListener() {
                    @Override
                    public void onAcceptOrCancel(int mode, int position) {
                        // Drops the head entry, which is the one this dialog was built from. The
                        // next pending application is then shown, or the bar is hidden when none
                        // remain.
                        roomDataModel.getPkApplyMsgList().remove(0);
                        if (roomDataModel!=null&&roomDataModel.getPkApplyMsgList().size()>0){
                            setPkApply(roomDataModel.getPkApplyMsgList().size(),roomDataModel.getPkApplyMsgList().get(0));
                        }else{
                            pkApplyRl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCloseClick(Dialog dialog) {}

                    @Override
                    public void onWebClick(Dialog dialog) {

                    }
                }).show();
            }else if (roomDataModel.getPkApplyMsgList().size()>1){
                // The list dialog is built once and reused. Later openings hand it only the
                // entries marked as clicked.
                if (pkApplyListDialog==null){
                    pkApplyListDialog = new PkApplyListDialog(this, roomId, roomDataModel.getPkApplyMsgList(), new OnPkListListener() {
                        @Override
                        public void onAcceptOrCancel(int mode, int position) {
                            // Marks the entry only when the position is still inside the current
                            // list.
                            if (roomDataModel.getPkApplyMsgList().size()>position){
                                roomDataModel.setPKApplyListIsClick(position);
                            }
                            // Mode 2 hides the application bar at once; other modes leave it as
                            // is.
                            if (mode==2){
                                pkApplyRl.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onCloseClick(Dialog dialog) {
                            // On close, the model list is cut down to entries marked as clicked.
                            // The first of them is shown in the bar, or the bar is hidden if none
                            // are left.
                            List<PkApplyMsg> pkApplyMsgList = roomDataModel.getPkApplyMsgList();
                            List<PkApplyMsg> data = new ArrayList<>();
                            for (int i = 0; i < pkApplyMsgList.size(); i++) {
                                if (pkApplyMsgList.get(i).isClick()){
                                    data.add(pkApplyMsgList.get(i));
                                }
                            }
                            roomDataModel.setPkApplyMsgList(data);
                            if (roomDataModel.getPkApplyMsgList().size()>0){
                                setPkApply(roomDataModel.getPkApplyMsgList().size(),roomDataModel.getPkApplyMsgList().get(0));
                            }else{
                                pkApplyRl.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onWebClick(Dialog dialog) {

                        }
                    });
                }else{
                    List<PkApplyMsg> pkApplyMsgList = roomDataModel.getPkApplyMsgList();
                    List<PkApplyMsg> data = new ArrayList<>();
                    for (int i = 0; i < pkApplyMsgList.size(); i++) {
                        if (pkApplyMsgList.get(i).isClick()){
                            data.add(pkApplyMsgList.get(i));
                        }
                    }
                    pkApplyListDialog.setData(data);
                }
                pkApplyListDialog.show();

            }
        }

    }

    private void showSetRoomPasswordDialog(){
        SetRoomPasswordDialog dialog = new SetRoomPasswordDialog(this);
        dialog.show();

        // The listener is attached after show(); the chosen password is stored on the room data
        // model.
        dialog.setOnSetRoomPasswordListener(new OnSetRoomPasswordListener() {
            @Override
            public void onSetRoomPassword(String pass) {
                roomDataModel.setPass(pass);
            }
        });
    }

    /**
     * 退出
     */
    private void signOut() {
        // From API 23 on, with overlay permission, the room is kept as a floating window: the room
        // info and cached mic state are posted instead of leaving. Without permission, or below
        // API 23 where canDrawOverlays does not exist, the room is left. Any exception here, such
        // as missing room data, also ends in leaving the room.
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(this)) {
                    Event.EventSuspension eventSuspension = new Event.EventSuspension(0, roomDataInfo.getRoom().getCoverPictureKey(), roomDataInfo.getRoom().getTitle(),
                            roomDataInfo.getRoom().getRoomNo(), roomDataInfo.getRoom().getRoomId(), roomDataModel.getRoomOwnerId(), roomDataModel.getAudio());
                    eventSuspension.setMicBean(CacheManager.getInstance().getMicBean());
                    EventBus.getDefault().post(eventSuspension);
                } else {
                    roomDataModel.dropOutRoom(0);
                }
            } else {
                roomDataModel.dropOutRoom(0);
            }
        } catch (Exception e) {
            roomDataModel.dropOutRoom(0);
        }
    }

    private void onRoomMemberItemClick(int position) {
        if (roomDataModel.getLocalMicBeanMap().get(position) != null) {
            // An occupied seat goes to clickRoom and an empty one to emptyWheat. Radio-station
            // rooms always pass true; other rooms pass their free-mic setting.
            if (roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                roomDataModel.clickRoom(true, position);
            } else {
                roomDataModel.clickRoom(roomDataModel.isAllowMicFree(), position);
            }
        } else {
            if (roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                roomDataModel.emptyWheat(true, position);
            } else {
                roomDataModel.emptyWheat(roomDataModel.isAllowMicFree(), position);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hides the soft keyboard but does not consume the key, so the checks below still run.
        if (char_send_layout.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideSoftInput(chat_send_input);
        }
        // While the confession web view is shown, any key clears and hides it and is consumed. The
        // back-key timing below is then skipped.
        if (webViewStartShine.getVisibility() == View.VISIBLE) {
            if (roomDataModel != null)
                roomDataModel.clearWeb(webViewStartShine);
            webViewStartShine.setVisibility(View.GONE);
            return true;
        }
        // Only the back key reaches this point. If it comes at least 500 ms after the last handled
        // press, it posts the close-room-frame event, clears isOut and consumes the key. A press
        // sooner than that falls through to super.onKeyDown. For example, a press at 1000 ms (last
        // at 0) is consumed; a second at 1300 ms (300 ms gap) is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            //两次间隔不小于500毫秒
            if (currentTime - lastClickTime >= 500) {
                lastClickTime = currentTime;
                isOut = false;
                EventBus.getDefault().postSticky(new Event.EventCloseRoomFrame(0));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onCardType(int cardType) {
        if (chat_room_guard_game_card_type!=null){
            // Only cardType 3 selects the three-card image; every other value selects the
            // five-card image.
            chat_room_guard_game_card_type.setImageResource(cardType==3?R.drawable.hy_chat_room_card_type_three:R.drawable.hy_chat_room_card_type_five);
        }
    }

    @Override
    public void onCircleHe(String nickName, String userName) {
        circleUserName = userName;
        char_send_layout.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(chat_send_input);
        // With a null userName the input opens without a mention, and circleUserName is left null.
        if (userName != null) {
            chat_send_input.setText("");
            chat_send_input.handleResult(nickName, userName);
        }

    }

    @Override
    public void onExhibitionConfession() {//展示告白墙
        webViewStartShine.setVisibility(View.VISIBLE);
        String url = "https://h5.example/h5/room-meet-list/#/publishedMove";
        webViewStartShine.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        //礼物队列
        giftControl.cleanAll();
        // Message and game-lock dialogs are dismissed only while resumed. The dispatch dialog is
        // dismissed whenever it exists.
        if (chatRoomMessageDialog != null && chatRoomMessageDialog.isResumed()) {
            chatRoomMessageDialog.dismiss();
        }
        if (chatRoomGameLockDialog != null && chatRoomGameLockDialog.isResumed()) {
            chatRoomGameLockDialog.dismiss();
        }
        if (dispatchDialog!=null){
            dispatchDialog.dismiss();
        }
        if (roomRecommendDialog != null && roomRecommendDialog.isShowing()) {
            roomRecommendDialog.dismiss();
        }
        ImmersionBar.with(mContext);
        ImmersionBar.destroy(mContext, roomRecommendDialog);
        clearWebView(webViewStartShine);
        clearWebView(chat_room_game_web_view);
        // The listener is detached before the model's data and animation lists are cleared.
        if (roomDataModel != null) {
            roomDataModel.setListener(null);
            roomDataModel.clearData();
            roomDataModel.clearAnimationList();
        }
        cancelCountDownTimer();
        cancelCountDownTimerPunishment();
        cancelCountDownTimerCombat();
        cancelPKCountDownTimer();
        cancelCountDownTimerNotice();
        cancelCountDownTimerFullBroadcast();
        cancelCountDownTimerHomeOwnerStar();
        // Only runs after a handled back press. Other exits skip signOut here.
        if (!isOut) {
            signOut();
        }
        if (chat_gift_image != null) {
            chat_gift_image.stopAnimation();
            chat_gift_image.setCallback(null);
            chat_gift_image.clear();
        }
        if (chat_room_banner_confession_svga_image.isAnimating())
            chat_room_banner_confession_svga_image.stopAnimation();
        if (svgaStartShine.isAnimating())
            svgaStartShine.stopAnimation();
        if (svgaStarShineBg.isAnimating())
            svgaStarShineBg.stopAnimation();
        if (civHostUserHeadImage.getUserSVGA().getVisibility() == View.VISIBLE) {
            civHostUserHeadImage.getUserSVGA().stopAnimation();
        }
        if (civGuestImage.getUserSVGA().getVisibility() == View.VISIBLE) {
            civGuestImage.getUserSVGA().stopAnimation();
        }
        if (dynamicAvatarViewList != null && dynamicAvatarViewList.size() > 0) {
            for (Map.Entry<Integer, CustomDynamicAvatar> entry : dynamicAvatarViewList.entrySet()) {
                if (entry.getValue().getUserSVGA().getVisibility() == View.VISIBLE) {
                    entry.getValue().getUserSVGA().stopAnimation();
                }
            }
        }
        ActivityManager.getAppInstance().removeActivity(this, "2");
        // Pending callbacks are removed before the handler reference is dropped. Later null checks
        // on it then skip any posting.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        handler = null;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        IMManager.getInstance().cancelLineNumber();//清除未读数量
        // After this, roomModel is null, so onEventMicUser ignores mic events that arrive later.
        if (roomModel != null)
            roomModel.close();
        roomModel = null;
        HuYuBannerHelperUtils.cancelTime(chat_room_banner_view);
        HuYuBannerHelperUtils.cancelTime(chat_room_luck_banner_view);
        KeyboardUtils.removeGlobalOnLayoutListener(getWindow());
        // super.onDestroy runs last, after every timer, animation, listener and subscription above
        // is released.
        super.onDestroy();
    }

    @Override
    public void onEventMicUser(Event.EventMicUser eventMicUser) {
        MicBean micBean =  eventMicUser.getMicBean();
       if (roomModel!=null)
           roomModel.setEventMicUser(micBean);
    }

    @Override
    public void onCancelMicApply() {
        // Dispatch rooms restore the 点单 label; every other room type restores 上麦.
        tvServeWheat.setText(roomDataModel.getRoomType()== RoomType.dispatch.getValue()?"点单":"上麦");
    }
}
