/*
 * TextView that draws a black filled circle at its centre, on top of its normal content, while
 * hasPwd is set. drawPwd sets the flag and the radius, and clearPwd clears the flag. Both request
 * a redraw.
 */
package com.eltalio.huyu.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 密码显示圆点
 */
public class HuYuPwdTextView extends AppCompatTextView {

    private float radius;
    private boolean hasPwd;

    public HuYuPwdTextView(Context context) {
        this(context, null);
    }

    public HuYuPwdTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HuYuPwdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (hasPwd) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            // The centre uses integer halves, so an odd width or height moves it half a pixel left
            // or up.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        }
    }

    public void clearPwd() {
        hasPwd = false;
        invalidate();
    }

    public void drawPwd(float radius) {
        hasPwd = true;

        if (radius == 0) {
            // A radius of zero means a quarter of the width, found by integer division, e.g. a
            // width of 30 gives 7. Before layout the width is 0, so the radius becomes 0.
            this.radius = getWidth() / 4;
        } else {
            this.radius = radius;
        }

        invalidate();
    }
}
