/*
 * onCreate runs a fixed sequence of hooks: beforeOnCreate, layout from getLayout, ButterKnife
 * binding, getBundleExtras when the intent carries extras, toolbar setup, initPresenter,
 * initEventAndData, then bindListener. Each hook can rely on what the earlier ones did. The
 * activity is registered with AtyManagerUtils in onCreate and removed in onDestroy, which also
 * dismisses the progress dialog and releases the bindings. The rest are helpers for starting
 * activities, toasts, the dialog and the dialer.
 */
package com.teldavia.worker.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.teldavia.worker.R;
import com.teldavia.worker.util.AtyManagerUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity基类: 布局、ButterKnife绑定、标题栏、跳转和提示
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Same object as this, assigned after beforeOnCreate, so it is null inside beforeOnCreate.
     */
    protected Context mContext;
    /**
     * Null on a fresh start, non-null when the system recreates the activity.
     */
    protected Bundle savedInstanceState;
    /**
     * This and title stay null when the layout has no toolbar or toolbar_title view.
     */
    protected Toolbar mToolBar;
    protected TextView title;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so no view, mContext or
        // savedInstanceState field is available yet.
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mContext = this;
        AtyManagerUtils.getInstance().addActivity(this);
        setContentView(getLayout());
        // Must follow setContentView, since ButterKnife looks the annotated views up in the
        // content just set.
        mUnbinder = ButterKnife.bind(this);
        // after binding: some screens set views up from their extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        initToolBar();
        // Comes before initEventAndData, so a presenter injected here is attached when the
        // screen's data starts loading.
        initPresenter();
        initEventAndData();
        bindListener();
    }

    private void initToolBar() {
        mToolBar = findViewById(R.id.toolbar);
        title = findViewById(R.id.toolbar_title);
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            // The built-in title is switched off; text given to setTitle goes to toolbar_title
            // instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            if (!hideBackButton()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // The back arrow behaves like the system back key.
                mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        }
    }

    /**
     * setTitle的标题显示在标题栏的toolbar_title中
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    /**
     * 在initEventAndData之前调用(注入Presenter)
     */
    protected void initPresenter() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing dialog so it does not outlive the activity's window.
        hideProgressDialog();
        AtyManagerUtils.getInstance().removeActivity(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    protected abstract void beforeOnCreate();

    protected void getBundleExtras(Bundle extras) {
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    protected abstract void bindListener();

    protected boolean hideBackButton() {
        return false;
    }

    /**
     * Null means no loading/empty switching; PresenterActivity builds a VaryViewHelper only when
     * this returns a view.
     */
    protected View getLoadingTargetView() {
        return null;
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    /**
     * The new activity is started before this one finishes, so back does not return here.
     */
    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        // Created once and reused; later calls only show it again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        // Skipped while finishing, since showing a dialog for a window being torn down can throw.
        if (!isFinishing()) {
            mProgressDialog.show();
        }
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
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
