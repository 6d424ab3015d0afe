/*
 * Filter screen with selectable grids for sex, age range and income, which returns the chosen ids
 * and grid indices in a result intent. Previous selections come back in through the "_p" index
 * extras. Sex and age options are built locally, while income options come from the screen request
 * after a leading entry with an empty id. Choosing sex id "1" shows the income section and "2"
 * hides it. Submit packs every current id and index into an Intent and finishes; the close icon
 * finishes without setting a result.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.adapter.GridScreenAdapter;
import com.elnoza.social.bean.ScreenBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ScreenActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.gridview_sex)
    MyGridView gridviewSex;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.gridview_age)
    MyGridView gridviewAge;
    @BindView(R.id.gridview_income)
    MyGridView gridviewIncome;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;

    private GridScreenAdapter sexAdapter, ageAdapter, addressAdapter, incomeAdapter, cupAdapter;
    private List<ScreenBean> sexList = new ArrayList<>();
    private List<ScreenBean> ageList = new ArrayList<>();
    private List<ScreenBean> addressList = new ArrayList<>();
    private List<ScreenBean> incomeList = new ArrayList<>();
    private List<ScreenBean> cupList = new ArrayList<>();
    /**
     * Ids returned on submit. They start empty, and the leading entries of the age and income
     * lists also carry an empty id.
     */
    private String sex = "", age_scope = "", pos = "", income = "", cup = "";
    private int sex_p  = -1, age_scope_p = -1, pos_p = -1, income_p = -1, cup_p = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_screen;
    }

    @Override
    protected String getPageName() {
        return "首页筛选";
    }

    @Override
    protected void main() {
        // sex defaults to -1 (nothing selected), while the other indices default to 0. With no
        // extras, sex is unselected and age and income select their first entry.
        sex_p = getIntent().getIntExtra("sex_p", -1);
        age_scope_p = getIntent().getIntExtra("age_scope_p", 0);
        pos_p = getIntent().getIntExtra("pos_p", 0);
        income_p = getIntent().getIntExtra("income_p", 0);
        cup_p = getIntent().getIntExtra("cup_p", 0);
        // Income loads asynchronously; initIncome runs only in the success callback, so the income
        // grid stays empty and income stays "" until then.
        getIncome();
        initSex();
        initAge();
    }

    private void initCup(){
        cupList.clear();
        cupList.add(new ScreenBean("","不限"));
        cupList.add(new ScreenBean("A罩杯","A罩杯"));
        cupList.add(new ScreenBean("B罩杯","B罩杯"));
        cupList.add(new ScreenBean("C罩杯","C罩杯"));
        cupList.add(new ScreenBean("D罩杯","D罩杯"));
        cupList.add(new ScreenBean("D罩杯以上","D罩杯以上"));

        cupAdapter = new GridScreenAdapter(this, cupList);
        cupAdapter.changeState(cup_p);
        cup = cupList.get(cup_p).getId();

    }


    /**
     * income_p must be a valid index into incomeList, which is the server list plus one leading
     * entry. With 3 server items, indices 0 to 3 work, and anything else makes get throw
     * IndexOutOfBoundsException.
     */
    private void initIncome(){
        incomeAdapter = new GridScreenAdapter(this, incomeList);
        gridviewIncome.setAdapter(incomeAdapter);
        incomeAdapter.changeState(income_p);
        income = incomeList.get(income_p).getId();
        gridviewIncome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                income = incomeList.get(position).getId();
                income_p = position;
                incomeAdapter.changeState(position);
            }
        });
    }

    private void initAge() {
        ageList.clear();
        ageList.add(new ScreenBean("", "不限"));
        ageList.add(new ScreenBean("80前", "80前"));
        ageList.add(new ScreenBean("80后", "80后"));
        ageList.add(new ScreenBean("90后", "90后"));
        ageList.add(new ScreenBean("95后", "95后"));
        ageList.add(new ScreenBean("00后", "00后"));
        ageAdapter = new GridScreenAdapter(this, ageList);
        gridviewAge.setAdapter(ageAdapter);
        ageAdapter.changeState(age_scope_p);
        // The restored index selects the id: age_scope_p 0 gives "", and 2 gives "80后".
        age_scope = ageList.get(age_scope_p).getId();
        gridviewAge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                age_scope = ageList.get(position).getId();
                age_scope_p = position;
                ageAdapter.changeState(position);
            }
        });
    }

    /**
     * Two entries with ids "1" and "2". When sex_p is -1, changeState still receives -1, the id
     * lookup is skipped, and the income section keeps its layout visibility.
     */
    private void initSex() {
        sexList.clear();
        sexList.add(new ScreenBean("1", "男生"));
        sexList.add(new ScreenBean("2", "女生"));
        sexAdapter = new GridScreenAdapter(this, sexList);
        gridviewSex.setAdapter(sexAdapter);
        sexAdapter.changeState(sex_p);
        if (sex_p != -1) {
            sex = sexList.get(sex_p).getId();
            if (sex.equals("1")){
                llIncome.setVisibility(View.VISIBLE);
            }else if (sex.equals("2")){
                llIncome.setVisibility(View.GONE);
            }
        }
        gridviewSex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap applies the same visibility rule as the restore path. Hiding the section
                // does not clear income, which is still put in the result.
                sex = sexList.get(position).getId();
                if (sex.equals("1")){
                    llIncome.setVisibility(View.VISIBLE);
                }else if (sex.equals("2")){
                    llIncome.setVisibility(View.GONE);
                }
                sex_p = position;
                sexAdapter.changeState(position);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_sub:
                // The "_p" indices use the same keys main reads, so handing them back in as extras
                // restores these selections.
                Intent intent = new Intent();
                intent.putExtra("sex", sex);
                intent.putExtra("age_scope", age_scope);
                intent.putExtra("pos", pos);
                intent.putExtra("income", income);
                intent.putExtra("cup", cup);
                intent.putExtra("sex_p", sex_p);
                intent.putExtra("age_scope_p", age_scope_p);
                intent.putExtra("pos_p", pos_p);
                intent.putExtra("income_p", income_p);
                intent.putExtra("cup_p", cup_p);
                // The result is set before finish so the caller receives this intent.
                setResult(0, intent);
                finish();
                break;
        }

    }

    private void getIncome(){
        RequestUtils.screen(this, new MyObserver<List<ScreenBean>>(this) {
            @Override
            public void onSuccess(List<ScreenBean> obj) {
                // Each success rebuilds the list (a leading empty-id entry, then the server
                // items), and initIncome then creates a new adapter for it.
                incomeList.clear();
                incomeList.add(new ScreenBean("","不限"));
                incomeList.addAll(obj);
                initIncome();
            }

            @Override
            public void onFalied(Throwable ex, String message) {

            }
        });
    }
}
