/*
 * Extends the topic label view so each label's text colour can come from its data. styleLabel asks
 * a provider of this subtype for a colour string and applies it when Color.parseColor accepts it.
 */
package com.elnoza.social.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/** LabelsView_topic whose labels also take a text colour ("#RRGGBB") from their data. */
public class LabelsView_color extends LabelsView_topic {

    /**
     * Adds a colour lookup to the base provider; it is called once per label after that label's
     * text is set.
     */
    public interface LabelTextProvider<T> extends LabelsView_topic.LabelTextProvider<T> {
        String getLabelTextColor(TextView label, int position, T data);
    }

    public LabelsView_color(Context context) {
        super(context);
    }

    public LabelsView_color(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An overload that takes the colour-capable provider and passes it to the base, which hands it
     * back to styleLabel.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        super.setLabels(labels, provider);
    }

    @Override
    protected <T> void styleLabel(TextView label, int position, T data, LabelsView_topic.LabelTextProvider<T> provider) {
        // A provider that has only the base interface leaves the default dark grey text.
        if (!(provider instanceof LabelTextProvider)) return;
        String color = ((LabelTextProvider<T>) provider).getLabelTextColor(label, position, data);
        try {
            // Null or empty means no colour is applied; parseColor rejects strings it cannot read
            // with the exception caught below.
            if (color != null && !color.isEmpty()) label.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
            // Not a colour: the default text colour stays.
        }
    }
}
