/*
 * Shows one web page, taken from the "url" extra, in a WebView with JavaScript turned on. It has
 * no listeners and no back-button override.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    private String url;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Null when the extra is missing, and that null is then passed to loadUrl.
        url = extras.getString("url");
    }

    @Override
    protected void initEventAndData() {
        webview.loadUrl(url);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an outside browser app.
        webview.setWebViewClient(new WebViewClient());
        // A default chrome client lets the page's JavaScript dialogs and title or progress events
        // go through the WebView's default handling.
        webview.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    @Override
    protected void bindListener() {

    }
}
