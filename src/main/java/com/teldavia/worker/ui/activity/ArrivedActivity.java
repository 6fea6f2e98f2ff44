/*
 * Shows one step of an order's process from the OrderProcessBean passed in the extras: the
 * submitter's photo, name, submit time and the first image attachment. The title is chosen from
 * the bean's operation code. Tapping the picture opens BigImageActivity with the same image
 * address but a larger size suffix. getBundleExtras must have stored the bean before
 * initEventAndData reads it.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.util.DataTools;
import com.teldavia.worker.widget.process.OrderProcessBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ArrivedActivity extends BaseActivity {

    public static final String PROCESS_BEAN = "PROCESS_BEAN";
    @BindView(R.id.riv_head_photo)
    RoundedImageView rivHeadPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    private OrderProcessBean bean;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Read under the key PROCESS_BEAN; callers must put a Parcelable OrderProcessBean there,
        // because initEventAndData dereferences it without a null check.
        bean = extras.getParcelable(PROCESS_BEAN);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_arrived;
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
    protected void initEventAndData() {
        // Only codes 2, 4 and 7 set a title; any other code leaves the title unchanged.
        switch (bean.getOperation()) {
            case 2:
                setTitle("已完成");
                break;
            case 4:
                setTitle("已到达");
                break;
            case 7:
                setTitle("工作量确认");
                break;
        }
        Glide.with(this).load(bean.getLogo()).into(rivHeadPhoto);
        tvName.setText(String.format("提交人：%s", bean.getName()));
        tvTime.setText(String.format("时间：%s", DataTools.getProcessTime(bean.getSubmitTime())));
        // The picture address gets "@h_400" appended here and "@h_800" in onPicture, so the
        // full-screen view loads a different variant of the same address.
        Glide.with(this).load(String.format("%s@h_400", getImageUrl())).into(ivPicture);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void bindListener() {

    }

    @OnClick(R.id.iv_picture)
    public void onPicture() {
        Bundle bundle = new Bundle();
        // BigImageActivity receives a one-item URL list and opens at index 0.
        bundle.putInt("POSITION", 0);
        ArrayList<String> strings = new ArrayList<>();
        strings.add(String.format("%s@h_800", getImageUrl()));
        bundle.putStringArrayList("URLS",strings);
        readyGo(BigImageActivity.class,bundle);
    }

    private String getImageUrl() {
        // 取附件里第一张图片的地址
        List<OrderProcessBean.AttachListBean> attachList = bean.getAttachList();
        if (attachList != null && !attachList.isEmpty()) {
            for (OrderProcessBean.AttachListBean attachListBean : attachList) {
                // Only the first attachment whose file type is exactly "image" counts; the match
                // is case-sensitive.
                if ("image".equals(attachListBean.getFileType()))
                    return attachListBean.getUrl();
            }
        }
        // With no image attachment the result is empty, so the address handed to Glide is only the
        // suffix text.
        return "";
    }
}
