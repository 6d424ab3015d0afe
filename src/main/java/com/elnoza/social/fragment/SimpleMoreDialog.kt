package com.elnoza.social.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnoza.social.R
import com.elnoza.social.databinding.ItemMoreBinding
import com.elnoza.social.databinding.ItemMoreHeadBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.view.decorations.SpaceDecoration

class SimpleMoreDialog : DialogFragmentBase() {

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mTitleMenu: MenuItem? = null
    /**
     * Read only when the view is created, so items must be added before show(); later additions do
     * not appear.
     */
    private var mDataSource = mutableListOf<MenuItem>()

    private val mAdapter = createDataBingAdapter()

    override fun getLayoutRes() = R.layout.dialog_operation_more

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                window?.setWindowAnimations(R.style.dialogFragmentPopAnimation)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvMore)!!.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(SpaceDecoration(height = 1.dpToPx()))
        }
        requireView().findViewById<TextView>(R.id.tvCancel)!!.apply {
            setOnClickListener { dismiss() }
        }
        mAdapter.onBind {
            // The head row is bound only when setTitle() was called.
            mTitleMenu?.let {
                bindHead(R.layout.item_more_head, null, {binding, _, menuItem: MenuItem ->
                    if (binding is ItemMoreHeadBinding) {
                        binding.menuItem = menuItem
                    }
                }, *mutableListOf(it).toTypedArray())
            }
            bindData(R.layout.item_more, null, {binding, position, item: MenuItem ->
                if (binding is ItemMoreBinding) {
                    binding.menu = item
                    // Marks the final data row, e.g. with 3 items only position 2 gets isLast =
                    // true.
                    binding.isLast = position == mDataSource.size - 1
                    binding.root.setOnClickListener {
                        mOnItemClickListener?.run {
                            onItemClick(item, position)
                        }
                        // The dialog closes on every item tap, whether or not a listener is set.
                        dismiss()
                    }
                }
            }, *mDataSource.toTypedArray())
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): SimpleMoreDialog {
        mOnItemClickListener = onItemClickListener
        return this
    }

    fun addItem(title: String, extra: Any = Any()): SimpleMoreDialog {
        mDataSource.add(MenuItem(title, extra))
        return this
    }

    fun addItems(items: List<MenuItem>): SimpleMoreDialog {
        mDataSource.addAll(items)
        return this
    }

    fun setTitle(title: String, extra: Any = Any()): SimpleMoreDialog {
        mTitleMenu = MenuItem(title, extra)
        return this
    }

    fun build(fragmentManager: FragmentManager) {
        show(fragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared with the view, so a view created again after this binds no items and
        // reports no clicks.
        mOnItemClickListener = null
        mDataSource.clear()
    }

    data class MenuItem(val name: String, val extra: Any = Any())

    interface OnItemClickListener {

        fun onItemClick(menuItem: MenuItem, position: Int)

    }

}
