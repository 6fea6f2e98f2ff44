/*
 * Performs the same switch check as SwitchFragment, but stores the state under the key "交流进线" and
 * draws it with the ic_check_switch3 and ic_check_switch4 images in fragment_switch2. The label
 * shows the point name that getPointNameByName returns for that key. setViews copies the loaded
 * state to requestState, taps flip state and call changeStatus, and saveValues writes state back
 * only when saveConditions finds it differs from the loaded value.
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

public class SwitchFragment2 extends DayCheckBaseFragment {

    private static final String TAG = "SwitchFragment2";
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;

    private String name;
    @BindView(R.id.tv_switchname)
    TextView tvSwitchName;

    /**
     * requestState holds the loaded value, so a tap followed by a second tap leaves nothing to
     * save.
     */
    private boolean state = false;
    private boolean requestState = false;

    public static SwitchFragment2 newInstance(ArrayList<DayCheckBean> list) {
        SwitchFragment2 fragment = new SwitchFragment2();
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
        state = getstate("交流进线");
        requestState = state;
        myStateView();
        changeStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_switch2;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private void myStateView() {
        // The label is set on every redraw, from both initView and setViews, with the point name
        // looked up by the same key the state is stored under.
        tvSwitchName.setText(getPointNameByName("交流进线"));
        if (state) {
            ivSwitch.setImageResource(R.mipmap.ic_check_switch3);
        } else {
            ivSwitch.setImageResource(R.mipmap.ic_check_switch4);
        }
    }

    @Override
    protected void saveValues() {
        saveState("交流进线", state);
    }

    @Override
    protected boolean saveConditions() {
        return state != requestState;
    }

    @OnClick({R.id.iv_switch})
    public void onImageClick() {
        // After the tap, true shows ic_check_switch3 and false shows ic_check_switch4, the same
        // pairing myStateView uses, so a later redraw does not change the image.
        if (state) {
            ivSwitch.setImageResource(R.mipmap.ic_check_switch4);
            state = false;
        } else if (!state) {
            ivSwitch.setImageResource(R.mipmap.ic_check_switch3);
            state = true;
        }
        changeStatus();
    }
}
