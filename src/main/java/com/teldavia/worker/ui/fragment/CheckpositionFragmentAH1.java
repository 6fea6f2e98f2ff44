/*
 * Check screen for two position flags that are loaded under separate keys and shown with the same
 * pair of images. setViews takes each flag from getstate, keeps a copy as its baseline and paints
 * both images. A tap toggles one flag, swaps its image and calls changeStatus. saveConditions
 * reports a pending change when either flag differs from its baseline, and saveValues writes only
 * the flags that differ.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.ArrayList;

public class CheckpositionFragmentAH1 extends DayCheckBaseFragment {
    private static final String TAG = "CheckpositionFragmentA1";     //隔离手车位置、PT手车位置

    @BindView(R.id.iv_position1)
    ImageView ivPosition1;
    @BindView(R.id.iv_position2)
    ImageView ivPosition2;

    private boolean state1 = false;
    private boolean state2 = false;

    /**
     * Baselines from setViews. Comparing against them means a toggle that is undone by a second
     * tap counts as no change.
     */
    private boolean requestState1 = false;
    private boolean requestState2 = false;

    public static CheckpositionFragmentAH1 newInstance(ArrayList<DayCheckBean> paramList) {
        CheckpositionFragmentAH1 fragment = new CheckpositionFragmentAH1();
        Bundle args = new Bundle();
        args.putSerializable(DAY_CHECK_LIST, paramList);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.iv_position1)
    public void changePosition1() {
        if (!state1) {
            ivPosition1.setImageResource(R.mipmap.ic_check_shouchel);
            state1 = true;
        } else if (state1) {
            ivPosition1.setImageResource(R.mipmap.ic_check_shouche);
            state1 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_position2)
    public void changePosition2(){
        // Uses the same two images as the first position, so only the view being updated tells the
        // two positions apart.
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
        return "请检查" + equipName + "隔离手车位置、PT手车位置是否与云平台一致，若不一致请点击手车显示区域确认异常。";
    }

    @Override
    protected void setViews() {
        // Each key is read once and assigned to both the flag and its baseline, so no save is
        // pending until the user taps.
        state1 = requestState1 = getstate("隔离手车位置");
        state2 = requestState2 = getstate("PT手车位置");
        //设置view状态
        myStateView();
        changeStatus();
    }

    private void myStateView() {
        if (state1)
            ivPosition1.setImageResource(R.mipmap.ic_check_shouchel);
        else if (!state1)
            ivPosition1.setImageResource(R.mipmap.ic_check_shouche);
        if (state2)
            ivPosition2.setImageResource(R.mipmap.ic_check_shouchel);
        else if (!state2)
            ivPosition2.setImageResource(R.mipmap.ic_check_shouche);
    }

    @Override
    protected void saveValues() {
        // Example: loaded values are true and false and the user taps only the second image.
        // state2 becomes true, so only the second key is saved, with true.
        if (state1 != requestState1)
            saveState("隔离手车位置", state1);
        if (state2 != requestState2)
            saveState("PT手车位置", state2);
    }

    @Override
    protected boolean saveConditions() {
        // True if at least one position was left toggled; tapping the same image twice cancels
        // out.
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
        return R.layout.fragment_checkposition1;
    }
}
