/*
 * Shows a handover screen with two rows, each opening a further screen for the same transfer code.
 * newInstanse puts the code in the arguments and initEventAndData reads it back. The row click
 * listeners set up in bindListener pass it on under the key transcode.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.SafetyToolListBean;
import com.teldavia.worker.presenter.DiaryGoodsPresenter;
import com.teldavia.worker.presenter.contract.DiaryGoodsContract;
import com.teldavia.worker.ui.activity.ElectDeviceActivity;
import com.teldavia.worker.ui.activity.HandoverGoodsActivity;

import java.util.List;

public class HandoverGoodsFragment extends PresenterFragment<DiaryGoodsPresenter>
        implements DiaryGoodsContract.View {
    /**
     * Argument key written by newInstanse and read in initEventAndData.
     */
    private static final String TRANS_CODE = "TRANS_CODE";


    @BindView(R.id.rv_handover_goods)
    RecyclerView rvHandoverGoods;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rl_dianqishebei)
    RelativeLayout rlDianqishebei;
    @BindView(R.id.rl_handovergoods)
    RelativeLayout rlHandovergoods;

    private String transCode;
    private boolean ischecked = false;


    public static HandoverGoodsFragment newInstanse(String code) {
        HandoverGoodsFragment fragment = new HandoverGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TRANS_CODE, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Injection through the fragment component supplies the DiaryGoodsPresenter this class is
        // typed on.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_handover_goods;
    }


    @Override
    protected void initEventAndData() {
        // transCode stays null when no arguments were set, and the row clicks then pass null on.
        if (getArguments() != null) {
            transCode = getArguments().getString(TRANS_CODE);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {

        // The listeners read transCode when the row is clicked, not when they are attached, so the
        // value from initEventAndData is used either way.
        rlDianqishebei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("transcode", transCode);
                readyGo(ElectDeviceActivity.class, bundle);
            }
        });
        // Builds the same bundle as the row above, but opens HandoverGoodsActivity.
        rlHandovergoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("transcode", transCode);
                readyGo(HandoverGoodsActivity.class, bundle);
            }
        });
    }

    @Override
    public void showGoodsList(List<SafetyToolListBean> data) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void initRxBus() {


    }

}
