/*
 * Evaluation screen that binds a photo, two labels, a rating bar and a content label. It reads an
 * OrderProcessBean from its start bundle under PROCESS_BEAN; initEventAndData sets none of the
 * views.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.widget.process.OrderProcessBean;
import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateActicity extends BaseActivity {
    /**
     * Bundle key that callers must use when putting the parcelable bean for this screen.
     */
    public static final String PROCESS_BEAN = "PROCESS_BEAN";

    @BindView(R.id.riv_head_photo)
    RoundedImageView rivHeadPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_evaluation)
    MaterialRatingBar rbEvaluation;
    @BindView(R.id.tv_evaluation_content)
    TextView tvEvaluationContent;
    private OrderProcessBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate;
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
        // getParcelable returns null when the key is absent, which leaves bean null.
        bean = extras.getParcelable(PROCESS_BEAN);
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void bindListener() {
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }
}
