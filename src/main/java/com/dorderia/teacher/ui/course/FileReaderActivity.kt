/*
 * Shows a course document inside the app and lets the user copy it into the public Downloads
 * folder. The launch intent carries either a serialized activity content holding a file address or
 * a plain local path. Remote files are downloaded into the app's document cache once and reused
 * after that, while local files open directly. PDFs render in a PDFView added to the root layout
 * at runtime, and other formats load in the WebView through an online Office viewer page built
 * from an http address. When no http address is known, the local path goes to the injected
 * presenter, and onGetFileUrl later builds the viewer page and dismisses the loading dialog.
 */
package com.dorderia.teacher.ui.course

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.FileUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.PermissionUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.CourseActivityDetailBean
import com.dorderia.teacher.utils.filedownload.KerNet
import com.dorderia.teacher.utils.filedownload.download.MGDownloadListener
import com.dorderia.teacher.utils.share.FileUtil
import com.dorderia.teacher.utils.share.FileWriterUtil
import com.github.barteksc.pdfviewer.PDFView
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.SdkVersionUtils
import com.zyq.easypermission.EasyPermission
import java.io.File
import java.io.FileNotFoundException
import java.net.URISyntaxException
import javax.inject.Inject

class FileReaderActivity : DaggerActivity(),FileReaderContract.View {

    /**
     * Injected before init runs, so it is ready by the time showOfficeFile hands it a local path
     * to upload.
     */
    @Inject
    lateinit var mPresenter: FileReaderPresenter


    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var webview: WebView
    var pdfView: PDFView? = null

    /**
     * The file that is displayed and copied; displayFile does nothing while this or mFileName is
     * null.
     */
    var mFile: File? = null
    var mFileName: String?=null

    /**
     * Filled on each getIntentType call, which maps a few document extensions to MIME types.
     */
    var intentDic: HashMap<String, String>? = HashMap<String, String>()

    var fileUrl: String? = ""
    var newFileName: String? = ""
    var activityContent: CourseActivityDetailBean.ActivityContent? = CourseActivityDetailBean.ActivityContent()
    /**
     * Stays empty unless an http address is known; showOfficeFile uses that emptiness to choose
     * between the presenter upload and loading the viewer page directly.
     */
    var linkUrl = ""

