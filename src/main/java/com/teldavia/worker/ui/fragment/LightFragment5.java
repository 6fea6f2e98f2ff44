/*
 * Shows nine red indicator lights for one equipment check step, and the worker taps each light to
 * toggle it until it matches the equipment on site. setViews loads each light's starting value
 * through getstate into both a state field and a requestState snapshot. Taps flip only the state
 * field and redraw that one image. saveConditions reports whether any light differs from its
 * snapshot, and saveValues writes back only those lights, by point name. The ImageView fields must
 * be bound before myStateView or any tap handler runs, since all of them write to those views.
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

/**
 * Light n is tied to iv_light n, state n and requestState n. Adding a light means a new field in
 * each group plus new lines in setViews, myStateView, saveValues, saveConditions and a new click
 * handler.
 */
public class LightFragment5 extends DayCheckBaseFragment {
    private static final String TAG = "LightFragment5";

    @BindView(R.id.iv_light1)
    ImageView ivLight1;
    @BindView(R.id.iv_light2)
    ImageView ivLight2;
    @BindView(R.id.ll_light1)
    LinearLayout llLight1;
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
    /**
     * The on/off value each light currently shows. It starts false, so every light is drawn off
     * until setViews loads real values.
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
    /**
     * The values as loaded in setViews, which taps never change. Comparing them with the state
     * fields tells which lights the worker changed.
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


    /**
     * The list goes into the arguments bundle under DAY_CHECK_LIST, so it is kept with the
     * fragment's arguments across recreation.
     */
    public static LightFragment5 newInstance(ArrayList<DayCheckBean> list) {
        LightFragment5 fragment = new LightFragment5();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DAY_CHECK_LIST, list);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void bindListener() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light5;
    }

    @Override
    protected void initView() {
        // If this runs before setViews, all states are still false and every light is drawn off.
        myStateView();
    }

    @Override
    protected String getContent() {
        // The prompt asks the worker to check whether the on-site indicator lights of equipName
        // match the cloud platform, and to tap any light that does not.
        return "请检查" + equipName + "现场指示灯状态是否与云平台一致，若不一致请点击指示灯确认。";
    }

    @Override
    protected void setViews() {
        // The chained assignment gives a state and its snapshot the same value, so saveConditions
        // is false right after loading. For example, if getstate returns true here, both state1
        // and requestState1 become true and light 1 is drawn lit.
        state1 = requestState1 = getstate("4#母线控制");
        state2 = requestState2 = getstate("4#母线合闸");
        state3 = requestState3 = getstate("中央信号电源");
        state4 = requestState4 = getstate("5#母线控制");
        state5 = requestState5 = getstate("5#母线合闸");

        // Lights six to nine all look up the same point name, so they always start with equal
        // values.
        state6 = requestState6 = getstate("备用");
        state7 = requestState7 = getstate("备用");
        state8 = requestState8 = getstate("备用");
        state9 = requestState9 = getstate("备用");

        // The images are redrawn from the freshly loaded states, then changeStatus is called, as
        // every tap handler also does after changing a state.
        myStateView();
        changeStatus();
    }


    /**
     * Each state maps to one image: true shows ic_redlight and false shows ic_redlightoff. The
     * else-if test is always true when reached, so each light gets exactly one image per call.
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
    }

    /**
     * Only lights whose state differs from the snapshot are passed to saveState with their point
     * name and new value. An unchanged light causes no call.
     */
    @Override
    protected void saveValues() {
        if (state1 != requestState1) {
            saveState("4#母线控制",state1);
        }
        if (state2 != requestState2) {
            saveState("4#母线合闸",state2);
        }
        if (state3 != requestState3) {
            saveState("中央信号电源", state3);
        }
        if (state4 != requestState4) {
            saveState("5#母线控制",state4);
        }
        if (state5 != requestState5) {
            saveState("5#母线合闸",state5);
        }

        // Lights six to nine use one shared point name, so each changed light among them calls
        // saveState under that same name.
        if (state6 != requestState6) {
            saveState("备用",state6);
        }

        if (state7 != requestState7) {
            saveState("备用",state7);
        }

        if (state8 != requestState8) {
            saveState("备用",state8);
        }

        if (state9 != requestState9) {
            saveState("备用",state9);
        }
    }

    /**
     * True when at least one light has been toggled an odd number of times since setViews.
     * Example: requestState2 is false, and one tap sets state2 to true, so this returns true. A
     * second tap sets state2 back to false, and with no other change this returns false.
     */
    @Override
    protected boolean saveConditions() {
        return (state1 != requestState1) || (state2 != requestState2) || (state3 != requestState3)
                || (state4 != requestState4) || (state5 != requestState5) || (state6 != requestState6)
                || (state7 != requestState7) || (state8 != requestState8) || (state9 != requestState9);

    }


    /**
     * Flips state1 and swaps the image to match. requestState1 is left untouched, which is what
     * lets saveConditions see the edit. The binding calls this through a debouncing click
     * listener.
     */
    @OnClick(R.id.iv_light1)
    public void changeLight1() {
        if (!state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlight);
            state1 = true;
        } else if (state1) {
            ivLight1.setImageResource(R.mipmap.ic_redlightoff);
            state1 = false;

        }

        // This runs after the flip on both branches, so changeStatus always sees the new value.
        changeStatus();
    }

    /**
     * Same toggle as changeLight1, applied to light 2.
     */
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

    /**
     * Same toggle as changeLight1, applied to light 3.
     */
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

    /**
     * Same toggle as changeLight1, applied to light 4.
     */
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

    /**
     * Same toggle as changeLight1, applied to light 5.
     */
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

    /**
     * Same toggle as changeLight1, applied to light 6, which reads the shared point name.
     */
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


    /**
     * The last light toggles like the others, and it too reads the shared point name.
     */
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

}
