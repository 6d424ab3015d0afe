/*
 * Shows a dialog at the bottom of the screen with a scrolling list of ThemeBean items, and reports
 * the confirmed item through DayCallBack. The constructor builds the dialog and its adapter once.
 * As the list scrolls, the adapter's scroll listener stores the tag of the selected view. The
 * confirm button passes that stored item to the callback, and either button then dismisses the
 * dialog.
 */
package com.elnoza.social.custompicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnoza.social.R;
import com.elnoza.social.bean.ThemeBean;

import java.util.List;

/**
 * 选择的对话框，也可选择和时间类似的列表
 */
public class CustomDayPicker implements View.OnClickListener {

    private Context mContext;
    private Dialog mDayDialog;
    private DayCallBack callBack;
    private List<ThemeBean> dayList;

    private boolean mCanDialogShow;//能否弹出对话框
    private ScrollPickerView mScrollPickerView;

    /**
     * Set only from the view tag in onScrolled. It stays null until that first fires, so
     * confirming earlier hands null to the callback.
     */
    private ThemeBean myData;//真正选择的

    public CustomDayPicker(Context dayContext,List<ThemeBean> mdatas, DayCallBack callBack) {
        mContext = dayContext;
        dayList = mdatas;
        this.callBack = callBack;
        initView();
        // Set after initView, so canShow reports false while the dialog is being built.
        mCanDialogShow = true;
    }
    /**
     * 加载布局文件
     */
    private void initView() {
        mDayDialog = new Dialog(mContext, R.style.date_picker_dialog);
        mDayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        mDayDialog.setContentView(R.layout.dialog_day_picker);

        Window window = mDayDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams mLayoutParams = window.getAttributes();
            mLayoutParams.gravity = Gravity.BOTTOM;//显示在屏幕的下方
            mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度满屏
            mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度自适应
            window.setAttributes(mLayoutParams);
        }


        // Both buttons go to onClick, which dismisses the dialog whichever one was tapped.
        mDayDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mDayDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);


        //创建PickerView对象
        mScrollPickerView = mDayDialog.findViewById(R.id.scroll_picker_view);
        //一定要设置这个布局管理
        mScrollPickerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The offset of 2 and the five visible rows are fixed here. The provider must tag each row
        // with its ThemeBean, because onScrolled casts the tag back.
        ScrollPickerAdapter scrollPickerAdapter=new ScrollPickerAdapter.ScrollPickerAdapterBuilder(mContext)
                .setDataList(dayList)
                //选中的item的偏移个数
                .selectedItemOffset(2)
                .visibleItemNumber(5)
                .setDivideLineColor("#DBDBDD")//分割线颜色
                //viewProvider 用于替换展示的Item，请确保替换后布局中存在tv_scroll_picker_item这个id的TextView
                .setItemViewProvider(new MyViewProvider())
                .setOnScrolledListener(new ScrollPickerAdapter.OnScrollListener() {
                    @Override
                    public void onScrolled(View selectedItemView) {
                        // The cast holds because MyViewProvider.onBindView tags each row with its
                        // ThemeBean. A provider that tags anything else makes this throw
                        // ClassCastException.
                        myData = (ThemeBean) selectedItemView.getTag();
                    }
                })
                .build();
        mScrollPickerView.setAdapter(scrollPickerAdapter);

    }

    /**
     * 显示对话框
     */
    public void show() {
        if(canShow()){
            // An empty list leaves the dialog hidden, so the call does nothing.
            if(dayList.size()==0){
                return;
            }
            setSelectedDay(dayList,false);
            mDayDialog.show();
        }
    }

    /**
     * Returns true only when canShow holds and mdatas has at least one item. show ignores the
     * result.
     */
    public boolean setSelectedDay(List<ThemeBean> mdatas,boolean scrollNow) {
        if(canShow()){
            if(mdatas.size()==0){
                return false;
            }

        }else {
            return false;
        }
        return true;
    }

    /**
     * True only once the constructor has set the flag and the dialog exists.
     */
    private boolean canShow(){
        if(mCanDialogShow){
            if(mDayDialog!=null){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancel:
                break;
            case R.id.tv_confirm://返回选择之后的值
                if(callBack!=null){
                    callBack.onDaySelect(myData);
                }
                break;
            default:
                break;
        }
        // Runs after either button, so cancel closes the dialog without calling the callback. The
        // isShowing check makes a repeated click harmless.
        if(mDayDialog!=null) {
            if (mDayDialog.isShowing()) {
                mDayDialog.dismiss();
            }
        }
    }
}
