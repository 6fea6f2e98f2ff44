/*
 * Collects the issuing and receiving persons for an operation order, using two autocomplete
 * fields. initEventAndData asks the presenter for the person list, and showSuccess then builds one
 * adapter from each of the presenter's lists. toNextPage requires both trimmed values before
 * calling saveOporder. showSaveSuccess shows a toast and advances with selectNextFragment.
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

import java.util.List;

/**
 * 发令人和受令人
 */
public class OporderPersonFragment extends BaseOporderFragment<OporderPersonPresenter>
   implements OporderPersonContract.View {

    @BindView(R.id.atv_issue_person)
    ShowAllAutoCompleteView atvIssuePerson;
    @BindView(R.id.atv_accept_person)
    ShowAllAutoCompleteView atvAcceptPerson;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opoder_person;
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
        List<String> issueList = mPresenter.getIssueList();
        // The returned lists are assumed non-null. An empty one gets an empty string appended to
        // that same list object, so its dropdown shows a single blank row.
        if (issueList.size() == 0) {
            issueList.add("");
        }
        List<String> accepList = mPresenter.getAcceptList();
        if (accepList.size() == 0) {
            accepList.add("");
        }
        ArrayAdapter<String> issueAdapter = new ArrayAdapter<>(getContext(), R.layout.item_pop_oporder, issueList);
        atvIssuePerson.setAdapter(issueAdapter);
        ArrayAdapter<String> acceptAdapter = new ArrayAdapter<>(getContext(), R.layout.item_pop_oporder, accepList);
        atvAcceptPerson.setAdapter(acceptAdapter);
    }


    @Override
    public void showSaveSuccess() {
        showToast("发令人和受令人保存成功");
        selectNextFragment();
    }

    @Override
    public void toNextPage() {
        String issuePerson = atvIssuePerson.getText().toString().trim();
        String acceptPerson = atvAcceptPerson.getText().toString().trim();
        // Both names are required after trimming, so whitespace-only input is rejected and nothing
        // is sent to the presenter.
        if (TextUtils.isEmpty(issuePerson) || TextUtils.isEmpty(acceptPerson)) {
            showToast("发令人和受令人不能为空");
            return;
        }
        mPresenter.saveOporder(issuePerson, acceptPerson);
    }
}
