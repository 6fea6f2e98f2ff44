/*
 * Operation-ticket step where the user picks one of three operation modes in a radio group.
 * toNextPage saves the checked mode through the presenter. The presenter's success callback shows
 * a toast and moves the flow on through selectNextFragment.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.presenter.OporderModePresenter;
import com.teldavia.worker.presenter.contract.OporderModeContract;

/**
 * 操作票(选择操作模式)
 */

public class OporderOpModeFragment extends BaseOporderFragment<OporderModePresenter> implements OporderModeContract
        .View {

    @BindView(R.id.rb_tutelage)
    RadioButton rbTutelage;
    @BindView(R.id.rb_single)
    RadioButton rbSingle;
    @BindView(R.id.rb_mainten)
    RadioButton rbMainten;
    @BindView(R.id.rg_opmode)
    RadioGroup rgOpmode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opoder_opmode;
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
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        // Checking this button on start gives the group a checked mode by default, so toNextPage
        // has a code to save unless the check is later cleared.
        rbTutelage.setChecked(true);
    }

    @Override
    public void showSaveSuccess() {
        showToast("操作类型保存成功");
        selectNextFragment();
    }

    @Override
    public void toNextPage() {
        // rb_mainten maps to "3", rb_single to "2" and rb_tutelage to "1" for saveOporder. With no
        // button checked the id is -1, the default branch runs and nothing is saved.
        switch (rgOpmode.getCheckedRadioButtonId()) {
            case R.id.rb_mainten:
                mPresenter.saveOporder("3");
                break;
            case R.id.rb_single:
                mPresenter.saveOporder("2");
                break;
            case R.id.rb_tutelage:
                mPresenter.saveOporder("1");
                break;
            default:
                break;
        }
    }


}
