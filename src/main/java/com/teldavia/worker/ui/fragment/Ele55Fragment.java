/*
 * One day-check page with five meter inputs and five title labels, each tied to a named item in
 * the list passed to newInstance. setViews fills each input with the item's value and each label
 * with its point name. saveValues writes the inputs back under the same names. canPageScrolled is
 * true only when all five inputs pass isLegalValueForGTRZero.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.widget.CheckValueEditText;

import java.util.ArrayList;

public class Ele55Fragment extends DayCheckBaseFragment {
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
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_title5)
    TextView tvTitle5;

    public static Ele55Fragment newInstance(ArrayList<DayCheckBean> dayCheckBeans) {
        Ele55Fragment fragment = new Ele55Fragment();
        Bundle args = new Bundle();
        args.putSerializable(DAY_CHECK_LIST, dayCheckBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ele55;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setViews() {
        // The order differs from Ele44Fragment. The first input takes the name that page puts in
        // its fourth input, and the fifth input uses a name Ele44Fragment does not have.
        etEle1.setRequestValue(getValueByName("有功总"));
        etEle2.setRequestValue(getValueByName("有功峰"));
        etEle3.setRequestValue(getValueByName("有功平"));
        etEle4.setRequestValue(getValueByName("有功谷"));
        etEle5.setRequestValue(getValueByName("无功总"));

        // Labels are filled in the same name order as the inputs, so the first label and the first
        // input describe the same item.
        tvTitle1.setText(getPointNameByName("有功总"));
        tvTitle2.setText(getPointNameByName("有功峰"));
        tvTitle3.setText(getPointNameByName("有功平"));
        tvTitle4.setText(getPointNameByName("有功谷"));
        tvTitle5.setText(getPointNameByName("无功总"));
    }

    @Override
    protected void saveValues() {
        // These names must stay in the same order as in setViews, or a value is saved under
        // another item's name.
        saveValueForNormal("有功总", etEle1.getEtValue() + "");
        saveValueForNormal("有功峰", etEle2.getEtValue() + "");
        saveValueForNormal("有功平", etEle3.getEtValue() + "");
        saveValueForNormal("有功谷", etEle4.getEtValue() + "");
        saveValueForNormal("无功总", etEle5.getEtValue() + "");
    }

    @Override
    protected boolean saveConditions() {
        // Saving has no extra condition on this page.
        return true;
    }

    @Override
    public boolean canPageScrolled() {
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
        return "请填写有功 峰、有功 谷、有功 平、有功 总、无功 总。";
    }

    @Override
    protected void bindListener() {

    }
}
