/*
 * One daily-check page asks for a single active-energy reading. setViews fills the input's
 * requested value and the title from the entry named "有功电能". saveValues stores whatever was typed
 * as a normal value under that same name. canPageScrolled keeps the page from being left until the
 * input passes isLegalValueForGTRZero, and pageNoScrolledInfo gives the message for that case.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.widget.CheckValueEditText;

import java.util.ArrayList;

/**
 * 有功电能
 */
public class EleAA1Fragment extends DayCheckBaseFragment {

    private static final String TAG = "EleAA1Fragment";

    @BindView(R.id.et_ele1)
    CheckValueEditText etEle1;
    @BindView(R.id.tv_title)
    TextView tvtitle;

    /**
     * Puts the check list into the fragment arguments under DAY_CHECK_LIST, which Android keeps
     * when it recreates the fragment, and returns the new page.
     */
    public static EleAA1Fragment newInstance(ArrayList<DayCheckBean> list) {

        Bundle args = new Bundle();
        EleAA1Fragment fragment = new EleAA1Fragment();
        args.putSerializable(DAY_CHECK_LIST, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setViews() {
        etEle1.setRequestValue(getValueByName("有功电能"));
        tvtitle.setText(getPointNameByName("有功电能"));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ele2;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected String getContent() {
        return "请巡检人员填写有功电能。";
    }

    @Override
    protected void saveValues() {
        saveValueForNormal("有功电能", etEle1.getEtValue()+"");
    }

    @Override
    protected boolean saveConditions() {
        // Unconditionally true, whereas the current and voltage pages return true only when one of
        // their inputs fails its check.
        return true;
    }

    /**
     * 返回此页面是否可以跳转
     */
    @Override
    public boolean canPageScrolled() {
        return etEle1.isLegalValueForGTRZero();
    }

    @Override
    public String pageNoScrolledInfo() {
        return "所填值必须大于0";
    }

    @Override
    public void onPause() {
        super.onPause();
        etEle1.clearFocus();
    }
}
