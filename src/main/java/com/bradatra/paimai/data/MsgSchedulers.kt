package com.bradatra.paimai.data

import android.os.Handler
import android.os.Looper

/**
 * 消息调度: while started, polls DBManager on the main thread and hands each new batch to the
 * listener, moving lastId to the newest id handed on.
 */
object MsgSchedulers {

    /**
     * 轮询间隔(ms)
     */
    private const val PERIOD = 300L

    private var lastId = 0L
    private var mHandler: Handler? = null
    private var mTask: Runnable? = null

    /**
     * Clears the stored messages and lastId together, since deleteMsg restarts the ids at 1.
     */
    fun reset() {
        DBManager.deleteMsg()
        lastId = 0L
    }

    fun startTask(listener: OnCallMsgsListener) {
        stopTask()
        val handler = Handler(Looper.getMainLooper())
        val task = object : Runnable {
            override fun run() {
                val list = DBManager.getNewMsgs(lastId)
                if (list.isNotEmpty()) {
                    lastId = list.last().getId()
                    listener.onCallMsgs(list)
                }
                handler.postDelayed(this, PERIOD)
            }
        }
        mHandler = handler
        mTask = task
        handler.post(task)
    }

    fun stopTask() {
        mTask?.let { mHandler?.removeCallbacks(it) }
        mTask = null
    }
}
