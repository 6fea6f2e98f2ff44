/*
 * Shows the details of a handled warning. On start it attaches an empty picture adapter and asks
 * NoticeDetailPresenter for the message named by the "CODE" extra. showMessageDetail then fills in
 * the reviewer's name, photo, review time, explanation text and the grid of attached pictures. The
 * picture URLs live in urls, which both fills the grid and is passed with the tapped position to
 * BigImageActivity. showRecipientList belongs to the contract but does nothing here.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.MessageDetailBean;
import com.teldavia.worker.model.bean.RecipientBean;
import com.teldavia.worker.presenter.NoticeDetailPresenter;
import com.teldavia.worker.presenter.contract.NoticeDetailContract;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SolvedetailActivity extends PresenterActivity<NoticeDetailPresenter> implements NoticeDetailContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.riv_head_photo)
    RoundedImageView rivHeadPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.gv_add_pic)
    GridView gvAddPic;
    @BindView(R.id.tv_solvedetail)
    TextView tvSolvedetail;
    /**
     * Message key taken from the "CODE" extra and sent unchanged to getMessageDetail; it stays
     * null if the extra is absent.
     */
    private String code;
    private static final int IMAGE_NUM=3;
    private ArrayList<String> urls = new ArrayList<>();
    private ShowPicAdapter adapter;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        code = extras.getString("CODE");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_solvedetail;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("告警处理详情");
        adapter = new ShowPicAdapter(this);
        gvAddPic.setAdapter(adapter);
        // The request is made only after the adapter is attached, so showMessageDetail always has
        // a grid adapter to fill.
        mPresenter.getMessageDetail(code);
    }

    @Override
    public void showMessageDetail(MessageDetailBean bean) {
        // A null bean leaves every view as it was, including the visible, empty grid.
        if (bean == null){
            return;
        }
        // Null explanation or reviewer name becomes empty text, so no literal "null" is shown; the
        // name also loses its label prefix.
        tvSolvedetail.setText(bean.getWarnExplain() ==null?"":bean.getWarnExplain());
        tvName.setText(bean.getWarnUserName() != null?"复核人："+bean.getWarnUserName() :"");
        // The update time is read as milliseconds since the epoch and formatted in the device's
        // default time zone, to minute precision. A value Long.valueOf cannot parse throws
        // NumberFormatException here, before the avatar and pictures are set.
        long times = Long.valueOf(bean.getLastUpdateTime());
        Date date = new Date(times);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm ");

        String workTime = simpleDateFormat.format(date);
        tvTime.setText( "现场复核时间："+workTime);
        Glide.with(this).load(bean.getWarnUserLogo()).into(rivHeadPhoto);
        // Picture URLs arrive as one comma-separated string; when it is null the whole grid is
        // hidden.
        String warnfUrl = bean.getWarnUrl();
        if (warnfUrl == null){
            gvAddPic.setVisibility(View.GONE);
        }else {
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two entries.
            String[] split = warnfUrl.split(",");
            // After each append the adapter is cleared and refilled from the whole list, so once
            // the loop ends it holds every entry of urls.
            for (int i = 0; i < split.length; i++) {
                urls.add(split[i]);
                adapter.clear();
                adapter.addItems(urls);
                adapter.notifyDataSetChanged();
            }
        }

    }



    @Override
    public void showRecipientList(List<RecipientBean> list) {

    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    /**
     * position indexes into urls, the same list the adapter was filled from, so BigImageActivity
     * opens on the tapped picture.
     */
    @OnItemClick(R.id.gv_add_pic)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putStringArrayList("URLS", urls);
        readyGo(BigImageActivity.class, bundle);
    }
}
