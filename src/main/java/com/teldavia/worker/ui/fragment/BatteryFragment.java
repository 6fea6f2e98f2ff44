/*
 * One step of a daily check that keeps a single flag for the battery module, toggled by tapping
 * its image. setViews loads the stored flag into both state and requestState. Each tap flips
 * state. saveConditions reports a change only when state differs from the loaded value, and
 * saveValues stores state under the same key.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.ArrayList;

public class BatteryFragment extends DayCheckBaseFragment {

    @BindView(R.id.iv_battery)
    ImageView ivBattery;

    private static final String TAG = "BatteryFragment";

    private boolean state = false;
    private boolean requestState = false;


    public static BatteryFragment newInstance(ArrayList<DayCheckBean> dayCheckBeanList) {
        BatteryFragment fragment = new BatteryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DAY_CHECK_LIST, dayCheckBeanList);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initView() {
        myStateView();
    }

    @Override
    protected void setViews() {
        // Both fields start with the loaded value, so saveConditions is false right after loading.
        // If the loaded value is true, one tap makes state false and saveConditions true. A second
        // tap makes state true again and saveConditions false.
        state = requestState = getstate("蓄电池模块");
        myStateView();
        changeStatus();
    }

    private void myStateView() {
        if (state) {
            ivBattery.setImageResource(R.mipmap.ic_check_battery);
        } else {
            ivBattery.setImageResource(R.mipmap.ic_check_battery);
        }
    }

    @Override
    protected void saveValues() {
        // Saved under the same key that setViews loads from, so the next load sees this value.
        saveState("蓄电池模块", state);
    }

    @Override
    protected boolean saveConditions() {
        return state != requestState;
    }

    @OnClick(R.id.iv_battery)
    public void onImageClick() {
        if (state) {
            ivBattery.setImageResource(R.mipmap.ic_check_battery);
            state = false;
        } else {
            if (!state) {
                ivBattery.setImageResource(R.mipmap.ic_check_battery);
                state = true;
            }
        }
        changeStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_battery;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected String getContent() {
        // Instruction text for this check step, asking the user to inspect the module and tap it
        // to mark an abnormality.
        return "请检查蓄电池模块表面是否平整完好，若有异常现象请点击蓄电池模块区域确认异常。";
    }
}
