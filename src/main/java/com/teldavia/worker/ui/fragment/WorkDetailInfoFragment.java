/*
 * Shows one work order's details and its photos. initEventAndData attaches a ShowPicAdapter to the
 * grid, then reads a WorkOrderDetailBean from the "detailInfo" argument. setInfo fills in the
 * labelled text fields, the fault level, and the evaluation block, and splits the comma-separated
 * image string into urls. The grid adapter and onPicItemClick share urls, so tapping a grid cell
 * opens BigImageActivity with that cell's position and the full URL list.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.WorkOrderDetailBean;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.util.ToolString;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class WorkDetailInfoFragment extends BaseFragment {

    @BindView(R.id.tv_initiator)
    TextView tvInitiator;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iv_authlogo)
    RoundedImageView authlogo;
    @BindView(R.id.iv_padlogo)
    RoundedImageView padlogo;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_workdes1)
    TextView tvDes;
    @BindView(R.id.tv_worksolotion)
    TextView tvSolution;
    @BindView(R.id.tv_authName)
    TextView tvAuthname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.gv_work_pic)
    GridView gvWorkpic;
    @BindView(R.id.rl_addpic)
    RelativeLayout addpic;
    @BindView(R.id.llyt_evaluate)
    LinearLayout llytEvaluate;
    @BindView(R.id.rb_evaluation)
    MaterialRatingBar rbEvaluation;
    @BindView(R.id.tv_evaluation_content)
    TextView tvEvaluationContent;

    private static final String TAG = "WorkDetailInfoFragment";
    private ShowPicAdapter adapter;
    /**
     * URLs are kept in the order they appear in the image string, so a grid position is also an
     * index into this list. setInfo appends to the list and does not clear it first.
     */
    private ArrayList<String> urls = new ArrayList<>();
    private WorkOrderDetailBean mDetailInfo;

    public static WorkDetailInfoFragment newInstance() {
        return new WorkDetailInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workdetail_info;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        // The adapter is attached before the arguments are read, so the grid has an adapter even
        // when there is no detail info.
        adapter = new ShowPicAdapter(getActivity());
        gvWorkpic.setAdapter(adapter);
        if(getArguments()!=null){
            mDetailInfo = (WorkOrderDetailBean) getArguments().getSerializable("detailInfo");
            if (mDetailInfo!=null){
                setInfo();
            }
        }

    }

    private void setInfo() {

        // Each null field becomes an empty label, except the solution, which falls back to
        // "处理方案：无".
        tvCode.setText(mDetailInfo.getShowCode() == null ? "" : "工单编号：" + mDetailInfo.getShowCode());
        tvDes.setText(mDetailInfo.getDescription() == null ? "" : mDetailInfo.getDescription());
        tvSolution.setText(mDetailInfo.getSolution() == null ? "处理方案：无" : "处理方案：" + mDetailInfo.getSolution());
        tvPlace.setText(mDetailInfo.getPlace() == null ? "" : "设备类别：" + mDetailInfo.getPlace());
        tvTime.setText(mDetailInfo.getCreateTime() == null ? "" : "报修时间：" + mDetailInfo.getCreateTime());

        // A level of 1 maps to 严重 and 2 maps to 紧急. Any other value, including 0 or a negative
        // one, shows 一般.
        if (mDetailInfo.getLevel() == 1) {
            tvLevel.setText("故障级别：" + "严重");
        } else if (mDetailInfo.getLevel() == 2) {
            tvLevel.setText("故障级别：" + "紧急");
        } else {
            tvLevel.setText("故障级别：" + "一般");
        }

        String content = mDetailInfo.getEvaluationContent();
        // The rating is read only when there is evaluation text. With no text, the whole
        // evaluation block is hidden and getEvaluation is never used.
        if (ToolString.isEmpty(content)) {
            llytEvaluate.setVisibility(View.GONE);
        } else {
            llytEvaluate.setVisibility(View.VISIBLE);
            tvEvaluationContent.setText(content);
            // The evaluation value is converted to the float that the rating bar takes as its star
            // count.
            float star = Float.valueOf(mDetailInfo.getEvaluation());
            rbEvaluation.setRating(star);
        }

        String picUrlsStr = mDetailInfo.getImagesJson();
        // When the image string is null or empty, the photo section keeps its layout visibility.
        if (picUrlsStr != null && !picUrlsStr.isEmpty()) {
            addpic.setVisibility(View.VISIBLE);
            // The split is on commas, so "a.jpg,b.jpg" gives two entries. String.split drops
            // trailing empty pieces, but it keeps an empty piece between two commas.
            String[] urlstrs = picUrlsStr.split(",");
            for (int i = 0; i < urlstrs.length; i++) {
                urls.add(urlstrs[i]);
            }
            // Clearing the adapter first means the grid shows only the current contents of urls.
            adapter.clear();
            adapter.addItems(urls);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @OnItemClick(R.id.gv_work_pic)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putStringArrayList("URLS", urls);
        readyGo(BigImageActivity.class, bundle);
    }
}
