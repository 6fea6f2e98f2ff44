/*
 * Lets a worker record how a ticket was handled: pick one of three outcomes, write a description,
 * attach up to three pictures, then submit. Pictures come from the Matisse picker after a
 * camera-permission check and are shown through AddPicAdapter2. The radio group keeps type in step
 * with the chosen outcome. On submit the pictures are compressed with Tiny, turned into multipart
 * bodies and passed with the other fields to the presenter. The presenter's saveSuccess sets
 * RESULT_OK, which TicketInfoActivity waits for, and closes this screen.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.TicketUpdatePresenter;
import com.teldavia.worker.presenter.contract.TicketUpdateContract;
import com.teldavia.worker.ui.adapter.AddPicAdapter2;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

public class TicketUpdateActivity extends PresenterActivity<TicketUpdatePresenter> implements TicketUpdateContract.View {

    /**
     * Upper bound on attached pictures, used for the adapter and for the picker's selection limit.
     */
    private static final int IMAGE_NUM = 3;
    /*前往gallery*/
    private static final int REQUEST_CODE_CHOOSE = 24;
    public static final String TICKET_CODE = "ticketCode";
    public static final String WORKFLOW_ID = "workflowID";

    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.gv_add_pic)
    GridView gvAddPic;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rg)
    RadioGroup rgGroup;
    @BindView(R.id.rb_false_alarm)
    RadioButton rbFalseAlarm;
    @BindView(R.id.rb_solved)
    RadioButton rbSolved;
    @BindView(R.id.rb_unsolved)
    RadioButton rbUnsolved;

    /**
     * Outcome code sent with the update: 1 false alarm, 2 solved, 3 unsolved, and 0 while nothing
     * is chosen, which blocks submission.
     */
    private int type;
    private String ticketCode;
    private int workflowID;

    private ArrayList<String> urls = new ArrayList<>();

    private AddPicAdapter2 addPicAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        ticketCode = extras.getString(TICKET_CODE);
        workflowID = extras.getInt(WORKFLOW_ID);
    }

    @Override
    protected void initEventAndData() {
        // Seeds type from whatever button the layout checks at start, because the change listener
        // only reacts to later changes.
        switch (rgGroup.getCheckedRadioButtonId()) {
            case R.id.rb_false_alarm:
                type = 1;
                break;
            case R.id.rb_solved:
                type = 2;
                break;
            case R.id.rb_unsolved:
                type = 3;
                break;
            default:
                type = 0;
                break;
        }

        addPicAdapter = new AddPicAdapter2(this,IMAGE_NUM);
        gvAddPic.setAdapter(addPicAdapter);
        gvAddPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's list includes the add tile, found by the URL "add_pic"; its size
                // goes to getImage to work out how many more pictures may be picked.
                List<AddPicAdapter2.AddPicItem> items = addPicAdapter.getList();
                final int size = items.size();
                String url = items.get(position).getURL();
                if (url.equals("add_pic")) {
                    // With camera permission already held the picker opens at once; otherwise it
                    // opens only once the user grants it, and both kinds of refusal show the same
                    // toast.
                    if (PermisionUtils.Permision(TicketUpdateActivity.this, TicketUpdateActivity.this, Manifest.permission.CAMERA)) {
                        getImage(size);
                    } else {
                        RxPermissions rxPermissions = new RxPermissions(TicketUpdateActivity.this);
                        rxPermissions.requestEach(Manifest.permission.CAMERA)
                                .subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        if (permission.granted) {
                                            // 用户已经同意该权限
                                            getImage(size);
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        } else {
                                            // 用户拒绝了该权限，并且选中『不再询问』
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        }
                                    }
                                });
                    }
                } else {
                    // Any other tile opens the full-size viewer at that position over the
                    // adapter's URL list.
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", position);
                    KLog.e("position:" + position);
                    KLog.e("size:" + addPicAdapter.getList().size());
                    bundle.putStringArrayList("URLS", addPicAdapter.getURLList());
                    readyGo(BigImageActivity.class, bundle);
                }
            }
        });
        gvAddPic.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press so it is not also handled as a normal
                // item click.
                addPicAdapter.showDeleteButton(position);
                return true;
            }
        });
    }

    /**
     * Opens the picker with camera capture through the app's file provider. The cap is IMAGE_NUM
     * minus the items shown besides the add tile, e.g. two items (one picture plus the tile) allow
     * 3 - (2 - 1) = 2 more.
     */
    private void getImage(int currentSize) {
        Matisse.from(TicketUpdateActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(IMAGE_NUM - (currentSize -1))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Paths returned by the last picker run, handed to the adapter.
     */
    private List<String> imagePath;

    @Override
    protected void bindListener() {
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unknown ids leave type unchanged, whereas the first read in initEventAndData
                // sets it to 0.
                switch (checkedId) {
                    case R.id.rb_false_alarm:
                        type = 1;
                        break;
                    case R.id.rb_solved:
                        type = 2;
                        break;
                    case R.id.rb_unsolved:
                        type = 3;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ticket_update;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void saveSuccess() {
        showToast("提交成功");
        // RESULT_OK is what TicketInfoActivity checks before closing itself too.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void saveError() {
        showToast("提交失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a non-OK result and changes nothing; a null path list is also
        // ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            imagePath = Matisse.obtainPathResult(data);
            if (imagePath != null)
                addPicAdapter.refreshItems(imagePath);
        }
    }

    @OnClick(R.id.tv_commit)
    public void onTvCommitClicked() {
        final String description = etDescription.getText().toString().trim();
        final List<String> paths = addPicAdapter.getURLList();
        // Pictures are checked before the outcome, so with neither given the user first sees the
        // picture prompt.
        if (paths.isEmpty()) {
            showToast("请选择图片");
            return;
        }
        if (type == 0) {
            showToast("请选择处理方式");
            return;
        }
        // Compression reports back through the callback, which either shows a failure toast and
        // stops or uploads every output file.
        Tiny.getInstance().source(paths.toArray(new String[paths.size()])).batchAsFile().withOptions(new Tiny.FileCompressOptions()).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfiles) {
                if (!isSuccess) {
                    showToast("文件压缩失败，请重试");
                    return;
                }
                Map<String, RequestBody> files = new HashMap<>();
                // Each compressed file becomes one part whose key holds its index and the file
                // name in quotes, e.g. index 0 and a.jpg give file0"; filename="a.jpg.
                for (int i = 0; i < outfiles.length; i++) {
                    File file = new File(outfiles[i]);

                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                    files.put("file" + i + "\"; filename=\"" + file.getName(), requestBody);
                }
                // type is sent as text, e.g. "2" for solved.
                mPresenter.updateTicket(ticketCode, workflowID, description, String.valueOf(type), files);
            }
        });
    }
}
