/*
 * Shows the daily red packet amount choices: a grid of four presets and a custom-amount dialog
 * whose result is displayed in the custom area. Picking a preset only highlights it and restyles
 * the custom background, and tapping the custom background clears the highlight. The date row and
 * submit button are wired to onViewClicked but fall through to the default branch. No request is
 * made, and no amount is kept from a preset pick.
 */
package com.elnoza.social.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.adapter.DayRedmoneyAdapter;
import com.elnoza.social.utils.CommonDialogInput_num100;
import com.elnoza.social.utils.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class DayRedPaperActivity extends BaseActivity {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_choose_date)
    RelativeLayout rlChooseDate;
    @BindView(R.id.gv_choice)
    MyGridView gvChoice;
    @BindView(R.id.tv_custom_num)
    TextView tvCustomNum;
    @BindView(R.id.ll_custom_num)
    LinearLayout llCustomNum;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    /**
     * Preset amounts; a grid position indexes this list.
     */
    private List<Integer> list = new ArrayList<>();
    private DayRedmoneyAdapter mAdapter;
    /**
     * Highlighted preset index, or -1 when none is highlighted.
     */
    private int Selected = -1;
    /**
     * Holds only the custom dialog's value; preset taps never change it.
     */
    private  int customGlod = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void main() {
        setTitle("每日红包");
        list.clear();
        list.add(100);
        list.add(500);
        list.add(1000);
        list.add(5000);
        mAdapter = new DayRedmoneyAdapter(this, list);
        gvChoice.setAdapter(mAdapter);
        // Selected is -1 on first entry, so no highlight is applied then.
        if (Selected != -1){
            mAdapter.changeState(Selected);
        }
        gvChoice.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Only the highlight and the custom background change here; customGlod keeps its
                // custom value.
                Selected = position;
                rlBg.setBackground(getResources().getDrawable(R.drawable.bg_rec_f5_4));
                mAdapter.changeState(position);
            }
        });
    }

    @OnClick({R.id.rl_bg,R.id.rl_choose_date,R.id.btn_sub,R.id.ll_custom_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bg:
                // Passing -1 to changeState clears the grid highlight.
                Selected = -1;
                mAdapter.changeState(Selected);
                rlBg.setBackground(getResources().getDrawable(R.drawable.bg_oval_yellow_stroke));
                break;
            case R.id.ll_custom_num:
                // 自定义弹框
                new CommonDialogInput_num100(this, "请输入金币数量", "红包金额不能小于100哦~", "确定", customGlod+"", (num) -> {
                    rlBg.setVisibility(View.VISIBLE);
                    customGlod = num;
                    tvGold.setText(num + " × 人数");
                    tvCustomNum.setText("修改");
                }).createMyDialog();
                break;
            // rl_choose_date and btn_sub clicks arrive here and do nothing.
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_red_paper;
    }

    @Override
    protected String getPageName() {
        return "每日红包";
    }
}
