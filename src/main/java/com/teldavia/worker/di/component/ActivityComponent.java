/*
 * Dagger component that fills @Inject fields of activity screens, layered on the application
 * graph. The generated DaggerActivityComponent is built from an AppComponent instance and an
 * ActivityModule, so the AppComponent must be created first. Each inject overload fills the
 * @Inject members of the named activity type from ActivityModule bindings and from the three
 * provisions AppComponent exposes. getActivity hands out the Activity that ActivityModule binds.
 * Bindings marked @ActivityScope are cached once per component instance and are not shared between
 * instances.
 */
package com.teldavia.worker.di.component;

import android.app.Activity;

import com.teldavia.worker.di.ActivityScope;
import com.teldavia.worker.di.module.ActivityModule;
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

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Provision method that exposes the Activity bound in ActivityModule to callers and to any
     * component that lists this one as a dependency; if ActivityModule has no Activity binding,
     * code generation fails at build time rather than at runtime.
     */
    Activity getActivity();

    void inject(AddOperationActivity activity);

    /**
     * Adding an activity means adding an overload here; a call to inject with a type that has
     * neither a matching overload nor a supertype overload does not compile.
     */
    void inject(AlertListActivity activity);

    void inject(AlertTypeActivity activity);

    void inject(AssetsInputBomActivity activity);

    void inject(AssetsInputEquipmentActivity activity);

    void inject(AssetsInputTransListActivity activity);

    void inject(AssetsInputTypeActivity activity);

    void inject(AssetsInputTypeBomActivity activity);

    void inject(AssetsInputTypeEquipmentActivity activity);

    /**
     * The order of these overloads has no effect, because Dagger generates one injector per
     * declared parameter type.
     */
    void inject(BreakRangeActivity activity);

    void inject(CertificateActivity activity);

    void inject(CertificateShowActivity activity);

    void inject(ChangeInfoActivity activity);

    void inject(ChangePersonInfoActivity activity);

    void inject(ChangePwdActivity activity);

    /**
     * Fields filled by these methods must not be private, since the generated injector assigns
     * them directly from another class.
     */
    void inject(ChangeToolInfoActivity activity);

    void inject(ClockInActivity activity);

    void inject(ClockInAndOutActivity activity);

    void inject(ComplainActivity activity);

    void inject(ComplainListActivity activity);

    void inject(ComponentActivity activity);

    void inject(DaycheckActivity activity);

    /**
     * DaycheckNewActivity1 and DaycheckNewActivity are distinct types, so each needs its own
     * overload; when both could apply, Java picks the most specific match for the argument's
     * static type at the call site.
     */
    void inject(DaycheckNewActivity1 activity);

    void inject(DaycheckNewActivity activity);

    void inject(DutyLogActvity activity);

    void inject(ElecConsumeItemActivity activity);

    void inject(ElecConsumeListActivity activity);

    void inject(ElectDeviceActivity activity);

    void inject(EquipmentActivity activity);

    void inject(ExamAuthActivity activity);

    void inject(ExamRankingActivity activity);

    void inject(ExceptionHandlingActivity activity);

    void inject(FeedbackActivity activity);

    void inject(ForgetpwdActivity activity);

    void inject(GoodsUpdateActivity activity);

    void inject(HandOverActivity activity);

    void inject(HandoverGoodsActivity activity);

    void inject(HandoversRecordActivity activity);

    void inject(HomePlanActivity activity);

    void inject(LiveListActivity activity);

    /**
     * Objects reachable from these activities come only from ActivityModule and AppComponent's
     * provision methods; a type bound in AppModule but not exposed by AppComponent cannot be
     * injected here, and the build fails.
     */
    void inject(LoginActivity activity);

    void inject(NewTourActivity activity);

    void inject(NoticeActivity activity);

    void inject(NoticeDetailActivity activity);

    void inject(NoticeSelectPersonActivity activity);

    void inject(ObjdetailActivity activity);

    void inject(ObjectionActivity activity);

    void inject(ObjlistActivity activity);

    void inject(OnlineManageActivity activity);

    void inject(OnlineMessageDetailActivity activity);

    void inject(OperationDetailActivity activity);

    void inject(OrderCloseActivity activity);

    void inject(OrderInfoActivity activity);

    void inject(OrderInfoNewActivity activity);

    void inject(OrderInvitationActivity activity);

    void inject(OrderSendActivity activity);

    void inject(PersonDetailActivity activity);

    void inject(PersonalInfoActivity activity);

    void inject(RecordDetailActivity activity);

    void inject(RecordListActivity activity);

    void inject(RegisterActivity activity);

    void inject(RepairActivity activity);

    void inject(RepairDetailActivity activity);

    void inject(RepairManageActivity activity);

    void inject(RepairRecordActivity activity);

    void inject(RepairRecordNewActivity activity);

    void inject(SafeEquipActivity activity);

    void inject(SafeMeasureActivity activity);

    void inject(SaveIncepctionInfoActivity activity);

    void inject(SettingActivity activity);

    void inject(SolvedetailActivity activity);

    void inject(SolvewarnActivity activity);

    /**
     * inject must run before the activity reads any injected field; until then those fields hold
     * their defaults, which is null for references.
     */
    void inject(SplashActivity activity);

    void inject(SwitchDetailActivity activity);

    void inject(SwitchRoomActivity activity);

    void inject(SwitchRoomCategoryActivity activity);

    void inject(TicketInfoActivity activity);

    void inject(TicketLogActivity activity);

    void inject(TicketUpdateActivity activity);

    void inject(TipsActivity activity);

    void inject(TipsDetailActivity activity);

    void inject(TipsSelectActivity activity);

    /**
     * TourActivity, TourActivity1 and TourActivity2 each get a separate generated injector; if one
     * extends another, the caller's static type decides which overload runs and so which fields
     * are filled.
     */
    void inject(TourActivity1 activity);

    void inject(TourActivity2 activity);

    void inject(TourActivity activity);

    void inject(TourChartActivity activity);

    void inject(TourCheckOnActivity activity);

    void inject(TourListActivity1 activity);

    void inject(TourlistActivity activity);

    /**
     * Dagger validates the whole graph for every listed type during the build, so a missing
     * binding needed by any one activity stops compilation of the entire component.
     */
    void inject(TrackListActivity activity);

    void inject(TransListActivity activity);

    void inject(VideoListActivity activity);

    void inject(WarnActivity activity);

    void inject(WarnListActivity activity);

    void inject(WelcomeTourActivity activity);

    /**
     * Removing an overload that a screen still calls breaks compilation, or makes the call fall
     * back to a supertype overload if one is listed.
     */
    void inject(WorkCalendarActivity activity);

    void inject(WorkDetailActivity activity);

    void inject(WorkPlanActivity activity);

    void inject(WorkPlanCleanDetailActivity activity);

    void inject(WorkPlanConstructionDetailActivity activity);

    void inject(WorkPlanCreateActivity activity);

    void inject(WorkPlanFinishActivity activity);

    void inject(WorkPlanLowBaseDetailActivity activity);

    void inject(WorkPlanOtherDetailActivity activity);

    void inject(WorkPlanSelectPersonActivity activity);

    void inject(WorkPlanSelectTransActivity activity);

    void inject(WorkPlanTourDetailActivity activity);

    void inject(WorkPlanWorkDetailActivity activity);

    //newOrder版
    void inject(BaseOrderActivity activity);

    void inject(OrderRepairItemActivity activity);

    void inject(OrderListNewActivity activity);

    void inject(TakeOrderActivity activity);

    void inject(SignInActivity activity);

    void inject(SceneDescActivity activity);

    void inject(ImplActivity activity);

    void inject(OrderFeedBackActivity activity);

    void inject(ExprimentTorchTestActivity activity);

    void inject(ExprimentTorchTestEditActivity activity);

    void inject(ExprimentContextActivity activity);

    void inject(ExprimentContextEditActivity activity);

    void inject(ExprimentInsulationActivity activity);

    void inject(ExprimentInsulationEditActivity activity);

    void inject(ExprimentBrakeLeverActivity activity);

    void inject(ExprimentBrakeLeverEditActivity activity);

    void inject(ExprimentSafeToolActivity activity);

    void inject(ExprimentSafeToolEditActivity activity);

    void inject(ExprimentInstrumentActivity activity);

    void inject(ExprimentInstrumentEditActivity activity);

    void inject(BuildTeamActivity activity);

    void inject(AddImplementerActivity activity);

    void inject(ImplItemActivity activity);

    void inject(OrderInfoAllActivity activity);

    void inject(BuildTeamLogActivity activity);

    void inject(OrderDeliverActivity activity);

    void inject(ToSignInActivity activity);

    void inject(ToTakeOrderActivity activity);

    /**
     * These parameter names differ from the rest, but Dagger ignores parameter names; only the
     * declared type selects the injector.
     */
    void inject(ToCheckAcceptActivity toCheckAcceptActivity);

    void inject(CheckAcceptActivity activity);

    void inject(ToEvaluateActicity toEvaluateActicity);

    void inject(ToImplActivity toImplActivity);

    void inject(ToOrderDeliverActivity toOrderDeliverActivity);

    void inject(ToImplItemActivity toImplItemActivity);

    /**
     * A new screen's overload can go anywhere in this interface, but its import must be added as
     * well or the interface does not compile.
     */
    void inject(TransEnvActivity transEnvActivity);

}
