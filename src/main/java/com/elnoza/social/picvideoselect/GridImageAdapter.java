/*
 * Adapter for a grid of chosen pictures or videos as square cells built in code, each with a
 * remove mark. While fewer than selectMax items are chosen, an extra add cell sits at index
 * list.size() and reports taps to onAddPicClickListener. Removing an item edits the list given to
 * setList in place and notifies the grid, bringing the add cell back when a full grid loses one
 * item.
 */
package com.elnoza.social.picvideoselect;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Square cells of chosen pictures/videos, each with a remove mark, followed by an "add" cell while
 * fewer than the maximum are chosen.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.Holder> {

    /**
     * onAddPicClick runs when the add cell is tapped; onDeleteItem runs after an item has been
     * removed from the list.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();

        void onDeleteItem();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;

        Holder(FrameLayout cell, ImageView image, TextView delete) {
            super(cell);
            this.image = image;
            this.delete = delete;
        }
    }

    private final Context context;
    private final onAddPicClickListener addListener;
    /**
     * The caller's list is used as-is, not copied, so removals here change it too.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.addListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Null becomes an empty list; callers still need to notify the adapter themselves.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The add cell comes right after the last item; this holds only while getItemCount includes
     * it.
     */
    private boolean isAddCell(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // Example: with a maximum of 9, 3 items give 4 cells and 9 items give 9 cells with no add
        // cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The grid measures its width before it makes its first cells, and is laid out only after.
        int side = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 3 : ViewGroup.LayoutParams.MATCH_PARENT;
        // Cell height is one third of the grid width, so each cell is square when the grid has
        // three columns.
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0x88000000);
        delete.setPadding(12, 0, 12, 0);
        cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new Holder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Recycled views may hold an image and listeners from an item, so the add cell clears them
        // here.
        if (isAddCell(position)) {
            holder.image.setImageDrawable(null);
            holder.image.setBackgroundColor(Color.LTGRAY);
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (addListener != null) addListener.onAddPicClick();
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Prefers the compressed file, then the copy made for Android Q, then the original path.
        String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath()
                : !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
        holder.image.setBackgroundColor(Color.TRANSPARENT);
        Glide.with(context).load(path).centerCrop().into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // Position at click time, not at bind time, since earlier removals shift the cells.
            int index = holder.getAdapterPosition();
            // Ignores clicks on a cell already being removed, or that no longer maps to an item.
            if (index == RecyclerView.NO_POSITION || index >= list.size()) return;
            list.remove(index);
            notifyItemRemoved(index);
            // A grid that was exactly full had no add cell; the freed place brings it back at the end.
            if (list.size() == selectMax - 1) notifyItemInserted(list.size());
            // Rebinds the cells from the removed index on, so they show the items that moved up.
            notifyItemRangeChanged(index, list.size() + 1);
            if (addListener != null) addListener.onDeleteItem();
        });
        holder.itemView.setOnClickListener(v -> {
            // Reports the position at click time, which can be NO_POSITION during a removal
            // animation.
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }
}
