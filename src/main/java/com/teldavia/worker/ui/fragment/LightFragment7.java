/*
 * Shows a panel of fourteen indicator lamps for one piece of equipment and lets the user tap each
 * lamp to flip it between the lit and unlit red image. Each lamp has two flags: the state loaded
 * from the day-check data, and the state currently shown. setViews loads both flags from the same
 * getstate lookup. Each tap changes only the shown flag. saveConditions and saveValues then
 * compare the two flags per lamp, so only lamps whose shown state now differs from the loaded one
 * are written back through saveState. Every tap and every reload ends in changeStatus.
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

public class LightFragment7 extends DayCheckBaseFragment {
    private static final String TAG = "LightFragment4";


    /**
     * The fourteen lamp images, filled in by LightFragment7_ViewBinding. Lamp N is drawn by
     * ivLightN, read from stateN and toggled by changeLightN.
     */
    @BindView(R.id.iv_light1)
    ImageView ivLight1;
    @BindView(R.id.iv_light2)
    ImageView ivLight2;
    /**
     * Bound as required views, so the layout must contain both ids, but nothing else in this class
     * reads them.
     */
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
    @BindView(R.id.iv_light13)
    ImageView ivLight13;
    @BindView(R.id.iv_light14)
    ImageView ivLight14;

    /**
     * What each lamp currently shows on screen. The field starts false, is set in setViews and is
     * flipped by each tap.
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
    private boolean state13 = false;
    private boolean state14 = false;

    /**
     * Baseline captured once in setViews and never touched by taps. stateN != requestStateN is the
     * only test used to decide whether lamp N counts as changed.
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
    private boolean requestState13 = false;
    private boolean requestState14 = false;

    /**
     * The bean list goes into the fragment's arguments bundle under the inherited DAY_CHECK_LIST
     * key, the standard Android way for arguments to survive fragment recreation.
     */
    public static LightFragment7 newInstance(ArrayList<DayCheckBean> beans) {
        LightFragment7 fragment = new LightFragment7();
        Bundle args = new Bundle();
        args.putSerializable(DAY_CHECK_LIST, beans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // At this point every state flag is still false, so all fourteen lamps are first drawn
        // with the unlit image until setViews runs.
        myStateView();
    }

    @Override
    protected String getContent() {
        // The prompt asks the user to check whether the on-site lamp states match the cloud
        // platform, and to tap a lamp to confirm it if they do not. equipName is read at the
        // moment this method is called.
        return "请检查" + equipName + "现场指示灯状态是否与云平台一致，若不一致请点击指示灯确认。";
    }

    @Override
    protected void setViews() {
        // Each line assigns the same getstate result to both flags, so right after loading nothing
        // counts as changed and saveConditions returns false until the user taps a lamp.
        state1 = requestState1 = getstate("10kV控制电源一");
        state2 = requestState2 = getstate("10kV控制电源二");
        state3 = requestState3 = getstate("中央信号电源");
        // Positions 4 through 12 all pass the same label. Each of them therefore starts from
        // whatever getstate returns for that one label, and saveValues later writes any of them
        // under that same label.
        state4 = requestState4 = getstate("备用");
        state5 = requestState5 = getstate("备用");
        state6 = requestState6 = getstate("备用");
        state7 = requestState7 = getstate("备用");
        state8 = requestState8 = getstate("备用");
        state9 = requestState9 = getstate("备用");
        state10 = requestState10 = getstate("备用");
        state11 = requestState11 = getstate("备用");
        state12 = requestState12 = getstate("备用");
        state13 = requestState13 = getstate("10kV合闸电源一");
        state14 = requestState14 = getstate("10kV合闸电源二");
        // The lamps are redrawn only after all fourteen flags are set, so the images match the
        // loaded data before changeStatus runs.
        myStateView();
        changeStatus();
    }

    /**
     * Maps each state flag to the lit image when true and the unlit image when false. It only
     * draws and never changes a flag.
     */
    private void myStateView() {
        if (state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlight);
        } else if (!state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state2) {
            ivLight2.setImageResource(R.mipmap.ic_redlight);
        } else if (!state2) {
            ivLight2.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state3) {
            ivLight3.setImageResource(R.mipmap.ic_redlight);
        } else if (!state3) {
            ivLight3.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state4) {
            ivLight4.setImageResource(R.mipmap.ic_redlight);
        } else if (!state4) {
            ivLight4.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state5) {
            ivLight5.setImageResource(R.mipmap.ic_redlight);
        } else if (!state5) {
            ivLight5.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state6) {
            ivLight6.setImageResource(R.mipmap.ic_redlight);
        } else if (!state6) {
            ivLight6.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state7) {
            ivLight7.setImageResource(R.mipmap.ic_redlight);
        } else if (!state7) {
            ivLight7.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state8) {
            ivLight8.setImageResource(R.mipmap.ic_redlight);
        } else if (!state8) {
            ivLight8.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state9) {
            ivLight9.setImageResource(R.mipmap.ic_redlight);
        } else if (!state9) {
            ivLight9.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state10) {
            ivLight10.setImageResource(R.mipmap.ic_redlight);
        } else if (!state10) {
            ivLight10.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state11) {
            ivLight11.setImageResource(R.mipmap.ic_redlight);
        } else if (!state11) {
            ivLight11.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state12) {
            ivLight12.setImageResource(R.mipmap.ic_redlight);
        } else if (!state12) {
            ivLight12.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state13) {
            ivLight13.setImageResource(R.mipmap.ic_redlight);
        } else if (!state13) {
            ivLight13.setImageResource(R.mipmap.ic_redlightoff);
        }
        if (state14) {
            ivLight14.setImageResource(R.mipmap.ic_redlight);
        } else if (!state14) {
            ivLight14.setImageResource(R.mipmap.ic_redlightoff);
        }
    }

    @Override
    protected void saveValues() {
        if (state1 != requestState1) {
            saveState("10kV控制电源一", state1);
        }
        if (state2 != requestState2) {
            saveState("10kV控制电源二", state2);
        }
        if (state3 != requestState3) {
            saveState("中央信号电源", state3);
        }
        if (state4 != requestState4) {
            saveState("备用", state4);
        }
        if (state5 != requestState5) {
            saveState("备用", state5);
        }
        if (state6 != requestState6) {
            saveState("备用", state6);
        }
        if (state7 != requestState7) {
            saveState("备用", state7);
        }
        if (state8 != requestState8) {
            saveState("备用", state8);
        }
        if (state9 != requestState9) {
            saveState("备用", state9);
        }
        if (state10 != requestState10) {
            saveState("备用", state10);
        }
        if (state11 != requestState11) {
            saveState("备用", state11);
        }
        if (state12 != requestState12) {
            saveState("备用", state12);
        }
        if (state13 != requestState13) {
            saveState("10kV合闸电源一", state13);
        }
        if (state14 != requestState14) {
            saveState("10kV合闸电源二", state14);
        }
    }

    @Override
    protected boolean saveConditions() {
        // True as soon as any one lamp differs from its loaded value. If lamp 2 loaded false and
        // was tapped twice, it is back to false and does not make this true by itself.
        return (state1 != requestState1) ||
                (state2 != requestState2) ||
                (state3 != requestState3) ||
                (state4 != requestState4) ||
                (state5 != requestState5) ||
                (state6 != requestState6) ||
                (state7 != requestState7) ||
                (state8 != requestState8) ||
                (state9 != requestState9) ||
                (state10 != requestState10) ||
                (state11 != requestState11) ||
                (state12 != requestState12) ||
                (state13 != requestState13) ||
                (state14 != requestState14);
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
        if (!state12) {
            ivLight12.setImageResource(R.mipmap.ic_redlight);
            state12 = true;
        } else if (state12) {
            ivLight12.setImageResource(R.mipmap.ic_redlightoff);
            state12 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light13)
    public void changeLight13() {
        if (!state13) {
            ivLight13.setImageResource(R.mipmap.ic_redlight);
            state13 = true;
        } else if (state13) {
            ivLight13.setImageResource(R.mipmap.ic_redlightoff);
            state13 = false;
        }
        changeStatus();
    }

    @OnClick(R.id.iv_light14)
    public void changeLight14() {
        if (!state14) {
            ivLight14.setImageResource(R.mipmap.ic_redlight);
            state14 = true;
        } else if (state14) {
            ivLight14.setImageResource(R.mipmap.ic_redlightoff);
            state14 = false;
        }
        changeStatus();
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must define iv_light1 to iv_light14, ll_light1 and ll_light2, because the
        // binding looks up each one as a required view.
        return R.layout.fragment_light7;
    }

}
