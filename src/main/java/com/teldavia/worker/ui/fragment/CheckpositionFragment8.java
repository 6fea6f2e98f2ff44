/*
 * Shows two tappable position images for one piece of equipment and tracks whether the user has
 * flipped either away from the value loaded for it. setViews reads both flags through getstate,
 * copies them into baseline fields and paints the images. Each tap toggles one flag, swaps its
 * image and calls changeStatus. saveConditions and saveValues compare each flag with its baseline,
 * so only positions the user left changed are written back.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.ArrayList;

public class CheckpositionFragment8 extends DayCheckBaseFragment {

    private static final String TAG = "CheckpositionFragment6";
    @BindView(R.id.iv_position1)
    ImageView ivPosition1;
    @BindView(R.id.iv_position2)
    ImageView ivPosition2;

    private boolean state1 = false;
    private boolean state2 = false;

    /**
     * Baselines captured in setViews and not reassigned afterward, so a flag that differs from its
     * baseline marks a position the user reported as different.
     */
    private boolean requestState1 = false;
    private boolean requestState2 = false;

    public static CheckpositionFragment8 newInstance(ArrayList<DayCheckBean> paramList) {
        CheckpositionFragment8 fragment = new CheckpositionFragment8();
        Bundle args = new Bundle();
        args.putSerializable(DAY_CHECK_LIST, paramList);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.iv_position1)
    public void changePosition1() {
        // The flag and the image change in the same branch, so the picture matches state1 and a
        // second tap restores both.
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
        if (!state2) {
            ivPosition2.setImageResource(R.mipmap.ic_check_jiedil);
            state2 = true;
        } else if (state2) {
            ivPosition2.setImageResource(R.mipmap.ic_check_jiedilv);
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
        return "请检查" + equipName + "手车位置、接地刀位置是否与云平台一致，若不一致请点击手车显示区域确认异常。";
    }

    @Override
    protected void setViews() {
        // The chained assignment gives the flag and its baseline the same value, so saveConditions
        // is false right after loading.
        state1 = requestState1 = getstate("手车位置");
        state2 = requestState2 = getstate("接地刀位置");
        //设置view状态
        myStateView();
        changeStatus();
    }

    /**
     * Repaints both images purely from the flags, so it can be called at any point to
     * resynchronise the view with state.
     */
    private void myStateView() {
        if (state1)
            ivPosition1.setImageResource(R.mipmap.ic_check_shouchel);
        else if (!state1)
            ivPosition1.setImageResource(R.mipmap.ic_check_shouche);
        if (state2)
            ivPosition2.setImageResource(R.mipmap.ic_check_jiedil);
        else if (!state2)
            ivPosition2.setImageResource(R.mipmap.ic_check_jiedilv);
    }

    @Override
    protected void saveValues() {
        if (state1 != requestState1)
            saveState("手车位置", state1);
        if (state2 != requestState2)
            saveState("接地刀位置", state2);
    }

    @Override
    protected boolean saveConditions() {
        // Example: baseline true, one tap on the first image gives state1 false and this returns
        // true; a second tap makes it true again and this returns false.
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
        return R.layout.fragment_checkposition8;
    }
}
