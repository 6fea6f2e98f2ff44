/*
 * A daily-check page covers three voltages read under the names Uab, Ubc and Uac, with an
 * allowance of 0.5 on each input to match the ±0.5 kV prompt. As on the other voltage page,
 * setViews loads the stored values, text changes call changeStatus, saveValues writes only inputs
 * failing isLegalValueForAbs as errors, and saveConditions is true when any one fails.
 * onPageSelect also speaks the prompt through the hosting DaycheckActivity and, for a non-negative
 * position, asks mPresenter for values.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.ui.activity.DaycheckActivity;
import com.teldavia.worker.widget.CheckValueEditText;
import com.socks.library.KLog;

import java.util.ArrayList;

public class Elecurrent3Fragment extends DayCheckBaseFragment {
    private static final String TAG = "Elecurrent2Fragment";
    @BindView(R.id.et_ele1)
    CheckValueEditText etEle1;
    @BindView(R.id.et_ele2)
    CheckValueEditText etEle2;
    @BindView(R.id.et_ele3)
    CheckValueEditText etEle3;


    private double et1Request, et2Request, et3Request;


    public static Elecurrent3Fragment newInstance(ArrayList<DayCheckBean> list) {

        Bundle args = new Bundle();
        Elecurrent3Fragment fragment = new Elecurrent3Fragment();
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
        return R.layout.fragment_elecurrent3;
    }

    @Override
    protected void initView() {
        etEle1.setAllowableDel(0.5);
        etEle2.setAllowableDel(0.5);
        etEle3.setAllowableDel(0.5);
        etEle1.setRequestValue(et1Request);
        etEle2.setRequestValue(et2Request);
        etEle3.setRequestValue(et3Request);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected String getContent() {
        return "请检查" + equipName + "仪表电压值是否在显示值 ±0.5 kV 范围之内，若超出范围请在显示框内填写实际电压值";
    }


    @Override
    protected void setViews() {
        et1Request = getValueByName("Uab");
        et2Request = getValueByName("Ubc");
        // The third key is "Uac", and saveValues uses the same key, so the loaded and saved
        // entries match.
        et3Request = getValueByName("Uac");
        etEle1.setRequestValue(et1Request);
        etEle2.setRequestValue(et2Request);
        etEle3.setRequestValue(et3Request);
    }

    @Override
    protected void saveValues() {
        if (!etEle1.isLegalValueForAbs())
            saveValueForError("Uab", etEle1.getEtValue() + "");
        if (!etEle2.isLegalValueForAbs())
            saveValueForError("Ubc", etEle2.getEtValue() + "");
        if (!etEle3.isLegalValueForAbs())
            saveValueForError("Uac", etEle3.getEtValue() + "");

    }

    @Override
    protected boolean saveConditions() {
        // Logs the first input's requested value every time the save condition is checked.
        KLog.e("et1_reqeuest:" + etEle1.getRequestValue());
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

    @Override
    public void onPageSelect(int position) {
        // A host that is not a DaycheckActivity, or a null activity, throws into the catch below,
        // so in that case neither the speech nor getValues happens.
        try {
            ((DaycheckActivity) getActivity()).speak("请检查仪表电压值是否在显示值 ±0.5 kV 范围之内，若超出范围请在显示框内填写实际电压值");
            // A negative position skips getValues, so only the prompt is spoken.
            if (position >= 0) {
                mPresenter.getValues();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
