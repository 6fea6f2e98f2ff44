/*
 * Mirrors BaseActivity for fragments. onAttach stores the context, onCreate calls initPresenter,
 * onCreateView inflates getLayoutId and binds ButterKnife to that view, and onViewCreated runs
 * initEventAndData then bindListener. onDestroyView dismisses the progress dialog and releases the
 * bindings, so view work belongs between onViewCreated and onDestroyView. The navigation, toast,
 * dialog and dialer helpers use the host activity.
 */
package com.teldavia.worker.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类: 布局、ButterKnife绑定、跳转和提示
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Assigned in onAttach; nothing in this class clears it.
     */
    protected Context mContext;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so bound view fields are still null here.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs again whenever the view is recreated, e.g. when the fragment returns from the back
        // stack.
        initEventAndData();
        bindListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgressDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * 在initEventAndData之前调用(注入Presenter)
     */
    protected void initPresenter() {
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    protected abstract void bindListener();

    protected abstract View getLoadingTargetView();

    /**
     * ViewPager选中本页, position为翻页方向
     */
    public void onPageSelect(int position) {
    }

    /**
     * 从本页翻到下一页
     */
    public void onPageScrolled() {
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started from the fragment, so the result arrives in this fragment's onActivityResult, as
        // ImageGridFragment relies on.
        startActivityForResult(intent, requestCode);
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        if (mProgressDialog == null) {
            // Built once with the host activity's context and reused afterwards.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 拨打电话
     */
    protected void callPhone(String phone) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
