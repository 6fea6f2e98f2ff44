/*
 * Two-position check screen whose positions use different image pairs and separate keys. setViews
 * loads both flags through getstate, records them as baselines and repaints. Each tap flips one
 * flag, swaps its image and calls changeStatus. saveConditions and saveValues compare flag against
 * baseline, so only positions the user left flipped are saved.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.ArrayList;

public class CheckpositionFragmentAH2 extends DayCheckBaseFragment {

    private static final String TAG = "CheckpositionFragmentA2";      //断路器位置、手车位置
    @BindView(R.id.iv_position1)
    ImageView ivPosition1;
    @BindView(R.id.iv_position2)
    ImageView ivPosition2;

    private boolean state1 = false;
    private boolean state2 = false;

    /**
     * Set once in setViews; a flag that equals its baseline is treated as unchanged however many
     * times it was tapped.
     */
    private boolean requestState1 = false;
    private boolean requestState2 = false;

    public static CheckpositionFragmentAH2 newInstance(ArrayList<DayCheckBean> paramList) {
        CheckpositionFragmentAH2 fragment = new CheckpositionFragmentAH2();
        Bundle args = new Bundle();
        args.putSerializable(DAY_CHECK_LIST, paramList);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.iv_position1)
    public void changePosition1() {
        // The first position has its own image pair, distinct from the one used for the second
        // position.
        if (!state1) {
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlul);
            state1 = true;
        } else if (state1) {
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlu);
            state1 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_position2)
    public void changePosition2(){
        // Same toggle pattern as the first position, ending with changeStatus so the base can
        // react to every tap.
        if (!state2) {
            ivPosition2.setImageResource(R.mipmap.ic_check_shouchel);
            state2 = true;
        } else if (state2) {
            ivPosition2.setImageResource(R.mipmap.ic_check_shouche);
            state2 = false;
        }
        changeStatus();
    }

    @Override
    protected void initView() {
        myStateView();
    }

    @Override
    protected String getContent() {
        return "请检查" + equipName + "隔离手车位置是否与云平台一致，若不一致请点击隔离手车显示区域确认异常。";
    }

    @Override
    protected void setViews() {
        // Chained assignment loads each flag and baseline together, so no change is pending after
        // loading.
        state1 = requestState1 = getstate("断路器位置");
        state2 = requestState2 = getstate("手车位置");
        //设置view状态
        myStateView();
        changeStatus();
    }

    private void myStateView() {
        if (state1)
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlul);
        else if (!state1)
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlu);
        if (state2)
            ivPosition2.setImageResource(R.mipmap.ic_check_shouchel);
        else if (!state2)
            ivPosition2.setImageResource(R.mipmap.ic_check_shouche);
    }

    @Override
    protected void saveValues() {
        // Example: baselines false and true, and the user taps the first image once. state1
        // becomes true, so only the first key is saved, with true.
        if (state1 != requestState1)
            saveState("断路器位置", state1);
        if (state2 != requestState2)
            saveState("手车位置", state2);
    }

    @Override
    protected boolean saveConditions() {
        // Mirrors the checks in saveValues, so it is true exactly when saveValues would write at
        // least one key.
        return (state1 != requestState1) || (state2 != requestState2);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkposition2;
    }
}
