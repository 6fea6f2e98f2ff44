/*
 * Shows one day's inspection plan items in a grid. The presenter loads them by transCode and date
 * and hands them back through showHomePlan, which sorts them by type into adapters. The date
 * starts from the fragment arguments, can be replaced by RxBus LOG_DATE events, and is reloaded on
 * every onStart. Tapping an item opens a report page, but only when transtype and the item's
 * status or creation time allow it. A second path shows a read-only reason dialog: showReason
 * stores the reason fields, showSuccess shows them with an approval button, and showSaveresult
 * closes the dialog and reloads.
 */
package com.teldavia.worker.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.bean.ReasonBean;
import com.teldavia.worker.model.bean.WorkPlanInfoBean;
import com.teldavia.worker.presenter.DiaryPlanPresenter;
import com.teldavia.worker.presenter.contract.HomePlanContract;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.ui.activity.DaycheckActivity;
import com.teldavia.worker.ui.activity.DaycheckNewActivity1;
import com.teldavia.worker.ui.activity.RuleDetailActivity;
import com.teldavia.worker.ui.adapter.HomePlanAdapter;
import com.teldavia.worker.ui.dialog.InspectionReportDialog;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.CustomDialog;
import com.teldavia.worker.widget.ScrollGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class HomePlanFragment1 extends PresenterFragment<DiaryPlanPresenter>
    implements HomePlanContract.View {
  @BindView(R.id.gr_plan_check) ScrollGridView grPlanCheck;
  /**
   * Static, so the value is shared by every instance and keeps the last computed padding. It stays
   * 0 until setGridViewPadding runs.
   */
  private static int padding;
  private static final String TAG = "HomePlanFragment1";

  private static final String TRANS_CODE = "TRANS_CODE";
  private static final String CLICKED_ITEM_DAY_CHECK = "CLICKED_ITEM_DAY_CHECK";
  private static final String CLICKED_ITEM_DAY_CHECK_NEW = "CLICKED_ITEM_DAY_CHECK_NEW";
  private static final String CLICKED_ITEM_RULE_DETAIL1 = "CLICKED_ITEM_RULE_DETAIL1";
  private static final String CLICKED_ITEM_RULE_DETAIL2 = "CLICKED_ITEM_RULE_DETAIL2";
  private static final String TIME = "TIME";
  private static final String TRANS_TYPE = "TRANS_TYPE";
  private String transCode;
  private String clickedItemType;
  private HomePlanAdapter checkPlanAdapter;
  private HomePlanAdapter runPlanAdapter;
  private String time = "";
  private Observable<String> mObservable1;
  private Observable<Integer> mObservable;
  private String reason1;
  private CustomDialog dialog;
  private PopupWindow popupWindow;
  private View popupView;
  /**
   * Read once when the fragment object is built, so the report link keeps using this token even if
   * the app's token changes later.
   */
  String token = App.getInstance().getToken();
  private DiaryPlanListBean diaryPlanListBean;
  /**
   * Set from the first type "1" item in showHomePlan. When a load has no such item, the previous
   * value stays. It decides which rule onPlanCheckClick applies.
   */
  private int transtype;
  private int type;
  private String checkName;
  private String checkTime;
  /**
   * Code of the last tapped grid item. The approval button sends it with updateReason, and it
   * stays null until an item is tapped.
   */
  private String plancode;
  /**
   * Date string without time, taken from the first loaded item. It becomes the report date when
   * time is null.
   */
  private String checktime;

  /**
   * Puts the arguments in a Bundle instead of using constructor parameters. onCreate reads them
   * back under the same keys.
   */
  public static HomePlanFragment1 newInstanse(String transcode, String time, int type) {
    HomePlanFragment1 fragment = new HomePlanFragment1();
    Bundle bundle = new Bundle();
    bundle.putString(TRANS_CODE, transcode);
    bundle.putString(TIME, time);
    bundle.putInt(TRANS_TYPE, type);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Returns the padding last set by setGridViewPadding in any instance, or 0 if it has not run
   * yet.
   */
  public static int getPadding() {

    return padding;
  }

  @Override
  public void stopRefresh() {}

  @Override
  public boolean isFirstRefresh() {
    return false;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home_plan1;
  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override
  protected void initEventAndData() {

    Log.e(TAG, "initEventAndData: fragment");

    // Subscribes to the date and type events before the adapters exist. A LOG_DATE event only
    // calls the presenter, which fills the adapters later through showHomePlan.
    initRxBus();
    setGridViewPadding();
    // Both adapters get filled in showHomePlan, but only the check adapter is attached to the
    // grid.
    checkPlanAdapter = new HomePlanAdapter(getContext());
    runPlanAdapter = new HomePlanAdapter(getContext());

    grPlanCheck.setAdapter(checkPlanAdapter);
  }

  private void setGridViewPadding() {
    // Subtracts four item widths from the screen width and gives a tenth of the rest to each side.
    // For example, width 1080 and item size 200 leave 280, so the padding is 28. Integer division
    // truncates, and the padding turns negative when four items are wider than the screen.
    int width = ToolDensity.getDisplayWidth(getContext());
    int border = getContext().getResources().getDimensionPixelSize(R.dimen.item_home_plan_size);
    int newWidth = width - border * 4;
    int padding1 = newWidth / 10;
    padding = padding1;
    grPlanCheck.setPadding(padding1, padding1, padding1, padding1);
  }

  @Override
  public void showHomePlan(List<DiaryPlanListBean> data) {

    // A null or empty list leaves both adapters, transtype and checktime as they were.
    if (data != null && data.size() > 0) {

      List<DiaryPlanListBean> checkPlanList = new ArrayList<>();
      List<DiaryPlanListBean> runPlanList = new ArrayList<>();
      // Type "1" items go to the check list and type "2" items to the run list. Items of any other
      // type are dropped.
      for (DiaryPlanListBean bean : data) {
        if ("1".equals(bean.getType())) {
          checkPlanList.add(bean);
        } else if ("2".equals(bean.getType())) {
          runPlanList.add(bean);
        }
      }
      if (checkPlanAdapter != null) {

        this.checkPlanAdapter.clear();
        this.checkPlanAdapter.addItems(checkPlanList);
        this.checkPlanAdapter.notifyDataSetChanged();
      }

      if (runPlanAdapter != null) {
        this.runPlanAdapter.clear();
        this.runPlanAdapter.addItems(runPlanList);
        this.runPlanAdapter.notifyDataSetChanged();
      }
      if (!checkPlanList.isEmpty()) {
        transtype = checkPlanList.get(0).getUnattend();
      }
      // Uses the first item in the whole list, whatever its type. createTime must be a numeric
      // string of epoch milliseconds, otherwise Long.valueOf throws.
      Long createTime = Long.valueOf(data.get(0).getCreateTime());
      Date date = new Date(createTime);
      // Formats in the device's default time zone, so checktime is the local calendar day of that
      // item.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
      checktime = simpleDateFormat.format(date);
    }
  }

  @Override
  public void showWorkPlan(List<WorkPlanInfoBean> data) {
    ArrayList<WorkPlanInfoBean> infoBeans = new ArrayList<>();
    // Copies the list into a new ArrayList for the dialog. A null list makes addAll throw.
    infoBeans.addAll(data);
    InspectionReportDialog.newInstanse(infoBeans).show(getFragmentManager(), "Audio");
  }

  @Override
  public void showReason(ReasonBean data) {
    // These values feed the dialog in showSuccess. That dialog is built only while it is not
    // showing, so later calls do not reach an open dialog.
    reason1 = data.getCommon();
    // The stored name, time and reason reach the dialog only the next time showSuccess builds it.
    checkName = data.getUserName();
    // Expects createTime as epoch milliseconds in a numeric string, and the format includes the
    // time of day.
    Long createTime = Long.valueOf(data.getCreateTime());
    Date date = new Date(createTime);
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    checkTime = simpleDateFormat.format(date);
  }

  @Override
  public void showSuccess() {

    // Reused only while it shows. Once dismissDialog() sets it back to null, or it is closed
    // another way, the next call rebuilds it with the current name, time and reason.
    if (dialog == null || !dialog.isShowing()) {
      dialog =
          new CustomDialog.Builder(getActivity())
              .cancelTouchout(true)
              .view(R.layout.dialog_reason)
              .heightdp(480)
              .widthdp(350)
              .build();
      TextView tvCommit = (TextView) dialog.getView(R.id.tv_commit);
      TextView tvName = (TextView) dialog.getView(R.id.tv_name);
      TextView tvTime = (TextView) dialog.getView(R.id.tv_time);
      tvName.setText(checkName);
      tvTime.setText(checkTime);
      EditText etReason = (EditText) dialog.getView(R.id.et_reason);
      if (reason1 != null) {
        etReason.setText(reason1);
      } else if (reason1 == null) {
        etReason.setText("未填写超时理由");
      }
      etReason.setFocusable(false);
      etReason.setEnabled(false);
      tvCommit.setText("批准申请");
      tvCommit.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Sends the code of the last tapped item with the stored reason and the value 3. If
              // no item has been tapped, plancode is null.
              mPresenter.updateReason(plancode, reason1, 3);
            }
          });
    }

    dialog.show();
  }

  @Override
  public void showFail() {
    showToast("此巡检暂未申请补录");
  }

  @Override
  public void showSaveresult(boolean data) {
    if (data) {
      showToast("提交成功");
      // Dismissing first sets dialog to null, so the next showSuccess builds a new one with fresh
      // data.
      dismissDialog();
      // Reloads with the date held in time, or an empty date when there is none.
      mPresenter.getHomePlan(time != null ? time : "", transCode);
    } else {
      showToast("提交失败");
      // A failed save also closes the dialog, with no reload.
      dismissDialog();
    }
  }

  private void dismissDialog() {

    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    // Set to null even when the dialog was not showing, so showSuccess never reuses an old
    // instance after this call.
    dialog = null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      transCode = getArguments().getString(TRANS_CODE);
      time = getArguments().getString(TIME);
      type = getArguments().getInt(TRANS_TYPE);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Loads again on every start, so returning to the fragment refreshes the grid with the current
    // date.
    if (time != null) {
      Log.e(TAG, "onStart: " + time);
      mPresenter.getHomePlan(time, transCode);
    } else {
      mPresenter.getHomePlan("", transCode);
    }
  }

  @OnItemClick(R.id.gr_plan_check)
  public void onPlanCheckClick(
      AdapterView<?> parent, View view, int position, long id) { // 巡检
    DiaryPlanListBean item = checkPlanAdapter.getItem(position);

    diaryPlanListBean = item;

    String status = item.getStatus();

    this.plancode = item.getCode();
    Bundle bundle = new Bundle();
    bundle.putString("CODE", item.getCode());
    bundle.putString("CREATE_TIME", item.getCreateTime());
    bundle.putString("TRANS_CODE", item.getTransCode());
    Date currentTime = new Date();
    long nowTime = currentTime.getTime();
    // Same numeric-millisecond rule as the other createTime parsing. A non-numeric value throws
    // here, before anything opens.
    long createTime = Long.valueOf(item.getCreateTime());
    // Falls back to the date of the last loaded list. If no list has loaded yet, time stays null.
    if (time == null) {
      time = checktime;
    }

    // With transtype 1, an item opens the auto-patrol report once its creation time is now or in
    // the past, or when its status is "2". For example, an item due in an hour with status "1"
    // does nothing. With any other transtype, only status "2" opens the polling report. Every
    // other tap is ignored.
    if (transtype == 1) {
      if (nowTime - createTime >= 0 || "2".equals(item.getStatus())) {
        clickedItemType = CLICKED_ITEM_RULE_DETAIL2;
        handleItemClick();
      }
    } else {
      if ("2".equals(item.getStatus())) {
        clickedItemType = CLICKED_ITEM_RULE_DETAIL1;
        handleItemClick();
      }
    }
  }

  private void initRxBus() {
    // Each LOG_DATE value replaces time, even a null one. The reload happens only when both the
    // new time and transCode are non-null.
    mObservable1 = RxBus.get().register(RxTag.LOG_DATE, String.class);
    mObservable1.subscribe(
        new Action1<String>() {
          @Override
          public void call(String s) {
            Log.e(TAG, "call: " + s);
            time = s;
            if (time != null && transCode != null) {
              mPresenter.getHomePlan(time, transCode);
            }
          }
        });

    // Stores the latest TRANS_TYPE value in type. Nothing here reloads on this event.
    mObservable = RxBus.get().register(RxTag.TRANS_TYPE, Integer.class);
    mObservable.subscribe(
        new Action1<Integer>() {
          @Override
          public void call(Integer s) {
            type = s;
          }
        });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mObservable != null) {
      // Unregisters both subscriptions by the same tags they were registered under in initRxBus.
      RxBus.get().unregister(RxTag.LOG_DATE, mObservable1);
      RxBus.get().unregister(RxTag.TRANS_TYPE, mObservable);
    }
  }

  @Override
  protected void bindListener() {}

  private void handleItemClick() {
    // clickedItemType must be set before this runs, because a switch on a null String throws
    // NullPointerException. onPlanCheckClick sets it before each call.
    switch (clickedItemType) {
      case CLICKED_ITEM_RULE_DETAIL1: // 巡检详情
        {

          Bundle bundle = new Bundle();
          bundle.putString("webTitle", "巡检报告");
          // Builds the polling report link from the cached token, the tapped item's code and the
          // current time value. If time is still null, the text "null" ends up in the link.
          bundle.putString(
              "webUrl",
              "https://app.example/app/other/workplan/pollingReport.html?access_token="
                  + token
                  + "&code="
                  + diaryPlanListBean.getCode()
                  + "&date="
                  + time);
          readyGo(RuleDetailActivity.class, bundle);
        }
        break;
      case CLICKED_ITEM_RULE_DETAIL2: // 巡检详情
        {

          Bundle bundle = new Bundle();
          bundle.putString("webTitle", "巡检报告");
          bundle.putString("type", "report");
          // This link uses the item's transCode instead of its code and carries no token. The
          // extra "type" entry marks it as a report for RuleDetailActivity.
          bundle.putString(
              "webUrl",
              "http://app.example/app/other/patrol/autoPatrol.html?code="
                  + diaryPlanListBean.getTransCode()
                  + "&date="
                  + time);
          readyGo(RuleDetailActivity.class, bundle);
        }
        break;
      case CLICKED_ITEM_DAY_CHECK:
        {
          Bundle bundle = new Bundle();

          // Both day-check cases pass the same three values under the keys that onPlanCheckClick
          // also uses.
          bundle.putString("CODE", diaryPlanListBean.getCode());
          bundle.putString("CREATE_TIME", diaryPlanListBean.getCreateTime());
          bundle.putString("TRANS_CODE", diaryPlanListBean.getTransCode());

          readyGo(DaycheckActivity.class, bundle);
        }
        break;
      case CLICKED_ITEM_DAY_CHECK_NEW:
        {
          Bundle bundle = new Bundle();

          bundle.putString("CODE", diaryPlanListBean.getCode());
          bundle.putString("CREATE_TIME", diaryPlanListBean.getCreateTime());
          bundle.putString("TRANS_CODE", diaryPlanListBean.getTransCode());

          readyGo(DaycheckNewActivity1.class, bundle);
        }
        break;
    }
  }

  private void showWarning() {
    // Builds the popup once and keeps it, so the listeners and the decor-view size are fixed at
    // the first call.
    if (popupWindow == null) {
      popupView = View.inflate(getContext(), R.layout.dialog_tip, null);
      // Sizes the content to the activity's decor view as measured at this moment.
      ViewGroup.LayoutParams params =
          new ViewGroup.LayoutParams(
              getActivity().getWindow().getDecorView().getWidth(),
              getActivity().getWindow().getDecorView().getHeight());
      popupView.setLayoutParams(params);
      RelativeLayout rlTip = (RelativeLayout) popupView.findViewById(R.id.rl_tip);
      rlTip.setOnClickListener(
          new View.OnClickListener() {
            /** 关闭弹窗 */
            @Override
            public void onClick(View view) {
              dismissWarning();
            }
          });

      ImageView iv_tip = (ImageView) popupView.findViewById(R.id.iv_tip);
      Glide.with(this).load(R.mipmap.ic_tourtip).into(iv_tip);

      // The tip text runs the pending item action first and then closes the popup, so the action
      // still sees the current clickedItemType.
      View tv_tip = popupView.findViewById(R.id.tv_tip);

      tv_tip.setOnClickListener(
          new View.OnClickListener() {
            /** 点击事件，先跳转，再关闭弹窗 */
            @Override
            public void onClick(View view) {
              handleItemClick();
              dismissWarning();
            }
          });

      // The last argument makes the popup focusable so it takes touches and keys.
      popupWindow =
          new PopupWindow(
              popupView,
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT,
              true);
      popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // Every dismissal, whether by tap or any other route, restores the window to full opacity.
      popupWindow.setOnDismissListener(
          new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
              setAlpha(getActivity(), 1.0F);
            }
          });
    }

    // Returns early so a second call does not show the popup again or dim the window twice.
    if (popupWindow.isShowing()) {
      return;
    }

    popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    // Dims the activity window behind the popup. The dismiss listener undoes this.
    setAlpha(getActivity(), 0.3F);
  }

  private void dismissWarning() {
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
  }

  private void setAlpha(Activity activity, float alpha) {
    // Changes the activity window's own attributes and adds FLAG_DIM_BEHIND. The alpha stays until
    // it is set again.
    final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
    params.alpha = alpha;
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    activity.getWindow().setAttributes(params);
  }
}
