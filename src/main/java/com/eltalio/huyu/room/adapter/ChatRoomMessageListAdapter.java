/*
 * Binds chat-room messages from the IM library into one shared row layout, picking what to show
 * from each message's object-name string. convert nulls its per-row payload fields and unpacks the
 * content by runtime class into a display name, a text and a typed payload field. It then calls
 * hideView to blank and collapse every child view, and the object-name case re-shows only the
 * views it needs. Badge icons sit over the title and body text, so many cases prefix text with
 * runs of full-width spaces sized to the badges shown. Gift rows load an icon asynchronously and
 * use the row's view tag to drop callbacks meant for an earlier binding.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltalio.base_library.imagecache.OnCacheListener;
import com.eltalio.base_library.imagecache.ThreeLevelCache;
import com.eltalio.base_library.model.PlayCard;
import com.eltalio.base_library.model.UsingTags;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.PlayCardUtils;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.message.ChatRoomOperationMsg;
import com.eltalio.huyu.rongIM.message.CollectRoomMessage;
import com.eltalio.huyu.rongIM.message.GiftLuckMessage;
import com.eltalio.huyu.rongIM.message.LuckDrawScreenMessage;
import com.eltalio.huyu.rongIM.message.LuckScreenMessage;
import com.eltalio.huyu.rongIM.message.PlayCardMessage;
import com.eltalio.huyu.rongIM.message.RoomSelfOperationMessage;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.message.SendGiftMessage;
import com.eltalio.huyu.room.bean.UserGrade;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * The base adapter owns the Message list and inflates include_chat_room_message_item_view for
 * every row. This class only fills a row in convert, so every message kind shares one view tree
 * and differs in which children are visible and what they hold.
 */
