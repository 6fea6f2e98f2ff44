/*
 * Builds the per-screen object graph: it gives each listed screen a newly built presenter and
 * exposes one memoized Activity. A caller obtains a Builder from builder(), supplies both an
 * ActivityModule and an AppComponent, calls build(), and the screen then calls the inject overload
 * that matches its own class. Each inject overload forwards to a private injectX helper, which
 * asks one presenter factory method for a new presenter and stores it on the screen through
 * PresenterActivity_MembersInjector.injectMPresenter. Every factory reads httpHelper(), and in
 * many cases also realmHelper(), from the AppComponent at call time and rejects null values. After
 * construction the component holds the AppComponent reference and a DoubleCheck-wrapped Activity
 * provider; presenters are never cached, so each injection gets its own instance.
 */
package com.teldavia.worker.di.component;

import android.app.Activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.di.module.ActivityModule;
import com.teldavia.worker.di.module.ActivityModule_ProvideActivityFactory;
import com.teldavia.worker.presenter.AddOperationPresenter;
import com.teldavia.worker.presenter.AlertListPresenter;
import com.teldavia.worker.presenter.AlertTypePresenter;
import com.teldavia.worker.presenter.AssetsInputBomPresenter;
import com.teldavia.worker.presenter.AssetsInputEquipmentPresenter;
import com.teldavia.worker.presenter.AssetsInputTransListPresenter;
import com.teldavia.worker.presenter.AssetsInputTypeBomPresenter;
import com.teldavia.worker.presenter.AssetsInputTypeEquipmentPresenter;
import com.teldavia.worker.presenter.AssetsInputTypePresenter;
import com.teldavia.worker.presenter.BreakRangePresenter;
import com.teldavia.worker.presenter.CertificatePresenter;
import com.teldavia.worker.presenter.CertificateShowPresenter;
import com.teldavia.worker.presenter.ChangeInfoPresenter;
import com.teldavia.worker.presenter.ChangePersonInfoPresenter;
import com.teldavia.worker.presenter.ChangePwdPresenter;
import com.teldavia.worker.presenter.ChangeToolInfoPresenter;
import com.teldavia.worker.presenter.CheckInPresenter;
import com.teldavia.worker.presenter.ClockInAndOutPresenter;
import com.teldavia.worker.presenter.ComplainListPresenter;
import com.teldavia.worker.presenter.ComplainPresenter;
import com.teldavia.worker.presenter.CreateWorkPlanPresenter;
import com.teldavia.worker.presenter.DayCheckNewPresenter;
import com.teldavia.worker.presenter.DayCheckPresenter;
import com.teldavia.worker.presenter.DiaryGoodsPresenter;
import com.teldavia.worker.presenter.ElecComsumeItemPresenter;
import com.teldavia.worker.presenter.ElecComsumeListPresenter;
import com.teldavia.worker.presenter.ElectDevicesPresenter;
import com.teldavia.worker.presenter.EquipmentPresenter;
import com.teldavia.worker.presenter.ExamAuthPresenter;
import com.teldavia.worker.presenter.ExamRankingPresenter;
import com.teldavia.worker.presenter.ExceptionHandlingPresenter;
import com.teldavia.worker.presenter.FeedbackPresenter;
import com.teldavia.worker.presenter.FinishWorkPlanPresenter;
import com.teldavia.worker.presenter.ForgetpwdPresenter;
import com.teldavia.worker.presenter.GoodsUpdatePresenter;
import com.teldavia.worker.presenter.HandoverGoodsPresenter;
import com.teldavia.worker.presenter.HandoversRecordPresenter;
import com.teldavia.worker.presenter.HomePlanPresenter;
import com.teldavia.worker.presenter.HomePresenter;
import com.teldavia.worker.presenter.LiveListPresenter;
import com.teldavia.worker.presenter.LoginPresenter;
import com.teldavia.worker.presenter.NoticeDetailPresenter;
import com.teldavia.worker.presenter.NoticePresenter;
import com.teldavia.worker.presenter.NoticeSelectPersonPresenter;
import com.teldavia.worker.presenter.ObjdetailPresenter;
import com.teldavia.worker.presenter.ObjectionPresenter;
import com.teldavia.worker.presenter.ObjlistPresenter;
import com.teldavia.worker.presenter.OnlineManagePresenter;
import com.teldavia.worker.presenter.OporderDetailPresenter;
import com.teldavia.worker.presenter.OrderClosePresenter;
import com.teldavia.worker.presenter.OrderInfoNewPresenter;
import com.teldavia.worker.presenter.OrderInfoPresenter;
import com.teldavia.worker.presenter.OrderInvitationPresenter;
import com.teldavia.worker.presenter.OrderSendPresenter;
import com.teldavia.worker.presenter.PersonDetailPresenter;
import com.teldavia.worker.presenter.PersonalInfoPresenter;
import com.teldavia.worker.presenter.RecordDetailPresenter;
import com.teldavia.worker.presenter.RecordListPresenter;
import com.teldavia.worker.presenter.RegisterPresenter;
import com.teldavia.worker.presenter.RepairDetailPresenter;
import com.teldavia.worker.presenter.RepairManagePresenter;
import com.teldavia.worker.presenter.RepairPresenter;
import com.teldavia.worker.presenter.RepairRecordNewPresenter;
import com.teldavia.worker.presenter.RepairRecordPresenter;
import com.teldavia.worker.presenter.SafeMeasurePresenter;
import com.teldavia.worker.presenter.SaveIncepctionInfoPresenter;
import com.teldavia.worker.presenter.SaveSolveWarnPresenter;
import com.teldavia.worker.presenter.SettingPresenter;
import com.teldavia.worker.presenter.SplashPresenter;
import com.teldavia.worker.presenter.SwitchDetailPresenter;
import com.teldavia.worker.presenter.SwitchRoomCategoryPresenter;
import com.teldavia.worker.presenter.SwitchRoomPresenter;
import com.teldavia.worker.presenter.TicketInfoPresenter;
import com.teldavia.worker.presenter.TicketLogPresenter;
import com.teldavia.worker.presenter.TicketUpdatePresenter;
import com.teldavia.worker.presenter.TipsDetailPresenter;
import com.teldavia.worker.presenter.TipsSelectPresenter;
import com.teldavia.worker.presenter.TourChartPresenter;
import com.teldavia.worker.presenter.TourCheckOnPresenter;
import com.teldavia.worker.presenter.TourListPresenter1;
import com.teldavia.worker.presenter.TourPresenter;
import com.teldavia.worker.presenter.TourPresenter1;
import com.teldavia.worker.presenter.TourPresenter2;
import com.teldavia.worker.presenter.TourlistPresenter;
import com.teldavia.worker.presenter.TrackListPresenter;
import com.teldavia.worker.presenter.TransListPresenter;
import com.teldavia.worker.presenter.VideoListPresenter;
import com.teldavia.worker.presenter.WarnListPresenter;
import com.teldavia.worker.presenter.WarnPresenter;
import com.teldavia.worker.presenter.WelcomeTourPresenter;
import com.teldavia.worker.presenter.WorkCalendarPresenter;
import com.teldavia.worker.presenter.WorkDetailPresenter;
import com.teldavia.worker.presenter.WorkPlanCalendarPresenter;
import com.teldavia.worker.presenter.WorkPlanDetailPresenter;
import com.teldavia.worker.presenter.WorkPlanSelectPersonPresenter;
import com.teldavia.worker.presenter.WorkPlanSelectTransPresenter;
import com.teldavia.worker.presenter.neworder.AddImplementerPresenter;
import com.teldavia.worker.presenter.neworder.BaseOrderPresenter;
import com.teldavia.worker.presenter.neworder.BuildTeamLogPresenter;
import com.teldavia.worker.presenter.neworder.BuildTeamPresenter;
import com.teldavia.worker.presenter.neworder.CheckAcceptPresenter;
import com.teldavia.worker.presenter.neworder.EvaluatePresenter;
import com.teldavia.worker.presenter.neworder.ExprimentBrakeLeverPresenter;
import com.teldavia.worker.presenter.neworder.ExprimentContextPresenter;
import com.teldavia.worker.presenter.neworder.ExprimentInstrumentPresenter;
import com.teldavia.worker.presenter.neworder.ExprimentInsulationPresenter;
import com.teldavia.worker.presenter.neworder.ExprimentSafeToolPresenter;
import com.teldavia.worker.presenter.neworder.ExprimentTorchTestPresenter;
import com.teldavia.worker.presenter.neworder.ImplPresenter;
import com.teldavia.worker.presenter.neworder.ImplTransEnvPresenter;
import com.teldavia.worker.presenter.neworder.OrderDeliverPresenter;
import com.teldavia.worker.presenter.neworder.OrderFeedbackPresenter;
import com.teldavia.worker.presenter.neworder.OrderInfoAllPresenter;
import com.teldavia.worker.presenter.neworder.OrderListNewPresenter;
import com.teldavia.worker.presenter.neworder.SceneDescPresenter;
import com.teldavia.worker.presenter.neworder.SignInPresenter;
import com.teldavia.worker.presenter.neworder.TakeOrderPresenter;
import com.teldavia.worker.presenter.neworder.ToSignInPresenter;
import com.teldavia.worker.presenter.neworder.ToTakeOrderPresenter;
import com.teldavia.worker.presenter.neworder.TransEnvPresenter;
import com.teldavia.worker.ui.activity.AddOperationActivity;
import com.teldavia.worker.ui.activity.AlertListActivity;
import com.teldavia.worker.ui.activity.AlertTypeActivity;
import com.teldavia.worker.ui.activity.AssetsInputBomActivity;
import com.teldavia.worker.ui.activity.AssetsInputEquipmentActivity;
import com.teldavia.worker.ui.activity.AssetsInputTransListActivity;
import com.teldavia.worker.ui.activity.AssetsInputTypeActivity;
import com.teldavia.worker.ui.activity.AssetsInputTypeBomActivity;
import com.teldavia.worker.ui.activity.AssetsInputTypeEquipmentActivity;
import com.teldavia.worker.ui.activity.BreakRangeActivity;
import com.teldavia.worker.ui.activity.CertificateActivity;
import com.teldavia.worker.ui.activity.CertificateShowActivity;
import com.teldavia.worker.ui.activity.ChangeInfoActivity;
import com.teldavia.worker.ui.activity.ChangePersonInfoActivity;
import com.teldavia.worker.ui.activity.ChangePwdActivity;
import com.teldavia.worker.ui.activity.ChangeToolInfoActivity;
import com.teldavia.worker.ui.activity.ClockInActivity;
import com.teldavia.worker.ui.activity.ClockInAndOutActivity;
import com.teldavia.worker.ui.activity.ComplainActivity;
import com.teldavia.worker.ui.activity.ComplainListActivity;
import com.teldavia.worker.ui.activity.ComponentActivity;
import com.teldavia.worker.ui.activity.DaycheckActivity;
import com.teldavia.worker.ui.activity.DaycheckNewActivity;
import com.teldavia.worker.ui.activity.DaycheckNewActivity1;
import com.teldavia.worker.ui.activity.DutyLogActvity;
import com.teldavia.worker.ui.activity.ElecConsumeItemActivity;
import com.teldavia.worker.ui.activity.ElecConsumeListActivity;
import com.teldavia.worker.ui.activity.ElectDeviceActivity;
import com.teldavia.worker.ui.activity.EquipmentActivity;
import com.teldavia.worker.ui.activity.ExamAuthActivity;
import com.teldavia.worker.ui.activity.ExamRankingActivity;
import com.teldavia.worker.ui.activity.ExceptionHandlingActivity;
import com.teldavia.worker.ui.activity.FeedbackActivity;
import com.teldavia.worker.ui.activity.ForgetpwdActivity;
import com.teldavia.worker.ui.activity.GoodsUpdateActivity;
import com.teldavia.worker.ui.activity.HandOverActivity;
import com.teldavia.worker.ui.activity.HandoverGoodsActivity;
import com.teldavia.worker.ui.activity.HandoversRecordActivity;
import com.teldavia.worker.ui.activity.HomePlanActivity;
import com.teldavia.worker.ui.activity.LiveListActivity;
import com.teldavia.worker.ui.activity.LoginActivity;
import com.teldavia.worker.ui.activity.NewTourActivity;
import com.teldavia.worker.ui.activity.NoticeActivity;
import com.teldavia.worker.ui.activity.NoticeDetailActivity;
import com.teldavia.worker.ui.activity.NoticeSelectPersonActivity;
import com.teldavia.worker.ui.activity.ObjdetailActivity;
import com.teldavia.worker.ui.activity.ObjectionActivity;
import com.teldavia.worker.ui.activity.ObjlistActivity;
import com.teldavia.worker.ui.activity.OnlineManageActivity;
import com.teldavia.worker.ui.activity.OnlineMessageDetailActivity;
import com.teldavia.worker.ui.activity.OperationDetailActivity;
import com.teldavia.worker.ui.activity.OrderCloseActivity;
import com.teldavia.worker.ui.activity.OrderInfoActivity;
import com.teldavia.worker.ui.activity.OrderInfoNewActivity;
import com.teldavia.worker.ui.activity.OrderInvitationActivity;
import com.teldavia.worker.ui.activity.OrderSendActivity;
import com.teldavia.worker.ui.activity.PersonDetailActivity;
import com.teldavia.worker.ui.activity.PersonalInfoActivity;
import com.teldavia.worker.ui.activity.RecordDetailActivity;
import com.teldavia.worker.ui.activity.RecordListActivity;
import com.teldavia.worker.ui.activity.RegisterActivity;
import com.teldavia.worker.ui.activity.RepairActivity;
import com.teldavia.worker.ui.activity.RepairDetailActivity;
import com.teldavia.worker.ui.activity.RepairManageActivity;
import com.teldavia.worker.ui.activity.RepairRecordActivity;
import com.teldavia.worker.ui.activity.RepairRecordNewActivity;
import com.teldavia.worker.ui.activity.SafeEquipActivity;
import com.teldavia.worker.ui.activity.SafeMeasureActivity;
import com.teldavia.worker.ui.activity.SaveIncepctionInfoActivity;
import com.teldavia.worker.ui.activity.SettingActivity;
import com.teldavia.worker.ui.activity.SolvedetailActivity;
import com.teldavia.worker.ui.activity.SolvewarnActivity;
import com.teldavia.worker.ui.activity.SplashActivity;
import com.teldavia.worker.ui.activity.SwitchDetailActivity;
import com.teldavia.worker.ui.activity.SwitchRoomActivity;
import com.teldavia.worker.ui.activity.SwitchRoomCategoryActivity;
import com.teldavia.worker.ui.activity.TicketInfoActivity;
import com.teldavia.worker.ui.activity.TicketLogActivity;
import com.teldavia.worker.ui.activity.TicketUpdateActivity;
import com.teldavia.worker.ui.activity.TipsActivity;
import com.teldavia.worker.ui.activity.TipsDetailActivity;
import com.teldavia.worker.ui.activity.TipsSelectActivity;
import com.teldavia.worker.ui.activity.TourActivity;
import com.teldavia.worker.ui.activity.TourActivity1;
import com.teldavia.worker.ui.activity.TourActivity2;
import com.teldavia.worker.ui.activity.TourChartActivity;
import com.teldavia.worker.ui.activity.TourCheckOnActivity;
import com.teldavia.worker.ui.activity.TourListActivity1;
import com.teldavia.worker.ui.activity.TourlistActivity;
import com.teldavia.worker.ui.activity.TrackListActivity;
import com.teldavia.worker.ui.activity.TransListActivity;
import com.teldavia.worker.ui.activity.VideoListActivity;
import com.teldavia.worker.ui.activity.WarnActivity;
import com.teldavia.worker.ui.activity.WarnListActivity;
import com.teldavia.worker.ui.activity.WelcomeTourActivity;
import com.teldavia.worker.ui.activity.WorkCalendarActivity;
import com.teldavia.worker.ui.activity.WorkDetailActivity;
import com.teldavia.worker.ui.activity.WorkPlanActivity;
import com.teldavia.worker.ui.activity.WorkPlanCleanDetailActivity;
import com.teldavia.worker.ui.activity.WorkPlanConstructionDetailActivity;
import com.teldavia.worker.ui.activity.WorkPlanCreateActivity;
import com.teldavia.worker.ui.activity.WorkPlanFinishActivity;
import com.teldavia.worker.ui.activity.WorkPlanLowBaseDetailActivity;
import com.teldavia.worker.ui.activity.WorkPlanOtherDetailActivity;
import com.teldavia.worker.ui.activity.WorkPlanSelectPersonActivity;
import com.teldavia.worker.ui.activity.WorkPlanSelectTransActivity;
import com.teldavia.worker.ui.activity.WorkPlanTourDetailActivity;
import com.teldavia.worker.ui.activity.WorkPlanWorkDetailActivity;
import com.teldavia.worker.ui.activity.neworder.AddImplementerActivity;
import com.teldavia.worker.ui.activity.neworder.BaseOrderActivity;
import com.teldavia.worker.ui.activity.neworder.BuildTeamActivity;
import com.teldavia.worker.ui.activity.neworder.BuildTeamLogActivity;
import com.teldavia.worker.ui.activity.neworder.CheckAcceptActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentBrakeLeverActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentBrakeLeverEditActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentContextActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentContextEditActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentInstrumentActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentInstrumentEditActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentInsulationActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentInsulationEditActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentSafeToolActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentSafeToolEditActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentTorchTestActivity;
import com.teldavia.worker.ui.activity.neworder.ExprimentTorchTestEditActivity;
import com.teldavia.worker.ui.activity.neworder.ImplActivity;
import com.teldavia.worker.ui.activity.neworder.ImplItemActivity;
import com.teldavia.worker.ui.activity.neworder.OrderDeliverActivity;
import com.teldavia.worker.ui.activity.neworder.OrderFeedBackActivity;
import com.teldavia.worker.ui.activity.neworder.OrderInfoAllActivity;
import com.teldavia.worker.ui.activity.neworder.OrderListNewActivity;
import com.teldavia.worker.ui.activity.neworder.OrderRepairItemActivity;
import com.teldavia.worker.ui.activity.neworder.SceneDescActivity;
import com.teldavia.worker.ui.activity.neworder.SignInActivity;
import com.teldavia.worker.ui.activity.neworder.TakeOrderActivity;
import com.teldavia.worker.ui.activity.neworder.ToCheckAcceptActivity;
import com.teldavia.worker.ui.activity.neworder.ToEvaluateActicity;
import com.teldavia.worker.ui.activity.neworder.ToImplActivity;
import com.teldavia.worker.ui.activity.neworder.ToImplItemActivity;
import com.teldavia.worker.ui.activity.neworder.ToOrderDeliverActivity;
import com.teldavia.worker.ui.activity.neworder.ToSignInActivity;
import com.teldavia.worker.ui.activity.neworder.ToTakeOrderActivity;
import com.teldavia.worker.ui.activity.neworder.TransEnvActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by routing each screen through the same chain: an inject overload,
 * an injectX helper, then a presenter factory. Several screens share one factory, but because
 * factories build a new object per call, no two screens, and no two injections of one screen, ever
 * receive the same presenter instance from here. Wiring another screen means following the same
 * three steps.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private final DaggerActivityComponent activityComponent = this;

  /**
   * Assigned once in initialize and read only by getActivity. The DoubleCheck wrapper means the
   * module's provide method runs at most once for this component, so every getActivity call on one
   * component returns the same Activity, while two components built separately keep separate
   * providers.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Source of httpHelper() and realmHelper() for every presenter factory. It is queried again on
   * each factory call rather than once at construction, so a presenter receives whatever the
   * AppComponent returns at the moment the screen is injected.
   */
  private final AppComponent appComponent;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * AppComponent, so neither parameter is null here. The AppComponent is stored before initialize
   * runs, so the field is in place before any further setup.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(activityModuleParam, appComponentParam);

  }

  /**
   * Each call returns a fresh, empty Builder; builders share nothing, so each build() yields an
   * independent component with its own memoized Activity provider.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Single-dependency factory: only the HTTP helper is passed. checkNotNullFromComponent throws
   * NullPointerException if the AppComponent returns null, so a broken AppComponent fails at
   * injection time rather than later inside the presenter. Called only from
   * injectVideoListActivity.
   */
  private VideoListPresenter videoListPresenter() {
    return new VideoListPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Two-dependency factory. Java evaluates arguments left to right, so httpHelper() is fetched and
   * null-checked before realmHelper(); when both are null the reported failure comes from the HTTP
   * helper. Feeds only RepairRecordActivity.
   */
  private RepairRecordPresenter repairRecordPresenter() {
    return new RepairRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Receives the HTTP and Realm helpers in that order, matching the presenter constructor's
   * parameter order; swapping them would not compile unless the two helper types were
   * interchangeable. Used only for LoginActivity.
   */
  private LoginPresenter loginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * New instance per call from both helpers; FeedbackActivity is its only consumer, so each time
   * that screen is injected it gets a presenter with no state carried over from an earlier screen.
   */
  private FeedbackPresenter feedbackPresenter() {
    return new FeedbackPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers are checked for null before the constructor runs, so a null never reaches
   * ChangePwdPresenter. Only ChangePwdActivity uses it.
   */
  private ChangePwdPresenter changePwdPresenter() {
    return new ChangePwdPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only factory shared by three screens: NoticeDetailActivity, SolvedetailActivity and
   * OnlineMessageDetailActivity all call it. Changing this presenter's constructor or behavior
   * therefore affects all three, although each still gets its own instance.
   */
  private NoticeDetailPresenter noticeDetailPresenter() {
    return new NoticeDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Built from both helpers; its only caller is injectPersonalInfoActivity.
   */
  private PersonalInfoPresenter personalInfoPresenter() {
    return new PersonalInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP helper only. RepairActivity is the sole screen that gets this presenter type;
   * RepairRecordActivity, RepairManageActivity and RepairDetailActivity each use their own
   * factories.
   */
  private RepairPresenter repairPresenter() {
    return new RepairPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP helper only; called solely from injectOrderCloseActivity.
   */
  private OrderClosePresenter orderClosePresenter() {
    return new OrderClosePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP helper only; its single consumer is OrderInvitationActivity.
   */
  private OrderInvitationPresenter orderInvitationPresenter() {
    return new OrderInvitationPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Despite the screen name, ClockInActivity is the one screen that receives this presenter;
   * ClockInAndOutActivity is wired to a different factory. Both helpers are supplied, HTTP first.
   */
  private CheckInPresenter checkInPresenter() {
    return new CheckInPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only factory for ObjdetailActivity alone.
   */
  private ObjdetailPresenter objdetailPresenter() {
    return new ObjdetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only factory whose only caller is injectObjectionActivity.
   */
  private ObjectionPresenter objectionPresenter() {
    return new ObjectionPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP helper only; WorkDetailActivity is its only consumer, separate from the work-plan detail
   * screens that share workPlanDetailPresenter.
   */
  private WorkDetailPresenter workDetailPresenter() {
    return new WorkDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only factory shared by EquipmentActivity and ComponentActivity. Each of the two screens
   * receives a separate instance, so state held in one presenter is never visible to the other.
   */
  private EquipmentPresenter equipmentPresenter() {
    return new EquipmentPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP helper only; used by ComplainListActivity, whereas ComplainActivity uses the two-helper
   * factory below.
   */
  private ComplainListPresenter complainListPresenter() {
    return new ComplainListPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Unlike the list factory above, this one also passes the Realm helper. Only ComplainActivity
   * calls it.
   */
  private ComplainPresenter complainPresenter() {
    return new ComplainPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only; feeds DaycheckActivity alone. The newer day-check screens use dayCheckNewPresenter
   * instead.
   */
  private DayCheckPresenter dayCheckPresenter() {
    return new DayCheckPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP helper only; sole consumer is ExamAuthActivity.
   */
  private ExamAuthPresenter examAuthPresenter() {
    return new ExamAuthPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP helper only; sole consumer is ExamRankingActivity.
   */
  private ExamRankingPresenter examRankingPresenter() {
    return new ExamRankingPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only factory for SwitchRoomActivity.
   */
  private SwitchRoomPresenter switchRoomPresenter() {
    return new SwitchRoomPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only factory for SwitchRoomCategoryActivity; kept apart from switchRoomPresenter even
   * though both screens share a name stem.
   */
  private SwitchRoomCategoryPresenter switchRoomCategoryPresenter() {
    return new SwitchRoomCategoryPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP helper only; its one caller is injectSettingActivity.
   */
  private SettingPresenter settingPresenter() {
    return new SettingPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Two helpers, HTTP then Realm; used only by TransListActivity. AssetsInputTransListActivity has
   * a factory of its own.
   */
  private TransListPresenter transListPresenter() {
    return new TransListPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Two helpers; SplashActivity is its only consumer, so the first screen to need the Realm helper
   * at startup triggers realmHelper() here.
   */
  private SplashPresenter splashPresenter() {
    return new SplashPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only; used only for SwitchDetailActivity.
   */
  private SwitchDetailPresenter switchDetailPresenter() {
    return new SwitchDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only factory whose single consumer is OperationDetailActivity, despite the differing
   * names.
   */
  private OporderDetailPresenter oporderDetailPresenter() {
    return new OporderDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; SolvewarnActivity receives this presenter. SolvedetailActivity is wired to
   * noticeDetailPresenter instead.
   */
  private SaveSolveWarnPresenter saveSolveWarnPresenter() {
    return new SaveSolveWarnPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; feeds WarnActivity alone. WarnListActivity uses its own two-helper factory.
   */
  private WarnPresenter warnPresenter() {
    return new WarnPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers; its one caller is injectAlertListActivity.
   */
  private AlertListPresenter alertListPresenter() {
    return new AlertListPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP helper only; used by WelcomeTourActivity.
   */
  private WelcomeTourPresenter welcomeTourPresenter() {
    return new WelcomeTourPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers; paired with TourListActivity1, while TourlistActivity, with a lowercase l, uses
   * tourlistPresenter.
   */
  private TourListPresenter1 tourListPresenter1() {
    return new TourListPresenter1(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; PersonDetailActivity is the only consumer.
   */
  private PersonDetailPresenter personDetailPresenter() {
    return new PersonDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; only ChangePersonInfoActivity uses it.
   */
  private ChangePersonInfoPresenter changePersonInfoPresenter() {
    return new ChangePersonInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only; called from injectTourChartActivity alone.
   */
  private TourChartPresenter tourChartPresenter() {
    return new TourChartPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers, HTTP checked first; TrackListActivity is its single consumer.
   */
  private TrackListPresenter trackListPresenter() {
    return new TrackListPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; the name is used as it stands, and its one consumer is
   * SaveIncepctionInfoActivity.
   */
  private SaveIncepctionInfoPresenter saveIncepctionInfoPresenter() {
    return new SaveIncepctionInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; wired only to TourCheckOnActivity.
   */
  private TourCheckOnPresenter tourCheckOnPresenter() {
    return new TourCheckOnPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only factory; ExceptionHandlingActivity is its only caller.
   */
  private ExceptionHandlingPresenter exceptionHandlingPresenter() {
    return new ExceptionHandlingPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only factory shared by DaycheckNewActivity and DaycheckNewActivity1; each screen gets a
   * distinct instance on every injection.
   */
  private DayCheckNewPresenter dayCheckNewPresenter() {
    return new DayCheckNewPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers, shared by SafeEquipActivity and HandoverGoodsActivity. HandOverActivity, by
   * contrast, uses handoverGoodsPresenter, so the two hand-over screens end up with different
   * presenter types.
   */
  private DiaryGoodsPresenter diaryGoodsPresenter() {
    return new DiaryGoodsPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only; the only screen that gets it is ChangeToolInfoActivity.
   */
  private ChangeToolInfoPresenter changeToolInfoPresenter() {
    return new ChangeToolInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers; ChangeInfoActivity is the sole consumer.
   */
  private ChangeInfoPresenter changeInfoPresenter() {
    return new ChangeInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; wired to ClockInAndOutActivity, not to ClockInActivity, which uses
   * checkInPresenter.
   */
  private ClockInAndOutPresenter clockInAndOutPresenter() {
    return new ClockInAndOutPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; used by NoticeActivity. The notice detail screens use the HTTP-only
   * noticeDetailPresenter.
   */
  private NoticePresenter noticePresenter() {
    return new NoticePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; only NoticeSelectPersonActivity receives it.
   */
  private NoticeSelectPersonPresenter noticeSelectPersonPresenter() {
    return new NoticeSelectPersonPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; HandoversRecordActivity is its single consumer.
   */
  private HandoversRecordPresenter handoversRecordPresenter() {
    return new HandoversRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; used only for RecordListActivity.
   */
  private RecordListPresenter recordListPresenter() {
    return new RecordListPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only, unlike the record list factory above; RecordDetailActivity is the only caller.
   */
  private RecordDetailPresenter recordDetailPresenter() {
    return new RecordDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers; RegisterActivity is its only consumer.
   */
  private RegisterPresenter registerPresenter() {
    return new RegisterPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; feeds AssetsInputTypeActivity alone.
   */
  private AssetsInputTypePresenter assetsInputTypePresenter() {
    return new AssetsInputTypePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; feeds AssetsInputTypeEquipmentActivity alone.
   */
  private AssetsInputTypeEquipmentPresenter assetsInputTypeEquipmentPresenter() {
    return new AssetsInputTypeEquipmentPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only, unlike tourPresenter and tourPresenter1, which also take the Realm helper. Used by
   * TourActivity2 only.
   */
  private TourPresenter2 tourPresenter2() {
    return new TourPresenter2(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; its one caller is injectOrderInfoActivity, separate from the New and All order-info
   * factories.
   */
  private OrderInfoPresenter orderInfoPresenter() {
    return new OrderInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; TicketInfoActivity is the sole consumer.
   */
  private TicketInfoPresenter ticketInfoPresenter() {
    return new TicketInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers, unlike the other ticket factories, which pass only the HTTP helper; used by
   * TicketLogActivity.
   */
  private TicketLogPresenter ticketLogPresenter() {
    return new TicketLogPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only; only TicketUpdateActivity receives it.
   */
  private TicketUpdatePresenter ticketUpdatePresenter() {
    return new TicketUpdatePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers; HomePlanActivity is its one consumer.
   */
  private HomePlanPresenter homePlanPresenter() {
    return new HomePlanPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only factory that feeds WorkPlanActivity, the plain work-plan screen, despite the
   * calendar in the name.
   */
  private WorkPlanCalendarPresenter workPlanCalendarPresenter() {
    return new WorkPlanCalendarPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; the one screen that receives it is WorkPlanCreateActivity.
   */
  private CreateWorkPlanPresenter createWorkPlanPresenter() {
    return new CreateWorkPlanPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; used by WorkPlanSelectPersonActivity alone.
   */
  private WorkPlanSelectPersonPresenter workPlanSelectPersonPresenter() {
    return new WorkPlanSelectPersonPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers, unlike the person selector above, which passes only HTTP; consumed by
   * WorkPlanSelectTransActivity.
   */
  private WorkPlanSelectTransPresenter workPlanSelectTransPresenter() {
    return new WorkPlanSelectTransPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only factory shared by six screens: the tour, work, clean, other, low-base and
   * construction work-plan detail activities. A constructor change here affects all six injection
   * helpers at once.
   */
  private WorkPlanDetailPresenter workPlanDetailPresenter() {
    return new WorkPlanDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; its consumer is WorkPlanFinishActivity.
   */
  private FinishWorkPlanPresenter finishWorkPlanPresenter() {
    return new FinishWorkPlanPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; the presenter name is spelled as it stands, and its one screen is
   * ElecConsumeListActivity.
   */
  private ElecComsumeListPresenter elecComsumeListPresenter() {
    return new ElecComsumeListPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; its one screen is ElecConsumeItemActivity.
   */
  private ElecComsumeItemPresenter elecComsumeItemPresenter() {
    return new ElecComsumeItemPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers; used by AssetsInputTransListActivity only.
   */
  private AssetsInputTransListPresenter assetsInputTransListPresenter() {
    return new AssetsInputTransListPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; used by AssetsInputEquipmentActivity only.
   */
  private AssetsInputEquipmentPresenter assetsInputEquipmentPresenter() {
    return new AssetsInputEquipmentPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; used by AssetsInputBomActivity only.
   */
  private AssetsInputBomPresenter assetsInputBomPresenter() {
    return new AssetsInputBomPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; LiveListActivity is its one consumer, while VideoListActivity uses the HTTP-only
   * factory at the top.
   */
  private LiveListPresenter liveListPresenter() {
    return new LiveListPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; used by AssetsInputTypeBomActivity only.
   */
  private AssetsInputTypeBomPresenter assetsInputTypeBomPresenter() {
    return new AssetsInputTypeBomPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only; CertificateActivity is its one consumer.
   */
  private CertificatePresenter certificatePresenter() {
    return new CertificatePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; CertificateShowActivity is its one consumer.
   */
  private CertificateShowPresenter certificateShowPresenter() {
    return new CertificateShowPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers; the plural presenter feeds the singular ElectDeviceActivity, its only caller.
   */
  private ElectDevicesPresenter electDevicesPresenter() {
    return new ElectDevicesPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers, unlike the older repairRecordPresenter only in consumer:
   * RepairRecordNewActivity.
   */
  private RepairRecordNewPresenter repairRecordNewPresenter() {
    return new RepairRecordNewPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only; OrderInfoNewActivity alone uses it.
   */
  private OrderInfoNewPresenter orderInfoNewPresenter() {
    return new OrderInfoNewPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; SafeMeasureActivity alone uses it.
   */
  private SafeMeasurePresenter safeMeasurePresenter() {
    return new SafeMeasurePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; BreakRangeActivity alone uses it.
   */
  private BreakRangePresenter breakRangePresenter() {
    return new BreakRangePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers; ForgetpwdActivity is its sole consumer.
   */
  private ForgetpwdPresenter forgetpwdPresenter() {
    return new ForgetpwdPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; AlertTypeActivity is its sole consumer.
   */
  private AlertTypePresenter alertTypePresenter() {
    return new AlertTypePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; only RepairManageActivity uses it.
   */
  private RepairManagePresenter repairManagePresenter() {
    return new RepairManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; only RepairDetailActivity uses it.
   */
  private RepairDetailPresenter repairDetailPresenter() {
    return new RepairDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; feeds OrderListNewActivity. From here to the experiment factories, every factory
   * passes both helpers.
   */
  private OrderListNewPresenter orderListNewPresenter() {
    return new OrderListNewPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; BaseOrderActivity is its only consumer.
   */
  private BaseOrderPresenter baseOrderPresenter() {
    return new BaseOrderPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; OrderInfoAllActivity is its only consumer.
   */
  private OrderInfoAllPresenter orderInfoAllPresenter() {
    return new OrderInfoAllPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; only ToTakeOrderActivity uses it, while TakeOrderActivity has its own factory
   * below.
   */
  private ToTakeOrderPresenter toTakeOrderPresenter() {
    return new ToTakeOrderPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; TakeOrderActivity's factory, separate from the to-take variant above.
   */
  private TakeOrderPresenter takeOrderPresenter() {
    return new TakeOrderPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; BuildTeamActivity is the one consumer.
   */
  private BuildTeamPresenter buildTeamPresenter() {
    return new BuildTeamPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; BuildTeamLogActivity is the one consumer.
   */
  private BuildTeamLogPresenter buildTeamLogPresenter() {
    return new BuildTeamLogPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; AddImplementerActivity is the one consumer.
   */
  private AddImplementerPresenter addImplementerPresenter() {
    return new AddImplementerPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; ToSignInActivity only. Unlike several other To/plain pairs here, sign-in keeps
   * two distinct presenter types.
   */
  private ToSignInPresenter toSignInPresenter() {
    return new ToSignInPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; SignInActivity only.
   */
  private SignInPresenter signInPresenter() {
    return new SignInPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; shared by ImplActivity and ToImplActivity, so those two screens run the same
   * presenter type, each with its own instance.
   */
  private ImplPresenter implPresenter() {
    return new ImplPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; TransEnvActivity only. ImplItemActivity and ToImplItemActivity use
   * implTransEnvPresenter instead.
   */
  private TransEnvPresenter transEnvPresenter() {
    return new TransEnvPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; shared by SceneDescActivity and OrderRepairItemActivity.
   */
  private SceneDescPresenter sceneDescPresenter() {
    return new SceneDescPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; OrderFeedBackActivity is the only consumer, whose name differs from the
   * presenter only in letter case.
   */
  private OrderFeedbackPresenter orderFeedbackPresenter() {
    return new OrderFeedbackPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; shared by ToOrderDeliverActivity and OrderDeliverActivity.
   */
  private OrderDeliverPresenter orderDeliverPresenter() {
    return new OrderDeliverPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; shared by ImplItemActivity and ToImplItemActivity.
   */
  private ImplTransEnvPresenter implTransEnvPresenter() {
    return new ImplTransEnvPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; shared by ToCheckAcceptActivity and CheckAcceptActivity.
   */
  private CheckAcceptPresenter checkAcceptPresenter() {
    return new CheckAcceptPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; ToEvaluateActicity, spelled as it stands, is the one consumer.
   */
  private EvaluatePresenter evaluatePresenter() {
    return new EvaluatePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; the first of six experiment factories, each shared by a view screen and its Edit
   * counterpart. Here that pair is ExprimentContextActivity and ExprimentContextEditActivity.
   */
  private ExprimentContextPresenter exprimentContextPresenter() {
    return new ExprimentContextPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; serves ExprimentInstrumentActivity and its Edit counterpart.
   */
  private ExprimentInstrumentPresenter exprimentInstrumentPresenter() {
    return new ExprimentInstrumentPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; serves ExprimentBrakeLeverActivity and its Edit counterpart.
   */
  private ExprimentBrakeLeverPresenter exprimentBrakeLeverPresenter() {
    return new ExprimentBrakeLeverPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; serves ExprimentInsulationActivity and its Edit counterpart.
   */
  private ExprimentInsulationPresenter exprimentInsulationPresenter() {
    return new ExprimentInsulationPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; serves ExprimentSafeToolActivity and its Edit counterpart.
   */
  private ExprimentSafeToolPresenter exprimentSafeToolPresenter() {
    return new ExprimentSafeToolPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; serves ExprimentTorchTestActivity and its Edit counterpart.
   */
  private ExprimentTorchTestPresenter exprimentTorchTestPresenter() {
    return new ExprimentTorchTestPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; shared by TipsActivity and TipsSelectActivity, so the two tips screens run the
   * same presenter type.
   */
  private TipsSelectPresenter tipsSelectPresenter() {
    return new TipsSelectPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; TipsDetailActivity is its only consumer.
   */
  private TipsDetailPresenter tipsDetailPresenter() {
    return new TipsDetailPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only; OnlineManageActivity alone uses it. OnlineMessageDetailActivity goes through
   * noticeDetailPresenter.
   */
  private OnlineManagePresenter onlineManagePresenter() {
    return new OnlineManagePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; AddOperationActivity alone uses it.
   */
  private AddOperationPresenter addOperationPresenter() {
    return new AddOperationPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers; its only consumer here is DutyLogActvity, spelled as it stands.
   */
  private HomePresenter homePresenter() {
    return new HomePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; GoodsUpdateActivity is the only consumer.
   */
  private GoodsUpdatePresenter goodsUpdatePresenter() {
    return new GoodsUpdatePresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; wired to HandOverActivity, not to HandoverGoodsActivity, which uses
   * diaryGoodsPresenter.
   */
  private HandoverGoodsPresenter handoverGoodsPresenter() {
    return new HandoverGoodsPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; shared by NewTourActivity and TourActivity.
   */
  private TourPresenter tourPresenter() {
    return new TourPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * HTTP-only; ObjlistActivity is the only consumer.
   */
  private ObjlistPresenter objlistPresenter() {
    return new ObjlistPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * HTTP-only; OrderSendActivity is the only consumer.
   */
  private OrderSendPresenter orderSendPresenter() {
    return new OrderSendPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
    }

  /**
   * Both helpers, unlike tourPresenter2; used by TourActivity1 only.
   */
  private TourPresenter1 tourPresenter1() {
    return new TourPresenter1(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; used by TourlistActivity only. TourListActivity1 takes tourListPresenter1.
   */
  private TourlistPresenter tourlistPresenter() {
    return new TourlistPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; WarnListActivity is its only consumer.
   */
  private WarnListPresenter warnListPresenter() {
    return new WarnListPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Both helpers; WorkCalendarActivity is its only consumer. WorkPlanActivity takes
   * workPlanCalendarPresenter, which is a different factory.
   */
  private WorkCalendarPresenter workCalendarPresenter() {
    return new WorkCalendarPresenter(Preconditions.checkNotNullFromComponent(appComponent.httpHelper()), Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

  /**
   * Runs once from the constructor, after appComponent is set. The Activity binding is the only
   * provider this component keeps; presenters are built directly by the factory methods above, so
   * they need no provider field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck.provider adds thread-safe memoization around the module's factory. The module is
    // not consulted here; its provide method first runs on the first getActivity call, so building
    // the component does not touch the Activity.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));

  }

  /**
   * The first call invokes the ActivityModule's provide method through the memoizing provider.
   * Later calls, including concurrent ones, return the cached result without calling the module
   * again.
   */
  @Override
  public Activity getActivity() {
    // Relies on initialize having assigned the provider, which the constructor guarantees before
    // any caller can hold a reference to the component.
    return provideActivityProvider.get();
  }

  /**
   * The presenter is in place on the screen only after this call returns. Every inject overload
   * below follows the same delegate-to-helper pattern.
   */
  @Override
  public void inject(VideoListActivity videoListActivity) {
    injectVideoListActivity(videoListActivity);
  }

  /**
   * Delegates to the helper that installs a RepairRecordPresenter built from both helpers.
   */
  @Override
  public void inject(RepairRecordActivity repairRecordActivity) {
    injectRepairRecordActivity(repairRecordActivity);
  }

  /**
   * Login goes through the same path; a null helper from the AppComponent surfaces here as
   * NullPointerException.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  @Override
  public void inject(ChangePwdActivity changePwdActivity) {
    injectChangePwdActivity(changePwdActivity);
  }

  @Override
  public void inject(NoticeDetailActivity noticeDetailActivity) {
    injectNoticeDetailActivity(noticeDetailActivity);
  }

  @Override
  public void inject(PersonalInfoActivity personalInfoActivity) {
    injectPersonalInfoActivity(personalInfoActivity);
  }

  @Override
  public void inject(RepairActivity repairActivity) {
    injectRepairActivity(repairActivity);
  }

  @Override
  public void inject(OrderCloseActivity orderCloseActivity) {
    injectOrderCloseActivity(orderCloseActivity);
  }

  @Override
  public void inject(OrderInvitationActivity orderInvitationActivity) {
    injectOrderInvitationActivity(orderInvitationActivity);
  }

  /**
   * ClockInActivity receives a CheckInPresenter, not the presenter that ClockInAndOutActivity
   * gets.
   */
  @Override
  public void inject(ClockInActivity clockInActivity) {
    injectClockInActivity(clockInActivity);
  }

  @Override
  public void inject(ObjdetailActivity objdetailActivity) {
    injectObjdetailActivity(objdetailActivity);
  }

  @Override
  public void inject(ObjectionActivity objectionActivity) {
    injectObjectionActivity(objectionActivity);
  }

  @Override
  public void inject(WorkDetailActivity workDetailActivity) {
    injectWorkDetailActivity(workDetailActivity);
  }

  @Override
  public void inject(EquipmentActivity equipmentActivity) {
    injectEquipmentActivity(equipmentActivity);
  }

  @Override
  public void inject(ComplainListActivity complainListActivity) {
    injectComplainListActivity(complainListActivity);
  }

  @Override
  public void inject(ComplainActivity complainActivity) {
    injectComplainActivity(complainActivity);
  }

  @Override
  public void inject(DaycheckActivity daycheckActivity) {
    injectDaycheckActivity(daycheckActivity);
  }

  @Override
  public void inject(ExamAuthActivity examAuthActivity) {
    injectExamAuthActivity(examAuthActivity);
  }

  @Override
  public void inject(ExamRankingActivity examRankingActivity) {
    injectExamRankingActivity(examRankingActivity);
  }

  @Override
  public void inject(SwitchRoomActivity switchRoomActivity) {
    injectSwitchRoomActivity(switchRoomActivity);
  }

  @Override
  public void inject(SwitchRoomCategoryActivity switchRoomCategoryActivity) {
    injectSwitchRoomCategoryActivity(switchRoomCategoryActivity);
  }

  @Override
  public void inject(SettingActivity SettingActivity) {
    injectSettingActivity(SettingActivity);
  }

  @Override
  public void inject(TransListActivity TransListActivity) {
    injectTransListActivity(TransListActivity);
  }

  @Override
  public void inject(SplashActivity SplashActivity) {
    injectSplashActivity(SplashActivity);
  }

  @Override
  public void inject(SwitchDetailActivity switchDetailActivity) {
    injectSwitchDetailActivity(switchDetailActivity);
  }

  /**
   * OperationDetailActivity ends up with an OporderDetailPresenter.
   */
  @Override
  public void inject(OperationDetailActivity operationDetailActivity) {
    injectOperationDetailActivity(operationDetailActivity);
  }

  /**
   * SolvewarnActivity is paired with SaveSolveWarnPresenter.
   */
  @Override
  public void inject(SolvewarnActivity solvewarnActivity) {
    injectSolvewarnActivity(solvewarnActivity);
  }

  /**
   * SolvedetailActivity is paired with NoticeDetailPresenter, not with anything warn-specific.
   */
  @Override
  public void inject(SolvedetailActivity solvedetailActivity) {
    injectSolvedetailActivity(solvedetailActivity);
  }

  /**
   * ComponentActivity reuses the equipment presenter factory.
   */
  @Override
  public void inject(ComponentActivity componentActivity) {
    injectComponentActivity(componentActivity);
  }

  @Override
  public void inject(WarnActivity warnActivity) {
    injectWarnActivity(warnActivity);
  }

  @Override
  public void inject(AlertListActivity alertListActivity) {
    injectAlertListActivity(alertListActivity);
  }

  @Override
  public void inject(WelcomeTourActivity welcomeTourActivity) {
    injectWelcomeTourActivity(welcomeTourActivity);
  }

  @Override
  public void inject(TourListActivity1 tourListActivity1) {
    injectTourListActivity1(tourListActivity1);
  }

  @Override
  public void inject(PersonDetailActivity personDetailActivity) {
    injectPersonDetailActivity(personDetailActivity);
  }

  @Override
  public void inject(ChangePersonInfoActivity changePersonInfoActivity) {
    injectChangePersonInfoActivity(changePersonInfoActivity);
  }

  @Override
  public void inject(TourChartActivity tourChartActivity) {
    injectTourChartActivity(tourChartActivity);
  }

  @Override
  public void inject(TrackListActivity trackListActivity) {
    injectTrackListActivity(trackListActivity);
  }

  @Override
  public void inject(SaveIncepctionInfoActivity saveIncepctionInfoActivity) {
    injectSaveIncepctionInfoActivity(saveIncepctionInfoActivity);
  }

  @Override
  public void inject(TourCheckOnActivity tourCheckOnActivity) {
    injectTourCheckOnActivity(tourCheckOnActivity);
  }

  @Override
  public void inject(ExceptionHandlingActivity exceptionHandlingActivity) {
    injectExceptionHandlingActivity(exceptionHandlingActivity);
  }

  @Override
  public void inject(DaycheckNewActivity daycheckNewActivity) {
    injectDaycheckNewActivity(daycheckNewActivity);
  }

  /**
   * SafeEquipActivity gets a DiaryGoodsPresenter.
   */
  @Override
  public void inject(SafeEquipActivity safeEquipActivity) {
    injectSafeEquipActivity(safeEquipActivity);
  }

  @Override
  public void inject(ChangeToolInfoActivity changeToolInfoActivity) {
    injectChangeToolInfoActivity(changeToolInfoActivity);
  }

  @Override
  public void inject(ChangeInfoActivity changeInfoActivity) {
    injectChangeInfoActivity(changeInfoActivity);
  }

  @Override
  public void inject(ClockInAndOutActivity clockInAndOutActivity) {
    injectClockInAndOutActivity(clockInAndOutActivity);
  }

  @Override
  public void inject(NoticeActivity noticeActivity) {
    injectNoticeActivity(noticeActivity);
  }

  @Override
  public void inject(NoticeSelectPersonActivity noticeSelectPersonActivity) {
    injectNoticeSelectPersonActivity(noticeSelectPersonActivity);
  }

  /**
   * Shares NoticeDetailPresenter with the notice and solve detail screens.
   */
  @Override
  public void inject(OnlineMessageDetailActivity onlineMessageDetailActivity) {
    injectOnlineMessageDetailActivity(onlineMessageDetailActivity);
  }

  @Override
  public void inject(HandoversRecordActivity handoversRecordActivity) {
    injectHandoversRecordActivity(handoversRecordActivity);
  }

  @Override
  public void inject(RecordListActivity recordListActivity) {
    injectRecordListActivity(recordListActivity);
  }

  @Override
  public void inject(RecordDetailActivity recordDetailActivity) {
    injectRecordDetailActivity(recordDetailActivity);
  }

  /**
   * Gets the same presenter type as DaycheckNewActivity.
   */
  @Override
  public void inject(DaycheckNewActivity1 daycheckNewActivity1) {
    injectDaycheckNewActivity1(daycheckNewActivity1);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(AssetsInputTypeActivity assetsInputTypeActivity) {
    injectAssetsInputTypeActivity(assetsInputTypeActivity);
  }

  @Override
  public void inject(AssetsInputTypeEquipmentActivity assetsInputTypeEquipmentActivity) {
    injectAssetsInputTypeEquipmentActivity(assetsInputTypeEquipmentActivity);
  }

  @Override
  public void inject(TourActivity2 tourActivity2) {
    injectTourActivity2(tourActivity2);
  }

  @Override
  public void inject(OrderInfoActivity orderInfoActivity) {
    injectOrderInfoActivity(orderInfoActivity);
  }

  @Override
  public void inject(TicketInfoActivity ticketInfoActivity) {
    injectTicketInfoActivity(ticketInfoActivity);
  }

  @Override
  public void inject(TicketLogActivity ticketLogActivity) {
    injectTicketLogActivity(ticketLogActivity);
  }

  @Override
  public void inject(TicketUpdateActivity ticketUpdateActivity) {
    injectTicketUpdateActivity(ticketUpdateActivity);
  }

  @Override
  public void inject(HomePlanActivity homePlanActivity) {
    injectHomePlanActivity(homePlanActivity);
  }

  /**
   * Receives WorkPlanCalendarPresenter through its helper.
   */
  @Override
  public void inject(WorkPlanActivity workPlanActivity) {
    injectWorkPlanActivity(workPlanActivity);
  }

  @Override
  public void inject(WorkPlanCreateActivity workPlanCreateActivity) {
    injectWorkPlanCreateActivity(workPlanCreateActivity);
  }

  @Override
  public void inject(WorkPlanSelectPersonActivity workPlanSelectPersonActivity) {
    injectWorkPlanSelectPersonActivity(workPlanSelectPersonActivity);
  }

  @Override
  public void inject(WorkPlanSelectTransActivity workPlanSelectTransActivity) {
    injectWorkPlanSelectTransActivity(workPlanSelectTransActivity);
  }

  /**
   * The first of six detail screens that all receive WorkPlanDetailPresenter.
   */
  @Override
  public void inject(WorkPlanTourDetailActivity workPlanTourDetailActivity) {
    injectWorkPlanTourDetailActivity(workPlanTourDetailActivity);
  }

  @Override
  public void inject(WorkPlanWorkDetailActivity workPlanWorkDetailActivity) {
    injectWorkPlanWorkDetailActivity(workPlanWorkDetailActivity);
  }

  @Override
  public void inject(WorkPlanCleanDetailActivity workPlanCleanDetailActivity) {
    injectWorkPlanCleanDetailActivity(workPlanCleanDetailActivity);
  }

  @Override
  public void inject(WorkPlanOtherDetailActivity workPlanOtherDetailActivity) {
    injectWorkPlanOtherDetailActivity(workPlanOtherDetailActivity);
  }

  @Override
  public void inject(WorkPlanLowBaseDetailActivity workPlanLowBaseDetailActivity) {
    injectWorkPlanLowBaseDetailActivity(workPlanLowBaseDetailActivity);
  }

  @Override
  public void inject(WorkPlanConstructionDetailActivity workPlanConstructionDetailActivity) {
    injectWorkPlanConstructionDetailActivity(workPlanConstructionDetailActivity);
  }

  @Override
  public void inject(WorkPlanFinishActivity workPlanFinishActivity) {
    injectWorkPlanFinishActivity(workPlanFinishActivity);
  }

  @Override
  public void inject(ElecConsumeListActivity elecConsumeListActivity) {
    injectElecConsumeListActivity(elecConsumeListActivity);
  }

  @Override
  public void inject(ElecConsumeItemActivity elecConsumeItemActivity) {
    injectElecConsumeItemActivity(elecConsumeItemActivity);
  }

  @Override
  public void inject(AssetsInputTransListActivity assetsInputTransListActivity) {
    injectAssetsInputTransListActivity(assetsInputTransListActivity);
  }

  @Override
  public void inject(AssetsInputEquipmentActivity assetsInputEquipmentActivity) {
    injectAssetsInputEquipmentActivity(assetsInputEquipmentActivity);
  }

  @Override
  public void inject(AssetsInputBomActivity assetsInputBomActivity) {
    injectAssetsInputBomActivity(assetsInputBomActivity);
  }

  @Override
  public void inject(LiveListActivity liveListActivity) {
    injectLiveListActivity(liveListActivity);
  }

  @Override
  public void inject(AssetsInputTypeBomActivity assetsInputTypeBomActivity) {
    injectAssetsInputTypeBomActivity(assetsInputTypeBomActivity);
  }

  @Override
  public void inject(CertificateActivity certificateActivity) {
    injectCertificateActivity(certificateActivity);
  }

  @Override
  public void inject(CertificateShowActivity certificateShowActivity) {
    injectCertificateShowActivity(certificateShowActivity);
  }

  @Override
  public void inject(ElectDeviceActivity electDeviceActivity) {
    injectElectDeviceActivity(electDeviceActivity);
  }

  /**
   * HandoverGoodsActivity shares DiaryGoodsPresenter with SafeEquipActivity.
   */
  @Override
  public void inject(HandoverGoodsActivity handoverGoodsActivity) {
    injectHandoverGoodsActivity(handoverGoodsActivity);
  }

  @Override
  public void inject(RepairRecordNewActivity repairRecordNewActivity) {
    injectRepairRecordNewActivity(repairRecordNewActivity);
  }

  @Override
  public void inject(OrderInfoNewActivity orderInfoNewActivity) {
    injectOrderInfoNewActivity(orderInfoNewActivity);
  }

  @Override
  public void inject(SafeMeasureActivity safeMeasureActivity) {
    injectSafeMeasureActivity(safeMeasureActivity);
  }

  @Override
  public void inject(BreakRangeActivity breakRangeActivity) {
    injectBreakRangeActivity(breakRangeActivity);
  }

  @Override
  public void inject(ForgetpwdActivity forgetpwdActivity) {
    injectForgetpwdActivity(forgetpwdActivity);
  }

  @Override
  public void inject(AlertTypeActivity alertTypeActivity) {
    injectAlertTypeActivity(alertTypeActivity);
  }

  @Override
  public void inject(RepairManageActivity repairManageActivity) {
    injectRepairManageActivity(repairManageActivity);
  }

  @Override
  public void inject(RepairDetailActivity repairDetailActivity) {
    injectRepairDetailActivity(repairDetailActivity);
  }

  @Override
  public void inject(OrderListNewActivity orderListNewActivity) {
    injectOrderListNewActivity(orderListNewActivity);
  }

  @Override
  public void inject(BaseOrderActivity baseOrderActivity) {
    injectBaseOrderActivity(baseOrderActivity);
  }

  @Override
  public void inject(OrderInfoAllActivity orderInfoAllActivity) {
    injectOrderInfoAllActivity(orderInfoAllActivity);
  }

  @Override
  public void inject(ToTakeOrderActivity toTakeOrderActivity) {
    injectToTakeOrderActivity(toTakeOrderActivity);
  }

  @Override
  public void inject(TakeOrderActivity takeOrderActivity) {
    injectTakeOrderActivity(takeOrderActivity);
  }

  @Override
  public void inject(BuildTeamActivity buildTeamActivity) {
    injectBuildTeamActivity(buildTeamActivity);
  }

  @Override
  public void inject(BuildTeamLogActivity buildTeamLogActivity) {
    injectBuildTeamLogActivity(buildTeamLogActivity);
  }

  @Override
  public void inject(AddImplementerActivity addImplementerActivity) {
    injectAddImplementerActivity(addImplementerActivity);
  }

  @Override
  public void inject(ToSignInActivity toSignInActivity) {
    injectToSignInActivity(toSignInActivity);
  }

  @Override
  public void inject(SignInActivity signInActivity) {
    injectSignInActivity(signInActivity);
  }

  @Override
  public void inject(ImplActivity implActivity) {
    injectImplActivity(implActivity);
  }

  /**
   * Shares ImplPresenter with ImplActivity.
   */
  @Override
  public void inject(ToImplActivity toImplActivity) {
    injectToImplActivity(toImplActivity);
  }

  @Override
  public void inject(TransEnvActivity transEnvActivity) {
    injectTransEnvActivity(transEnvActivity);
  }

  @Override
  public void inject(SceneDescActivity sceneDescActivity) {
    injectSceneDescActivity(sceneDescActivity);
  }

  @Override
  public void inject(OrderFeedBackActivity orderFeedBackActivity) {
    injectOrderFeedBackActivity(orderFeedBackActivity);
  }

  /**
   * Shares OrderDeliverPresenter with OrderDeliverActivity.
   */
  @Override
  public void inject(ToOrderDeliverActivity toOrderDeliverActivity) {
    injectToOrderDeliverActivity(toOrderDeliverActivity);
  }

  @Override
  public void inject(OrderDeliverActivity orderDeliverActivity) {
    injectOrderDeliverActivity(orderDeliverActivity);
  }

  /**
   * ImplItemActivity gets ImplTransEnvPresenter, not TransEnvPresenter.
   */
  @Override
  public void inject(ImplItemActivity implItemActivity) {
    injectImplItemActivity(implItemActivity);
  }

  @Override
  public void inject(ToImplItemActivity toImplItemActivity) {
    injectToImplItemActivity(toImplItemActivity);
  }

  @Override
  public void inject(ToCheckAcceptActivity toCheckAcceptActivity) {
    injectToCheckAcceptActivity(toCheckAcceptActivity);
  }

  @Override
  public void inject(CheckAcceptActivity checkAcceptActivity) {
    injectCheckAcceptActivity(checkAcceptActivity);
  }

  @Override
  public void inject(ToEvaluateActicity toEvaluateActicity) {
    injectToEvaluateActicity(toEvaluateActicity);
  }

  /**
   * OrderRepairItemActivity shares SceneDescPresenter with SceneDescActivity.
   */
  @Override
  public void inject(OrderRepairItemActivity orderRepairItemActivity) {
    injectOrderRepairItemActivity(orderRepairItemActivity);
  }

  @Override
  public void inject(ExprimentContextEditActivity exprimentContextEditActivity) {
    injectExprimentContextEditActivity(exprimentContextEditActivity);
  }

  @Override
  public void inject(ExprimentContextActivity exprimentContextActivity) {
    injectExprimentContextActivity(exprimentContextActivity);
  }

  @Override
  public void inject(ExprimentInstrumentEditActivity exprimentInstrumentEditActivity) {
    injectExprimentInstrumentEditActivity(exprimentInstrumentEditActivity);
  }

  @Override
  public void inject(ExprimentInstrumentActivity exprimentInstrumentActivity) {
    injectExprimentInstrumentActivity(exprimentInstrumentActivity);
  }

  @Override
  public void inject(ExprimentBrakeLeverEditActivity exprimentBrakeLeverEditActivity) {
    injectExprimentBrakeLeverEditActivity(exprimentBrakeLeverEditActivity);
  }

  @Override
  public void inject(ExprimentBrakeLeverActivity exprimentBrakeLeverActivity) {
    injectExprimentBrakeLeverActivity(exprimentBrakeLeverActivity);
  }

  @Override
  public void inject(ExprimentInsulationEditActivity exprimentInsulationEditActivity) {
    injectExprimentInsulationEditActivity(exprimentInsulationEditActivity);
  }

  @Override
  public void inject(ExprimentInsulationActivity exprimentInsulationActivity) {
    injectExprimentInsulationActivity(exprimentInsulationActivity);
  }

  @Override
  public void inject(ExprimentSafeToolEditActivity exprimentSafeToolEditActivity) {
    injectExprimentSafeToolEditActivity(exprimentSafeToolEditActivity);
  }

  @Override
  public void inject(ExprimentSafeToolActivity exprimentSafeToolActivity) {
    injectExprimentSafeToolActivity(exprimentSafeToolActivity);
  }

  @Override
  public void inject(ExprimentTorchTestEditActivity exprimentTorchTestEditActivity) {
    injectExprimentTorchTestEditActivity(exprimentTorchTestEditActivity);
  }

  @Override
  public void inject(ExprimentTorchTestActivity exprimentTorchTestActivity) {
    injectExprimentTorchTestActivity(exprimentTorchTestActivity);
  }

  /**
   * TipsActivity shares TipsSelectPresenter with TipsSelectActivity.
   */
  @Override
  public void inject(TipsActivity tipsActivity) {
    injectTipsActivity(tipsActivity);
  }

  @Override
  public void inject(TipsDetailActivity tipsDetailActivity) {
    injectTipsDetailActivity(tipsDetailActivity);
  }

  @Override
  public void inject(TipsSelectActivity tipsSelectActivity) {
    injectTipsSelectActivity(tipsSelectActivity);
  }

  @Override
  public void inject(OnlineManageActivity onlineManageActivity) {
    injectOnlineManageActivity(onlineManageActivity);
  }

  @Override
  public void inject(AddOperationActivity addOperationActivity) {
    injectAddOperationActivity(addOperationActivity);
  }

  /**
   * DutyLogActvity receives a HomePresenter.
   */
  @Override
  public void inject(DutyLogActvity dutyLogActvity) {
    injectDutyLogActvity(dutyLogActvity);
  }

  @Override
  public void inject(GoodsUpdateActivity goodsUpdateActivity) {
    injectGoodsUpdateActivity(goodsUpdateActivity);
  }

  /**
   * HandOverActivity receives HandoverGoodsPresenter.
   */
  @Override
  public void inject(HandOverActivity handOverActivity) {
    injectHandOverActivity(handOverActivity);
  }

  /**
   * NewTourActivity shares TourPresenter with TourActivity.
   */
  @Override
  public void inject(NewTourActivity newTourActivity) {
    injectNewTourActivity(newTourActivity);
  }

  @Override
  public void inject(ObjlistActivity objlistActivity) {
    injectObjlistActivity(objlistActivity);
  }

  @Override
  public void inject(OrderSendActivity orderSendActivity) {
    injectOrderSendActivity(orderSendActivity);
  }

  @Override
  public void inject(TourActivity1 tourActivity1) {
    injectTourActivity1(tourActivity1);
  }

  @Override
  public void inject(TourActivity tourActivity) {
    injectTourActivity(tourActivity);
  }

  @Override
  public void inject(TourlistActivity tourlistActivity) {
    injectTourlistActivity(tourlistActivity);
  }

  @Override
  public void inject(WarnListActivity warnListActivity) {
    injectWarnListActivity(warnListActivity);
  }

  @Override
  public void inject(WorkCalendarActivity workCalendarActivity) {
    injectWorkCalendarActivity(workCalendarActivity);
  }

  /**
   * Asks the factory for a fresh presenter and hands it to injectMPresenter, which stores it on
   * the screen. The same screen object is returned so the call can be chained; each helper below
   * has this shape.
   */
  private VideoListActivity injectVideoListActivity(VideoListActivity instance) {
    // The factory runs first, so a null-helper failure leaves the screen's presenter unset rather
    // than half-built.
    PresenterActivity_MembersInjector.injectMPresenter(instance, videoListPresenter());
    return instance;
  }

  private RepairRecordActivity injectRepairRecordActivity(RepairRecordActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, repairRecordPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, feedbackPresenter());
    return instance;
  }

  private ChangePwdActivity injectChangePwdActivity(ChangePwdActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, changePwdPresenter());
    return instance;
  }

  private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, noticeDetailPresenter());
    return instance;
  }

  private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, personalInfoPresenter());
    return instance;
  }

  private RepairActivity injectRepairActivity(RepairActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, repairPresenter());
    return instance;
  }

  private OrderCloseActivity injectOrderCloseActivity(OrderCloseActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, orderClosePresenter());
    return instance;
  }

  private OrderInvitationActivity injectOrderInvitationActivity(OrderInvitationActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, orderInvitationPresenter());
    return instance;
  }

  /**
   * The screen type and the presenter type differ by name here; this line alone decides the
   * pairing.
   */
  private ClockInActivity injectClockInActivity(ClockInActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, checkInPresenter());
    return instance;
  }

  private ObjdetailActivity injectObjdetailActivity(ObjdetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, objdetailPresenter());
    return instance;
  }

  private ObjectionActivity injectObjectionActivity(ObjectionActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, objectionPresenter());
    return instance;
  }

  private WorkDetailActivity injectWorkDetailActivity(WorkDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, workDetailPresenter());
    return instance;
  }

  private EquipmentActivity injectEquipmentActivity(EquipmentActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, equipmentPresenter());
    return instance;
  }

  private ComplainListActivity injectComplainListActivity(ComplainListActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, complainListPresenter());
    return instance;
  }

  private ComplainActivity injectComplainActivity(ComplainActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, complainPresenter());
    return instance;
  }

  private DaycheckActivity injectDaycheckActivity(DaycheckActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, dayCheckPresenter());
    return instance;
  }

  private ExamAuthActivity injectExamAuthActivity(ExamAuthActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, examAuthPresenter());
    return instance;
  }

  private ExamRankingActivity injectExamRankingActivity(ExamRankingActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, examRankingPresenter());
    return instance;
  }

  private SwitchRoomActivity injectSwitchRoomActivity(SwitchRoomActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, switchRoomPresenter());
    return instance;
  }

  private SwitchRoomCategoryActivity injectSwitchRoomCategoryActivity(
      SwitchRoomCategoryActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, switchRoomCategoryPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, settingPresenter());
    return instance;
  }

  private TransListActivity injectTransListActivity(TransListActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, transListPresenter());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, splashPresenter());
    return instance;
  }

  private SwitchDetailActivity injectSwitchDetailActivity(SwitchDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, switchDetailPresenter());
    return instance;
  }

  private OperationDetailActivity injectOperationDetailActivity(
      OperationDetailActivity instance) {
    // OperationDetailActivity is bound to OporderDetailPresenter; renaming either side needs this
    // line kept in step.
    PresenterActivity_MembersInjector.injectMPresenter(instance, oporderDetailPresenter());
    return instance;
  }

  private SolvewarnActivity injectSolvewarnActivity(SolvewarnActivity instance) {
    // SolvewarnActivity gets SaveSolveWarnPresenter.
    PresenterActivity_MembersInjector.injectMPresenter(instance, saveSolveWarnPresenter());
    return instance;
  }

  private SolvedetailActivity injectSolvedetailActivity(SolvedetailActivity instance) {
    // Shares the notice detail factory with NoticeDetailActivity and OnlineMessageDetailActivity;
    // a presenter change there affects this screen too.
    PresenterActivity_MembersInjector.injectMPresenter(instance, noticeDetailPresenter());
    return instance;
  }

  private ComponentActivity injectComponentActivity(ComponentActivity instance) {
    // Reuses equipmentPresenter, so ComponentActivity and EquipmentActivity must agree on what
    // that presenter expects from its view.
    PresenterActivity_MembersInjector.injectMPresenter(instance, equipmentPresenter());
    return instance;
  }

  private WarnActivity injectWarnActivity(WarnActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, warnPresenter());
    return instance;
  }

  private AlertListActivity injectAlertListActivity(AlertListActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, alertListPresenter());
    return instance;
  }

  private WelcomeTourActivity injectWelcomeTourActivity(WelcomeTourActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, welcomeTourPresenter());
    return instance;
  }

  private TourListActivity1 injectTourListActivity1(TourListActivity1 instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, tourListPresenter1());
    return instance;
  }

  private PersonDetailActivity injectPersonDetailActivity(PersonDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, personDetailPresenter());
    return instance;
  }

  private ChangePersonInfoActivity injectChangePersonInfoActivity(
      ChangePersonInfoActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, changePersonInfoPresenter());
    return instance;
  }

  private TourChartActivity injectTourChartActivity(TourChartActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, tourChartPresenter());
    return instance;
  }

  private TrackListActivity injectTrackListActivity(TrackListActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, trackListPresenter());
    return instance;
  }

  private SaveIncepctionInfoActivity injectSaveIncepctionInfoActivity(
      SaveIncepctionInfoActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, saveIncepctionInfoPresenter());
    return instance;
  }

  private TourCheckOnActivity injectTourCheckOnActivity(TourCheckOnActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, tourCheckOnPresenter());
    return instance;
  }

  private ExceptionHandlingActivity injectExceptionHandlingActivity(
      ExceptionHandlingActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exceptionHandlingPresenter());
    return instance;
  }

  private DaycheckNewActivity injectDaycheckNewActivity(DaycheckNewActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, dayCheckNewPresenter());
    return instance;
  }

  private SafeEquipActivity injectSafeEquipActivity(SafeEquipActivity instance) {
    // SafeEquipActivity uses the diary-goods presenter, the same factory as HandoverGoodsActivity.
    PresenterActivity_MembersInjector.injectMPresenter(instance, diaryGoodsPresenter());
    return instance;
  }

  private ChangeToolInfoActivity injectChangeToolInfoActivity(ChangeToolInfoActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, changeToolInfoPresenter());
    return instance;
  }

  private ChangeInfoActivity injectChangeInfoActivity(ChangeInfoActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, changeInfoPresenter());
    return instance;
  }

  private ClockInAndOutActivity injectClockInAndOutActivity(ClockInAndOutActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, clockInAndOutPresenter());
    return instance;
  }

  private NoticeActivity injectNoticeActivity(NoticeActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, noticePresenter());
    return instance;
  }

  private NoticeSelectPersonActivity injectNoticeSelectPersonActivity(
      NoticeSelectPersonActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, noticeSelectPersonPresenter());
    return instance;
  }

  private OnlineMessageDetailActivity injectOnlineMessageDetailActivity(
      OnlineMessageDetailActivity instance) {
    // Third user of noticeDetailPresenter, after the notice and solve detail screens.
    PresenterActivity_MembersInjector.injectMPresenter(instance, noticeDetailPresenter());
    return instance;
  }

  private HandoversRecordActivity injectHandoversRecordActivity(
      HandoversRecordActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, handoversRecordPresenter());
    return instance;
  }

  private RecordListActivity injectRecordListActivity(RecordListActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, recordListPresenter());
    return instance;
  }

  private RecordDetailActivity injectRecordDetailActivity(RecordDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, recordDetailPresenter());
    return instance;
  }

  private DaycheckNewActivity1 injectDaycheckNewActivity1(DaycheckNewActivity1 instance) {
    // Same factory as DaycheckNewActivity, so both day-check screens get presenters with identical
    // dependencies.
    PresenterActivity_MembersInjector.injectMPresenter(instance, dayCheckNewPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, registerPresenter());
    return instance;
  }

  private AssetsInputTypeActivity injectAssetsInputTypeActivity(
      AssetsInputTypeActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, assetsInputTypePresenter());
    return instance;
  }

  private AssetsInputTypeEquipmentActivity injectAssetsInputTypeEquipmentActivity(
      AssetsInputTypeEquipmentActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, assetsInputTypeEquipmentPresenter());
    return instance;
  }

  private TourActivity2 injectTourActivity2(TourActivity2 instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, tourPresenter2());
    return instance;
  }

  private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, orderInfoPresenter());
    return instance;
  }

  private TicketInfoActivity injectTicketInfoActivity(TicketInfoActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, ticketInfoPresenter());
    return instance;
  }

  private TicketLogActivity injectTicketLogActivity(TicketLogActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, ticketLogPresenter());
    return instance;
  }

  private TicketUpdateActivity injectTicketUpdateActivity(TicketUpdateActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, ticketUpdatePresenter());
    return instance;
  }

  private HomePlanActivity injectHomePlanActivity(HomePlanActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, homePlanPresenter());
    return instance;
  }

  private WorkPlanActivity injectWorkPlanActivity(WorkPlanActivity instance) {
    // The calendar-named presenter is the one installed on WorkPlanActivity.
    PresenterActivity_MembersInjector.injectMPresenter(instance, workPlanCalendarPresenter());
    return instance;
  }

  private WorkPlanCreateActivity injectWorkPlanCreateActivity(WorkPlanCreateActivity instance) {
    // WorkPlanCreateActivity gets CreateWorkPlanPresenter.
    PresenterActivity_MembersInjector.injectMPresenter(instance, createWorkPlanPresenter());
    return instance;
  }

  private WorkPlanSelectPersonActivity injectWorkPlanSelectPersonActivity(
      WorkPlanSelectPersonActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, workPlanSelectPersonPresenter());
    return instance;
  }

  private WorkPlanSelectTransActivity injectWorkPlanSelectTransActivity(
      WorkPlanSelectTransActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, workPlanSelectTransPresenter());
    return instance;
  }

  private WorkPlanTourDetailActivity injectWorkPlanTourDetailActivity(
      WorkPlanTourDetailActivity instance) {
    // This and the next five detail helpers all call workPlanDetailPresenter, so a change to that
    // presenter reaches six screens.
    PresenterActivity_MembersInjector.injectMPresenter(instance, workPlanDetailPresenter());
    return instance;
  }

  private WorkPlanWorkDetailActivity injectWorkPlanWorkDetailActivity(
      WorkPlanWorkDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, workPlanDetailPresenter());
    return instance;
  }

  private WorkPlanCleanDetailActivity injectWorkPlanCleanDetailActivity(
      WorkPlanCleanDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, workPlanDetailPresenter());
    return instance;
  }

  private WorkPlanOtherDetailActivity injectWorkPlanOtherDetailActivity(
      WorkPlanOtherDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, workPlanDetailPresenter());
    return instance;
  }

  private WorkPlanLowBaseDetailActivity injectWorkPlanLowBaseDetailActivity(
      WorkPlanLowBaseDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, workPlanDetailPresenter());
    return instance;
  }

  private WorkPlanConstructionDetailActivity injectWorkPlanConstructionDetailActivity(
      WorkPlanConstructionDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, workPlanDetailPresenter());
    return instance;
  }

  private WorkPlanFinishActivity injectWorkPlanFinishActivity(
      WorkPlanFinishActivity instance) {
    // WorkPlanFinishActivity is served by FinishWorkPlanPresenter.
    PresenterActivity_MembersInjector.injectMPresenter(instance, finishWorkPlanPresenter());
    return instance;
  }

  private ElecConsumeListActivity injectElecConsumeListActivity(
      ElecConsumeListActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, elecComsumeListPresenter());
    return instance;
  }

  private ElecConsumeItemActivity injectElecConsumeItemActivity(
      ElecConsumeItemActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, elecComsumeItemPresenter());
    return instance;
  }

  private AssetsInputTransListActivity injectAssetsInputTransListActivity(
      AssetsInputTransListActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, assetsInputTransListPresenter());
    return instance;
  }

  private AssetsInputEquipmentActivity injectAssetsInputEquipmentActivity(
      AssetsInputEquipmentActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, assetsInputEquipmentPresenter());
    return instance;
  }

  private AssetsInputBomActivity injectAssetsInputBomActivity(AssetsInputBomActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, assetsInputBomPresenter());
    return instance;
  }

  private LiveListActivity injectLiveListActivity(LiveListActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, liveListPresenter());
    return instance;
  }

  private AssetsInputTypeBomActivity injectAssetsInputTypeBomActivity(
      AssetsInputTypeBomActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, assetsInputTypeBomPresenter());
    return instance;
  }

  private CertificateActivity injectCertificateActivity(CertificateActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, certificatePresenter());
    return instance;
  }

  private CertificateShowActivity injectCertificateShowActivity(CertificateShowActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, certificateShowPresenter());
    return instance;
  }

  private ElectDeviceActivity injectElectDeviceActivity(ElectDeviceActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, electDevicesPresenter());
    return instance;
  }

  private HandoverGoodsActivity injectHandoverGoodsActivity(HandoverGoodsActivity instance) {
    // Same diary-goods factory as SafeEquipActivity; the HandOver screen below uses a different
    // presenter.
    PresenterActivity_MembersInjector.injectMPresenter(instance, diaryGoodsPresenter());
    return instance;
  }

  private RepairRecordNewActivity injectRepairRecordNewActivity(
      RepairRecordNewActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, repairRecordNewPresenter());
    return instance;
  }

  private OrderInfoNewActivity injectOrderInfoNewActivity(OrderInfoNewActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, orderInfoNewPresenter());
    return instance;
  }

  private SafeMeasureActivity injectSafeMeasureActivity(SafeMeasureActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, safeMeasurePresenter());
    return instance;
  }

  private BreakRangeActivity injectBreakRangeActivity(BreakRangeActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, breakRangePresenter());
    return instance;
  }

  private ForgetpwdActivity injectForgetpwdActivity(ForgetpwdActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, forgetpwdPresenter());
    return instance;
  }

  private AlertTypeActivity injectAlertTypeActivity(AlertTypeActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, alertTypePresenter());
    return instance;
  }

  private RepairManageActivity injectRepairManageActivity(RepairManageActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, repairManagePresenter());
    return instance;
  }

  private RepairDetailActivity injectRepairDetailActivity(RepairDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, repairDetailPresenter());
    return instance;
  }

  private OrderListNewActivity injectOrderListNewActivity(OrderListNewActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, orderListNewPresenter());
    return instance;
  }

  private BaseOrderActivity injectBaseOrderActivity(BaseOrderActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, baseOrderPresenter());
    return instance;
  }

  private OrderInfoAllActivity injectOrderInfoAllActivity(OrderInfoAllActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, orderInfoAllPresenter());
    return instance;
  }

  private ToTakeOrderActivity injectToTakeOrderActivity(ToTakeOrderActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, toTakeOrderPresenter());
    return instance;
  }

  private TakeOrderActivity injectTakeOrderActivity(TakeOrderActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, takeOrderPresenter());
    return instance;
  }

  private BuildTeamActivity injectBuildTeamActivity(BuildTeamActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, buildTeamPresenter());
    return instance;
  }

  private BuildTeamLogActivity injectBuildTeamLogActivity(BuildTeamLogActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, buildTeamLogPresenter());
    return instance;
  }

  private AddImplementerActivity injectAddImplementerActivity(AddImplementerActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, addImplementerPresenter());
    return instance;
  }

  private ToSignInActivity injectToSignInActivity(ToSignInActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, toSignInPresenter());
    return instance;
  }

  private SignInActivity injectSignInActivity(SignInActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, signInPresenter());
    return instance;
  }

  private ImplActivity injectImplActivity(ImplActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, implPresenter());
    return instance;
  }

  private ToImplActivity injectToImplActivity(ToImplActivity instance) {
    // ToImplActivity and ImplActivity share the same factory.
    PresenterActivity_MembersInjector.injectMPresenter(instance, implPresenter());
    return instance;
  }

  private TransEnvActivity injectTransEnvActivity(TransEnvActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, transEnvPresenter());
    return instance;
  }

  private SceneDescActivity injectSceneDescActivity(SceneDescActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, sceneDescPresenter());
    return instance;
  }

  private OrderFeedBackActivity injectOrderFeedBackActivity(OrderFeedBackActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, orderFeedbackPresenter());
    return instance;
  }

  private ToOrderDeliverActivity injectToOrderDeliverActivity(ToOrderDeliverActivity instance) {
    // The To-variant of the deliver screen shares OrderDeliverPresenter with OrderDeliverActivity.
    PresenterActivity_MembersInjector.injectMPresenter(instance, orderDeliverPresenter());
    return instance;
  }

  private OrderDeliverActivity injectOrderDeliverActivity(OrderDeliverActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, orderDeliverPresenter());
    return instance;
  }

  private ImplItemActivity injectImplItemActivity(ImplItemActivity instance) {
    // Both ImplItem screens share implTransEnvPresenter.
    PresenterActivity_MembersInjector.injectMPresenter(instance, implTransEnvPresenter());
    return instance;
  }

  private ToImplItemActivity injectToImplItemActivity(ToImplItemActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, implTransEnvPresenter());
    return instance;
  }

  private ToCheckAcceptActivity injectToCheckAcceptActivity(ToCheckAcceptActivity instance) {
    // ToCheckAcceptActivity and CheckAcceptActivity share one factory.
    PresenterActivity_MembersInjector.injectMPresenter(instance, checkAcceptPresenter());
    return instance;
  }

  private CheckAcceptActivity injectCheckAcceptActivity(CheckAcceptActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, checkAcceptPresenter());
    return instance;
  }

  private ToEvaluateActicity injectToEvaluateActicity(ToEvaluateActicity instance) {
    // The evaluate screen is spelled ToEvaluateActicity and receives EvaluatePresenter.
    PresenterActivity_MembersInjector.injectMPresenter(instance, evaluatePresenter());
    return instance;
  }

  private OrderRepairItemActivity injectOrderRepairItemActivity(
      OrderRepairItemActivity instance) {
    // OrderRepairItemActivity reuses the scene-description factory.
    PresenterActivity_MembersInjector.injectMPresenter(instance, sceneDescPresenter());
    return instance;
  }

  private ExprimentContextEditActivity injectExprimentContextEditActivity(
      ExprimentContextEditActivity instance) {
    // Edit and view screens for each experiment share one presenter type; here, the context pair.
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentContextPresenter());
    return instance;
  }

  private ExprimentContextActivity injectExprimentContextActivity(
      ExprimentContextActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentContextPresenter());
    return instance;
  }

  private ExprimentInstrumentEditActivity injectExprimentInstrumentEditActivity(
      ExprimentInstrumentEditActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentInstrumentPresenter());
    return instance;
  }

  private ExprimentInstrumentActivity injectExprimentInstrumentActivity(
      ExprimentInstrumentActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentInstrumentPresenter());
    return instance;
  }

  private ExprimentBrakeLeverEditActivity injectExprimentBrakeLeverEditActivity(
      ExprimentBrakeLeverEditActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentBrakeLeverPresenter());
    return instance;
  }

  private ExprimentBrakeLeverActivity injectExprimentBrakeLeverActivity(
      ExprimentBrakeLeverActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentBrakeLeverPresenter());
    return instance;
  }

  private ExprimentInsulationEditActivity injectExprimentInsulationEditActivity(
      ExprimentInsulationEditActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentInsulationPresenter());
    return instance;
  }

  private ExprimentInsulationActivity injectExprimentInsulationActivity(
      ExprimentInsulationActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentInsulationPresenter());
    return instance;
  }

  private ExprimentSafeToolEditActivity injectExprimentSafeToolEditActivity(
      ExprimentSafeToolEditActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentSafeToolPresenter());
    return instance;
  }

  private ExprimentSafeToolActivity injectExprimentSafeToolActivity(
      ExprimentSafeToolActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentSafeToolPresenter());
    return instance;
  }

  private ExprimentTorchTestEditActivity injectExprimentTorchTestEditActivity(
      ExprimentTorchTestEditActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentTorchTestPresenter());
    return instance;
  }

  private ExprimentTorchTestActivity injectExprimentTorchTestActivity(
      ExprimentTorchTestActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, exprimentTorchTestPresenter());
    return instance;
  }

  private TipsActivity injectTipsActivity(TipsActivity instance) {
    // TipsActivity gets the select presenter, the same factory as TipsSelectActivity.
    PresenterActivity_MembersInjector.injectMPresenter(instance, tipsSelectPresenter());
    return instance;
  }

  private TipsDetailActivity injectTipsDetailActivity(TipsDetailActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, tipsDetailPresenter());
    return instance;
  }

  private TipsSelectActivity injectTipsSelectActivity(TipsSelectActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, tipsSelectPresenter());
    return instance;
  }

  private OnlineManageActivity injectOnlineManageActivity(OnlineManageActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, onlineManagePresenter());
    return instance;
  }

  private AddOperationActivity injectAddOperationActivity(AddOperationActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, addOperationPresenter());
    return instance;
  }

  private DutyLogActvity injectDutyLogActvity(DutyLogActvity instance) {
    // DutyLogActvity is bound to HomePresenter.
    PresenterActivity_MembersInjector.injectMPresenter(instance, homePresenter());
    return instance;
  }

  private GoodsUpdateActivity injectGoodsUpdateActivity(GoodsUpdateActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, goodsUpdatePresenter());
    return instance;
  }

  private HandOverActivity injectHandOverActivity(HandOverActivity instance) {
    // HandOverActivity gets HandoverGoodsPresenter, unlike HandoverGoodsActivity.
    PresenterActivity_MembersInjector.injectMPresenter(instance, handoverGoodsPresenter());
    return instance;
  }

  private NewTourActivity injectNewTourActivity(NewTourActivity instance) {
    // NewTourActivity and TourActivity both call tourPresenter.
    PresenterActivity_MembersInjector.injectMPresenter(instance, tourPresenter());
    return instance;
  }

  private ObjlistActivity injectObjlistActivity(ObjlistActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, objlistPresenter());
    return instance;
  }

  private OrderSendActivity injectOrderSendActivity(OrderSendActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, orderSendPresenter());
    return instance;
  }

  private TourActivity1 injectTourActivity1(TourActivity1 instance) {
    // TourActivity1 takes tourPresenter1, which is distinct from tourPresenter and tourPresenter2.
    PresenterActivity_MembersInjector.injectMPresenter(instance, tourPresenter1());
    return instance;
  }

  private TourActivity injectTourActivity(TourActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, tourPresenter());
    return instance;
  }

  private TourlistActivity injectTourlistActivity(TourlistActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, tourlistPresenter());
    return instance;
  }

  private WarnListActivity injectWarnListActivity(WarnListActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, warnListPresenter());
    return instance;
  }

  private WorkCalendarActivity injectWorkCalendarActivity(WorkCalendarActivity instance) {
    PresenterActivity_MembersInjector.injectMPresenter(instance, workCalendarPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs before a component is constructed. Setters can be called in
   * any order and repeatedly, with the last value winning; build() checks both.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule() is called; build() rejects a null here.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent() is called; build() rejects a null here.
     */
    private AppComponent appComponent;

    /**
     * Private so that instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so an unset field can only mean
     * the setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The AppComponent given here is the one every presenter
     * factory queries for its helpers.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so when neither was set the
     * IllegalStateException from checkBuilderRequirement names ActivityModule. Each call
     * constructs a new component, so one Builder can produce several components that share the
     * same inputs but keep separate Activity providers.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both fields are non-null at this point, which the private constructor depends on.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
