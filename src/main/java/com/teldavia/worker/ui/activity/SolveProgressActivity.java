/*
 * Collects a written progress note, a set of selected persons and picked images, and returns them
 * to the caller in a result Intent. The person picker and the image picker each run as a
 * sub-activity. onActivityResult stores what each returns: person codes in a field with the count
 * in a label, and image paths in the AddPicturesView. Opening the image picker first passes
 * through a camera permission check. Nothing is sent to a server here; the calling screen reads
 * the extras.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.AddPicturesView;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 处理进度: a progress note with its persons and pictures, handed back to the calling screen.
 */
public class SolveProgressActivity extends BaseActivity implements AddPicturesView.onPictureSelectListener, AddPicturesView.onPictureClickListener {

    /**
     * Extra names of the result Intent; the caller reads the note, the person codes and the image
     * path list under these keys.
     */
    public static final String SOLVE = "SOLVE";
    public static final String PERSON_CODES = "PERSON_CODES";
    public static final String IMAGES = "IMAGES";
    /**
     * The two request codes let onActivityResult tell the person pick apart from the image pick.
     */
    private static final int REQUEST_PERSON_SELECT = 12;
    private static final int REQUEST_CODE_IMAGE = 24;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_solve)
    EditText etSolve;
    @BindView(R.id.tv_person_count)
    TextView tvPersonCount;
    @BindView(R.id.add)
    AddPicturesView add;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Stays null until a person selection returns OK, so the result Intent can carry a null
     * PERSON_CODES extra.
     */
    private String personCodes;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_solve_progress;
    }

    @Override
    protected void initEventAndData() {
        setTitle("处理进度");
    }

    @Override
    protected void bindListener() {
        add.setOnPictureSelectListener(this);
        add.setOnPictureClickListener(this);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.iv_person)
    public void onIvPersonClicked() {
        readyGoForResult(WorkPlanSelectPersonActivity.class, REQUEST_PERSON_SELECT);
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmCllick() {
        // Trimming makes a note of only spaces count as empty, which blocks the return.
        String solve = etSolve.getText().toString().trim();
        if (TextUtils.isEmpty(solve)) {
            showToast("请输入处理进度");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(SOLVE, solve);
        intent.putExtra(PERSON_CODES, personCodes);
        // Wrapped in a new ArrayList because putStringArrayListExtra accepts only that type.
        intent.putStringArrayListExtra(IMAGES, new ArrayList<>(add.getImages()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPictureClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        // The viewer receives every image path plus the tapped index, so it opens on that picture
        // while the others stay reachable.
        bundle.putStringArrayList("URLS", new ArrayList<>(add.getImages()));
        readyGo(BigImageActivity.class, bundle);
    }

    @Override
    public void onPictureSelectClick() {
        // When PermisionUtils.Permision returns true the picker opens at once. Otherwise
        // RxPermissions shows the system prompt, and the picker opens only if the user grants it.
        if (PermisionUtils.Permision(this, this, Manifest.permission.CAMERA)) {
            getImage();
        } else {
            new RxPermissions(this)
                    .requestEach(Manifest.permission.CAMERA)
                    .subscribe(new Action1<Permission>() {
                        @Override
                        public void call(Permission permission) {
                            // requestEach emits one Permission per requested name, and only CAMERA
                            // is requested, so this runs once per prompt.
                            if (permission.granted) {
                                getImage();
                            } else {
                                ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                            }
                        }
                    });
        }
    }

    private void getImage() {
        // The selection limit comes from add.getMissingValue(), so the picker's cap follows the
        // picture view's current state rather than a fixed count.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(add.getMissingValue())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-activity returns here before data is read, so neither branch below
        // touches a result it did not get.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PERSON_SELECT) {
            personCodes = data.getStringExtra(WorkPlanSelectPersonActivity.PERSON_CODES);
            // The count falls back to 0 when the extra is missing, which shows as "0人".
            tvPersonCount.setText(data.getIntExtra(WorkPlanSelectPersonActivity.PERSON_COUNT, 0) + "人");
        } else if (requestCode == REQUEST_CODE_IMAGE) {
            add.addData(Matisse.obtainPathResult(data));
        }
    }
}
