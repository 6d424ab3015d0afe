/*
 * Runs the first step of a strike-up flow, where the user picks a sex filter and then a wish group
 * from a two-column grid loaded from the server. The fields sex, mList and checkItemPosition hold
 * the state shared by the click handlers and the row binder. onViewCreated sets up the grid,
 * highlights the current filter and starts the fetch. Rows are bound only after the data arrives.
 * Tapping a row records its position, redraws the highlight, and pushes ToStrikeUpWishFragment
 * through the host ToStrikeUpActivity with the chosen sex and group.
 */
package com.elnoza.social.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnoza.social.R
import com.elnoza.social.activity.ToStrikeUpActivity
import com.elnoza.social.bean.WishGroupBean
import com.elnoza.social.databinding.ItemWishGroup2Binding
import com.elnoza.social.easyadapter.DataBindingAdapter
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.decorations.SpaceDecoration
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

class ToStrikeUpPreFragment : FragmentBase(), View.OnClickListener {

    /**
     * "" means all, "1" boy and "2" girl; the value is sent on as the "sex" argument.
     */
    var sex: String = ""

    var mAdapter: DataBindingAdapter = createDataBingAdapter()
    val mList: MutableList<WishGroupBean> = mutableListOf()
    /**
     * -1 means no row is selected; otherwise it holds the adapter position of the last tapped row.
     */
    var checkItemPosition: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvWishList).layoutManager =
            GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.rvWishList).adapter = mAdapter
        // The two decorations differ only in their first argument, and each gets a 10dp spacing
        // converted to pixels.
        requireView().findViewById<RecyclerView>(R.id.rvWishList)
            .addItemDecoration(SpaceDecoration(0, dpToPx(10)))
        requireView().findViewById<RecyclerView>(R.id.rvWishList)
            .addItemDecoration(SpaceDecoration(1, dpToPx(10)))

        requireView().findViewById<LinearLayout>(R.id.sex_boy).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.sex_girl).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.sex_all).setOnClickListener(this)
        // Called before any data loads so the filter starts with the "all" button highlighted.
        refreshView()
        getWishGroupList()
    }


    /**
     * Only the three filter views register this listener; any other id leaves sex unchanged but
     * still redraws.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sex_all -> sex = ""
            R.id.sex_boy -> sex = "1"
            R.id.sex_girl -> sex = "2"
        }
        refreshView()
    }

    fun refreshView() {
        // Any value other than "1" or "2", including "", highlights the "all" button.
        when (sex) {
            "1" -> selectView(requireView().findViewById<LinearLayout>(R.id.sex_boy))
            "2" -> selectView(requireView().findViewById<LinearLayout>(R.id.sex_girl))
            else -> selectView(requireView().findViewById<TextView>(R.id.sex_all))
        }
    }

    fun selectView(v: View?) {
        // All three buttons are reset first, so at most one stays highlighted; a null v leaves
        // none highlighted.
        requireView().findViewById<TextView>(R.id.sex_all).setBackgroundResource(R.drawable.button_oval_f5)
        requireView().findViewById<LinearLayout>(R.id.sex_boy).setBackgroundResource(R.drawable.button_oval_f5)
        requireView().findViewById<LinearLayout>(R.id.sex_girl).setBackgroundResource(R.drawable.button_oval_f5)
        v?.setBackgroundResource(R.drawable.bg_oval_yellow_corner)
    }

    private fun getWishGroupList() {
        // A null result leaves the list as it was, while an empty list clears it and rebinds to no
        // rows.
        RequestUtils.wish_group(activity as RxFragmentActivity,
            object : MyObserver<List<WishGroupBean>>(activity) {
                override fun onSuccess(result: List<WishGroupBean>?) {
                    result?.let {
                        // Clearing first makes a repeated load replace the rows instead of
                        // appending to them.
                        mList.clear()
                        mList.addAll(it)
                        bindList()
                    }
                }

                override fun onFalied(e: Throwable, errorMsg: String) {

                }
            })
    }

    private fun bindList() {
        mAdapter.onBind {
            // data receives an array copied from mList at this call, so later changes to mList
            // need another bindList.
            bindData(R.layout.item_wish_group2, onCreate = null, onBind = { binding, position, data: WishGroupBean ->
                if (binding is ItemWishGroup2Binding) {
                    binding.bean = data
                    // For example, after row 3 is tapped, checkItemPosition is 3, so only row 3
                    // gets the yellow stroke and every other row gets the plain background.
                    if (checkItemPosition == position) {
                        binding.itemBg.setBackgroundResource(R.drawable.bg_rec_yellow_stroke)
                    } else {
                        binding.itemBg.setBackgroundResource(R.drawable.bg_rec_f8)
                    }
                    binding.root.let {
                        // The listener is registered on every bind, so it captures this bind's
                        // position and data.
                        throttleClick(it) {
                            checkItemPosition = position
                            // Rebinding every row moves the highlight before the next screen is
                            // pushed.
                            notifyDataSetChanged()
                            goToNextStep(data)
                        }
                    }
                }
                binding.executePendingBindings()
            }, data = *mList.toTypedArray()
            )
        }
    }

    /**
     * Reads sex at tap time, and requires the host to be ToStrikeUpActivity; putSerializable
     * compiles only because WishGroupBean is Serializable.
     */
    fun goToNextStep(bean: WishGroupBean) {
        val bundle = Bundle()
        bundle.putString("sex", sex)
        bundle.putSerializable("wish", bean)
        (activity as ToStrikeUpActivity).mFragmentController.addNew(
            ToStrikeUpWishFragment::class.java,
            "stikeupWish",
            bundle
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_to_strike_up_pre
    }
}
