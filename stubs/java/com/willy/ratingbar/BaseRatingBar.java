// Stand-in for SimpleRatingBar's com.willy.ratingbar.BaseRatingBar (not available here): a small
// rating view drawing five stars, filled up to the rating in half-star steps; touching or dragging
// sets the rating, and each change is reported to the OnRatingChangeListener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;
    private static final float STEP = 0.5f;
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) { this(context, null); }

    /**
     * The library reads its srb_ attributes, such as srb_numStars, srb_stepSize, srb_rating and
     * the star drawables, from attrs; this stub passes attrs only to View, so those layout
     * settings are ignored here.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        empty.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) { this.listener = listener; }

    public float getRating() { return rating; }

    public void setRating(float rating) { setRating(rating, false); }

    private void setRating(float value, boolean fromUser) {
        value = Math.max(0f, Math.min(NUM_STARS, Math.round(value / STEP) * STEP));
        if (value == rating) return;
        rating = value;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUM_STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / NUM_STARS;
        float r = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < NUM_STARS; i++) {
            starPath(cell * i + cell / 2, getHeight() / 2f, r);
            canvas.drawPath(star, empty);
            float part = Math.max(0f, Math.min(1f, rating - i));
            if (part > 0f) {
                canvas.save();
                canvas.clipRect(cell * i + cell / 2 - r, 0, cell * i + cell / 2 - r + 2 * r * part, getHeight());
                canvas.drawPath(star, filled);
                canvas.restore();
            }
        }
    }

    private void starPath(float cx, float cy, float r) {
        star.reset();
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 5 * k - Math.PI / 2;
            float rr = k % 2 == 0 ? r : r * 0.45f;
            float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
            if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = Math.max(0f, Math.min(getWidth(), event.getX()));
                setRating((float) Math.ceil(x / getWidth() * NUM_STARS / STEP) * STEP, true);
                if (event.getAction() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return false;
        }
    }
}
