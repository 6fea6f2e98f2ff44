/*
 * Day-check page for two truck positions, keyed "GL手车位置" and "PT手车位置". setViews loads each flag
 * through getstate, remembers the loaded values and draws the matching images. A tap flips one
 * flag, swaps its image and calls changeStatus. When saving, only the flags that differ from what
 * was loaded are written back through saveState.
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
 * GL、PT手车位置
 */

public class CheckpositionFragment5 extends DayCheckBaseFragment {
    private static final String TAG = "CheckpositionFragmentA1";
    @BindView(R.id.iv_position1)
    ImageView ivPosition1;
    @BindView(R.id.iv_position2)
    ImageView ivPosition2;

    /**
     * The state flags track what the page currently shows; the requestState flags keep the values
     * loaded in setViews as the baseline for detecting changes.
     */
    private boolean state1=false,state2=false,requestState1=false,requestState2=false;

    public static CheckpositionFragment5 newInstance(ArrayList<DayCheckBean> dayCheckBeans) {
        CheckpositionFragment5 fragment = new CheckpositionFragment5();
        Bundle args = new Bundle();
        args.putSerializable(DAY_CHECK_LIST, dayCheckBeans);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Tapping twice returns the flag to its loaded value, so nothing is saved. Example: a flag
     * loaded as false becomes true after one tap and is saved; after a second tap it is false
     * again and is skipped.
     */
    @OnClick(R.id.iv_position1)
    public void changePosition1(){
        if(!state1){
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlul);
            state1=true;
        }
        else if(state1){
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlu);
            state1=false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_position2)
    public void changePosition2(){
        if(!state2){
            ivPosition2.setImageResource(R.mipmap.ic_check_suanlul);
            state2=true;
        }
        else if(state2){
            ivPosition2.setImageResource(R.mipmap.ic_check_suanlu);
            state2=false;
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
        state1 = getstate("GL手车位置");
        state2 = getstate("PT手车位置");
        // The snapshot is taken after loading so that later edits can be compared against it.
        requestState1 = state1;
        requestState2 = state2;
        myStateView();
        changeStatus();
    }

    private void myStateView() {
        if(state1){
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlul);
        }
        else if(!state1){
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlu);
        }
        if(state2){
            ivPosition2.setImageResource(R.mipmap.ic_check_suanlul);
        }
        else if(!state2){
            ivPosition2.setImageResource(R.mipmap.ic_check_suanlu);
        }
    }

    @Override
    protected void saveValues(){
        if(state1!=requestState1){
            //请求上传异常
            saveState("GL手车位置",state1);
        }
        if(state2!=requestState2){
            //请求上传异常
            saveState("PT手车位置",state2);
        }
    }

    @Override
    protected boolean saveConditions() {
        // True once either flag differs from its loaded value.
        return state1 != requestState1 || state2!=requestState2;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkposition5;
    }

}
