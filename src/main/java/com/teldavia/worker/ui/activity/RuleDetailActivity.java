/*
 * Shows one web page in a WebView. The caller passes a title, a URL and an optional type in the
 * launch bundle, and getBundleExtras stores them. initEventAndData then sets the title, picks the
 * orientation and text zoom from the type, configures the WebView and loads the URL. Links tapped
 * on the page load in the same WebView, a progress bar tracks loading, and page script can close
 * the screen through an object exposed to it. onDestroy tears the WebView down before the activity
 * goes.
 */
package com.teldavia.worker.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;

public class RuleDetailActivity extends BaseActivity {

    /**
     * Bundle keys shared with callers; RulesActivity fills both when it opens this screen.
     */
    public static final String WEB_TITLE = "webTitle";
    public static final String WEB_URL = "webUrl";
    private String webTitle;
    private String webUrl;
    /**
     * Read from the "type" key. "LANDSCAPE" forces landscape and "report" enlarges the text, while
     * null or any other value keeps the defaults.
     */
    private String type; // report 报告

    @BindView(R.id.web)
    WebView web;

    @BindView(R.id.progress)
    ProgressBar progress;

    @Override
    protected int getLayout() {
        return R.layout.activity_rule_datail;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        webUrl = bundle.getString(WEB_URL);
        webTitle = bundle.getString(WEB_TITLE);
        type = bundle.getString("type");
    }

    @Override
    protected void initEventAndData() {
        setTitle(webTitle);
        // 页面只支持横屏，则统一调整一下页面的方向
        if ("LANDSCAPE".equals(type)) {
            //设置成横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);// 使WebView支持JavaScript脚本
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        // 隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        // Report pages show text at 150% without a wide viewport. Everything else, including a
        // missing type, gets 100% and a wide viewport. A launch from RulesActivity sets no type,
        // so getString gives null and this takes the else branch.
        if ("report".equals(type)) {
            webSettings.setTextZoom(150);
        } else {
            webSettings.setTextZoom(100);
            webSettings.setUseWideViewPort(true);// 将图片调整到适合WebView的大小
        }
        webSettings.setLoadWithOverviewMode(true);// 适应屏幕
        webSettings.setLoadsImagesAutomatically(true); // 加载图片
        webSettings.setDefaultTextEncodingName("utf-8");
        web.loadUrl(webUrl);
        // 链接在本WebView中打开
        web
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view,
                                                            WebResourceRequest request) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            view.loadUrl(request.getUrl().toString());
                        } else {
                            view.loadUrl(request.toString());
                        }
                        // Returning true tells the WebView the link was handled here, so it is not
                        // passed to another app.
                        return true;
                    }
                });

        web.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, 40 shows the bar at 40, and 100 hides it until the next load.
                if (newProgress < 100) {
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(newProgress);
                } else {
                    progress.setVisibility(View.GONE);
                }
            }
        });
        // Page script can call ldy.callOnJs2() to close this activity; only methods marked
        // @JavascriptInterface are reachable from the page.
        web.addJavascriptInterface(new RuleDetailActivity.JavaScriptInterface(), "ldy");
    }

    class JavaScriptInterface {

        @JavascriptInterface
        public void callOnJs2() {
            finish();
        }
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (web != null) {
            // Loading an empty page and detaching from the parent before destroy stops page work
            // and drops the layout's hold on the WebView. The null check and the nulling below
            // keep a second pass from touching a destroyed view.
            web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web.clearHistory();
            ((ViewGroup) web.getParent()).removeView(web);
            web.destroy();
            web = null;
        }
        super.onDestroy();
    }
}
