/*
 * Hosts a chat web page in a WebView and connects it to native file picking, fullscreen video and
 * file downloads. init runs setupWebView, which installs the settings and both clients, before
 * loadWebView builds a signed address from the stored user id, name and language. A file input on
 * the page reaches showFileChooser, may detour through a storage permission request that resumes
 * in onRequestPermissionsResult, and ends in onActivityResult, which answers and clears the one
 * stored ValueCallback. Links in the custom download scheme are intercepted and passed to
 * downloadFile, which fetches into the document cache and then copies the file to the media store
 * or Downloads.
 */
package com.dorderia.teacher.ui.im

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.dorderia.frame.fragment.DaggerFragment
import com.dorderia.frame.fragment.FragmentConfig
import com.dorderia.frame.utils.FileUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.SPUtils
import com.dorderia.frame.utils.ThreadUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.utils.DownloadUtils
import com.dorderia.teacher.utils.filedownload.KerNet
import com.dorderia.teacher.utils.filedownload.download.MGDownloadListener

import java.io.File
import java.io.FileNotFoundException
import java.net.URISyntaxException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import me.jingbin.progress.WebProgress

class MessageWebFragment : DaggerFragment() {

    /**
     * Assigned in init; every later method uses it, so none of them may run before init.
     */
    private lateinit var webView: WebView
    private lateinit var mProgress: WebProgress

    /**
     * Holds the last address passed to loadUrl; loadWebView rebuilds it on each call.
     */
    var urlStr = ""
    /**
     * loadWebView appends the query string directly after this value's trailing slash.
     */
    var baseUrl = "https://web.classchat.example/mobileChatView/"

    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult pick out this
     * fragment's own results.
     */
    private val FILE_CHOOSER_REQUEST_CODE = 1001
    private val REQUEST_CODE_STORAGE_PERMISSION = 2001
    /**
     * The callback the page is waiting on. Each path answers it once, with Uris or null, and then
     * clears it, so the page's file input is not left waiting.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    // 添加变量以跟踪文件选择器状态
    private var isFileChooserResultHandled = false

    /**
     * Non-null while a fullscreen custom view is showing; onShowCustomView checks it to refuse a
     * second one.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var fullscreenContainer: FrameLayout? = null // 全屏容器

    /**
     * Throws if the framework passes a null config.
     */
    override fun getConfig(config: FragmentConfig?): FragmentConfig {
        return config!!.layoutId(
            R.layout.fragment_message_web
        )
    }

