/*
 * Shows one page of day-check items like DaycheckNewFragment, but saves on every call and adds a
 * verification flag for pages whose item names contain 44 or 55. When a save fails, saveForError
 * lets the user either recheck, which keeps needChecked true, or ignore, which clears it and
 * resends at once. isValuesChange reports pending edits and restores needChecked when it finds
 * one. saveSuccess moves the host DaycheckNewActivity1 to its next page.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.teldavia.worker.ui.activity.DaycheckNewActivity1;
import com.teldavia.worker.ui.adapter.DaycheckNewAdapter;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.socks.library.KLog;

import java.util.List;

public class DaycheckNewFragment1 extends PresenterFragment<DayCheckNewFragmentPresenter> implements DayCheckNewFragmentContract.View {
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
    /**
     * Set by saveValues once any item name contains 44 or 55. Nothing resets it, so it stays true
     * for the fragment's life.
     */
    private boolean contains4455 = false;
    /**
     * Only the ignore button of the error dialog sets this false; isValuesChange sets it back to
     * true on any edit.
     */
    private boolean needChecked = true;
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
            daycheckList = (List<DayCheckBean>) bundle.getSerializable(DATA);
            checkCode = bundle.getString(CHECK_CODE);
            isLast = bundle.getBoolean(IS_LAST, false);
        }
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
     * Sends whether or not values changed, and marks each item's current value as its old value
     * for the next isValuesChange check.
     */
    public void saveValues() {
        if (daycheckList != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (DayCheckBean checkBean : daycheckList) {
                if (!TextUtils.isEmpty(checkBean.getName()) && (checkBean.getName().contains("44") || checkBean.getName().contains("55"))) {
                    contains4455 = true;
                }
                stringBuilder.append(checkBean.getCode() + ":" + checkBean.getValue() + ":1,");
                checkBean.setOldValue(checkBean.getValue());
            }
            KLog.e("contains4455:" + contains4455);
            KLog.e("needChecked:" + needChecked);
            if (contains4455) {  //该页面有44、55需要核对电能的点位
                // The flag is 1 while verification is needed, 2 after the user chose to ignore the
                // warning, and null for pages without such items.
                if (needChecked) {
                    mPresenter.saveValues(stringBuilder.toString(), "1");
                } else {
                    mPresenter.saveValues(stringBuilder.toString(), "2");
                }
            } else {
                mPresenter.saveValues(stringBuilder.toString(), null);
            }

        }
    }

    /**
     * Same rule as DaycheckNewFragment: a null list or any empty or zero value gives false, and an
     * empty list gives true.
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

    /**
     * Returns true at the first item whose value differs from its old value as parsed floats, and
     * sets needChecked back to true. With no edits it returns needChecked, so it is true before
     * the ignore button is used and false after it, until the next edit. A null list gives false.
     */
    public boolean isValuesChange() {
        if (daycheckList != null) {
            for (DayCheckBean checkBean : daycheckList) {
                if (!Float.valueOf(checkBean.getOldValue()).equals(Float.valueOf(checkBean.getValue()))) {
                    needChecked = true;
                    return true;
                }
            }
            return needChecked;
        }
        return false;
    }

    @Override
    public void saveForError(String msg) {
        KLog.e(msg);
        // The save error text is shown with a recheck button on the left and an
        // ignore-and-continue button on the right.
        final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
        normalAlertDialog.setContent(msg)
                .setLeftButtonText("核实")
                .setRightButtonText("忽略并继续")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        needChecked = true;
                        normalAlertDialog.dismiss();
                    }
                })
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        needChecked = false;
                        // Resaves with needChecked false, so a page with 44 or 55 items is sent
                        // with flag 2, rebuilt from the current values.
                        saveValues();
                        normalAlertDialog.dismiss();
                    }
                })
                .show(getFragmentManager(), "Alert");
    }

    @Override
    public String getCheckCode() {
        return checkCode;
    }

    /**
     * The host activity is cast, so this fragment must live in a DaycheckNewActivity1 or a
     * ClassCastException follows.
     */
    @Override
    public void saveSuccess() {
        ((DaycheckNewActivity1) getActivity()).toNextPage();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
