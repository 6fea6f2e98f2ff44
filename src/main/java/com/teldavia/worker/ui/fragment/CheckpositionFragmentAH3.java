/*
 * Shows one isolation-cart position check as a single tappable image and saves it only when the
 * worker changes it. The base class calls setViews once values arrive, and setViews loads the
 * stored state into both state and requestState. Each tap flips state and refreshes the base
 * status badge. On a page change the base class compares the two values through saveConditions
 * and, if they differ, saveValues writes the new state under the point name.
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

public class CheckpositionFragmentAH3 extends DayCheckBaseFragment {

    private static final String TAG = "CheckpositionFragmentA3";
    private static final String NAME = "手车位置";

    public static CheckpositionFragmentAH3 newInstance(ArrayList<DayCheckBean> dayCheckBeans) {

        CheckpositionFragmentAH3 fragment = new CheckpositionFragmentAH3();

        Bundle bundle = new Bundle();
        bundle.putSerializable(DAY_CHECK_LIST, dayCheckBeans);

        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.iv_position1)
    ImageView ivPosition1;
    /**
     * Current on-screen value, while requestState keeps the value loaded in setViews so that a
     * change can be detected.
     */
    private boolean state = false;
    private boolean requestState = false;

    @Override
    protected void initView() {
        // Runs before setViews has loaded anything, so the image first shows the default false
        // look.
        myStateView();
    }

    @Override
    protected String getContent() {
        return "请检查" + equipName + "隔离手车位置是否与云平台一致，若不一致请点击隔离手车显示区域确认异常。";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkposition3;
    }

    @Override
    protected void setViews() {
        state = getstate(NAME);
        // Copying the loaded value here makes a freshly loaded page count as unchanged until the
        // image is tapped.
        requestState = state;
        myStateView();
        changeStatus();
    }

    private void myStateView() {
        if (state) {
            ivPosition1.setImageResource(R.mipmap.ic_check_shouchel);
        } else {
            ivPosition1.setImageResource(R.mipmap.ic_check_shouche);
        }
    }

    @Override
    protected void saveValues() {
        if (state != requestState) {
            saveState(NAME, state);
        }
    }

    @Override
    protected boolean saveConditions() {
        return state != requestState;
    }

    @OnClick(R.id.iv_position1)
    public void onImageClick() {
        // Tapping once sets the marked image and true, and tapping again returns to the plain
        // image and false, so two taps leave the page unchanged.
        if (!state) {
            ivPosition1.setImageResource(R.mipmap.ic_check_shouchel);
            state = true;
        } else {
            if (state) {
                ivPosition1.setImageResource(R.mipmap.ic_check_shouche);
                state = false;
            }
        }
        changeStatus();
    }

    @Override
    protected void bindListener() {

    }
}
