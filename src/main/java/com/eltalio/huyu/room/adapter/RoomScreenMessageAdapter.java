/*
 * Binds Rong IM chat-room Message objects into rows of one shared item layout that holds several
 * screen sections: plain text, text with badges, welcome, operation notice and cards. For each
 * row, convert clears the adapter's per-row fields, then casts the content or parses its nested
 * JSON to derive a title and info string. It then switches on the message's object name to choose
 * which section to show. Every switch case calls hideView first, because a recycled row still
 * shows the last row's views. setGiftMessage draws the gift line twice: once without its image,
 * then again when Glide delivers the bitmap.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltalio.base_library.imagecache.OnCacheListener;
import com.eltalio.base_library.imagecache.ThreeLevelCache;
import com.eltalio.base_library.model.PlayCard;
import com.eltalio.base_library.model.UsingTags;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.LogUtils;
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
import com.eltalio.huyu.room.bean.UserGrade;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * A single adapter instance binds every row, so the fields below are overwritten on each bind and
 * only describe the row currently inside convert. The layout passed to super holds every section
 * at once, and the visible section is picked per row by toggling visibility.
 */
public class RoomScreenMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    /**
     * Log tag used by the luck-screen branch of convert when it logs the parsed message.
     */
    private String TAG = "RoomScreenMessageAdapter";
    /**
     * Used for resources, colors, inflation and image loading. Some UserLevelUtils calls use the
     * base adapter's mContext instead of this field.
     */
    private Context context;

    /**
     * Per-row scratch values. convert nulls every one of them before parsing. Without that reset,
     * a row whose content does not set a field would read the previous row's value, for example a
     * stale userGrade drawing someone else's badges.
     */
    private UserInfo userInfo;
    /**
     * Taken from TextMessage extra. The RC:TxtMsg case compares it with "2" to choose between
     * expression-image rendering and plain text. It stays null when the extra is absent, which
     * selects the plain-text path and skips the circle prefix.
     */
    private String contentType;
    /**
     * Parsed from the sender's UserInfo extra JSON. It carries labels, bubble, circle, guard
     * level, admin/newcomer flags, position, and the encrypted rank, member and level strings that
     * the RC:TxtMsg case decrypts.
     */
    private UserGrade userGrade;
    private RoomWelcome roomWelcome;
    /**
     * Holds the object parsed from the carrier's msg JSON, not the carrier itself; see the
     * instanceof block in convert.
     */
    private PlayCardMessage playCardMessage;
    private ChatRoomOperationMsg operationMsg;
    private GiftLuckMessage giftLuckMessage;
    private LuckScreenMessage luckScreenMessage;
    private LuckDrawScreenMessage luckDrawScreenMessage;
    /**
     * Like playCardMessage and giftLuckMessage, this ends up holding the instance parsed from the
     * carrier's msg JSON, and the collect:room case reads its levels and avatar.
     */
    private CollectRoomMessage collectRoomMessage;

    /**
     * Every message kind shares room_screen_message_item_layout. The data list is handed to
     * BaseQuickAdapter, which owns it and calls convert for each visible position.
     */
    public RoomScreenMessageAdapter(Context context, List<Message> data) {
        super(R.layout.room_screen_message_item_layout, data);
        this.context = context;
    }

    /**
     * Runs once per bind. Parsing first fills title, info and the typed fields. The objectName
     * switch then decides layout, and its cases rely on those fields being non-null only when the
     * content class matched. Finally child click listeners are registered for the row.
     */
    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // A null Message binds nothing: fields are not reset, no section changes and no click
        // listeners are added, so the holder keeps its previous appearance.
        if (item != null) {
            // These resets must come before the instanceof checks below. The checks only assign
            // the field matching the current content class and leave the rest at null, which the
            // switch cases test.
            userInfo = null;
            contentType = null;
            userGrade = null;
            roomWelcome = null;
            playCardMessage = null;
            operationMsg = null;
            giftLuckMessage = null;
            luckScreenMessage = null;
            luckDrawScreenMessage = null;
            collectRoomMessage = null;
            // The content class decides how title and info are derived, while objectName alone
            // decides the switch case. A case only renders properly when the two agree, such as
            // the luck-draw case needing luckDrawScreenMessage to be non-null.
            MessageContent content = item.getContent();
            String objectName = item.getObjectName();
            // Both start as the empty string. Content types that never assign info (luck draw,
            // luck screen, collect uses avatar) leave "" here, and a case that prints info then
            // shows empty text.
            String title = "";
            String info = "";
            // The received object is only a carrier. Its getMsg() holds a JSON document that
            // GsonUtils turns into a fresh CollectRoomMessage, and that parsed instance replaces
            // the carrier in the field.
            if (content instanceof CollectRoomMessage) {
                collectRoomMessage = (CollectRoomMessage) content;
                collectRoomMessage = GsonUtils.fromJson(collectRoomMessage.getMsg(), CollectRoomMessage.class);
                // Title and info become the avatar only when it is non-empty. The collect:room
                // case builds its own text from the parsed object and does not read them.
                if (collectRoomMessage.getAvatar() != null && !collectRoomMessage.getAvatar().isEmpty()) {
                    title = collectRoomMessage.getAvatar();
                    info = collectRoomMessage.getAvatar();
                }
            }
            // Sets title to the sender's name and info to the message text, but only when both
            // user info and name are present; otherwise both stay "". The system security and set
            // cases print info as plain colored text whatever content class supplied it.
            if (content instanceof RoomSelfOperationMessage) {
                RoomSelfOperationMessage selfOperationMessage = (RoomSelfOperationMessage) content;
                if (((RoomSelfOperationMessage) content).getUserInfo() != null) {
                    if (selfOperationMessage.getUserInfo().getName() != null) {
                        title = selfOperationMessage.getUserInfo().getName();
                        info = ((RoomSelfOperationMessage) content).getContent();
                    }
                }
            }
            // Same carrier pattern as the collect message: the real gift fields come from parsing
            // getMsg(). info is set to null, which the luck:gift:message case never reads because
            // setGiftMessage builds its own text.
            if ((content instanceof GiftLuckMessage)) {
                giftLuckMessage = (GiftLuckMessage) content;
                giftLuckMessage = GsonUtils.fromJson(giftLuckMessage.getMsg(), GiftLuckMessage.class);
                title = "\u4e92\u9047";
                info = null;
            }

            // The carrier's msg JSON becomes a full PlayCardMessage. Title becomes its avatar plus
            // a colon, e.g. avatar "Lee" gives "Lee:". info becomes the parsed object's own msg,
            // and the play:card:msg case draws cards when that is empty.
            if (content instanceof PlayCardMessage) {
                playCardMessage = (PlayCardMessage) content;
                playCardMessage = GsonUtils.fromJson(playCardMessage.getMsg(), PlayCardMessage.class);
                title = playCardMessage.getAvatar() + ":";
                info = playCardMessage.getMsg();
            }
            // Kept as received, with no JSON step. The chat:room:operation case reads
            // getOperationType, getReceiveName and getPosition from it directly.
            if ((content instanceof ChatRoomOperationMsg)) {
                operationMsg = (ChatRoomOperationMsg) content;
                title = "\u4e92\u9047";
                info = null;
            }
            // info carries the welcome text. The room:welcome case requires it to start and end
            // with fixed literals, and it splits it on spaces to extract the name.
            if ((content instanceof RoomWelcome)) {
                roomWelcome = (RoomWelcome) content;
                info = roomWelcome.getMsg();
                title = "\u4e92\u9047";
            }
            // Only stored. The luck-draw case reads prefix, avatar, suffix and accepter from this
            // object, and info stays "".
            if ((content instanceof LuckDrawScreenMessage)) {
                luckDrawScreenMessage = (LuckDrawScreenMessage) content;
                title = "\u4e92\u9047";
            }
            // Handled like the luck-draw content above, but consumed by the
            // hy:luck:current:room:message case.
            if ((content instanceof LuckScreenMessage)) {
                luckScreenMessage = (LuckScreenMessage) content;
                title = "\u4e92\u9047";
            }
            // Standard Rong text message. info is the raw text, which for contentType "2" is an
            // expression key such as "wink" rather than readable text.
            if (content instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) content;
                // contentType stays null when there is no extra, which later means no circle
                // prefix and the non-expression rendering path.
                if (textMessage.getExtra() != null) {
                    contentType = textMessage.getExtra();
                }
                // Kept for the avatar: the RC:TxtMsg case loads its portrait URI, or an empty
                // string when userInfo or the URI is null.
                userInfo = textMessage.getUserInfo();
                info = textMessage.getContent();
                if (textMessage.getUserInfo() != null) {
                    if (textMessage.getUserInfo().getName() != null) {
                        // The colon is appended here, so the name view shows e.g. "Amy:". The
                        // RC:TxtMsg case puts this title into room_text_message_name.
                        title = textMessage.getUserInfo().getName() + ":";
                        // A malformed extra throws out of Gson and is replaced by an empty
                        // UserGrade, so badge fields read their defaults. A null extra makes Gson
                        // return null instead, which leaves userGrade null and leads to the
                        // badge-less branch of RC:TxtMsg.
                        try {
                            String userGradeStr = textMessage.getUserInfo().getExtra();
                            userGrade = new Gson().fromJson(userGradeStr, UserGrade.class);
                        } catch (Exception e) {
                            userGrade = new UserGrade();
                        }
                        if (userGrade != null) {
                            // contentType "2" is an expression, other text gets the circle prefix
                            if (contentType != null && !contentType.equals("2")) {
                                // Example: circle "VIP" and info "hi" become "VIP" + U+3000 +
                                // "hi", a full-width space separating the circle text from the
                                // message.
                                if (userGrade.getCircle() != null && !userGrade.getCircle().isEmpty()) {
                                    info = userGrade.getCircle() + "\u3000" + info;
                                }
                            }
                        }
                    }
                }
            }
            // A null objectName skips the whole switch, including hideView, and only the click
            // listeners below are registered.
            if (objectName != null) {
                switch (objectName) {
                    // The security and set cases differ only in text color. Both show
                    // chat_room_message_text_item_layout with info as plain text in
                    // room_message_text_item_content.
                    case "message:system:security":
                        hideView(helper);
                        helper.setGone(R.id.chat_room_message_text_item_layout, true);
                        helper.setGone(R.id.room_message_text_item_content, true)
                                .setText(R.id.room_message_text_item_content, info)
                                .setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_55ced3));
                        break;
                    case "message:system:set":
                        hideView(helper);
                        helper.setGone(R.id.chat_room_message_text_item_layout, true);
                        helper.setGone(R.id.room_message_text_item_content, true)
                                .setText(R.id.room_message_text_item_content, info)
                                .setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_f29617));
                        break;
                    // Default text and color are set first. Types 1 to 5 then override color and
                    // text, so any other type shows info (empty for this content) in color_F8E71C.
                    case "hy:luck:room:message":
                        hideView(helper);
                        if (luckDrawScreenMessage != null) {
                            helper.setGone(R.id.chat_room_message_text_item_layout, true);
                            helper.setGone(R.id.room_message_text_item_content, true)
                                    .setText(R.id.room_message_text_item_content, info)
                                    .setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_F8E71C));
                            // Builds prefix + avatar + suffix and colors only the avatar. Example:
                            // prefix "ab" and avatar "Tom" color indices 2 to 5, and the suffix
                            // keeps the view's type color.
                            if (luckDrawScreenMessage.getType() == 1) {
                                helper.setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_FB9DFF));
                                SpannableStringBuilder builder = new SpannableStringBuilder(luckDrawScreenMessage.getPrefixMsg() + luckDrawScreenMessage.getAvatar() + luckDrawScreenMessage.getSuffixMsg());
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), luckDrawScreenMessage.getPrefixMsg().length(), luckDrawScreenMessage.getPrefixMsg().length() + luckDrawScreenMessage.getAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.room_message_text_item_content, builder);
                            }
                            // Same construction as type 1, differing only in the base color
                            // applied to prefix and suffix.
                            if (luckDrawScreenMessage.getType() == 2) {
                                helper.setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_FCF389));
                                SpannableStringBuilder builder = new SpannableStringBuilder(luckDrawScreenMessage.getPrefixMsg() + luckDrawScreenMessage.getAvatar() + luckDrawScreenMessage.getSuffixMsg());
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), luckDrawScreenMessage.getPrefixMsg().length(), luckDrawScreenMessage.getPrefixMsg().length() + luckDrawScreenMessage.getAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.room_message_text_item_content, builder);
                            }
                            // Type 3 names two users. The connector between them is a 3-character
                            // literal (space, one character, space), which is why the second span
                            // starts 3 past the end of the avatar.
                            if (luckDrawScreenMessage.getType() == 3) {
                                String prefixMsg = luckDrawScreenMessage.getPrefixMsg();
                                helper.setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_91EEFF));
                                SpannableStringBuilder builder = new SpannableStringBuilder(prefixMsg + luckDrawScreenMessage.getAvatar() + " \u4e3a " + luckDrawScreenMessage.getAccepterAvatar() + luckDrawScreenMessage.getSuffixMsg());
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), prefixMsg.length(), (prefixMsg.length() + luckDrawScreenMessage.getAvatar().length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                // Example: prefix length 2, avatar "Tom" (3) and accepter "Anna"
                                // (4) give a first span 2..5 and a second span 8..12. The offset 8
                                // is 2 + 3 + 3 for the connector. Changing the connector literal
                                // requires changing this 3.
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), (prefixMsg.length() + luckDrawScreenMessage.getAvatar().length() + 3), (prefixMsg.length() + luckDrawScreenMessage.getAvatar().length() + 3) + luckDrawScreenMessage.getAccepterAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.room_message_text_item_content, builder);
                            }
                            // Types 4 and 5 repeat the single-avatar layout of type 1 with their
                            // own base colors.
                            if (luckDrawScreenMessage.getType() == 4) {
                                helper.setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_C2FCD5));
                                SpannableStringBuilder builder = new SpannableStringBuilder(luckDrawScreenMessage.getPrefixMsg() + luckDrawScreenMessage.getAvatar() + luckDrawScreenMessage.getSuffixMsg());
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), luckDrawScreenMessage.getPrefixMsg().length(), luckDrawScreenMessage.getPrefixMsg().length() + luckDrawScreenMessage.getAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.room_message_text_item_content, builder);
                            }
                            if (luckDrawScreenMessage.getType() == 5) {
                                helper.setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_F8B89C));
                                SpannableStringBuilder builder = new SpannableStringBuilder(luckDrawScreenMessage.getPrefixMsg() + luckDrawScreenMessage.getAvatar() + luckDrawScreenMessage.getSuffixMsg());
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), luckDrawScreenMessage.getPrefixMsg().length(), luckDrawScreenMessage.getPrefixMsg().length() + luckDrawScreenMessage.getAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.room_message_text_item_content, builder);
                            }
                        }
                        break;
                    // Mirrors the luck-draw case field for field, but reads LuckScreenMessage. The
                    // colors, span offsets and the 3-character connector for type 3 must be kept
                    // in step with that branch.
                    case "hy:luck:current:room:message":
                        hideView(helper);
                        // Logs the parsed object (or null) on every bind of this object name
                        // before the null check.
                        LogUtils.e(TAG, "luckScreenMessage = " + luckScreenMessage);
                        if (luckScreenMessage != null) {
                            helper.setGone(R.id.chat_room_message_text_item_layout, true);
                            helper.setGone(R.id.room_message_text_item_content, true)
                                    .setText(R.id.room_message_text_item_content, info)
                                    .setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_F8E71C));
                            // Types 1, 2, 4 and 5 color only the avatar between prefix and suffix.
                            // Example: prefix "xy" and avatar "Li" give a span from 2 to 4.
                            if (luckScreenMessage.getType() == 1) {
                                helper.setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_FB9DFF));
                                SpannableStringBuilder builder = new SpannableStringBuilder(luckScreenMessage.getPrefixMsg() + luckScreenMessage.getAvatar() + luckScreenMessage.getSuffixMsg());
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), luckScreenMessage.getPrefixMsg().length(), luckScreenMessage.getPrefixMsg().length() + luckScreenMessage.getAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.room_message_text_item_content, builder);
                            }
                            if (luckScreenMessage.getType() == 2) {
                                helper.setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_FCF389));
                                SpannableStringBuilder builder = new SpannableStringBuilder(luckScreenMessage.getPrefixMsg() + luckScreenMessage.getAvatar() + luckScreenMessage.getSuffixMsg());
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), luckScreenMessage.getPrefixMsg().length(), luckScreenMessage.getPrefixMsg().length() + luckScreenMessage.getAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.room_message_text_item_content, builder);
                            }
                            // Same two-span layout as luck-draw type 3, with the second span
                            // offset by the 3-character connector.
                            if (luckScreenMessage.getType() == 3) {
                                String prefixMsg = luckScreenMessage.getPrefixMsg();
                                helper.setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_91EEFF));
                                SpannableStringBuilder builder = new SpannableStringBuilder(prefixMsg + luckScreenMessage.getAvatar() + " \u4e3a " + luckScreenMessage.getAccepterAvatar() + luckScreenMessage.getSuffixMsg());
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), prefixMsg.length(), (prefixMsg.length() + luckScreenMessage.getAvatar().length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), (prefixMsg.length() + luckScreenMessage.getAvatar().length() + 3), (prefixMsg.length() + luckScreenMessage.getAvatar().length() + 3) + luckScreenMessage.getAccepterAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.room_message_text_item_content, builder);
                            }
                            if (luckScreenMessage.getType() == 4) {
                                helper.setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_C2FCD5));
                                SpannableStringBuilder builder = new SpannableStringBuilder(luckScreenMessage.getPrefixMsg() + luckScreenMessage.getAvatar() + luckScreenMessage.getSuffixMsg());
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), luckScreenMessage.getPrefixMsg().length(), luckScreenMessage.getPrefixMsg().length() + luckScreenMessage.getAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.room_message_text_item_content, builder);
                            }
                            if (luckScreenMessage.getType() == 5) {
                                helper.setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_F8B89C));
                                SpannableStringBuilder builder = new SpannableStringBuilder(luckScreenMessage.getPrefixMsg() + luckScreenMessage.getAvatar() + luckScreenMessage.getSuffixMsg());
                                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), luckScreenMessage.getPrefixMsg().length(), luckScreenMessage.getPrefixMsg().length() + luckScreenMessage.getAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                helper.setText(R.id.room_message_text_item_content, builder);
                            }
                        }
                        break;
                    // Requires giftLuckMessage to be the parsed object from the instanceof step.
                    // If it is null, only hideView runs and the row shows nothing.
                    case "luck:gift:message":
                        hideView(helper);
                        if (giftLuckMessage != null) {
                            // A star status of 1 selects the star background for the text view.
                            // Any other value selects the ordinary message background.
                            if (giftLuckMessage.getStarStatus() == 1) {
                                helper.setBackgroundRes(R.id.room_message_text_item_content, R.drawable.screen_star_bg);
                            } else {
                                helper.setBackgroundRes(R.id.room_message_text_item_content, R.drawable.hy_room_other_message_back);
                            }
                            helper.setGone(R.id.chat_room_message_text_item_layout, true);
                            // The first render passes no bitmap, so setGiftMessage deletes the
                            // star placeholder and the line shows at once. The Glide callback
                            // below renders the line again with the image inserted.
                            setGiftMessage(giftLuckMessage, helper, null);
                            // redraw once the gift image has been loaded
                            GlideUtils.getInstance().getBitmap(context, giftLuckMessage.getGiftImage(), giftLuckMessage, helper, new GlideUtils.OnGlideBitmapCallback() {
                                @Override
                                public void onBitmap(GiftLuckMessage data, BaseViewHolder holder, Bitmap bitmap) {
                                    // GlideUtils hands back the same message and holder given to
                                    // getBitmap. The line is rebuilt from scratch with the bitmap,
                                    // replacing the text set by the first call.
                                    setGiftMessage(data, holder, bitmap);
                                }
                            });
                        }
                        break;
                    // Uses the badge/text section. Tags, position, membership, rank and level each
                    // toggle their own icon, the level also sets name and content colors, and then
                    // either cards or text fill the content.
                    case "play:card:msg":
                        hideView(helper);
                        // The section is made visible before the null check, so a missing
                        // playCardMessage leaves an empty badge row.
                        helper.setGone(R.id.chat_room_text_message_item_layout, true);
                        if (playCardMessage != null) {
                            // At most the first two tags are shown, in slots 1 and 2, and extra
                            // tags are ignored. Each element is cast to UsingTags before its
                            // picture URL is loaded.
                            if (playCardMessage.getUsingTags() != null) {
                                if (playCardMessage.getUsingTags().size() >= 1) {
                                    helper.setGone(R.id.room_text_message_label_icon_1, true);
                                    GlideUtils.getInstance().LoadImage120(context, ((UsingTags) playCardMessage.getUsingTags().get(0)).getPicture(), (ImageView) helper.getView(R.id.room_text_message_label_icon_1));
                                } else {
                                    helper.setGone(R.id.room_text_message_label_icon_1, false);
                                }
                                if (playCardMessage.getUsingTags().size() >= 2) {
                                    helper.setGone(R.id.room_text_message_label_icon_2, true);
                                    GlideUtils.getInstance().LoadImage120(context, ((UsingTags) playCardMessage.getUsingTags().get(1)).getPicture(), (ImageView) helper.getView(R.id.room_text_message_label_icon_2));
                                } else {
                                    helper.setGone(R.id.room_text_message_label_icon_2, false);
                                }
                            } else {
                                helper.setGone(R.id.room_text_message_label_icon_1, false);
                                helper.setGone(R.id.room_text_message_label_icon_2, false);
                            }
                            // Position 1 uses the host icon, 2 and 3 share the reception icon, and
                            // 4 uses the ordinary icon. A positive value above 4 makes the icon
                            // visible with the empty image hideView left there.
                            if (playCardMessage.getPosition() > 0) {
                                helper.setGone(R.id.room_text_message_manage_icon, true);
                                switch (playCardMessage.getPosition()) {
                                    case 1:
                                        helper.setImageResource(R.id.room_text_message_manage_icon, R.drawable.hy_room_host_manage);
                                        break;
                                    case 2:
                                    case 3:
                                        helper.setImageResource(R.id.room_text_message_manage_icon, R.drawable.hy_room_reception_manage);
                                        break;
                                    case 4:
                                        helper.setImageResource(R.id.room_text_message_manage_icon, R.drawable.hy_room_ordinary_manage);
                                        break;
                                }
                            } else {
                                helper.setGone(R.id.room_text_message_manage_icon, false);
                            }
                            // A membership level above zero shows the member icon, which
                            // UserMemberUtils fills for that level. Zero or less hides it.
                            if (playCardMessage.getMembershipLevel() > 0) {
                                helper.setGone(R.id.room_text_message_member_icon, true);
                                UserMemberUtils.getInstance().setMemberGif(context, helper.itemView.findViewById(R.id.room_text_message_member_icon), playCardMessage.getMembershipLevel());
                            } else {
                                helper.setGone(R.id.room_text_message_member_icon, false);
                            }
                            // The rank icon is filled by UserRankUtils for the given rank level,
                            // and a non-positive rank hides it.
                            if (playCardMessage.getRankLevel() > 0) {
                                helper.setGone(R.id.room_text_message_rank_icon, true);
                                UserRankUtils.getInstance().screenRankIcon(context, helper.itemView.findViewById(R.id.room_text_message_rank_icon), playCardMessage.getRankLevel());
                            } else {
                                helper.setGone(R.id.room_text_message_rank_icon, false);
                            }
                            helper.setText(R.id.room_text_message_name, title);
                            // Level thresholds: any positive level shows the level icon, 5 or more
                            // colors the name through UserLevelUtils, and 16 or more also colors
                            // the content. Example: level 10 gets a leveled name and white
                            // content; level 20 gets both colored.
                            if ((playCardMessage.getLevel()) > 0) {
                                helper.setGone(R.id.room_text_message_level_icon, true);
                                UserLevelUtils.getInstance().backAssignment(helper.itemView.findViewById(R.id.room_text_message_level_icon), playCardMessage.getLevel());
                                if ((playCardMessage.getLevel()) >= 5) {
                                    UserLevelUtils.getInstance().setTextColor(mContext, helper.itemView.findViewById(R.id.room_text_message_name), playCardMessage.getLevel(), null);
                                } else {
                                    helper.setTextColor(R.id.room_text_message_name, Color.parseColor("#FFFFFF"));
                                }
                                if ((playCardMessage.getLevel()) >= 16) {
                                    UserLevelUtils.getInstance().setTextColor(mContext, helper.itemView.findViewById(R.id.chat_room_text_message_item_content), playCardMessage.getLevel(), null);
                                } else {
                                    helper.setTextColor(R.id.chat_room_text_message_item_content, Color.parseColor("#FFFFFF"));
                                }
                            } else {
                                // A level of zero or less hides every badge, including tag,
                                // manage, rank and member icons that the checks above may have
                                // just shown. Both name and content turn white.
                                helper.setGone(R.id.room_text_message_newcomer_icon, false);
                                helper.setGone(R.id.room_text_message_level_icon, false);
                                helper.setGone(R.id.room_text_message_label_icon_1, false);
                                helper.setGone(R.id.room_text_message_label_icon_2, false);
                                helper.setGone(R.id.room_text_message_rank_icon, false);
                                helper.setGone(R.id.room_text_message_member_icon, false);
                                helper.setGone(R.id.room_text_message_manage_icon, false);
                                helper.setGone(R.id.room_text_message_super_manage_icon, false);
                                helper.setTextColor(R.id.room_text_message_name, Color.parseColor("#FFFFFF"));
                                helper.setTextColor(R.id.chat_room_text_message_item_content, Color.parseColor("#FFFFFF"));
                            }
                            // without text the message carries the cards to show
                            if (info == null || info.isEmpty()) {
                                helper.setGone(R.id.room_game_golden_flower_message_item_layout, true);
                                // The card container is a plain LinearLayout that hideView only
                                // sets gone. Its children survive recycling, so they are removed
                                // before this message's cards are added.
                                List<PlayCard> cardList = playCardMessage.getCardList();
                                LinearLayout layout = helper.getView(R.id.room_game_golden_flower_message_item_layout);
                                layout.removeAllViews();
                                for (int i = 0; i < cardList.size(); i++) {
                                    // Inflated with no parent, so the card has no layout params of
                                    // its own. Each card is given 50x80 dp plus a 5 dp left
                                    // margin, e.g. three cards take 3 * (50 + 5) = 165 dp of
                                    // width.
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.play_card_item_layout, null);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DpUtils.dip2px(context, 50), DpUtils.dip2px(context, 80));
                                    params.leftMargin = DpUtils.dip2px(context, 5);
                                    inflate.setLayoutParams(params);
                                    layout.addView(inflate);
                                    // Each inflated card's back and face views are passed to
                                    // PlayCardUtils together with its PlayCard to draw that card.
                                    PlayCardUtils.getInstance().renderingCard(context, inflate.findViewById(R.id.play_card_item_layout_back), inflate.findViewById(R.id.play_card_item_individual), cardList.get(i));
                                }
                            } else {
                                // With text present, the message shows as ordinary content text
                                // and no cards are drawn.
                                helper.setGone(R.id.chat_room_text_message_item_content, true)
                                        .setText(R.id.chat_room_text_message_item_content, info);
                            }
                        }
                        break;
                    // The welcome section is made visible first. The content, welcome literal and
                    // badges appear only when the text passes the prefix/suffix check below;
                    // otherwise the section stays empty.
                    case "room:welcome":
                        hideView(helper);
                        helper.setGone(R.id.chat_room_welcome_message_item_layout, true);
                        // Both checks compare info against fixed literals: it must begin with one
                        // and end with the other, or no welcome text is built.
                        boolean isWelcome = info.startsWith("\u6b22\u8fce");
                        boolean isEnterRoom = info.endsWith("\u8fdb\u5165\u76f4\u64ad\u95f4");
                        if (isWelcome && isEnterRoom) {
                            // leading full-width spaces leave room for the icons drawn over the text
                            String welcomeSpace = "\u3000\u3000\u3000";
                            // The welcome button is visible only when isSendWelcome is true, and
                            // the fixed leading literal goes into its own view above the content.
                            helper.setGone(R.id.room_welcome_message_welcome_but, roomWelcome.isSendWelcome())
                                    .setGone(R.id.room_message_welcome_welcome, true)
                                    .setGone(R.id.room_welcome_message_content, true)
                                    .setText(R.id.room_message_welcome_welcome, "\u6b22\u8fce");
                            // Every visible icon widens the padding by the full-width spaces it
                            // covers. The button adds three full-width plus two ASCII spaces, each
                            // tag adds four, rank adds two (three above rank 7), and level and
                            // member add three each.
                            if (roomWelcome.isSendWelcome()) {
                                welcomeSpace = welcomeSpace + "\u3000\u3000\u3000  ";
                            }
                            // Up to two tags are loaded into the welcome label slots, each adding
                            // four full-width spaces of padding.
                            if (roomWelcome.getUsingTags() != null) {
                                if (roomWelcome.getUsingTags().size() >= 1) {
                                    welcomeSpace = welcomeSpace + "\u3000\u3000\u3000\u3000";
                                    helper.setGone(R.id.room_welcome_message_label_icon_1, true);
                                    GlideUtils.getInstance().LoadImage120(context, ((UsingTags) roomWelcome.getUsingTags().get(0)).getPicture(), (ImageView) helper.getView(R.id.room_welcome_message_label_icon_1));
                                }
                                if (roomWelcome.getUsingTags().size() >= 2) {
                                    welcomeSpace = welcomeSpace + "\u3000\u3000\u3000\u3000";
                                    helper.setGone(R.id.room_welcome_message_label_icon_2, true);
                                    GlideUtils.getInstance().LoadImage120(context, ((UsingTags) roomWelcome.getUsingTags().get(1)).getPicture(), (ImageView) helper.getView(R.id.room_welcome_message_label_icon_2));
                                }
                            }
                            // Padding trace: base 3, button on adds 3 full-width plus 2 ASCII, one
                            // tag adds 4, rank 3 adds 2, and level 10 adds 3. That gives 15
                            // full-width and 2 ASCII spaces before the name.
                            if (roomWelcome != null) {
                                // Rank and level arrive as strings and must hold decimal integers,
                                // because Integer.parseInt throws NumberFormatException for
                                // anything else, including an empty string. A null string skips
                                // its icon.
                                if (roomWelcome.getRankLevel() != null && (Integer.parseInt(roomWelcome.getRankLevel())) > 0) {
                                    // Ranks above 7 reserve three full-width spaces instead of
                                    // two, so the wider rank icon has room.
                                    if (Integer.valueOf(roomWelcome.getRankLevel()) > 7) {
                                        welcomeSpace = welcomeSpace + "\u3000\u3000\u3000";
                                    } else {
                                        welcomeSpace = welcomeSpace + "\u3000\u3000";
                                    }
                                    helper.setGone(R.id.room_welcome_message_rank_icon, true);
                                    UserRankUtils.getInstance().screenRankIcon(context, helper.itemView.findViewById(R.id.room_welcome_message_rank_icon), Integer.valueOf(roomWelcome.getRankLevel()));
                                }
                                // A positive level shows the level icon, which UserLevelUtils
                                // fills for that level, and reserves three full-width spaces.
                                if (roomWelcome.getLevel() != null && (Integer.parseInt(roomWelcome.getLevel())) > 0) {
                                    welcomeSpace = welcomeSpace + "\u3000\u3000\u3000";
                                    helper.setGone(R.id.room_welcome_message_level_icon, true);
                                    UserLevelUtils.getInstance().backAssignment(helper.itemView.findViewById(R.id.room_welcome_message_level_icon), Integer.valueOf(roomWelcome.getLevel()));
                                }
                                // The membership level is an int here, unlike rank and level. A
                                // positive value shows the member icon and adds three spaces.
                                if (roomWelcome.getMembershipLevel() > 0) {
                                    welcomeSpace = welcomeSpace + "\u3000\u3000\u3000";
                                    helper.setGone(R.id.room_welcome_message_member_icon, true);
                                    UserMemberUtils.getInstance().setMemberGif(context, helper.itemView.findViewById(R.id.room_welcome_message_member_icon), roomWelcome.getMembershipLevel());
                                }
                            }
                            // info is split on single spaces and the second token is taken as the
                            // name, so info needs at least one space. A name that itself contains
                            // a space is cut at it.
                            String[] nameArr = info.split(" ");
                            // The rebuilt line is padding + name + a space + the fixed suffix
                            // literal, drawn in color_cfcffc before the level-based recoloring.
                            SpannableStringBuilder builder = new SpannableStringBuilder(welcomeSpace + nameArr[1] + " \u8fdb\u5165\u76f4\u64ad\u95f4");
                            helper.setText(R.id.room_welcome_message_content, builder)
                                    .setTextColor(R.id.room_welcome_message_content, context.getResources().getColor(R.color.color_cfcffc));
                            // UserLevelUtils receives the parsed level (0 when the level string is
                            // null), the builder, the padding and the name to apply its welcome
                            // coloring.
                            UserLevelUtils.getInstance().setWelcomeColor(context, helper.getView(R.id.room_welcome_message_content), roomWelcome.getLevel() != null ? Integer.parseInt(roomWelcome.getLevel()) : 0, builder, welcomeSpace, nameArr[1]);
                        }
                        break;
                    // The operation section is shown before the null check. Only the types listed
                    // below fill its text views, so any other operationType (for example 9) leaves
                    // the section empty.
                    case "chat:room:operation":
                        hideView(helper);
                        helper.setGone(R.id.chat_room_content_message_item_layout, true);
                        if (operationMsg != null) {
                            // The type arrives as a string, and parseInt throws
                            // NumberFormatException unless it holds a decimal integer.
                            int operationType = Integer.parseInt(operationMsg.getOperationType());
                            // Types 1, 2, 5 and 6 are notices to the reader: a single fixed
                            // literal in left_title, colored color_ff5757.
                            if (operationType == 1) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_left_title, "\u60a8\u5df2\u88ab\u7981\u8a00");
                            }
                            if (operationType == 2) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_left_title, "\u60a8\u5df2\u89e3\u9664\u7981\u8a00");
                            }
                            // Types 3, 4, 7, 8, 10 and 11 stack three text views. The welcome view
                            // shows a fixed lead literal, the title shows the receiver name after
                            // padding, and left_title shows the action literal after padding as
                            // long as the title.
                            if (operationType == 3) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_welcome, true)
                                        .setGone(R.id.room_content_message_title, true)
                                        .setTextColor(R.id.room_content_message_welcome, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_welcome, "\u60a8\u5df2\u5c06");
                                // Three full-width spaces plus one ASCII space leave room for the
                                // lead literal drawn in the welcome view. Example: receiver "Amy"
                                // gives a title of length 3 + 1 + 3 = 7.
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder("\u3000\u3000\u3000" + " " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                // One full-width space per title character. For the 7-character
                                // title above, left_title starts with 7 full-width spaces, which
                                // pushes the action literal past the name.
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u7981\u8a00");
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            // Type 4 repeats the type 3 layout with a different trailing action
                            // literal.
                            if (operationType == 4) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_welcome, true)
                                        .setGone(R.id.room_content_message_title, true)
                                        .setTextColor(R.id.room_content_message_welcome, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_welcome, "\u60a8\u5df2\u5c06");
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder("\u3000\u3000\u3000" + " " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u89e3\u9664\u7981\u8a00");
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            // Types 5 and 6 return to the single-line notice form in color_ff5757.
                            if (operationType == 5) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_left_title, "\u60a8\u5df2\u88ab\u7981\u9ea6");
                            }
                            if (operationType == 6) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_left_title, "\u60a8\u5df2\u89e3\u9664\u7981\u9ea6");
                            }
                            // Types 7 and 8 reuse the three-view layout, padding and colors of
                            // type 3. Only the trailing action literal differs.
                            if (operationType == 7) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_welcome, true)
                                        .setGone(R.id.room_content_message_title, true)
                                        .setTextColor(R.id.room_content_message_welcome, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_welcome, "\u60a8\u5df2\u5c06");
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder("\u3000\u3000\u3000" + " " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u7981\u9ea6");
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            if (operationType == 8) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_welcome, true)
                                        .setGone(R.id.room_content_message_title, true)
                                        .setTextColor(R.id.room_content_message_welcome, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_welcome, "\u60a8\u5df2\u5c06");
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder("\u3000\u3000\u3000" + " " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u89e3\u9664\u7981\u9ea6");
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            // Types 10 and 11 use the same three-view layout, again with their own
                            // action literals.
                            if (operationType == 10) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_welcome, true)
                                        .setGone(R.id.room_content_message_title, true)
                                        .setTextColor(R.id.room_content_message_welcome, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_welcome, "\u60a8\u5df2\u5c06");
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder("\u3000\u3000\u3000" + " " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u8e22\u51fa\u623f\u95f4");
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            if (operationType == 11) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_welcome, true)
                                        .setGone(R.id.room_content_message_title, true)
                                        .setTextColor(R.id.room_content_message_welcome, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_welcome, "\u60a8\u5df2\u5c06");
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder("\u3000\u3000\u3000" + " " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u89e3\u9664\u8e22\u51fa\u72b6\u6001");
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_ff5757))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            // Types 12, 13, 16 and 17 are single-line notices like type 1, but in
                            // color_f8eb49.
                            if (operationType == 12) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_left_title, "\u60a8\u5df2\u88ab\u8bbe\u4e3a\u63a5\u5f85\u7ba1\u7406");
                            }
                            if (operationType == 13) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_left_title, "\u60a8\u5df2\u88ab\u53d6\u6d88\u63a5\u5f85\u7ba1\u7406");
                            }
                            // Types 14, 15, 18 and 19 use the three-view layout in color_f8eb49
                            // instead of color_ff5757, with the receiver name still in
                            // color_cfcffc.
                            if (operationType == 14) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_welcome, true)
                                        .setGone(R.id.room_content_message_title, true)
                                        .setTextColor(R.id.room_content_message_welcome, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_welcome, "\u60a8\u5df2\u5c06");
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder("\u3000\u3000\u3000" + " " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u8bbe\u4e3a\u63a5\u5f85\u7ba1\u7406");
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            if (operationType == 15) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_welcome, true)
                                        .setGone(R.id.room_content_message_title, true)
                                        .setTextColor(R.id.room_content_message_welcome, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_welcome, "\u60a8\u5df2\u5c06");
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder("\u3000\u3000\u3000" + " " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u53d6\u6d88\u63a5\u5f85\u7ba1\u7406");
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            if (operationType == 16) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_left_title, "\u60a8\u5df2\u88ab\u8bbe\u4e3a\u666e\u901a\u7ba1\u7406");
                            }
                            if (operationType == 17) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_left_title, "\u60a8\u5df2\u88ab\u53d6\u6d88\u666e\u901a\u7ba1\u7406");
                            }
                            if (operationType == 18) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_welcome, true)
                                        .setGone(R.id.room_content_message_title, true)
                                        .setTextColor(R.id.room_content_message_welcome, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_welcome, "\u60a8\u5df2\u5c06");
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder("\u3000\u3000\u3000" + " " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u8bbe\u4e3a\u666e\u901a\u7ba1\u7406");
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            if (operationType == 19) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_welcome, true)
                                        .setGone(R.id.room_content_message_title, true)
                                        .setTextColor(R.id.room_content_message_welcome, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_welcome, "\u60a8\u5df2\u5c06");
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder("\u3000\u3000\u3000" + " " + operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u53d6\u6d88\u666e\u901a\u7ba1\u7406");
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            // Types 20 and 21 skip the lead view: the title is the bare receiver
                            // name, and left_title holds padding, a fixed literal and the position
                            // appended as text. Example: "Amy" gets three full-width spaces before
                            // the literal and the position.
                            if (operationType == 20) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_title, true);
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder(operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u4e0a\u4e86" + operationMsg.getPosition());
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            // Type 21 mirrors type 20 with a different fixed literal before the
                            // position.
                            if (operationType == 21) {
                                helper.setGone(R.id.room_content_message_left_title, true)
                                        .setGone(R.id.room_content_message_title, true);
                                SpannableStringBuilder titleBuilder = new SpannableStringBuilder(operationMsg.getReceiveName());
                                helper.setTextColor(R.id.room_content_message_title, context.getResources().getColor(R.color.color_cfcffc))
                                        .setText(R.id.room_content_message_title, titleBuilder);
                                String space = "";
                                for (int i = 0; i < titleBuilder.length(); i++) {
                                    space += "\u3000";
                                }
                                SpannableStringBuilder infoBuilder = new SpannableStringBuilder(space + "\u4e0b\u4e86" + operationMsg.getPosition());
                                helper.setTextColor(R.id.room_content_message_left_title, context.getResources().getColor(R.color.color_f8eb49))
                                        .setText(R.id.room_content_message_left_title, infoBuilder);
                            }
                            // Type 22 clears the item background (resource 0) and shows the
                            // collection button. hideView puts the background back on the next
                            // bind, so the removal does not leak into other rows.
                            if (operationType == 22) {
                                helper.setBackgroundRes(R.id.room_content_message_item_layout, 0);
                                helper.setGone(R.id.room_content_message_item_collection_layout, true);
                                helper.setText(R.id.room_content_message_item_collection_view, operationMsg.getReceiveName());
                                // The receiver name doubles as the button label. When it equals
                                // the fixed literal it uses one color and background; any other
                                // label uses the other pair.
                                if ("\u6536\u85cf".equals(operationMsg.getReceiveName())) {
                                    helper.setTextColor(R.id.room_content_message_item_collection_view, context.getResources().getColor(R.color.color_DE7325));
                                    helper.setBackgroundRes(R.id.room_content_message_item_collection_view, R.drawable.hy_chat_room_message_item_no_collection_icon);
                                } else {
                                    helper.setTextColor(R.id.room_content_message_item_collection_view, context.getResources().getColor(R.color.color_F772B4));
                                    helper.setBackgroundRes(R.id.room_content_message_item_collection_view, R.drawable.hy_chat_room_message_item_collection_icon);
                                }
                            }
                        }
                        break;
                    // Reuses the welcome section's rank, level and member icons and its content
                    // view. Padding follows the welcome rules: rank adds two full-width spaces
                    // (three above 7), and vip and member add three each.
                    case "collect:room":
                        hideView(helper);
                        if (collectRoomMessage != null) {
                            helper.setGone(R.id.chat_room_welcome_message_item_layout, true);
                            String space = "";
                            if (collectRoomMessage.getRankLevel() > 0) {
                                if (collectRoomMessage.getRankLevel() > 7) {
                                    space += "\u3000\u3000\u3000";
                                } else {
                                    space += "\u3000\u3000";
                                }
                                helper.setGone(R.id.room_welcome_message_rank_icon, true);
                                UserRankUtils.getInstance().screenRankIcon(context, helper.itemView.findViewById(R.id.room_welcome_message_rank_icon), collectRoomMessage.getRankLevel());
                            }
                            if (collectRoomMessage.getVipLevel() > 0) {
                                space += "\u3000\u3000\u3000";
                                helper.setGone(R.id.room_welcome_message_level_icon, true);
                                UserLevelUtils.getInstance().backAssignment(helper.itemView.findViewById(R.id.room_welcome_message_level_icon), collectRoomMessage.getVipLevel());
                            }
                            if (collectRoomMessage.getMembershipLevel() > 0) {
                                space += "\u3000\u3000\u3000";
                                helper.setGone(R.id.room_welcome_message_member_icon, true);
                                UserMemberUtils.getInstance().setMemberGif(context, helper.itemView.findViewById(R.id.room_welcome_message_member_icon), collectRoomMessage.getMembershipLevel());
                            }
                            // Example: rank 8 and member 2 with no vip give 6 full-width spaces,
                            // then the avatar, then the fixed literal, all in color_50E3C2.
                            helper.setText(R.id.room_welcome_message_content, new SpannableStringBuilder(space + collectRoomMessage.getAvatar() + "\u6536\u85cf\u4e86\u623f\u95f4"))
                                    .setGone(R.id.room_welcome_message_content, true)
                                    .setTextColor(R.id.room_welcome_message_content, context.getResources().getColor(R.color.color_50E3C2));
                        }
                        break;
                    // Text rows use the badge section. The avatar, name and content or expression
                    // are filled first, then badges from userGrade, or a badge-less white fallback
                    // when userGrade is null.
                    case "RC:TxtMsg":
                        hideView(helper);
                        helper.setGone(R.id.chat_room_text_message_item_layout, true);
                        // A missing userInfo or portrait becomes an empty URL. GlideUtils is also
                        // given the default avatar drawable.
                        GlideUtils.getInstance().LoadImageCircle150(context, userInfo != null && userInfo.getPortraitUri() != null ? userInfo.getPortraitUri().toString() : "", R.drawable.hy_user_default_avatar, helper.getView(R.id.room_text_message_item_head));
                        helper.setGone(R.id.room_text_message_name, true)
                                .setText(R.id.room_text_message_name, new SpannableStringBuilder(title));
                        // Expression path: info is an expression key, shown as an image in the
                        // expression icon view. The user's bubble, when present, becomes that
                        // view's background.
                        if (contentType != null && contentType.equals("2")) {
                            if (userGrade != null && userGrade.getBubble() != null && !userGrade.getBubble().isEmpty() && userGrade.getBubble().length() > 0) {
                                // ThreeLevelCache loads the bubble image by its key and calls back
                                // with the target view and the bitmap. A null bitmap returns early
                                // and keeps the current background.
                                ThreeLevelCache.instance(context, new OnCacheListener() {
                                    @Override
                                    public void onBitmap(View v, Bitmap bitmap) {
                                        if (bitmap == null) {
                                            return;
                                        }
                                        final byte[] chunk = bitmap.getNinePatchChunk();
                                        // Only a bitmap that carries a valid nine-patch chunk can
                                        // stretch as a bubble. isNinePatchChunk is false for a
                                        // missing or invalid chunk, which falls back to the
                                        // default bubble background. The empty Rect gives the
                                        // drawable zero padding.
                                        if (NinePatch.isNinePatchChunk(chunk)) {
                                            v.setBackground(new NinePatchDrawable(bitmap, chunk, new Rect(), null));
                                        } else {
                                            v.setBackgroundResource(R.drawable.hy_room_text_message_content_back);
                                        }
                                    }
                                }).display(helper.getView(R.id.room_text_message_expression_icon), userGrade.getBubble());
                            } else {
                                // Without a bubble key, the default bubble background is applied
                                // directly and no cache load starts.
                                helper.setBackgroundRes(R.id.room_text_message_expression_icon, R.drawable.hy_room_text_message_content_back);
                            }
                            helper.setGone(R.id.room_text_message_expression_icon, true);
                            // Maps expression keys to bundled drawables. The numbered keys
                            // (touzi1-6, yaomaixu1-9, chouqian1-9) plus coin_logo, paper, stone,
                            // scissors and coin_xingyu go through loadTimeGift; all other keys use
                            // loadLocalGift. An unknown key leaves the icon with the empty image
                            // hideView set.
                            switch (info) {
                                case "xiexielaoban":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.xiexielaoban, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "wink":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.send_expression_wink, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "chigua":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.send_expression_chigua, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "xindong":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member_xindong, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "xixiangxiang":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member_xixiangxiang, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "weiqu":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.weiqu, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "semimi":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.semimi, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                // The key "857" is matched as a string and maps to the rack
                                // drawable.
                                case "857":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.rack, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "lueluelue":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.lueluelue, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "hai":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.gif_hai, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "touzi1":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice1, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "touzi2":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice2, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "touzi3":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice3, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "touzi4":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice4, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "touzi5":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice5, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "touzi6":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.send_pression_dice6, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "dacall":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.send_expression_fight, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "baibai":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.bey_bey, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "liangliang":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.send_expression_liangliang, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "jichou":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.jichou, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "coin_logo":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.coin_logo, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "gongxifacai":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.gongxifacai, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "hahaha":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.hahaha, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "qiuliwu":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.qiuliwu, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "paper":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.paper, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "stone":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.stone, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "scissors":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.scissors, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "shengqi":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.shengqi, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "baodeng":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.baodeng, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "aini":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.aini, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "dalao":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member_dalao, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "huanying":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.huanying, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "qinyige":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.qinyige, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "wanan":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member_wanan, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "yihuo":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.yihuo, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "yaomaixu1":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_1, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "yaomaixu2":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_2, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "yaomaixu3":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_3, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "yaomaixu4":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_4, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "yaomaixu5":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_5, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "yaomaixu6":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_6, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "yaomaixu7":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_7, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "yaomaixu8":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_8, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "yaomaixu9":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.yaomaixu_9, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "geigejihui":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.geigejihui, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "chouqian1":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_1, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "chouqian2":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_2, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "chouqian3":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_3, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "chouqian4":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_4, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "chouqian5":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_5, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "chouqian6":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_6, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "chouqian7":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_7, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "chouqian8":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_8, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "chouqian9":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.chouqian_9, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "xinniankuaile":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.xinniankuaile, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "dianzan":
                                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.dianzan, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                                case "coin_xingyu":
                                    GlideUtils.getInstance().loadTimeGift(context, R.drawable.coin_xingyu, (ImageView) helper.getView(R.id.room_text_message_expression_icon));
                                    break;
                            }

                        } else {
                            // Plain-text path: the expression icon is hidden and the bubble, when
                            // present, becomes the content view's background through the same
                            // nine-patch rule as above.
                            helper.setGone(R.id.room_text_message_expression_icon, false);
                            helper.setGone(R.id.chat_room_text_message_item_content, true);
                            if (userGrade != null && userGrade.getBubble() != null && !userGrade.getBubble().isEmpty() && userGrade.getBubble().length() > 0) {
                                ThreeLevelCache.instance(context, new OnCacheListener() {
                                    @Override
                                    public void onBitmap(View v, Bitmap bitmap) {
                                        if (bitmap == null) {
                                            return;
                                        }
                                        final byte[] chunk = bitmap.getNinePatchChunk();
                                        if (NinePatch.isNinePatchChunk(chunk)) {
                                            v.setBackground(new NinePatchDrawable(bitmap, chunk, new Rect(), null));
                                        } else {
                                            v.setBackgroundResource(R.drawable.hy_room_text_message_content_back);
                                        }
                                    }
                                }).display(helper.getView(R.id.chat_room_text_message_item_content), userGrade.getBubble());
                            } else {
                                helper.setBackgroundRes(R.id.chat_room_text_message_item_content, R.drawable.hy_room_text_message_content_back);
                            }
                            // Text is set after the background, so the cache callback only changes
                            // the background and never the text.
                            helper.setText(R.id.chat_room_text_message_item_content, info);
                        }
                        // Badge block. Labels and guard come straight from userGrade, while rank,
                        // member and level are first decrypted and then decoded to ints by the
                        // matching utils, so a value of zero or less hides the icon.
                        if (userGrade != null) {
                            // The host label goes to slot 1 and the order label to slot 2. An
                            // empty value leaves that slot hidden by hideView.
                            if (userGrade.getHostLabel() != null && !userGrade.getHostLabel().isEmpty()) {
                                helper.setGone(R.id.room_text_message_label_icon_1, true);
                                GlideUtils.getInstance().LoadImage120(context, userGrade.getHostLabel(), (ImageView) helper.getView(R.id.room_text_message_label_icon_1));
                            }
                            // The guard icon view and guard level are handed to UserRankUtils
                            // unconditionally. hideView only set the icon gone and empty
                            // beforehand.
                            UserRankUtils.getInstance().setGuardLevel(context, helper.itemView.findViewById(R.id.room_text_message_guard_icon), userGrade.getGuardLLevel());
                            if (userGrade.getOrderLabel() != null && !userGrade.getOrderLabel().isEmpty()) {
                                helper.setGone(R.id.room_text_message_label_icon_2, true);
                                GlideUtils.getInstance().LoadImage120(context, userGrade.getOrderLabel(), (ImageView) helper.getView(R.id.room_text_message_label_icon_2));
                            }
                            // rank, member and level arrive encrypted in the user's extra
                            String rank = AESUtils.decrypt(userGrade.getRank(), "YOUR_AES_KEY_16B".getBytes());
                            int rankInt = UserRankUtils.getInstance().rankDecrypt(rank);
                            if (rankInt > 0) {
                                helper.setGone(R.id.room_text_message_rank_icon, true);
                                UserRankUtils.getInstance().screenRankIcon(context, helper.itemView.findViewById(R.id.room_text_message_rank_icon), rankInt);
                            } else {
                                helper.setGone(R.id.room_text_message_rank_icon, false);
                            }
                            // Member follows the same decrypt-then-decode steps as rank and
                            // controls the member icon.
                            String member = AESUtils.decrypt(userGrade.getMember(), "YOUR_AES_KEY_16B".getBytes());
                            int memberInt = UserMemberUtils.getInstance().memberDecrypt(member);
                            if (memberInt > 0) {
                                helper.setGone(R.id.room_text_message_member_icon, true);
                                UserMemberUtils.getInstance().setMemberGif(context, helper.itemView.findViewById(R.id.room_text_message_member_icon), memberInt);
                            } else {
                                helper.setGone(R.id.room_text_message_member_icon, false);
                            }
                            // Admins (isAdmin 1) get the level icon, a fixed color for both name
                            // and content, and the super-manage icon. This path never sets the
                            // newcomer or position icons, so those stay as hideView left them.
                            if (userGrade.getIsAdmin() == 1) {
                                String level = AESUtils.decrypt(userGrade.getLevel(), "YOUR_AES_KEY_16B".getBytes());
                                int levelInt = UserLevelUtils.getInstance().levelDecrypt(level);
                                if (levelInt > 0) {
                                    helper.setGone(R.id.room_text_message_level_icon, true);
                                    UserLevelUtils.getInstance().backAssignment(helper.itemView.findViewById(R.id.room_text_message_level_icon), levelInt);
                                } else {
                                    helper.setGone(R.id.room_text_message_level_icon, false);
                                }
                                // This fixed color replaces any level-based coloring for admins,
                                // on both the name and the content.
                                helper.setTextColor(R.id.room_text_message_name, Color.parseColor("#E2CA51"))
                                        .setTextColor(R.id.chat_room_text_message_item_content, Color.parseColor("#E2CA51"));
                                helper.setGone(R.id.room_text_message_manage_icon, false)
                                        .setGone(R.id.room_text_message_super_manage_icon, true)
                                        .setImageResource(R.id.room_text_message_super_manage_icon, R.drawable.hy_room_administrator_icon);
                            } else {
                                // Non-admins: the super-manage icon is hidden, and the newcomer
                                // icon is visible only when isNewUser is 1.
                                helper.setGone(R.id.room_text_message_super_manage_icon, false)
                                        .setGone(R.id.room_text_message_newcomer_icon, userGrade.getIsNewUser() == 1);
                                if (userGrade.getIsNewUser() == 1) {
                                    helper.setImageResource(R.id.room_text_message_newcomer_icon, R.drawable.hy_chat_room_newcomer);
                                }
                                String level = AESUtils.decrypt(userGrade.getLevel(), "YOUR_AES_KEY_16B".getBytes());
                                int levelInt = UserLevelUtils.getInstance().levelDecrypt(level);
                                // A positive level shows the level icon, and 5 or more colors the
                                // name through UserLevelUtils; below 5 the name uses color_cfcffc.
                                if (levelInt > 0) {
                                    helper.setGone(R.id.room_text_message_level_icon, true);
                                    UserLevelUtils.getInstance().backAssignment(helper.itemView.findViewById(R.id.room_text_message_level_icon), levelInt);
                                    if (levelInt >= 5) {
                                        UserLevelUtils.getInstance().setTextColor(mContext, helper.itemView.findViewById(R.id.room_text_message_name), levelInt, null);
                                    } else {
                                        helper.setTextColor(R.id.room_text_message_name, context.getResources().getColor(R.color.color_cfcffc));
                                    }
                                    if (userGrade != null) {
                                        // Content color choice: with a bubble, setCircleColor is
                                        // used at any level. Without one, level 16 or more uses
                                        // setTextColor and lower levels use setCircleColor.
                                        // Example: level 20 without a bubble goes to setTextColor,
                                        // and level 20 with a bubble goes to setCircleColor.
                                        if (userGrade.getBubble() != null && !userGrade.getBubble().isEmpty() && userGrade.getBubble().length() > 0) {
                                            UserLevelUtils.getInstance().setCircleColor(mContext, helper.itemView.findViewById(R.id.chat_room_text_message_item_content), levelInt, userGrade.getCircle());
                                        } else if (levelInt >= 16) {
                                            UserLevelUtils.getInstance().setTextColor(mContext, helper.itemView.findViewById(R.id.chat_room_text_message_item_content), levelInt, userGrade.getCircle());
                                        } else {
                                            UserLevelUtils.getInstance().setCircleColor(mContext, helper.itemView.findViewById(R.id.chat_room_text_message_item_content), levelInt, userGrade.getCircle());
                                        }
                                    } else {
                                        helper.setTextColor(R.id.chat_room_text_message_item_content, context.getResources().getColor(R.color.color_cfcffc));
                                    }
                                } else {
                                    // A level of zero or less hides the level icon and gives both
                                    // name and content color_cfcffc.
                                    helper.setGone(R.id.room_text_message_level_icon, false);
                                    helper.setTextColor(R.id.room_text_message_name, context.getResources().getColor(R.color.color_cfcffc)).setTextColor(R.id.chat_room_text_message_item_content, context.getResources().getColor(R.color.color_cfcffc));
                                }
                                // Same mapping as play cards: 1 is the host icon, 2 and 3 share
                                // the reception icon, 4 is the ordinary icon, and any other value
                                // hides the icon.
                                int position = userGrade.getPosition();
                                switch (position) {
                                    case 1:
                                        helper.setGone(R.id.room_text_message_manage_icon, true)
                                                .setImageResource(R.id.room_text_message_manage_icon, R.drawable.hy_room_host_manage);
                                        break;
                                    case 2:
                                    case 3:
                                        helper.setGone(R.id.room_text_message_manage_icon, true)
                                                .setImageResource(R.id.room_text_message_manage_icon, R.drawable.hy_room_reception_manage);
                                        break;
                                    case 4:
                                        helper.setGone(R.id.room_text_message_manage_icon, true)
                                                .setImageResource(R.id.room_text_message_manage_icon, R.drawable.hy_room_ordinary_manage);
                                        break;
                                    default:
                                        helper.setGone(R.id.room_text_message_manage_icon, false);
                                        break;
                                }
                            }
                        } else {
                            // With no userGrade every badge is hidden and name and content are
                            // white, matching the play-card zero-level fallback.
                            helper.setGone(R.id.room_text_message_newcomer_icon, false);
                            helper.setGone(R.id.room_text_message_level_icon, false);
                            helper.setGone(R.id.room_text_message_label_icon_1, false);
                            helper.setGone(R.id.room_text_message_label_icon_2, false);
                            helper.setGone(R.id.room_text_message_rank_icon, false);
                            helper.setGone(R.id.room_text_message_member_icon, false);
                            helper.setGone(R.id.room_text_message_manage_icon, false);
                            helper.setGone(R.id.room_text_message_super_manage_icon, false);
                            helper.setTextColor(R.id.room_text_message_name, Color.parseColor("#FFFFFF"));
                            helper.setTextColor(R.id.chat_room_text_message_item_content, Color.parseColor("#FFFFFF"));
                        }
                        break;
                    default:
                        break;
                }
            }
            // Registered on every bind for all clickable ids, whichever section is visible.
            // BaseQuickAdapter forwards taps on these child views to its item-child click
            // listener, and gone views receive no taps.
            helper.addOnClickListener(R.id.room_message_text_item_content);
            helper.addOnClickListener(R.id.room_text_message_item_head);
            helper.addOnClickListener(R.id.room_welcome_message_welcome_but);
            helper.addOnClickListener(R.id.chat_room_welcome_message_item_layout);
            helper.addOnClickListener(R.id.room_content_message_item_collection_view);
            helper.addOnClickListener(R.id.chat_room_content_message_item_layout);
        }
    }

    /**
     * Returns the shared layout to a blank state: texts emptied, icon images cleared, every
     * section and icon set gone, and the operation item background restored. Each switch case
     * relies on this so it only needs to turn on its own views.
     */
    public void hideView(BaseViewHolder helper) {
        // BaseViewHolder.setGone(id, false) sets GONE and true sets VISIBLE. Restoring
        // room_content_message_item_layout's background undoes operation type 22, which sets it to
        // 0. The card container's children are not removed here, which is why the card branch
        // removes them itself.
        helper.setText(R.id.room_content_message_welcome, "")
                .setText(R.id.room_content_message_title, "")
                .setText(R.id.room_content_message_left_title, "")
                .setText(R.id.room_message_text_item_content, "")
                .setText(R.id.room_welcome_message_content, "")
                .setText(R.id.room_message_welcome_welcome, "")
                .setText(R.id.chat_room_text_message_item_content, "")
                .setImageResource(R.id.room_text_message_expression_icon, 0)
                .setImageResource(R.id.room_welcome_message_member_icon, 0)
                .setImageResource(R.id.room_welcome_message_rank_icon, 0)
                .setImageResource(R.id.room_welcome_message_level_icon, 0)
                .setImageResource(R.id.room_welcome_message_label_icon_1, 0)
                .setImageResource(R.id.room_welcome_message_label_icon_2, 0)
                .setImageResource(R.id.room_text_message_super_manage_icon, 0)
                .setImageResource(R.id.room_text_message_manage_icon, 0)
                .setImageResource(R.id.room_text_message_newcomer_icon, 0)
                .setImageResource(R.id.room_text_message_member_icon, 0)
                .setImageResource(R.id.room_text_message_rank_icon, 0)
                .setImageResource(R.id.room_text_message_level_icon, 0)
                .setImageResource(R.id.room_text_message_label_icon_1, 0)
                .setImageResource(R.id.room_text_message_label_icon_2, 0)
                .setImageResource(R.id.room_text_message_guard_icon, 0)
                .setGone(R.id.room_text_message_guard_icon, false)
                .setGone(R.id.room_message_welcome_welcome, false)
                .setGone(R.id.room_game_golden_flower_message_item_layout, false)
                .setGone(R.id.room_text_message_expression_icon, false)
                .setGone(R.id.room_content_message_title, false)
                .setGone(R.id.room_content_message_left_title, false)
                .setGone(R.id.room_content_message_welcome, false)
                .setGone(R.id.room_content_message_item_collection_layout, false)
                .setGone(R.id.room_message_text_item_content, false)
                .setGone(R.id.room_welcome_message_welcome_but, false)
                .setGone(R.id.room_welcome_message_member_icon, false)
                .setGone(R.id.room_welcome_message_rank_icon, false)
                .setGone(R.id.room_welcome_message_level_icon, false)
                .setGone(R.id.room_welcome_message_label_icon_1, false)
                .setGone(R.id.room_welcome_message_label_icon_2, false)
                .setGone(R.id.room_welcome_message_content, false)
                .setGone(R.id.room_text_message_super_manage_icon, false)
                .setGone(R.id.room_text_message_manage_icon, false)
                .setGone(R.id.room_text_message_newcomer_icon, false)
                .setGone(R.id.room_text_message_member_icon, false)
                .setGone(R.id.room_text_message_rank_icon, false)
                .setGone(R.id.room_text_message_level_icon, false)
                .setGone(R.id.room_text_message_label_icon_1, false)
                .setGone(R.id.room_text_message_label_icon_2, false)
                .setGone(R.id.chat_room_text_message_item_content, false)
                .setBackgroundRes(R.id.room_content_message_item_layout, R.drawable.hy_room_other_message_back)
                .setGone(R.id.chat_room_content_message_item_layout, false)
                .setGone(R.id.chat_room_message_text_item_layout, false)
                .setGone(R.id.chat_room_text_message_item_layout, false)
                .setGone(R.id.chat_room_welcome_message_item_layout, false);
    }

    /**
     * Builds the gift line: giver, a 6-character verb literal, accepter, gift name, then the star
     * and count. Names are colored, and the star becomes the gift bitmap, or is removed when
     * bitmap is null. It is called first without and then with the bitmap.
     */
    private void setGiftMessage(GiftLuckMessage luckMessage, BaseViewHolder helper, Bitmap bitmap) {
        // A null message or holder draws nothing. Otherwise the text view is made visible and
        // given the base color that the unspanned parts keep.
        if (luckMessage != null && helper != null) {
            helper.setGone(R.id.room_message_text_item_content, true);
            helper.setTextColor(R.id.room_message_text_item_content, context.getResources().getColor(R.color.color_72e9ff));
            // Example: gift number 3 gives two spaces, the star, two spaces and "x3", so the star
            // is the image placeholder before the count.
            String gitftText = "  \u2605  x" + luckMessage.getGiftNum();
            SpannableStringBuilder giftBuilder = new SpannableStringBuilder(luckMessage.getGiverAvatar() + "  \u6253\u8d4f  " + luckMessage.getAcceptAvatar() + "  " + luckMessage.getGiftName() + gitftText);
            // The giver name spans from 0 to its length, e.g. "Ann" covers 0..3.
            giftBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), 0, luckMessage.getGiverAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The verb literal is two spaces, two characters and two spaces, 6 in all, so the
            // accepter starts 6 past the giver. Example: giver "Ann" and accepter "Bo" give a span
            // of 9..11.
            giftBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cfcffc)), luckMessage.getGiverAvatar().length() + 6, luckMessage.getGiverAvatar().length() + 6 + luckMessage.getAcceptAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // the star marks where the gift image goes; drop it while there is no image
            if (bitmap != null) {
                // The ImageSpan covers exactly the first star character found in the text, so the
                // bitmap is drawn in its place and the surrounding spaces keep it apart from name
                // and count.
                ImageSpan icon = new ImageSpan(bitmap);
                int startIndex = giftBuilder.toString().indexOf("\u2605");
                giftBuilder.setSpan(icon, startIndex, startIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // With no bitmap, the first star is deleted instead, shortening the text by one
                // character; the name spans lie before it and do not move.
                int startIndex = giftBuilder.toString().indexOf("\u2605");
                giftBuilder.replace(startIndex, startIndex + 1, "");
            }
            // The builder keeps its spans, so setText shows the colored names and, when present,
            // the inline gift image.
            helper.setText(R.id.room_message_text_item_content, giftBuilder);
        }
    }
}
