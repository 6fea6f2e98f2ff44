/*
 * Day-check page that collects phase A, B and C temperature readings in three CheckValueEditText
 * fields. newInstance passes the DayCheckBean list in the arguments under DAY_CHECK_LIST. setViews
 * fills each field from getValueByName, and saveValues writes the entries back through
 * saveValueForNormal under the same three names. canPageScrolled lets the page move on only when
 * every field passes isLegalValueForGTRZero, and pageNoScrolledInfo supplies the "must be greater
 * than 0" message.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.widget.CheckValueEditText;

import java.util.ArrayList;

public class TemFragment2 extends DayCheckBaseFragment {

    private static final String TAG = "TemFragment2";

    @BindView(R.id.et_ele1)
    CheckValueEditText etEle1;
    @BindView(R.id.et_ele2)
    CheckValueEditText etEle2;
    @BindView(R.id.et_ele3)
    CheckValueEditText etEle3;

    public static TemFragment2 newInstance(ArrayList<DayCheckBean> datas) {
        TemFragment2 temFragment2 = new TemFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DAY_CHECK_LIST, datas);
        temFragment2.setArguments(bundle);
        return temFragment2;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String getContent() {
        // The prompt asks the inspector to fill in the transformer temperatures for equipName.
        return "请巡检人员填写" + equipName + "变压器温度。";
    }

    @Override
    protected void setViews() {
        etEle1.setRequestValue(getValueByName("A相温度"));
        etEle2.setRequestValue(getValueByName("B相温度"));
        etEle3.setRequestValue(getValueByName("C相温度"));
    }

    @Override
    protected void saveValues() {
        // Adding an empty string turns the entry into text, whatever type getEtValue returns.
        saveValueForNormal("A相温度", etEle1.getEtValue() + "");
        saveValueForNormal("B相温度", etEle2.getEtValue() + "");
        saveValueForNormal("C相温度", etEle3.getEtValue() + "");
    }

    @Override
    protected boolean saveConditions() {
        return true;
    }

    @Override
    public boolean canPageScrolled() {
        // The && chain stops at the first field that fails, so the later fields are not checked
        // once one is rejected.
        return etEle1.isLegalValueForGTRZero()&&etEle2.isLegalValueForGTRZero()&&etEle3.isLegalValueForGTRZero();
    }

    @Override
    public String pageNoScrolledInfo() {
        return "所填值必须大于0";
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tem;
    }

    @Override
    public void onPause() {
        super.onPause();
        etEle1.clearFocus();
        etEle2.clearFocus();
        etEle3.clearFocus();
    }
}
