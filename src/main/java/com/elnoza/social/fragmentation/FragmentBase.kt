/*
 * Base for screens opened through the extensions in this package. It builds its view with
 * initBaseUI and sends onCreateAnimation to createAnimation. Subclasses override hooks such as
 * getTransitionAnimation and onBeginViewTransactions. In onViewCreated it obtains a
 * SharedViewModel, and addTask and delay forward to it. The binding stored by initBaseUI is
 * unbound in onDestroyView, and permission results are passed to EasyPermissions.
 */
package com.elnoza.social.fragmentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elnoza.social.vm.SharedViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import pub.devrel.easypermissions.EasyPermissions

/**
 * 每个fragment的基类
 */
abstract class FragmentBase : Fragment() {
    var mLock: Boolean = false //正在进行过渡动画的时候先锁屏
    var attachedContainer: Int = -1

    var mSharedViewModel: SharedViewModel? = null

    private var mDataBinding: ViewDataBinding? = null

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun onInterceptBackPressEvent(): Boolean {
        return false
    }

    /**
     * Defaults to the instance hash code, so two instances differ unless a subclass overrides it.
     */
    open val name: String
        get() = hashCode().toString()

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return createAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initBaseUI(inflater, container, savedInstanceState)
    }

    /**
     * 是否启用日志
     */
    open fun enableLog(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this fragment as owner, the SharedViewModel is scoped to this fragment alone, not
        // to the activity or other fragments.
        mSharedViewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SharedViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding when the view hierarchy is torn down detaches the binding from views that are
        // about to go away.
        mDataBinding?.unbind()
    }

    //是否启用EventBus
    open fun withEventBus(): Boolean {
        return false
    }

    //-----------------------------封装动画方法------------------------------

    /**
     * 是否启用过渡动画
     */
    open fun getTransitionAnimation(): FragmentAnimation? {
        return null
    }

    /**
     * 打开fragment时的回调
     */
    open fun onBeginViewTransactions() {

    }

    //-----------------------------DataBinding--------------------------------

    /**
     * 将viewDataBinding绑定到自己的模板上面
     */
    fun setDataBinding(viewDataBinding: ViewDataBinding) {
        mDataBinding = viewDataBinding
    }

    /**
     * 获取viewDataBinding
     */
    fun getViewDataBinding() = mDataBinding
    //-----------------------------任务管理----------------------------------

    /**
     * 添加任务，交给SharedViewModel执行
     */
    fun addTask(task: (() -> Unit), dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        // The task is dropped without error when mSharedViewModel is still null, which holds until
        // onViewCreated has run.
        mSharedViewModel?.addTask(task, dispatcher)
    }

    /**
     * 延迟做一件事情
     */
    fun delay(task: (() -> Unit), delay: Long) {
        // As with addTask, nothing is scheduled before onViewCreated.
        mSharedViewModel?.delay(task, delay)
    }

    fun isTransitionLock() = mLock

    /** Hands permission results to EasyPermissions, which runs the matching @AfterPermissionGranted method. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


}
