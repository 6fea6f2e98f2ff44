/*
 * A standalone voltage-check page built on PresenterFragment rather than DayCheckBaseFragment,
 * serving as the view side of DayCheckFragmentContract. onCreate takes the check list from the
 * arguments. initEventAndData builds the info dialog and shows the first item's column code.
 * Selecting the page reads the prompt aloud and asks the presenter for values. The presenter gets
 * point codes from getPointCode, and results come back through showValues, which only logs them.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.model.bean.PointValueBean;
import com.teldavia.worker.presenter.DayCheckFragmentPresenter;
import com.teldavia.worker.presenter.contract.DayCheckFragmentContract;
import com.teldavia.worker.ui.activity.DaycheckActivity;
import com.teldavia.worker.widget.DialogCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @ClassName ElepreFragment2
 */
public class ElepreFragment2 extends PresenterFragment<DayCheckFragmentPresenter> implements DayCheckFragmentContract.View {

    @BindView(R.id.et_ele1)
    EditText etEle1;
    @BindView(R.id.et_ele2)
    EditText etEle2;
    @BindView(R.id.tv_equipname)
    TextView tvEquipname;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    private static final String TAG = "ElepreFragment2";
    private static final String DAY_CHECK_LIST = "DAY_CHECK_LIST";
    /**
     * The list starts empty, so code that iterates it never meets null when the arguments are
     * missing or empty.
     */
    private List<DayCheckBean> dayCheckList = new ArrayList<>();
    private DialogCenter dialogCenter;

    public static ElepreFragment2 newInstance(ArrayList<DayCheckBean> dayCheckList) {

        Bundle args = new Bundle();
        ElepreFragment2 fragment = new ElepreFragment2();
        args.putSerializable(DAY_CHECK_LIST, dayCheckList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            List<DayCheckBean> mList = (List<DayCheckBean>) getArguments().getSerializable(DAY_CHECK_LIST);
            // A null or empty argument list leaves the empty default in place.
            if (mList != null && mList.size() > 0) {
                this.dayCheckList = mList;
            }
            Log.e(TAG, dayCheckList.size()+"");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_elepre2;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // content is set by a field initializer at construction, so it is already available here
        // even though it is declared further down.
        dialogCenter = new DialogCenter(getActivity());
        dialogCenter.setTitle("巡检内容");
        dialogCenter.setContent(content);
        if (dayCheckList != null && dayCheckList.size() > 0) {
            // The label is empty when the first item's column code is null. Nothing is set at all
            // when the list is empty.
            tvEquipname.setText(dayCheckList.get(0).getColumnCode() == null ? "" : "设备编号："+dayCheckList.get(0).getColumnCode());
        }
    }

    @Override
    protected void bindListener() {

    }

    @OnClick(R.id.tv_tip)
    public void showTip() {
        // dialogCenter is created in initEventAndData, so that method must have run before a tap
        // reaches here.
        dialogCenter.showDialog();
        ((DaycheckActivity) getActivity()).speak(content);
    }

    String content = "请检查充电模块输出电压值是否在显示值  ±5  V范围之内，若超出范围请在显示框内填写实际电压值。";

    @Override
    public void onPageSelect(int position) {
        ((DaycheckActivity) getActivity()).speak(content);
        // Unlike ElepreFragment, position 0 does not fetch values here; only positions above 0 do.
        if (position>0){
            mPresenter.getValues();
        }
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    public String getCheckCode() {
        return null;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showValues(List<PointValueBean> values) {
        // Results are only logged by point code; nothing is written into the fields.
        for (PointValueBean v:values){
            Log.e(TAG, v.getPointCode());
        }
    }

    @Override
    public String getPointCode() {
        // This builds a comma-separated list with a trailing comma, using code wherever pointCode
        // is null or empty. For example, one item with pointCode "P1" and one with an empty
        // pointCode and code "C2" give "P1,C2,".
        String pointCode = "";
        for (DayCheckBean dayCheckBean : dayCheckList) {
            if (TextUtils.isEmpty(dayCheckBean.getPointCode())){
                pointCode += dayCheckBean.getCode()+",";
            }else {
                pointCode += dayCheckBean.getPointCode()+",";
            }
        }
        return pointCode;
    }


    @Override
    public Map<String, String> getPointValues() {
        return null;
    }

    @Override
    public void saveSuccess() {

    }
}
