/*
 * Full-screen pager of photos loaded with Glide, starting at the requested position. The path list
 * is both the adapter's data and the result: each removal updates the pager and resets the result,
 * so any way of leaving returns what remains. Tapping a photo closes the screen.
 */
package com.elnoza.social.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pages through photos from the given position. Unless view-only, a remove button drops the shown
 * photo; leaving returns the remaining paths as "preview_result".
 */
public class PhotoPreviewActivity extends Activity {
    private ArrayList<String> paths;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paths = getIntent().getStringArrayListExtra(PhotoPreviewIntent.EXTRA_PHOTOS);
        // A missing extra gives an empty pager.
        if (paths == null) paths = new ArrayList<>();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        // ViewPager needs a view id to save and restore its state.
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                // Tapping a photo closes the preview; the result is already set.
                iv.setOnClickListener(v -> finish());
                Glide.with(iv).load(paths.get(position)).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Every page is rebuilt after notifyDataSetChanged, so a removed photo does not
                // stay on screen.
                return POSITION_NONE;
            }
        });
        root.addView(pager);
        if (!getIntent().getBooleanExtra(PhotoPreviewIntent.EXTRA_VIEW_ONLY, false)) {
            TextView remove = new TextView(this);
            remove.setText("删除");
            remove.setTextColor(Color.WHITE);
            remove.setPadding(40, 40, 40, 40);
            remove.setOnClickListener(v -> removeCurrent());
            root.addView(remove, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setContentView(root);
        // ViewPager limits the index to the valid range, so a position too large shows the last
        // photo.
        pager.setCurrentItem(getIntent().getIntExtra(PhotoPreviewIntent.EXTRA_CURRENT, 0), false);
        // Setting the result at once means leaving without removing anything still returns the
        // full list as OK.
        deliver();
    }

    private void removeCurrent() {
        if (paths.isEmpty()) return;
        // Removes the photo on the shown page; the pager then shows the next one, or the last if
        // the end was removed.
        paths.remove(pager.getCurrentItem());
        pager.getAdapter().notifyDataSetChanged();
        deliver();
        // With no photo left the screen closes, returning an empty list.
        if (paths.isEmpty()) finish();
    }

    private void deliver() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPreviewIntent.EXTRA_RESULT, paths));
    }
}
