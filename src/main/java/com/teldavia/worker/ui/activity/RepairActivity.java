/*
 * Collects a repair request. The user picks a location on a separate room screen, picks a fault
 * type from a list the presenter loads, fills in title, person in charge, contact and description,
 * and adds up to three pictures. commit checks the fields in a fixed order, stops at the first gap
 * with a toast, compresses any pictures and hands everything to RepairPresenter.repair. The
 * presenter answers through the RepairContract.View methods: showRepairType fills the type lists,
 * success reports the result and asks for the operation center, and showCallDialog offers a
 * hotline call. After the call, or after skipping it, the user moves on to a record or manage
 * screen chosen by the manager_role scope.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.ApiConstants;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CallBean;
import com.teldavia.worker.model.bean.RepairTypeBean;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.presenter.RepairPresenter;
import com.teldavia.worker.presenter.contract.RepairContract;
import com.teldavia.worker.ui.adapter.AddPicAdapter2;
import com.teldavia.worker.ui.dialog.CallDialog;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.BetterSpinner;
import com.teldavia.worker.widget.ShowAllAutoCompleteView;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class RepairActivity extends PresenterActivity<RepairPresenter> implements RepairContract.View {
    /**
     * This is the upper limit on attached pictures. Both the adapter's capacity and the picker's
     * selectable count are derived from it.
     */
    private static final int IMAGE_NUM = 3;
    /**
     * The request codes are distinct so that onActivityResult can tell the room picker, the image
     * picker and the dialer apart.
     */
    private static final int REQUEST_ROOM = 12;
    private static final int REQUEST_OTHER = 13;
    private static final int REQUEST_CODE_CHOOSE = 24;
    private static final int REQUEST_CODE_CALL = 25;
    /**
     * These are type codes sent as strings. Both repair calls in commit pass TYPE_OTHER as the
     * repair type.
     */
    public static final String TYPE_BOX = "3";
    public static final String TYPE_OTHER = "2";
    public static final String TYPE_ROOM = "1";

    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.spinner_fault_type)
    BetterSpinner spinnerFaultType;
    @BindView(R.id.atv_in_charge)
    EditText atvCharge;
    @BindView(R.id.atv_contact)
    EditText atvContact;
    @BindView(R.id.atv_title)
    ShowAllAutoCompleteView atvTitle;
    @BindView(R.id.et_fault_desc)
    EditText etFaultDesc;
    @BindView(R.id.gv_repair_add_pic)
    GridView gvRepairAddPic;

    private AddPicAdapter2 addPicAdapter;
    /**
     * Set from the room picker result in onActivityResult. Whether address is null decides which
     * name the position field shows.
     */
    private String location;
    private String address;
    private String name;
    /**
     * The room type, parsed from the picker's type extra and sent as text in commit. It is set
     * together with roomBean, and commit refuses to send until roomBean exists.
     */
    private int type;
    private TransRoomBean roomBean;
    private String workType;
    /**
     * Copied from roomBean in commit and read again in success to look up that room's operation
     * center.
     */
    private String transCode;
    private String equipName;
    private String check;
    private String place;
    private File voiceFile;

    /**
     * Parallel lists filled by showRepairType. Index i is spinner item i, and typeOrderList holds
     * the order value sent for that item.
     */
    ArrayList<String> typeNameList = new ArrayList<>();
    ArrayList<Integer> typeOrderList = new ArrayList<>();
    private ArrayAdapter<String> titleAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_repair;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // When EquipName is present, initEventAndData uses it to prefill the fault description.
        equipName = extras.getString("EquipName");
        check = extras.getString("ischecked");
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initEventAndData() {
        // The adapter item whose URL equals add_pic acts as the add button. Every other item is a
        // chosen picture.
        addPicAdapter = new AddPicAdapter2(this, IMAGE_NUM);
        gvRepairAddPic.setAdapter(addPicAdapter);
        gvRepairAddPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<AddPicAdapter2.AddPicItem> list = addPicAdapter.getList();
                // size is captured before any permission dialog. A grant that arrives later still
                // computes the remaining slots from the list as it was at the tap.
                final int size = list.size();
                if (list.get(position).getURL().equals("add_pic")) {
                    // The picker opens directly only when both PermisionUtils checks return true.
                    // Otherwise the explanation dialog runs first, and the system request follows
                    // once the user acknowledges it.
                    if (PermisionUtils.Permision(RepairActivity.this, RepairActivity.this, Manifest.permission.CAMERA)
                            && PermisionUtils.Permision(RepairActivity.this, RepairActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        getImage(size);
                    } else {
                        PermisionAlert.showPermissionExplanationDialog(RepairActivity.this,
                                "权限使用提示",
                                "电安心巡视端需要访问您的相机、相册以及本地文件，用于报修、工单执行时的图片/视频录制选择功能",
                                new PermisionAlert.PermissionCallback() {
                                    @Override
                                    public void onPermissionAcknowledged() {
                                        // requestEach emits one Permission per name, so this
                                        // callback runs once for the camera and once for storage.
                                        // Only a camera grant opens the picker; a storage grant on
                                        // its own does nothing.
                                        new RxPermissions(RepairActivity.this)
                                                .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(new Action1<Permission>() {
                                                    @Override
                                                    public void call(Permission permission) {
                                                        if (permission.granted) {
                                                            if (Manifest.permission.CAMERA.equals(permission.name)) {
                                                                getImage(size);
                                                            }
                                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                                            // Both denial branches show the same toast, whether
                                                            // or not the system would still show a rationale.
                                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                                        } else {
                                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                                        }
                                                    }
                                                });
                                    }
                                });
                    }

                } else {
                    // Tapping a picture opens the full-size viewer at that index, with the
                    // adapter's whole URL list.
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", position);
                    KLog.e("position:" + position);
                    KLog.e("size:" + addPicAdapter.getList().size());
                    bundle.putStringArrayList("URLS", addPicAdapter.getURLList());
                    readyGo(BigImageActivity.class, bundle);
                }
            }
        });
        gvRepairAddPic.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so the item click does not also fire.
                addPicAdapter.showDeleteButton(position);
                return true;
            }
        });

        // Loads fault types asynchronously. The spinner stays empty until showRepairType fills it.
        mPresenter.getRepairType();
        titleAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<String>());
        atvTitle.setAdapter(titleAdapter);

        Drawable expandIcon = ContextCompat.getDrawable(this, R.mipmap.ic_expand_more_black_18dp);
        // mutate gives this drawable its own state, so setting the alpha to 128 of 255 does not
        // dim other uses of the same icon.
        expandIcon.mutate().setAlpha(128);
        atvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null);
        if (equipName != null) {
            etFaultDesc.setText(equipName);
        }
    }

    @Override
    protected void bindListener() {

    }

    /**
     * Accepts an 11-digit mobile number starting 13 to 19, such as 13812345678. It also accepts a
     * landline of 6 to 8 digits with an optional 3- or 4-digit area code and hyphen, such as
     * 010-12345678. matches() requires the whole string to fit, and null returns false.
     */
    public static boolean isTelPhoneNumber(String mobiles) {
        boolean flag = false;
        if (mobiles != null) {
            Pattern p = Pattern.compile("^(1[3-9])[0-9]{9}");
            Pattern p2 = Pattern.compile("^(\\d{3,4}-)?\\d{6,8}$");
            Matcher m = p.matcher(mobiles);
            Matcher m2 = p2.matcher(mobiles);
            if (m.matches() || m2.matches()) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Opens the Matisse picker for images only. It offers camera capture, which stores shots
     * through the app's file provider, and returns paths under REQUEST_CODE_CHOOSE.
     */
    private void getImage(int size) {
        // size counts the add item. With one picture already attached, size is 2, so the picker
        // allows 3 - (2 - 1) = 2 more.
        Matisse.from(RepairActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                // the list always holds the "add" placeholder item
                .maxSelectable(IMAGE_NUM - (size - 1))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_repair, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the commit item starts a submission, but every item returns true as handled.
        if (item.getItemId() == R.id.action_commit) {
            commit();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results from the room and image pickers are ignored, so a cancelled pick leaves
        // the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ROOM:
                    roomBean = data.getExtras().getParcelable("REQUEST_RESULT");
                    address = data.getExtras().getString("LOCATION");
                    location = data.getExtras().getString("POSITION");
                    // parseInt throws NumberFormatException if the type extra is missing or not
                    // numeric.
                    type = Integer.parseInt(data.getExtras().getString("type"));
                    name = data.getExtras().getString("REQUEST_NAME");
                    // When an address came back, the returned name is shown; otherwise the room
                    // bean's own name is shown.
                    if (address != null) {
                        etPosition.setText(name);
                    } else {
                        etPosition.setText(roomBean.getName());
                    }
                    break;
                case REQUEST_CODE_CHOOSE:
                    // obtainPathResult gives the file paths of the chosen images, which the
                    // adapter then displays.
                    List images = Matisse.obtainPathResult(data);
                    if (images != null) {
                        addPicAdapter.refreshItems(images);
                    }
                    break;
            }

        }
        // The dialer opened from showCallDialog reports RESULT_CANCELED. Returning from it leads
        // on to the record screen for manager_role users and to the manage screen for everyone
        // else.
        if (resultCode == RESULT_CANCELED && requestCode == REQUEST_CODE_CALL) {
            if (App.getInstance().getScopes().contains("manager_role")) {
                readyGoThenKill(RepairRecordActivity.class);
            } else {
                readyGoThenKill(RepairManageActivity.class);
            }
        }

    }

    /**
     * Validates in a fixed order and returns at the first failure with a toast. Nothing is sent
     * until location, type, title, person in charge and a well-formed contact are all present; the
     * description may be empty.
     */
    private void commit() {
        String contact;
        final String faultDesc;
        String atvChargeS;
        final int warnTypeOrder;
        String atvContactS;
        if (roomBean != null) {
            transCode = roomBean.getCode();
        } else {
            showToast("请输入报修位置");
            return;
        }
        // getPosition() plus one is zero only when the spinner reports -1, meaning nothing is
        // selected. For example, position 2 uses typeOrderList.get(2).
        int fault_type = spinnerFaultType.getPosition() + 1;
        int warnTypeOrder2;
        if (fault_type != 0) {
            warnTypeOrder2 = typeOrderList.get(spinnerFaultType.getPosition());
        } else {
            showToast("请选择报修类型");
            return;
        }
        String title1 = atvTitle.getText().toString();
        if (TextUtils.isEmpty(title1)) {
            showToast("请输入报修标题");
            return;
        }
        atvChargeS = atvCharge.getText().toString();
        if (TextUtils.isEmpty(atvChargeS)) {
            showToast(getResources().getString(R.string.repair_charge_hint));
            return;
        }
        atvContactS = atvContact.getText().toString();
        if (!TextUtils.isEmpty(atvContactS)) {
            contact = atvContactS;
        } else {
            showToast(getResources().getString(R.string.repair_contact_hint));
            return;
        }
        // A contact such as 12345 fails both patterns in isTelPhoneNumber and stops here.
        if (!isTelPhoneNumber(contact)) {
            showToast("请输入手机号正确格式");
            return;
        }
        // These final copies let the anonymous compression callback capture the values.
        final String title2 = title1;
        warnTypeOrder = warnTypeOrder2;

        faultDesc = etFaultDesc.getText().toString();
        // The progress indicator is shown before any work. It is hidden in the compression
        // callback or in the branch without pictures.
        showProgress();

        final List urlList = addPicAdapter.getURLList();


        if (urlList != null && !urlList.isEmpty()) {
            // Compression runs asynchronously. The callback receives the compressed files' paths
            // in outfile, and those paths, not the originals, are passed to repair.
            Tiny.getInstance()
                    .source((String[]) urlList.toArray(new String[urlList.size()]))
                    .batchAsFile()
                    .withOptions(new Tiny.FileCompressOptions())
                    .batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outfile) {
                            hideProgressDialog();
                            if (isSuccess) {
                                mPresenter.repair(title2, transCode,
                                        TYPE_OTHER, faultDesc, atvChargeS, atvContactS,
                                        String.valueOf(type), String.valueOf(warnTypeOrder),
                                        Arrays.asList(outfile));
                            } else {
                                // On failure nothing is sent and the form keeps its input, so the
                                // user can commit again.
                                showToast("文件压缩失败，请重试");
                            }
                        }
                    });
        } else {
            hideProgressDialog();
            // Without pictures the request goes out at once, with null as the file list.
            mPresenter.repair(title2, transCode,
                    TYPE_OTHER, faultDesc, atvChargeS, atvContactS,
                    String.valueOf(type), String.valueOf(warnTypeOrder),
                    null);
        }

    }

    @OnClick(R.id.et_position)
    public void onPositionClick() {
        // The room screen's result comes back to onActivityResult under REQUEST_ROOM.
        readyGoForResult(SwitchRoomCategoryActivity.class, REQUEST_ROOM, new Bundle());
    }

    /**
     * Sends a recorded voice file to the recognition service and puts the text into the fault description.
     */
    private void getNewConvert(File file) {
        showProgressDialog();
        String base64 = encodeBase64File(file);
        OkHttpClient okHttpClient = new OkHttpClient();
        // The whole file goes into the form body as Base64, together with its length in bytes.
        FormBody requestBody = new FormBody.Builder()
                .add("base64String", base64)
                .add("cuid", "10000000000")
                .add("fileType", "amr")
                .add("length", String.valueOf(file.length()))
                .build();
        Request request = new Request.Builder().url(ApiConstants.url("http://api.example:8001/OpenAPI/baidu/voiceRecognition"))
                .post(requestBody).build();
        // enqueue runs the request off the main thread and calls back on a background thread. That
        // is why the text field is updated through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    try {
                        JSONObject json = new JSONObject(body);
                        // Only a code of 1 with a non-empty result array changes the description,
                        // and only the first result string is used.
                        if (1 == json.getInt("code")) {
                            //请求成功
                            JSONArray results = json.getJSONArray("result");
                            if (results.length() > 0) {
                                final String string = results.getString(0);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Full-width commas are stripped, so a result "a，b"
                                        // becomes "ab".
                                        etFaultDesc.setText(string.replace("，", ""));
                                    }
                                });
                            }
                        } else {
                            showToast("文字转换失败，请重新录制1");
                        }
                    } catch (JSONException e) {
                        // A malformed body is only logged, and the progress is still dismissed
                        // below.
                        e.printStackTrace();
                    }

                } else {
                    showToast("文字转换失败，请重新录制2");
                }
                dismissProgress();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                showToast("文字转换失败，请重新录制3");
                hideProgressDialog();
            }
        });
    }

    /**
     * Reads the whole file and returns its Base64 encoding, or an empty string on error.
     */
    private String encodeBase64File(File file) {
        String base64 = "";
        try {
            FileInputStream in = new FileInputStream(file);
            // The buffer is sized from file.length(), so the whole file is held in memory as one
            // array.
            byte[] bytes = new byte[(int) file.length()];
            in.read(bytes);
            in.close();
            // Base64.DEFAULT inserts line breaks into the encoded text.
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return base64;
    }

    @Override
    public void success() {
        showToast("报修成功");
        // transCode was set in commit from the chosen room, so the lookup targets that room's
        // operation center.
        mPresenter.getOperationCenter(transCode);
    }

    @Override
    public void showCallDialog(final CallBean callBean) {
        // The hotline number appears both in the message and in the tel: URI of the dial intent.
        new CallDialog().setContent("如有重要或紧急事项，可拨打运维中心热线：" + callBean.getPhone()).
            setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callBean.getPhone()));
                // Started for a result so that the return from the dialer is handled under
                // REQUEST_CODE_CALL in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_CALL);
            }
        }).setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping the call follows the same route as returning from the dialer.
                if (App.getInstance().getScopes().contains("manager_role")) {
                    readyGoThenKill(RepairRecordActivity.class);
                } else {
                    readyGoThenKill(RepairManageActivity.class);
                }
            }
        }).show(getSupportFragmentManager(), "RepairActivity");
    }

    @Override
    public String getTransName() {
        // Gives the presenter the position text as shown, with surrounding spaces removed.
        return etPosition.getText().toString().trim();
    }

    @Override
    public void showRepairType(List<RepairTypeBean> list) {
        // A null or empty list only shows a toast and leaves the spinner as it was.
        if (list == null || list.size() == 0) {
            showToast("无法获取报修类型，请检查网络后重试");
            return;
        }
        // Entries are appended in list order, so the two lists stay aligned with the adapter built
        // on typeNameList.
        for (RepairTypeBean typeBean : list) {
            typeNameList.add(typeBean.getName());
            typeOrderList.add(typeBean.getOrders());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, typeNameList);
        spinnerFaultType.setAdapter(adapter);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
