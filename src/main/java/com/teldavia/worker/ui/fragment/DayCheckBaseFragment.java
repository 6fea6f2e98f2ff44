/*
 * Common base for the daily check pages, which are shown in a ViewPager of DaycheckActivity. It
 * turns the DayCheckBean list from the arguments into point entries, fills in their values when
 * the presenter returns them, and collects changed values for saving. onCreate builds
 * pointValueList, then initEventAndData sets up the tip dialog and equipment label and calls
 * initView. onPageSelect asks the presenter for values, and showValues merges them and calls
 * setViews. onPageScrolled has the subclass fill pointValuesForSave through saveConditions and
 * saveValues before the presenter saves. Subclasses keep their own loaded and current state and
 * call changeStatus after each change.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.model.bean.PointValueBean;
import com.teldavia.worker.presenter.DayCheckFragmentPresenter;
import com.teldavia.worker.presenter.contract.DayCheckFragmentContract;
import com.teldavia.worker.ui.activity.DaycheckActivity;
import com.teldavia.worker.widget.CanotSlidingViewpager;
import com.teldavia.worker.widget.DialogCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class DayCheckBaseFragment extends PresenterFragment<DayCheckFragmentPresenter> implements DayCheckFragmentContract.View {

    /**
     * Argument key under which each subclass's newInstance stores the serialized bean list.
     */
    protected static final String DAY_CHECK_LIST = "DAY_CHECK_LIST";
    protected String equipName;
    /**
     * One entry per bean, in argument order; its names, point codes and values drive every lookup
     * by name below.
     */
    protected List<PointValueBean> pointValueList = new ArrayList<>();
    /**
     * Filled only inside onPageScrolled and cleared at its start; for example, saveState with a
     * true value stores "1:0".
     */
    private Map<String, String> pointValuesForSave = new HashMap<>();//点号 -> 值:状态
    @BindView(R.id.tv_equipname)
    TextView tvEquipname;
    @BindView(R.id.tv_lastpage)
    TextView tvLastpage;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_pre_page)
    TextView tvPrePage;

    protected DialogCenter dialogCenter;

    public DayCheckBaseFragment() {
        // Required empty public constructor
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast; a missing or empty list leaves equipName null and pointValueList
            // empty.
            List<DayCheckBean> list = (List<DayCheckBean>) getArguments().getSerializable(DAY_CHECK_LIST);
            if (list != null && list.size() > 0) {
                // The equipment code comes from the first bean only.
                equipName = list.get(0).getColumnCode();
                pointValueList.clear();
                for (DayCheckBean bean : list) {
                    PointValueBean pointValue = new PointValueBean();
                    pointValue.setName(bean.getName());
                    // name and bomname are overwritten on each pass, so they end up holding the
                    // last bean's values.
                    name = bean.getName();
                    bomname = bean.getBomName();
                    // Type "1" prefers the bean's point code and falls back to its code when that
                    // is empty; type "2" always uses the code; any other type leaves the point
                    // code unset.
                    if ("1".equals(bean.getType())) {
                        if (TextUtils.isEmpty(bean.getPointCode())) {
                            pointValue.setPointCode(bean.getCode());
                        } else {
                            pointValue.setPointCode(bean.getPointCode());
                        }
                    } else if ("2".equals(bean.getType())) {
                        pointValue.setPointCode(bean.getCode());
                    }
                    pointValueList.add(pointValue);
                }
            }
        }
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Built here so that the dialog carries the subclass's getContent text, which includes
        // equipName set in onCreate.
        dialogCenter = new DialogCenter(getActivity());
        dialogCenter.setTitle("巡检内容");
        dialogCenter.setContent(getContent());
        // Two codes get a shortened label; any other code is shown as it is, and null is shown as
        // an empty label.
        if ("AA01".equals(equipName)) {
            tvEquipname.setText("设备编号：AA1");
        } else if ("AH01".equals(equipName)) {
            tvEquipname.setText("设备编号：AH1");
        } else {
            tvEquipname.setText(equipName == null ? "" : equipName);
        }
        // initView runs after the labels are set but before any values have been loaded.
        initView();
    }

    protected abstract String getContent();

    protected abstract void initView();

    @OnClick(R.id.tv_tip)
    public void showTip() {
        dialogCenter.showDialog();
        ((DaycheckActivity) getActivity()).speak(getContent());
    }

    /**
     * 展示值
     *
     * @param pointValueBeans
     */
    @Override
    public void showValues(List<PointValueBean> pointValueBeans) {
        // For each returned point, the first entry with the same point code takes its value;
        // returned points with no match are ignored.
        if (pointValueBeans != null && pointValueBeans.size() > 0) {
            for (int i = 0; i < pointValueBeans.size(); i++) {

                for (int j = 0; j < pointValueList.size(); j++) {
                    if (pointValueBeans.get(i).getPointCode().equals(pointValueList.get(j).getPointCode())) {
                        pointValueList.get(j).setValue(pointValueBeans.get(i).getValue());
                        break;
                    }

                }
            }
        }
        // setViews runs even when nothing was returned, so subclasses then read whatever values
        // the entries already hold.
        setViews();

    }

    protected abstract void setViews();

    @Override
    public String getPointCode() {
        // Joins every point code with a trailing comma; for example, codes A and B give "A,B,",
        // and an empty list gives "".
        String result = "";
        for (PointValueBean bean : pointValueList) {
            result = result + bean.getPointCode() + ",";
        }

        return result;
    }

    @Override
    public Map<String, String> getPointValues() {
        return pointValuesForSave;
    }

    @Override
    public void saveSuccess() {
        showToast("保存成功");
    }

    @Override
    public String getCheckCode() {
        return ((DaycheckActivity) getActivity()).getCode();
    }

    @Override
    public void onPageSelect(int position) {
        // Any exception here is printed and swallowed, so a page switch carries on.
        try {
            // A negative position skips the fetch, but the activity's stop call still runs.
            if (position >= 0) {
                mPresenter.getValues();
            }
            ((DaycheckActivity) getActivity()).stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled() {
        // Cleared first so that getPointValues returns only the entries written in this pass.
        pointValuesForSave.clear();
        // Nothing is saved and the presenter is not called when the subclass reports no change.
        if (saveConditions()) {
            saveValues();
            mPresenter.saveValues();
        }
    }

    protected abstract void saveValues();

    protected abstract boolean saveConditions();

    /**
     * 根据名称获得值
     *
     * @param pointName
     * @return
     */
    protected double getValueByName(String pointName) {
        // Returns the value of the first entry whose name contains pointName as a substring,
        // skipping entries without a name. A null key or no match gives 0, which getstate reads as
        // false.
        if (pointName == null) {
            return 0;
        }
        for (int i = 0; i < pointValueList.size(); i++) {

            PointValueBean bean = pointValueList.get(i);
            if (bean.getName() == null) {
                continue;
            }
            if (bean.getName().contains(pointName)) {
                return pointValueList.get(i).getValue();
            }
        }
        return 0;
    }

    /**
     * Same first-substring-match rule as getValueByName, but returns the full entry name, or ""
     * when nothing matches.
     */
    protected String getPointNameByName(String pointName) {
        if (pointName == null) {
            return "";
        }
        for (int i = 0; i < pointValueList.size(); i++) {

            PointValueBean bean = pointValueList.get(i);
            if (bean.getName() == null) {
                continue;
            }
            if (bean.getName().contains(pointName)) {
                return pointValueList.get(i).getName();
            }
        }
        return "";
    }

    /**
     * Same match rule, returning the point code; a null key or no match gives "", which the save
     * helpers treat as nothing to store.
     */
    protected String getPointCodeByName(String pointName) {
        if (pointName == null) {
            return "";
        }
        for (int i = 0; i < pointValueList.size(); i++) {

            PointValueBean bean = pointValueList.get(i);
            if (bean.getName() == null) {
                continue;
            }
            if (bean.getName().contains(pointName)) {
                return pointValueList.get(i).getPointCode();
            }
        }
        return "";
    }

    /**
     * 根据名称获得状态值
     *
     * @param pointName
     * @return 值为0时false，其余为true
     */
    protected boolean getstate(String pointName) {
        // Example: 1 gives true, 0 or a missing name gives false, and any other value, such as 2,
        // also gives true.
        double value = getValueByName(pointName);
        if (1 == value) {
            return true;
        } else if (0 == value) {
            return false;
        }
        return true;
    }

    /**
     * Set in onCreate from the last bean; getNameType and getBomname read them.
     */
    private String name;
    private String bomname;

    /**
     * 保存值
     *
     * @param pointName
     */
    protected void saveState(String pointName, boolean result) {
        // When no entry matches the name, nothing is stored. The status part is always 0 here, so
        // true is stored as "1:0" and false as "0:0".
        if (!TextUtils.isEmpty(getPointCodeByName(pointName))) {
            pointValuesForSave.put(getPointCodeByName(pointName), (result ? 1 : 0) + ":" + 0);
        }
    }

    /**
     * Like saveState but with a value given by the caller; the status is 0 here and 1 in
     * saveValueForNormal, so "220" is stored as "220:0" here and "220:1" there.
     */
    protected void saveValueForError(String pointName, String value) {
        if (!TextUtils.isEmpty(getPointCodeByName(pointName))) {
            pointValuesForSave.put(getPointCodeByName(pointName), value + ":" + 0);
        }
    }

    protected void saveValueForNormal(String pointName, String value) {
        if (!TextUtils.isEmpty(getPointCodeByName(pointName))) {
            pointValuesForSave.put(getPointCodeByName(pointName), value + ":" + 1);
        }
    }

    protected void changeStatus() {
        // The badge shows the not-same picture whenever the subclass reports a change from the
        // loaded values.
        if (saveConditions()) {
            tvStatus.setBackgroundResource(R.mipmap.ic_nosame);
        } else {
            tvStatus.setBackgroundResource(R.mipmap.ic_same);
        }
    }

    public void doInFirstPage() {
        // A view keeps only one click listener, so this replaces the binding's onLastPage handler
        // for tv_lastpage with a notice dialog.
        tvLastpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("当前页为第一页")
                        .create()
                        .show();
            }
        });
    }

    public boolean canPageScrolled() {
        return true;
    }

    public String pageNoScrolledInfo() {
        return "";
    }

    @OnClick(R.id.tv_lastpage)
    public void onLastPage() {
        ViewPager viewPager = (ViewPager) ((DaycheckActivity) getActivity()).getViewPager();
        // Steps back one page from the current item.
        int i = viewPager.getCurrentItem();
        viewPager.setCurrentItem(i - 1);
    }

    @OnClick(R.id.tv_status)
    public void onStatus() {
        CanotSlidingViewpager viewPager = (CanotSlidingViewpager) ((DaycheckActivity) getActivity()).getViewPager();
        // When swiping is allowed, the status badge moves on to the next page; otherwise the
        // activity's onLeftScroller handles the tap.
        if (viewPager.isScrollble()) {
            int i = viewPager.getCurrentItem();
            viewPager.setCurrentItem(i + 1);
        } else {
            ((DaycheckActivity) getActivity()).onLeftScroller();
        }
    }

    /**
     * 提取名字的数字部分
     *
     * @return
     */
    protected String getNameType() {
        // Removes every non-digit from name, so "AH12" gives "12"; name is the last bean's name
        // from onCreate.
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(name);
        return m.replaceAll("");
    }

    protected String getBomname() {
        return bomname;
    }
}
