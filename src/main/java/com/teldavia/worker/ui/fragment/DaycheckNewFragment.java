/*
 * Shows one page of day-check items in a vertical list and submits their values through the
 * presenter. initEventAndData reads the item list, check code and last-page flag from the fragment
 * arguments, and hands the same list object to the adapter. saveValues therefore reads the beans
 * the adapter was given. It calls the presenter only when some value changed, and saveSuccess
 * closes the host activity only on the last page.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.presenter.DayCheckNewFragmentPresenter;
import com.teldavia.worker.presenter.contract.DayCheckNewFragmentContract;
import com.teldavia.worker.ui.adapter.DaycheckNewAdapter;
import com.socks.library.KLog;

import java.util.List;

public class DaycheckNewFragment extends PresenterFragment<DayCheckNewFragmentPresenter> implements DayCheckNewFragmentContract.View {
    public static final String DATA = "DATA";
    public static final String IS_LAST = "IS_LAST";
    public static final String CHECK_CODE = "CHECK_CODE";
    public static final String LIST = "LIST";
    @BindView(R.id.tv_equipname)
    TextView tvEquipname;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_daycheck)
    RecyclerView rcvDaycheck;
    private DaycheckNewAdapter adapter;
    private List<DayCheckBean> daycheckList;
    private String checkCode;
    private String colomncode;
    private boolean isLast = false;
    @Override
    protected void bindListener() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast, so DATA must hold a List of DayCheckBean. Without arguments the list
            // stays null, the title is never set and saveValues does nothing.
            daycheckList = (List<DayCheckBean>) bundle.getSerializable(DATA);
            checkCode = bundle.getString(CHECK_CODE);
            isLast = bundle.getBoolean(IS_LAST, false);
        }
        // Only the first item's column code becomes the title; a null or empty list leaves the
        // title as the layout set it.
        if (daycheckList != null && daycheckList.size() > 0) {
            colomncode = daycheckList.get(0).getColumnCode();
            tvTitle.setText(colomncode);
        }
        KLog.e(checkCode);
        adapter = new DaycheckNewAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcvDaycheck.setLayoutManager(layoutManager);
        rcvDaycheck.setAdapter(adapter);
        adapter.setNewData(daycheckList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vp_daycheck;
    }

    /**
     * Builds one code:value:1, entry per item and sends all items, not only the changed ones. For
     * example, codes A and B with values 3 and 5 give A:3:1,B:5:1, with a trailing comma.
     */
    public void saveValues() {
        if (daycheckList != null) {
            boolean changed = false;
            StringBuilder stringBuilder = new StringBuilder();
            for (DayCheckBean checkBean : daycheckList) {
                KLog.e("1:" + changed);
                KLog.e("1:old:" + checkBean.getOldValue());
                KLog.e("1:new:" + checkBean.getValue());
                // Values are compared as parsed floats, so 12 and 12.0 count as unchanged. An old
                // or new value that does not parse makes Float.valueOf throw
                // NumberFormatException.
                if (!Float.valueOf(checkBean.getOldValue()).equals(Float.valueOf(checkBean.getValue()))) {
                    changed = true;
                    KLog.e(Float.valueOf(checkBean.getOldValue()));
                    KLog.e(Float.valueOf(checkBean.getValue()));
                }
                stringBuilder.append(checkBean.getCode() + ":" + checkBean.getValue() + ":1,");
                // Recording the current value as the old one means a second call without edits
                // finds no change and sends nothing.
                checkBean.setOldValue(checkBean.getValue());
                KLog.e("2:old:" + checkBean.getOldValue());
                KLog.e("2:new:" + checkBean.getValue());
            }
            KLog.e("2:" + changed);
            if (changed) {
                mPresenter.saveValues(stringBuilder.toString(), "");
            }
        }
    }

    /**
     * A null list gives false and an empty list gives true. Otherwise it returns false at the
     * first empty or zero value; for example, 5 then 0.0 stops at the second item. The empty check
     * runs first, so Float.valueOf never sees an empty string.
     */
    public boolean noZeroValue() {
        if (daycheckList != null) {
            for (DayCheckBean checkBean : daycheckList) {
                if ("".equals(checkBean.getValue()) || (Float.valueOf(checkBean.getValue()) == 0)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void saveForError(String msg) {

    }

    @Override
    public String getCheckCode() {
        return checkCode;
    }

    @Override
    public void saveSuccess() {
        // isLast defaults to false when the argument is absent, so the activity then stays open.
        if (isLast) {
            getActivity().finish();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
