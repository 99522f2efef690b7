/*
 * Renders each chat Message of a list into a public_room_item_layout row, handling two kinds: a
 * plain text message and a full-service broadcast. convert keeps the content in the textMessage or
 * fullBroadcastMsg field depending on its class, then switches on the object name and reads the
 * matching field. For text, sender name, avatar and an optional JSON extra with gender and an
 * encrypted level come from UserInfo. For broadcasts, these values come from a JSON body nested
 * inside the message. The head, level and content views are reported as click targets, and content
 * also as a long-click target.
 */
package com.eltalio.huyu.publicRoom.adapter;

import android.content.Context;

import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.DateHelpUtils;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.room.bean.UserGrade;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;

public class HuYuPublicRoomAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    private String TAG = "PublicRoomAdapter";
    private Context context;
    /**
     * The last TextMessage content bound; read by the RC:TxtMsg case instead of the local
     * variable.
     */
    private TextMessage textMessage;
    /**
     * The inner broadcast parsed from the last SendFullBroadcastMsg bound; read by the
     * full:service:broadcast case.
     */
    private SendFullBroadcastMsg fullBroadcastMsg;

    /**
     * Uses public_room_item_layout for every row; context serves image loading and colour
     * resources.
     */
    public HuYuPublicRoomAdapter(Context context, List<Message> messageList) {
        super(R.layout.public_room_item_layout, messageList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // With a null item nothing is bound and the recycled views stay as they were.
        if (item != null) {
            MessageContent content = item.getContent();
            // Selects the case below; only RC:TxtMsg and full:service:broadcast have handling.
            String type = item.getObjectName();
            if (content instanceof TextMessage) {
                textMessage = (TextMessage) content;
            }
            //时间
            helper.setText(R.id.public_room_message_time, DateHelpUtils.getPostDetailTime(item.getSentTime()));
            if (content instanceof SendFullBroadcastMsg) {
                fullBroadcastMsg = (SendFullBroadcastMsg) content;
                // The payload is JSON inside getMsg(), parsed into a separate SendFullBroadcastMsg
                // that supplies avatar, remark, gender and level.
                fullBroadcastMsg = GsonUtils.fromJson(fullBroadcastMsg.getMsg(), SendFullBroadcastMsg.class);
            }
            // Because rows are reused, both cases set the sex and level views to shown or hidden
            // explicitly. Object names outside the two cases only get the time and click targets.
            switch (type) {
                case "RC:TxtMsg":
                    UserInfo userInfo = textMessage.getUserInfo();
                    //不显示消息图标
                    helper.setGone(R.id.public_room_item_broadcast_icon, false);
                    //用户头像
                    GlideUtils.getInstance().loadObjectImage(context, userInfo.getPortraitUri().toString(), helper.getView(R.id.public_room_item_head));
                    //消息内容修改背景
                    helper.setBackgroundRes(R.id.public_room_item_content, R.drawable.public_room_item_content_back);
                    //消息内容字体修改
                    helper.setTextColor(R.id.public_room_item_content, context.getResources().getColor(R.color.color_D8D8D8));
                    //消息
                    helper.setText(R.id.public_room_item_content, textMessage.getContent());
                    //用户昵称
                    helper.setText(R.id.public_room_item_name, userInfo.getName());

                    // A null extra hides both the sex and the level badges; otherwise it is parsed
                    // from JSON into UserGrade.
                    String extra = userInfo.getExtra();
                    if (extra != null) {
                        UserGrade extraData = GsonUtils.fromJson(extra, UserGrade.class);
                        // A null or empty gender hides the icon; 女 selects the woman drawable and
                        // every other value selects the man drawable.
                        if (extraData.getGender() != null && !extraData.getGender().isEmpty()) {
                            //性别
                            helper.setGone(R.id.public_room_item_sex, true);
                            if (extraData.getGender().equals("女")) {
                                helper.setImageResource(R.id.public_room_item_sex, R.drawable.hy_qualification_item_sex_woman);
                            } else {
                                helper.setImageResource(R.id.public_room_item_sex, R.drawable.hy_qualification_item_sex_man);
                            }
                        } else {
                            helper.setGone(R.id.public_room_item_sex, false);
                        }
                        //解密等级
                        String ivParameter = "YOUR_AES_KEY_16B";
                        // AESUtils.decrypt uses the bytes of ivParameter on the encrypted level
                        // string, then levelDecrypt converts the result to an int. A value above
                        // 0, for example 5, shows the badge through backAssignment; 0 or less
                        // hides it.
                        int decrypt = UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(extraData.getLevel(), ivParameter.getBytes()));
                        if (decrypt > 0) {
                            helper.setGone(R.id.public_room_item_level, true);
                            //等级
                            UserLevelUtils.getInstance().backAssignment(helper.getView(R.id.public_room_item_level), decrypt);
                        } else {
                            helper.setGone(R.id.public_room_item_level, false);
                        }
                    } else {
                        helper.setGone(R.id.public_room_item_sex, false);
                        helper.setGone(R.id.public_room_item_level, false);
                    }
                    break;
                case "full:service:broadcast":
                    //用户头像
                    GlideUtils.getInstance().loadObjectImage(context, fullBroadcastMsg.getProfilePictureKey(), helper.getView(R.id.public_room_item_head));
                    //消息
                    helper.setText(R.id.public_room_item_content, fullBroadcastMsg.getRemark());

                    //用户昵称
                    helper.setText(R.id.public_room_item_name, fullBroadcastMsg.getAvatar());
                    //性别
                    if (fullBroadcastMsg.getGender() != null) {
                        helper.setGone(R.id.public_room_item_sex, true);
                        if (fullBroadcastMsg.getGender().equals("女")) {
                            helper.setImageResource(R.id.public_room_item_sex, R.drawable.hy_qualification_item_sex_woman);
                        } else {
                            helper.setImageResource(R.id.public_room_item_sex, R.drawable.hy_qualification_item_sex_man);
                        }
                    } else {
                        helper.setGone(R.id.public_room_item_sex, false);
                    }
                    // The broadcast carries a plain int level, so no decryption step is needed;
                    // only values above 0 show the badge.
                    if (fullBroadcastMsg.getLevel() > 0) {
                        helper.setGone(R.id.public_room_item_level, true);
                        //等级
                        UserLevelUtils.getInstance().backAssignment(helper.getView(R.id.public_room_item_level), fullBroadcastMsg.getLevel());
                    } else {
                        helper.setGone(R.id.public_room_item_level, false);
                    }
                    //显示消息图标
                    helper.setGone(R.id.public_room_item_broadcast_icon, true);
                    //消息内容字体修改
                    helper.setTextColor(R.id.public_room_item_content, context.getResources().getColor(R.color.color_B26600));
                    //修改背景
                    helper.setBackgroundRes(R.id.public_room_item_content, R.drawable.hy_public_room_item_broadcast_content_back);
                    break;
            }
            // Registers head, level and content as child click targets and content as a long-click
            // target, so the adapter's owner reacts to them.
            helper.addOnClickListener(R.id.public_room_item_head);
            helper.addOnClickListener(R.id.public_room_item_level);
            helper.addOnClickListener(R.id.public_room_item_content);
            helper.addOnLongClickListener(R.id.public_room_item_content);
        }
    }

}
