// Stand-in for SoulPlanet: one tag of the planet cloud: a coloured round star with its label underneath.
package me.ixrotia.soulplanet.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class PlanetView extends View {

    private final Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String sign = "";

    public PlanetView(Context context) {
        super(context);
        starPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSign(String sign) {
        this.sign = sign == null ? "" : sign;
        setContentDescription(this.sign);
        invalidate();
    }


    /** An RGB colour; without an alpha byte the star is opaque. */
    public void setStarColor(int color) {
        starPaint.setColor((color & 0xFF000000) == 0 ? color | 0xFF000000 : color);
        invalidate();
    }

    public void setHasShadow(boolean hasShadow) {
        if (hasShadow) {
            starPaint.setShadowLayer(8f, 0f, 0f, starPaint.getColor());
        } else {
            starPaint.clearShadowLayer();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float radius = width / 4f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + radius;
        canvas.drawCircle(cx, cy, radius, starPaint);
        canvas.drawText(sign, cx, cy + radius + textPaint.getTextSize() * 1.2f, textPaint);
    }
}
