/*
 * A single-position variant of the check screen. One image reflects a flag that setViews loads
 * from getstate, and a tap toggles the flag and calls changeStatus. saveValues writes the flag
 * back only when it no longer equals the loaded baseline.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.ArrayList;

public class CheckpositionFragment9 extends DayCheckBaseFragment {

    private static final String TAG = "CheckpositionFragment7";
    @BindView(R.id.iv_position1)
    ImageView ivPosition1;

    private boolean state1 = false;

    /**
     * Holds the value loaded in setViews; saveConditions and saveValues both compare state1
     * against it.
     */
    private boolean requestState1 = false;

    public static CheckpositionFragment9 newInstance(ArrayList<DayCheckBean> paramList) {
        CheckpositionFragment9 fragment = new CheckpositionFragment9();
        Bundle args = new Bundle();
        args.putSerializable(DAY_CHECK_LIST, paramList);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.iv_position1)
    public void changePosition1() {
        // The image and the flag change together, so two taps leave both as they were and nothing
        // is saved.
        if (!state1) {
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlul);
            state1 = true;
        } else if (state1) {
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlulv);
            state1 = false;
        }
        changeStatus();
    }

    @Override
    protected void initView() {
        myStateView();
    }

    @Override
    protected String getContent() {
        return "请检查" + equipName + "手车位置是否与云平台一致，若不一致请点击手车显示区域确认异常。";
    }

    @Override
    protected void setViews() {
        // Loading sets the flag and the baseline to one value and then repaints, so the screen
        // starts with no pending change.
        state1 = requestState1 = getstate("手车位置");
        //设置view状态
        myStateView();
        changeStatus();
    }

    private void myStateView() {
        if (state1)
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlul);
        else if (!state1)
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlulv);
    }

    @Override
    protected void saveValues() {
        // Guarded by the same comparison as saveConditions, so an unchanged flag is never written.
        if (state1 != requestState1)
            saveState("手车位置", state1);
    }

    @Override
    protected boolean saveConditions() {
        return state1 != requestState1;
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
        return R.layout.fragment_checkposition9;
    }
}
