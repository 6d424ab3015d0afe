package com.elnoza.social.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of one size around grid items, painted in one colour; which sides of an item get a gap
 * (left, top, right, bottom) is decided per position by the subclass.
 */
public abstract class GridDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final Paint paint = new Paint();

    public GridDecoration(Context context, int spaceDp, int color) {
        space = (int) (spaceDp * context.getResources().getDisplayMetrics().density);
        paint.setColor(color);
    }

    /** {left, top, right, bottom}: true where the item at position has a gap. */
    public abstract boolean[] getItemSidesIsHaveOffsets(int position);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        boolean[] sides = getItemSidesIsHaveOffsets(position);
        outRect.set(sides[0] ? space : 0, sides[1] ? space : 0, sides[2] ? space : 0, sides[3] ? space : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            boolean[] s = getItemSidesIsHaveOffsets(position);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            if (s[0]) c.drawRect(l - space, t, l, b, paint);
            if (s[1]) c.drawRect(l - (s[0] ? space : 0), t - space, r + (s[2] ? space : 0), t, paint);
            if (s[2]) c.drawRect(r, t, r + space, b, paint);
            if (s[3]) c.drawRect(l - (s[0] ? space : 0), b, r + (s[2] ? space : 0), b + space, paint);
        }
    }
}
