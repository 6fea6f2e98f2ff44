/*
 * Lets the user pick a template from a server-supplied list in an autocomplete field, then saves
 * it as one step of a multi-fragment flow. At startup it asks the presenter for the list;
 * showOporderList fills the dropdown with the names and keeps the full beans. The item-click
 * listener maps the picked name back to its code in operationCode. toNextPage refuses to continue
 * without a code, otherwise it hands the code to the presenter, whose success callback passes the
 * returned codes to OperationOrderActivity and advances to the next fragment.
 */
package com.teldavia.worker.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.OporderSaveResultBean;
import com.teldavia.worker.model.bean.OporderSelectBean;
import com.teldavia.worker.presenter.OporderSelectPresenter;
import com.teldavia.worker.presenter.contract.OporderSelectContract;
import com.teldavia.worker.ui.activity.OperationOrderActivity;
import com.teldavia.worker.util.ToolDensity;

import java.util.ArrayList;
import java.util.List;

public class OporderSelectFragment extends BaseOporderFragment<OporderSelectPresenter> implements
        OporderSelectContract.View {

    @BindView(R.id.atv_oporder)
    AutoCompleteTextView atvOporder;
    /**
     * Set only when a dropdown item is chosen; typing text that happens to match a name leaves it
     * unchanged, and it stays null until the first pick.
     */
    private String operationCode;

    List<OporderSelectBean> oporderSelectList = new ArrayList<>();

    @Override
    protected void bindListener() {
        atvOporder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter item is the displayed name string. The first bean whose name equals
                // it supplies the code, so if two templates share a name, the earlier one in the
                // list wins.
                Object picked = atvOporder.getAdapter().getItem(position);
                for (OporderSelectBean bean : oporderSelectList) {
                    if (TextUtils.equals(bean.getName(), (CharSequence) picked)) {
                        operationCode = bean.getCode();
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getOporderList();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opoder_select;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showOporderList(List<OporderSelectBean> oporderSelectBean) {
        // A null list leaves the previous beans and adapter untouched, so any earlier pick keeps
        // working.
        if (oporderSelectBean == null) return;
        oporderSelectList = oporderSelectBean;
        List<String> arrayList = new ArrayList<>();
        for (OporderSelectBean bean : oporderSelectList) {
            arrayList.add(bean.getName());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.item_pop_oporder, arrayList);
        atvOporder.setAdapter(arrayAdapter);
        atvOporder.setDropDownVerticalOffset(0);
        // The dropdown spans the display width minus the dp15 dimension on each side; for example,
        // on a 1080 px display with dp15 at 45 px, the width is 1080 - 90 = 990 px.
        atvOporder.setDropDownWidth(ToolDensity.getDisplayWidth(getContext()) - 2 * getResources().getDimensionPixelSize(R.dimen.dp15));
    }

    @Override
    public String getWorkCode() {
        return getCode();
    }

    @Override
    public void showSaveSuccess(OporderSaveResultBean resultBean) {
        showToast("操作票保存成功");
        ((OperationOrderActivity) getActivity()).setOperationCode(resultBean.getOperationCode());
        String oporderCode = resultBean.getCode();
        // Only the first comma-separated code is kept, so "A12,B34" becomes "A12"; a code with no
        // comma, or a null code, is passed on unchanged.
        if (oporderCode != null && oporderCode.split(",").length > 1) {
            oporderCode = oporderCode.split(",")[0];
        }
        ((OperationOrderActivity) getActivity()).setWorkOporderCode(oporderCode);
        selectNextFragment();
    }

    @OnClick(R.id.atv_oporder)
    public void onViewClicked() {
        // The full list opens on tap only while the field is blank or whitespace; once there is
        // text, the widget's own filtered dropdown applies.
        if (TextUtils.isEmpty(atvOporder.getText().toString().trim())) {
            atvOporder.showDropDown();
        }
    }

    @Override
    public void toNextPage() {
        // Blocks the save while no dropdown item has been chosen, even if the field holds text.
        if (TextUtils.isEmpty(operationCode)) {
            showToast("操作票模板不能为空");
            return;
        }
        mPresenter.saveOporder(operationCode);
    }
}
