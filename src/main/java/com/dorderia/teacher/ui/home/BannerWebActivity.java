/*
 * Shows a web page given by URL, with its title in the toolbar. The WebView is set up in init,
 * consulted by back navigation, and destroyed in onDestroy, so it lives exactly as long as the
 * activity.
 */
package com.dorderia.teacher.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.BaseActivity;
import com.dorderia.teacher.R;

/**
 * An in-app web page (agreements, banners, points rules, order snapshots): the extra "linkUrl"
 * loaded in a WebView under a toolbar titled by the extra "title".
 */
public class BannerWebActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_banner_web);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init(Bundle savedInstanceState) {
        TextView toolbar_title_text = findViewById(R.id.toolbar_title_text);
        ImageButton toolbar_back_btn = findViewById(R.id.toolbar_back_btn);
        toolbar_title_text.setText(getIntent().getStringExtra("title"));
        toolbar_back_btn.setOnClickListener(v -> onBackPressed());

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes tapped links load inside this WebView instead of being
        // handed to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("linkUrl"));
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the toolbar arrow come here. Either one first walks back
        // through earlier pages, and leaves the screen only when there is no page history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
