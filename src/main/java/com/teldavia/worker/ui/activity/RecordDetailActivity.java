/*
 * Shows one handover record. The code from the CODE extra reaches RecordDetailPresenter through
 * getRecordCode when the screen is set up. The presenter answers through setRecordDetailInfo,
 * which fills four text views. Parts missing from the record show as empty text or as the
 * placeholder 暂无, never as the word null.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.RecordDetailBean;
import com.teldavia.worker.presenter.RecordDetailPresenter;
import com.teldavia.worker.presenter.contract.RecordDetailContract;

/**
 * 值班日志详情: one handover record, by "CODE".
 */
public class RecordDetailActivity extends PresenterActivity<RecordDetailPresenter> implements RecordDetailContract.View {

    public static final String CODE = "CODE";

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_jiaoban)
    TextView tvJiaoban;
    @BindView(R.id.tv_jieban)
    TextView tvJieban;
    @BindView(R.id.tv_record)
    TextView tvRecord;

    private String recordCode;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        recordCode = extras.getString(CODE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected void initInject() {
        // Injection supplies mPresenter, which initEventAndData uses straight away.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("值班日志详情");
        mPresenter.getRecordDetail(getRecordCode());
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

    @Override
    public void setRecordDetailInfo(RecordDetailBean bean) {
        // A null answer leaves the views as the layout defines them.
        if (bean == null) {
            return;
        }
        // Without a week only the date and a trailing space follow the label.
        tvTime.setText("交接班日期：" + bean.getCreateTime() + " " + (bean.getWeek() == null ? "" : bean.getWeek()));
        // Example: person "A" with a null time gives "交班人：A "; a null person gives "交班人：暂无",
        // whatever the time.
        tvJiaoban.setText("交班人：" + (bean.getJiaoPerson() == null ? "暂无" : bean.getJiaoPerson() + " " + (bean.getJiaoTime() == null ? "" : bean.getJiaoTime())));
        tvJieban.setText("接班人：" + (bean.getJiePerson() == null ? "暂无" : bean.getJiePerson() + " " + (bean.getJieTime() == null ? "" : bean.getJieTime())));
        tvRecord.setText(bean.getRecord());
    }

    @Override
    public String getRecordCode() {
        return recordCode;
    }
}
