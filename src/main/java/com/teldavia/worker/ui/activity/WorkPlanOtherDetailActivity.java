/*
 * Shows one "other work" plan and lets the user either browse its saved pictures or attach up to
 * three new ones with a remark and submit the plan as finished. The status extra read in
 * getBundleExtras decides the mode: initEventAndData hides or shows the picture grid, remark box
 * and menu by that value, then asks the presenter for details, which return through
 * showWorkPlanDetail. Picked images arrive in onActivityResult and are stored in imagePath, which
 * commit compresses and uploads. The menu icon opens a dialog that can delete, edit or start the
 * plan.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.WorkPlanDetailBean;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.WorkPlanDetailPresenter;
import com.teldavia.worker.presenter.contract.WorkPlanDetailContract;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.adapter.AddPicAdapter;
import com.teldavia.worker.ui.adapter.AddPicAdapter.OnPicClickListener;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.ui.dialog.WorkPlanDetailDialog;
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
import com.zxy.tiny.Tiny.FileCompressOptions;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

public class WorkPlanOtherDetailActivity extends PresenterActivity<WorkPlanDetailPresenter>
    implements WorkPlanDetailContract.View {
  /**
   * Upper bound on attached pictures; it sizes the adder and limits each picker call to the slots
   * still free.
   */
  private static final int IMAGE_NUM = 3;
  /**
   * Request code that onActivityResult matches to recognise the picker's result.
   */
  private static final int REQUEST_CODE_CHOOSE = 24;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.iv_more)
  ImageView ivMore;
  @BindView(R.id.tv_item)
  TextView tvItem;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_detail)
  TextView tvDetail;
  @BindView(R.id.gv_warn_add_pic)
  GridView gvWarnAddPic;
  @BindView(R.id.tv_commit)
  TextView tvCommit;
  @BindView(R.id.et_beizhu)
  EditText etBeizhu;
  @BindView(R.id.tv_beizhu)
  TextView tvBeizhu;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_des)
  TextView tvDes;
  @BindView(R.id.tv_pic)
  TextView tvPic;
  @BindView(R.id.v_line)
  View vLine;
  @BindView(R.id.tv_person)
  TextView tvPerson;
  /**
   * Both come from the launching bundle. The code is handed to the presenter through
   * getWorkPlanCode, and the type is passed to delete, to the menu dialog and to the edit and
   * start screens.
   */
  private String workPlanCode, workType;
  private WorkPlanDetailDialog dialog;
  /**
   * Mode from the bundle: 0 and 2 hide the picture and remark area, and 1 switches the grid to
   * read-only display of saved pictures.
   */
  private int status;
  private AddPicAdapter addPicAdapter;
  /**
   * Paths from the latest picker result, replaced on each result; null until a pick, which commit
   * treats as nothing chosen.
   */
  private List<String> imagePath;
  private String url;
  private ShowPicAdapter adapter;
  /**
   * Collects saved picture URLs in showWorkPlanDetail; onPicItemClick hands this list to the
   * full-size viewer.
   */
  private ArrayList<String> urls = new ArrayList<>();

  @Override
  protected void beforeOnCreate() {

  }

  @Override
  protected int getLayout() {
    return R.layout.activity_workplan_otherdetail;
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void getBundleExtras(Bundle bundle) {
    // Missing keys give null strings and a status of 0.
    workPlanCode = bundle.getString("code");
    status = bundle.getInt("status");
    workType = bundle.getString("type");
  }

  @Override
  protected void bindListener() {
    // addPicAdapter must already exist here because it is used at once; it is created in
    // initEventAndData.
    addPicAdapter.setOnPicClickListener(new OnPicClickListener() {
      @Override
      public void onPicClick(int position) {
        // While under IMAGE_NUM the adder shows one extra slot after the pictures, so a tap at
        // index size is the add slot: with two pictures, position 2 adds, and positions 0 and 1
        // open the viewer.
        int size = addPicAdapter.getList().size();
        //添加图片
        if (size < IMAGE_NUM && position == size) {
          // If camera permission is held, the picker opens directly; otherwise permission is
          // requested and the picker opens only on grant, with the same toast for either kind of
          // refusal.
          if (PermisionUtils.Permision(WorkPlanOtherDetailActivity.this,
              WorkPlanOtherDetailActivity.this, Manifest.permission.CAMERA)) {
            getImage(size);
          } else {
            RxPermissions rxPermissions = new RxPermissions(
                WorkPlanOtherDetailActivity.this);
            rxPermissions
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new Action1<Permission>() {
                  @Override
                  public void call(Permission permission) {
                    if (permission.granted) {
                      //同意授权
                      getImage(size);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                      //拒绝未勾选“不再提醒”授权
                      ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                    } else {
                      //勾选“不再提醒”授权，或默认拒绝授权
                      ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                    }
                  }
                });
          }
        } else {
          // Any other tap opens the viewer at that index over the adder's list; the cast needs
          // getList to return an ArrayList.
          Bundle bundle = new Bundle();
          bundle.putInt("POSITION", position);
          KLog.e("position:" + position);
          KLog.e("size:" + addPicAdapter.getList().size());
          bundle.putStringArrayList("URLS", (ArrayList<String>) addPicAdapter.getList());
          readyGo(BigImageActivity.class, bundle);
        }

      }
    });
  }

  /**
   * Opens the picker with camera capture, portrait only, allowing IMAGE_NUM minus size choices;
   * with one picture held, two more can be picked. The result returns to onActivityResult under
   * REQUEST_CODE_CHOOSE.
   */
  private void getImage(int size) {
    Matisse.from(WorkPlanOtherDetailActivity.this)
        .choose(MimeType.ofImage())
        .countable(true)
        .capture(true)
        .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
        .maxSelectable(IMAGE_NUM - size)
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        .thumbnailScale(0.85f)
        .imageEngine(new GlideEngine())
        .forResult(REQUEST_CODE_CHOOSE);
  }

  @Override
  protected void initEventAndData() {
    setTitle("其他工作详情");
    // showWorkPlanDetail writes into adapter, which is assigned a few lines below, so the detail
    // result must arrive after this method finishes.
    mPresenter.getWorkPlanDetail();
    if (2 == status || status == 0) {
      gvWarnAddPic.setVisibility(View.GONE);
      tvPic.setVisibility(View.GONE);
      tvBeizhu.setVisibility(View.GONE);
      etBeizhu.setVisibility(View.GONE);
      vLine.setVisibility(View.GONE);
    }
    addPicAdapter = new AddPicAdapter(this, IMAGE_NUM);
    adapter = new ShowPicAdapter(this);
    // Status 1 puts the saved-picture adapter on the grid, hides the menu icon and remark input,
    // and shows the stored finish remark instead.
    if (1 == status) {
      gvWarnAddPic.setAdapter(adapter);
      ivMore.setVisibility(View.GONE);
      etBeizhu.setVisibility(View.GONE);
      tvDes.setVisibility(View.VISIBLE);

    }
  }



  @Override
  public void showWorkPlanDetail(WorkPlanDetailBean bean) {
    // planImg holds comma-separated URLs; each one is appended to urls and the display adapter is
    // refilled from the whole list.
    url = bean.getPlanImg();
    if (url != null && !url.isEmpty()) {
      String[] pics = url.split(",");
      for (int i = 0; i < pics.length; i++) {
        urls.add(pics[i]);
        adapter.clear();
        adapter.addItems(urls);
        adapter.notifyDataSetChanged();
      }
    }
    String satartTime = bean.getStartTime();
    String endTime = bean.getCloseTime();
    // Both times are split on a space: the first part of the start fills the date, and the second
    // parts form the range, so start parts A, B and close parts C, D show A and B~D. Each value
    // needs a space, or index 1 is out of range.
    String[] startParts = satartTime.split(" ");
    String[] closeParts = endTime.split(" ");
    tvItem.setText("其他工作");
    tvDate.setText(startParts[0]);
    tvTime.setText(startParts[1] + "~" + closeParts[1]);
    tvDetail.setText(bean.getCommon());
    tvDes.setText(bean.getFinishCommon());
    // When the plan's own status is 1, the last updater is shown and the time field is replaced by
    // the time part of the real finish time; otherwise the executor's name is shown.
    if (1 == bean.getStatus()){
      tvPerson.setText(bean.getLastUpdateUser());
      String[] finishParts = bean.getRealFinishTime().split(" ");
      tvTime.setText(finishParts[1]);
    }else {
      tvPerson.setText(bean.getExecuteUserName());

    }
  }

  @Override
  public void deleteSuccess() {
    showToast("删除成功");
    finish();
  }

  @Override
  public String getWorkPlanCode() {
    return workPlanCode;
  }

  @Override
  protected boolean hideBackButton() {
    return false;
  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }

  /**
   * A successful picker result is stored in imagePath for commit and appended to the adder's grid.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
      imagePath = Matisse.obtainPathResult(data);
      if (imagePath != null) {
        addPicAdapter.addItems(imagePath);
        addPicAdapter.notifyDataSetChanged();
      }
    }
  }

  @OnClick(R.id.tv_commit)
  public void commitOnclick() {
    commit();
  }

  @OnClick(R.id.iv_more)
  public void onViewClicked() {
    showDialog();
  }

  /**
   * The menu dialog and its four listeners are built once and reused on later taps.
   */
  private void showDialog() {
    if (dialog == null) {
      dialog = WorkPlanDetailDialog.newInstanse(0,workType);
      dialog.setOnCancelClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          dismissDialog();
        }
      });
      dialog.setOnDeleteClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // Delete asks for confirmation first; only the right button calls the presenter, and
          // deleteSuccess is the callback that then closes this screen.
          NormalAlertDialog dialog = new NormalAlertDialog();
          dialog.setContent("是否确认删除此计划？")
              .setLeftButtonText("取消")
              .setRightButtonText("确认")
              .setOnLeftButtonClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  dialog.dismiss();
                }
              })
              .setOnRightButtonClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  mPresenter.deletePlan(workType);
                }
              })
              .show(getSupportFragmentManager(), "Alert");
        }
      });
      dialog.setOnUpdateClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          Bundle bundle = new Bundle();
          bundle.putString("plancode", workPlanCode);
          bundle.putString("plantype", workType);
          bundle.putString("fromdetail", "yes");
          // Edit and start both replace this screen and pass the plan code and type, under
          // different key names for each target.
          readyGoThenKill(WorkPlanCreateActivity.class, bundle);
        }
      });
      dialog.setOnStartClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          Bundle bundle = new Bundle();
          bundle.putString("code", workPlanCode);
          bundle.putString("type", workType);
          readyGoThenKill(WorkPlanFinishActivity.class, bundle);
        }
      });
    }
    dialog.show(getSupportFragmentManager(), "Dialog");

  }

  private void dismissDialog() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * Opens the full-size viewer at the tapped position over the saved URL list.
   */
  @SuppressWarnings("unused")
  @OnItemClick(R.id.gv_warn_add_pic)
  public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
    Bundle bundle = new Bundle();
    bundle.putInt("POSITION", position);
    bundle.putStringArrayList("URLS", urls);
    readyGo(BigImageActivity.class, bundle);
  }

  /**
   * With no pick, imagePath is null and only a prompt appears. Otherwise the picked files are
   * compressed in one batch, each output becomes a file body, and the plan is sent as finished
   * with the trimmed remark; the progress dialog is hidden on success, on request failure and on
   * compression failure.
   */
  private void commit() {
    if (imagePath == null) {
      showToast("请选择图片");
    } else {
      showProgressDialog();
      //压缩图片
      Tiny.getInstance().source(imagePath.toArray(new String[imagePath.size()])).batchAsFile()
          .withOptions(new FileCompressOptions())
          .batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile) {
              if (isSuccess) {
                Map<String, RequestBody> params = new HashMap<>();
                for (int i = 0; i < outfile.length; i++) {
                  File file = new File(outfile[i]);
                  RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                  // The embedded quotes splice a filename into the part name, so index 0 with file
                  // a.png gives the key file0"; filename="a.png.
                  String key = "file" + i + "\"; filename=\"" + file.getName();
                  params.put(key, fileBody);
                }
                // The literal "1" is sent as given alongside the token and plan code;
                // normalSchedulers sets the threads for the request and its callbacks.
                App.getAppComponent().httpHelper().getRetrofit(
                    WorkOrderApis.class)
                    .finishPlan(App.getInstance().getToken(), workPlanCode, "1",
                        etBeizhu.getText().toString().trim(), params)
                    .compose(RxUtils.normalSchedulers())
                    .subscribe(new WebSuccessAction<JsonDataResponse>() {
                      @Override
                      public void onSuccess(JsonDataResponse baseModel) {
                        hideProgressDialog();
                        showToast("提交成功");
                        finish();
                      }
                    }, new WebFailAction() {
                      @Override
                      public void onFailHandEnd() {
                        ToastUtil.getInstance().showToast("提交失败，请重试");
                        hideProgressDialog();
                      }
                    });

              } else {
                hideProgressDialog();
                showToast("文件压缩失败，请重试");
              }
            }
          });
    }

  }
}
