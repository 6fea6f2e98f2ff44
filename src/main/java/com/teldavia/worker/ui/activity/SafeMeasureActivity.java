/*
 * Shows the safety measures of one work order in eight text views. initEventAndData puts the views
 * into a list in a fixed order. It then asks the presenter for the steps that match the work order
 * code from the launch bundle. getSafetyStepSuccess fills each view from the response data, which
 * it treats as a map from position keys to lists of text pieces. Back simply closes the screen.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.presenter.SafeMeasurePresenter;
import com.teldavia.worker.presenter.contract.SafeMeasureContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SafeMeasureActivity extends PresenterActivity<SafeMeasurePresenter> implements SafeMeasureContract.View {


    @BindView(R.id.safe_measure_turn_off)
    TextView safeMeasureTurnOff;
    @BindView(R.id.should_install_ground_wire)
    TextView shouldInstallGroundWire;
    @BindView(R.id.finish_safe_some_measure)
    TextView finishSafeSomeMeasure;
    @BindView(R.id.finish_safe_measure)
    TextView finishSafeMeasure;
    @BindView(R.id.ground_wire)
    TextView groundWire;
    @BindView(R.id.safe_measure_shuold_do)
    TextView safeMeasureShuoldDo;
    @BindView(R.id.safe_measure_address)
    TextView safeMeasureAddress;
    @BindView(R.id.other_safe_measure)
    TextView otherSafeMeasure;

    private String workOrderCode;
    /**
     * Order matters: index i is filled from key i + 1 of the response map.
     */
    private List<TextView> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_safe_measure;
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected void initInject() {
        // Sets mPresenter, which initEventAndData uses.
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        workOrderCode = extras.getString("workOrderCode");
    }

    @Override
    protected void initEventAndData() {
        list.add(safeMeasureTurnOff);
        list.add(shouldInstallGroundWire);
        list.add(finishSafeSomeMeasure);
        list.add(finishSafeMeasure);
        list.add(groundWire);
        list.add(safeMeasureShuoldDo);
        list.add(safeMeasureAddress);
        list.add(otherSafeMeasure);
        // The text arrives through getSafetyStepSuccess.
        mPresenter.getSafetyStep(workOrderCode);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of running the superclass back handling.
        finish();
    }

    @Override
    public void getSafetyStepSuccess(JsonDataResponse jsonDataResponse) {
        // keys "1".."8" map to the text views in order
        for (int i = 0; i < list.size(); i++) {
            // A missing key clears the view rather than leaving stale text from an earlier
            // response.
            if (((Map) jsonDataResponse.getData()).get("" + (i + 1)) == null) {
                list.get(i).setText("");
            } else {
                List entries = (List) ((Map) jsonDataResponse.getData()).get("" + (i + 1));
                String string = "";
                if (entries.size() > 0) {
                    for (int j = 0; j < entries.size(); j++) {
                        // Pieces are joined with no separator; if key "3" holds ["a", "b"], the
                        // third view, finishSafeSomeMeasure, shows "ab".
                        string += entries.get(j);
                    }
                    list.get(i).setText(string);
                } else {
                    // An empty list also clears the view.
                    list.get(i).setText("");
                }
            }
        }
    }
}
