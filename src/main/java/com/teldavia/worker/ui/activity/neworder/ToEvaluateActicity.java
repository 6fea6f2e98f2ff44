/*
 * Lets the worker rate a finished work order with stars, selectable tags and free text.
 * initEventAndData asks the presenter for the tags that belong to the order type. showInfo stores
 * that list and fills the flow layout with one inflated label per tag. A tag click flips the
 * bean's selected flag and restyles its label. submit then gathers the selected tags into a JSON
 * array and passes it to the presenter together with the id, the trimmed text and the rating.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.EvaluateTagsBean;
import com.teldavia.worker.presenter.contract.neworder.EvaluateContract;
import com.teldavia.worker.presenter.neworder.EvaluatePresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToEvaluateActicity extends PresenterActivity<EvaluatePresenter> implements EvaluateContract.View {

    private int stateId;

    private int typeId;
    @BindView(R.id.evalute_tags)
    TagFlowLayout evaluteTags;
    @BindView(R.id.evalute_et)
    EditText evaluteEt;
    private int id;

    public static final String PROCESS_BEAN = "PROCESS_BEAN";
    @BindView(R.id.rb_evaluation)
    MaterialRatingBar rbEvaluation;
    /**
     * Set by showInfo. Tag clicks index into this list, so they rely on the tags having arrived;
     * submit does nothing while it is null.
     */
    private List<EvaluateTagsBean> beans;
    /**
     * The tag adapter's getView inflates labels with this inflater, so it must be set before the
     * adapter from showInfo draws any tags.
     */
    private LayoutInflater mInflater;

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getInt("work_order_id");
        stateId = extras.getInt("work_order_stateid");
        typeId = extras.getInt("work_order_typeid");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_to_evaluate;
    }

    @Override
    protected void bindListener() {
        evaluteTags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The selection state is kept on the bean, not on the layout, so submit reads it
                // from beans; position is the tag's index in that same list.
                beans.get(position).setSelected(!beans.get(position).isSelected());
                TextView textView = (TextView) view.findViewById(R.id.item_evaluate);
                if (beans.get(position).isSelected()) {
                    // Selected and unselected tags differ only in background drawable and text
                    // colour, and both are read from resources on each click.
                    textView.setBackground(getResources().getDrawable(R.drawable.background_5081e0_corner_4_stroke));
                    textView.setTextColor(getResources().getColor(R.color.Cr_5081e0));
                } else {
                    textView.setBackground(getResources().getDrawable(R.drawable.background_adadad_corner_4));
                    textView.setTextColor(getResources().getColor(R.color.Cr_969696));
                }
                return false;
            }
        });
    }

    @Override
    protected void initEventAndData() {
        // The tag request uses typeId as its key, not the order id.
        mPresenter.getAppraise(typeId);
        mInflater = LayoutInflater.from(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * 是否隐藏返回键
     */
    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    public void showInfo(List<EvaluateTagsBean> tagsBeans) {
        beans = tagsBeans;
        // A new adapter built over the same list that the click handler indexes keeps tag
        // positions and bean indexes aligned.
        evaluteTags.setAdapter(new TagAdapter<EvaluateTagsBean>(tagsBeans) {
            @Override
            public View getView(FlowLayout parent, int position, EvaluateTagsBean tagsBean) {
                // Inflating with evaluteTags as the parent but without attaching gives the label
                // its layout params; the flow layout adds the view itself.
                TextView textView = (TextView) mInflater.inflate(R.layout.item_evaluate, evaluteTags, false);
                textView.setText(tagsBean.getTagName());
                return textView;
            }
        });

    }

    @Override
    public void submitSuccess(CommanBean commanBean) {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @OnClick({R.id.button, R.id.back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.button:
                submit();
                break;
        }
    }

    private void submit() {
        if (beans == null) {
            return;
        }

        // Example: with three tags where only the second is selected, the array holds one object
        // with that tag's tagCode and tagName; with none selected, the array is empty but is still
        // sent.
        JSONArray jsonArray = new JSONArray();
        for (EvaluateTagsBean bean : beans) {
            if (bean.isSelected()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("tagCode", bean.getTagCode());
                    jsonObject.put("tagName", bean.getTagName());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
        }

        // The float rating is cast to int, which truncates it: 3.5 stars is sent as 3.
        mPresenter.appraise(id, evaluteEt.getText().toString().trim(), (int) rbEvaluation.getRating(), jsonArray);
        evaluteEt.getText().toString().trim();
    }
}
