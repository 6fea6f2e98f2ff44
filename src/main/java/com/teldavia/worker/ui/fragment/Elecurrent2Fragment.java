/*
 * A daily-check page covers three line voltages, Uab, Ubc and Uca, each in its own
 * CheckValueEditText. setViews reads the values stored under those names into et1Request to
 * et3Request and passes them to the inputs. initView sets an allowance of 5 on each input,
 * matching the ±5 V prompt from getContent. Any text change in the three inputs reaches
 * changeStatus through changeStatus1. On save, only inputs failing isLegalValueForAbs are written
 * as errors, and saveConditions is true exactly when at least one fails.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.widget.CheckValueEditText;

import java.util.ArrayList;

public class Elecurrent2Fragment extends DayCheckBaseFragment {
    private static final String TAG = "Elecurrent2Fragment";
    @BindView(R.id.et_ele1)
    CheckValueEditText etEle1;
    @BindView(R.id.et_ele2)
    CheckValueEditText etEle2;
    @BindView(R.id.et_ele3)
    CheckValueEditText etEle3;

    /**
     * These stay 0.0, the Java default, until setViews assigns them, so initView hands 0.0 to the
     * inputs if it runs first.
     */
    private double et1Request, et2Request, et3Request;


    public static Elecurrent2Fragment newInstance(ArrayList<DayCheckBean> list) {

        Bundle args = new Bundle();
        Elecurrent2Fragment fragment = new Elecurrent2Fragment();
        args.putSerializable(DAY_CHECK_LIST, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_elecurrent2;
    }

    @Override
    protected void initView() {
        etEle1.setAllowableDel(5);
        etEle2.setAllowableDel(5);
        etEle3.setAllowableDel(5);
        etEle1.setRequestValue(et1Request);
        etEle2.setRequestValue(et2Request);
        etEle3.setRequestValue(et3Request);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected String getContent() {
        return "请检查" + equipName + "仪表电压值是否在显示值 ±5 V 范围之内，若超出范围请在显示框内填写实际电压值";
    }

    @Override
    protected void setViews() {
        et1Request = getValueByName("Uab");
        et2Request = getValueByName("Ubc");
        et3Request = getValueByName("Uca");
        etEle1.setRequestValue(et1Request);
        etEle2.setRequestValue(et2Request);
        etEle3.setRequestValue(et3Request);

    }

    @Override
    protected void saveValues() {
        // Inputs that pass are not written at all. For example, if only etEle2 fails, only an
        // error for "Ubc" is saved.
        if (!etEle1.isLegalValueForAbs())
            saveValueForError("Uab", etEle1.getEtValue() + "");
        if (!etEle2.isLegalValueForAbs())
            saveValueForError("Ubc", etEle2.getEtValue() + "");
        if (!etEle3.isLegalValueForAbs())
            saveValueForError("Uca", etEle3.getEtValue() + "");

    }

    @Override
    protected boolean saveConditions() {
        if (!etEle1.isLegalValueForAbs() || !etEle2.isLegalValueForAbs() || !etEle3.isLegalValueForAbs()) {
            return true;
        }
        return false;
    }

    @OnTextChanged(value = {R.id.et_ele1, R.id.et_ele2, R.id.et_ele3})
    public void changeStatus1() {
        changeStatus();
    }

    @Override
    public void onPageScrolled() {
        super.onPageScrolled();
    }

    @Override
    public void onPause() {
        super.onPause();
        etEle1.clearFocus();
        etEle2.clearFocus();
        etEle3.clearFocus();
    }
}
