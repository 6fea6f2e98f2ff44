/*
 * Screen for composing a notice: the user picks a customer, a trans entry and a role in
 * TipsSelectActivity, types a title and content, optionally attaches one image, and submits
 * through the presenter. Each picker result comes back through onActivityResult, which shows the
 * chosen name and stores its code in companyCode, transCode or roleCode. Choosing a customer
 * clears the trans choice, because the trans picker is launched with the current companyCode.
 * Submitting checks the codes, title and content before calling sendNotify, and sendNotifySuccess
 * closes the screen.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TipsCustomerBean;
import com.teldavia.worker.model.bean.TipsDictBean;
import com.teldavia.worker.model.bean.TipsTransBean;
import com.teldavia.worker.presenter.TipsSelectPresenter;
import com.teldavia.worker.presenter.contract.TipsSelectContract;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import rx.functions.Action1;

public class TipsActivity extends PresenterActivity<TipsSelectPresenter> implements TipsSelectContract.View {

    @BindView(R.id.tv_announce)
    TextView tvAnnounce;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_trans)
    TextView tvTrans;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.add_pic)
    ImageView ivAddPic;
    @BindView(R.id.tips_announce_title)
    EditText title;
    @BindView(R.id.tips_announce_content)
    EditText content;


    /**
     * Request codes that onActivityResult uses to tell the three pickers and the image chooser
     * apart; 24 keeps the chooser apart from 0 to 2.
     */
    private static final int REQUEST_CUSTOMER_TYPE = 0;
    private static final int REQUEST_TRANS_TYPE = 1;
    private static final int REQUEST_ROLE_TYPE = 2;
    private static final int REQUEST_CODE_CHOOSE = 24;

    /**
     * One bundle shared by all three picker launches, so a key put for one launch, such as
     * companyCode, is still present in later launches.
     */
    private Bundle selectBundle;
    /**
     * An empty string means nothing has been picked yet, which is exactly what the
     * TextUtils.isEmpty checks before submitting test.
     */
    private String companyCode = "";
    private String transCode = "";
    private String roleCode = "";

    /**
     * Stays null until an image is chosen, and is passed to sendNotify as it is.
     */
    private String photoPath;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tips;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("消息提示");
        selectBundle = new Bundle();

        mPresenter.dictData("MESSAGE_TYPE");
    }

    @Override
    protected void bindListener() {

    }

    @OnClick({R.id.rl_customer, R.id.rl_trans, R.id.rl_role, R.id.tv_announce, R.id.add_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_customer:
                selectBundle.putString("title", "选择客户");
                // Sends the label currently shown, so the picker receives the current choice, or
                // the default label text when nothing has been picked yet.
                selectBundle.putString("selected", tvCustomer.getText().toString());
                readyGoForResult(TipsSelectActivity.class, REQUEST_CUSTOMER_TYPE, selectBundle);
                break;
            case R.id.rl_trans:
                selectBundle.putString("title", "选择配电室");
                selectBundle.putString("selected", tvTrans.getText().toString());
                // Only the trans picker adds the chosen customer code, so an empty companyCode
                // goes along when no customer has been picked.
                selectBundle.putString("companyCode", companyCode);
                readyGoForResult(TipsSelectActivity.class, REQUEST_TRANS_TYPE, selectBundle);
                break;
            case R.id.rl_role:
                selectBundle.putString("title", "选择角色");
                selectBundle.putString("selected", tvRole.getText().toString());
                readyGoForResult(TipsSelectActivity.class, REQUEST_ROLE_TYPE, selectBundle);
                break;
            case R.id.add_pic:
                // When PermisionUtils reports that both camera and storage access are available,
                // the chooser opens at once; otherwise both are requested.
                if (PermisionUtils.Permision(this, this, Manifest.permission.CAMERA)
                        && PermisionUtils.Permision(this, this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    getImage();
                }else {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Permission>(){

                        @Override
                        public void call(Permission permission) {
                            // requestEach emits one Permission per name, so the chooser opens only
                            // on the granted CAMERA emission; a granted storage permission alone
                            // opens nothing, and each denied permission shows its own toast.
                            if (permission.granted) {
                                if (Manifest.permission.CAMERA.equals(permission.name)) {
                                    getImage();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                            } else {
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                            }
                        }
                    });
                }

                break;
            case R.id.tv_announce:
                // Any one of the three codes is enough; the check fails only when all three are
                // empty.
                if (TextUtils.isEmpty(companyCode) && TextUtils.isEmpty(transCode) && TextUtils.isEmpty(roleCode)){
                    ToastUtil.getInstance().showToast("请选择接受人");
                    return;
                }

                if (TextUtils.isEmpty(title.getText().toString())){
                    ToastUtil.getInstance().showToast("请填写标题");
                    return;
                }

                if (TextUtils.isEmpty(content.getText().toString())){
                    ToastUtil.getInstance().showToast("请填写内容");
                    return;
                }

                // The first argument is the fixed value "7"; the image path goes last and may be
                // null.
                mPresenter.sendNotify("7",companyCode,transCode,roleCode,title.getText().toString(),content.getText().toString(),photoPath);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave the previous selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CUSTOMER_TYPE:
                    tvCustomer.setText(data.getExtras().getString("selectName"));
                    // The picker returns the display name under "selectName" and the code under
                    // "selectCode".
                    companyCode = data.getExtras().getString("selectCode");

                    //清空下方已选中的配电室
                    tvTrans.setText("配电室");
                    // Resets the trans choice, since it was picked under the previous customer
                    // code.
                    transCode = "";
                    break;
                case REQUEST_TRANS_TYPE:
                    tvTrans.setText(data.getExtras().getString("selectName"));
                    transCode = data.getExtras().getString("selectCode");
                    break;
                case REQUEST_ROLE_TYPE:

                    tvRole.setText(data.getExtras().getString("selectName"));
                    roleCode = data.getExtras().getString("selectCode");

                    break;

                case REQUEST_CODE_CHOOSE:
                    // Takes only the first path, which matches the single-image limit set in
                    // getImage.
                    photoPath = Matisse.obtainPathResult(data).get(0);
                    Glide.with(this).load(photoPath).into(ivAddPic);
                    break;

            }
        }
    }

    @Override
    public void showList(List<TipsCustomerBean> selectBeans) {

    }

    @Override
    public void showTransList(List<TipsTransBean> transBeans) {

    }

    @Override
    public void showDictList(List<TipsDictBean> dictBeans) {

    }

    /**
     * Opens the Matisse chooser for images only, with camera capture through the app's file
     * provider authority, one selectable item, a portrait orientation and Glide thumbnails; the
     * result arrives in onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void getImage(){
        Matisse.from(TipsActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true,"com.teldavia.worker.fileprovider"))
                .maxSelectable(1)//最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void sendNotifySuccess() {
        finish();
    }
}
