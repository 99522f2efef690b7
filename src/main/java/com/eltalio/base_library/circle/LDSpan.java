/*
 * Span that swaps the mention text for a drawable painting the person's name, aligned on the text
 * baseline. getDrawable builds a fresh drawable, sized to the measured name, each time it is
 * called.
 */
package com.eltalio.base_library.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.util.TypedValue;

/**
 * An "@name" mention drawn as one unit (so it is deleted as a whole) in the mention colour;
 * it remembers the person it stands for.
 */
public class LDSpan extends DynamicDrawableSpan {

    private final Person person;
    private final float textSize;

    public LDSpan(Context context, Person person) {
        super(ALIGN_BASELINE);
        this.person = person;
        // Fixed at 15 sp converted to pixels for this screen, whatever size the surrounding text
        // uses.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics());
    }

    public Person getPerson() {
        return person;
    }

    @Override
    public Drawable getDrawable() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(0xFF5FA8EB);
        // A null name draws nothing and gives a zero-width drawable.
        String text = person.getName() == null ? "" : person.getName();
        int width = (int) Math.ceil(paint.measureText(text));
        // The height spans ascent to descent; ascent is negative, so this adds the two distances.
        int height = (int) Math.ceil(paint.descent() - paint.ascent());
        Drawable drawable = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                // The baseline sits descent above the bottom, so descenders stay inside the
                // bounds.
                canvas.drawText(text, getBounds().left, getBounds().bottom - paint.descent(), paint);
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
                // Translucent, since only the glyph pixels are painted.
                return PixelFormat.TRANSLUCENT;
            }
        };
        // The bounds set the space the span takes up in the line.
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
