/*
 * One day-check page with five meter inputs, each tied to a named item in the list passed to
 * newInstance. setViews copies the items' values into the inputs, and saveValues writes the inputs
 * back under the same names, so both must pair each input with the same name. canPageScrolled is
 * true only when all five inputs pass isLegalValueForGTRZero, and pageNoScrolledInfo returns the
 * matching message.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.widget.CheckValueEditText;

import java.util.ArrayList;

public class Ele44Fragment extends DayCheckBaseFragment {
    private static final String TAG = "Ele44Fragment";
    @BindView(R.id.et_ele1)
    CheckValueEditText etEle1;
    @BindView(R.id.et_ele2)
    CheckValueEditText etEle2;
    @BindView(R.id.et_ele3)
    CheckValueEditText etEle3;
    @BindView(R.id.et_ele4)
    CheckValueEditText etEle4;
    @BindView(R.id.et_ele5)
    CheckValueEditText etEle5;

    public static Ele44Fragment newInstance(ArrayList<DayCheckBean> dayCheckBeans) {
        Ele44Fragment fragment = new Ele44Fragment();
        Bundle args = new Bundle();
        // The list is stored under DAY_CHECK_LIST, the key declared in DayCheckBaseFragment.
        args.putSerializable(DAY_CHECK_LIST, dayCheckBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_elc44;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setViews() {
        etEle1.setRequestValue(getValueByName("有功峰"));
        etEle2.setRequestValue(getValueByName("有功平"));
        etEle3.setRequestValue(getValueByName("有功谷"));
        etEle4.setRequestValue(getValueByName("有功总"));
        etEle5.setRequestValue(getValueByName("组合总"));
    }

    @Override
    protected void saveValues() {
        // getEtValue() + "" turns each input's value into its string form before it is saved.
        saveValueForNormal("有功峰", etEle1.getEtValue() + "");
        saveValueForNormal("有功平", etEle2.getEtValue() + "");
        saveValueForNormal("有功谷", etEle3.getEtValue() + "");
        saveValueForNormal("有功总", etEle4.getEtValue() + "");
        saveValueForNormal("组合总", etEle5.getEtValue() + "");
    }

    @Override
    protected boolean saveConditions() {
        // No extra condition holds back saving on this page.
        return true;
    }

    @Override
    public boolean canPageScrolled() {
        // Evaluation stops at the first input that fails.
        return etEle1.isLegalValueForGTRZero() && etEle2.isLegalValueForGTRZero()
                && etEle3.isLegalValueForGTRZero() && etEle4.isLegalValueForGTRZero()
                && etEle5.isLegalValueForGTRZero();
    }

    @Override
    public String pageNoScrolledInfo() {
        return "所填值必须大于0";
    }

    @Override
    public void onPause() {
        super.onPause();
        etEle1.clearFocus();
        etEle2.clearFocus();
        etEle3.clearFocus();
        etEle4.clearFocus();
        etEle5.clearFocus();
    }

    @Override
    protected String getContent() {
        return "请填写有功 峰、有功 谷、有功 平、有功 总、组合 总。";
    }

    @Override
    protected void bindListener() {

    }
}
