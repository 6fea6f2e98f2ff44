/*
 * Shows one work order's process steps above a chat-style input bar, and drives each step through
 * dialogs, photo capture or picking, and child screens. On start it fetches the order's process
 * list from the server, hands it to the process widget and builds the extension menu from the
 * first open step. Taps in the widget and in the menu both reach onProcessClick, which opens a
 * time dialog, a photo source choice, a confirmation dialog or another activity. Results return
 * through onActivityResult by request code, and the fields timeType, isCapture, compat, expectTime
 * and op carry state from a dialog or launch to its later callback.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.google.gson.JsonObject;
import com.hyphenate.util.PathUtil;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.dialog.EstimateTimeDialog;
import com.teldavia.worker.util.DataTools;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.util.ToolKeyboard;
import com.teldavia.worker.widget.menu.ExtendMenu;
import com.teldavia.worker.widget.menu.ExtendMenuItem;
import com.teldavia.worker.widget.process.OrderProcessBean;
import com.teldavia.worker.widget.process.ProcessWidget;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Each listener interface is registered in bindListener, except the extension menu listener, which
 * is set in initExtendMenu after each successful process fetch.
 */
public class OrderDetailActivity extends BaseActivity implements KeyboardUtil.OnKeyboardShowingListener, KPSwitchConflictUtil.SwitchClickListener, SwipeRefreshLayout.OnRefreshListener, ExtendMenu.ItemClickListener, EstimateTimeDialog.Listener, ProcessWidget.ProcessClickListener {

