/*
 * Shows one evaluation read from the start bundle. The type value selects the screen title and the
 * label prefixes, while content and star fill the text and the rating bar whatever the type.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_evaluation)
    MaterialRatingBar rbEvaluation;
    @BindView(R.id.tv_evaluation_content)
    TextView tvEvaluationContent;
    private String name;
    private String trans;
    private String content;
    /**
     * Boxed, but getFloat returns 0 when "star" is absent, so it is never null after
     * getBundleExtras.
     */
    private Float star;
    private String type;

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluatedetail;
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
        name = extras.getString("name");
        trans = extras.getString("trans");
        content = extras.getString("content");
        // With no "star" entry, the rating shows 0.
        star = extras.getFloat("star");
        type = extras.getString("type");
    }

    @Override
    protected void initEventAndData() {
        // Any type other than "tour" or "work", including null, leaves the screen title and both
        // labels unset, while the content and rating are still filled.
        if ("tour".equals(type)) {
            setTitle("巡视评价详情");
            tvName.setText("巡视人：" + name);
            tvTitle.setText("配电室：" + trans);
        } else if ("work".equals(type)) {
            setTitle("工单评价详情");
            tvName.setText("工单标题：" + name);
            tvTitle.setText("故障位置：" + trans);
        }
        tvEvaluationContent.setText(content);
        rbEvaluation.setRating(star);
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }
}
