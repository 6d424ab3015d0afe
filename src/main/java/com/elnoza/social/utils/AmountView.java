/*
 * A quantity picker that keeps a count between 1 and a stock limit. The decrease and increase
 * buttons step the count, and text typed into the amount field is parsed back into it. Changes are
 * reported to an optional listener. The field itself is watched, so every setText here runs
 * afterTextChanged again.
 */
package com.elnoza.social.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnoza.social.R;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private static final String TAG = "AmountView";
    private TextView etAmount;
    private Button btnDecrease;
    private Button btnIncrease;
    private OnAmountChangeListener mListener;
    /**
     * Starts at 1, and the decrease button never takes it below 1. Typed text or setNumber can
     * still set it to any parsed value.
     */
    private int amount = 1;//购买数量
    /**
     * Upper bound for the increase button and for typed values; defaults to 1, so increase does
     * nothing until a larger value is set.
     */
    private int goods_storage = 1;//商品库存

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    //监听事件
    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    //设置当前库存数
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    //显示数量
    public void setNumber(int sampleNumber) {
        // No clamping happens here, but the setText below runs afterTextChanged, which clamps to
        // goods_storage. Call setGoods_storage first so the right limit applies.
        amount = sampleNumber;
        etAmount.setText(amount + "");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnDecrease) {
            // Floor of 1: with amount 1, a decrease click leaves it at 1 but still notifies the
            // listener below.
            if (amount > 1) {
                amount--;
                etAmount.setText(amount + "");
            }
        } else if (id == R.id.btnIncrease) {
            // With storage 5 and amount 5, increase is a no-op; at amount 4 it becomes 5.
            if (amount < goods_storage) {
                amount++;
                etAmount.setText(amount + "");
            }
        }
        etAmount.clearFocus();
        if (mListener != null) {
            // Reached on every click, including a step blocked by a limit, so the listener always
            // gets the current amount.
            mListener.onAmountChange(this, amount);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A cleared field neither changes amount nor notifies, so amount keeps its last parsed
        // value.
        if (s.toString().isEmpty()) {
            return;
        } else {
            try {
                amount = Integer.valueOf(s.toString());
            } catch (NumberFormatException e) {
                // Text that fails to parse, such as a number beyond int range, is replaced by the
                // stock limit. That setText re-enters this method with a parsable value.
                etAmount.setText(goods_storage + "");
                return;
            }
        }
        if (amount > goods_storage) {
            // Example: storage 5, typed "12" sets amount to 12, then the text becomes "5". The
            // re-entered call parses 5, which is not above 5, so the listener is notified with 5.
            etAmount.setText(goods_storage + "");
        } else {
            if (mListener != null) {
                mListener.onAmountChange(this, amount);
            }
        }
    }
}
