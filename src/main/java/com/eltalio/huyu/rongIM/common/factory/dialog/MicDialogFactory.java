/*
 * Builds a bottom dialog showing a room member's profile card, with avatar, frame, ID, signature,
 * tags, rank, level and membership badges, follow state and a list of game or activity entries,
 * and routes its buttons to one listener. buildDialog must run first: it inflates the layout,
 * caches the views in fields and wires the click handlers. The setters then fill those cached
 * views, so calling one before buildDialog dereferences null fields. Most action buttons pass a
 * fixed label string to OnDialogButtonListClickListener and then cancel the dialog, leaving the
 * caller to decide what each label does. The user stored by setRoomUserInfo is later read by the
 * copy and follow handlers.
 */
package com.eltalio.huyu.rongIM.common.factory.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.adapter.GameTypeAdapter;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.rongIM.common.listener.OnDialogButtonListClickListener;
import com.eltalio.huyu.rongIM.dialog.BottomDialogFactory;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 麦位上面的弹窗
 */
public class MicDialogFactory extends BottomDialogFactory {

    private static final String TAG = MicDialogFactory.class.getSimpleName();
    private ImageView chat_room_basics_operation_head;
    private ImageView chat_room_basics_operation_sex;
    private TextView chat_room_basics_operation_name;
    private TextView chat_room_basics_operation_sign;
    private RecyclerView chat_room_basics_operation_recycler;
    /**
     * Backing list for gameTypeAdapter; the item click handler looks entries up here by adapter
     * position, so it must hold exactly what was last handed to the adapter in setGameType.
     */
    private List<RoomUserInfo.PlayTypeListDTO> gameTypeList;
    private GameTypeAdapter gameTypeAdapter;
    private ImageView chat_room_basics_operation_follow_image;
    private TextView chat_room_basics_operation_follow_text;
    private TextView chat_room_basics_operation_fan_number;
    /**
     * Last user passed to setRoomUserInfo; the follow handler calls getRelation() on it without a
     * null check, so setRoomUserInfo is expected to run before the card is shown.
     */
    private RoomUserInfo roomUserInfo;
    /**
     * Receives the label string of the tapped action; for the follow button that label is the
     * follow text view's current content, not a fixed string.
     */
    private OnDialogButtonListClickListener onDialogButtonListClickListener;
    /**
     * The animated and static frame views are shown one at a time: setRoomUserInfo makes the
     * animated one visible for SVGA frames and the static one for all other frame types.
     */
    private SVGAImageView item_dialog_head_frame;//头像框动画
    private ImageView item_dialog_head_frame_icon;//头像框动画

    private ImageView chat_room_basics_operation_member_top_image;
    private ImageView chat_room_basics_operation_newcomer_icon;
    private ImageView chat_room_basics_operation_label_icon_2;
    private ImageView chat_room_basics_operation_label_icon_1;
    private ImageView chat_room_basics_operation_member_icon;
    private ImageView chat_room_basics_operation_rank_icon;
    private ImageView chat_room_basics_operation_level_icon;
    private RelativeLayout chat_room_basics_operation_layout;
    private TextView home_page_pretty_user_name;
    private RelativeLayout home_page_user_id_layout;
    private TextView hat_room_basics_operation_user_id;

    public void setOnDialogButtonListClickListener(OnDialogButtonListClickListener onDialogButtonListClickListener) {
        this.onDialogButtonListClickListener = onDialogButtonListClickListener;
    }

