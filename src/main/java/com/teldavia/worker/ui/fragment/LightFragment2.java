/*
 * Shows a red lamp for the point 交流工作 and a yellow lamp for 故障报警, and lets the worker tap each one
 * to correct the state read from the cloud platform. setViews loads each state with getstate,
 * keeps a copy as a baseline and redraws. Each tap flips one flag, redraws that image and calls
 * changeStatus. saveValues writes only the points that differ from their baseline. When the page
 * is selected, the spoken prompt is started again.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.ui.activity.DaycheckActivity;

import java.util.ArrayList;

public class LightFragment2 extends DayCheckBaseFragment {
    private static final String TAG = "LightFragment2";
    @BindView(R.id.iv_light1)
    ImageView ivLight1;
    @BindView(R.id.iv_light2)
    ImageView ivLight2;
    private boolean state1 = false;
    private boolean state2 = false;
    /**
     * Loaded values; a lamp tapped an even number of times matches its baseline and is not saved.
     */
    private boolean requestState1 = false;
    private boolean requestState2 = false;

    public static LightFragment2 newInstance(ArrayList<DayCheckBean> dayCheckBeans) {
        LightFragment2 fragment = new LightFragment2();
        Bundle mb = new Bundle();
        mb.putSerializable(DAY_CHECK_LIST, dayCheckBeans);
        fragment.setArguments(mb);
        return fragment;
    }

    @OnClick(R.id.iv_light1)
    public void changeLight1() {
        if (!state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlight);
            state1 = true;
        } else {
            if (state1) {
                ivLight1.setImageResource(R.mipmap.ic_redlightoff);
                state1 = false;
            }
        }
        changeStatus();
    }

    @OnClick({R.id.iv_light2})
    public void changeLight2() {
        if (!state2) {
            ivLight2.setImageResource(R.mipmap.ic_yellowlight);
            state2 = true;
        } else {
            if (state2) {
                ivLight2.setImageResource(R.mipmap.ic_yellowlightoff);
                state2 = false;
            }
        }
        changeStatus();
    }

    @Override
    protected void initInject() {
        // Asks the fragment component to inject dependencies into this fragment.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        myStateView();
    }

    @Override
    protected String getContent() {
        return "请检查" + equipName + "现场指示灯状态是否与云平台一致，若不一致请点击指示灯确认。";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light2;
    }

    @Override
    protected void setViews() {
        // Each baseline is copied right after its read, so saveConditions compares taps against
        // the loaded values.
        state1 = getstate("交流工作");
        requestState1 = state1;
        state2 = getstate("故障报警");
        requestState2 = state2;
        myStateView();
        changeStatus();
    }

    private void myStateView() {
        if (state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlight);
        } else {
            if (!state1) {
                ivLight1.setImageResource(R.mipmap.ic_redlightoff);
            }
        }
        if (state2) {
            ivLight2.setImageResource(R.mipmap.ic_yellowlight);
        } else {
            if (!state2) {
                ivLight2.setImageResource(R.mipmap.ic_yellowlightoff);
            }
        }
    }

    @Override
    protected void saveValues() {
        if (state1 != requestState1) {
            saveState("交流工作", state1);
        }
        if (state2 != requestState2) {
            saveState("故障报警", state2);
        }
    }

    @Override
    protected boolean saveConditions() {
        return (state1 != requestState1) || (state2 != requestState2);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    public void onPageSelect(int position) {
        try {
            ((DaycheckActivity) getActivity()).stop();
            ((DaycheckActivity) getActivity()).speak("请检查现场指示灯状态是否与云平台一致，若不一致请点击指示灯确认。");
            if (position > 0) {
                mPresenter.getValues();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
