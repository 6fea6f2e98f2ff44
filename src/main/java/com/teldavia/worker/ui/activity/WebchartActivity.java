/*
 * Shows a web page in a WebView, with a spinner above it listing the names of the TransBean
 * records read through RealmHelper. Picking a row reloads the view with a history page for that
 * record's code and the app token. The first URL and the title come from the launch extras, and a
 * "type" extra of "nochoose" hides the spinner. initEventAndData configures the WebView, loads the
 * first URL, keeps link clicks inside the same view, drives the progress bar from load progress
 * and exposes a JavaScript bridge named ldy. onDestroy empties and tears down the WebView.
 */
package com.teldavia.worker.ui.activity;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.widget.BetterSpinner;

import java.util.ArrayList;
import java.util.List;

public class WebchartActivity extends BaseActivity {

    public static final String WEB_URL="webUrl";
    public static final String WEB_TITLE="webTitle";

    @BindView(R.id.bs_person)
    BetterSpinner bsPerson;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.web)
    WebView web;

    private String webUrl;
    private String webTitle;
    /**
     * Read from the "type" extra; only the value "nochoose" changes behaviour, by hiding the
     * spinner.
     */
    private String type;
    /**
     * Holds the records in the same order as the spinner rows, so a spinner position indexes
     * straight into this list.
     */
    private List<TransBean> trans;
    /**
     * Starts as the app-wide current code from App and is replaced whenever the user picks another
     * spinner row.
     */
    private String selectTransCode;
    private String selectTransName;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webchart;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        webUrl=extras.getString(WEB_URL);
        webTitle=extras.getString(WEB_TITLE);
        type=extras.getString("type");
    }

    @Override
    protected void bindListener() {
        bsPerson.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the adapter built over this same list in
                // initEventAndData, so it stays in range as long as trans is not reassigned later.
                selectTransCode = trans.get(position).getCode();
                selectTransName = trans.get(position).getName();
                // The token and the chosen code are appended as query parameters, and the page
                // replaces whatever was showing; earlier pages stay in the back history.
                web.loadUrl("http://ems.example/app/other/HistoryData/transPoint.html?access_token="+ App.getInstance().getToken()+"&transCode=" + selectTransCode);
            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle(webTitle);
        // The constant is compared first, so a missing type extra (null) leaves the spinner
        // visible instead of throwing.
        if("nochoose".equals(type)){
            bsPerson.setVisibility(View.GONE);
        }
        bsPerson.setDropDownVerticalOffset(0);
        trans = new RealmHelper().getTrans();
        // With a null or empty list no adapter is set, so the spinner has no rows and its click
        // listener cannot fire.
        if(trans != null && trans.size() > 0){
            List<String> data = new ArrayList<>();
            for(TransBean tran : trans)
                data.add(tran.getName());
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_pop_clock_in_and_out, data);
            bsPerson.setAdapter(adapter);
            bsPerson.setSelection(0);
        }
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);

        //缩放操作
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setUseWideViewPort(true); //句子大意是将图片调整到适合webview的大小
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        //其他细节操作
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); //自适应屏幕
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        web.loadUrl(webUrl);
        web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true after loading the URL here keeps navigation inside this WebView
                // instead of handing it to another app.
                if (Build.VERSION.SDK_INT >= 21) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    view.loadUrl(request.toString());
                }
                return true;
            }
        });

        web.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows and advances below 100 and hides at 100, for example 40 shows it
                // at 40 and 100 hides it.
                if (newProgress < 100) {
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(newProgress);
                } else {
                    progress.setVisibility(View.GONE);
                }
            }
        });
        // Page scripts can call ldy.callOnJs2(), which closes this activity; on API 17 and later
        // only methods marked @JavascriptInterface are reachable from the page.
        web.addJavascriptInterface(new JavaScriptInterface(), "ldy");//web绑定的交互接口为 ldy

        selectTransCode = App.getInstance().getCurrrentTransCode();
        selectTransName = App.getInstance().getCurrrentTransName();
    }

    //交互内部类
    class JavaScriptInterface {

        @JavascriptInterface
        public void callOnJs2() {
            finish();
        }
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
    protected void onDestroy() {
        if (web != null) {
            // An empty document stops the current page before teardown, the view leaves its parent
            // before destroy as WebView requires, and the field is nulled so the null check skips
            // any second pass.
            web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web.clearHistory();

            ((ViewGroup) web.getParent()).removeView(web);
            web.destroy();
            web = null;
        }
        super.onDestroy();
    }
}
