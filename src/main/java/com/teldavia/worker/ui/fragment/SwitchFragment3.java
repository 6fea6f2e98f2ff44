/*
 * Switch check for the point "电容柜开关位置": the same text is the storage key for getstate and
 * saveState, and initView writes it into the name label. It uses the fragment_switch layout and
 * the ic_check_switch1/ic_check_switch2 pair, like SwitchFragment. setViews loads state and copies
 * it to requestState, taps flip state and call changeStatus, and saveConditions allows a save only
 * when the two differ.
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

public class SwitchFragment3 extends DayCheckBaseFragment {

    private static final String TAG = "SwitchFragment3";
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;

    private String name;
    @BindView(R.id.tv_switchname)
    TextView tvSwitchName;

    private boolean state = false;
    private boolean requestState = false;

    public static SwitchFragment3 newInstance(ArrayList<DayCheckBean> list) {
        SwitchFragment3 fragment = new SwitchFragment3();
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
        // Fixed label; changing it does not change the key used by setViews and saveValues, which
        // repeat the text separately.
        tvSwitchName.setText("电容柜开关位置");
    }

    @Override
    protected String getContent() {
        return "请检查" + equipName + "开关位置是否与云平台一致，若不一致请点击开关区域确认.";
    }

    @Override
    protected void setViews() {
        state = getstate("电容柜开关位置");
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
        saveState("电容柜开关位置", state);
    }

    @Override
    protected boolean saveConditions() {
        // Example: loaded false, one tap gives true != false, so a save is due; a second tap goes
        // back to false, and nothing is saved.
        return state != requestState;
    }

    @OnClick({R.id.iv_switch})
    public void onImageClick() {
        // The image and state both change here, which keeps them matched without calling
        // myStateView.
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
