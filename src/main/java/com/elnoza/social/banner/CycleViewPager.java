/*
 * setAdapter wraps the caller's adapter in LoopAdapter, which maps padded positions to real ones
 * and forwards page creation, destruction and update calls. A page-change listener makes the jump
 * off a repeat. Data changes in the wrapped adapter reach the pager through an observer that
 * LoopAdapter registers, and replacing the adapter unregisters the old one.
 */
package com.elnoza.social.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A pager that loops. With n > 1 pages it shows n + 2 positions: 0 repeats the last page and
 * n + 1 the first, so real pages sit at positions 1..n; on settling on a repeat it jumps to the
 * real page without animation.
 */
public class CycleViewPager extends ViewPager {
    /**
     * The caller's unwrapped adapter, whose count decides when to jump. It is null when no adapter
     * is set.
     */
    private PagerAdapter inner;

    public CycleViewPager(@NonNull Context context) {
        this(context, null);
    }

    public CycleViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // The jump waits until scrolling is idle, so the swipe animation finishes on the
                // repeat before the silent switch.
                if (state != SCROLL_STATE_IDLE || inner == null) return;
                int n = inner.getCount();
                if (n < 2) return;
                int current = getCurrentItem();
                // Example with n = 3: positions run 0..4. Settling on 0, a copy of page 3, jumps
                // to 3, and settling on 4, a copy of page 1, jumps to 1.
                if (current == 0) setCurrentItem(n, false);
                else if (current == n + 1) setCurrentItem(1, false);
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        inner = adapter;
        PagerAdapter old = getAdapter();
        // The old wrapper stops listening, so changes to the previous adapter no longer notify
        // this pager.
        if (old instanceof LoopAdapter) ((LoopAdapter) old).release();
        super.setAdapter(adapter == null ? null : new LoopAdapter(adapter));
        // Starts on position 1, the first real page, so that swiping backwards at once reaches the
        // repeat of the last page.
        if (adapter != null && adapter.getCount() > 1) setCurrentItem(1, false);
    }

    private static class LoopAdapter extends PagerAdapter {
        private final PagerAdapter inner;
        /**
         * Passes the wrapped adapter's changes on, so the pager reads the new padded count.
         */
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        LoopAdapter(PagerAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(observer);
        }

        void release() {
            inner.unregisterDataSetObserver(observer);
        }

        private int real(int position) {
            int n = inner.getCount();
            if (n < 2) return position;
            // Example with n = 3: 0→2, 1→0, 2→1, 3→2, 4→0. With fewer than two pages, positions
            // pass through unchanged.
            return (position - 1 + n) % n;
        }

        @Override
        public int getCount() {
            int n = inner.getCount();
            // Zero or one page gets no padding, so nothing loops.
            return n < 2 ? n : n + 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A real page can be requested twice, once at its own position and once at its repeat.
            return inner.instantiateItem(container, real(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            inner.destroyItem(container, real(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull android.view.View view, @NonNull Object object) {
            return inner.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            inner.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            inner.finishUpdate(container);
        }
    }
}
