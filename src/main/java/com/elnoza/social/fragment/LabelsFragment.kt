/*
 * A full-screen dialog anchored to the bottom that loads label groups for a given sex, lets the
 * user pick up to ten labels and hands the picks to a listener on save. Callers chain setListener,
 * setSelectedLabels and setSex before the view is created, because onViewCreated starts the
 * request that reads sex and mSelectedLabels. Current picks live in the child list of the title
 * bean. updateHead keeps title at index 0 of mDataSource while it has picks and removes it when
 * empty. bindData rebuilds the adapter from mDataSource, so the header of picks and the fetched
 * groups render as one list.
 */
package com.elnoza.social.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnoza.social.R
import com.elnoza.social.bean.LabelsHttpBean
import com.elnoza.social.databinding.ItemLabelBinding
import com.elnoza.social.databinding.ItemLabelSelectedBinding
import com.elnoza.social.databinding.ItemLabelsBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.UIScope
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.view.LabelsComponent
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

class LabelsFragment : DialogFragmentBase() {
    private var mListener: Listener? = null
    private val mAdapter = createDataBingAdapter()

    /**
     * Holds the current picks as an extra group; bindData tells it apart from fetched groups by
     * comparing each row to it with ==.
     */
    internal val title = LabelsHttpBean()
    /**
     * Pre-selected labels, matched against fetched labels by id only, so their other fields are
     * not used.
     */
    internal val mSelectedLabels = mutableListOf<LabelsHttpBean.ChildBean>()
    internal val mDataSource = mutableListOf<LabelsHttpBean>()
    
