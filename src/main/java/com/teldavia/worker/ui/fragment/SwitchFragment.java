/*
 * Shows one switch image for a day-check item and lets the user flip it. setViews loads the saved
 * state under the key "-", keeps a copy in requestState and redraws. Each tap flips state, swaps
 * the image and calls changeStatus. saveConditions reports a pending save only while state differs
 * from the loaded copy, and saveValues then writes it back under the same key.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.ArrayList;

public class SwitchFragment extends DayCheckBaseFragment {

    private static final String TAG = "SwitchFragment";
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;

    private String name;
    @BindView(R.id.tv_switchname)
    TextView tvSwitchName;

    /**
     * state is what the image shows now; requestState is the value loaded in setViews and is used
     * only for comparison.
     */
    private boolean state = false;
    private boolean requestState = false;

    /**
     * The list is put in the arguments Bundle under DAY_CHECK_LIST, so it is restored with the
     * fragment's arguments rather than passed through a constructor.
     */
    public static SwitchFragment newInstance(ArrayList<DayCheckBean> list) {
        SwitchFragment fragment = new SwitchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DAY_CHECK_LIST, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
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
        return "请检查" + equipName + "开关位置是否与云平台一致，若不一致请点击开关区域确认.";
    }

    @Override
    protected void setViews() {
        state = getstate("-");
        requestState = state;
        myStateView();
        changeStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_switch;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private void myStateView() {
        if (state) {
            ivSwitch.setImageResource(R.mipmap.ic_check_switch2);
        } else {
            ivSwitch.setImageResource(R.mipmap.ic_check_switch1);
        }
    }

    @Override
    protected void saveValues() {
        saveState("-", state);
    }

    @Override
    protected boolean saveConditions() {
        // Example: loaded true, one tap gives false, and this returns true; a second tap restores
        // true and the result is false again, so nothing is saved.
        return state != requestState;
    }

    @OnClick({R.id.iv_switch})
    public void onImageClick() {
        if (state) {
            ivSwitch.setImageResource(R.mipmap.ic_check_switch1);
            state = false;
        } else if (!state) {
            ivSwitch.setImageResource(R.mipmap.ic_check_switch2);
            state = true;
        }
        changeStatus();
    }
}
