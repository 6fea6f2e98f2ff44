/*
 * One day-check page for three current readings. Each CheckValueEditText gets an allowable delta
 * of 5, matching the ±5 A in the prompt, and a request value looked up by name ("Ia", "Ib", "Ic")
 * through the base class. Every edit calls the base changeStatus. saveConditions reports whether
 * any field is out of range, and saveValues records only the out-of-range fields through
 * saveValueForError.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.widget.CheckValueEditText;

import java.util.ArrayList;

public class ElecurrentFragment extends DayCheckBaseFragment {
    private static final String TAG = "ElecurrentFragment";
    @BindView(R.id.et_ele1)
    CheckValueEditText etEle1;

    @BindView(R.id.et_ele2)
    CheckValueEditText etEle2;

    @BindView(R.id.et_ele3)
    CheckValueEditText etEle3;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The list goes into the arguments under the base class's DAY_CHECK_LIST key rather than into
     * a constructor, so the framework can re-create the fragment with it.
     */
    public static ElecurrentFragment newInstance(ArrayList<DayCheckBean> dayCheckList) {

        Bundle args = new Bundle();
        ElecurrentFragment fragment = new ElecurrentFragment();
        args.putSerializable(DAY_CHECK_LIST, dayCheckList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These request values stay 0.0 until setViews fills them, so initView pushes zeros if it runs
     * before setViews.
     */
    private double et1Request;
    private double et2Request;
    private double et3Request;

    @Override
    protected void initView() {
        etEle1.setAllowableDel(5);
        etEle2.setAllowableDel(5);
        etEle3.setAllowableDel(5);
        // The title prefix falls back to getNameType() when getBomname() returns null.
        tvTitle.setText((getBomname() == null ? getNameType() : getBomname()) +"电流值");
        etEle1.setRequestValue(et1Request);
        etEle2.setRequestValue(et2Request);
        etEle3.setRequestValue(et3Request);

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected String getContent() {
        return "请检查"+equipName+"_"+getNameType()+"仪表电流值是否在显示值 ±5 A 范围之内，若超出范围请在显示框内填写实际电流值";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_elecurrent;
    }

    @Override
    protected void setViews() {
        // This reloads all three targets by name and pushes them into the fields, replacing
        // whatever initView set.
        et1Request = getValueByName("Ia");
        et2Request = getValueByName("Ib");
        et3Request = getValueByName("Ic");
        etEle1.setRequestValue(et1Request);
        etEle2.setRequestValue(et2Request);
        etEle3.setRequestValue(et3Request);
    }

    @Override
    protected void saveValues() {
        // Each field is checked on its own, so only readings that fail are saved, under the same
        // names they were read with. For example, if only the second field is out of range, only
        // "Ib" is saved.
        if (!etEle1.isLegalValueForAbs()) {
            saveValueForError("Ia", etEle1.getEtValue() + "");
        }
        if (!etEle2.isLegalValueForAbs()) {
            saveValueForError("Ib", etEle2.getEtValue() + "");
        }
        if (!etEle3.isLegalValueForAbs()) {
            saveValueForError("Ic", etEle3.getEtValue() + "");
        }
    }

    @OnTextChanged({R.id.et_ele1, R.id.et_ele2, R.id.et_ele3})
    public void changeStatus1() {
       changeStatus();
    }

    @Override
    protected boolean saveConditions() {
        // This is true when at least one field fails the check, and false only when all three
        // pass.
        return !etEle1.isLegalValueForAbs() || !etEle2.isLegalValueForAbs() || !etEle3.isLegalValueForAbs();
    }

    @Override
    public void onPageScrolled() {
        super.onPageScrolled();

    }

    @Override
    public void onPause() {
        super.onPause();
        // All three fields lose focus when the page pauses.
        etEle1.clearFocus();
        etEle2.clearFocus();
        etEle3.clearFocus();
    }

}
