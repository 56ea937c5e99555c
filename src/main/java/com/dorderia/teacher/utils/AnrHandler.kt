/*
 * Detects ANRs in two ways and logs the details. One is a receiver for the
 * "android.intent.action.ANR" broadcast; the other is a FileObserver on /data/anr/ that fires on
 * CLOSE_WRITE of files whose path contains "trace". Both paths call filterAnr, which asks
 * ActivityManager for the first process in the not-responding state and logs its name and long
 * message. A single instance is created lazily in SingletonHolder, and the companion init is the
 * only entry point. Calling init again registers another receiver and replaces the stored
 * observer.
 */
package com.dorderia.teacher.utils

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.FileObserver
import android.os.Process

import com.dorderia.frame.utils.LogUtils

class AnrHandler private constructor() {
    private lateinit var context: Context

    /**
     * The observer is kept in a field so it stays referenced, because a FileObserver stops
     * delivering events once it is garbage collected.
     */
    private var fileObserver: FileObserver? = null

    private object SingletonHolder {
        val holder = AnrHandler()
    }

    private fun init(context: Context) {
        // Only the application context is kept, so this singleton never holds on to an activity.
        this.context = context.applicationContext
        val br = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                LogUtils.d(TAG, "onReceive")
                // 检查发生的anr
                filterAnr()
            }
        }
        val filter = IntentFilter()
        filter.addAction("android.intent.action.ANR")
        context.registerReceiver(br, filter)

        // 同时使用FileObserver监听anr目录下trace文件的写入
        val observer = object : FileObserver(ANR_DIR_NAME, FileObserver.CLOSE_WRITE) {
            override fun onEvent(event: Int, path: String?) {
                LogUtils.d(TAG, "onEvent event: $event,path:$path")
                // path is relative to the watched directory. For example, "traces.txt" becomes
                // "/data/anr/traces.txt" and matches, while a null path is ignored.
                if (path != null && (ANR_DIR_NAME + path).contains("trace")) {
                    // 检查发生的anr
                    filterAnr()
                }
            }
        }
        try {
            // 设置对/data/anr文件监听
            observer.startWatching()
            LogUtils.d(TAG, "start watching")
        } catch (e: InterruptedException) {
            LogUtils.e(TAG, "watching anr dir error ${e.message}")
        }
        fileObserver = observer
    }

    private fun filterAnr() {
        val now = System.currentTimeMillis()
        val procErrStateInfo = getProcessErrorState(context)
        if (procErrStateInfo != null) {
            if (procErrStateInfo.pid == Process.myPid()) {
                // 本应用发生的ANR
                val errorStr = "ANR in" + procErrStateInfo.processName + ":\r\n "+procErrStateInfo.longMsg+"\n\n"
            }
            // This line logs the not-responding process whatever its pid, including ANRs in other
            // apps.
            LogUtils.d(TAG, "ANR in" + procErrStateInfo.processName + ":\r\n "+procErrStateInfo.longMsg+"\n\n")
        }
    }

    /**
     * 获取ANR的详细信息
     */
    private fun getProcessErrorState(context: Context): ActivityManager.ProcessErrorStateInfo? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = am.processesInErrorState
        if (processes == null) {
            return null
        }
        for (process in processes) {
            // Only the first NOT_RESPONDING entry is returned; crash-only entries are skipped. The
            // result is null when the list is null or has no such entry.
            if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                return process
            }
        }
        return null
    }

    companion object {
        /**
         * Delegates to the singleton's private init; every call registers the watchers again.
         */
        fun init(context: Context) {
            SingletonHolder.holder.init(context)
        }

        private const val ANR_DIR_NAME = "/data/anr/"
        private const val TAG = "AnrHandler"
    }
}
