package com.eltalio.base_library.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The user (wealth) level: its badge, and the colours that name and chat text take from it.
 * Levels come in tiers of ten; each tier has its own colour.
 */
public class UserLevelUtils {

    private static final int[] TIER_COLORS = {
            0xFF8C86FA, 0xFF5FA8EB, 0xFF5FCBBF, 0xFFEFA365, 0xFFFF6B28, 0xFFD87BAD, 0xFFB643FB, 0xFFFCDE23};

    private static UserLevelUtils instance;

    public static synchronized UserLevelUtils getInstance() {
        if (instance == null) {
            instance = new UserLevelUtils();
        }
        return instance;
    }

    private int tierColor(int level) {
        int tier = Math.max(0, level - 1) / 10;
        return TIER_COLORS[Math.min(tier, TIER_COLORS.length - 1)];
    }

    /**
     * The level carried in decrypted text: all but its last two characters ("1205" is 12); 0 for
     * null, short or non-numeric text.
     */
    public int levelDecrypt(String levels) {
        try {
            if (levels == null || levels.length() <= 2) return 0;
            return Integer.parseInt(levels.substring(0, levels.length() - 2));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Shows the level badge ("Lv.N" on the tier colour); level 0 or less hides the view.
     */
    public void backAssignment(ImageView view, int level) {
        if (view == null) return;
        if (level <= 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setImageDrawable(new LevelDrawable("Lv." + level, tierColor(level)));
    }

    /**
     * Chat text of a user of this level takes the tier colour.
     */
    public void setTextColor(Context context, TextView view, int level, String circle) {
        if (view == null) return;
        view.setTextColor(level > 0 ? tierColor(level) : Color.WHITE);
    }

    /**
     * Chat text drawn in a bubble: the bubble's colour (a colour string such as "#FF6B28") when
     * there is one, otherwise white.
     */
    public void setCircleColor(Context context, TextView view, int level, String circle) {
        if (view == null) return;
        int color = Color.WHITE;
        if (!TextUtils.isEmpty(circle)) {
            try {
                color = Color.parseColor(circle);
            } catch (IllegalArgumentException ignored) {
            }
        }
        view.setTextColor(color);
    }

    /**
     * Colours the user name in a welcome line ("prefix" + name + ...) with the tier colour.
     */
    public void setWelcomeColor(Context context, View view, int level, SpannableStringBuilder builder, String prefix, String name) {
        if (builder == null || prefix == null || name == null || level <= 0) return;
        int start = builder.toString().indexOf(name, Math.min(prefix.length(), builder.length()));
        if (start < 0) return;
        builder.setSpan(new ForegroundColorSpan(tierColor(level)), start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (view instanceof TextView) ((TextView) view).setText(builder);
    }

    /**
     * A rounded badge with a short text.
     */
    private static class LevelDrawable extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int color;

        LevelDrawable(String text, int color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public void draw(Canvas canvas) {
            RectF bounds = new RectF(getBounds());
            paint.setColor(color);
            canvas.drawRoundRect(bounds, bounds.height() / 2, bounds.height() / 2, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(bounds.height() * 0.6f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, bounds.centerX(), bounds.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return SizeUtils.dp2px(36);
        }

        @Override
        public int getIntrinsicHeight() {
            return SizeUtils.dp2px(16);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
