/*
 * Day-check page with two value fields, each compared against a reference reading with a tolerance
 * of 5. For each field, setViews picks the first non-zero reference from a fixed list of point
 * names and sets the field's title and unit. saveConditions and saveValues, hooks of
 * DayCheckBaseFragment, report and record any field whose entered value is out of tolerance. Text
 * changes in either field call the base class's changeStatus.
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

public class ZhiliuFragment extends DayCheckBaseFragment {
    private static final String TAG = "ZhiliuFragment";

    @BindView(R.id.et_ele1)
    CheckValueEditText etEle1;
    @BindView(R.id.et_ele2)
    CheckValueEditText etEle2;
    @BindView(R.id.tv_title1)
    TextView title1;
    @BindView(R.id.tv_title2)
    TextView title2;
    @BindView(R.id.tv_unit1)
    TextView unit1;
    @BindView(R.id.tv_unit2)
    TextView unit2;

    private String name1;
    private String name2;
    /**
     * Reference values chosen in setViews; they are 0.0 until then.
     */
    private double et1Request;
    private double et2Request;

    public static ZhiliuFragment newInstance(ArrayList<DayCheckBean> dayCheckList) {
        ZhiliuFragment zhiliuFragment = new ZhiliuFragment();
        Bundle args = new Bundle();
        args.putSerializable(DAY_CHECK_LIST, dayCheckList);
        zhiliuFragment.setArguments(args);
        return zhiliuFragment;
    }

    @Override
    protected void initView() {
        // Allowed deviation of 5 from the reference, matching the ±5 in getContent's text. Both
        // this method and setViews push the reference values, so once setViews has run the fields
        // hold the chosen values whichever of the two runs last.
        etEle1.setAllowableDel(5);
        etEle2.setAllowableDel(5);
        etEle1.setRequestValue(et1Request);
        etEle2.setRequestValue(et2Request);
    }


    @Override
    protected void setViews() {
        double dataValue1 = getValueByName("合母电压");
        double dataValue2 = getValueByName("电池组端电压");
        double dataValue3 = getValueByName("负载电流");
        double dataValue4 = getValueByName("充电电压");

        // A reading of 0 counts as absent, and the last name is used even if it is also 0. For
        // example, 合母电压 at 0 and 电池组端电压 at 53.5 give field 1 that name, reference 53.5 and unit V.
        if (dataValue1 != 0) {
            name1 = "合母电压";
            et1Request = dataValue1;
            unit1.setText("V");
        } else if (dataValue2 != 0) {
            name1 = "电池组端电压";
            et1Request = dataValue2;
            unit1.setText("V");
        } else if (dataValue3 != 0) {
            name1 = "负载电流";
            et1Request = dataValue3;
            unit1.setText("A");
        } else {
            name1 = "充电电压";
            et1Request = dataValue4;
            unit1.setText("V");
        }
        double dataValue5 = getValueByName("控母电压");
        double dataValue6 = getValueByName("母线电压");
        double dataValue7 = getValueByName("电池电流");
        double dataValue8 = getValueByName("充电电流");

        // Same fallback order for the second field; both current names use unit A.
        if (dataValue5 != 0) {
            name2 = "控母电压";
            et2Request = dataValue5;
            unit2.setText("V");
        } else if (dataValue6 != 0) {
            name2 = "母线电压";
            et2Request = dataValue6;
            unit2.setText("V");
        } else if (dataValue7 != 0) {
            name2 = "电池电流";
            et2Request = dataValue7;
            unit2.setText("A");
        } else {
            name2 = "充电电流";
            et2Request = dataValue8;
            unit2.setText("A");
        }
        etEle1.setRequestValue(et1Request);
        etEle2.setRequestValue(et2Request);

        // Titles come from getPointNameByName for the chosen name, not the raw name itself.
        title1.setText(getPointNameByName(name1));
        title2.setText(getPointNameByName(name2));
    }

    /**
     * 保存超出允许范围的值
     */
    @Override
    protected void saveValues() {
        if (!etEle1.isLegalValueForAbs()) {
            // Only out-of-tolerance fields are recorded, each under its chosen name, with the
            // entered value turned into text.
            saveValueForError(name1, etEle1.getEtValue() + "");
        }
        if (!etEle2.isLegalValueForAbs()) {
            saveValueForError(name2, etEle2.getEtValue() + "");
        }
    }

    /**
     * 任一值超出允许范围时返回true
     */
    @Override
    protected boolean saveConditions() {
        // True when either field is out of tolerance; when both are in range there is nothing to
        // save.
        if (!etEle1.isLegalValueForAbs() || !etEle2.isLegalValueForAbs()) {
            return true;
        }
        return false;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhiliu;
    }

    @OnTextChanged({R.id.et_ele1, R.id.et_ele2})
    public void changeStatus1(){
        changeStatus();
    }

    @Override
    protected void bindListener() {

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
    }

    @Override
    protected String getContent() {
        return "请检查仪表值是否在显示值 ±5  范围之内，若超出范围请在显示框内填写实际值";
    }
}