    /**
     * Used as-is when setSex is never called.
     */
    private var sex = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvLabels).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvLabels).adapter = mAdapter
        // Shows a count of 0/10 before any label is picked or the request returns.
        updateSaveText()
        getLabels()

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        requireView().findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // Save does nothing while no label is picked; the listener receives the live
            // title.child list itself.
            if (title.child.isNotEmpty()) {
                mListener?.onLabelsSelected(title.child)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(R.style.dialogFragmentPopAnimation)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.setGravity(Gravity.BOTTOM)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_labels
    }

    override fun withFullScreen(): Boolean {
        return true
    }

    fun setListener(listener: Listener): LabelsFragment {
        mListener = listener
        return this
    }

    fun setSelectedLabels(labels: List<LabelsHttpBean.ChildBean>): LabelsFragment {
        mSelectedLabels.addAll(labels)
        return this
    }

    fun setSex(sex: Int): LabelsFragment {
        this.sex = sex
        return this
    }

    private fun getLabels() {
        val activity = activity
        // The request is only sent when the host is an RxFragmentActivity; otherwise the list
        // stays empty.
        if (activity is RxFragmentActivity) {
            RequestUtils.user_character(activity, sex, object : MyObserver<List<LabelsHttpBean>>(activity) {
                override fun onFalied(e: Throwable, errorMsg: String) {

                }

                override fun onSuccess(result: List<LabelsHttpBean>?) {
                    if (result != null) {
                        // 选中的 Labels
                        if (!mSelectedLabels.isEmpty()) {
                            // Each fetched child whose id matches a pre-selected id is flagged and
                            // added to title.child. For example, pre-selected ids 3 and 7 against
                            // fetched groups that only contain 7 give one pick and a count of
                            // 1/10.
                            for (bean in result) {
                                for (child in bean.child) {
                                    for (selectedBean in mSelectedLabels) {
                                        if (child.id == selectedBean.id) {
                                            child.selected.set(true)
                                            addSelectedItem(child)
                                            updateSaveText()
                                        }
                                    }
                                }
                            }
                        }

                        // updateHead may already have inserted title at index 0 during the
                        // matching above, so appending keeps the header first.
                        mDataSource.addAll(result)
                        bindData()
                    }
                }
            })
        }
    }

    internal fun bindData() {
        // The bound items are an array copied from mDataSource at this moment, so later changes to
        // mDataSource only show after another bindData call.
        mAdapter.onBind {
            bindData(R.layout.item_labels, null, { dataBinding, position, data ->
                if (dataBinding is ItemLabelsBinding) {
                    dataBinding.bean = data
                    // The header row gets 5dp spacing and deletable chips; the other groups get
                    // 10dp spacing and toggleable chips.
                    if (data == title) {
                        dataBinding.lbContainer.setLineSpacing(dpToPx(5))
                        dataBinding.lbContainer.setRowSpacing(dpToPx(5))
                        addSelectedLabels(data.child, dataBinding.lbContainer)
                    } else {
                        dataBinding.lbContainer.setLineSpacing(dpToPx(10))
                        dataBinding.lbContainer.setRowSpacing(dpToPx(10))
                        addLabels(data.child, dataBinding.lbContainer)
                    }
                }
                dataBinding.executePendingBindings()
            }, *mDataSource.toTypedArray())
        }
    }

    internal fun addLabels(labels: List<LabelsHttpBean.ChildBean>, labelsComponent: LabelsComponent) {
        context?.let { context ->
            labelsComponent.removeAllViews()
            // Each child gets a fresh chip view with its own click handler.
            for (child in labels) {
                val binding = UIScope.inflateDataBinding(context, R.layout.item_label, labelsComponent) as ItemLabelBinding?
                binding?.let { labelsComponent.addView(it.root) }
                binding?.root?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The cap only blocks new picks; with ten picked, tapping an already
                        // picked label still deselects it.
                        if (title.child.size >= 10 && !child.selected.get()) {
                            ToastUtil.show("最多只能选10个标签~")
                            return
                        }
                        // The child's selected flag and its presence in title.child change
                        // together, so the header and the group chips agree.
                        child.selected.set(!child.selected.get())
                        if (child.selected.get()) {
                            addSelectedItem(child)
                        } else {
                            removeItem(child)
                        }

                        updateSaveText()

                        // Rebind so the selected header appears, disappears or shows the new picks
                        bindData()
                    }
                })
                binding?.bean = child
                binding?.executePendingBindings()
            }
        }
    }

    internal fun addSelectedLabels(labels: List<LabelsHttpBean.ChildBean>, labelsComponent: LabelsComponent) {
        context?.let { context ->
            labelsComponent.removeAllViews()
            for (child in labels) {
                val dataBinding = UIScope.inflateDataBinding(context, R.layout.item_label_selected, labelsComponent) as ItemLabelSelectedBinding?
                dataBinding?.let { labelsComponent.addView(it.root) }
                dataBinding?.ivDelete?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Only this chip is removed in place; a full rebind happens only when the
                        // last pick goes, so that the header row is dropped.
                        child.selected.set(false)
                        title.child.remove(child)
                        labelsComponent.removeView(dataBinding.root)
                        updateHead()
                        updateSaveText()

                        if (title.child.isEmpty()) bindData()
                    }
                })
                dataBinding?.bean = child
                dataBinding?.executePendingBindings()
            }
        }
    }

    /**
     * Enforces no limit and does not check for duplicates; the ten-label cap is checked only by
     * the chip click handler.
     */
    internal fun addSelectedItem(child: LabelsHttpBean.ChildBean) {
        title.child.add(child)
        title.title = "已选标签"
        updateHead()
    }

    private fun removeItem(child: LabelsHttpBean.ChildBean) {
        title.child.remove(child)
        updateHead()
    }

    /**
     * Only edits mDataSource; the list on screen changes once bindData runs.
     */
    private fun updateHead() {
        if (title.child.isNotEmpty()) {
            if (!mDataSource.contains(title)) {
                mDataSource.add(0, title)
            }
        } else {
            if (mDataSource.contains(title)) {
                mDataSource.remove(title)
            }
        }
    }

    internal fun updateSaveText() {
        val save = view?.findViewById<TextView>(R.id.tvSave) ?: return
        // For example, three picks show "选好了（3/10）"; nothing happens before the view exists.
        save.text = "选好了（" + title.child.size + "/10）"
    }

    /**
     * Implemented by the caller to receive the picks when Save is tapped with at least one label
     * chosen.
     */
    interface Listener {
        fun onLabelsSelected(labels: MutableList<LabelsHttpBean.ChildBean>)
    }
}
