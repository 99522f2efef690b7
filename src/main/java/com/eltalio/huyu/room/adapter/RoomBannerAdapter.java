/*
 * Binds room activity pages into a banner; each page is a picture with an optional progress bar or
 * countdown overlay. onBindView first hides every overlay, then picks one of four cases from the
 * page's progress fields. The countdown case starts a CountDownTimer held in one field, so only
 * one countdown runs at a time. When that countdown finishes, or when the time is already up at
 * bind, the page's progress status is set back to 0. The page is then redrawn in the progress-bar
 * form. The Banner reference is used only to post that redraw.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.view.CountDownTextView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RoomBannerAdapter extends BannerAdapter<LuckPageInfo, RoomBannerAdapter.WebViewHolder> {

    private Context context;
    private static final String TAG = "RoomBannerAdapter";
    /**
     * Shared by every page. downTime and cancelTime are its only writers.
     */
    private CountDownTimer timer;
    /**
     * If this is null, a page whose countdown has already run out at bind is not reset.
     */
    private Banner banner;

    public RoomBannerAdapter(Context context, List<LuckPageInfo> data, Banner banner) {
        super(data);
        this.context = context;
        this.banner = banner;
    }

    @Override
    public WebViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root's own layout params are dropped;
        // full-size params are set here instead.
        View view = LayoutInflater.from(context).inflate(R.layout.room_banner_item_web, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        return new WebViewHolder(view);
    }

    @Override
    public void onBindView(WebViewHolder holder, LuckPageInfo data, int position, int size) {
        // Holders are reused across pages, so every overlay is hidden before the case for this
        // page shows its own.
        initView(holder);
        try {
            if (data.getProgressStatus() == 0) {
                //没有进度条组件
                GlideUtils.getInstance().loadBigIcon(context, data.getPic(), holder.room_banner_item_image);
            } else {
                if (data.getPageProgress() == null) {
                    //没有进度条数据
                    GlideUtils.getInstance().loadBigIcon(context, data.getPic(), holder.room_banner_item_image);
                } else {
                    // Status 0 shows amount over max on the progress picture instead of the normal
                    // picture. For example, 30 of 100 shows 30/100 with the bar filled to 30.
                    if (data.getPageProgress().getStatus() == 0) {
                        //进度条未完成
                        holder.room_banner_item_progress_bar.setVisibility(View.VISIBLE);
                        holder.room_banner_item_progress_number.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance().loadBigIcon(context, data.getProgressPicture(), holder.room_banner_item_image);
                        holder.room_banner_item_progress_number.setText(data.getPageProgress().getAmount() + "/" + data.getPageProgress().getMax() );
                        holder.room_banner_item_progress_bar.setMax(data.getPageProgress().getMax());
                        holder.room_banner_item_progress_bar.setProgress(data.getPageProgress().getAmount());
                    } else {
                        //倒计时
                        holder.room_banner_item_down_time_back.setVisibility(View.VISIBLE);
                        holder.room_banner_item_down_time.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance().loadBigIcon(context, data.getPic(), holder.room_banner_item_image);
                        // end and now are treated as milliseconds, less the time since the page
                        // arrived, so a page bound again goes on where it was, and cut to whole
                        // seconds. For example, 90500 ms gives 90 s and a 90000 ms timer. Under
                        // 1000 ms left counts as finished.
                        long time = (data.getPageProgress().getEnd() - data.getPageProgress().getNow()
                                - (SystemClock.elapsedRealtime() - data.getPageProgress().getReceived())) / 1000;
                        // Any remaining whole second starts the countdown. The value is turned
                        // back into milliseconds, without the part under a second.
                        if (time > 0) {
                            downTime(time * 1000, position, holder.room_banner_item_down_time);
                        } else {
                            if (banner != null) {
                                // The reset is posted rather than run here because RecyclerView
                                // does not allow change notifications while it is binding. Setting
                                // status 0 switches the page back to the progress form.
                                banner.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        data.getPageProgress().setStatus(0);
                                        cancelTime();
                                        notifyItemChanged(position);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while binding is logged, and the page keeps whatever was set before
            // it.
            LogUtils.e(TAG, "onBindView : " + e.toString());
        }
    }

    private void initView(WebViewHolder holder) {
        holder.room_banner_item_down_time.setVisibility(View.GONE);
        holder.room_banner_item_down_time_back.setVisibility(View.GONE);
        holder.room_banner_item_progress_bar.setVisibility(View.GONE);
        holder.room_banner_item_progress_number.setVisibility(View.GONE);
    }

    /**
     * Any running countdown is cancelled before a new one starts, so binding a second countdown
     * page stops the first. Ticks arrive once a second.
     */
    public void downTime(long millisInFuture, int position, TextView room_banner_item_down_time) {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are split into minutes, wrapped at 60, and seconds. For example,
                // 125000 ms gives 02分05秒.
                long second = millisUntilFinished / 1000;
                int s = (int) (second % 60);
                int m = (int) (second / 60 % 60);
                room_banner_item_down_time.setText(String.format("%02d分%02d秒", m, s));
            }

            @Override
            public void onFinish() {
                // Clearing the amount as well makes the page come back with an empty bar.
                // notifyDataSetChanged rebinds every page, and the timer field is cleared
                // afterwards.
                getData(position).getPageProgress().setStatus(0);
                getData(position).getPageProgress().setAmount(0);
                notifyDataSetChanged();
                cancelTime();
            }
        }.start();
    }

    /**
     * Also works when no timer is running, and leaves the field null in both cases.
     */
    public void cancelTime() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    public class WebViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView room_banner_item_image;
        public ProgressBar room_banner_item_progress_bar;
        public TextView room_banner_item_progress_number;
        public CountDownTextView room_banner_item_down_time;
        public ImageView room_banner_item_down_time_back;

        /**
         * The overlay views are looked up once per holder, so binding only has to set them.
         */
        public WebViewHolder(View view) {
            super(view);
            room_banner_item_image = view.findViewById(R.id.room_banner_item_image);
            room_banner_item_progress_bar = view.findViewById(R.id.room_banner_item_progress_bar);
            room_banner_item_progress_number = view.findViewById(R.id.room_banner_item_progress_number);
            room_banner_item_down_time = view.findViewById(R.id.room_banner_item_down_time);
            room_banner_item_down_time_back = view.findViewById(R.id.room_banner_item_down_time_back);
        }
    }
}
