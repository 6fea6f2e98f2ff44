/*
 * Collects three transformer temperature readings, one per phase, in fields that each compare
 * their input against a requested value, with an allowed deviation of 5.0 set through
 * setAllowableDel. setViews loads the requested values by name from the base class and pushes them
 * into the fields, while initView applies the deviation and the last loaded values. saveConditions
 * returns true when any field fails isLegalValueForAbs, and saveValues then records each failing
 * reading under its name through saveValueForError. A text change in any field calls the base
 * class's changeStatus.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.widget.CheckValueEditText;

import java.util.ArrayList;

public class TemFragment extends DayCheckBaseFragment {
    private static final String TAG = "TemFragment";
    @BindView(R.id.et_ele1)
    CheckValueEditText etEle1;
    @BindView(R.id.et_ele2)
    CheckValueEditText etEle2;
    @BindView(R.id.et_ele3)
    CheckValueEditText etEle3;
    /**
     * Zero until setViews runs, so initView passes 0.0 if it runs first.
     */
    private double et1Request;
    private double et2Request;
    private double et3Request;

    public static TemFragment newInstance(ArrayList<DayCheckBean> list) {
        TemFragment temFragment = new TemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DAY_CHECK_LIST, list);
        temFragment.setArguments(bundle);
        return temFragment;
    }

    @Override
    protected void initView() {
        etEle1.setAllowableDel(5.0);
        etEle2.setAllowableDel(5.0);
        etEle3.setAllowableDel(5.0);
        etEle1.setRequestValue(et1Request);
        etEle2.setRequestValue(et2Request);
        etEle3.setRequestValue(et3Request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tem;
    }

    @Override
    protected String getContent() {
        return "请巡检人员填写" + equipName + "变压器温度。";
    }

    @Override
    protected void setViews() {
        // The lookup names match the names saveValues uses when it records an error.
        et1Request = getValueByName("A相温度");
        et2Request = getValueByName("B相温度");
        et3Request = getValueByName("C相温度");
        etEle1.setRequestValue(et1Request);
        etEle2.setRequestValue(et2Request);
        etEle3.setRequestValue(et3Request);
    }

    @Override
    protected void saveValues() {
        // Only readings that fail the check are saved, each turned into text by string
        // concatenation.
        if (!etEle1.isLegalValueForAbs()) {
            saveValueForError("A相温度", etEle1.getEtValue() + "");
        }
        if (!etEle2.isLegalValueForAbs()) {
            saveValueForError("B相温度", etEle2.getEtValue() + "");
        }
        if (!etEle3.isLegalValueForAbs()) {
            saveValueForError("C相温度", etEle3.getEtValue() + "");
        }
    }

    /**
     * One handler covers all three fields, so any edit makes the base class re-evaluate its
     * status.
     */
    @OnTextChanged({R.id.et_ele1, R.id.et_ele2, R.id.et_ele3})
            public void changeStatus1() {
        changeStatus();
    }

    @Override
    protected boolean saveConditions() {
        // The result is true when at least one reading is out of range, not when all are valid.
        if (!etEle1.isLegalValueForAbs() || !etEle2.isLegalValueForAbs() ||
                !etEle3.isLegalValueForAbs()) {
            return true;
        }
        return false;
    }
    @Override
    public void onPageScrolled() {
        super.onPageScrolled();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Focus is cleared on pause so none of the three fields keeps the cursor after the page is
        // left.
        etEle1.clearFocus();
        etEle2.clearFocus();
        etEle3.clearFocus();
    }

    @Override
    protected void bindListener() {
    }
}