    /**
     * Local path sent to the presenter for upload; set only when the source is local.
     */
    var filePath=""
    /**
     * Assumes the framework passes a non-null config; it sets the content layout and the shared
     * title bar layout.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_file_reader).toolBarLayoutId(R.layout.layout_title_common)
    }

    override fun init(savedInstanceState: Bundle?) {
        webview = findViewById<WebView>(R.id.webview)
        toolbar_title_text = findViewById<TextView>(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById<ImageButton>(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById<Button>(R.id.toolbar_submit_btn)

        // Without either extra there is nothing to show, so the screen closes before any field is
        // read.
        if(!intent.hasExtra("fileActivityContent") && !intent.hasExtra("filePath")){
            finish()
            return
        }
        if(intent.hasExtra("fileActivityContent")){
            activityContent = intent.getSerializableExtra("fileActivityContent") as CourseActivityDetailBean.ActivityContent
            toolbar_title_text.text = activityContent!!.fileName
            mFileName = activityContent!!.fileName
            fileUrl = activityContent!!.fileUrl
            LogUtils.i("FileUrl:${fileUrl}")
            // "https" also passes this prefix test, so both schemes take the remote branch.
            if (fileUrl!!.startsWith("http")) {
                linkUrl = "https://view.officeapps.live.com/op/view.aspx?src=${fileUrl}"
                newFileName = "${FileUtils.getFileNameNoExtension(fileUrl)}.${
                    FileUtils.getFileExtension(
                        fileUrl
                    )
                }"
                if(newFileName.isNullOrEmpty()) {
                    newFileName = fileUrl!!.split("/").last()
                }
                // The cache name comes from the URL alone, so reopening the same address finds the
                // earlier download and skips the network.
                mFile = File(FileUtils.getDocumentCacheAppDir(this), newFileName)
                if (!mFile!!.exists()) {
                    downloadFile()
                } else {
                    openFile()
                }
            } else {
                // A non-http address is treated as a path on the device; linkUrl stays empty, so
                // office formats go through the presenter.
                mFile = File(fileUrl)
                filePath = fileUrl!!
                openFile()
            }
            if(activityContent!=null) {
                toolbar_submit_btn.text = getString(R.string.download)
                toolbar_submit_btn.setOnClickListener {
                    mFile?.let {
                        val extension =
                            MimeTypeMap.getFileExtensionFromUrl(it.absolutePath)
                        // Copying to public Downloads needs HarmonyOS, a pre-R device, or
                        // all-files access. Otherwise the user is sent to this package's all-files
                        // access settings page and must tap again after granting it.
                        if (FileUtil.isHarmonyOs() || !SdkVersionUtils.checkedAndroid_Q() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {

                            // Even once the storage gate passes, the copy runs only if the read
                            // permissions are already granted.
                            if (EasyPermission.build().hasPermission(
                                    *PermissionUtils.getPermissionsREAD()
                                )
                            ) {

                                val downloadDir = Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS
                                )
                                val cacheAbsPath = downloadDir.absolutePath
                                val newPath = "${cacheAbsPath}/${it.name}"
                                FileWriterUtil.fileCopy(it.absolutePath, "${newPath}")
                                ToastUtils.showLong("文件已保存到：${newPath}")
                            } else {

                                // Request code 1. The copy only runs from this click handler, so
                                // after granting, the user has to tap again.
                                PermissionChecker.requestPermissions(
                                    this,
                                    PermissionUtils.getPermissionsREAD(),
                                    1
                                )
                            }

                        } else {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            val uri: Uri = Uri.fromParts("package", packageName, null)
                            intent.setData(uri)
                            startActivity(intent)

                        }
                    }
                }
            }
        }else if(intent.hasExtra("filePath")){
            // Local-file launch: the name and title come from the path, and no download happens.
            filePath = intent.getStringExtra("filePath")!!
            newFileName = "${FileUtils.getFileNameNoExtension(filePath)}.${
                FileUtils.getFileExtension(
                    filePath
                )
            }"
            if(newFileName.isNullOrEmpty()) {
                newFileName = fileUrl!!.split("/").last()
            }
            mFileName=newFileName
            mFile = File(filePath)
            // A missing file leaves the view blank, but the save button below is still wired up.
            if (mFile!!.exists()) {
                openFile()
            }
            toolbar_title_text.text = mFileName
            toolbar_submit_btn.text = getString(R.string.download)
            toolbar_submit_btn.setOnClickListener {
                mFile?.let {
                    val extension =
                        MimeTypeMap.getFileExtensionFromUrl(it.absolutePath)
                    // Same storage gate and copy as the activity-content branch, applied to the
                    // local file.
                    if (FileUtil.isHarmonyOs() || !SdkVersionUtils.checkedAndroid_Q() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {

                        if (EasyPermission.build().hasPermission(
                                *PermissionUtils.getPermissionsREAD()
                            )
                        ) {

                            val downloadDir = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            )
                            val cacheAbsPath = downloadDir.absolutePath
                            val newPath = "${cacheAbsPath}/${it.name}"
                            FileWriterUtil.fileCopy(it.absolutePath, "${newPath}")
                            ToastUtils.showLong("文件已保存到：${newPath}")
                        } else {

                            PermissionChecker.requestPermissions(
                                this,
                                PermissionUtils.getPermissionsREAD(),
                                1
                            )
                        }

                    } else {
                        val intent =
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        intent.setData(uri)
                        startActivity(intent)

                    }
                }
            }
        }


    }



    internal fun openFile() {
        displayFile()
    }

    private fun displayFile() {
        // Both guards matter because downloadFile sets mFile asynchronously and mFileName may be
        // absent.
        if (mFileName == null) {
            return
        }
        if (mFile == null) {
            return
        }
        // The save button appears only once a file is actually being shown.
        toolbar_submit_btn.visibility = View.VISIBLE
        val layout = findViewById<RelativeLayout>(R.id.rl_root)
        // For example "Notes.v2.PDF" yields "pdf" and takes the PDFView branch, while
        // "report.docx" goes to showOfficeFile.
        val extension = parseFormat(mFileName!!).toLowerCase()
        if ("pdf" != extension) {
            showOfficeFile()

        } else {
            webview.visibility = View.GONE
            // Built in code and added to rl_root with the WebView hidden; each call adds a fresh
            // PDFView.
            pdfView = PDFView(this, null)
            layout.addView(
                pdfView, RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            displayPdfFile()
        }
    }

    fun showOfficeFile() {
        if (linkUrl.length==0) {
            // The dialog stays up until onGetFileUrl receives an http address.
            showLoadingDialog()
            mPresenter.uploadFile(filePath)
        } else {
            initWebView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun displayPdfFile() {
        if (mFileName == null) {
            return
        }
        if (mFile == null) {
            return
        }
        // If rendering fails, the view is released and the screen closes instead of showing an
        // error.
        pdfView!!.fromFile(mFile)
            .onError { t ->
                pdfView!!.recycle()
                finish()
            }
            .onLoad { nbPages -> Log.d("PDF", "loadComplete: ") }
            .load()
    }

    /**
     * Returns the text after the last dot. With no dot, lastIndexOf gives -1, so "README" comes
     * back whole and is treated as an office file.
     */
    private fun parseFormat(fileName: String): String {
        val result = fileName.substring(fileName.lastIndexOf(".") + 1)
        return result
    }

