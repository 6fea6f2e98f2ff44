/*
 * Shows three position checks (circuit breaker, cart and earthing switch) as three tappable
 * images, each switching between a plain and a marked picture. Each image N has a current value
 * stateN and a loaded value requestStateN. setViews fills both from the point values by name, and
 * each tap flips only the current value and refreshes the status badge. When the page changes, the
 * base class uses saveConditions and saveValues to write just the positions that differ from what
 * was loaded.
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
 * 断路器、手车、接地刀位置
 */

public class CheckpositionFragmentAH4 extends DayCheckBaseFragment {

    private static final String TAG = "CheckpositionFragmentA4";

    public static CheckpositionFragmentAH4 newInstance(ArrayList<DayCheckBean> dayCheckBeans) {

        CheckpositionFragmentAH4 fragment = new CheckpositionFragmentAH4();

        Bundle bundle = new Bundle();
        bundle.putSerializable(DAY_CHECK_LIST, dayCheckBeans);

        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.iv_position1)
    ImageView ivPosition1;
    @BindView(R.id.iv_position2)
    ImageView ivPosition2;
    @BindView(R.id.iv_position3)
    ImageView ivPosition3;

    /**
     * Current on-screen values for the breaker, cart and earthing images, in that order.
     */
    private boolean state1 = false;
    private boolean state2 = false;
    private boolean state3 = false;

    /**
     * Values as loaded in setViews; a difference from the matching stateN marks that position as
     * changed.
     */
    private boolean requestState1 = false;
    private boolean requestState2 = false;
    private boolean requestState3 = false;


    @OnClick(R.id.iv_position1)
    public void changePosition1() {

        // Flips state1 together with its image; changeStatus then updates the badge, so tapping
        // twice returns the page to its unchanged look.
        if (!state1) {
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlul);
            state1 = true;
        } else {
            if (state1) {
                ivPosition1.setImageResource(R.mipmap.ic_check_suanlu);
                state1 = false;
            }
        }
        changeStatus();
    }

    @OnClick(R.id.iv_position2)
    public void changePosition2() {

        if (!state2) {
            ivPosition2.setImageResource(R.mipmap.ic_check_shouchel);
            state2 = true;
        } else {
            if (state2) {
                ivPosition2.setImageResource(R.mipmap.ic_check_shouche);
                state2 = false;
            }
        }
        changeStatus();
    }

    @OnClick(R.id.iv_position3)
    public void changePosition3() {

        if (!state3) {
            ivPosition3.setImageResource(R.mipmap.ic_check_jiedil);
            state3 = true;
        } else {
            if (state3) {
                ivPosition3.setImageResource(R.mipmap.ic_check_jiedi);
                state3 = false;
            }
        }
        changeStatus();
    }

    @Override
    protected void initView() {
        // Called before values are loaded, so all three images start in their false look.
        myStateView();
    }

    @Override
    protected String getContent() {
        return "请检查" + equipName + "手车位置、断路器位置、接地刀位置是否与云平台一致，若不一致请点击手车位置、断路器位置、接地刀位置显示区域确认异常.";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkposition4;
    }

    @Override
    protected void setViews() {
        // These name keys must match the ones used in saveValues, because both look up the same
        // entry by substring match on point names.
        state1 = getstate("断路器位置");
        state2 = getstate("手车位置");
        state3 = getstate("接地刀位置");

        requestState1 = state1;
        requestState2 = state2;
        requestState3 = state3;


        myStateView();
        changeStatus();
    }

    private void myStateView() {
        if (state1) {
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlul);
        } else if (!state1) {
            ivPosition1.setImageResource(R.mipmap.ic_check_suanlu);
        }
        if (state2) {
            ivPosition2.setImageResource(R.mipmap.ic_check_shouchel);
        } else if (!state2) {
            ivPosition2.setImageResource(R.mipmap.ic_check_shouche);
        }
        if (state3) {
            ivPosition3.setImageResource(R.mipmap.ic_check_jiedil);
        } else if (!state3) {
            ivPosition3.setImageResource(R.mipmap.ic_check_jiedi);
        }
    }

    @Override
    protected void saveValues() {
        // Only changed positions are written; for example, if just the cart image was tapped, only
        // the cart point gets an entry.
        if (state1 != requestState1) {
            saveState("断路器位置", state1);
        }
        if (state2 != requestState2) {
            saveState("手车位置", state2);
        }
        if (state3 != requestState3) {
            saveState("接地刀位置", state3);
        }
    }

    @Override
    protected boolean saveConditions() {
        // True when any of the three positions differs from its loaded value.
        return !(state1 == requestState1 && state2 == requestState2 && state3 == requestState3);
    }

    @Override
    protected void initInject() {
        // Same call as in the base class, but the static type here selects the component's inject
        // overload for CheckpositionFragmentAH4.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void bindListener() {

    }

}
