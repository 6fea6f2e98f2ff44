/*
 * Shows the cloud platform's indicator-lamp states for one piece of equipment as tappable lamp
 * images and lets the worker correct them. setViews reads each point with getstate, keeps a copy
 * as a baseline and redraws. Each tap flips a flag, redraws and calls changeChangeStatus.
 * saveValues writes back only the points that now differ from their baseline. The green and red
 * images share one flag, so they are always drawn opposite each other.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.ArrayList;

public class LightFragment extends DayCheckBaseFragment {

    private static final String TAG = "LightFragment";
    @BindView(R.id.iv_light1)
    ImageView ivLight1;
    @BindView(R.id.iv_light2)
    ImageView ivLight2;
    @BindView(R.id.iv_light3)
    ImageView ivLight3;
    /**
     * Working states edited by taps; state3 drives both the green and the red image.
     */
    private boolean state1 = false;
    private boolean state2 = false;
    private boolean state3 = false;
    /**
     * Values as loaded in setViews; comparing against them shows whether the worker changed
     * anything, so a lamp tapped twice has nothing to save.
     */
    private boolean requestState1 = false;
    private boolean requestState2 = false;
    private boolean requestState3 = false;

    public static LightFragment newInstance(ArrayList<DayCheckBean> dayCheckBeans) {
        LightFragment fragment = new LightFragment();
        Bundle mb = new Bundle();
        mb.putSerializable(DAY_CHECK_LIST, dayCheckBeans);
        fragment.setArguments(mb);
        return fragment;
    }

    @OnClick(R.id.iv_light1)
    public void changeLight1() {
        if (!state1) {
            ivLight1.setImageResource(R.mipmap.ic_yellowlight);
            state1 = true;
        } else {
            if (state1) {
                ivLight1.setImageResource(R.mipmap.ic_yellowlightoff);
                state1 = false;
            }
        }
        changeStatus();
    }

    @OnClick({R.id.iv_light2})
    public void changeLight2() {
        if (!state3) {
            ivLight2.setImageResource(R.mipmap.ic_greenlight);
            ivLight3.setImageResource(R.mipmap.ic_redlightoff);
            state3 = true;
        } else {
            if (state3) {
                ivLight2.setImageResource(R.mipmap.ic_greenlightoff);
                ivLight3.setImageResource(R.mipmap.ic_redlight);
                state3 = false;
            }
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light3)
    public void changeLight3() {
        if (!state3) {
            ivLight2.setImageResource(R.mipmap.ic_greenlight);
            ivLight3.setImageResource(R.mipmap.ic_redlightoff);
            state3 = true;
        } else {
            if (state3) {
                ivLight2.setImageResource(R.mipmap.ic_greenlightoff);
                ivLight3.setImageResource(R.mipmap.ic_redlight);
                state3 = false;
            }
        }
        changeStatus();
    }

    @Override
    protected void initView() {
        myStateView();
    }

    @Override
    protected String getContent() {
        // Prompt asking the worker to check whether the on-site lamps of equipName match the cloud
        // platform, and to tap a lamp if they differ.
        return "请检查" + equipName + "现场指示灯状态是否与云平台一致，若不一致请点击指示灯确认。";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light;
    }

    @Override
    protected void setViews() {
        state1 = getstate("储能指示灯");
        requestState1 = state1;
        state2 = getstate("合闸指示灯");
        requestState2 = state2;
        state3 = getstate("分闸指示灯");
        requestState3 = state3;
        myStateView();
        changeStatus();
    }

    private void myStateView() {
        if (state1) {
            ivLight1.setImageResource(R.mipmap.ic_yellowlight);
        } else {
            if (!state1) {
                ivLight1.setImageResource(R.mipmap.ic_yellowlightoff);
            }
        }
        if (state3) {
            ivLight2.setImageResource(R.mipmap.ic_greenlight);
            ivLight3.setImageResource(R.mipmap.ic_redlightoff);
        } else {
            if (!state3) {
                ivLight2.setImageResource(R.mipmap.ic_greenlightoff);
                ivLight3.setImageResource(R.mipmap.ic_redlight);
            }
        }
    }

    @Override
    protected void saveValues() {
        // Example: state3 loaded true and tapped once gives false, so 分闸指示灯 is saved false and
        // 合闸指示灯 true, and the two points stay opposite.
        if (state1 != requestState1) {
            saveState("储能指示灯", state1);
        }
        if (state3 != requestState3) {
            saveState("分闸指示灯", state3);
            saveState("合闸指示灯", !state3);
        }
    }

    @Override
    protected boolean saveConditions() {
        return (state1 != requestState1) || (state3 != requestState3);
    }

    @Override
    protected void bindListener() {

    }
}
