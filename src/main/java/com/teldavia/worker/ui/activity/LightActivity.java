/*
 * Shows three indicator lights that the inspector taps to flag each one as differing from the
 * cloud platform, and keeps a status label in step with those flags. Each light has an int state
 * field that toggles between its own nonzero code and 0. Every toggle swaps that light's image and
 * then calls changeStatus, which marks the whole page abnormal while any state is 0. The tip link
 * opens a DialogCenter that is built once in initEventAndData. The status label closes the page,
 * and the previous-page link calls readyGoThenKill with ElecurrentActivity.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.widget.DialogCenter;

public class LightActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_equipname)
    TextView tvEquipname;
    @BindView(R.id.iv_light1)
    ImageView ivLight1;
    @BindView(R.id.iv_light2)
    ImageView ivLight2;
    @BindView(R.id.iv_light3)
    ImageView ivLight3;
    @BindView(R.id.tv_lastpage)
    TextView tvLastpage;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    // 0 marks a light that differs from the platform
    private int light1State = 1;
    /**
     * Each light's unflagged code is different (1, 2, 3), but changeStatus only compares each one
     * with 0.
     */
    private int light2State = 2;
    private int light3State = 3;
    /**
     * Body text of the tip dialog, handed to DialogCenter in initEventAndData.
     */
    String content = "请检查现场指示灯状态是否与云平台一致，若不一致请点击指示灯确认。";
    private DialogCenter dialogCenter;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_light;
    }

    @Override
    protected void initEventAndData() {
        setTitle("日常巡检");
        // The dialog is built once here and reused for every tip tap, so showTip depends on this
        // setup having run.
        dialogCenter=new DialogCenter(this);
        dialogCenter.setTitle("巡检内容");
        dialogCenter.setContent(content);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {

    }

    @OnClick(R.id.tv_status)
    public void toNext() {
        finish();
    }

    @OnClick(R.id.tv_lastpage)
    public void toLast() {
        readyGoThenKill(ElecurrentActivity.class);
    }

    @OnClick(R.id.tv_tip)
    public void showTip() {
        dialogCenter.showDialog();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick(R.id.iv_light1)
    public void changeLight1() {
        if (light1State == 1) {
            ivLight1.setImageResource(R.mipmap.ic_yellowlight);
            light1State = 0;
            changeStatus();
        } else if (light1State == 0) {
            ivLight1.setImageResource(R.mipmap.ic_yellowlightoff);
            light1State = 1;
            changeStatus();
        }
    }

    @OnClick(R.id.iv_light2)
    public void changeLight2() {
        if (light2State == 2) {
            ivLight2.setImageResource(R.mipmap.ic_greenlight);
            light2State = 0;
            changeStatus();
        } else if (light2State == 0) {
            ivLight2.setImageResource(R.mipmap.ic_greenlightoff);
            light2State = 2;
            changeStatus();
        }

    }

    @OnClick(R.id.iv_light3)
    public void changeLight3() {
        if (light3State == 3) {
            ivLight3.setImageResource(R.mipmap.ic_redlightoff);
            light3State = 0;
            changeStatus();
        } else if (light3State == 0) {
            ivLight3.setImageResource(R.mipmap.ic_redlight);
            light3State = 3;
            changeStatus();
        }

    }

    /**
     * Uses the non-short-circuit | so all three comparisons always run, which gives the same
     * result as || here. Example: states 1, 0, 3 give the abnormal label on the _933535
     * background; states 1, 2, 3 give the normal label on the _3c9335 background.
     */
    private void changeStatus() {
        if (light1State == 0 | light2State == 0 | light3State == 0) {
            tvStatus.setBackgroundResource(R.drawable.background_circle_933535);
            tvStatus.setText("异常");
        } else {
            tvStatus.setBackgroundResource(R.drawable.background_circle_3c9335);
            tvStatus.setText("正常");
        }
    }
}
