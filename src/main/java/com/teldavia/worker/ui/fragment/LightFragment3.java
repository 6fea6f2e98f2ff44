/*
 * Shows a red lamp for the point 合闸指示灯 and a green lamp for 分闸指示灯 on one named part of the
 * equipment, each with a text label, and lets the worker tap a lamp to correct the cloud
 * platform's state. setViews reads both states, keeps baselines and redraws labels and images.
 * Each tap flips a flag, redraws that image and calls changeStatus. saveValues writes back only
 * the points whose state differs from its baseline.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.ArrayList;

public class LightFragment3 extends DayCheckBaseFragment {

    private static final String TAG = "LightFragment3";
    @BindView(R.id.iv_light1)
    ImageView ivLight1;
    @BindView(R.id.iv_light2)
    ImageView ivLight2;
    @BindView(R.id.tv_hezhaname)
    TextView tvHezhaname;
    @BindView(R.id.rl_light1)
    RelativeLayout rlLight1;
    @BindView(R.id.tv_fenzhaname)
    TextView tvFenzhaname;
    private boolean state1 = false;
    private boolean state2 = false;
    /**
     * Baselines from setViews; saveConditions is true only while at least one lamp differs from
     * its loaded value.
     */
    private boolean requestState1 = false;
    private boolean requestState2 = false;

    public static LightFragment3 newInstance(ArrayList<DayCheckBean> dayCheckBeans) {
        LightFragment3 fragment = new LightFragment3();
        Bundle mb = new Bundle();
        mb.putSerializable(DAY_CHECK_LIST, dayCheckBeans);
        fragment.setArguments(mb);
        return fragment;
    }

    @OnClick(R.id.iv_light1)
    public void changeLight1() {
        if (!state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlight);
            state1 = true;
        } else {
            if (state1) {
                ivLight1.setImageResource(R.mipmap.ic_redlightoff);
                state1 = false;
            }
        }
        changeStatus();
    }

    @OnClick({R.id.iv_light2})
    public void changeLight2() {
        if (!state2) {
            ivLight2.setImageResource(R.mipmap.ic_greenlight);
            state2 = true;
        } else {
            if (state2) {
                ivLight2.setImageResource(R.mipmap.ic_greenlightoff);
                state2 = false;
            }
        }
        changeStatus();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        myStateView();
    }

    @Override
    protected String getContent() {
        // The prompt names the equipment and the part from getNameType, joined by an underscore.
        return "请检查" + equipName + "_" + getNameType() + "现场指示灯状态是否与云平台一致，若不一致请点击指示灯确认。";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light3;
    }

    @Override
    protected void setViews() {
        state1 = getstate("合闸指示灯");
        requestState1 = state1;
        state2 = getstate("分闸指示灯");
        requestState2 = state2;
        myStateView();
        changeStatus();
    }

    private void myStateView() {

        // Labels use getPointNameByName when getBomname() is null, and otherwise the bom name
        // followed by the fixed point name. They are rewritten on each call here, from both
        // initView and setViews.
        tvFenzhaname.setText(getBomname() == null ? getPointNameByName("分闸指示灯") : getBomname() + "分闸指示灯");
        tvHezhaname.setText(getBomname() == null ? getPointNameByName("合闸指示灯") : getBomname() + "合闸指示灯");
        if (state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlight);
        } else {
            if (!state1) {
                ivLight1.setImageResource(R.mipmap.ic_redlightoff);
            }
        }
        if (state2) {
            ivLight2.setImageResource(R.mipmap.ic_greenlight);
        } else {
            if (!state2) {
                ivLight2.setImageResource(R.mipmap.ic_greenlightoff);
            }
        }
    }

    @Override
    protected void saveValues() {
        // Example: 合闸指示灯 loaded false and tapped once gives true, so only that point is saved and
        // 分闸指示灯 is left alone.
        if (state1 != requestState1) {
            saveState("合闸指示灯", state1);
        }
        if (state2 != requestState2) {
            saveState("分闸指示灯", state2);
        }
    }

    @Override
    protected boolean saveConditions() {
        return (state1 != requestState1) || (state2 != requestState2);
    }

    @Override
    protected void bindListener() {

    }
}
