/*
 * Supplies the rows of a scrolling picker, plus the layout facts the view reads through
 * IPickerViewOperation: the visible row count, the selected row offset and the divider colour.
 * Item views come from an IViewProvider, which inflates its layout and binds each row. updateView
 * passes the selection state to the provider and reports the newly selected view to the
 * OnScrollListener. The adapter can only be made through ScrollPickerAdapterBuilder, which sets
 * the fields directly and adds the padding rows in build().
 */
package com.elnoza.social.custompicker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a ScrollPickerView. The data is padded with empty rows (bound with null) above and below,
 * so the first and last items can reach the selected row.
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.Holder> implements IPickerViewOperation {

    public interface OnScrollListener {
        void onScrolled(View selectedItemView);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View v) {
            super(v);
        }
    }

    /**
     * Holds the padding nulls plus the data. build() fills it, so its size sets getItemCount.
     */
    private final List<T> rows = new ArrayList<>();
    private IViewProvider<T> viewProvider;
    private OnScrollListener onScrollListener;
    /**
     * These defaults describe three visible rows with the middle one selected.
     */
    private int selectedItemOffset = 1;
    private int visibleItemNumber = 3;
    private int lineColor = Color.LTGRAY;

    private ScrollPickerAdapter() {
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(viewProvider.resLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Padding positions pass null, so the provider's onBindView must accept a null item.
        viewProvider.onBindView(holder.itemView, rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getVisibleItemNumber() {
        return visibleItemNumber;
    }

    @Override
    public int getLineColor() {
        return lineColor;
    }

    @Override
    public int getSelectedItemOffset() {
        return selectedItemOffset;
    }

    @Override
    public void updateView(View itemView, boolean isSelected) {
        viewProvider.updateView(itemView, isSelected);
        // Only the selected row is reported, so the listener fires once for each markSelected pass
        // that finds a selection.
        if (isSelected && onScrollListener != null) {
            onScrollListener.onScrolled(itemView);
        }
    }

    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> adapter = new ScrollPickerAdapter<>();
        private final Context context;
        private List<T> data = new ArrayList<>();

        public ScrollPickerAdapterBuilder(Context context) {
            this.context = context;
        }

        public ScrollPickerAdapterBuilder<T> setDataList(List<T> list) {
            data = list;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            adapter.selectedItemOffset = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int number) {
            adapter.visibleItemNumber = number;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            // Color.parseColor throws IllegalArgumentException on a string it can't parse, so a
            // bad colour fails here rather than at draw time.
            adapter.lineColor = Color.parseColor(color);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider<T> provider) {
            adapter.viewProvider = provider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnScrolledListener(OnScrollListener listener) {
            adapter.onScrollListener = listener;
            return this;
        }

        @SuppressWarnings("unchecked")
        public ScrollPickerAdapter<T> build() {
            // With no provider set, it falls back to DefaultItemViewProvider. The unchecked cast
            // relies on that provider handling items of type T.
            if (adapter.viewProvider == null) {
                adapter.viewProvider = (IViewProvider<T>) new DefaultItemViewProvider();
            }
            // Example: offset 1 with 3 visible rows adds one null above and 3 - 1 - 1 = 1 below,
            // so both the first and the last item can sit in the middle row. Negative results are
            // clamped to 0.
            int offset = Math.max(0, adapter.selectedItemOffset);
            int below = Math.max(0, adapter.visibleItemNumber - offset - 1);
            for (int i = 0; i < offset; i++) adapter.rows.add(null);
            adapter.rows.addAll(data);
            for (int i = 0; i < below; i++) adapter.rows.add(null);
            return adapter;
        }
    }
}
