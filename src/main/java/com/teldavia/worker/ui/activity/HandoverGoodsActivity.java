/*
 * Screen of four category rows that each open SafeEquipActivity for one equipment category. The
 * code string received under the "transcode" extra is stored once and forwarded unchanged with
 * every click, together with a category number from 1 to 4 and a type label. The receiving screen
 * must read the same "menu", "transcode" and "type" keys.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.SafetyToolListBean;
import com.teldavia.worker.presenter.DiaryGoodsPresenter;
import com.teldavia.worker.presenter.contract.DiaryGoodsContract;

import java.util.List;

public class HandoverGoodsActivity extends PresenterActivity<DiaryGoodsPresenter> implements DiaryGoodsContract.View {


    /**
     * The fields are package-private so the companion binding class can assign them directly.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_handover_goods)
    RecyclerView rvHandoverGoods;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rl_jueyuan)
    RelativeLayout rlJueyuan;
    @BindView(R.id.rl_denggao)
    RelativeLayout rlDenggao;
    @BindView(R.id.rl_jianyan)
    RelativeLayout rlJianyan;
    @BindView(R.id.rl_celiang)
    RelativeLayout rlCeliang;
    /**
     * Stays null if the extras carry no "transcode" entry, and is then forwarded as null.
     */
    private  String transCode;

    @Override
    protected void initInject() {
        // Registers this screen with the activity component for injection.
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads the lowercase "transcode" key, so callers must use exactly this key.
        transCode = extras.getString("transcode");

    }

    @Override
    protected void initEventAndData() {
        setTitle("安全工器具");
    }

    @Override
    protected void bindListener() {
        // Each of the four listeners builds a fresh Bundle so no extras carry over between
        // launches; the menu number (1 here) and the type label are what tell the four targets
        // apart.
        rlJueyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("menu",1);
                bundle.putString("transcode",transCode);
                bundle.putString("type","绝缘安全工器具");
                readyGo(SafeEquipActivity.class,bundle);
            }
        });
        rlDenggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("menu",2);
                bundle.putString("transcode",transCode);
                bundle.putString("type","登高作业安全工器具");
                readyGo(SafeEquipActivity.class,bundle);
            }
        });
        rlJianyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("menu",3);
                bundle.putString("transcode",transCode);
                bundle.putString("type","检验工具");
                readyGo(SafeEquipActivity.class,bundle);
            }
        });
        rlCeliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("menu",4);
                bundle.putString("transcode",transCode);
                bundle.putString("type","测量仪表");
                readyGo(SafeEquipActivity.class,bundle);
            }
        });
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        // Returning false keeps the back button shown.
        return false;
    }


    @Override
    protected int getLayout() {
        // This layout must contain every id bound in HandoverGoodsActivity_ViewBinding, or binding
        // throws.
        return R.layout.activity_handover_goods;
    }

    @Override
    public void showGoodsList(List<SafetyToolListBean> dataList) {

    }



    @Override
    protected void onRestart() {
        super.onRestart();

    }
}