    fun downloadFile() {
        // The dialog is closed on success, on a failure callback, and in each catch block below.
        showLoadingDialog()
        try {
            // The same cache location init checked, so later launches find this file and open it
            // without downloading.
            val file = File(FileUtils.getDocumentCacheAppDir(this), newFileName)
            // Opens the cached copy once the download has finished
            val downloadListener: MGDownloadListener = object : MGDownloadListener {
                override fun onStart() {
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                override fun onSuccess() {
                    // Listener callbacks are moved onto the UI thread before the dialog and views
                    // are touched.
                    runOnUiThread {
                        cancelLoadingDialog()
                        mFile = file
                        openFile()
                    }
                }

                // A failed download only shows a toast; the screen stays open with nothing
                // displayed.
                override fun onFailure(throwable: Throwable?) {
                    runOnUiThread {
                        cancelLoadingDialog()
                        ToastUtils.showShort(throwable?.localizedMessage)
                    }
                }
            }
            KerNet.defaultDownloadEngine().startDownload(fileUrl, file.absolutePath, downloadListener, true, true)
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
     * Looks up the extension of fileUrl; any extension outside the five keys returns null.
     */
    fun getIntentType():String?{
        intentDic!!.put("pdf", "application/pdf");
        intentDic!!.put("doc", "application/msword");
        intentDic!!.put("docx", "application/msword");
        intentDic!!.put("xls", "application/vnd.ms-excel");
        intentDic!!.put("xlsx", "application/vnd.ms-excel");
        return intentDic!![FileUtils.getFileExtension(fileUrl)]
    }
    fun initWebView() {
        setupWebView(linkUrl)
    }

    protected fun setupWebView(url: String) {

        val mWebSettings: WebSettings = webview.settings
        val mUserAgent = mWebSettings.userAgentString
        //打开js支持
        mWebSettings.setJavaScriptEnabled(true)
        //禁止访问文件
        mWebSettings.setAllowFileAccess(false)
        mWebSettings.setDomStorageEnabled(true)
        mWebSettings.setLoadWithOverviewMode(true)
        //缩放工具
        mWebSettings.setDisplayZoomControls(true)
        //禁止越界滚动
        webview.setOverScrollMode(WebView.OVER_SCROLL_NEVER)
        // Lets the viewer page load http resources even though the page itself is https.
        mWebSettings.mixedContentMode =  WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // A default client keeps navigations inside this WebView instead of handing them to a
        // browser.
        webview.setWebViewClient(WebViewClient())
        webview.loadUrl(url)

    }

    override fun onGetFileUrl(url: String) {
        Log.d("url:",url)
        // Only addresses containing "http" are used; anything else leaves the loading dialog
        // showing.
        if(url.contains("http")){
            linkUrl = "https://view.officeapps.live.com/op/view.aspx?src=${url}"
            // The callback may arrive off the main thread, so the dialog and WebView are updated
            // through runOnUiThread.
            runOnUiThread {
                cancelLoadingDialog()
                setupWebView(linkUrl)
            }
        }
    }
}
