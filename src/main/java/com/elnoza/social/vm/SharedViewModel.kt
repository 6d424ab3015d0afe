/*
 * Gives subclasses a base ViewModel that launches fire-and-forget blocks in viewModelScope, either
 * after a delay or on a chosen dispatcher, and catches and logs any Throwable a block throws.
 * Every launched Job is kept in one list. clearCache, which also runs from onCleared, cancels all
 * of them and empties the list.
 */
package com.elnoza.social.vm

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  Description: ViewModel 基类
 */
open class SharedViewModel : ViewModel() {

    /*
     * 管理Jobs
     */
    private val mJobs by lazy { arrayListOf<Job>() }

    override fun onCleared() {
        super.onCleared()
        clearCache()
    }

    /**
     * 自定义等待任务基于viewmodelScope
     */
    fun delay(schedule: () -> Unit, timeMillis: Long) {
        // Runs on viewModelScope's default main dispatcher. Cancellation during the wait ends the
        // job before schedule runs, since delay sits outside the try.
        mJobs.add(viewModelScope.launch {
            delay(timeMillis)
            try {
                schedule.invoke()
            } catch (e: Throwable) {
                Log.e("CAMERA_TASK", e.toString())
            }

        })
    }

    /**
     * 这样子子任务出现异常不会影响其他子任务，需自己处理.
     * 自定添加任务
     * 如果想要改变线程模式，第二个参数自行添加
     */
    fun addTask(schedule: () -> Unit, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        mJobs.add(viewModelScope.launch(dispatcher) {
            try {
                schedule.invoke()
            } catch (e: Throwable) {
                Log.e("CAMERA_TASK", e.toString())
            }
        })
    }

    /**
     * 清空缓存，取消所有任务
     */
    open fun clearCache() {
        mJobs.forEach { it.cancel() }
        mJobs.clear()
    }

}
