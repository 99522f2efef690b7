package com.eltalio.base_library.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text view that counts down a number of seconds. Each second it calls the tick listener
 * with the milliseconds left and the seconds left as text; without a tick listener it shows the
 * time itself (the first beforeIndex characters of its text kept in front, then "mm:ss" when
 * showFormatTime is set, else the seconds). At zero it calls the finish listener, and shows its
 * text from before the countdown again when isShowComplete is set.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownTickListener {
        void onTick(long untilFinished, String formatTime, CountDownTextView view);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int beforeIndex;
    private boolean countDownClickable = true;
    private boolean isShowComplete;
    private boolean showFormatTime;
    private OnCountDownTickListener tickListener;
    private OnCountDownFinishListener finishListener;
    private CharSequence originalText;
    private long endTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                finish();
                return;
            }
            long seconds = (left + 999) / 1000;
            if (tickListener != null) {
                tickListener.onTick(left, String.valueOf(seconds), CountDownTextView.this);
            } else {
                String prefix = originalText == null ? "" : originalText.subSequence(0, Math.min(beforeIndex, originalText.length())).toString();
                setText(prefix + (showFormatTime
                        ? String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
                        : seconds + "s"));
            }
            handler.postDelayed(this, left - (seconds - 1) * 1000);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownTextView setBeforeIndex(int beforeIndex) {
        this.beforeIndex = beforeIndex;
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean clickable) {
        this.countDownClickable = clickable;
        return this;
    }

    public CountDownTextView setIsShowComplete(boolean isShowComplete) {
        this.isShowComplete = isShowComplete;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        this.tickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.finishListener = listener;
        return this;
    }

    /**
     * Starts (or restarts) counting down the given number of seconds; 0 or less finishes at once.
     */
    public void startCountDown(long seconds) {
        handler.removeCallbacks(tick);
        if (!running) originalText = getText();
        running = true;
        setClickable(countDownClickable);
        endTime = SystemClock.elapsedRealtime() + seconds * 1000;
        tick.run();
    }

    /**
     * Stops the countdown without calling the finish listener.
     */
    public void recycler() {
        handler.removeCallbacks(tick);
        running = false;
    }

    private void finish() {
        running = false;
        setClickable(true);
        if (isShowComplete && originalText != null) setText(originalText);
        if (finishListener != null) finishListener.onFinish();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
        running = false;
    }
}
