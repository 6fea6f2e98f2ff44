/*
 * Shows two indicator lights that the worker taps to match the equipment on site: a red one for
 * the closing indicator point and a green one for the power indicator point. It uses the same
 * snapshot pattern as the nine-light page. setViews loads each value into a state field and a
 * requestState field, taps flip only the state, and saveValues writes back only the changed
 * lights. Each light's label comes from getBomname when that is not null, and from
 * getPointNameByName otherwise.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.ArrayList;

public class LightFragment6 extends DayCheckBaseFragment {
    private static final String TAG = "LightFragment6";

    @BindView(R.id.iv_light1)
    ImageView ivLight1;
    @BindView(R.id.iv_light2)
    ImageView ivLight2;
    @BindView(R.id.tv_hezhaname)
    TextView tvHezhaname;
    @BindView(R.id.rl_light1)
    RelativeLayout rlLight1;
    @BindView(R.id.tv_fenzhaname)
    TextView tvFenzhaname;
    private boolean state1 = false;
    private boolean state2 = false;
    private boolean requestState1 = false;
    private boolean requestState2 = false;

    public static LightFragment6 newInstance(ArrayList<DayCheckBean> list) {
        LightFragment6 fragment = new LightFragment6();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DAY_CHECK_LIST, list);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void bindListener() {

    }

    /**
     * Injection goes through the inherited fragment component, a hook that the nine-light page
     * does not override.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Returns the layout named fragment_light3. The binding requires iv_light1, iv_light2,
        // tv_hezhaname, rl_light1 and tv_fenzhaname in it.
        return R.layout.fragment_light3;
    }

    @Override
    protected void initView() {
        myStateView();
    }

    @Override
    protected String getContent() {

        // Same prompt as the nine-light page, except the equipment name is followed by an
        // underscore and getNameType().
        return "请检查" + equipName + "_" + getNameType() + "现场指示灯状态是否与云平台一致，若不一致请点击指示灯确认。";
    }

    @Override
    protected void setViews() {
        state1 = requestState1 = getstate("合闸指示灯");
        state2 = requestState2 = getstate("电源指示灯");
        myStateView();
        changeStatus();
    }

    private void myStateView() {
        // Labels are rebuilt on every redraw, and tvFenzhaname carries the power light's label. If
        // getBomname is null, the label is whatever getPointNameByName returns. Otherwise the bom
        // name is prefixed to the fixed point name, so a bom name A gives A电源指示灯.
        tvFenzhaname.setText(getBomname()==null ? getPointNameByName("电源指示灯"):getBomname()+ "电源指示灯");
        tvHezhaname.setText(getBomname()==null ? getPointNameByName("合闸指示灯"):getBomname()+ "合闸指示灯");
        if (state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlight);
        } else if (!state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlightoff);
        }

        // Light 2 uses the green images rather than the red ones.
        if (state2) {
            ivLight2.setImageResource(R.mipmap.ic_greenlight);
        } else if (!state2) {
            ivLight2.setImageResource(R.mipmap.ic_greenlightoff);
        }
    }

    @Override
    protected void saveValues() {
        if (state1 != requestState1) {
            saveState("合闸指示灯", state1);
        }

        if (state2 != requestState2) {
            saveState("电源指示灯", state2);
        }
    }

    /**
     * True while either light differs from its loaded value. Toggling a light twice makes it equal
     * to its snapshot again.
     */
    @Override
    protected boolean saveConditions() {
        return  (state1 != requestState1) || (state2 != requestState2);
    }

    @OnClick(R.id.iv_light1)
    public void changeLight1() {
        if (!state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlight);
            state1 = true;
        } else if (state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlightoff);
            state1 = false;

        }

        changeStatus();
    }

    /**
     * Same toggle as changeLight1, but with the green images, matching myStateView.
     */
    @OnClick(R.id.iv_light2)
    public void changeLight2() {
        if (!state2) {
            ivLight2.setImageResource(R.mipmap.ic_greenlight);
            state2 = true;
        } else if (state2) {
            ivLight2.setImageResource(R.mipmap.ic_greenlightoff);
            state2 = false;

        }

        changeStatus();
    }
}
