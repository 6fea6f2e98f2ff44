/*
 * Shows the detail of one notice and an optional chart page in a WebView. getBundleExtras reads
 * the notice code and an optional warning code. initEventAndData asks the presenter for the detail
 * and points the WebView at a chart page for the warning code. The contract callbacks
 * showMessageDetail and showRecipientList then fill the views, and showMessageDetail stores the
 * work code and warning status that toSolve needs, so taps on the status row do nothing until a
 * detail has been shown. onDestroy tears the WebView down before the base class runs.
 */
package com.teldavia.worker.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.MessageDetailBean;
import com.teldavia.worker.model.bean.RecipientBean;
import com.teldavia.worker.presenter.NoticeDetailPresenter;
import com.teldavia.worker.presenter.contract.NoticeDetailContract;
import com.teldavia.worker.ui.adapter.NoticeRecipientAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NoticeDetailActivity extends PresenterActivity<NoticeDetailPresenter>
        implements NoticeDetailContract.View {

    /**
     * Key for the notice code, used both to read this screen's extras and to pass the code on to
     * RecipientListActivity and SolvedetailActivity.
     */
    public static final String CODE = "CODE";
    private NoticeRecipientAdapter adapter;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_msg_type)
    TextView tvMsgType;
    @BindView(R.id.msg_time)
    TextView msgTime;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R.id.rv_recipient)
    RecyclerView rvRecipient;
    @BindView(R.id.llyt_notice_recipient_list)
    LinearLayout llytNoticeRecipientList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.llyt)
    LinearLayout llyt;
    @BindView(R.id.tv_issolve)
    TextView tvIssolve;
    @BindView(R.id.llyt_solve)
    RelativeLayout llytSolve;
    @BindView(R.id.tv_expert)
    TextView tvExpert;
    /**
     * Notice code from the extras; it is sent to the presenter and forwarded to the screens opened
     * from here.
     */
    private String code;
    /**
     * Warning status from the latest detail; toSolve only acts on "-1" and "-2".
     */
    private String status;
    @BindView(R.id.webchart)
    WebView web;
    /**
     * Null until showMessageDetail runs; toSolve returns early while it is null.
     */
    private String workCode;
    /**
     * Null when the caller passed no "warnCode" extra, in which case the chart area is hidden.
     */
    private String warnCode;
    @BindView(R.id.ll_measure)
    LinearLayout llMeasure;
    @BindView(R.id.ll_measure1)
    LinearLayout llMeasure1;
    @BindView(R.id.rl_line)
    RelativeLayout rlLine;

    @Override
    protected int getLayout() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initEventAndData() {
        setTitle(R.string.notice_detail);
        // Uses the code field set in getBundleExtras; if the extra is missing, null is passed. The
        // answer is shown through showMessageDetail.
        mPresenter.getMessageDetail(code);
        WebSettings webSettings = web.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 开启内置缩放
        webSettings.setBuiltInZoomControls(true);
        // 将webview设置为屏幕大小
        webSettings.setUseWideViewPort(true);
        // 使用localStorage则必须打开
        webSettings.setDomStorageEnabled(true);
        // 隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置服务器端和客户端相同，避免中文乱码
        webSettings.setDefaultTextEncodingName("utf-8");
        // 访问网页
        web.loadUrl("http://data.example/portal/other/HistoryData/pointsData.html?access_token=" + App.getInstance().getToken() + "&code=" + warnCode);
        // Keeps link taps inside this WebView: the requested URL is loaded here and true is
        // returned, so no other app is asked to handle it.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // 在当前WebView中打开链接
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.loadUrl(request.getUrl().toString());
                } else {
                    webView.loadUrl(request.toString());
                }

                return true;
            }

        });
        // No warning code was passed, so the chart and its divider row are hidden; the page load
        // above still happens.
        if (warnCode == null) {
            web.setVisibility(View.GONE);
            rlLine.setVisibility(View.GONE);
        }
    }

    /**
     * Opens RuleDetailActivity with a fixed page address and a fixed title under the "webUrl" and
     * "webTitle" keys.
     */
    @OnClick(R.id.ll_measure)
    public void showMeasure() {
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", "http://cloud.example/yun/other/weather/measure.html");
        bundle.putString("webTitle", "应急预案");
        readyGo(RuleDetailActivity.class, bundle);
    }

    /**
     * Same as showMeasure but with a second fixed page and the same title.
     */
    @OnClick(R.id.ll_measure1)
    public void showMeasure1() {
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", "http://cloud.example/yun/other/tempHigh/index.html");
        bundle.putString("webTitle", "应急预案");
        readyGo(RuleDetailActivity.class, bundle);
    }

    /**
     * Hands the notice code to the full recipient list screen.
     */
    @OnClick(R.id.llyt_notice_recipient_list)
    public void onRecipientListClick() {
        Bundle bundle = new Bundle();
        bundle.putString(CODE, code);
        readyGo(RecipientListActivity.class, bundle);
    }

    /**
     * 显示消息详情信息
     *
     * @param bean 消息详情
     */
    @Override
    public void showMessageDetail(MessageDetailBean bean) {
        // Kept so toSolve can pass it to the handling screens.
        workCode = bean.getWorkCode();
        // 消息类型
        tvMsgType.setText("1".equals(bean.getType()) ? "系统消息" : "告警信息");
        // 消息时间
        if (bean.getCreateTime() != null) {
            // createTime is a decimal string of epoch milliseconds; Long.valueOf throws
            // NumberFormatException if it is not numeric. For example, "60000" is one minute after
            // the epoch, shown in the device's time zone.
            Long timeL = Long.valueOf(bean.getCreateTime());

            Date date = new Date(timeL);
            // Uses the default locale and time zone, so the same timestamp can display differently
            // on different devices.
            SimpleDateFormat timeformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            msgTime.setText(timeformat.format(date));
        }
        // 消息内容
        tvMsgContent.setText(bean.getContext());
        // 是否需要处理

        status = bean.getWarnStatus();
        // "-1" shows the status row with the pending-review text in red, and "-2" shows it with
        // the reviewed text in the default colour. Any other value leaves the row as the layout
        // set it.
        if ("-1".equals(status)) {
            llytSolve.setVisibility(View.VISIBLE);
            tvIssolve.setText("待复核");
            tvIssolve.setTextColor(getResources().getColor(R.color.Cr_fb2929));
        } else if ("-2".equals(status)) {
            llytSolve.setVisibility(View.VISIBLE);
            tvIssolve.setText("已复核");
        }
        // 提示建议
        tvExpert.setText(bean.getExpertsRecommend());

        // A curve flag of "1" hides the chart even when a warning code was passed.
        if ("1".equals(bean.getCurve())) {
            rlLine.setVisibility(View.GONE);
            web.setVisibility(View.GONE);
        }
    }

    /**
     * 填充消息收件人列表
     *
     * @param list 收件人列表
     */
    @Override
    public void showRecipientList(List<RecipientBean> list) {
        // 创建线性布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Lays the recipients out in one horizontal row; each call builds a new adapter that
        // replaces the previous one.
        rvRecipient.setLayoutManager(mLayoutManager);
        adapter = new NoticeRecipientAdapter(list);
        rvRecipient.setAdapter(adapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing "warnCode" key yields null, which initEventAndData uses to hide the chart.
        code = extras.getString(CODE);
        warnCode = extras.getString("warnCode");

    }

    @OnClick(R.id.llyt_solve)
    public void toSolve() {
        // No detail has arrived yet, so there is nothing to open.
        if (workCode == null) {
            return;
        }


        // Two bundles, because the pending case needs the work code while the reviewed case needs
        // the notice code.
        Bundle bundle = new Bundle();
        bundle.putString("workCode", workCode);
        Bundle bundle1 = new Bundle();
        bundle1.putString(CODE, code);
        // Pending ("-1") opens SolvewarnActivity with the work code and closes this screen.
        // Reviewed ("-2") opens SolvedetailActivity with the notice code and keeps this screen.
        // Any other status does nothing.
        if ("-1".equals(status)) {
            readyGoThenKill(SolvewarnActivity.class, bundle);
        } else if ("-2".equals(status)) {
            readyGo(SolvedetailActivity.class, bundle1);
        }
    }


    @Override
    protected void onDestroy() {
        // Blanks the page, clears history and removes the WebView from its parent before calling
        // destroy(), because a WebView is meant to leave the view hierarchy before it is
        // destroyed. Setting the field to null makes the guard skip any later pass.
        if (web != null) {
            web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web.clearHistory();

            ((ViewGroup) web.getParent()).removeView(web);
            web.destroy();
            web = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        // Null means there is no view for the base class to use as a loading target.
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        // False keeps the toolbar's back button visible.
        return false;
    }
}
