/*
 * Writes an EditText's character count into a TextView right away and after every edit, adding
 * "/max" when the field has a length filter.
 */
package com.elnoza.social.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/** Shows how many characters an EditText holds, as "n/max" when it has a length limit. */
public class EditTextUtil {
    public static void addTextChangedLength(EditText editText, final TextView lengthView) {
        int max = -1;
        // If several LengthFilters are set, the max of the last one is used.
        for (InputFilter filter : editText.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                max = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        // Without a length filter max stays -1 and only the count is shown: 5 characters give "5"
        // instead of "5/200".
        final String suffix = max >= 0 ? "/" + max : "";
        lengthView.setText(editText.length() + suffix);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the text after each whole edit, so pastes and
                // multi-character deletions are counted too.
                lengthView.setText(s.length() + suffix);
            }
        });
    }
}
