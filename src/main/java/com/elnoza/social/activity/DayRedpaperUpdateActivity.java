/*
 * Lets the user edit a party's daily red packet, both its gold amount and its time slot. On start
 * it reads the party from the intent, then starts two asynchronous requests: one loads the current
 * packet and one loads the time-slot list. The user can pick a preset amount in the grid or enter
 * a custom one, and can pick a time slot. After a confirmation dialog, subHttp sends the result.
 * The fields customGlod, Selected, customInput, dateId and id carry the state between these
 * callbacks, and subHttp reads all of them.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.adapter.DayRedmoneyAdapter;
import com.elnoza.social.bean.PartyDetailBean;
import com.elnoza.social.bean.RedBagBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.custompicker.CustomIncomePicker;
import com.elnoza.social.custompicker.DayCallBack;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CommonDialogInput_num100;
import com.elnoza.social.utils.CommonDialogToast;
import com.elnoza.social.utils.DialogInputNumListener;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.MyGridView;
import com.elnoza.social.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DayRedpaperUpdateActivity extends BaseActivity {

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
     * A new picker is built on every chooseDate call, so it always shows the current dateList.
     */
    private CustomIncomePicker datePicker;
    private DayRedmoneyAdapter mAdapter;
    /**
     * Holds the preset amounts in grid order; a grid position is an index into this list.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * Stays empty until the time-slot request succeeds, and stays empty if that request fails.
     */
    private List<ThemeBean> dateList = new ArrayList<>();

    /**
     * The highlighted grid position, or -1 when no preset is chosen and the custom amount applies.
     */
    private int Selected = -1;
    /**
     * The amount subHttp submits; a preset tap, the custom dialog, rl_bg or the loaded packet can
     * overwrite it.
     */
    private int customGlod = 0;
    /**
     * The last custom amount, kept apart so that tapping rl_bg can restore it after a preset was
     * chosen.
     */
    private int customInput = 0;
    /**
     * The packet id stays an empty string until getRedBag succeeds, and subHttp sends whatever is
     * stored here.
     */
    private String id="";
    private String party_id;
    private PartyDetailBean partybean;
    /**
     * The time-slot id subHttp sends; it comes from the loaded packet or from the picker, and is 0
     * before either.
     */
    private int dateId=0;
    private String dateName="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_redpaper_update;
    }


    @Override
    protected void main() {
        // The caller must put a PartyDetailBean under "partybean", because party_id is read from
        // it before any request starts.
        partybean = (PartyDetailBean) getIntent().getSerializableExtra("partybean");
        party_id=partybean.getParty().getId();
        setTitle("每日红包");
        // Both calls return at once; their results reach the fields and views later, in callbacks.
        getRedBag();
        getDateHttp();
        // The insertion order has to match the indexes 0 to 3 that getRedBag maps amounts to.
        list.clear();
        list.add(100);
        list.add(500);
        list.add(1000);
        list.add(5000);
        mAdapter = new DayRedmoneyAdapter(this, list);
        gvChoice.setAdapter(mAdapter);
        // Selected starts at -1, so this only highlights an item if something set it before this
        // point.
        if (Selected != -1) {
            mAdapter.changeState(Selected);
        }
        gvChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Selected = position;
                // Puts the custom box back to its unselected background, so only the grid item
                // looks chosen.
                rlBg.setBackground(getResources().getDrawable(R.drawable.bg_rec_f5_4));

                // For example, tapping position 2 makes the submitted amount 1000.
                customGlod = list.get(position);
                mAdapter.changeState(position);

            }
        });
    }

    private void getDateHttp() {
        RequestUtils.party_redbag_times(this, new MyObserver<List<ThemeBean>>(this) {
            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }

            @Override
            public void onSuccess(List<ThemeBean> themeBeans) {
                // Replaces the whole list with the server's list; a failed request leaves it
                // empty.
                dateList=themeBeans;

            }
        });
    }

    private void getRedBag() {
        // Loads the existing packet; a success overwrites id, party_id, the amount and the time
        // slot, and a failure changes nothing.
        RequestUtils.party_redbag(this, party_id, "1", new MyObserver<RedBagBean>(this) {
            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }

            @Override
            public void onSuccess(RedBagBean redBagBean) {
                if (redBagBean!=null){
                    id=redBagBean.getId();
                    party_id=redBagBean.getParty_id();
                    customGlod=redBagBean.getGold();
                    dateId=redBagBean.getTimes_type();
                    tvDate.setText(redBagBean.getTimes_type_txt());
                    // Maps a preset amount to its grid index and hides the custom box; for
                    // example, 500 gives Selected 1. Any other amount, such as 300, clears the
                    // highlight, shows "300 × 人数" in the custom box and stores 300 in customInput.
                    if (customGlod==100){
                        Selected=0;
                        mAdapter.changeState(Selected);
                        rlBg.setVisibility(View.GONE);
                    }else if (customGlod==500){
                        Selected=1;
                        mAdapter.changeState(Selected);
                        rlBg.setVisibility(View.GONE);
                    }else if (customGlod==1000){
                        Selected=2;
                        mAdapter.changeState(Selected);
                        rlBg.setVisibility(View.GONE);
                    }else if (customGlod==5000){
                        Selected=3;
                        mAdapter.changeState(Selected);
                        rlBg.setVisibility(View.GONE);
                    }else{
                        Selected=-1;
                        customInput=customGlod;
                        mAdapter.changeState(Selected);
                        rlBg.setVisibility(View.VISIBLE);
                        tvGold.setText(customGlod+" × 人数");
                        tvCustomNum.setText("修改");
                        rlBg.setBackground(getResources().getDrawable(R.drawable.bg_oval_yellow_stroke));
                    }

                }
            }
        });
    }

    @OnClick({R.id.rl_choose_date, R.id.rl_bg,R.id.btn_sub, R.id.ll_custom_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_date:
                chooseDate();
                break;
            case R.id.ll_custom_num:
                // The dialog opens pre-filled with the current amount; the number entered becomes
                // both the submitted amount and the restorable custom amount, and the custom box
                // is shown.
                new CommonDialogInput_num100(DayRedpaperUpdateActivity.this, "请输入金币数量", "红包金额不能小于100哦~", "确定", customGlod + "",
                        new DialogInputNumListener() {
                            @Override
                            public void input(int num) {
                                rlBg.setVisibility(View.VISIBLE);
                                customGlod = num;
                                customInput = num;
                                tvGold.setText(num + " × 人数");
                                tvCustomNum.setText("修改");

                            }
                        }
                ).createMyDialog();
                break;

            case R.id.rl_bg:
                // Clears the highlight and makes the custom amount the submitted value again.
                Selected=-1;
                customGlod=customInput;
                mAdapter.changeState(Selected);
                rlBg.setBackground(getResources().getDrawable(R.drawable.bg_oval_yellow_stroke));
                break;

            case R.id.btn_sub:
                // The update is only sent after the user confirms in this dialog.
                new CommonDialogToast(DayRedpaperUpdateActivity.this, "确认是否修改", "每日红包金额及时间修改后，明日0点生效，今日红包时间及金额不变。", new DialogToastListener() {
                    @Override
                    public void OnclickSure() {
                        subHttp();
                    }
                }).createMyDialog();
                break;
            default:
                break;
        }
    }

    private void subHttp() {
        // Sends the packet id, amount, time-slot id, party id and theme id as strings; success
        // closes the screen, and failure shows nothing.
        RequestUtils.party_redbag_task_update(DayRedpaperUpdateActivity.this, id, customGlod+"", dateId+"", party_id, partybean.getParty().getTheme_id(), new MyObserver<String>(this) {
            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }

            @Override
            public void onSuccess(String s) {
                ToastUtil.show("修改成功");
                finish();
            }
        });
    }

    private void chooseDate() {
        // If the time-slot request has not returned yet, the picker gets an empty list; picking a
        // slot sets the dateId that subHttp submits.
        datePicker = new CustomIncomePicker(DayRedpaperUpdateActivity.this, 1,dateList, new DayCallBack() {
            @Override
            public void onDaySelect(ThemeBean bean) {
                dateName = bean.getName();
                dateId = bean.getId();
                tvDate.setText(dateName);
            }
        });
        datePicker.show();
    }

    @Override
    protected String getPageName() {
        return "每日红包";
    }

}
