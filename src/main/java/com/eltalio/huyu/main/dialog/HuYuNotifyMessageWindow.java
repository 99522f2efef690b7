/*
 * Shows short notices as PopupWindows pinned to the top of the screen. There are three kinds of
 * intimacy message (a bind or unbind result, an unbind notice, a new application) plus a
 * limit-gift notice. Each show method inflates its layout, fills in text from the message, builds
 * the popup, and installs a dismiss listener that clears state through onPopupDismissed and calls
 * listener.onClose. It then shows the popup and queues message 1 on the handler to close it after
 * 5, 6 or 15 seconds. A tap on the clickable area reports an id or url through listener.onClick
 * and then dismisses. The singleton's mPopupWindow is the popup that dismiss() and the auto-close
 * act on.
 */
package com.eltalio.huyu.main.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyMessage;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyStatusMessage;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyUnboundMessage;

public class HuYuNotifyMessageWindow {

    private final static String                  TAG       = "HuYuNotifyMessageWindow";
    /**
     * Created on the first getInstance call and held in a static field, so the handler and the
     * last popup live as long as the class does.
     */
    private static      HuYuNotifyMessageWindow  inst      = null;
    /**
     * Holds the most recently shown popup, or null once that popup has gone through
     * onPopupDismissed.
     */
    private             PopupWindow mPopupWindow;
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * that thread must have one; message 1 is the auto-close signal.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // 自动关闭弹窗
                dismiss();
            }
        }
    };

    public static HuYuNotifyMessageWindow getInstance() {
        if (inst == null) {
            inst = new HuYuNotifyMessageWindow();
        }
        return inst;
    }

    /**
     * The bind/unbind result notice branches on mold. Mold 1 is a bind result, where status 1
     * means accepted and anything else rejected. Mold 2 is an unbind result. Mold 3 is a forced
     * unbind. Type 1 is labelled "CP" and any other type "挚友". For example, mold 1, status 0, type
     * 1 sets the relation text to "CP失败". Any other mold leaves the layout's default texts.
     */
    public void showApplyIntimacyStatusNotifyDialog(Context mContext, View view, ApplyIntimacyStatusMessage mApplyIntimacyStatusMessage, OnNotifyMessageListener listener) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.apply_intimacy_status_notify_dialog_layout, null, false);
        contentView.findViewById(R.id.apply_intimacy_status_notify_dialog_content_lock)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The apply id is turned into a String by concatenating it with an
                            // empty string.
                            listener.onClick("" + mApplyIntimacyStatusMessage.getApplyId());
                        }
                        dismiss();
                    }
                });
        TextView apply_intimacy_status_notify_dialog_title_hint = contentView.findViewById(R.id.apply_intimacy_status_notify_dialog_title_hint);
        TextView apply_intimacy_status_notify_dialog_content_hint = contentView.findViewById(R.id.apply_intimacy_status_notify_dialog_content_hint);
        TextView apply_intimacy_status_notify_dialog_title_name = contentView.findViewById(R.id.apply_intimacy_status_notify_dialog_title_name);
        TextView apply_intimacy_status_notify_dialog_content_name = contentView.findViewById(R.id.apply_intimacy_status_notify_dialog_content_name);
        TextView apply_intimacy_status_notify_dialog_content_relation = contentView.findViewById(R.id.apply_intimacy_status_notify_dialog_content_relation);

        String typeString = "";


        if (mApplyIntimacyStatusMessage.getMold() == 1) {
            apply_intimacy_status_notify_dialog_content_relation.setVisibility(View.VISIBLE);
            apply_intimacy_status_notify_dialog_content_name.setText(mApplyIntimacyStatusMessage.getUserAvatar());
            apply_intimacy_status_notify_dialog_title_name.setText(mApplyIntimacyStatusMessage.getTarUserAvatar());
            typeString = mApplyIntimacyStatusMessage.getType() == 1 ? "CP" : "挚友";
            if (mApplyIntimacyStatusMessage.getStatus() == 1) {
                apply_intimacy_status_notify_dialog_title_hint.setText("同意了你的申请，快去看看吧~");
                apply_intimacy_status_notify_dialog_content_hint.setText(" 已成功绑定为 ");

                apply_intimacy_status_notify_dialog_content_relation.setText(typeString);
            } else {
                apply_intimacy_status_notify_dialog_title_hint.setText("拒绝了你的申请，快去看看吧~");
                apply_intimacy_status_notify_dialog_content_hint.setText(" 绑定 ");
                apply_intimacy_status_notify_dialog_content_relation.setText(mApplyIntimacyStatusMessage.getType() == 1 ? "CP" + "失败" : "挚友失败");
            }
        } else if (mApplyIntimacyStatusMessage.getMold() == 2) {
            // Mold 2 hides the relation view and leaves the title hint as the layout defines it.
            apply_intimacy_status_notify_dialog_content_relation.setVisibility(View.GONE);
            apply_intimacy_status_notify_dialog_content_name.setText(mApplyIntimacyStatusMessage.getUserAvatar());
            apply_intimacy_status_notify_dialog_title_name.setText(mApplyIntimacyStatusMessage.getTarUserAvatar());
            typeString = mApplyIntimacyStatusMessage.getType() == 1 ? "CP" : "挚友";
            if (mApplyIntimacyStatusMessage.getStatus() == 1) {
                apply_intimacy_status_notify_dialog_content_hint.setText(" 已成功解绑" + typeString + "关系");
            } else {
                apply_intimacy_status_notify_dialog_content_hint.setText(" 解绑" + typeString + "关系失败");
            }
        } else if (mApplyIntimacyStatusMessage.getMold() == 3) {
            // Mold 3 does not touch the relation view's visibility, so it keeps whatever the
            // layout sets.
            apply_intimacy_status_notify_dialog_title_name.setText(mApplyIntimacyStatusMessage.getTarUserAvatar());
            apply_intimacy_status_notify_dialog_content_hint.setText("已强制解绑");
            apply_intimacy_status_notify_dialog_title_hint.setText("强制解绑亲密关系，快去看看吧~");
            apply_intimacy_status_notify_dialog_content_name.setText(mApplyIntimacyStatusMessage.getUserAvatar());
            typeString = mApplyIntimacyStatusMessage.getType() == 1 ? "CP" : "挚友";
            apply_intimacy_status_notify_dialog_content_relation.setText(typeString);
        }

        // The popup is full screen width and 150 dp tall; the constructor passes focusable false,
        // but setFocusable(true) below overrides it.
        mPopupWindow = new PopupWindow(contentView,
                mContext.getResources().getDisplayMetrics().widthPixels,
                DpUtils.dip2px(mContext, 150f),
                false);
        // A non-null background, together with outside-touchable and focusable, lets a touch
        // outside the popup or Back dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // 设置弹出窗体动画效果
        mPopupWindow.setAnimationStyle(R.style.AnimTopBottom);
        // This listener runs on every kind of dismissal (tap, outside touch, auto-close). It
        // passes this popup's own content view, so only the popup that is still current gets
        // cleared.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPopupDismissed(contentView);
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        // 显示PopupWindow
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        // Closes after 6000 ms; the message dismisses whichever popup is current when it fires.
        handler.sendEmptyMessageDelayed(1, 6 * 1000);
    }

    /**
     * Unbind notice: both name views get the same getUserAvatar value, and a tap reports
     * getApplyId.
     */
    public void showApplyIntimacyUnboundNotifyDialog(Context mContext, View view, ApplyIntimacyUnboundMessage mApplyIntimacyUnboundMessage, OnNotifyMessageListener listener) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.apply_intimacy_unbound_notify_dialog_layout, null, false);
        contentView.findViewById(R.id.apply_intimacy_unbound_notify_dialog_content_lock)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick("" + mApplyIntimacyUnboundMessage.getApplyId());
                        }
                        dismiss();
                    }
                });
        TextView apply_intimacy_unbound_notify_dialog_content_name = contentView.findViewById(R.id.apply_intimacy_unbound_notify_dialog_content_name);
        TextView apply_intimacy_unbound_notify_dialog_title_name = contentView.findViewById(R.id.apply_intimacy_unbound_notify_dialog_title_name);
        apply_intimacy_unbound_notify_dialog_content_name.setText(mApplyIntimacyUnboundMessage.getUserAvatar());
        apply_intimacy_unbound_notify_dialog_title_name.setText(mApplyIntimacyUnboundMessage.getUserAvatar());
        mPopupWindow = new PopupWindow(contentView,
                mContext.getResources().getDisplayMetrics().widthPixels,
                DpUtils.dip2px(mContext, 150f),
                false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // 设置弹出窗体动画效果
        mPopupWindow.setAnimationStyle(R.style.AnimTopBottom);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPopupDismissed(contentView);
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        // 显示PopupWindow
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        handler.sendEmptyMessageDelayed(1, 6 * 1000);
    }


    /**
     * New application notice: unlike the other intimacy notices, a tap reports getId, and it stays
     * up for 15 seconds.
     */
    public void showApplyIntimacyNotifyDialog(Context mContext, View view, ApplyIntimacyMessage mApplyIntimacyMessage, OnNotifyMessageListener listener) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.apply_intimacy_notify_dialog_layout, null, false);
        contentView.findViewById(R.id.apply_intimacy_notify_dialog_lock)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick("" + mApplyIntimacyMessage.getId());
                        }
                        dismiss();
                    }
                });
        TextView apply_intimacy_notify_dialog_title_name = contentView.findViewById(R.id.apply_intimacy_notify_dialog_title_name);
        TextView apply_intimacy_notify_dialog_content_name = contentView.findViewById(R.id.apply_intimacy_notify_dialog_content_name);
        apply_intimacy_notify_dialog_title_name.setText(mApplyIntimacyMessage.getUserAvatar());
        apply_intimacy_notify_dialog_content_name.setText(mApplyIntimacyMessage.getUserAvatar());
        mPopupWindow = new PopupWindow(contentView,
                mContext.getResources().getDisplayMetrics().widthPixels,
                DpUtils.dip2px(mContext, 150f),
                false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // 设置弹出窗体动画效果
        mPopupWindow.setAnimationStyle(R.style.AnimTopBottom);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPopupDismissed(contentView);
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        // 显示PopupWindow
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        handler.sendEmptyMessageDelayed(1, 15 * 1000);
    }

    /**
     * Limit-gift notice: it reuses notify_rong_order_layout at 345×60 dp. A null title or content
     * keeps the layout's text, and a tap passes turnUrl, which may be null, to onClick.
     */
    public void showLimitGiftDialog(Context mContext, View view, String title, String content, String turnUrl, OnNotifyMessageListener listener) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.notify_rong_order_layout, null, false);
        RelativeLayout relativeLayout = contentView.findViewById(R.id.norify_rong_order_layout);
        TextView titleTextView = contentView.findViewById(R.id.notify_rong_order_title);
        if (title != null) {
            titleTextView.setText(title);
        }
        TextView contentTextView = contentView.findViewById(R.id.notify_rong_order_content);
        if (content != null) {
            contentTextView.setText(content);
        }
        mPopupWindow = new PopupWindow(contentView,
                DpUtils.dip2px(mContext, 345f),
                DpUtils.dip2px(mContext, 60f),
                false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // 设置弹出窗体动画效果
        mPopupWindow.setAnimationStyle(R.style.AnimTopBottom);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPopupDismissed(contentView);
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(turnUrl);
                }
                dismiss();
            }
        });
        // 显示PopupWindow
        mPopupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
        // Closes after 5000 ms.
        handler.sendEmptyMessageDelayed(1, 5 * 1000);
    }

    /**
     * Dismissing a showing popup fires its dismiss listener, which clears mPopupWindow and calls
     * onClose. Removing message 1 afterwards also clears any pending auto-close when no popup is
     * showing.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * Called on every dismissal of a popup. If it is the current one, drops its pending auto-close
     * messages and the reference to it.
     */
    private void onPopupDismissed(View contentView) {
        // Comparing by reference means that a late dismissal of an older popup, after a newer show
        // call replaced it, leaves the newer popup and its timer alone.
        if (mPopupWindow != null && mPopupWindow.getContentView() == contentView) {
            handler.removeMessages(1);
            mPopupWindow = null;
        }
    }


    /**
     * onClick receives an apply id, a message id or a url, depending on which show method built
     * the popup; onClose follows every dismissal.
     */
    public interface OnNotifyMessageListener {
        void onClick(String str);

        void onClose();
    }


}
