/*
 * Runs X5 web-core setup as queued background work. enqueueWork stores the caller's context in a
 * static field and queues the job. onHandleWork then registers a download listener and starts X5
 * environment init with cb. Progress goes out in "updateProgress" broadcasts, and "closemyloading"
 * is sent whenever view init finishes. If the X5 core is not in use, cb changes TBS settings,
 * resets the SDK and starts a download using the stored context, so enqueueWork must have run
 * first in this process.
 */
package com.dorderia.teacher.utils.x5

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import java.util.HashMap

/**
 * @ClassName X5CorePreLoadService
 */
class X5CorePreLoadService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        initX5()
        Log.d("x5", "initX5()")
    }

    val cb = object : QbSdk.PreInitCallback {
        override fun onCoreInitFinished() {

        }

        override fun onViewInitFinished(isX5Core: Boolean) {
            Log.d("x5", " onViewInitFinished is " + isX5Core);
            // Both branches send closemyloading, so that broadcast does not depend on isX5Core.
            if (isX5Core) {
                sendBroadcast(Intent("closemyloading"))
            } else {
                sendBroadcast(Intent("closemyloading"))
                // X5内核不可用：重置并重新下载内核
                val map = HashMap<String, Any>()
                map.put("use_speedy_classloader", true)
                map.put("use_dexloader_service", true)
                QbSdk.initTbsSettings(map)
                // The needDownload result is only logged; the reset and download below run
                // regardless of it.
                Log.d(
                    "X5",
                    "" + TbsDownloader.needDownload(
                        mContext,
                        TbsDownloader.DOWNLOAD_OVERSEA_TBS
                    )
                )

                QbSdk.reset(mContext);
                TbsDownloader.startDownload(mContext);
            }
        }


    }

    private fun initX5() {
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(code: Int) {
                Log.d("x5", "onDownloadFinish: " + code)
                // 下载完成后的回调代码100
                // Any download result other than 100 resets the SDK.
                if (code != 100)
                    QbSdk.reset(this@X5CorePreLoadService)
            }

            override fun onInstallFinish(code: Int) {
                Log.d("x5", "onInstallFinish: " + code)

            }

            override fun onDownloadProgress(progress: Int) {
                Log.d("x5", "progress: " + progress)

                // Receivers read the value from the "progress" int extra.
                sendBroadcast(Intent("updateProgress").putExtra("progress", progress))
            }

        })
        QbSdk.initX5Environment(applicationContext, cb)
        QbSdk.setDownloadWithoutWifi(true)
    }

    companion object {
        val JOB_ID = 1
        private var mContext: Context? = null

        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            // The stored context is the last one passed, and cb uses it later.
            mContext = context
            JobIntentService.enqueueWork(context, X5CorePreLoadService::class.java, JOB_ID, work)
        }
    }
}
