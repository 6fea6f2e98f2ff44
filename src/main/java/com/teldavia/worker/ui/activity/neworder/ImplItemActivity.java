/*
 * Shows a two-level checklist for one work order: the outer TagFlowLayout lists the items returned
 * by the presenter, and each item holds its own nested TagFlowLayout of sub-entries with status
 * and upload icons. Extras from the launching screen supply the order id, a parent id and the
 * toolbar title. initEventAndData then asks the presenter for the data, and showInfo builds both
 * adapter levels once it arrives. Tapping an upload icon opens SceneDescActivity for that
 * sub-entry, and submitSuccess hands RESULT_OK back to the caller.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.ImplBean;
import com.teldavia.worker.presenter.contract.neworder.ImplTransEnvContract;
import com.teldavia.worker.presenter.neworder.ImplTransEnvPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ImplItemActivity extends PresenterActivity<ImplTransEnvPresenter> implements ImplTransEnvContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.order_impl_item_flow)
    TagFlowLayout tagFlowLayout;
    private String title;

    /**
     * Rebuilt on every showInfo call; it owns the outer rows.
     */
    private TagAdapter<ImplBean.ImplItemBean> tagAdapter;

    private int id;
    private int parentId;
    private int stateId;
    private int typeId;

    private LayoutInflater mInflater;

    private List<ImplBean.ImplItemBean> implItemBeans;

    /**
     * Reassigned for each outer row as it is inflated, so it only refers to the row built last;
     * each row's own nested layout keeps its own adapter.
     */
    private TagFlowLayout itemTagFlowlayout;

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_impl_item;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The keys "work_order_id", "parentId" and "content" must match what the caller puts in
        // the bundle; a missing int key reads as 0 and a missing title as null.
        id = extras.getInt("work_order_id");
        parentId = extras.getInt("parentId");
        title = extras.getString("content");
    }

    @Override
    protected void initEventAndData() {
        toolbarTitle.setText(title);
        mInflater = LayoutInflater.from(this);
        // mInflater must be set first, because the adapters built in showInfo inflate every row
        // with it.
        mPresenter.getTour(parentId, id, typeId);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @OnClick({R.id.back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void showInfo(ImplBean bean) {
        implItemBeans = bean.getimplItemBeans();
        // Each ImplItemBean becomes a row with its content text and a nested flow built from its
        // getWorkOrderTourConfigList entries.
        tagAdapter = new TagAdapter<ImplBean.ImplItemBean>(implItemBeans) {
            @Override
            public View getView(FlowLayout parent, int parPosition, ImplBean.ImplItemBean implItemBean) {
                // Inflating against tagFlowLayout with attach set to false gives the row that
                // parent's layout params without adding it; the flow layout adds the returned view
                // itself.
                LinearLayout ll = (LinearLayout) mInflater.inflate(R.layout.item_impl_trans_env, tagFlowLayout, false);
                TextView tv = (TextView) ll.findViewById(R.id.item_impl_item_content);
                tv.setText(implItemBean.getContent());

                itemTagFlowlayout = (TagFlowLayout) ll.findViewById(R.id.item_impl_item_flow);
                List<ImplBean.ImplItemBean> beans = implItemBeans.get(parPosition).getWorkOrderTourConfigList();
                // Each outer row gets its own inner adapter over that row's sub-list, so the
                // nested flows do not share data.
                TagAdapter<ImplBean.ImplItemBean> itemTagAdapter = new TagAdapter<ImplBean.ImplItemBean>(beans) {
                    @Override
                    public View getView(FlowLayout parent, int position, ImplBean.ImplItemBean implItemBean) {
                        LinearLayout item = (LinearLayout) mInflater.inflate(R.layout.item_impl_trans_env_item, tagFlowLayout, false);
                        TextView itemContent = (TextView) item.findViewById(R.id.item_impl_item_item_content);
                        itemContent.setText(implItemBean.getContent());

                        ImageView itemState = (ImageView) item.findViewById(R.id.item_impl_item_item_logo);
                        // configState 0, 1 and any other value each pick a different status icon,
                        // so every sub-entry shows one.
                        if (implItemBean.getConfigState() == 0) {
                            itemState.setImageResource(R.mipmap.bg_sign_in_arrive);
                        } else if (1 == implItemBean.getConfigState()) {
                            itemState.setImageResource(R.mipmap.exception);
                        } else {
                            itemState.setImageResource(R.mipmap.un_inspect);
                        }
                        ImageView upload = (ImageView) item.findViewById(R.id.item_impl_item_item_upload);
                        // Only submitState 0 or 1 sets an image; any other value keeps whatever
                        // the item layout defines for this ImageView.
                        if (implItemBean.getSubmitState() == 0) {
                            upload.setImageResource(R.mipmap.image_upload);
                        } else if (1 == implItemBean.getSubmitState()) {
                            upload.setImageResource(R.mipmap.image_uploaded);
                        }

                        upload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener captures parPosition and position, so a tap looks
                                // up the sub-entry by its outer and inner index; that entry's
                                // orderId is sent on as "parentId".
                                int parentId = implItemBeans.get(parPosition).getWorkOrderTourConfigList().get(position).getOrderId();
                                int uploaded = implItemBeans.get(parPosition).getWorkOrderTourConfigList().get(position).getSubmitState();
                                Bundle bundle = new Bundle();
                                bundle.putInt("parentId", parentId);
                                bundle.putInt("work_order_id", id);
                                // The flag is sent as true whatever this sub-entry's submitState
                                // is.
                                bundle.putBoolean("uploaded", true);
                                readyGo(SceneDescActivity.class, bundle);
                            }
                        });

                        return item;
                    }
                };
                itemTagFlowlayout.setAdapter(itemTagAdapter);

                return ll;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);


    }

    @Override
    public void submitSuccess(CommanBean bean) {
        // The intent carries no extras; the caller learns only that the submit succeeded.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
