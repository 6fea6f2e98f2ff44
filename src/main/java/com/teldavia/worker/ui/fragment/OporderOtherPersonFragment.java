/*
 * Collects the operator, guardian and person in charge for an operation order, using autocomplete
 * fields filled from lists the presenter supplies. initEventAndData asks the presenter for the
 * person list, and when showSuccess is later invoked the three adapters are built from the
 * presenter's lists. toNextPage trims and checks all three entries before passing them to
 * saveOporder. showSaveSuccess confirms with a toast and moves on through selectNextFragment.
 */
package com.teldavia.worker.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.presenter.OporderPersonPresenter;
import com.teldavia.worker.presenter.contract.OporderPersonContract;
import com.teldavia.worker.widget.ShowAllAutoCompleteView;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他操作人员
 */
public class OporderOtherPersonFragment extends BaseOporderFragment<OporderPersonPresenter>
   implements OporderPersonContract.View {

    @BindView(R.id.atv_op)
    ShowAllAutoCompleteView atvOp;
    @BindView(R.id.atv_guardian)
    ShowAllAutoCompleteView atvGuardian;
    @BindView(R.id.atv_in_charge)
    ShowAllAutoCompleteView atvInCharge;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opoder_other_person;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getPersonList();
    }

    @Override
    protected void bindListener() {

    }

    @Override
    public void showSuccess() {
        //填充操作人列表
        List<String> opList = mPresenter.getOpList();
        // A null list is replaced by a one-entry list holding an empty string, so the adapter
        // always gets a non-null list and the dropdown has one blank row.
        if (opList == null) {
            opList = new ArrayList<>();
            opList.add("");
        }
        ArrayAdapter<String> opAdapter = new ArrayAdapter<>(getContext(), R.layout.item_pop_oporder, opList);
        atvOp.setAdapter(opAdapter);
        //填充监护人列表
        ArrayAdapter<String> guardianAdapter = new ArrayAdapter<>(getContext(), R.layout.item_pop_oporder, opList);
        atvGuardian.setAdapter(guardianAdapter);
        //填充在岗负责人列表
        List<String> inChargeList = mPresenter.getInChargeList();
        if (inChargeList == null) {
            inChargeList = new ArrayList<>();
            inChargeList.add("");
        }
        ArrayAdapter<String> inChargeAdapter = new ArrayAdapter<>(getContext(), R.layout.item_pop_oporder, inChargeList);
        atvInCharge.setAdapter(inChargeAdapter);
    }


    @Override
    public void showSaveSuccess() {
        showToast("其他操作人员保存完成");
        selectNextFragment();
    }

    @Override
    public void toNextPage() {
        String op = atvOp.getText().toString().trim();
        String guardian = atvGuardian.getText().toString().trim();
        String inCharge = atvInCharge.getText().toString().trim();
        // All three fields must be non-empty after trimming, so an entry of only spaces is
        // rejected; the toast text names only the operator and guardian.
        if (TextUtils.isEmpty(op) || TextUtils.isEmpty(guardian) || TextUtils.isEmpty(inCharge)) {
            showToast("操作人和监护人不能为空");
            return;
        }
        mPresenter.saveOporder(op, guardian, inCharge);
    }
}
