/*
 * One day-check page for a single voltage reading. The field's request value and the point label
 * both come from the base class under the name "电". saveValues stores the typed value under that
 * same name only when the field fails its check. Each text change calls the base changeStatus.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.ui.activity.DaycheckActivity;
import com.teldavia.worker.widget.CheckValueEditText;

import java.util.ArrayList;

/**
 * @ClassName ElepreFragment
 */
public class ElepreFragment extends DayCheckBaseFragment {

    private static final String TAG = "ElepreFragment";
    @BindView(R.id.et_ele1)
    CheckValueEditText etEle1;

    @BindView(R.id.tv_point)
    TextView tvPoint;


    /**
     * The list goes into the arguments under the base DAY_CHECK_LIST key so the framework can
     * re-create the fragment with it.
     */
    public static ElepreFragment newInstance(ArrayList<DayCheckBean> dayCheckList) {

        Bundle args = new Bundle();
        ElepreFragment fragment = new ElepreFragment();
        args.putSerializable(DAY_CHECK_LIST, dayCheckList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The ±5 V tolerance that the prompt names.
        etEle1.setAllowableDel(5);
    }


    @Override
    protected void setViews() {
        // The same name keys the request value, the point label and the saved error value, so
        // changing it here means changing it in saveValues too.
        etEle1.setRequestValue(getValueByName("电"));
        tvPoint.setText(getPointNameByName("电"));
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void saveValues() {
        if (!etEle1.isLegalValueForAbs()) {
            saveValueForError("电", etEle1.getEtValue() + "");
        }
    }

    @OnTextChanged({R.id.et_ele1})
    public void changeStatus1() {
       changeStatus();
    }

    @Override
    protected boolean saveConditions() {
        // This is true only when the single field fails isLegalValueForAbs.
        return !etEle1.isLegalValueForAbs();
    }

    @Override
    protected String getContent() {
        return "请检查"+equipName+"电压值是否在显示值  ±5  V范围之内，若超出范围请在显示框内填写实际电压值。";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_elepre1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The field loses focus when the page pauses.
        etEle1.clearFocus();
    }

    @Override
    public void onPageSelect(int position) {
        // This speaks a fixed prompt that, unlike getContent, leaves out equipName. It then
        // fetches values for any position of 0 or more. Any exception is printed and ignored, such
        // as a host activity that is not a DaycheckActivity.
        try {
            ((DaycheckActivity) getActivity()).speak("请检查"+"充电模块"+"输出电压值是否在显示值  ±5  V范围之内，若超出范围请在显示框内填写实际电压值。");
            if (position >= 0) {
                mPresenter.getValues();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
