/*
 * Collects a daily red packet's amount and time slot, creates a public Hyphenate chat group on a
 * worker thread, then posts the club activity with that group's id and closes the screen on
 * success. The amount comes from the preset grid or the custom dialog. customGlod holds the amount
 * that will be sent, and customInput remembers the last custom entry. Time slots are fetched once
 * in main(), and chooseDate builds its picker from whatever dateList holds at that moment. subNext
 * proceeds only when both dateId and customGlod are non-zero.
 */
package com.elnoza.social.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.custompicker.CustomIncomePicker;
import com.elnoza.social.custompicker.DayCallBack;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CommonDialogInput_num100;
import com.elnoza.social.utils.MyGridView;
import com.elnoza.social.utils.ToastUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class DailyBonusActivity extends BaseActivity {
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
     * Preset amounts shown in the grid; a grid position is the index into this list.
     */
    private List<Integer> list = new ArrayList<>();
    private DayRedmoneyAdapter mAdapter;
    /**
     * Grid index of the highlighted preset, or -1 when the custom area is active or nothing is
     * picked.
     */
    private int Selected = -1;
    /**
     * Amount submitted by CreateCluc; 0 means no amount chosen, which subNext rejects.
     */
    private int customGlod = 0;
    /**
     * Last value confirmed in the custom dialog, kept so tapping rl_bg can restore it after a
     * preset was picked; 0 until the dialog is used.
     */
    private int customInput = 0;
    private List<ThemeBean> dateList = new ArrayList<>();
    private CustomIncomePicker datePicker;
    /**
     * 0 means no time slot picked yet; subNext and both button-styling checks treat 0 as unset.
     */
    private int dateId = 0;
    private String dateName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void main() {
        // These extras feed both the group creation and the activity request; getStringExtra
        // yields null when an extra is absent.
        icon = getIntent().getStringExtra("icon");
        name = getIntent().getStringExtra("name");
        content = getIntent().getStringExtra("content");
        // Asynchronous: until it succeeds, dateList is the initial empty list, so an early picker
        // has no entries.
        getDateHttp();
        setTitle("每日红包");
        list.clear();
        list.add(100);
        list.add(500);
        list.add(1000);
        list.add(5000);
        mAdapter = new DayRedmoneyAdapter(this, list);
        gvChoice.setAdapter(mAdapter);
        // Selected is still -1 on a fresh start, so this only reapplies a highlight if main() runs
        // again with a selection kept.
        if (Selected != -1) {
            mAdapter.changeState(Selected);
        }
        gvChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Selected = position;
                rlBg.setBackground(getResources().getDrawable(R.drawable.bg_rec_f5_4));
                // Tapping position 2 sets the amount to 1000 and replaces any custom amount, while
                // customInput is left intact.
                customGlod = list.get(position);
                mAdapter.changeState(position);
                // The button only switches to its active style here and in the date watcher;
                // nothing switches it back.
                if (customGlod != 0 && dateId != 0) {
                    btnSub.setTextColor(getResources().getColor(R.color.white));
                    btnSub.setBackground(getResources().getDrawable(R.drawable.button_oval_black));
                }
            }
        });
        // Fires when the picker writes the slot name; onDaySelect assigns dateId before setText,
        // so beforeTextChanged already sees the new id.
        tvDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (customGlod != 0 && dateId != 0) {
                    btnSub.setTextColor(getResources().getColor(R.color.white));
                    btnSub.setBackground(getResources().getDrawable(R.drawable.button_oval_black));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.rl_bg, R.id.rl_choose_date, R.id.btn_sub, R.id.ll_custom_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bg:
                // The grid highlight is cleared and the custom amount becomes the chosen value again.
                Selected = -1;
                // With no custom entry yet, customInput is 0, so the amount resets to 0 and
                // subNext asks for an amount again.
                customGlod = customInput;
                mAdapter.changeState(Selected);
                rlBg.setBackground(getResources().getDrawable(R.drawable.bg_oval_yellow_stroke));
                break;
            case R.id.rl_choose_date:
                chooseDate();
                break;
            case R.id.btn_sub:
                subNext();
                break;
            case R.id.ll_custom_num:
                // 自定义弹框
                new CommonDialogInput_num100(this, "请输入金币数量", "红包金额不能小于100哦~", "确定", customGlod + "", (num) -> {
                    rlBg.setVisibility(View.VISIBLE);
                    customGlod = num;
                    customInput = num;
                    tvGold.setText(num + " × 人数");
                    tvCustomNum.setText("修改");
                }).createMyDialog();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_bonus;
    }

    @Override
    protected String getPageName() {
        return "创建红包";
    }

    // 创建聊天室信息
    EMGroupOptions option = new EMGroupOptions();
    String[] members = new String[]{};
    String reason = "创建俱乐部：";
    /**
     * Set on the worker thread from the new group and read by CreateCluc after the UI-thread hop.
     */
    private String room_id;
    private String content;
    private String icon;
    private String name;

    /**
     * 请求红包时间列表
     */
    private void getDateHttp() {
        RequestUtils.party_redbag_times(DailyBonusActivity.this, new MyObserver<List<ThemeBean>>(this) {
            @Override
            public void onSuccess(List<ThemeBean> data) {
                dateList = data;
            }

            // Failure leaves dateList unchanged, so the picker keeps showing the earlier or empty
            // list.
            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }
        });
    }


    /**
     * 时间选择器
     */
    private void chooseDate() {
        // A new picker is built on every tap so it picks up a dateList that arrived after an
        // earlier tap.
        datePicker = new CustomIncomePicker(this, 1, dateList, new DayCallBack() {
            @Override
            public void onDaySelect(ThemeBean bean) {
                dateName = bean.getName();
                dateId = bean.getId();
                tvDate.setText(dateName);
            }
        });
        datePicker.show();
    }


    /**
     * 提交请求
     */
    private void subNext() {
        // The date is checked before the amount, so with neither set only the date toast appears.
        if (dateId == 0) {
            ToastUtil.show("请选择红包时间");
            return;
        }
        if (customGlod == 0) {
            ToastUtil.show("请选择红包金额");
            return;
        }
        // createGroup blocks on the network, so it runs off the UI thread, and both outcomes are
        // posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    option.maxUsers = 200;// 配置俱乐部选项 - 最大用户数
                    option.inviteNeedConfirm = true;// 配置俱乐部选项 - 邀请群需要对方确认
                    // The reason is the current user id, then the reason prefix, then the club
                    // name.
                    String groupReason = EMClient.getInstance().getCurrentUser() + reason + name;// 建群理由
                    option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;// 公开可加入
                    // 在环信创建群
                    EMGroup group = EMClient.getInstance().groupManager().
                            createGroup(name, content, members, groupReason, option);
                    room_id = group.getGroupId();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CreateCluc();
                        }
                    });

                } catch (HyphenateException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show("创建俱乐部失败，请重启App后再试试。");
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * 新建俱乐部活动请求
     */
    private void CreateCluc() {
        // Sends the intent extras, the new group id, the amount and the slot id; an empty failure
        // handler leaves the screen open.
        RequestUtils.club_public_activity(DailyBonusActivity.this, icon, name, content, room_id,
                customGlod, dateId, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String data) {
                finish();
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }
        });
    }
}
