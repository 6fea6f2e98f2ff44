/*
 * A daily-check page covers one current reading stored under "Ia", checked with an allowance of 5
 * to match the ±5 A prompt. setViews loads the stored value into the input, and each text change
 * calls changeStatus. An input failing isLegalValueForAbs is saved as an error and makes
 * saveConditions return true.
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

public class Elecurrent4Fragment extends DayCheckBaseFragment {

    private static final String TAG = "ElecurrentFragment";
    @BindView(R.id.et_ele1)
    CheckValueEditText etEle1;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * This is 0.0 until setViews assigns it.
     */
    private double et1Request;

    public static Elecurrent4Fragment newInstance(ArrayList<DayCheckBean> list) {

        Bundle args = new Bundle();
        Elecurrent4Fragment fragment = new Elecurrent4Fragment();
        args.putSerializable(DAY_CHECK_LIST, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_elecurrent4;
    }


    @Override
    protected void initView() {
        etEle1.setAllowableDel(5);
        // The title uses getBomname() unless it returns null, in which case getNameType() takes
        // its place; either way the text ends with 电流值.
        tvTitle.setText(getBomname() == null ? getNameType() + "电流值" : getBomname() + "电流值");
        etEle1.setRequestValue(et1Request);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected String getContent() {
        // Unlike the title, the prompt always uses getNameType(), joined to equipName with an
        // underscore.
        return "请检查" + equipName + "_" + getNameType() + "仪表电流值是否在显示值 ±5 A 范围之内，若超出范围请在显示框内填写实际电流值";
    }

    @Override
    protected void setViews() {
        et1Request = getValueByName("Ia");
        etEle1.setRequestValue(et1Request);
    }

    @Override
    protected void saveValues() {
        if (!etEle1.isLegalValueForAbs())
            saveValueForError("Ia", etEle1.getEtValue() + "");
    }

    @Override
    protected boolean saveConditions() {
        if (!etEle1.isLegalValueForAbs()) {
            return true;
        }
        return false;
    }

    @OnTextChanged(value = {R.id.et_ele1})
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
    }
}
