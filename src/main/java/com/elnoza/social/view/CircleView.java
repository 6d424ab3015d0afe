/*
 * Draws a stroked arc inside the view's bounds, starting at 12 o'clock and sweeping clockwise by
 * the current angle, with a 4 dp stroke in a fixed colour.
 */
package com.elnoza.social.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring filled clockwise from the top up to the given angle (0..360), e.g. recording progress. */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#ED5275"));
    }

    public void setAngle(float angle) {
        // The angle is clamped to 0..360, so 450 draws a full ring and -10 draws nothing.
        this.angle = Math.max(0, Math.min(360, angle));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke from being clipped: at density 2 the
        // stroke is 8 px, so the oval starts 4 px in.
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, -90, angle, false, paint);
    }
}
