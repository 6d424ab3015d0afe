/*
 * Creates one rounded TextView per data item and lays them out in rows, starting a new row when
 * the next label would pass the right padding edge. onMeasure and onLayout walk the labels with
 * the same wrapping rule and gap: the first sizes the view, the second places the children. A
 * click updates the selection according to selectType and then reaches the listener with the
 * label's data and index.
 */
package com.elnoza.social.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Labels laid out left to right, wrapping to new lines; each label reports clicks with its data. */
public class LabelsView_topic extends ViewGroup {

    public enum SelectType {
        /** Labels act as buttons and are never selected. */
        NONE,
        /**
         * Tapping a label selects it and clears every other label.
         */
        SINGLE,
        /**
         * Tapping toggles only the tapped label.
         */
        MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private SelectType selectType = SelectType.NONE;
    private OnLabelClickListener labelClickListener;
    /**
     * 8 dp in pixels: the space between labels and between rows, and the base for label padding
     * and corner radius.
     */
    private final int gap;

    public LabelsView_topic(Context context) {
        this(context, null);
    }

    public LabelsView_topic(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rounded down: density 2.75 gives 22 pixels.
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        // Switching the mode clears every existing selection, so no state from the old mode
        // remains.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(false);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Old labels go first, so each call replaces the whole set; a null list leaves the view
        // empty.
        removeAllViews();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            // With gap 16 the padding is 32 pixels left and right and 8 above and below.
            label.setPadding(gap * 2, gap / 2, gap * 2, gap / 2);
            label.setTextColor(Color.DKGRAY);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(gap * 2);
            bg.setColor(0xFFF2F2F2);
            label.setBackground(bg);
            label.setText(provider.getLabelText(label, i, data));
            // Runs after the default colour and text are set, so subclasses can override them.
            styleLabel(label, i, data, provider);
            // Copied into a final local so each click lambda keeps its own index.
            final int position = i;
            label.setOnClickListener(v -> onLabelClicked(label, data, position));
            addView(label);
        }
    }

    /** Further styling by subclasses. */
    protected <T> void styleLabel(TextView label, int position, T data, LabelTextProvider<T> provider) {
    }

    private void onLabelClicked(TextView label, Object data, int position) {
        if (selectType == SelectType.SINGLE) {
            // Each child is compared with the tapped one, so only the tapped label stays selected.
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(getChildAt(i) == label);
        } else if (selectType == SelectType.MULTI) {
            label.setSelected(!label.isSelected());
        }
        // Called after the selection changes, so the listener sees the label's new selected state.
        if (labelClickListener != null) labelClickListener.onLabelClick(label, data, position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // An unspecified width never wraps and keeps all labels on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // measureChild subtracts this view's padding from the parent specs before measuring
            // the label.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test lets a label wider than the row take a row of its own instead of
            // wrapping in front of an empty row.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            x += w + gap;
            // Drops the gap after the last label: labels 100 and 60 wide with gap 16 give a row
            // width of 176.
            widest = Math.max(widest, x - gap);
            lineHeight = Math.max(lineHeight, h);
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // y covers the rows above the last one plus their gaps, so lineHeight adds the last row's
        // height.
        int height = resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge of usable space, in this view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Uses the same wrapping rule as onMeasure, so labels land on the rows that were
            // measured for them.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
