/*
 * Lets the user set the filters for a one-tap strike-up and hands them back as a StrikeUpModel
 * posted on the event bus. A sticky StrikeUpModel event restores earlier choices: selected labels,
 * the location flag, the picker position and the picked text. A label list is then fetched, and
 * each label is drawn as a tappable view, marked selected when its id matches a restored label.
 * Users of sex 1 get an age picker and all others get a membership picker; both write into the
 * same mIndex and mModel.extra. Save builds a new StrikeUpModel from this shared state, posts it
 * and closes the screen.
 */
package com.elnoza.social.activity

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.elnoza.social.CityPicker.OnOptionsSelectListener
import com.elnoza.social.R
import com.elnoza.social.bean.LabelsHttpBean
import com.elnoza.social.custompicker.OptionsPickerBuilder
import com.elnoza.social.databinding.ActivityStrikeUpChooseBinding
import com.elnoza.social.databinding.ItemLabelBinding
import com.elnoza.social.event.post
import com.elnoza.social.event.removeStickyEvent
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.StrikeUpChooseModel
import com.elnoza.social.model.StrikeUpModel
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.UIScope
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.LabelsComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StrikeUpChooseActivity : BaseActivity() {

    /**
     * Its child list is the working set of selected labels. The restore handler fills it, label
     * taps add and remove entries, and Save copies it out.
     */
    val title = LabelsHttpBean()

    private val mModel = StrikeUpChooseModel()
    private var mStrikeUpModel: StrikeUpModel? = null
    /**
     * Position chosen in whichever picker is shown. It also becomes that picker's initial
     * selection and is saved as the model's index.
     */
    private var mIndex: Int = 0

    override fun getLayoutId() = R.layout.activity_strike_up_choose

    override fun main() {
        super.main()
        (viewDataBinding as? ActivityStrikeUpChooseBinding)?.let {
            it.model = mModel
            it.textView2.throttleClick {
                if(UserManager.getUser().sex == 1){
                    showAgePicker()
                }else{
                    showMemberPicker()
                }
            }
        }

        findViewById<TextView>(R.id.tvTitle).text = "筛选范围"
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        fetchUserLabels()

        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            val strikeUpModel = StrikeUpModel()
            if(UserManager.getUser().sex == 1)
                // If nothing was picked, the age scope falls back to the second age option.
                strikeUpModel.ageScope = mModel.extra.get() ?: "80前"
            if(UserManager.getUser().sex == 2)
                // Any picked value other than the first membership option sets isVip to 1, and a
                // null value does as well.
                strikeUpModel.isVip = if (mModel.extra.get() != "不限") 1 else 0
            strikeUpModel.labels.addAll(title.child)
            // The checkbox state is copied into the model first, so prepareClose reflects what is
            // on screen at save time.
            mModel.locationFirst.set(findViewById<CheckBox>(R.id.cbNotification).isChecked)
            strikeUpModel.prepareClose = if (mModel.locationFirst.get()) 1 else 0

            strikeUpModel.index = mIndex
            strikeUpModel.extra = mModel.extra.get() ?: ""
            // The new model goes to the event bus subscribers before the screen finishes.
            post(strikeUpModel)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onChooseEvent(strikeUpModel: StrikeUpModel){
        // A sticky subscription delivers the last posted StrikeUpModel when the activity
        // registers. It is removed afterwards so later registrations do not receive it again.
        mStrikeUpModel = strikeUpModel
        title.child.addAll(strikeUpModel.labels)
        mModel.locationFirst.set(strikeUpModel.prepareClose == 1)
        mIndex = strikeUpModel.index
        mModel.extra.set(strikeUpModel.extra)
        removeStickyEvent(strikeUpModel)
    }

    private fun fetchUserLabels() {
        // The request argument is 2 for users of sex 1 and 1 for everyone else.
        RequestUtils.user_child_character(this, if (UserManager.getUser().sex == 1) 2 else 1, object : MyObserver<List<LabelsHttpBean.ChildBean>>(this) {
            override fun onSuccess(res: List<LabelsHttpBean.ChildBean>?) {
                if (res == null) return
                // Existing label views are cleared so that each response rebuilds the container
                // from scratch.
                findViewById<LabelsComponent>(R.id.lbContainer).removeAllViews()
                res.forEach { bean: LabelsHttpBean.ChildBean ->
                    title.child.forEach{
                        // Restored labels are matched by id, so a fetched label shows as selected
                        // when its id matches one from the event.
                        if(bean.id == it.id) bean.selected.set(true)
                    }
                    val bind = UIScope.inflateDataBinding<ItemLabelBinding>(this@StrikeUpChooseActivity, R.layout.item_label, findViewById<LabelsComponent>(R.id.lbContainer))
                    bind?.let { findViewById<LabelsComponent>(R.id.lbContainer).addView(it.root) }
                    bind?.root?.setOnClickListener {
                        // Once 10 labels are selected, tapping an unselected one only shows a
                        // toast. Tapping an already selected label can still deselect it.
                        if (title.child.size >= 10 && !bean.selected.get()) {
                            ToastUtil.show("最多只能选10个标签~")
                            return@setOnClickListener
                        }
                        bean.selected.set(!bean.selected.get())
                        if (bean.selected.get()) {
                            title.child.add(bean)
                        } else {
                            title.child.remove(bean)
                        }
                    }
                    bind?.bean = bean
                    bind?.executePendingBindings()
                }
            }

            override fun onFalied(e: Throwable?, errorMsg: String?) {

            }
        })
    }

    private fun showAgePicker(){
        val age = mutableListOf("不限", "80前", "80后", "90后", "95后", "00后")
        OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, option2: Int, options3, v ->
            mIndex = options1
            mModel.extra.set(age[options1])
        }).setItemVisibleCount(6).build<String>().apply {
            // The picker shows one column; the second and third columns are null.
            setNPicker(age.toList(), null, null)
            setSelectOptions(mIndex, 0, 0)
            show()
        }
    }

    private fun showMemberPicker(){
        val age = mutableListOf("不限", "仅会员")
        OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, option2: Int, options3, v ->
            mIndex = options1
            mModel.extra.set(age[options1])
        }).setItemVisibleCount(2).build<String>().apply {
            setNPicker(age.toList(), null, null)
            setSelectOptions(mIndex, 0, 0)
            show()
        }
    }

    override fun getPageName() = "一键搭讪筛选"

}
