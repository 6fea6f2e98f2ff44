/*
 * Shows one web page in a WebView, with the title and URL taken from the launch bundle under
 * WEB_TITLE and WEB_URL. JavaScript and DOM storage are turned on, and links open inside the same
 * view. A progress bar tracks loading and disappears once progress reaches 100.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;

/**
 * 试验数据: the web page of one test data item, by "webTitle" and "webUrl".
 */
public class WebTestDataActivity extends BaseActivity {

    public static final String WEB_URL = "webUrl";
    public static final String WEB_TITLE = "webTitle";

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.web)
    WebView web;

    private String webUrl;
    private String webTitle;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_test_data;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        webUrl = extras.getString(WEB_URL);
        webTitle = extras.getString(WEB_TITLE);
    }

    @Override
    protected void initEventAndData() {
        setTitle(webTitle);
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode scales a page laid out for a desktop width
        // down to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading each link in this view and returning true keeps navigation on this
                // screen instead of handing the URL to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; every value below 100 shows and updates the bar,
                // and 100 removes it from the layout.
                if (newProgress < 100) {
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(newProgress);
                } else {
                    progress.setVisibility(View.GONE);
                }
            }
        });
        // The URL loads last, after both clients are attached, so the first page already reports
        // progress and routes its links here.
        web.loadUrl(webUrl);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
