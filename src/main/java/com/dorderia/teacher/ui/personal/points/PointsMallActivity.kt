package com.dorderia.teacher.ui.personal.points

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.teacher.R
import com.dorderia.teacher.base.TeacherApplication
import com.dorderia.teacher.ui.personal.order.MallMakeOrderActivity

class PointsMallActivity : DaggerActivity() {

    /**
     * Both lateinit views are set in init, so touching them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: RelativeLayout
    lateinit var mall_webview: WebView

    /**
     * Base page address; setupView adds the score as a query string.
     */
    var webUrl = "https://integral.mall.example/home"

    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_points_mall)
            .toolBarLayoutId(R.layout.layout_title_common)
    }


    override fun init(savedInstanceState: Bundle?) {

        toolbar = findViewById(R.id.toolbar)
        mall_webview = findViewById(R.id.mall_webview)
        setupView()
    }

    fun setupView(){
        // The common title bar inflated through getConfig is hidden here.
        toolbar!!.visibility = View.GONE
        val settings: WebSettings = mall_webview!!.settings

        settings.userAgentString
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.displayZoomControls = true
        //setOverScrollMode
        mall_webview!!.overScrollMode = View.OVER_SCROLL_NEVER
        // webClient is a property initialised when the activity is constructed, so it is already
        // set when init runs this line.
        mall_webview!!.webViewClient = webClient

        mall_webview!!.settings.allowFileAccess = false
        mall_webview!!.settings.javaScriptEnabled = true
        val currentScore = TeacherApplication.instance().currentScore
        // The score is inserted without encoding; for example, a score of 120 produces the base
        // address followed by ?point=120.
        val string = "$webUrl?point=$currentScore"
        mall_webview!!.loadUrl(string)
    }

    val webClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)

        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        // Passes the request's URL to the String overload, so both callback forms share one set of
        // routing rules.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            return shouldOverrideUrlLoading(view, request.url.toString())
        }

        // Returning true tells the WebView not to load the URL itself, and false lets it load
        // normally.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            Log.d("__debug:", url);
            // This is a substring test, so the marker can appear anywhere in the URL. A marked
            // link that contains neither "order" nor "close" still returns true and does nothing.
            if (url.contains("faweb://")) {
                // "order" is tested first, so a link containing both words opens the order screen.
                if (url.contains("order")) {
                    onClickOrder(view, url)
                } else if (url.contains("close")) {
                    onClickBack()
                }
                return true
            }
            return false
        }
        protected fun onClickBack() {
            finish()
        }

        protected fun onClickOrder(webView: WebView?, url: String) {
            val mUri = Uri.parse(url)
            // code is null when the link has no such parameter, and it is passed on as null.
            val code = mUri.getQueryParameter("code")
            // The qualified this is needed because a bare this inside the object refers to the
            // WebViewClient.
            val intent = Intent(this@PointsMallActivity, MallMakeOrderActivity::class.java)
            intent.putExtra("code", code)
            startActivity(intent)

        }
    }

}