public class ChatRoomMessageListAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    private String TAG = "ChatRoomMessageListAdapter";

    /**
     * Kept from the constructor and used throughout convert for colour resources, layout
     * inflation, image loading and the badge utilities.
     */
    private Context context;


    //消息发送者的等级、勋章等信息
    private UserGrade userGrade;

    /**
     * Extra string of the TextMessage being bound; "2" selects the expression branch of the
     * RC:TxtMsg case and also stops the circle prefix from being added to msg. It is reset to null
     * for every row, so content that is not a TextMessage never counts as an expression.
     */
    private String contentType;

    /**
     * Each payload field holds the content of the row currently being bound, or null. They are
     * instance state overwritten on every convert call, so the switch cases read them only within
     * the same call that set them.
     */
    private RoomWelcome roomWelcome;

    /**
     * Holds the object re-parsed from the received content's msg JSON, not the received content
     * itself, so getters return values from that inner JSON.
     */
    private PlayCardMessage playCardMessage;

    /**
     * Set by a plain cast of the content; its operation type string selects which notice the
     * chat:room:operation case draws.
     */
    private ChatRoomOperationMsg operationMsg;

    /**
     * Re-parsed from the inner msg JSON like the play-card payload; it is also stored as the row
     * tag, so the async gift icon callback can tell whether the row still shows this message.
     */
    private GiftLuckMessage giftLuckMessage;

    private LuckScreenMessage luckScreenMessage;

    private LuckDrawScreenMessage luckDrawScreenMessage;

    /**
     * Re-parsed from the received content's msg JSON; its avatar string is used as both the
     * display name and the text.
     */
    private CollectRoomMessage collectRoomMessage;

    /**
     * Every message type uses the single layout passed here; the data list goes straight to the
     * base adapter.
     */
    public ChatRoomMessageListAdapter(Context context, List<Message> data) {
        super(R.layout.include_chat_room_message_item_view, data);
        this.context = context;

    }

    /**
     * Runs for each row as it becomes visible, including rows recycled from a different message.
     * Correct output depends on the two resets it performs first: the payload fields at the top
     * and the child views in hideView at the start of every switch case.
     */
    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // With a null item nothing is bound and no click listeners are added, so the row keeps
        // whatever its last binding left.
        if (item != null) {
            // Clearing every field before unpacking means a case that checks a payload for null
            // sees only this message's content, never the previous row's.
            contentType = null;
            userGrade = null;
            roomWelcome = null;
            playCardMessage = null;
            operationMsg = null;
            giftLuckMessage = null;
            luckScreenMessage = null;
            luckDrawScreenMessage = null;
            collectRoomMessage = null;
            //消息内容
            MessageContent content = item.getContent();
            // The object name drives the switch below, while the content class drives name and msg
            // extraction above. A case reads only the payload its matching content class sets. If
            // the two disagree, for example "play:card:msg" with other content, the case finds its
            // payload null and leaves the row blank.
            String type = item.getObjectName();


            // name stays empty unless some content branch fills it, and an empty name hides the
            // whole row at the TextUtils.isEmpty check. Because of this, branches whose text is
            // built later still set a fixed non-empty label.
            String name = "";
            String msg = "";

            //收藏
            if (content instanceof CollectRoomMessage) {
                // The received content is replaced by a new object parsed from its own msg JSON
                // with GsonUtils.
                collectRoomMessage = (CollectRoomMessage) content;
                collectRoomMessage = GsonUtils.fromJson(collectRoomMessage.getMsg(), CollectRoomMessage.class);
                // name and msg are both the avatar string and are set only when it is non-empty. A
                // collect message without an avatar therefore leaves name empty and the row
                // hidden.
                if (collectRoomMessage.getAvatar() != null && !collectRoomMessage.getAvatar().isEmpty()) {
                    name = collectRoomMessage.getAvatar();
                    msg = collectRoomMessage.getAvatar();
                }
            }


            //房间自身操作消息
            if (content instanceof RoomSelfOperationMessage) {
                // name and msg are filled only when user info and its name are present; otherwise
                // name stays empty and the row is hidden.
                RoomSelfOperationMessage msgs = (RoomSelfOperationMessage) content;
                if (msgs.getUserInfo() != null && msgs.getUserInfo().getName() != null) {
                    name = msgs.getUserInfo().getName();
                    msg = msgs.getContent();
                }
            }


            //这个用来显示送礼物的信息
            if (content instanceof SendGiftMessage) {
                // Same rule as the room self-operation branch: a missing sender name leaves the
                // row hidden.
                SendGiftMessage textMessage = (SendGiftMessage) content;
                if (textMessage.getUserInfo() != null && textMessage.getUserInfo().getName() != null) {
                    name = textMessage.getUserInfo().getName();
                    msg = textMessage.getContent();
                }
            }


            //打赏消息
            if (content instanceof GiftLuckMessage) {
                // The payload is re-parsed from inner JSON. msg is null because setGiftMessage
                // builds the text from payload fields, and the fixed label only keeps name
                // non-empty.
                giftLuckMessage = (GiftLuckMessage) content;
                giftLuckMessage = GsonUtils.fromJson(giftLuckMessage.getMsg(), GiftLuckMessage.class);
                name = "互遇";
                msg = null;
            }

            //房间打牌消息
            if (content instanceof PlayCardMessage) {
                // name gets a trailing colon, e.g. avatar "Amy" gives "Amy:". msg comes from the
                // re-parsed object's own msg field; when that is empty the case draws the card
                // list instead of text.
                playCardMessage = (PlayCardMessage) content;
                playCardMessage = GsonUtils.fromJson(playCardMessage.getMsg(), PlayCardMessage.class);
                name = playCardMessage.getAvatar() + ":";
                msg = playCardMessage.getMsg();
            }

            // 聊天室操作消息
            if (content instanceof ChatRoomOperationMsg) {
                // No text is taken here; the chat:room:operation case picks a fixed notice from
                // the operation type.
                operationMsg = (ChatRoomOperationMsg) content;
                name = "互遇";
                msg = null;
            }

            // msg is the raw welcome sentence that the room:welcome case later checks for its
            // prefix and suffix.
            if (content instanceof RoomWelcome) {
                roomWelcome = (RoomWelcome) content;
                msg = roomWelcome.getMsg();
                name = "互遇";
            }

            // Only the label is set; both luck-screen payloads keep their data on the object and
            // the cases build the sentence from them.
            if (content instanceof LuckDrawScreenMessage) {
                luckDrawScreenMessage = (LuckDrawScreenMessage) content;
                name = "互遇";
            }

            if (content instanceof LuckScreenMessage) {
                luckScreenMessage = (LuckScreenMessage) content;
                name = "互遇";
            }


            // Both the expression key and plain chat text arrive in getContent. The extra string
            // tells them apart: "2" marks an expression, as the existing comment notes.
            if (content instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) content;
                if (textMessage.getExtra() != null) {  //消息类型，"2"为表情
                    contentType = textMessage.getExtra();
                }

                msg = textMessage.getContent();

                // Grade data is JSON in the sender's user-info extra. A parse exception falls back
                // to an empty UserGrade so badges are skipped, not the row. Gson returns null for
                // null input, which is why later code still checks userGrade for null. A message
                // with no sender name leaves name empty and the row hidden.
                if (textMessage.getUserInfo() != null && textMessage.getUserInfo().getName() != null) {
                    name = textMessage.getUserInfo().getName() + ":";
                    try {
                        String userGradeStr = textMessage.getUserInfo().getExtra();
                        userGrade = new Gson().fromJson(userGradeStr, UserGrade.class);
                    } catch (Exception e) {
                        userGrade = new UserGrade();
                    }
                    if (userGrade != null && contentType != null && !contentType.equals("2")) {
                        if (userGrade.getCircle() != null && !userGrade.getCircle().isEmpty()) {
                            msg = userGrade.getCircle() + "　" + msg;
                        }
                    }
                }
            }

            // Set on every bind, even to null, so an image callback started for an earlier message
            // compares against the current payload by reference and finds no match once the holder
            // has been rebound.
            helper.itemView.setTag(R.id.room_message_welcome, giftLuckMessage);

            // Only when name is non-empty and type is non-null does any case run; the click
            // listeners at the end are added in all of these paths.
            if (TextUtils.isEmpty(name)) {
                hideView(helper);
            } else if (type != null) {
                // Every case except default starts with hideView, then shows only its own views.
                // setGone(id, true) in this base holder makes a view visible and false collapses
                // it, which is the reverse of what the name suggests.
                switch (type) {
                    // The three notice cases show msg alone in tvLeftTitle and differ only in
                    // colour: two from resources and one fixed hex yellow.
                    case "message:system:set":  //系统设置提示
                        hideView(helper);
                        helper.setGone(R.id.tvLeftTitle, true);
                        helper.setText(R.id.tvLeftTitle, msg).setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f29617));
                        break;
                    case "message:system:security":  //安全提示
                        hideView(helper);
                        helper.setGone(R.id.tvLeftTitle, true);
                        helper.setText(R.id.tvLeftTitle, msg).setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_55ced3));
                        break;
                    case "RCMic:gift":  //送礼物通知
                        hideView(helper);
                        helper.setGone(R.id.tvLeftTitle, true);
                        helper.setText(R.id.tvLeftTitle, msg).setTextColor(R.id.tvLeftTitle, Color.parseColor("#F8E71C"));
                        break;

                    //抽奖结果
                    case "hy:luck:current:room:message":
                        hideView(helper);
                        helper.setGone(R.id.tvLeftTitle, true);
                        if (luckScreenMessage != null) {
                            //普奖
                            if (luckScreenMessage.getType() == 1) {
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49));
                                SpannableStringBuilder builderChat = new SpannableStringBuilder("人气爆棚! " + luckScreenMessage.getAvatar() + " 在" + luckScreenMessage.getLuckName() + "抽出" + luckScreenMessage.getGiftName());
                                builderChat.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), 6, 6 + luckScreenMessage.getAvatar().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.tvLeftTitle, builderChat);
                            }

                            //超级爆奖
                            if (luckScreenMessage.getType() == 2) {
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ef71ff));
                                SpannableStringBuilder builderChat = new SpannableStringBuilder("欧皇附体! " + luckScreenMessage.getAvatar() + " 在" + luckScreenMessage.getLuckName() + "抽出" + luckScreenMessage.getGiftName());
                                builderChat.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), 6, 6 + luckScreenMessage.getAvatar().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.tvLeftTitle, builderChat);
                            }

                            //给好友摇礼物中奖
                            if (luckScreenMessage.getType() == 3) {
                                // teamName is the luck name plus a five-character suffix, and the
                                // avatar starts right after it. The accepter name starts three
                                // characters later, after " 为 ". For luck name "AB", teamName has
                                // length 7, so "Amy" covers 7 to 10 and the accepter starts at 13.
                                String teamName = luckScreenMessage.getLuckName() + "开启! ";
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_72e9ff));
                                SpannableStringBuilder builderChat = new SpannableStringBuilder(teamName + luckScreenMessage.getAvatar() + " 为 " + luckScreenMessage.getAccepterAvatar() + " 开出了 " + luckScreenMessage.getGiftName());
                                //设置颜色
                                builderChat.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), teamName.length(), teamName.length() + luckScreenMessage.getAvatar().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                // The second span begins at teamName length plus avatar length
                                // plus 3, skipping exactly the " 为 " separator built into the
                                // sentence above.
                                builderChat.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), teamName.length() + luckScreenMessage.getAvatar().length() + 3, teamName.length() + luckScreenMessage.getAvatar().length() + 3 + luckScreenMessage.getAccepterAvatar().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.tvLeftTitle, builderChat);
                            }
                        }
                        break;

                    //抽奖结果
                    case "hy:luck:room:message":
                        hideView(helper);
                        helper.setGone(R.id.tvLeftTitle, true);
                        // msg is drawn first in yellow as a fallback. Types 1 to 3 overwrite both
                        // colour and text with the same sentences the current-room luck case
                        // builds.
                        helper.setText(R.id.tvLeftTitle, msg).setTextColor(R.id.tvLeftTitle, Color.parseColor("#F8E71C"));
                        if (luckDrawScreenMessage != null) {
                            //普奖
                            if (luckDrawScreenMessage.getType() == 1) {
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49));
                                SpannableStringBuilder builderChat = new SpannableStringBuilder("人气爆棚! " + luckDrawScreenMessage.getAvatar() + " 在" + luckDrawScreenMessage.getLuckName() + "抽出" + luckDrawScreenMessage.getGiftName());
                                builderChat.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), 6, 6 + luckDrawScreenMessage.getAvatar().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.tvLeftTitle, builderChat);
                            }

                            //超级爆奖
                            if (luckDrawScreenMessage.getType() == 2) {
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ef71ff));
                                SpannableStringBuilder builderChat = new SpannableStringBuilder("欧皇附体! " + luckDrawScreenMessage.getAvatar() + " 在" + luckDrawScreenMessage.getLuckName() + "抽出" + luckDrawScreenMessage.getGiftName());
                                builderChat.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), 6, 6 + luckDrawScreenMessage.getAvatar().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.tvLeftTitle, builderChat);
                            }

                            //给好友摇礼物中奖
                            if (luckDrawScreenMessage.getType() == 3) {
                                String teamName = luckDrawScreenMessage.getLuckName() + "开启! ";
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_72e9ff));
                                SpannableStringBuilder builderChat = new SpannableStringBuilder(teamName + luckDrawScreenMessage.getAvatar() + " 为 " + luckDrawScreenMessage.getAccepterAvatar() + " 开出了 " + luckDrawScreenMessage.getGiftName());
                                //设置颜色
                                builderChat.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), teamName.length(), teamName.length() + luckDrawScreenMessage.getAvatar().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                builderChat.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), teamName.length() + luckDrawScreenMessage.getAvatar().length() + 3, teamName.length() + luckDrawScreenMessage.getAvatar().length() + 3 + luckDrawScreenMessage.getAccepterAvatar().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.tvLeftTitle, builderChat);
                            }
                        }
                        break;

                    //打赏
                    case "luck:gift:message":
                        // The row is drawn twice: immediately without an icon, then again when the
                        // gift bitmap arrives. The first draw means the row is never blank while
                        // the image loads.
                        hideView(helper);
                        if (giftLuckMessage != null) {

                            setGiftMessage(giftLuckMessage, helper, null);

                            GlideUtils.getInstance().getBitmap(context, giftLuckMessage.getGiftImage(), giftLuckMessage, helper, new GlideUtils.OnGlideBitmapCallback() {
                                @Override
                                public void onBitmap(GiftLuckMessage cMessage, BaseViewHolder pHelper, Bitmap bitmap) {
                                    // The reward is redrawn only if the holder's tag is still this
                                    // exact message, the one stored earlier in this call. A
                                    // recycled holder now tagged with a different payload or with
                                    // null ignores the late bitmap.
                                    if (pHelper != null && pHelper.itemView.getTag(R.id.room_message_welcome) == cMessage) {
                                        setGiftMessage(cMessage, pHelper, bitmap);
                                    }
                                }
                            });
                        }
                        break;

                    //操作
                    case "chat:room:operation":
                        hideView(helper);

                        if (operationMsg != null) {
                            // The operation type arrives as a string and is parsed here; a
                            // non-numeric value throws NumberFormatException out of convert.
                            // Values with no branch, such as 9, leave the row blank.
                            int type1 = Integer.parseInt(operationMsg.getOperationType());
                            // Types 1, 2, 5, 6, 12, 13, 16 and 17 address the current user
                            // directly and use only tvLeftTitle, with a red or yellow fixed
                            // sentence.
                            if (type1 == 1) {
                                helper.setGone(R.id.tvLeftTitle, true);
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.tvLeftTitle, "您已被禁言");
                            }

                            if (type1 == 2) {
                                helper.setGone(R.id.tvLeftTitle, true);
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.tvLeftTitle, "您已解除禁言");
                            }

                            if (type1 == 3) {
                                // Types 3, 4, 7, 8, 10, 11, 14, 15, 18 and 19 split one sentence
                                // over three views. The welcome view gets the opening words. The
                                // title gets the receiver name after three full-width spaces and
                                // one ASCII space. tvLeftTitle repeats one full-width space per
                                // title character before the action words.
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_welcome, true).setGone(R.id.room_message_title, true);
                                helper.setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.room_message_welcome, "您已将");
                                SpannableStringBuilder builder = new SpannableStringBuilder("　　　 " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);

                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "禁言");
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.tvLeftTitle, builder);
                            }

                            if (type1 == 4) {
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_welcome, true).setGone(R.id.room_message_title, true);
                                helper.setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.room_message_welcome, "您已将");
                                SpannableStringBuilder builder = new SpannableStringBuilder("　　　 " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);
                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "解除禁言");
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.tvLeftTitle, builder);
                            }


                            if (type1 == 5) {
                                helper.setGone(R.id.tvLeftTitle, true);
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.tvLeftTitle, "您已被禁麦");
                            }

                            if (type1 == 6) {
                                helper.setGone(R.id.tvLeftTitle, true);
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.tvLeftTitle, "您已解除禁麦");
                            }

                            if (type1 == 7) {
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_welcome, true).setGone(R.id.room_message_title, true);
                                helper.setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.room_message_welcome, "您已将");
                                SpannableStringBuilder builder = new SpannableStringBuilder("　　　 " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);
                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "禁麦");
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.tvLeftTitle, builder);
                            }

                            if (type1 == 8) {
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_welcome, true).setGone(R.id.room_message_title, true);
                                helper.setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.room_message_welcome, "您已将");
                                SpannableStringBuilder builder = new SpannableStringBuilder("　　　 " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);
                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "解除禁麦");
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.tvLeftTitle, builder);
                            }

                            if (type1 == 10) {
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_welcome, true).setGone(R.id.room_message_title, true);
                                helper.setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.room_message_welcome, "您已将");
                                SpannableStringBuilder builder = new SpannableStringBuilder("　　　 " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);
                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "踢出房间");
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.tvLeftTitle, builder);
                            }


                            if (type1 == 11) {
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_welcome, true).setGone(R.id.room_message_title, true);
                                helper.setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.room_message_welcome, "您已将");
                                SpannableStringBuilder builder = new SpannableStringBuilder("　　　 " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);
                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "解除踢出状态");
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_ff5757)).setText(R.id.tvLeftTitle, builder);
                            }

                            if (type1 == 12) {
                                helper.setGone(R.id.tvLeftTitle, true);
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.tvLeftTitle, "您已被设为接待管理");
                            }

                            if (type1 == 13) {
                                helper.setGone(R.id.tvLeftTitle, true);
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.tvLeftTitle, "您已被取消接待管理");
                            }

                            if (type1 == 14) {
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_welcome, true).setGone(R.id.room_message_title, true);
                                helper.setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.room_message_welcome, "您已将");
                                SpannableStringBuilder builder = new SpannableStringBuilder("　　　 " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);
                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "设为接待管理");
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.tvLeftTitle, builder);
                            }

                            if (type1 == 15) {
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_welcome, true).setGone(R.id.room_message_title, true);
                                helper.setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.room_message_welcome, "您已将");
                                SpannableStringBuilder builder = new SpannableStringBuilder("　　　 " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);

                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "取消接待管理");
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.tvLeftTitle, builder);
                            }


                            if (type1 == 16) {
                                helper.setGone(R.id.tvLeftTitle, true);
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.tvLeftTitle, "您已被设为普通管理");
                            }

                            if (type1 == 17) {
                                helper.setGone(R.id.tvLeftTitle, true);
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.tvLeftTitle, "您已被取消普通管理");
                            }


                            if (type1 == 18) {
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_welcome, true).setGone(R.id.room_message_title, true);
                                helper.setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.room_message_welcome, "您已将");
                                SpannableStringBuilder builder = new SpannableStringBuilder("　　　 " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);
                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "设为普通管理");
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.tvLeftTitle, builder);
                            }

                            if (type1 == 19) {
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_welcome, true).setGone(R.id.room_message_title, true);
                                helper.setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.room_message_welcome, "您已将");
                                SpannableStringBuilder builder = new SpannableStringBuilder("　　　 " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);
                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "取消普通管理");
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.tvLeftTitle, builder);
                            }

                            if (type1 == 20) {
                                // Types 20 and 21 use only the title and tvLeftTitle. The title
                                // holds the bare receiver name, and tvLeftTitle pads with one
                                // full-width space per name character before the action text and
                                // the position value.
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_title, true);
                                SpannableStringBuilder builder = new SpannableStringBuilder(operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);
                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "上了" + operationMsg.getPosition());
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.tvLeftTitle, builder);

                            }

                            if (type1 == 21) {
                                helper.setGone(R.id.tvLeftTitle, true).setGone(R.id.room_message_title, true);
                                SpannableStringBuilder builder = new SpannableStringBuilder(operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc)).setText(R.id.room_message_title, builder);
                                String str = "";
                                for (int i = 0; i < builder.length(); i++) {
                                    str += "　";
                                }
                                builder = new SpannableStringBuilder(str + "下了" + operationMsg.getPosition());
                                helper.setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_f8eb49)).setText(R.id.tvLeftTitle, builder);
                            }

                            if (type1 == 22) {
                                // Type 22 shows the collection toggle with the receiver name as
                                // its label. The background is picked by exact string comparison
                                // with the literal, and any other label gets the alternate icon.
                                helper.setGone(R.id.chat_room_message_item_collection_layout, true);
                                helper.setText(R.id.chat_room_message_item_collection_view, operationMsg.getReceiveName());
                                if ("收藏".equals(operationMsg.getReceiveName())) {
                                    helper.setBackgroundRes(R.id.chat_room_message_item_collection_view, R.drawable.hy_chat_room_message_item_no_collection_icon);
                                } else {
                                    helper.setBackgroundRes(R.id.chat_room_message_item_collection_view, R.drawable.hy_chat_room_message_item_collection_icon);
                                }
                            }
                        }
                        break;
                    case "room:welcome":
                        hideView(helper);
                        // The badge layout is used only when msg both starts and ends with the
                        // expected literals; any other welcome text falls to the plain yellow line
                        // in the else branch.
                        boolean Welcome = msg.startsWith("欢迎"); //是否为欢迎进房格式
                        boolean Welcom = msg.endsWith("进入直播间");
                        if (Welcome && Welcom) {
                            helper.setGone(R.id.room_message_title, true);
                            helper.setGone(R.id.room_message_welcome, true);
                            // mene starts as two full-width spaces, and each badge shown below
                            // appends more so the title text starts past the icons. The
                            // send-welcome button adds three full-width spaces and two ASCII
                            // spaces.
                            String mene = "　　";
                            helper.setGone(R.id.room_message_welcome_but, roomWelcome.isSendWelcome());

                            if (roomWelcome.isSendWelcome()) {
                                mene = mene + "　　" + "　  ";
                            }

                            // Each using tag adds four full-width spaces and loads its picture, at
                            // most two tags. Only the first two list entries are read, and they
                            // are cast to UsingTags.
                            if (roomWelcome.getUsingTags() != null) {
                                if (roomWelcome.getUsingTags().size() >= 1) {  //首位标签
                                    mene = mene + "　　　　";
                                    helper.setGone(R.id.room_message_label_icon_1, true);
                                    GlideUtils.getInstance().LoadImage120(context, ((UsingTags) roomWelcome.getUsingTags().get(0)).getPicture(), (ImageView) helper.getView(R.id.room_message_label_icon_1));
                                }

                                if (roomWelcome.getUsingTags().size() >= 2) {  //末位标签
                                    mene = mene + "　　　　";
                                    helper.setGone(R.id.room_message_label_icon_2, true);
                                    GlideUtils.getInstance().LoadImage120(context, ((UsingTags) roomWelcome.getUsingTags().get(1)).getPicture(), (ImageView) helper.getView(R.id.room_message_label_icon_2));
                                }
                            }

                            // Rank and level arrive as strings and are parsed repeatedly. Rank
                            // above 7 reserves three full-width spaces, otherwise two; level and
                            // membership above zero reserve three each. A non-numeric rank or
                            // level throws out of convert.
                            if (roomWelcome != null && roomWelcome.getRankLevel() != null && Integer.parseInt(roomWelcome.getRankLevel()) > 0) {  //排位标识
                                if (Integer.valueOf(roomWelcome.getRankLevel()) > 7) {
                                    mene = mene + "　　　";
                                } else {
                                    mene = mene + "　　";
                                }
                                helper.setGone(R.id.room_message_rank_icon, true);
                                UserRankUtils.getInstance().screenRankIcon(context, (ImageView) helper.itemView.findViewById(R.id.room_message_rank_icon), Integer.valueOf(roomWelcome.getRankLevel()));
                            }

                            if (roomWelcome != null && roomWelcome.getLevel() != null && Integer.parseInt(roomWelcome.getLevel()) > 0) {  //等级标识
                                mene = mene + "　　　";
                                helper.setGone(R.id.room_message_level_icon, true);
                                UserLevelUtils.getInstance().backAssignment((ImageView) helper.itemView.findViewById(R.id.room_message_level_icon), Integer.valueOf(roomWelcome.getLevel()));
                            }

                            if (roomWelcome != null && roomWelcome.getMembershipLevel() > 0) {  //会员标识
                                mene = mene + "　　　";
                                helper.setGone(R.id.room_message_member_icon, true);
                                UserMemberUtils.getInstance().setMemberGif(context, (ImageView) helper.itemView.findViewById(R.id.room_message_member_icon), roomWelcome.getMembershipLevel());
                            }

                            // The user name is the second space-separated word. For "欢迎 Amy
                            // 进入直播间", split[1] is "Amy", and the title becomes mene + "Amy " + the
                            // fixed suffix. A name containing a space keeps only its first word.
                            String[] split = msg.split(" ");   //分配出用户名称
                            SpannableStringBuilder builders = new SpannableStringBuilder(mene + split[1] + " " + "进入直播间");
                            helper.setText(R.id.room_message_title, builders).setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc));

                            // The level utility gets the full title text along with the padding
                            // and name, so it can colour the parts it chooses; a missing level is
                            // passed as 0.
                            UserLevelUtils.getInstance().setWelcomeColor(context, (TextView) helper.getView(R.id.room_message_title), roomWelcome.getLevel() != null ? Integer.parseInt(roomWelcome.getLevel()) : 0, builders, mene, split[1]);

                            // When the send-welcome button is visible, the greeting in the welcome
                            // view is pushed right by extra leading spaces to clear it.
                            if (roomWelcome.isSendWelcome()) {
                                helper.setText(R.id.room_message_welcome, "　　　  欢迎").setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.white));
                            } else {
                                helper.setText(R.id.room_message_welcome, "欢迎").setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.white));
                            }

                        } else {
                            // Plain fallback for welcome text that does not match the expected
                            // format: msg shown unchanged in yellow.
                            helper.setGone(R.id.tvLeftTitle, true);
                            helper.setText(R.id.tvLeftTitle, msg).setTextColor(R.id.tvLeftTitle, Color.parseColor("#F8E71C"));
                        }

                        break;
                    case "play:card:msg":
                        hideView(helper);
                        if (playCardMessage != null) {
                            helper.setGone(R.id.room_message_title, true);

                            String mene = "";

                            // Padding is computed before any icon is shown, using the same
                            // conditions as the icon code below: two tags at four spaces each,
                            // position two, membership three, rank two or three depending on
                            // whether it exceeds 7, and level three.
                            if (playCardMessage.getUsingTags() != null) {
                                if (playCardMessage.getUsingTags().size() >= 1) {  //首位标签
                                    mene = mene + "　　　　";
                                }

                                if (playCardMessage.getUsingTags().size() >= 2) {  //末位标签
                                    mene = mene + "　　　　";
                                }
                            }

                            if (playCardMessage.getPosition() > 0) {    //职位标识
                                mene = mene + "　　";
                            }

                            if (playCardMessage.getMembershipLevel() > 0) {    //会员标识
                                mene = mene + "　　　";
                            }

                            if (playCardMessage.getRankLevel() > 0) {    //排位标识
                                if (playCardMessage.getRankLevel() > 7) {
                                    mene = mene + "　　　";
                                } else {
                                    mene = mene + "　　";
                                }

                            }

                            if (playCardMessage.getLevel() > 0) {    //等级标识
                                mene = mene + "　　　";
                            }

                            // The title is padding, a space and the name, with the padding painted
                            // transparent so only the name shows past the icons.
                            SpannableStringBuilder builders = new SpannableStringBuilder(mene + " " + name);
                            //占位部分透明
                            builders.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, mene.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            helper.setText(R.id.room_message_title, builders);

                            if (playCardMessage.getUsingTags() != null) {
                                if (playCardMessage.getUsingTags().size() >= 1) {  //首位标签
                                    helper.setGone(R.id.room_message_label_icon_1, true);
                                    GlideUtils.getInstance().LoadImage120(context, ((UsingTags) playCardMessage.getUsingTags().get(0)).getPicture(), (ImageView) helper.getView(R.id.room_message_label_icon_1));
                                } else {
                                    helper.setGone(R.id.room_message_label_icon_1, false);
                                }

                                if (playCardMessage.getUsingTags().size() >= 2) {  //末位标签
                                    helper.setGone(R.id.room_message_label_icon_2, true);
                                    GlideUtils.getInstance().LoadImage120(context, ((UsingTags) playCardMessage.getUsingTags().get(1)).getPicture(), (ImageView) helper.getView(R.id.room_message_label_icon_2));
                                } else {
                                    helper.setGone(R.id.room_message_label_icon_2, false);
                                }

                            } else {
                                helper.setGone(R.id.room_message_label_icon_1, false);
                                helper.setGone(R.id.room_message_label_icon_2, false);
                            }

                            // The member icon is collapsed when membership is zero, but
                            // setMemberGif is still called with that level.
                            helper.setGone(R.id.room_message_member_icon, playCardMessage.getMembershipLevel() > 0);
                            UserMemberUtils.getInstance().setMemberGif(context, (ImageView) helper.itemView.findViewById(R.id.room_message_member_icon), playCardMessage.getMembershipLevel());

                            if (playCardMessage.getRankLevel() > 0) {  //排位标识
                                helper.setGone(R.id.room_message_rank_icon, true);
                                UserRankUtils.getInstance().screenRankIcon(context, (ImageView) helper.itemView.findViewById(R.id.room_message_rank_icon), playCardMessage.getRankLevel());
                            } else {
                                helper.setGone(R.id.room_message_rank_icon, false);
                            }

                            // With text, tvLeftTitle repeats padding, space and name in
                            // transparent colour so msg starts where the title ends. For mene of
                            // three spaces and name "Amy:", indices 0 to 8 are transparent and msg
                            // starts at 8.
                            if (msg != null && !msg.isEmpty()) {
                                helper.setGone(R.id.tvLeftTitle, true);
                                SpannableStringBuilder builder = new SpannableStringBuilder(mene + " " + name + msg);
                                builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, mene.length() + name.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.tvLeftTitle, builder);
                            } else {
                                // Without text, the card list is drawn. removeAllViews is required
                                // because a recycled row keeps cards from its previous binding,
                                // and new ones would be appended after them.
                                helper.setGone(R.id.room_message_game_golden_flower_layout, true);
                                List<PlayCard> mPlayCardList = playCardMessage.getCardList();

                                LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.room_message_game_golden_flower_layout);
                                linearLayout.removeAllViews();

                                for (int i = 0; i < mPlayCardList.size(); i++) {
                                    // Each card is inflated without a parent and sized explicitly:
                                    // 50 by 80 dp with a 5 dp left margin, converted through
                                    // DpUtils.
                                    View view = LayoutInflater.from(context).inflate(R.layout.play_card_item_layout, null);
                                    //定义卡片的宽高
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DpUtils.dip2px(context, 50), DpUtils.dip2px(context, 80));
                                    params.leftMargin = DpUtils.dip2px(context, 5);
                                    view.setLayoutParams(params);
                                    linearLayout.addView(view);
                                    PlayCardUtils.getInstance().renderingCard(
                                            context,
                                            (ImageView) view.findViewById(R.id.play_card_item_layout_back),
                                            (ImageView) view.findViewById(R.id.play_card_item_individual),
                                            mPlayCardList.get(i));
                                }
                            }

                            // Level 5 and above hands the title colour to the level utility, and
                            // level 16 and above does the same for the message line; lower levels,
                            // and level zero, use white.
                            if (playCardMessage.getLevel() > 0) {  //等级标识
                                helper.setGone(R.id.room_message_level_icon, true);
                                UserLevelUtils.getInstance().backAssignment((ImageView) helper.itemView.findViewById(R.id.room_message_level_icon), playCardMessage.getLevel());

                                if (playCardMessage.getLevel() >= 5) {
                                    UserLevelUtils.getInstance().setTextColor(mContext, (TextView) helper.itemView.findViewById(R.id.room_message_title), playCardMessage.getLevel(), null);
                                } else {
                                    helper.setTextColor(R.id.room_message_title, Color.parseColor("#FFFFFF"));
                                }

                                if (playCardMessage.getLevel() >= 16) {
                                    UserLevelUtils.getInstance().setTextColor(mContext, (TextView) helper.itemView.findViewById(R.id.tvLeftTitle), playCardMessage.getLevel(), null);
                                } else {
                                    helper.setTextColor(R.id.tvLeftTitle, Color.parseColor("#FFFFFF"));
                                }

                            } else {
                                helper.setGone(R.id.room_message_level_icon, false);
                                helper.setTextColor(R.id.room_message_title, Color.parseColor("#FFFFFF"));
                                helper.setTextColor(R.id.tvLeftTitle, Color.parseColor("#FFFFFF"));
                            }

                            // Position 1 shows the host icon, 2 and 3 share the reception icon, 4
                            // the ordinary-manager icon, and anything else hides it.
                            int position1 = playCardMessage.getPosition();
                            switch (position1) {
                                case 1:
                                    helper.setGone(R.id.room_message_manage_icon, true);
                                    helper.setImageResource(R.id.room_message_manage_icon, R.drawable.hy_room_host_manage); //主管
                                    break;

                                case 2:
                                case 3:
                                    helper.setGone(R.id.room_message_manage_icon, true);
                                    helper.setImageResource(R.id.room_message_manage_icon, R.drawable.hy_room_reception_manage);  //接待
                                    break;

                                case 4:
                                    helper.setGone(R.id.room_message_manage_icon, true);
                                    helper.setImageResource(R.id.room_message_manage_icon, R.drawable.hy_room_ordinary_manage); //普通管理
                                    break;

                                default:
                                    helper.setGone(R.id.room_message_manage_icon, false);
                                    break;
                            }
                        }
                        break;
                    case "collect:room":  //收藏房间信息
                        hideView(helper);
                        if (collectRoomMessage != null) {
                            String mene = "";
                            // Rank padding is assigned, not appended, because it is the first
                            // badge; VIP level and membership then append three full-width spaces
                            // each.
                            if (collectRoomMessage.getRankLevel() > 0) {
                                if (collectRoomMessage.getRankLevel() > 7) {
                                    mene = "　　　";
                                } else {
                                    mene = "　　";
                                }
                                helper.setGone(R.id.room_message_rank_icon, true);
                                UserRankUtils.getInstance().screenRankIcon(context, (ImageView) helper.itemView.findViewById(R.id.room_message_rank_icon), collectRoomMessage.getRankLevel());
                            }

                            if (collectRoomMessage.getVipLevel() > 0) {
                                mene = mene + "　　　";
                                helper.setGone(R.id.room_message_level_icon, true);
                                UserLevelUtils.getInstance().backAssignment((ImageView) helper.itemView.findViewById(R.id.room_message_level_icon), collectRoomMessage.getVipLevel());
                            }

                            if (collectRoomMessage.getMembershipLevel() > 0) {
                                mene = mene + "　　　";
                                helper.setGone(R.id.room_message_member_icon, true);
                                UserMemberUtils.getInstance().setMemberGif(context, (ImageView) helper.itemView.findViewById(R.id.room_message_member_icon), collectRoomMessage.getMembershipLevel());
                            }

                            // The title shows padding plus avatar. tvLeftTitle then uses that
                            // whole string plus the fixed suffix in its own colour, so its padding
                            // matches the title exactly.
                            SpannableStringBuilder builders = new SpannableStringBuilder(mene + collectRoomMessage.getAvatar());
                            helper.setText(R.id.room_message_title, builders).setGone(R.id.room_message_title, true);
                            builders = new SpannableStringBuilder(builders + "收藏了房间");
                            helper.setText(R.id.tvLeftTitle, builders).setGone(R.id.tvLeftTitle, true).setTextColor(R.id.tvLeftTitle, context.getResources().getColor(R.color.color_50E3C2));
                        }
                        break;
                    case "RC:TxtMsg": {
                        hideView(helper);
                        // Padding is added per badge when grade data exists: new user, host label
                        // and order label take four spaces each. An admin takes five, otherwise a
                        // position above zero takes two. Rank takes two or three, level and member
                        // three each. New user with level 7 gives seven spaces.
                        String mene = "";
                        if (userGrade != null) {
                            if (userGrade.getIsNewUser() == 1) {    //新人标识
                                mene = mene + "　　　　";
                            }

                            if (userGrade.getHostLabel() != null && !userGrade.getHostLabel().isEmpty()) {
                                mene = mene + "　　　　";
                            }

                            if (userGrade.getOrderLabel() != null && !userGrade.getOrderLabel().isEmpty()) {
                                mene = mene + "　　　　";
                            }

                            if (userGrade.getIsAdmin() == 1) {    //管理员标识
                                mene = mene + "　　　　　";

                            } else if (userGrade.getPosition() > 0) {    //职位标识
                                mene = mene + "　　";
                            }

                            // Rank, level and member are each stored encrypted. Each is decrypted
                            // with AESUtils using the fixed key bytes, then turned into an int by
                            // the matching utility's decrypt method, and the same decoding is
                            // repeated below when the icons are chosen.
                            int rankDecrypt = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(userGrade.getRank(), "YOUR_AES_KEY_16B".getBytes())); //解析排位
                            if (rankDecrypt > 0) {
                                if (rankDecrypt > 7) {
                                    mene = mene + "　　　";
                                } else {
                                    mene = mene + "　　";
                                }
                            }

                            int levelDecrypt = UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(userGrade.getLevel(), "YOUR_AES_KEY_16B".getBytes())); //解析等级
                            if (levelDecrypt > 0) {
                                mene = mene + "　　　";
                            }

                            int memberDecrypt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(userGrade.getMember(), "YOUR_AES_KEY_16B".getBytes())); //解析会员
                            if (memberDecrypt > 0) {
                                mene = mene + "　　　";
                            }
                        }

                        // Unlike the play-card case, the title text is set without a transparent
                        // span here; only the expression branch adds one.
                        helper.setGone(R.id.room_message_title, true);
                        SpannableStringBuilder builders = new SpannableStringBuilder(mene + name);
                        helper.setText(R.id.room_message_title, builders);

                        // Expression messages show an image instead of text. The sender's bubble,
                        // if any, becomes the icon's background, and the message key picks the
                        // drawable.
                        if (contentType != null && contentType.equals("2")) {        //表情消息
                            if (userGrade != null && userGrade.getBubble() != null && !userGrade.getBubble().isEmpty() && userGrade.getBubble().length() > 0) {   //是否有气泡
                                // The cache calls back with the loaded bitmap. A bitmap carrying
                                // nine-patch chunk data becomes a stretchable NinePatchDrawable; a
                                // plain bitmap falls back to the default background, and a null
                                // bitmap leaves the background unchanged.
                                ThreeLevelCache.instance(context, new OnCacheListener() {
                                    @Override
                                    public void onBitmap(View view, Bitmap bitmap) {
                                        if (bitmap == null) {
                                            return;
                                        }
                                        byte[] chunk = bitmap.getNinePatchChunk();
                                        if (NinePatch.isNinePatchChunk(chunk)) {
                                            view.setBackground(new NinePatchDrawable(bitmap, chunk, new Rect(), null));
                                        } else {
                                            view.setBackgroundResource(R.drawable.room_message_item_back);
                                        }
                                    }
                                }).display(helper.getView(R.id.room_message_expression_icon), userGrade.getBubble());
                            } else {
                                helper.setBackgroundRes(R.id.room_message_expression_icon, R.drawable.room_message_item_back);
                            }

                            helper.setGone(R.id.room_message_expression_icon, true);
                            //占位部分透明
                            builders.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, mene.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // msg holds the bare expression key, since the circle prefix is
                            // skipped for contentType "2". Dice, draw, paper, stone, scissors and
                            // coin keys use loadTimeGift, the rest loadLocalGift.
                            switch (msg) {
                                case "dacall":
                                    //表情打call
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.send_expression_fight, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "jichou":
                                    //表情：记仇
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.jichou, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "hahaha":
                                    //表情：哈哈哈
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.hahaha, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "liangliang":
                                    //表情：亮亮
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.send_expression_liangliang, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "chigua":
                                    //表情：吃瓜
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.send_expression_chigua, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "wink":
                                    //表情：眨眼
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.send_expression_wink, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "weiqu":
                                    //表情：委屈
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.weiqu, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "lueluelue":
                                    //表情：略略略
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.lueluelue, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;


                                case "xinniankuaile":
                                    //表情：新年快乐
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.xinniankuaile, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;


                                case "gongxifacai":
                                    //表情：恭喜发财
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.gongxifacai, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;


                                case "hai":
                                    //表情：害
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.gif_hai, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "shengqi":
                                    //表情：生气
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.shengqi, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "xiexielaoban":
                                    //表情：谢谢老板
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.xiexielaoban, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "semimi":
                                    //表情：色咪咪
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.semimi, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "xindong":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member_xindong, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "baibai":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.bey_bey, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "touzi1":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice1, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "touzi2":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice2, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "touzi3":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice3, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "touzi4":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice4, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "touzi5":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice5, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "touzi6":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice6, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "xixiangxiang":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member_xixiangxiang, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "coin_logo":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.coin_logo, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "scissors":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.scissors, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "baodeng":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.baodeng, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "857":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.rack, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "aini":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.aini, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "dalao":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member_dalao, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "paper":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.paper, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "stone":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.stone, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "wanan":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member_wanan, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "yihuo":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.yihuo, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "huanying":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.huanying, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "qinyige":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.qinyige, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "qiuliwu":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.qiuliwu, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "yaomaixu1":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_1, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "yaomaixu2":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_2, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "yaomaixu3":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_3, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "yaomaixu4":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_4, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "yaomaixu5":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_5, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "yaomaixu6":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_6, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "yaomaixu7":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_7, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "yaomaixu8":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_8, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "yaomaixu9":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_9, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "chouqian1":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_1, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "chouqian2":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_2, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "chouqian3":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_3, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "chouqian4":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_4, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "chouqian5":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_5, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "chouqian6":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_6, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "chouqian7":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_7, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "chouqian8":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_8, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "chouqian9":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_9, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "geigejihui":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.geigejihui, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "dianzan":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.dianzan, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                case "coin_xingyu":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.coin_xingyu, (ImageView) helper.getView(R.id.room_message_expression_icon));
                                    break;

                                // An unknown key leaves the icon visible with its background but
                                // no image, because hideView already cleared the image resource.
                                default:
                                    break;
                            }

                        } else {
                            // Plain text goes in the content view, which may begin with the circle
                            // prefix added during unpacking. The bubble background logic matches
                            // the expression branch but targets this view.
                            helper.setGone(R.id.room_message_expression_icon, false);
                            helper.setGone(R.id.chat_room_message_item_content, true);
                            if (userGrade != null && userGrade.getBubble() != null && !userGrade.getBubble().isEmpty() && userGrade.getBubble().length() > 0) {  //是否有气泡
                                ThreeLevelCache.instance(context, new OnCacheListener() {
                                    @Override
                                    public void onBitmap(View view, Bitmap bitmap) {
                                        if (bitmap == null) {
                                            return;
                                        }
                                        byte[] chunk = bitmap.getNinePatchChunk();
                                        if (NinePatch.isNinePatchChunk(chunk)) {
                                            view.setBackground(new NinePatchDrawable(bitmap, chunk, new Rect(), null));
                                        } else {
                                            view.setBackgroundResource(R.drawable.room_message_item_back);
                                        }
                                    }
                                }).display(helper.getView(R.id.chat_room_message_item_content), userGrade.getBubble());
                            } else {
                                helper.setBackgroundRes(R.id.chat_room_message_item_content, R.drawable.room_message_item_back);
                            }
                            helper.setText(R.id.chat_room_message_item_content, msg);
                        }

                        // Icons are driven by the same grade fields that sized the padding, so
                        // both sections must change together or text will overlap or drift away
                        // from its badges.
                        if (userGrade != null) {

                            // Host and order labels are image URLs loaded into the two label
                            // slots. Each is shown only when non-empty, and otherwise stays
                            // collapsed from hideView.
                            if (userGrade.getHostLabel() != null && !userGrade.getHostLabel().isEmpty()) {
                                helper.setGone(R.id.room_message_label_icon_1, true);
                                GlideUtils.getInstance().LoadImage120(context, userGrade.getHostLabel(), (ImageView) helper.getView(R.id.room_message_label_icon_1));
                            }

                            if (userGrade.getOrderLabel() != null && !userGrade.getOrderLabel().isEmpty()) {
                                helper.setGone(R.id.room_message_label_icon_2, true);
                                GlideUtils.getInstance().LoadImage120(context, userGrade.getOrderLabel(), (ImageView) helper.getView(R.id.room_message_label_icon_2));
                            }

                            // Rank and member icons are set explicitly in both directions, shown
                            // above zero and collapsed otherwise.
                            int rankDecrypt = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(userGrade.getRank(), "YOUR_AES_KEY_16B".getBytes())); //解析排位
                            if (rankDecrypt > 0) {
                                helper.setGone(R.id.room_message_rank_icon, true);
                                UserRankUtils.getInstance().screenRankIcon(context, (ImageView) helper.itemView.findViewById(R.id.room_message_rank_icon), rankDecrypt);
                            } else {
                                helper.setGone(R.id.room_message_rank_icon, false);
                            }

                            int memberDecrypt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(userGrade.getMember(), "YOUR_AES_KEY_16B".getBytes())); //解析会员
                            if (memberDecrypt > 0) {
                                helper.setGone(R.id.room_message_member_icon, true);
                                UserMemberUtils.getInstance().setMemberGif(context, (ImageView) helper.itemView.findViewById(R.id.room_message_member_icon), memberDecrypt);
                            } else {
                                helper.setGone(R.id.room_message_member_icon, false);
                            }

                            // Admins get a fixed yellow for title and body, the super-manager
                            // icon, and no position icon. The level icon still follows the
                            // decrypted level.
                            if (userGrade.getIsAdmin() == 1) { //管理员  (黄色)
                                int adminLevel = UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(userGrade.getLevel(), "YOUR_AES_KEY_16B".getBytes()));
                                if (adminLevel > 0) {
                                    helper.setGone(R.id.room_message_level_icon, true);
                                    UserLevelUtils.getInstance().backAssignment((ImageView) helper.itemView.findViewById(R.id.room_message_level_icon), adminLevel);
                                } else {
                                    helper.setGone(R.id.room_message_level_icon, false);
                                }

                                helper.setTextColor(R.id.room_message_title, Color.parseColor("#E2CA51"));
                                helper.setTextColor(R.id.chat_room_message_item_content, Color.parseColor("#E2CA51"));
                                helper.setGone(R.id.room_message_manage_icon, false);

                                helper.setGone(R.id.room_message_super_manage_icon, true);
                                helper.setImageResource(R.id.room_message_super_manage_icon, R.drawable.hy_room_administrator_icon); //管理员标识
                            } else {
                                // Non-admins hide the super-manager icon and show the newcomer
                                // icon only when the new-user flag is 1.
                                helper.setGone(R.id.room_message_super_manage_icon, false);

                                helper.setGone(R.id.room_message_newcomer_icon, userGrade.getIsNewUser() == 1);

                                // Level 5 or more lets the level utility colour the title,
                                // otherwise a fixed colour is used. The body colour comes from the
                                // circle-colour method unless there is no bubble and the level is
                                // at least 16, which uses the level text colour.
                                int level = UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(userGrade.getLevel(), "YOUR_AES_KEY_16B".getBytes())); //解析等级
                                if (level > 0) {
                                    helper.setGone(R.id.room_message_level_icon, true);
                                    UserLevelUtils.getInstance().backAssignment((ImageView) helper.itemView.findViewById(R.id.room_message_level_icon), level);
                                    if (level >= 5) {
                                        UserLevelUtils.getInstance().setTextColor(mContext, (TextView) helper.itemView.findViewById(R.id.room_message_title), level, null);
                                    } else {
                                        helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc));
                                    }

                                    if (userGrade != null) {
                                        if (userGrade.getBubble() != null && !userGrade.getBubble().isEmpty() && userGrade.getBubble().length() > 0) {    //是否有气泡
                                            UserLevelUtils.getInstance().setCircleColor(mContext, (TextView) helper.itemView.findViewById(R.id.chat_room_message_item_content), level, userGrade.getCircle());
                                        } else if (level >= 16) {
                                            UserLevelUtils.getInstance().setTextColor(mContext, (TextView) helper.itemView.findViewById(R.id.chat_room_message_item_content), level, userGrade.getCircle());
                                        } else {
                                            UserLevelUtils.getInstance().setCircleColor(mContext, (TextView) helper.itemView.findViewById(R.id.chat_room_message_item_content), level, userGrade.getCircle());
                                        }
                                    } else {
                                        helper.setTextColor(R.id.chat_room_message_item_content, context.getResources().getColor(R.color.color_cfcffc));
                                    }
                                } else {
                                    helper.setGone(R.id.room_message_level_icon, false);
                                    helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc));
                                    helper.setTextColor(R.id.chat_room_message_item_content, context.getResources().getColor(R.color.color_cfcffc));
                                }

                                // Same position-to-icon mapping as the play-card case: 1 host, 2
                                // and 3 reception, 4 ordinary, others hidden.
                                int position = userGrade.getPosition();
                                switch (position) {
                                    case 1:
                                        helper.setGone(R.id.room_message_manage_icon, true);
                                        helper.setImageResource(R.id.room_message_manage_icon, R.drawable.hy_room_host_manage); //主管
                                        break;

                                    case 2:
                                    case 3:
                                        helper.setGone(R.id.room_message_manage_icon, true);
                                        helper.setImageResource(R.id.room_message_manage_icon, R.drawable.hy_room_reception_manage);  //接待
                                        break;

                                    case 4:
                                        helper.setGone(R.id.room_message_manage_icon, true);
                                        helper.setImageResource(R.id.room_message_manage_icon, R.drawable.hy_room_ordinary_manage); //普通管理
                                        break;

                                    default:
                                        helper.setGone(R.id.room_message_manage_icon, false);
                                        break;
                                }
                            }
                        } else {  //无等级信息时重置标识与颜色
                            // Without grade data, badge icons are collapsed and both text views
                            // are set to the default colour; R.id.gone is one of the ids reset.
                            helper.setGone(R.id.room_message_level_icon, false);
                            helper.setGone(R.id.gone, false);
                            helper.setGone(R.id.room_message_rank_icon, false);
                            helper.setGone(R.id.room_message_manage_icon, false);
                            helper.setGone(R.id.room_message_super_manage_icon, false);

                            helper.setTextColor(R.id.room_message_title, context.getResources().getColor(R.color.color_cfcffc));
                            helper.setTextColor(R.id.chat_room_message_item_content, context.getResources().getColor(R.color.color_cfcffc));
                        }
                        break;
                    }
                    default:
                        // Unmatched object names skip hideView and only set the content colour, so
                        // the row's other views keep whatever state the holder already had.
                        helper.setTextColor(R.id.chat_room_message_item_content, context.getResources().getColor(R.color.white_90));
                        break;

                }

            }
            // Child click listeners are added for all six views on every binding, whatever the
            // message type. Views collapsed for this row are GONE and receive no touches.
            helper.addOnClickListener(R.id.chat_room_message_item_collection_layout);
            helper.addOnClickListener(R.id.chat_room_message_item_content);
            helper.addOnClickListener(R.id.room_message_welcome);
            helper.addOnClickListener(R.id.room_message_welcome_but);
            helper.addOnClickListener(R.id.room_message_title);
            helper.addOnClickListener(R.id.tvLeftTitle);
        }
    }

    /**
     * 设置打赏显示
     *
     * @param cMessage 打赏message
     * @param pHelper  BaseViewHolder
     * @param bitmap   bitmap
     */
    private void setGiftMessage(GiftLuckMessage cMessage, BaseViewHolder pHelper, Bitmap bitmap) {
        // Draws a gift-reward line into the welcome view, first without an icon and again once the
        // bitmap loads. It calls hideView itself because the async path reaches it outside
        // convert's reset. A null message or holder does nothing.
        if (cMessage != null && pHelper != null) {
            hideView(pHelper);
            pHelper.setGone(R.id.room_message_welcome, true);
            pHelper.setTextColor(R.id.room_message_welcome, context.getResources().getColor(R.color.color_72e9ff));

            // With gift count 5, messageStr is "  ★  x5". The star is a placeholder that is later
            // swapped for the image or deleted.
            String messageStr = "  ★  x" + cMessage.getGiftNum();  //这里显示图标
            SpannableStringBuilder builder = new SpannableStringBuilder(cMessage.getGiverAvatar() + "  打赏  " + cMessage.getAcceptAvatar() + "  " + cMessage.getGiftName() + messageStr);
            //设置颜色
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), 0, cMessage.getGiverAvatar().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), cMessage.getGiverAvatar().length() + 6, cMessage.getGiverAvatar().length() + 6 + cMessage.getAcceptAvatar().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置图标

            if (bitmap != null) {
                // indexOf finds the first star, so the image replaces the placeholder in
                // messageStr only when no name or gift name before it contains a star.
                builder.setSpan(new ImageSpan(bitmap), builder.toString().indexOf("★"), builder.toString().indexOf("★") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Without a bitmap the star is deleted, not left as text, leaving two adjacent
                // double spaces before the count.
                builder.replace(builder.toString().indexOf("★"), builder.toString().indexOf("★") + 1, "");
            }
            pHelper.setText(R.id.room_message_welcome, builder);
        }
    }

    /**
     * Brings a recycled row to a blank state: the four text views are emptied, six image views
     * cleared, and every overlay view collapsed. Any child view added to the layout needs
     * resetting here too, or it will show stale content from the previous message.
     */
    public void hideView(BaseViewHolder helper) {
        // Clearing text matters as well as hiding, because cases such as the luck types show
        // tvLeftTitle first and may leave it with no new text.
        helper.setText(R.id.chat_room_message_item_content, "").setText(R.id.room_message_welcome, "").setText(R.id.room_message_title, "").setText(R.id.tvLeftTitle, "");
        helper.setImageResource(R.id.room_message_manage_icon, 0).setImageResource(R.id.room_message_expression_icon, 0);
        helper.setImageResource(R.id.room_message_super_manage_icon, 0);
        helper.setImageResource(R.id.room_message_rank_icon, 0).setImageResource(R.id.room_message_level_icon, 0).setImageResource(R.id.room_message_member_icon, 0);
        helper.setGone(R.id.room_message_welcome_but, false);
        helper.setGone(R.id.room_message_member_icon, false);
        helper.setGone(R.id.chat_room_message_item_collection_layout, false);
        helper.setGone(R.id.room_message_label_icon_2, false);
        helper.setGone(R.id.room_message_label_icon_1, false);
        helper.setGone(R.id.room_message_newcomer_icon, false);
        helper.setGone(R.id.room_message_welcome, false);
        helper.setGone(R.id.room_message_manage_icon, false);
        helper.setGone(R.id.room_message_super_manage_icon, false);
        helper.setGone(R.id.room_message_rank_icon, false);
        helper.setGone(R.id.room_message_level_icon, false);
        helper.setGone(R.id.room_message_title, false);
        helper.setGone(R.id.tvLeftTitle, false);
        helper.setGone(R.id.chat_room_message_item_content, false);
        helper.setGone(R.id.room_message_expression_icon, false);
        // Only the card container is collapsed; its card children remain until the play-card case
        // calls removeAllViews.
        helper.setGone(R.id.room_message_game_golden_flower_layout, false);
    }

    /**
     * Builds a left-to-right two-stop gradient from a string like "#FF0000,#0000FF". Fewer than
     * two comma parts throw ArrayIndexOutOfBoundsException, and a bad colour string throws
     * IllegalArgumentException from Color.parseColor. Parts after the second are ignored.
     */
    public GradientDrawable gradientBack(String mColor) {
        String[] colorRes = mColor.split(",");
        int colors[] = new int[2];//设置周围颜色数组
        colors[0] = Color.parseColor(colorRes[0]);
        colors[1] = Color.parseColor(colorRes[1]);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors); //LEFT_RIGHT：左右渐变

        // The radius is in pixels, not dp, so the corner looks smaller on denser screens.
        gradientDrawable.setCornerRadius(20f);  //设置圆角弧度
        return gradientDrawable;
    }
}