    @Override
    public Dialog buildDialog(Activity context) {
        // The base class supplies the bottom dialog itself; this method only replaces its content,
        // widens its window and wires the handlers.
        Dialog micDialog = super.buildDialog(context);

        // Inflated with a null parent, so the root view's size is decided by setContentView and
        // the window settings below, not by a container.
        RelativeLayout dialogView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.chat_room_basics_operation_layout, null);
        home_page_pretty_user_name = dialogView.findViewById(R.id.home_page_pretty_user_name);
        home_page_user_id_layout = dialogView.findViewById(R.id.home_page_user_id_layout);
        chat_room_basics_operation_layout = dialogView.findViewById(R.id.chat_room_basics_operation_layout);
        chat_room_basics_operation_member_top_image = dialogView.findViewById(R.id.chat_room_basics_operation_member_top_image);
        chat_room_basics_operation_newcomer_icon = dialogView.findViewById(R.id.chat_room_basics_operation_newcomer_icon);
        chat_room_basics_operation_label_icon_2 = dialogView.findViewById(R.id.chat_room_basics_operation_label_icon_2);
        chat_room_basics_operation_label_icon_1 = dialogView.findViewById(R.id.chat_room_basics_operation_label_icon_1);
        chat_room_basics_operation_member_icon = dialogView.findViewById(R.id.chat_room_basics_operation_member_icon);
        chat_room_basics_operation_rank_icon = dialogView.findViewById(R.id.chat_room_basics_operation_rank_icon);
        chat_room_basics_operation_level_icon = dialogView.findViewById(R.id.chat_room_basics_operation_level_icon);
        chat_room_basics_operation_sex = dialogView.findViewById(R.id.chat_room_basics_operation_sex);
        chat_room_basics_operation_head = dialogView.findViewById(R.id.chat_room_basics_operation_head);
        chat_room_basics_operation_follow_text = dialogView.findViewById(R.id.chat_room_basics_operation_follow_text);
        chat_room_basics_operation_follow_image = dialogView.findViewById(R.id.chat_room_basics_operation_follow_image);
        chat_room_basics_operation_name = dialogView.findViewById(R.id.chat_room_basics_operation_name);
        hat_room_basics_operation_user_id = dialogView.findViewById(R.id.hat_room_basics_operation_user_id);
        chat_room_basics_operation_sign = dialogView.findViewById(R.id.chat_room_basics_operation_sign);
        chat_room_basics_operation_recycler = dialogView.findViewById(R.id.chat_room_basics_operation_recycler);
        chat_room_basics_operation_fan_number = dialogView.findViewById(R.id.chat_room_basics_operation_fan_number);
        item_dialog_head_frame = dialogView.findViewById(R.id.item_dialog_head_frame);
        item_dialog_head_frame_icon = dialogView.findViewById(R.id.item_dialog_head_frame_icon);
        micDialog.setContentView(dialogView);

        // A fresh list and adapter are made on every build, so building again drops any game
        // entries set earlier.
        gameTypeList = new ArrayList<>();
        gameTypeAdapter = new GameTypeAdapter(context);
        chat_room_basics_operation_recycler.setAdapter(gameTypeAdapter);

        gameTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                //活动或者游戏的点击事件
                {
                    // Three guards run in order: a null entry, a null URL and an empty URL each
                    // return quietly; only a non-empty click-through URL opens the web activity.
                    if (gameTypeList.get(position) == null) {
                        return;
                    }
                    if (gameTypeList.get(position).getClickTurnUrl() == null) {
                        return;
                    }
                    if (gameTypeList.get(position).getClickTurnUrl().isEmpty()) {
                        return;
                    }
                    HuYuWebActivity.start(context, 10, gameTypeList.get(position).getClickTurnUrl());
                }
            }
        });
        //window 设置
        Window window = micDialog.getWindow();
        // Anchors the window at offset 0,0 and forces its width to the screen's pixel width, so on
        // a 1080-pixel-wide display the dialog is 1080 pixels wide whatever width the layout
        // declares.
        WindowManager.LayoutParams attributes = micDialog.getWindow().getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        attributes.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
        //圈他
        dialogView.findViewById(R.id.chat_room_basics_operation_circle_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards "圈他" and leaves the dialog open, unlike the profile, report, chat,
                // reward and follow buttons, which cancel it.
                onDialogButtonListClickListener.onClick("圈他");
            }
        });

        //头像
        chat_room_basics_operation_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行对应监听
                if (onDialogButtonListClickListener != null)
                    onDialogButtonListClickListener.onClick("主页");
                //影藏自己
                micDialog.cancel();
            }
        });
        //举报
        dialogView.findViewById(R.id.chat_room_basics_operation_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行对应监听
                if (onDialogButtonListClickListener != null)
                    onDialogButtonListClickListener.onClick("举报");
                //影藏自己
                micDialog.cancel();
            }
        });
        //发消息
        dialogView.findViewById(R.id.chat_room_basics_operation_chat_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行对应监听
                if (onDialogButtonListClickListener != null)
                    onDialogButtonListClickListener.onClick("聊天");
                //影藏自己
                micDialog.cancel();
            }
        });
        //复制
        dialogView.findViewById(R.id.hat_room_basics_operation_copy_user_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is copied and no toast appears when no user has been set or the username
                // is null or empty; the dialog stays open in every case.
                if (roomUserInfo == null || roomUserInfo.getUsername() == null || roomUserInfo.getUsername().isEmpty())
                    return;
                HelperUtils.getInstance().copy(context, roomUserInfo.getUsername());
                ToastUtil.showToast(context, "复制成功");
            }
        });
        //打赏
        dialogView.findViewById(R.id.chat_room_basics_operation_reward_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行对应监听
                if (onDialogButtonListClickListener != null)
                    onDialogButtonListClickListener.onClick("打赏");
                //影藏自己
                micDialog.cancel();
            }
        });
        //关注
        dialogView.findViewById(R.id.chat_room_basics_operation_follow_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行对应监听
                if (onDialogButtonListClickListener != null) {
                    // Relation 3 shows the blacklist toast instead of forwarding. Any other value
                    // forwards the follow text, which setRoomUserInfo set to "关注" or "已关注", so the
                    // listener can tell a follow from an unfollow. The dialog is cancelled
                    // afterwards in both cases.
                    if (roomUserInfo.getRelation() == 3) {
                        //黑名单不让关注
                        ToastUtil.showToast(context, R.string.blackInfo);
                    } else {
                        onDialogButtonListClickListener.onClick(chat_room_basics_operation_follow_text.getText().toString());
                    }
                }
                //影藏自己
                micDialog.cancel();
            }
        });
        micDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                EventBus.getDefault().unregister(this);
            }
        });
        return micDialog;
    }

    //设置头像
    public void setPortrait(Context context, String portrait) {
        // A null portrait skips the prefix and goes to Glide as is. A non-null value without
        // "http" anywhere in it gets the fixed base URL prepended, so "a/b.png" becomes that base
        // plus "a/b.png". Values starting with "https" also contain "http" and pass unchanged.
        if (portrait != null) {
            if (!portrait.contains("http")) {
                portrait = "http://images.example/" + portrait;
            }
        }
        // The image is cropped to a circle, and a failed load shows the default head image.
        Glide.with(context)
                .load(portrait)
                .error(R.mipmap.hy_ic_default_hp)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(chat_room_basics_operation_head);
    }

    public void setUserName(String userName) {
    }

    public void setRoomUserInfo(Activity activity, RoomUserInfo roomUserInfo) {
        // toString runs before the field is assigned, so a null argument throws here and leaves
        // the previous user and views untouched.
        LogUtils.e(TAG, roomUserInfo.toString());
        this.roomUserInfo = roomUserInfo;
        chat_room_basics_operation_fan_number.setText("粉丝：" + roomUserInfo.getFansNum());
        //关注
        if (roomUserInfo.getRelation() == 3) {
            chat_room_basics_operation_follow_text.setText("已关注");
            chat_room_basics_operation_follow_image.setImageResource(R.drawable.hy_chat_room_basics_operation_follow_icon);
        } else if (roomUserInfo.getRelation() == 0) {
            chat_room_basics_operation_follow_text.setText("关注");
            chat_room_basics_operation_follow_image.setImageResource(R.drawable.hy_chat_room_basics_operation_no_follow_icon);
        } else {
            chat_room_basics_operation_follow_image.setImageResource(R.drawable.hy_chat_room_basics_operation_follow_icon);
            chat_room_basics_operation_follow_text.setText("已关注");
        }

        //会员等级
        UserMemberUtils.getInstance().setBasicsMemberBack(chat_room_basics_operation_layout, roomUserInfo.getMembershipLevel());//会员等级背景
        // Both the background and the large watermark use the plain getMembershipLevel value; the
        // member badge further down uses the encrypted level instead.
        UserMemberUtils.getInstance().setMemberBig(activity, chat_room_basics_operation_member_top_image, roomUserInfo.getMembershipLevel());//会员等级大水印
        if (roomUserInfo.getUsingTxk() != null) {
            // svgaType is compared as the string "1", and because equals is called on the constant
            // a null type falls into the static branch. Both branches clear and stop the animation
            // first, so a reused dialog does not keep playing the previous user's frame.
            if (String.valueOf(1).equals(roomUserInfo.getUsingTxk().getSvgaType())) {
                //播放svga
                item_dialog_head_frame.clear();
                item_dialog_head_frame.stopAnimation();
                item_dialog_head_frame.setVisibility(View.VISIBLE);
                item_dialog_head_frame_icon.setVisibility(View.GONE);
                UserRankUtils.getInstance().assignmentWheat(activity, item_dialog_head_frame, roomUserInfo.getUsingTxk().getSvga());
            } else {
                //静态图片头像框
                item_dialog_head_frame.clear();
                item_dialog_head_frame.stopAnimation();
                item_dialog_head_frame.setVisibility(View.GONE);
                item_dialog_head_frame_icon.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadObjectImage(activity, roomUserInfo.getUsingTxk().getSvga(), item_dialog_head_frame_icon);
            }
        } else {
            //没有数据清空
            item_dialog_head_frame.clear();
            item_dialog_head_frame.stopAnimation();
            item_dialog_head_frame_icon.setVisibility(View.GONE);
            item_dialog_head_frame.setVisibility(View.GONE);
        }
        // noType 2 shows the username in the large pretty-name view and hides the ID row. Any
        // other value hides that view and shows "Id:" followed by the username in the ID row.
        if (roomUserInfo.getNoType() == 2) {
            home_page_pretty_user_name.setVisibility(View.VISIBLE);
            home_page_user_id_layout.setVisibility(View.GONE);
            home_page_pretty_user_name.setText(roomUserInfo.getUsername());
        } else {
            home_page_pretty_user_name.setVisibility(View.GONE);
            home_page_user_id_layout.setVisibility(View.VISIBLE);
            hat_room_basics_operation_user_id.setText("Id:" + roomUserInfo.getUsername());// 要设置的是用户id
        }
        // A null or empty status falls back to the fixed placeholder line.
        if (roomUserInfo.getStatus() != null && roomUserInfo.getStatus().length() > 0) {
            chat_room_basics_operation_sign.setText(roomUserInfo.getStatus());//备注
        } else {
            chat_room_basics_operation_sign.setText("这个人很懒，什么也没留下~");//备注
        }

        // A null or empty gender leaves the sex icon as it was, which on a reused dialog can be
        // the previous user's icon.
        if (roomUserInfo.getGender() != null && !roomUserInfo.getGender().equals("")) {
            chat_room_basics_operation_sex.setImageResource(HuYuGenderHelper.getInstance().getSexResource(roomUserInfo.getGender()));//性别
        }
        // Only the value 1 counts as new. For any other value the icon is hidden and its image is
        // cleared with resource 0.
        chat_room_basics_operation_newcomer_icon.setVisibility(roomUserInfo.getIsNewUser() == 1 ? View.VISIBLE : View.GONE);//是新人吗
        chat_room_basics_operation_newcomer_icon.setImageResource(roomUserInfo.getIsNewUser() == 1 ? R.drawable.hy_chat_room_newcomer : 0);//是新人吗
        //标签
        if (roomUserInfo.getUsingTags() != null) {
            if (roomUserInfo.getUsingTags().size() > 0) {
                //第一条
                GlideUtils.getInstance().LoadImage120(activity, roomUserInfo.getUsingTags().get(0).getPicture(), chat_room_basics_operation_label_icon_1);
                chat_room_basics_operation_label_icon_1.setVisibility(View.VISIBLE);
            } else {
                chat_room_basics_operation_label_icon_1.setVisibility(View.GONE);
            }
            if (roomUserInfo.getUsingTags().size() > 1) {
                //第二条
                chat_room_basics_operation_label_icon_2.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().LoadImage120(activity, roomUserInfo.getUsingTags().get(1).getPicture(), chat_room_basics_operation_label_icon_2);
            } else {
                chat_room_basics_operation_label_icon_2.setVisibility(View.GONE);
            }
        }
        // Same call and value as the earlier background call, applied again after the tags are
        // set.
        UserMemberUtils.getInstance().setBasicsMemberBack(chat_room_basics_operation_layout, roomUserInfo.getMembershipLevel());//会员等级背景
        //贡献
        if (roomUserInfo.getRankLevelEncryption() != null) {
            //解密
            int userRank = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(roomUserInfo.getRankLevelEncryption(), "YOUR_AES_KEY_16B".getBytes()));
            //赋值
            UserRankUtils.getInstance().assignment(activity, chat_room_basics_operation_rank_icon, userRank);
        } else {
            chat_room_basics_operation_rank_icon.setVisibility(View.GONE);
        }
        //用户等级
        if (roomUserInfo.getVipLevelEncryption() != null) {
            // Same decrypt path as the rank, ending in levelDecrypt and the level background; a
            // null value hides the level icon.
            int userLevel = UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(roomUserInfo.getVipLevelEncryption(), "YOUR_AES_KEY_16B".getBytes()));
            UserLevelUtils.getInstance().backAssignment(chat_room_basics_operation_level_icon, userLevel);
        } else {
            chat_room_basics_operation_level_icon.setVisibility(View.GONE);
        }
        //会员等级
        if (roomUserInfo.getMembershipLevelEncryption() != null) {
            // Same decrypt path again, ending in memberDecrypt and the animated member badge; a
            // null value hides the badge.
            int userMember = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(roomUserInfo.getMembershipLevelEncryption(), "YOUR_AES_KEY_16B".getBytes()));
            UserMemberUtils.getInstance().setMemberGif(activity, chat_room_basics_operation_member_icon, userMember);
        } else {
            chat_room_basics_operation_member_icon.setVisibility(View.GONE);
        }
    }

    public void setAvatar(String Avatar) {
        // Only sets text; the avatar image itself is loaded by setPortrait.
        chat_room_basics_operation_name.setText(Avatar);// 要设置的是用户昵称
    }

    public void setGameType(List<RoomUserInfo.PlayTypeListDTO> gameType) {
        // Entries are shown only when isHidePlay() returns true. Otherwise the recycler is hidden
        // and gameTypeList keeps its old contents.
        if (CacheManager.getInstance().isHidePlay()) {
            //可以显示
            gameTypeList.clear();

            // A null or empty argument leaves the cleared list empty, which hides the recycler.
            // Two entries make it visible with two items.
            if (gameType != null && gameType.size() > 0) {
                gameTypeList.addAll(gameType);
            }
            if (gameTypeList.size() > 0) {
                chat_room_basics_operation_recycler.setVisibility(View.VISIBLE);
            } else {
                chat_room_basics_operation_recycler.setVisibility(View.GONE);
            }
            // The adapter gets the same list instance that the click handler reads, so adapter
            // positions and list indexes stay aligned.
            gameTypeAdapter.setNewData(gameTypeList);
        } else {
            chat_room_basics_operation_recycler.setVisibility(View.GONE);
        }
    }
}