    /**
     * Views must be found before initView, because setupWebView and loadWebView use both of them.
     */
    override fun init(savedInstanceState: Bundle?) {
        webView = findView(R.id.webview)
        mProgress = findView(R.id.progress)

        Log.e("++++++", "initView")
        initView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The clients are installed before the first loadUrl, so the first page's progress and link
     * clicks already go through them.
     */
    fun initView()
    {
        setupWebView()
        loadWebView()
    }

    /**
     * On API 33 and later only the image-read permission is checked, so this single permission
     * gates the picker even though the picker accepts every type.
     */
    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The answer arrives in onRequestPermissionsResult under REQUEST_CODE_STORAGE_PERMISSION.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                REQUEST_CODE_STORAGE_PERMISSION
            )
        } else {
            requestPermissions(
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_CODE_STORAGE_PERMISSION
            )
        }
    }

    /**
     * Keeps a chooser request that was interrupted by the permission dialog, so it can be replayed
     * after the permission is granted.
     */
    private var pendingFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var pendingFileChooserParams: WebChromeClient.FileChooserParams? = null

    /**
     * Any earlier callbacks are first answered with null, so a new request never leaves an older
     * one waiting. Returns true when a picker is launched or deferred, and false after answering
     * null when the launch throws.
     */
    private fun showFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        Log.e("++++++", "showFileChooser called")

        // 确保清理之前的回调
        if (mFilePathCallback != null) {
            mFilePathCallback?.onReceiveValue(null) // 通知 WebView 之前的选择操作被中断
        }
        mFilePathCallback = null
        if (pendingFilePathCallback != null) {
            pendingFilePathCallback?.onReceiveValue(null) // 清理等待中的回调
        }
        pendingFilePathCallback = null

        // 设置新的回调
        this.mFilePathCallback = filePathCallback

        // Returning true tells the WebView the callback will be answered later, here by
        // onRequestPermissionsResult.
        if (!hasStoragePermission()) {
            pendingFilePathCallback = filePathCallback
            pendingFileChooserParams = fileChooserParams
            requestStoragePermission()
            return true
        }

        var intent: Intent? = null
        // Up to API 29 a document-picker intent for all types is built by hand, and the params
        // from the page are ignored.
        if (Build.VERSION.SDK_INT <= 29) { // Android 10 及以下版本
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                // 添加标志以确保权限持续
                addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
                return true
            } catch (e: Exception) {
                Log.e("++++++", "Error in ACTION_OPEN_DOCUMENT: ${e.message}")
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
                isFileChooserResultHandled = false
                return false
            }
        } else {
            // Android 11 及以上版本，使用 FileChooserParams 提供的 Intent
            intent = fileChooserParams?.createIntent()
            // With no params from the page, the fallback is a plain content picker for any type.
            if (intent == null) {
                intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                }
            }
            try {
                startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
                return true
            } catch (e: Exception) {
                Log.e("++++++", "Error in file chooser intent: ${e.message}")
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
                isFileChooserResultHandled = false
                return false
            }
        }
    }

    /**
     * Prefix for download links that the page sends. Inside shouldOverrideUrlLoading, a local
     * downloadUrl shadows it with the decoded file address.
     */
    val downloadUrl = "familyapp://download"

    private fun setupWebView() {
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)

        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.displayZoomControls = true // 显示缩放按钮

        // Disables the overscroll glow or stretch at the edges.
        webView.overScrollMode = View.OVER_SCROLL_NEVER

        webView.settings.allowFileAccess = true
        // Every load is fetched from the network, with no cached copy.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // 显示加载对话框
        showLoadingDialog()

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
                Log.e("++++++", "progress:$progress")
                mProgress.setWebProgress(progress)
                // Progress runs from 0 to 100. The dialog is closed at 99 or 100, and because this
                // can fire more than once, the close is posted each time.
                if (progress >= 99)
                {
                    ThreadUtils.runOnUiThread {
                        Log.e("++++++", "cancelLoadingDialog")
                        cancelLoadingDialog()
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                Log.e("++++++", "onShowFileChooser triggered")
                // 重置标志
                isFileChooserResultHandled = false
                // The flag is reset first so that the onActivityResult for this new request is not
                // skipped as a duplicate.
                return showFileChooser(webView, filePathCallback, fileChooserParams)
            }

            // 全屏回调
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // If a fullscreen view is already shown, the stored callback is told it was hidden
                // and the new view is not added.
                if (customViewCallback != null) {
                    customViewCallback?.onCustomViewHidden()
                    return
                }
                // activity!! throws if the fragment is detached. -1 in the LayoutParams is
                // MATCH_PARENT, so the video fills the whole window.
                fullscreenContainer = FrameLayout(activity!!) // 创建一个 FrameLayout
                fullscreenContainer?.addView(view, FrameLayout.LayoutParams(-1, -1))
                (activity?.window?.decorView as ViewGroup).addView(fullscreenContainer) // 添加到 Activity 的根视图
                customViewCallback = callback
                // Orientation stays portrait both on entering and on leaving fullscreen.
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 竖屏显示
            }

            // 退出全屏
            override fun onHideCustomView() {
                // 移除全屏视图
                val decorView = activity?.window?.decorView as ViewGroup
                // This undoes onShowCustomView in reverse. Clearing customViewCallback is what
                // lets the next onShowCustomView add a view again.
                fullscreenContainer?.removeAllViews()
                decorView.removeView(fullscreenContainer)
                fullscreenContainer = null
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 竖屏显示
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                try {
                    Log.e("++++++", "shouldOverrideUrlLoading: ${request?.url.toString()}")
                    val url = request?.url.toString()

                    // The refresh signal is consumed with true, so the WebView does not try to
                    // navigate to the custom scheme.
                    if (request?.url.toString().startsWith("familyapp://refreshmsg")) {
                        return true
                    }

                    if (url.startsWith(downloadUrl)) {
                        // 提取文件URL和文件名
                        val dataString = url.substring(downloadUrl.length + 1) // 去掉 "familyapp://download?"
                        val params = dataString.split("&")
                        val encodedDownloadUrl = params[0].substring(4) // 去掉 "url="
                        val filename = params[1].substring(9) // 去掉 "filename="
                        val downloadUrl = URLDecoder.decode(encodedDownloadUrl, "UTF-8")

                        // Returning true keeps the WebView on the current page while the file
                        // downloads.
                        downloadFile(downloadUrl!!, filename)
                        return true
                    }

                    // Ordinary links return false, so the WebView loads them itself. A malformed
                    // download link, such as one with no filename parameter, throws and ends in
                    // the catch, which also returns false.
                    super.shouldOverrideUrlLoading(view, request)
                    return false
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            }

        }
    }

    /**
     * The file is written into the app's document cache, and then onComplete copies it to shared
     * storage.
     */
    private fun downloadFile(downloadUrl: String, filename: String) {
        try {
            val cacheDir = FileUtils.getDocumentCacheAppDir(activity)
            val file = File(cacheDir, filename)
            // Rejects names that resolve outside the cache directory, for example "../x", before
            // any file is touched.
            if (!isInsideDir(File(cacheDir, "."), file)) {
                LogUtils.e("文件信息：", "invalid filename: $filename")
                cancelLoadingDialog()
                return
            }

            val listener = object : MGDownloadListener {
                override fun onPrepare() {
                    // Deleting an existing file of the same name means the download never appends
                    // to stale content.
                    if (file.exists()) {
                        file.delete()
                    }
                }

                override fun onReceiveFileLength(downloadedBytes: Long, fileLength: Long) {
                    LogUtils.e("文件信息：", "downloadedBytes: $downloadedBytes, fileLength: $fileLength")
                }

                override fun onProgressUpdate(downloadedBytes: Long, fileLength: Long, speed: Int) {
                    Log.e("下载进度：", "downloadedBytes: $downloadedBytes, fileLength: $fileLength, speed: $speed")
                }

                // Toasts inside the nested try are posted to the UI thread. A copy failure is only
                // logged, and the cached file is kept.
                override fun onComplete(downloadedBytes: Long, fileLength: Long, totalTimeInSeconds: Int) {
                    Log.e("下载状态:", "下载完毕")
                    cancelLoadingDialog()
                    ToastUtils.showShort("下载完成")

                    try {
                        // 判断文件类型并选择合适的保存方法
                        val mimeType = when {
                            // 视频类型
                            filename.endsWith(".mp4", ignoreCase = true) -> "video/mp4"
                            filename.endsWith(".mov", ignoreCase = true) -> "video/quicktime"
                            filename.endsWith(".avi", ignoreCase = true) -> "video/x-msvideo"
                            // 图片类型
                            filename.endsWith(".jpg", ignoreCase = true) ||
                                filename.endsWith(".jpeg", ignoreCase = true) -> "image/jpeg"
                            filename.endsWith(".png", ignoreCase = true) -> "image/png"
                            filename.endsWith(".gif", ignoreCase = true) -> "image/gif"
                            filename.endsWith(".webp", ignoreCase = true) -> "image/webp"
                            else -> null
                        }

                        // The type comes from the filename extension, ignoring case, so "Clip.MOV"
                        // maps to video/quicktime and goes to the media store. Any other
                        // extension, or none, goes to Downloads.
                        if (mimeType != null) {
                            // 是媒体文件(图片或视频)，保存到媒体库
                            val fileUri = DownloadUtils.saveToMediaStore(requireActivity(), file, mimeType, null)
                            if (fileUri != null) {
                                Log.e("++++++", "文件已成功添加到媒体库：$fileUri")
                                ThreadUtils.runOnUiThread {
                                    ToastUtils.showShort("已保存到\"最近\"文件夹")
                                }
                            } else {
                                Log.e("++++++", "添加到媒体库失败")
                            }
                        } else {
                            // 其他类型文件，保存到下载目录
                            val fileUri = DownloadUtils.saveToDownloads(requireActivity(), file, null)
                            if (fileUri != null) {
                                Log.e("++++++", "文件已成功添加到下载目录：$fileUri")
                                ThreadUtils.runOnUiThread {
                                    ToastUtils.showShort("已保存到下载目录")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("++++++", "更新文件到媒体库失败：${e.message}")
                        e.printStackTrace()
                    }
                }

                override fun onError(downloadedBytes: Long, e: Throwable) {
                    LogUtils.e("下载出错：", "downloadedBytes: $downloadedBytes, error: ${e.message}")
                    cancelLoadingDialog()
                    ToastUtils.showShort(e.localizedMessage)
                    e.printStackTrace()
                }
            }

            LogUtils.e("文件信息2：", "absolutePath: ${file.absolutePath}")
            // A setup failure in any of these steps closes the dialog and shows the exception
            // message, in the same way for all three catch branches.
            KerNet.defaultDownloadEngine().startDownload(downloadUrl, file.absolutePath, listener, true, true)
        } catch (e: FileNotFoundException) {
            cancelLoadingDialog()
            LogUtils.e(e)
            ToastUtils.showShort(e.localizedMessage)
        } catch (e: URISyntaxException) {
            cancelLoadingDialog()
            LogUtils.e(e)
            ToastUtils.showShort(e.localizedMessage)
        } catch (e: Exception) {
            cancelLoadingDialog()
            LogUtils.e(e)
            ToastUtils.showShort(e.localizedMessage)
        }
    }

    /**
     * Compares canonical paths, with a separator appended to the base. With a base of /c/docs,
     * "/c/docs/a" passes, while "/c/docs2/a" and "/c/docs/../x" (canonically "/c/x") fail. Passing
     * File(cacheDir, ".") still canonicalises to cacheDir itself.
     */
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

    protected fun loadWebView() {

        // An unset "lang" falls back to the device locale: "zh-Hans" for Chinese and "en" for
        // anything else.
        var language = SPUtils.getInstance().getString("lang")
        if (language.isNullOrEmpty()) {
            language = if (Locale.getDefault().language == "zh") "zh-Hans" else "en"
        }

        // Only an exact "en" yields English. "zh-Hans", or any other stored value such as "fr",
        // sends "zh".
        var language2 = "zh"
        if (language == "en")
        {
            language2 = "en"
        }

        val userId = SPUtils.getInstance().getString("userId")
        val userName = SPUtils.getInstance().getString("userName")

        // The plain text is the three values joined with no separator. For example, id "7", name
        // "ab" and lang "en" give "7aben".
        val signSource = "$userId$userName$language2"

        // Both strings must encode to byte lengths the cipher accepts (16, 24 or 32 for the key,
        // exactly 16 for the IV), or cipher.init throws.
        val key = "YOUR_AES_KEY_16B"
        val iv = "YOUR_AES_IV_16B_"

        val sign = encryptAES128CBC(data = signSource, key = key, iv = iv)
        Log.e("++++++", "sign generated")
        URLEncoder.encode(sign, "UTF-8")

        // 加载页面
        urlStr = baseUrl + "?uid=$userId" + "&uname=$userName" + "&lang=$language2" + "&sign=$sign"
        webView.loadUrl(urlStr)

        mProgress.show()
    }

    /**
     * PKCS5 padding rounds the input up to the next full 16-byte block, and always adds a block
     * when the input is already aligned. A 5-byte input gives 16 cipher bytes, which become 22
     * characters without '=' padding. A 16-byte input gives 32 bytes, which become 43 characters.
     */
    fun encryptAES128CBC(data: String, key: String, iv: String): String {

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

        val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")

        val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

        val encryptedData = cipher.doFinal(data.toByteArray(Charsets.UTF_8))

        val sign = Base64.encodeToString(encryptedData, Base64.URL_SAFE or Base64.NO_PADDING)

        return sign!!
    }

    /**
     * Only data.data is read, so at most one Uri reaches the page. A cancelled pick, or one with
     * no data, is answered with null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_REQUEST_CODE)
        {
            Log.e("++++++", "onActivityResult called, isFileChooserResultHandled: $isFileChooserResultHandled")

            // 防止多次处理
            if (isFileChooserResultHandled) {
                Log.e("++++++", "Skipping duplicate onActivityResult")
                return
            }
            // Set before the callback runs and cleared in finally, so a repeat delivered while the
            // callback is running is skipped.
            isFileChooserResultHandled = true

            val result = if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                arrayOf(data.data!!)
            } else {
                null
            }

            try {
                if (mFilePathCallback != null) {
                    Log.e("++++++", "Calling onReceiveValue with result: $result")
                    mFilePathCallback?.onReceiveValue(result)
                }
            } catch (e: Exception) {
                Log.e("++++++", "Error in onReceiveValue: ${e.message}")
            } finally {
                // The callback is cleared even if onReceiveValue throws, so a later chooser never
                // reuses it.
                mFilePathCallback = null
                // 重置标志
                isFileChooserResultHandled = false
            }
        }

    }

    /**
     * Handles only the storage request. A grant replays the stashed chooser request, and a denial
     * answers every waiting callback with null.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            Log.e("++++++", "onRequestPermissionsResult called")
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Log.e("++++++", "Permission granted, launching file chooser")
                // Both stores are cleared before the replay. showFileChooser answers any callback
                // it finds stored with null, and that would cancel the very request being resumed.
                val callback = pendingFilePathCallback
                val params = pendingFileChooserParams
                pendingFilePathCallback = null
                pendingFileChooserParams = null
                mFilePathCallback = null
                isFileChooserResultHandled = false
                showFileChooser(webView, callback, params)
            }
            else
            {
                Log.e("++++++", "Permission denied, cleaning up callbacks")
                // Each callback is answered inside its own try, so a throwing callback still gets
                // cleared.
                pendingFilePathCallback?.let { callback ->
                    try {
                        callback.onReceiveValue(null)
                    } catch (e: Exception) {
                        Log.e("++++++", "Error in pendingFilePathCallback: ${e.message}")
                    } finally {
                        pendingFilePathCallback = null
                    }
                }
                mFilePathCallback?.let { callback ->
                    try {
                        callback.onReceiveValue(null)
                    } catch (e: Exception) {
                        Log.e("++++++", "Error in mFilePathCallback: ${e.message}")
                    } finally {
                        mFilePathCallback = null
                    }
                }
                pendingFileChooserParams = null
                isFileChooserResultHandled = false
                Log.e("++++++", "Permission denial cleanup completed")
            }
        }
    }

    override fun onDestroyView() {
        Log.e("++++++", "onDestroyView called")
        // The page is blanked and the history cleared, then the WebView is detached from its
        // parent before destroy, which must run only after removal from the view hierarchy.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        (webView.parent as ViewGroup).removeView(webView)
        webView.destroy()
        super.onDestroyView()
    }

}
