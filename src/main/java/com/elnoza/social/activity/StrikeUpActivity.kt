/*
 * Lets the user pick one entry from a server-fetched list, a count of 5, 10 or 20 and an optional
 * random mode, shows the price the server quotes for that choice, and sends it through two
 * dialogs. Every choice collects in one StrikeUpModel bound to the layout. The count and random
 * flag are also held in mNum and random, which getGolds sends each time either changes, and its
 * answer lands in the model's cost. Filter choices go to StrikeUpChooseActivity as a sticky event
 * and return through onChooseEvent, which copies them into the same model.
 */
package com.elnoza.social.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnoza.social.R
import com.elnoza.social.bean.StrikeBean
import com.elnoza.social.bean.WrapListBean
import com.elnoza.social.databinding.ActivityStrikeUpBinding
import com.elnoza.social.databinding.ItemStrikeUpCountBinding
import com.elnoza.social.databinding.ItemStrikeUpProcedureBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.event.postSticky
import com.elnoza.social.fragment.StrikeSendDialog
import com.elnoza.social.fragment.StrikeUpSendingDialog
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.StrikeUpCountModel
import com.elnoza.social.model.StrikeUpModel
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.utils.start
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.decorations.GridSpaceDecoration
import com.elnoza.social.view.decorations.SpaceDecoration
import kotlinx.android.synthetic.main.activity_strike_up.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StrikeUpActivity : BaseActivity() {
    /**
     * Position of the chosen list entry, kept so that turning random mode off can select it again;
     * it starts at 0 to match the first entry, which is selected when the list arrives.
     */
    private var mIndex = 0
    /**
     * Starts at 5 to agree with the count option that is created already selected.
     */
    private var mNum = 5
    private var mStrikeModel = StrikeUpModel()
    /**
     * 1 while ivProcedure is selected and 0 otherwise; it is sent to get_golds so the price
     * follows the mode.
     */
    private var random = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding?.let {
            if (it is ActivityStrikeUpBinding) {
                // Binding the model lets later changes to its observable fields, such as cost,
                // show without further calls.
                it.model = mStrikeModel
                it.executePendingBindings()
            }
        }
        ivChooseStrikeUp.throttleClick {
            // The model instance itself is posted, which is why onChooseEvent skips an event
            // carrying that same instance.
            postSticky(mStrikeModel)
            start(StrikeUpChooseActivity::class.java)
        }
        ivBack.throttleClick {
            finish()
        }
        bindStringUpCountView()
        getStrikeList()
        // The first price request uses the defaults, count 5 and random 0, before the user changes
        // anything.
        getGolds()
        tvStrikeUp.throttleClick {
            strikeUp()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseEvent(strikeUpModel: StrikeUpModel) {
        // The sticky post to the chooser comes back here too; only the chooser's answer counts.
        if (strikeUpModel === mStrikeModel) return
        // Copies field by field into the bound instance rather than swapping it, so the layout
        // binding and the sticky reference stay on one object.
        mStrikeModel.ageScope = strikeUpModel.ageScope
        mStrikeModel.isVip = strikeUpModel.isVip
        mStrikeModel.prepareClose = strikeUpModel.prepareClose
        // The chooser posts the whole selection, so it replaces the labels held.
        mStrikeModel.labels.clear()
        mStrikeModel.labels.addAll(strikeUpModel.labels)
        mStrikeModel.extra = strikeUpModel.extra
        mStrikeModel.index = strikeUpModel.index
    }

    private fun bindStringUpCountView() {
        // Three fixed options with only the first selected; the click handler below keeps exactly
        // one of them selected.
        val list = mutableListOf(
                StrikeUpCountModel(5, true),
                StrikeUpCountModel(10, false),
                StrikeUpCountModel(20, false)
        )
        val adapter = createDataBingAdapter()
        rvStrikeUpCount.layoutManager = GridLayoutManager(this, 3)
        rvStrikeUpCount.adapter = adapter
        rvStrikeUpCount.addItemDecoration(GridSpaceDecoration().setLeftRightSpace(5.dpToPx)
                .setColumnCount(3).setVerticalSpace(10.dpToPx))
        adapter.onBind {
            bindData<StrikeUpCountModel>(R.layout.item_strike_up_count, null, { binding, _, data ->
                if (binding is ItemStrikeUpCountBinding) {
                    binding.model = data
                    binding.root.setOnClickListener {
                        // For example, tapping the 10 option sets mNum to 10, clears all three
                        // flags, selects 10 and asks for a new price.
                        mNum = data.count
                        list.forEach { model ->
                            model.selected.set(false)
                        }
                        data.selected.set(true)
                        getGolds()
                    }
                }
                binding.executePendingBindings()
            }, *list.toTypedArray())
        }
    }

    private fun getStrikeList() {
        rvStrikeUpProcedure.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        RequestUtils.get_strike(this, object : MyObserver<WrapListBean<StrikeBean>>(this, true) {
            override fun onSuccess(result: WrapListBean<StrikeBean>?) {
                if (result != null) {
                    if (result.commonListBean.data.isNotEmpty()) {
                        // The first entry becomes the default choice, matching mIndex 0 and the
                        // selection set in bindProcedureView; with an empty list wordsId is left
                        // as it was.
                        mStrikeModel.wordsId = result.commonListBean.data[0].strikeId
                    }
                    bindProcedureView(result)
                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
            }
        })
    }

    private fun bindProcedureView(result: WrapListBean<StrikeBean>) {
        if (result.commonListBean.data.isNotEmpty()) {
            result.commonListBean.data[0].selected.set(true)
        }
        val adapter = createDataBingAdapter()
        rvStrikeUpProcedure.adapter = adapter
        rvStrikeUpProcedure.addItemDecoration(SpaceDecoration(0, 10.dpToPx))
        adapter.onBind {
            bindData<StrikeBean>(R.layout.item_strike_up_procedure, null, { binding, position, data ->
                if (binding is ItemStrikeUpProcedureBinding) {
                    binding.procedure = data
                    binding.root.setOnClickListener {
                        // Stored so the random toggle can later restore this entry's selection.
                        mIndex = position
                        mStrikeModel.wordsId = data.strikeId
                        for (bean in result.commonListBean.data) {
                            bean.selected.set(false)
                        }
                        data.selected.set(true)
                    }
                }
                binding.executePendingBindings()
            }, *result.commonListBean.data.toTypedArray())
        }
        ivProcedure.setOnClickListener {
            ivProcedure.isSelected = !ivProcedure.isSelected
            // Turning random on clears the chosen entry and disables all entries; turning it off
            // selects the entry at mIndex again and enables all. For example, with mIndex 2, one
            // tap leaves entry 2 unselected and random 1, and a second tap selects entry 2 again
            // with random 0.
            for ((index, bean) in result.commonListBean.data.withIndex()) {
                if (index == mIndex) {
                    bean.selected.set(!ivProcedure.isSelected)
                }
                bean.enabled.set(!ivProcedure.isSelected)
            }
            random = if (ivProcedure.isSelected) 1 else 0
            getGolds()
        }
    }

    fun getGolds() {
        // Each call sends the current mNum and random; the result string is written into the bound
        // cost field, so the shown price updates.
        RequestUtils.get_golds(this, mNum, random, object : MyObserver<String>(this, true) {
            override fun onSuccess(result: String?) {
                if (result != null) {
                    mStrikeModel.cost.set(result)
                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
            }
        })
    }

    private fun strikeUp() {
        // Nothing happens until wordsId has been given a positive value by the list load or a tap
        // on an entry.
        if (mStrikeModel.wordsId > 0) {
            // Random and count are written into the model only here, just before it is handed to
            // the dialogs.
            mStrikeModel.random = if (ivProcedure.isSelected) 1 else 0
            mStrikeModel.count = mNum
            StrikeSendDialog().setListener(object : StrikeSendDialog.Listener {
                override fun onSend() {
                    // The sending dialog gets the same model, carrying the chosen entry, count,
                    // random flag and the filters copied in by onChooseEvent.
                    val sendingDialog = StrikeUpSendingDialog().setStrikeModel(mStrikeModel)
                    sendingDialog.show(supportFragmentManager)
                }

            }).setGold(mStrikeModel.cost.get() ?: "")
                    .show(supportFragmentManager)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_strike_up
    override fun getPageName(): String = "一键搭讪"
}