    /**
     * Request code for every child screen whose completion should reload the process list; any
     * RESULT_OK under it calls refreshOrderProcess.
     */
    private static final int REQUEST_CODE_REFRESH = 99;
    protected boolean haveMoreData = true;
    protected int pagesize = 20;
    protected int chatType;
    protected String orderPower;
    protected String toChatUsername;
    protected String orderCode;
    protected String orderTitle;
    protected boolean isloading;
    private boolean isMessageListInited;
    private ListView lvMessage;
    private int type;
    @BindView(R.id.send_bar)
    LinearLayout sendBar;
    private SwipeRefreshLayout srlChat;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults apply only when a key is absent: chatType becomes 1, orderTitle empty and
        // orderPower "0", while userId and orderCode stay null; orderCode is sent with every
        // server request made here.
        chatType = extras.getInt("chatType", 1);
        toChatUsername = extras.getString("userId");
        orderCode = extras.getString("orderCode");
        orderTitle = extras.getString("orderTitle", "");
        // Passed unchanged to the process widget before each setData call in refreshOrderProcess.
        orderPower = extras.getString("orderPower", "0");
        // getInt gives 0 when the key is missing; the value is only forwarded to
        // WorkDetailActivity from the options menu.
        type = extras.getInt("type");
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {
        // KeyboardUtil reports keyboard show and hide to onKeyboardShowing, and
        // KPSwitchConflictUtil makes ivMore switch between panelRoot and the keyboard for etInput,
        // calling back into onClickSwitch.
        KeyboardUtil.attach(this, panelRoot, this);
        KPSwitchConflictUtil.attach(panelRoot, ivMore, etInput, this);
        // The refresh layout has no @BindView field, so it is looked up here before its listener
        // is set.
        srlChat = findViewById(R.id.srl_chat);
        srlChat.setOnRefreshListener(this);
        // Widget taps go to onProcessClick, the same entry point the extension menu uses for step
        // tags.
        process.setOnProcessListener(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle(orderTitle);
        panelRoot.setIgnoreRecommendHeight(true);
        // First load; the extension menu, the widget data and the send bar visibility are only set
        // once this request succeeds.
        refreshOrderProcess();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_order_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Only action_detail starts a screen, but the method returns true for every item, so each
        // selection is consumed here.
        if (itemId == R.id.action_detail) {
            Bundle data = new Bundle();
            data.putString("code", orderCode);
            data.putInt("type", type);
            readyGo(WorkDetailActivity.class, data);
        }

        return true;
    }

    @BindView(R.id.iv_retract)
    ImageView ivRetract;
    @BindView(R.id.llyt_info)
    LinearLayout llytInfo;

    @OnClick(R.id.iv_retract)
    public void onRetractClick() {
        // The arrow icon shows "down" while the info panel is visible and "up" while it is hidden.
        if (View.GONE == llytInfo.getVisibility()) {
            llytInfo.setVisibility(View.VISIBLE);
            ivRetract.setImageResource(R.mipmap.ic_order_retract_down);
        } else {
            llytInfo.setVisibility(View.GONE);
            ivRetract.setImageResource(R.mipmap.ic_order_retract_up);
        }
    }

    /**
     * 拓展菜单点击
     */
    @Override
    public void onItemClick(View view, int itemId, ExtendMenuItem item) {
        // Tags equal to process operation codes, and the tags 88 and 99, are passed unchanged to
        // onProcessClick; 11 opens the invitation screen, 22 opens the picture picker, and any tag
        // without a case is ignored.
        switch (item.getTag()) {
            case 2:
                onProcessClick(2);
                break;
            case 4:
                onProcessClick(4);
                break;
            case 6:
                onProcessClick(6);
                break;
            case 8:
                onProcessClick(8);
                break;
            case 10:
                onProcessClick(10);
                break;
            case 14:
                onProcessClick(14);
                break;
            case 16:
                onProcessClick(16);
                break;
            case 12:
                onProcessClick(12);
                break;
            case 88:
                onProcessClick(88);
                break;
            case 99:
                onProcessClick(99);
                break;
            case 11:
                Bundle data = new Bundle();
                data.putString("orderCode", orderCode);
                readyGo(OrderInvitationActivity.class, data);
                break;
            case 22:
                // 拍照
                if (PermisionUtils.Permision(this, this, Manifest.permission.CAMERA)) {
                    getImage1();
                } else {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.requestEach(Manifest.permission.CAMERA)
                            .subscribe(new Action1<Permission>() {
                                @Override
                                public void call(Permission permission) {
                                    if (permission.granted) {
                                        getImage1();
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                    } else {
                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Created only when the camera is chosen in takePhoto2; getFilePath reads its current photo
     * path, so it must follow a capture in this same activity instance.
     */
    private MediaStoreCompat compat;

    /**
     * 选择图片
     */
    private void getImage1() {
        // Single-image picker with in-picker capture enabled; its result returns under
        // REQUEST_MSG_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofImage()) //图片类型
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
                .maxSelectable(1) //最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//界面显示方向
                .thumbnailScale(0.85f) //缩放比例
                .imageEngine(new GlideEngine()) //引擎
                .forResult(REQUEST_MSG_PHOTO);
    }

    @Override
    public void onProcessClick(int type) {
        switch (type) {
            case 2:
                //接单时弹出时间选择器
                EstimateTimeDialog.newInstance(new String[]{"10", "20", "30", "40", "50", "60"}, "分钟").show(getSupportFragmentManager(), "");
                // Tells onComplete that the chosen minutes belong to accepting the order, so they
                // are sent through updateOrders; the dialog's callback only arrives later, after
                // the user picks.
                timeType = 3;
                break;
            case 4:
                // The photo returns under REQUEST_CODE_ARRIVED, and onActivityResult then opens
                // GraffitiActivity with it.
                takePhoto2(REQUEST_CODE_ARRIVED);
                break;
            case 6:
                Bundle estimateData = new Bundle();
                estimateData.putString("orderCode", orderCode);
                // Mode 0 opens the estimate form; step 14 opens the same screen with mode 2 for
                // confirmation.
                estimateData.putInt("type", 0);
                readyGoForResult(WorkloadEstimateActivity.class, REQUEST_CODE_REFRESH, estimateData);
                break;
            case 8:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示").setMessage("是否跳过操作票提交？");
                // The negative button carries the confirm label and skips the ticket through the
                // server, while the positive button, labelled cancel, opens the ticket record
                // screen instead.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        skipOperationTicket();
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle ticketRecordData = new Bundle();
                        ticketRecordData.putString("workCode", orderCode);
                        readyGoForResult(OperationTicketRecordActivity.class, REQUEST_CODE_REFRESH, ticketRecordData);
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            case 12:
                Bundle inProcessData = new Bundle();
                // Assumes the process list holds at least eight steps in a fixed order. Step 12
                // passes the entry at position 5, step 14 the one at position 2 and step 16 the
                // one at position 7.
                inProcessData.putParcelable("processBean", process.getProcessList().get(5));
                inProcessData.putString("code", orderCode);
                // op travels with the step: 0 by default, 1 after a successful skip, 2 once the
                // last process status is 6 or higher.
                inProcessData.putInt("op", op);
                readyGoForResult(InProcessActivity.class, REQUEST_CODE_REFRESH, inProcessData);
                break;
            case 14:
                Bundle confirmData = new Bundle();
                confirmData.putParcelable("PROCESS_BEAN", process.getProcessList().get(2));
                confirmData.putString("orderCode", orderCode);
                confirmData.putInt("type", 2);
                readyGoForResult(WorkloadEstimateActivity.class, REQUEST_CODE_REFRESH, confirmData);
                break;
            case 10:
                //工作票时弹出工时选择器
                EstimateTimeDialog.newInstance(new String[]{"0.5", "1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5", "5"}, "小时").show(getSupportFragmentManager(), "");
                // Tells onComplete that the chosen hours belong to the work ticket, so a photo
                // source choice follows and the hours reach RecordActivity as expectTime.
                timeType = 6;
                break;
            case 99:
                Bundle advanceCloseData = new Bundle();
                advanceCloseData.putString("orderCode", orderCode);
                readyGoForResult(AdvanceCloseActivity.class, REQUEST_CODE_REFRESH, advanceCloseData);
                break;
            case 16:
                Bundle finishedWorkData = new Bundle();
                finishedWorkData.putParcelable("PROCESS_BEAN", process.getProcessList().get(7));
                finishedWorkData.putString("orderCode", orderCode);
                finishedWorkData.putInt("op", op);
                readyGoForResult(FinishedWorkActivity.class, REQUEST_CODE_REFRESH, finishedWorkData);
                break;
            case 88:
                // After a successful skip in this activity op is 1, so the ticket screen is not
                // opened and only a toast appears; a closed order sets op to 2 and the screen
                // opens.
                if (op == 1) {
                    showToast("操作票已跳过");
                    break;
                }
                Bundle ticketRecordData = new Bundle();
                ticketRecordData.putString("workCode", orderCode);
                ticketRecordData.putInt("op", op);
                readyGoForResult(OperationTicketRecordActivity.class, REQUEST_CODE_REFRESH, ticketRecordData);
                break;
        }
    }

    /**
     * 拍照并获取保存路径
     */
    private void takePhoto2(final int requestCode) {
        // Item index 0 is the camera and index 1 is the gallery, matching the cases of the switch
        // below.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择图片来源")
                .setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                //调用系统相机的代码
                                compat = new MediaStoreCompat(OrderDetailActivity.this);
                                compat.setCaptureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"));
                                // The photo returns under requestCode, so it reaches the arrival or
                                // work ticket branch in onActivityResult.
                                compat.dispatchCaptureIntent(OrderDetailActivity.this, requestCode);
                                // Makes getFilePath use the camera path and leaves captureTime
                                // empty when the result arrives.
                                isCapture = true;
                                break;
                            case 1:
                                // The gallery path asks for camera and storage together, but the
                                // picker opens only when the CAMERA grant arrives, so a storage
                                // grant alone never opens it.
                                if (PermisionUtils.Permision(OrderDetailActivity.this, OrderDetailActivity.this, Manifest.permission.CAMERA)) {
                                    getImage2(requestCode);
                                } else {
                                    RxPermissions rxPermissions = new RxPermissions(OrderDetailActivity.this);
                                    rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(new Action1<Permission>() {
                                                @Override
                                                public void call(Permission permission) {
                                                    if (permission.granted) {
                                                        if (Manifest.permission.CAMERA.equals(permission.name)) {
                                                            getImage2(requestCode);
                                                        }
                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                                    } else {
                                                        ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                                    }
                                                }
                                            });
                                }
                                //调用系统相册的代码
                                isCapture = false;
                                break;
                        }
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 选择图片
     */
    private void getImage2(int requestCode) {
        // Single-image picker without capture; the result returns under the request code of the
        // step that asked for it.
        Matisse.from(this)
                .choose(MimeType.ofImage()) //图片类型
                .countable(true)
                .maxSelectable(1) //最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//界面显示方向
                .thumbnailScale(0.85f) //缩放比例
                .imageEngine(new GlideEngine()) //引擎
                .forResult(requestCode);
    }

    /**
     * Shared between takePhoto2 and onActivityResult; it always reflects the last choice made in
     * the source dialog.
     */
    private boolean isCapture = false;

    /**
     * Example: after a gallery pick returning ["a.jpg"] this gives "a.jpg", an empty or null list
     * gives null, and after a camera shot it gives compat's path regardless of data.
     */
    private String getFilePath(Intent data) {
        if (isCapture) {
            return compat.getCurrentPhotoPath();
        } else {
            List<String> list = Matisse.obtainPathResult(data);
            if (list != null && list.size() > 0) {
                return list.get(0);
            } else {
                return null;
            }
        }
    }

    /**
     * Overwritten on each photo result, just before it is put into the next screen's bundle.
     */
    private String captureTime = "";

    /**
     * Reads the EXIF DateTime tag and converts it with DataTools.data2Long; an IOException while
     * reading is logged and yields an empty string.
     */
    private String getCaptureTime(String path) {

        try {
            // 拍摄日期
            ExifInterface exifInterface = new ExifInterface(path);

            return DataTools.data2Long(exifInterface.getAttribute(ExifInterface.TAG_DATETIME));

        } catch (IOException e) {
            KLog.e(e);
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled child screen neither refreshes the list nor
        // starts the next screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_MSG_PHOTO:

                    List<String> list = Matisse.obtainPathResult(data);
                    for (String path : list) {

                    }
                    break;
                case REQUEST_CODE_SELECT_VIDEO: //生成选中视频的缩略图
                    if (data != null) {
                        data.getIntExtra("dur", 0);
                        String videoPath = data.getStringExtra("path");
                        // The current time in milliseconds makes each thumbnail file name distinct
                        // within the image directory.
                        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                        try {
                            FileOutputStream fos = new FileOutputStream(file);
                            Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
                            ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case REQUEST_CODE_REFRESH: //刷新
                    // Every child screen started with REQUEST_CODE_REFRESH returns here, so the
                    // widget and menu reflect its outcome.
                    refreshOrderProcess();
                    break;
                case REQUEST_CODE_WORK_TICKET: //工作票
                    Bundle recordData = new Bundle();
                    // Only gallery picks carry an EXIF date; a fresh camera shot sends an empty
                    // captureTime.
                    if (!isCapture) {
                        captureTime = getCaptureTime(getFilePath(data));
                    } else {
                        captureTime = "";
                    }
                    recordData.putString("captureTime", captureTime);
                    // The hours string picked in the work ticket dialog, which set timeType to 6
                    // before this photo was requested.
                    recordData.putString("expectTime", expectTime);
                    // Called a second time; with isCapture, compat and data unchanged it returns
                    // the same path used for captureTime.
                    recordData.putString("IMG_PATH", getFilePath(data));
                    recordData.putString("CODE", orderCode);
                    readyGoForResult(RecordActivity.class, REQUEST_CODE_REFRESH, recordData);
                    break;
                case REQUEST_CODE_ARRIVED: //到达现场
                    Bundle graffitiData = new Bundle();
                    if (!isCapture) {
                        captureTime = getCaptureTime(getFilePath(data));
                    } else {
                        captureTime = "";
                    }
                    KLog.d(captureTime);
                    graffitiData.putString("captureTime", captureTime);
                    graffitiData.putString("orderCode", orderCode);
                    graffitiData.putString("drawPath", getFilePath(data));
                    // 4 is the arrival step's operation code, the same code that started this
                    // photo flow.
                    graffitiData.putInt("status", 4);
                    readyGoForResult(GraffitiActivity.class, REQUEST_CODE_REFRESH, graffitiData);

                    break;
            }
        }
    }

    /**
     * The request codes 33, 34, 12, 11 and 99 are distinct, so each result reaches exactly one
     * case of onActivityResult.
     */
    private static final int REQUEST_CODE_ARRIVED = 33;
    private static final int REQUEST_CODE_WORK_TICKET = 34;

    private static final int REQUEST_MSG_PHOTO = 12;
    private static final int REQUEST_CODE_SELECT_VIDEO = 11;

    /**
     * Set by onComplete from either time dialog; only the work ticket flow reads it, putting it
     * into RecordActivity's bundle.
     */
    private String expectTime;

    @Override
    public void onComplete(String time) {
        // 获取预计时间
        expectTime = time;
        // Example: picking "1.5" in the hours dialog sets expectTime to "1.5" and, with timeType
        // 6, opens the photo source choice for REQUEST_CODE_WORK_TICKET; any other timeType does
        // nothing further.
        if (3 == timeType) {
            updateOrders(time);
        } else if (6 == timeType) {
            takePhoto2(REQUEST_CODE_WORK_TICKET);
        }

    }

    /**
     * 0 by default, 1 after skipOperationTicket succeeds, 2 once initExtendMenu sees the last
     * status at 6 or higher.
     */
    int op = 0;

    /**
     * Builds three fixed items, then adds at most one step item, taken from the first bean whose
     * status is 0 or 2. Example: with statuses [1, 1, 2, 0], the third bean is used, and if its
     * operation is 6 and its power "1", the workload estimate item is added. Accepting (operation
     * 2) needs the SERVERMANAGE role instead of power.
     */
    private void initExtendMenu(List<OrderProcessBean> data) {
        List<ExtendMenuItem> items = new ArrayList<>();
        items.add(new ExtendMenuItem(R.drawable.select_chat_invitation, "邀请", 11));
        items.add(new ExtendMenuItem(R.drawable.select_chat_picture, "图片", 22));
        items.add(new ExtendMenuItem(R.drawable.select_chat_video, "视频", 33));

        for (OrderProcessBean bean : data) {
            if (bean.getOrderStatus() == 0 || bean.getOrderStatus() == 2) {
                int operation = bean.getOperation();
                if (2 == operation) {
                    // 接单
                    if ("SERVERMANAGE".equals(App.getInstance().getRoleCode())) {
                        items.add(new ExtendMenuItem(R.drawable.select_chat_orders, "接单", 2));
                    }
                } else if (4 == operation && "1".equals(bean.getPower())) {
                    // 已到达
                    items.add(new ExtendMenuItem(R.drawable.select_chat_arrived, "已到达", 4));
                } else if (6 == operation && "1".equals(bean.getPower())) {
                    // 工作量预估
                    items.add(new ExtendMenuItem(R.drawable.select_chat_operation, "工作量预估", 6));
                } else if (8 == operation && "1".equals(bean.getPower())) {
                    // 操作票
                    items.add(new ExtendMenuItem(R.drawable.select_chat_operation, "操作票", 8));
                } else if (10 == operation && "1".equals(bean.getPower())) {
                    // 工作票
                    items.add(new ExtendMenuItem(R.drawable.select_chat_work, "工作票", 10));
                } else if (12 == operation && "1".equals(bean.getPower())) {
                    // 处理中
                    items.add(new ExtendMenuItem(R.drawable.select_chat_work, "处理中", 12));
                } else if (14 == operation && "1".equals(bean.getPower())) {
                    // 工作量确认
                    items.add(new ExtendMenuItem(R.drawable.select_chat_confirm, "工作量确认", 14));
                } else if (16 == operation && "1".equals(bean.getPower())) {
                    // 工作完毕
                    items.add(new ExtendMenuItem(R.drawable.select_chat_close, "工作完毕", 16));
                }
                // Ends the scan at the first open step even when no item was added for it, so
                // later steps never appear in the menu.
                break;
            }
        }

        extendMenu.setData(items);
        extendMenu.setOnItemClickListener(this);
        // The last step's status decides closure: at 6 or higher the input bar and panel are
        // hidden and op becomes 2.
        int lastStatus = data.get(data.size() - 1).getOrderStatus();
        if (lastStatus >= 6) {
            sendBar.setVisibility(View.GONE);
            panelRoot.setVisibility(View.GONE);
            op = 2;
        }
    }

    /**
     * Shows the progress dialog, fetches the process list with the token and order code, then sets
     * power and data on the widget and rebuilds the menu; on failure it only hides the dialog,
     * leaving the previous data in place.
     */
    private void refreshOrderProcess() {
        showProgressDialog();
        new HttpHelper().getRetrofit(WorkOrderApis.class)
                .getProcess(App.getInstance().getToken(), orderCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<OrderProcessBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<OrderProcessBean>> data) {
                        List<OrderProcessBean> list = data.getData();

                        process.setmPower(orderPower);
                        process.setData(list);
                        initExtendMenu(list);
                        hideProgressDialog();

                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Asks the server to skip the operation ticket for this order and reloads the process list on
     * success.
     */
    private void skipOperationTicket() {
        showProgressDialog();
        new HttpHelper().getRetrofit(AccountApis.class)
                .skipOperationTicket(App.getInstance().getToken(), orderCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> data) {
                        hideProgressDialog();
                        refreshOrderProcess();
                        // refreshOrderProcess only starts its request, so op is 1 before that
                        // result arrives, and a closed order then raises it to 2.
                        op = 1;
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        hideProgressDialog();
                    }
                });
    }

    @BindView(R.id.process)
    ProcessWidget process;

    /**
     * Sends the chosen minutes together with the user id from the launching intent; success
     * reloads the process list, failure only hides the dialog.
     */
    private void updateOrders(String arriveTime) {
        showProgressDialog();
        new HttpHelper().getRetrofit(AccountApis.class)
                .updateOrderStatus(App.getInstance().getToken(), orderCode, arriveTime, toChatUsername)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> data) {
                        hideProgressDialog();
                        refreshOrderProcess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * 3 after the accept dialog opens, 6 after the work ticket dialog opens; onComplete reads it
     * to choose the follow-up.
     */
    private int timeType;

    //------------------------------------------------------------------------------------

    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.iv_send)
    ImageView ivSend;

    @OnClick(R.id.iv_voice_and_keyboard)
    public void keyboardClick() {
        // Visible input means text mode, so this switches to the voice button and closes an open
        // panel and the soft keyboard; otherwise text input returns.
        if (etInput.getVisibility() == View.VISIBLE) {
            btnVoice.setVisibility(View.VISIBLE);
            etInput.setVisibility(View.GONE);
            ivVoiceAndKeyboard.setImageResource(R.mipmap.ic_order_detail_keyboard);
            if (panelRoot.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
            }
            ToolKeyboard.hideSoftInput(this);
        } else {
            etInput.setVisibility(View.VISIBLE);
            btnVoice.setVisibility(View.GONE);
            ivVoiceAndKeyboard.setImageResource(R.mipmap.ic_order_detail_voice);
        }
    }

    @OnTextChanged(value = R.id.et_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged(Editable editable) {
        // The send icon replaces the more icon while the input holds any text, and the more icon
        // returns when it is emptied.
        if (editable.length() > 0) {
            ivSend.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
        } else {
            ivMore.setVisibility(View.VISIBLE);
            ivSend.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A released back key while the panel is open only closes the panel and keyboard, and the
        // event is consumed; otherwise default handling runs.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && panelRoot.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClickSwitch(View v, boolean switchToPanel) {
        // Delegates to the one-argument overload; the view is not needed.
        onClickSwitch(switchToPanel);
    }

    public void onClickSwitch(boolean switchToPanel) {
        // Opening the panel clears input focus so the keyboard stays down, and leaves voice mode
        // for text mode; closing it requests focus so the keyboard can show.
        if (switchToPanel) {
            etInput.clearFocus();
            if (btnVoice.getVisibility() == View.VISIBLE) {
                etInput.setVisibility(View.VISIBLE);
                btnVoice.setVisibility(View.GONE);
                ivVoiceAndKeyboard.setImageResource(R.mipmap.ic_order_detail_voice);
            }
        } else {
            etInput.requestFocus();
        }
    }

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_voice_and_keyboard)
    ImageView ivVoiceAndKeyboard;
    @BindView(R.id.btn_voice)
    Button btnVoice;
    @BindView(R.id.extend_menu)
    ExtendMenu extendMenu;

}
