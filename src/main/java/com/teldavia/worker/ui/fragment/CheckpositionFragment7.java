/*
 * Single-flag day-check page for the truck position, keyed "手车位置". setViews loads the flag through
 * getstate and keeps a copy of it. A tap flips the flag, swaps the image and calls changeStatus.
 * saveValues writes the flag through saveState only when it differs from that copy.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.ArrayList;

/**
 * 手车位置
 */

public class CheckpositionFragment7 extends DayCheckBaseFragment {

    private static final String TAG = "CheckpositionFragment7";
    @BindView(R.id.iv_position1)
    ImageView ivPosition1;

    /**
     * requestState1 is the loaded baseline; state1 is what the page shows now.
     */
    private boolean state1 =false,requestState1 =false;

    public static CheckpositionFragment7 newInstance(ArrayList<DayCheckBean> dayCheckBeans) {
        CheckpositionFragment7 fragment = new CheckpositionFragment7();
        Bundle args = new Bundle();
        args.putSerializable(DAY_CHECK_LIST, dayCheckBeans);
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick(R.id.iv_position1)
    public void changePosition1(){
        // The unselected image on this page is ic_check_shouchelv, not the ic_check_shouche used
        // by the two-position page.
        if(!state1){
            ivPosition1.setImageResource(R.mipmap.ic_check_shouchel);
            state1=true;
        }
        else if(state1){
            ivPosition1.setImageResource(R.mipmap.ic_check_shouchelv);
            state1=false;
        }
        changeStatus();
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initView() {
        myStateView();
    }

    @Override
    protected String getContent() {
        return "请检查"+equipName+"手车位置是否与云平台一致，若不一致请点击手车显示区域确认异常。";
    }

    @Override
    protected void setViews() {
        //请求数据
        state1 = getstate("手车位置");
        // Set after loading, so an even number of taps leaves nothing to save.
        requestState1 = state1;
        myStateView();
        changeStatus();
    }

    private void myStateView() {
        if(state1){
            ivPosition1.setImageResource(R.mipmap.ic_check_shouchel);
        }
        else if(!state1){
            ivPosition1.setImageResource(R.mipmap.ic_check_shouchelv);
        }
    }

    @Override
    protected void saveValues(){
        if(state1 != requestState1){
            //请求上传异常
            saveState("手车位置",state1);
        }
    }

    @Override
    protected boolean saveConditions() {
        // True only after an odd number of taps since loading.
        return state1 != requestState1;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkposition7;
    }
}
