/*
 * Shows one message's details, loaded by NoticeDetailPresenter using the code passed in the
 * starting bundle. getBundleExtras stores the code, and initEventAndData asks the presenter for
 * the detail. showMessageDetail fills the text views, loads the image with Glide and remembers the
 * image path in photopath. Tapping the image opens BigImageActivity with that single path. An
 * activity result with REQUEST_CODE_CHOOSE can replace photopath with a path read through Matisse.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.MessageDetailBean;
import com.teldavia.worker.model.bean.RecipientBean;
import com.teldavia.worker.presenter.NoticeDetailPresenter;
import com.teldavia.worker.presenter.contract.NoticeDetailContract;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class OnlineMessageDetailActivity extends PresenterActivity<NoticeDetailPresenter> implements NoticeDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    /**
     * Bundle key under which a caller supplies the message code.
     */
    public static final String CODE = "CODE";
    private static final int REQUEST_CODE_CHOOSE = 24;
    private String code;
    private String photopath;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_onlinemessagedetail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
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
    protected void bindListener() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Runs before initEventAndData uses code. If the bundle lacks CODE, code is null and that
        // null is passed to the presenter.
        code=extras.getString(CODE);
    }


    @Override
    protected void initEventAndData() {
        setTitle("消息详情");
        mPresenter.getMessageDetail(code);
    }

    @Override
    public void showMessageDetail(MessageDetailBean messageDetailBean) {
        tvTitle.setText(messageDetailBean.getTitle());
        tvContent.setText(messageDetailBean.getContext());
        tvName.setText(messageDetailBean.getPushPerson());
        photopath = messageDetailBean.getMessagePhoto();
        // The time is only written when non-null, so a missing time leaves tvTime with the
        // layout's own text.
        if (messageDetailBean.getCreateTime() != null) {
            String time = messageDetailBean.getCreateTime();
            tvTime.setText(time);
        }
        // Loads the same value stored in photopath, so toPhoto opens the displayed image unless an
        // activity result has since replaced the path.
        Glide.with(this).load(messageDetailBean.getMessagePhoto()).into(ivPhoto);
    }
    @OnClick(R.id.iv_photo)
    public void toPhoto() {
        // BigImageActivity gets a one-element list and starting index 0, which points at the
        // single displayed image.
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", 0);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(photopath);
        bundle.putStringArrayList("URLS", urls);
        readyGo(BigImageActivity.class, bundle);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are required: another request code or a cancelled pick leaves photopath
        // unchanged. Only the first returned path is kept; for example, picking two images keeps
        // the first.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result != null) {
                photopath = result.get(0);
            }
        }
    }

    /**
     * Required by NoticeDetailContract.View; this screen shows no recipient list, so the call does
     * nothing.
     */
    @Override
    public void showRecipientList(List<RecipientBean> list) {

    }

}
