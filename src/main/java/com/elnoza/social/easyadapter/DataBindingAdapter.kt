/*
 * Builds a RecyclerView adapter from three stacked sections: head rows, then data rows, then foot
 * rows, where each row is a pair of a view-type id and its item. Every bind call draws a new id
 * from one shared counter, registers that id's layout and callbacks in the section's SparseArray,
 * and appends one pair per item. getItemViewType and onBindViewHolder turn an adapter position
 * into a section and an index inside it. Bind calls do not notify, but the remove methods do.
 */
package com.elnoza.social.easyadapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elnoza.social.utils.UIScope
import java.util.concurrent.atomic.AtomicInteger

class DataBindingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //首部
    private val mHeadSource = mutableListOf<Pair<Int, Any?>>()
    private val mHeadDisposables = SparseArray<ViewDisposable<Any?>>()

    //中间部分
    private val mDataSource = mutableListOf<Pair<Int, Any?>>()
    private val mMultiDisposables = SparseArray<ViewDisposable<Any?>>()

    //尾部
    private val mFootSource = mutableListOf<Pair<Int, Any?>>()
    private val mFootDisposables = SparseArray<ViewDisposable<Any?>>()
    /**
     * Shared by all three sections, so no two bind calls get the same view type; resetDataSource
     * does not reset it, so ids keep rising across rebinds.
     */
    private val mAtomicInteger = AtomicInteger()
    /**
     * Created on first access; this class never attaches it to a RecyclerView and only hands it
     * out.
     */
    private val mInnerRecycledViewPool by lazy { RecyclerView.RecycledViewPool() }
    val recyclerViewPool: RecyclerView.RecycledViewPool
        get() = mInnerRecycledViewPool

    /**
     * All rows from one call share one view type and layout; a call with no items registers the
     * layout but adds no rows. The cast is unchecked, so items are stored as Any? and handed back
     * to onBind as T.
     */
    fun <T> bindData(
            @LayoutRes layout: Int,
            onCreate: ((binding: ViewDataBinding) -> Unit)? = null,
            onBind: ((binding: ViewDataBinding, position: Int, data: T) -> Unit)? = null,
            vararg data: T) {
        val andAdd = mAtomicInteger.getAndIncrement()
        mMultiDisposables.put(andAdd, ViewDisposable(layout, onCreate, onBind) as ViewDisposable<Any?>)
        data.forEach {
            mDataSource.add(andAdd to it as Any?)
        }
    }

    fun <T> bindData(@LayoutRes layout: Int, vararg data: T, onBind: (binding: ViewDataBinding, position: Int, data: T) -> Unit): Unit =
            bindData(layout, onCreate = null, onBind = onBind, data = *data)

    fun <T> bindData(@LayoutRes layout: Int, bind: (binding: ViewDataBinding, position: Int, data: T) -> Unit, vararg items: T): Unit =
            bindData(layout, onCreate = null, onBind = bind, data = *items)

    /**
     * Needs its own JVM name because, once the function types erase, this signature matches the
     * first bindData. Receiver lambdas are wrapped into the plain forms.
     */
    @JvmName("bindDataWithReceiver")
    fun <T> bindData(@LayoutRes layout: Int, onCreate: (ViewDataBinding.() -> Unit)? = null, onBind: ViewDataBinding.(position: Int, data: T) -> Unit = { _, _ -> }, vararg itemData: T): Unit =
            bindData(layout, onCreate = onCreate?.let { f -> { b: ViewDataBinding -> b.f() } }, onBind = { b: ViewDataBinding, p: Int, d: T -> b.onBind(p, d) }, data = *itemData)

    /**
     * Same scheme as bindData, but the rows go into the head section, shown before every data row;
     * bindFeet mirrors this for the foot section after them.
     */
    fun <T> bindHead(
            @LayoutRes layout: Int,
            onCreate: ((dataBinding: ViewDataBinding) -> Unit)? = null,
            onBind: ((dataBinding: ViewDataBinding, position: Int, data: T) -> Unit)? = null,
            vararg dataSource: T) {
        val andAdd = mAtomicInteger.getAndIncrement()
        mHeadDisposables.put(andAdd, ViewDisposable(layout, onCreate, onBind) as ViewDisposable<Any?>)
        dataSource.forEach {
            mHeadSource.add(andAdd to it as Any?)
        }
    }

    /** Head rows bound by one callback and no create step. */
    fun <T> bindHead(@LayoutRes layout: Int, bind: (dataBinding: ViewDataBinding, position: Int, data: T) -> Unit, vararg items: T): Unit =
            bindHead(layout, onCreate = null, onBind = bind, dataSource = *items)

    fun <T> bindFeet(
            @LayoutRes layout: Int,
            onCreate: ((dataBinding: ViewDataBinding) -> Unit)? = null,
            onBind: ((dataBinding: ViewDataBinding, position: Int, data: T) -> Unit)? = null,
            vararg dataSource: T) {
        val andAdd = mAtomicInteger.getAndIncrement()
        mFootDisposables.put(andAdd, ViewDisposable(layout, onCreate, onBind) as ViewDisposable<Any?>)
        dataSource.forEach {
            mFootSource.add(andAdd to it as Any?)
        }
    }

    /**
     * ViewDataBinding.unbind detaches the binding from the observable data it listens to before
     * the holder goes back to the pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ViewHolder).dataBinding.unbind()
    }

    /**
     * Each view type lives in exactly one of the three maps, so the first map holding the key
     * supplies the layout. onCreate runs once per holder, not once per bind, and the !! throws if
     * inflation returns null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewDisposable = when {
            mHeadDisposables.indexOfKey(viewType) >= 0 -> mHeadDisposables[viewType]
            mMultiDisposables.indexOfKey(viewType) >= 0 -> mMultiDisposables[viewType]
            else -> mFootDisposables[viewType]
        }
        val binding = UIScope.inflateDataBinding<ViewDataBinding>(parent.context, viewDisposable.layout, parent)!!
        return ViewHolder(binding).apply {
            viewDisposable.onCreate?.invoke(dataBinding)
        }
    }

    /**
     * With 2 head, 3 data and 1 foot rows, position 4 is data index 4 - 2 = 2 and position 5 is
     * foot index 5 - 2 - 3 = 0. Head rows keep the adapter position, since they start at 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataSourcePosition = getDataSourcePosition(position)
        val footPos = getFootPosition(position)
        val itemViewType = getItemViewType(position)
        val viewDisposable = when {
            mHeadDisposables.indexOfKey(itemViewType) >= 0 -> mHeadDisposables[itemViewType]
            mMultiDisposables.indexOfKey(itemViewType) >= 0 -> mMultiDisposables[itemViewType]
            else -> mFootDisposables[itemViewType]
        }

        val data = when {
            mHeadDisposables.indexOfKey(itemViewType) >= 0 -> mHeadSource[position]
            mMultiDisposables.indexOfKey(itemViewType) >= 0 -> mDataSource[dataSourcePosition]
            else -> mFootSource[footPos]
        }

        var pos = position
        if (mHeadDisposables.indexOfKey(itemViewType) < 0) {
            pos = if (mMultiDisposables.indexOfKey(itemViewType) >= 0) {
                dataSourcePosition
            } else {
                footPos
            }
        }
        // executePendingBindings applies the binding changes now rather than at the next frame, so
        // the row shows the new item at once.
        viewDisposable.onBind?.invoke((holder as ViewHolder).dataBinding, pos, data.second)
        (holder as ViewHolder).dataBinding.executePendingBindings()
    }

    private fun getDataSourcePosition(position: Int) = position - mHeadSource.size
    private fun getFootPosition(position: Int) = position - mHeadSource.size - mDataSource.size
    /**
     * With no head rows the first test becomes position <= -1, which never holds, so position 0
     * goes to the data or foot branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position <= mHeadSource.size - 1 -> {
                return mHeadSource[position].first
            }
            position >= mHeadSource.size + mDataSource.size -> {
                mFootSource[getFootPosition(position)].first
            }
            else -> {
                mDataSource[getDataSourcePosition(position)].first
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataSource.size + mHeadSource.size + mFootSource.size
    }

    /**
     * Detaching clears every section and nulls all callbacks, so the adapter must be bound again
     * before it is shown anywhere.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        resetDataSource()
    }

    /**
     * Returns the live list, not a copy; edits made through it show only after a notify call.
     */
    val dataSource get() = mDataSource

    /**
     * position indexes the head list, which equals the adapter position for head rows. A type's
     * callbacks are destroyed only when its last row goes, and null clears the whole head section.
     */
    fun removeHead(position: Int? = null) {
        if (position != null) {
            val (type, _) = mHeadSource.removeAt(position)
            if (mHeadSource.none { it.first == type }) {
                mHeadDisposables[type].onDestroy()
                mHeadDisposables.remove(type)
            }
        } else {
            mHeadDisposables.forEach { _, value ->
                value.onDestroy()
            }
            mHeadSource.clear()
            mHeadDisposables.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Here position indexes the foot list, not the adapter, so the first foot row is 0.
     */
    fun removeFeet(position: Int? = null) {
        if (position != null) {
            val (type, _) = mFootSource.removeAt(position)
            if (mFootSource.none { it.first == type }) {
                mFootDisposables[type].onDestroy()
                mFootDisposables.remove(type)
            }
        } else {
            mFootDisposables.forEach { _, value ->
                value.onDestroy()
            }
            mFootSource.clear()
            mFootDisposables.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Does not notify; onBind in DataBindingAdapterHelper calls notifyDataSetChanged after it.
     */
    fun resetDataSource() {
        mFootDisposables.forEach { _, viewDisposable ->
            viewDisposable.onDestroy()
        }

        mMultiDisposables.forEach { _, viewDisposable ->
            viewDisposable.onDestroy()
        }

        mHeadDisposables.forEach { _, viewDisposable ->
            viewDisposable.onDestroy()
        }

        mDataSource.clear()
        mMultiDisposables.clear()
        mHeadDisposables.clear()
        mHeadSource.clear()
        mFootDisposables.clear()
        mFootSource.clear()
    }


    class ViewHolder(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
