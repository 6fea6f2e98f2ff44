/*
 * Shows the user's profile and lets each field be edited. The presenter's getUserInfo fills the
 * screen through showUserInfo, and it runs again at start, after each save and in onRestart, so
 * edits made on ChangeInfoActivity appear on return. Text fields open ChangeInfoActivity with an
 * INFO_TYPE key and the current text. Sex is picked in a dialog and the logo through the Matisse
 * picker, and both are saved with saveInfo. The avatar opens BigImageActivity, and the certificate
 * row opens CertificateActivity with the loaded list.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.presenter.PersonalInfoPresenter;
import com.teldavia.worker.presenter.contract.PersonalInfoContract;
import com.teldavia.worker.ui.dialog.DeletePersonalInfoDialog;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class PersonalInfoActivity extends PresenterActivity<PersonalInfoPresenter> implements PersonalInfoContract.View {

    @BindView(R.id.riv_head_photo)
    RoundedImageView rivHeadPhoto;
    @BindView(R.id.ll_certificate)
    LinearLayout llCertificate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_function_type)
    TextView tvFunctionType;
    @BindView(R.id.tv_person_title)
    TextView tvPersonTitle;
    @BindView(R.id.tv_years)
    TextView tvYears;
    @BindView(R.id.delete)
    Button delete;

    /**
     * Request code passed to Matisse and checked in onActivityResult; the two must match.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;
    private static final String SAVE_TYPE_LOGO = "SAVE_TYPE_LOGO";
    private static final String SAVE_TYPE_SEX = "SAVE_TYPE_SEX";
    /**
     * Set to the kind of save before each saveInfo call.
     */
    private String saveType;
    /**
     * Checked index in the sex dialog: 0 for 男, 1 for 女, and -1 after a cancel, which opens the
     * next dialog with nothing checked.
     */
    private int yourChoice = 0;

    private UserInfoNewBean userInfoNewBean;
    /**
     * Either the server logo URL or, after a pick, the local file path; shown by showSaveResult
     * and passed to BigImageActivity.
     */
    private String photopath;

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle(R.string.personal_info);
        mPresenter.getUserInfo();
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void showUserInfo(UserInfoNewBean userInfoNewBean) {
        // A null result is ignored, and the previous values stay on screen.
        if (userInfoNewBean != null) {
            this.userInfoNewBean = userInfoNewBean;
            String logo = userInfoNewBean.getLogo();
            String name = userInfoNewBean.getName();
            String sex = userInfoNewBean.getSex();
            // Keeps the dialog's preselection in step with the stored sex; any other value keeps
            // the previous choice.
            if ("女".equals(sex)) {
                yourChoice = 1;
            } else if ("男".equals(sex)) {
                yourChoice = 0;
            }
            userInfoNewBean.getPhone();
            // Reset to the server logo on every load, replacing a picked local path.
            photopath = logo;
            Glide.with(this).load(logo).into(rivHeadPhoto);
            tvName.setText(name == null ? "" : name);
            tvSex.setText(sex == null ? "" : sex);
            tvEmail.setText(userInfoNewBean.getEmail() == null ? "" : userInfoNewBean.getEmail());
            tvFunctionType.setText(userInfoNewBean.getFunctionType() == null ? "" : userInfoNewBean.getFunctionType());
            tvPersonTitle.setText(userInfoNewBean.getTitleName() == null ? "" : userInfoNewBean.getTitleName());
            // Work years get the 年 suffix, so 5 shows as 5年; rl_years strips it again before
            // editing.
            tvYears.setText(userInfoNewBean.getWorkYear() == null ? "" : userInfoNewBean.getWorkYear() + "年");
        }
    }

    @Override
    public void showSaveResult(UserInfoNewBean userInfoNewBean) {
        // Shows the picked image at once, then refetches so the screen matches the stored data.
        Glide.with(this).load(photopath).into(rivHeadPhoto);
        mPresenter.getUserInfo();
    }

    @Override
    public void showSaveResult(String name) {
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.rl_logo, R.id.rl_name, R.id.rl_function_type, R.id.rl_sex, R.id.rl_email, R.id.rl_person_title, R.id.rl_years, R.id.delete, R.id.ll_certificate, R.id.riv_head_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_logo:
                // When the camera permission check passes, the picker opens directly; otherwise
                // the permission is requested, and the picker opens only if it is granted.
                if (PermisionUtils.Permision(this, this, Manifest.permission.CAMERA)) {
                    getImage();
                } else {
                    RxPermissions rxPermissions = new RxPermissions(PersonalInfoActivity.this);
                    rxPermissions.requestEach(Manifest.permission.CAMERA)
                            .subscribe(new Action1<Permission>() {
                                @Override
                                public void call(Permission permission) {
                                    if (permission.granted) {
                                        getImage();
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // Both denial branches show the same toast and open
                                        // nothing.
                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                    } else {
                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                    }
                                }
                            });
                }
                break;
            case R.id.rl_name:
                Bundle nameBundle = new Bundle();
                nameBundle.putString("INFO_TYPE", "NAME");
                // Each editable text row passes its INFO_TYPE key and current text to
                // ChangeInfoActivity, and the edited value returns through the refetch in
                // onRestart.
                nameBundle.putString("INFO", tvName.getText().toString());
                readyGo(ChangeInfoActivity.class, nameBundle);
                break;
            case R.id.rl_function_type:
                Bundle functionTypeBundle = new Bundle();
                functionTypeBundle.putString("INFO_TYPE", "FUNCTION_TYPE");
                functionTypeBundle.putString("INFO", tvFunctionType.getText().toString());
                readyGo(ChangeInfoActivity.class, functionTypeBundle);
                break;
            case R.id.rl_sex:
                showSingleChoiceDialog();
                break;

            case R.id.rl_email:
                Bundle emailBundle = new Bundle();
                emailBundle.putString("INFO_TYPE", "EMAIL");
                emailBundle.putString("INFO", tvEmail.getText().toString());
                readyGo(ChangeInfoActivity.class, emailBundle);
                break;
            case R.id.rl_person_title:
                Bundle titleBundle = new Bundle();
                titleBundle.putString("INFO_TYPE", "TITLE_NAME");
                titleBundle.putString("INFO", tvPersonTitle.getText().toString());
                readyGo(ChangeInfoActivity.class, titleBundle);
                break;
            case R.id.rl_years:
                Bundle workYearBundle = new Bundle();
                workYearBundle.putString("INFO_TYPE", "WORK_YEAR");
                // Strips the suffix so the editor gets the bare number, so 5年 becomes 5.
                workYearBundle.putString("INFO", tvYears.getText().toString().replace("年", ""));
                readyGo(ChangeInfoActivity.class, workYearBundle);
                break;
            case R.id.delete:
                DeletePersonalInfoDialog dialog = new DeletePersonalInfoDialog();
                // The right button only closes the dialog; no delete request is made here.
                dialog.setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "DeletePersonalInfo");
                break;
            case R.id.ll_certificate:
                // Before the first load there is no certificate list, so the click does nothing.
                if (userInfoNewBean == null) {
                    break;
                }
                Bundle certificateBundle = new Bundle();
                certificateBundle.putParcelableArrayList("Certificate", userInfoNewBean.getUserCertificate());
                readyGo(CertificateActivity.class, certificateBundle);
                break;
            case R.id.riv_head_photo:
                // Opens the viewer on a one-image list at position 0, and with no logo yet the
                // click does nothing; this case falls through to default, which only breaks.
                if (photopath != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", 0);
                    ArrayList<String> list = new ArrayList<String>();
                    list.add(photopath);
                    bundle.putStringArrayList("URLS", list);
                    readyGo(BigImageActivity.class, bundle);
                }
            default:
                break;
        }
    }

    private void getImage() {
        // Allows one image, from the gallery or the camera. Camera files are shared through the
        // FileProvider authority "com.teldavia.worker.fileprovider".
        Matisse.from(PersonalInfoActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker" + ".fileprovider"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    private void showSingleChoiceDialog() {
        // The item index is what yourChoice stores, so 0 saves 男 and 1 saves 女.
        final String[] items = new String[]{"男", "女"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");
        builder.setSingleChoiceItems(items, yourChoice,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        yourChoice = which;
                    }
                });

        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // After a cancel yourChoice is -1, so OK saves nothing unless an item was
                        // picked in this dialog.
                        if (yourChoice != -1) {
                            saveType = SAVE_TYPE_SEX;
                            // A null logo means only sex is sent, and the reply leads to a refetch
                            // through showSaveResult.
                            mPresenter.saveInfo(null, yourChoice == 0 ? "男" : "女");

                        }
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        yourChoice = -1;
                    }
                });
        builder.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && REQUEST_CODE_CHOOSE == requestCode) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null) {
                // maxSelectable(1) limits the result to one path, so the first entry is the pick;
                // it stays in photopath so showSaveResult can display it.
                photopath = paths.get(0);
                saveType = SAVE_TYPE_LOGO;
                mPresenter.saveInfo(photopath, null);
            }
        }
    }
}
