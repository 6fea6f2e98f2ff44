/*
 * Shows twelve indicator lights for one piece of equipment during a daily check and lets the
 * worker tap any light to flip it. Only lights whose state differs from the loaded value are
 * reported back. setViews fills each stateN and its requestStateN baseline from getstate using a
 * fixed label, and myStateView paints the images. Each changeLightN flips one flag and its image.
 * saveConditions and saveValues compare every flag against its baseline, so only changed labels
 * reach saveState, and changeStatus is called after each load and each tap.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.ArrayList;

public class LightFragment4 extends DayCheckBaseFragment {

    /**
     * Current on/off flag for each light as shown on screen. The index runs 1 to 12 in the same
     * order as ivLight1 to ivLight12 and the labels in setViews, and a tap flips it.
     */
    private boolean state1 = false;
    private boolean state2 = false;
    private boolean state3 = false;
    private boolean state4 = false;
    private boolean state5 = false;
    private boolean state6 = false;
    private boolean state7 = false;
    private boolean state8 = false;
    private boolean state9 = false;
    private boolean state10 = false;
    private boolean state11 = false;
    private boolean state12 = false;
    /**
     * Baseline for each light, assigned only in setViews to the loaded value and never changed by
     * a tap. Comparing stateN with it is how saveConditions and saveValues find edits.
     */
    private boolean requestState1 = false;
    private boolean requestState2 = false;
    private boolean requestState3 = false;
    private boolean requestState4 = false;
    private boolean requestState5 = false;
    private boolean requestState6 = false;
    private boolean requestState7 = false;
    private boolean requestState8 = false;
    private boolean requestState9 = false;
    private boolean requestState10 = false;
    private boolean requestState11 = false;
    private boolean requestState12 = false;
    private static final String TAG = "LightFragment4";

    /**
     * Image views set by the ButterKnife binding once the layout is inflated; ivLightN shows
     * stateN, and a click on it calls changeLightN.
     */
    @BindView(R.id.iv_light1)
    ImageView ivLight1;
    @BindView(R.id.iv_light2)
    ImageView ivLight2;
    @BindView(R.id.ll_light1)
    LinearLayout llLight1;
    @BindView(R.id.ll_light2)
    LinearLayout llLight2;
    @BindView(R.id.iv_light3)
    ImageView ivLight3;
    @BindView(R.id.iv_light4)
    ImageView ivLight4;
    @BindView(R.id.iv_light5)
    ImageView ivLight5;
    @BindView(R.id.iv_light6)
    ImageView ivLight6;
    @BindView(R.id.iv_light7)
    ImageView ivLight7;
    @BindView(R.id.iv_light8)
    ImageView ivLight8;
    @BindView(R.id.iv_light9)
    ImageView ivLight9;
    @BindView(R.id.iv_light10)
    ImageView ivLight10;
    @BindView(R.id.iv_light11)
    ImageView ivLight11;
    @BindView(R.id.iv_light12)
    ImageView ivLight12;

    /**
     * Stores the check list as a Serializable argument under DAY_CHECK_LIST, so the fragment gets
     * it through its arguments Bundle rather than a constructor.
     */
    public static LightFragment4 newInstance(ArrayList<DayCheckBean> dayCheckBeanList) {
        LightFragment4 fragment = new LightFragment4();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DAY_CHECK_LIST, dayCheckBeanList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light4;
    }

    @Override
    protected void initView() {
        // Paints all twelve lights from the current flags. If this runs before setViews, every
        // flag still has its false default, so every light shows the off image.
        myStateView();
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected String getContent() {
        // Fixed instruction text with equipName, a base-class field, inserted into it.
        return "请检查" + equipName + "现场指示灯状态是否与云平台一致，若不一致请点击指示灯确认。";
    }

    @Override
    protected void setViews() {
        // The chained assignment gives the flag and its baseline the same loaded value. Right
        // after loading, no light counts as changed and saveConditions returns false. Each label
        // must match the one passed to saveState for the same index in saveValues, or the edit is
        // stored under another light.
        state1 = requestState1 = getstate("1#交流电源");
        state2 = requestState2 = getstate("2#交流电源");
        state3 = requestState3 = getstate("中央信号电源");
        state4 = requestState4 = getstate("4#母线保护");
        state5 = requestState5 = getstate("4#母线控制");
        state6 = requestState6 = getstate("4#母线合闸");
        state7 = requestState7 = getstate("4#母线闭锁");
        state8 = requestState8 = getstate("5#母线保护");
        state9 = requestState9 = getstate("5#母线控制");
        state10 = requestState10 = getstate("5#母线合闸");
        state11 = requestState11 = getstate("5#母线闭锁");
        state12 = requestState12 = getstate("备用");
        // The images are redrawn only after all twelve flags are loaded, and then changeStatus is
        // told about the new state.
        myStateView();
        changeStatus();
    }

    /**
     * Sets each image from its flag: ic_redlight when true, ic_redlightoff when false. The two
     * branches cover both values, so every one of the twelve images is set on each call.
     */
    private void myStateView() {
        if (state1 == true) {
            ivLight1.setImageResource(R.mipmap.ic_redlight);
        } else if (state1 == false) {
            ivLight1.setImageResource(R.mipmap.ic_redlightoff);
        }

        if (state2 == true) {
            ivLight2.setImageResource(R.mipmap.ic_redlight);
        } else if (state2 == false) {
            ivLight2.setImageResource(R.mipmap.ic_redlightoff);
        }

        if (state3 == true) {
            ivLight3.setImageResource(R.mipmap.ic_redlight);
        } else if (state3 == false) {
            ivLight3.setImageResource(R.mipmap.ic_redlightoff);
        }

        if (state4 == true) {
            ivLight4.setImageResource(R.mipmap.ic_redlight);
        } else if (state4 == false) {
            ivLight4.setImageResource(R.mipmap.ic_redlightoff);
        }

        if (state5 == true) {
            ivLight5.setImageResource(R.mipmap.ic_redlight);
        } else if (state5 == false) {
            ivLight5.setImageResource(R.mipmap.ic_redlightoff);
        }

        if (state6 == true) {
            ivLight6.setImageResource(R.mipmap.ic_redlight);
        } else if (state6 == false) {
            ivLight6.setImageResource(R.mipmap.ic_redlightoff);
        }

        if (state7 == true) {
            ivLight7.setImageResource(R.mipmap.ic_redlight);
        } else if (state7 == false) {
            ivLight7.setImageResource(R.mipmap.ic_redlightoff);
        }

        if (state8 == true) {
            ivLight8.setImageResource(R.mipmap.ic_redlight);
        } else if (state8 == false) {
            ivLight8.setImageResource(R.mipmap.ic_redlightoff);
        }

        if (state9 == true) {
            ivLight9.setImageResource(R.mipmap.ic_redlight);
        } else if (state9 == false) {
            ivLight9.setImageResource(R.mipmap.ic_redlightoff);
        }

        if (state10 == true) {
            ivLight10.setImageResource(R.mipmap.ic_redlight);
        } else if (state10 == false) {
            ivLight10.setImageResource(R.mipmap.ic_redlightoff);
        }

        if (state11 == true) {
            ivLight11.setImageResource(R.mipmap.ic_redlight);
        } else if (state11 == false) {
            ivLight11.setImageResource(R.mipmap.ic_redlightoff);
        }

        if (state12 == true) {
            ivLight12.setImageResource(R.mipmap.ic_redlight);
        } else if (state12 == false) {
            ivLight12.setImageResource(R.mipmap.ic_redlightoff);
        }
    }

    @Override
    protected void saveValues() {
        // Sends only the lights whose flag differs from its baseline, using the new value. For
        // example, light 4 loaded as true and tapped once is now false, so saveState("4#母线保护",
        // false) runs. If it is tapped twice, it is back to true and nothing is sent.
        if (state1 != requestState1) {
            saveState("1#交流电源", state1);
        }

        if (state2 != requestState2) {
            saveState("2#交流电源", state2);
        }

        if (state3 != requestState3) {
            saveState("中央信号电源", state3);
        }

        if (state4 != requestState4) {
            saveState("4#母线保护", state4);
        }

        if (state5 != requestState5) {
            saveState("4#母线控制", state5);
        }

        if (state6 != requestState6) {
            saveState("4#母线合闸", state6);
        }

        if (state7 != requestState7) {
            saveState("4#母线闭锁", state7);
        }

        if (state8 != requestState8) {
            saveState("5#母线保护", state8);
        }

        if (state9 != requestState9) {
            saveState("5#母线控制", state9);
        }

        if (state10 != requestState10) {
            saveState("5#母线合闸", state10);
        }

        if (state11 != requestState11) {
            saveState("5#母线闭锁", state11);
        }

        if (state12 != requestState12) {
            saveState("备用", state12);
        }
    }

    @Override
    protected boolean saveConditions() {
        // True when at least one of the twelve flags differs from its baseline. This is the same
        // per-light test saveValues applies, so it is true exactly when saveValues would call
        // saveState at least once.
        return state1 != requestState1 || state2 != requestState2 || state3 != requestState3 || state4 != requestState4
                || state5 != requestState5 || state6 != requestState6 || state7 != requestState7 || state8 != requestState8
                || state9 != requestState9 || state10 != requestState10 || state11 != requestState11 || state12 != requestState12;
    }

    @OnClick(R.id.iv_light1)
    public void changeLight1() {
        // Flips flag 1 and swaps its image to match, then calls changeStatus so the new state is
        // seen. changeLight2 to changeLight12 below repeat this for their own light.
        if (!state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlight);
            state1 = true;
        } else if (state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlightoff);
            state1 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light2)
    public void changeLight2() {
        if (!state2) {
            ivLight2.setImageResource(R.mipmap.ic_redlight);
            state2 = true;
        } else if (state2) {
            ivLight2.setImageResource(R.mipmap.ic_redlightoff);
            state2 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light3)
    public void changeLight3() {
        if (!state3) {
            ivLight3.setImageResource(R.mipmap.ic_redlight);
            state3 = true;
        } else if (state3) {
            ivLight3.setImageResource(R.mipmap.ic_redlightoff);
            state3 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light4)
    public void changeLight4() {
        if (!state4) {
            ivLight4.setImageResource(R.mipmap.ic_redlight);
            state4 = true;
        } else if (state4) {
            ivLight4.setImageResource(R.mipmap.ic_redlightoff);
            state4 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light5)
    public void changeLight5() {
        if (!state5) {
            ivLight5.setImageResource(R.mipmap.ic_redlight);
            state5 = true;
        } else if (state5) {
            ivLight5.setImageResource(R.mipmap.ic_redlightoff);
            state5 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light6)
    public void changeLight6() {
        if (!state6) {
            ivLight6.setImageResource(R.mipmap.ic_redlight);
            state6 = true;
        } else if (state6) {
            ivLight6.setImageResource(R.mipmap.ic_redlightoff);
            state6 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light7)
    public void changeLight7() {
        if (!state7) {
            ivLight7.setImageResource(R.mipmap.ic_redlight);
            state7 = true;
        } else if (state7) {
            ivLight7.setImageResource(R.mipmap.ic_redlightoff);
            state7 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light8)
    public void changeLight8() {
        if (!state8) {
            ivLight8.setImageResource(R.mipmap.ic_redlight);
            state8 = true;
        } else if (state8) {
            ivLight8.setImageResource(R.mipmap.ic_redlightoff);
            state8 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light9)
    public void changeLight9() {
        if (!state9) {
            ivLight9.setImageResource(R.mipmap.ic_redlight);
            state9 = true;
        } else if (state9) {
            ivLight9.setImageResource(R.mipmap.ic_redlightoff);
            state9 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light10)
    public void changeLight10() {
        if (!state10) {
            ivLight10.setImageResource(R.mipmap.ic_redlight);
            state10 = true;
        } else if (state10) {
            ivLight10.setImageResource(R.mipmap.ic_redlightoff);
            state10 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light11)
    public void changeLight11() {
        if (!state11) {
            ivLight11.setImageResource(R.mipmap.ic_redlight);
            state11 = true;
        } else if (state11) {
            ivLight11.setImageResource(R.mipmap.ic_redlightoff);
            state11 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light12)
    public void changeLight12() {
        // Same toggle for light 12, the one loaded and saved under the label "备用".
        if (!state12) {
            ivLight12.setImageResource(R.mipmap.ic_redlight);
            state12 = true;
        } else if (state12) {
            ivLight12.setImageResource(R.mipmap.ic_redlightoff);
            state12 = false;
        }
        // changeStatus runs after every tap, including one that puts the light back to its
        // baseline value.
        changeStatus();
    }
}
