/*
 * Wires presenters into the app's fragments through Dagger. A Builder collects a FragmentModule
 * and an AppComponent, checks that both are present, and constructs the component. Each inject
 * overload forwards to a private helper that builds a fresh presenter from the AppComponent's
 * httpHelper, plus realmHelper for some presenters, and stores it on the fragment through the
 * PresenterFragment members injector. The only cached state is the Activity provider, which
 * initialize sets up once and getActivity reuses for the component's lifetime. A fragment's
 * presenter is unset until someone builds the component and calls inject with that fragment.
 */
package com.teldavia.worker.di.component;

import android.app.Activity;

import com.teldavia.worker.base.PresenterFragment_MembersInjector;
import com.teldavia.worker.di.module.FragmentModule;
import com.teldavia.worker.di.module.FragmentModule_ProvideActivityFactory;
import com.teldavia.worker.presenter.AppPresenter;
import com.teldavia.worker.presenter.ComerecordPresenter;
import com.teldavia.worker.presenter.DayCheckFinishPresenter;
import com.teldavia.worker.presenter.DayCheckFragmentPresenter;
import com.teldavia.worker.presenter.DayCheckNewFragmentPresenter;
import com.teldavia.worker.presenter.DiaryGoodsPresenter;
import com.teldavia.worker.presenter.DiaryPlanPresenter;
import com.teldavia.worker.presenter.DutyPersonDetailPresenter;
import com.teldavia.worker.presenter.HomePlanPresenter;
import com.teldavia.worker.presenter.HomePresenter;
import com.teldavia.worker.presenter.HomePresenter2;
import com.teldavia.worker.presenter.HomeWorkPresenter;
import com.teldavia.worker.presenter.MessageListPresenter;
import com.teldavia.worker.presenter.MyPresenter;
import com.teldavia.worker.presenter.OporderDetailPresenter;
import com.teldavia.worker.presenter.OporderItemsPresenter;
import com.teldavia.worker.presenter.OporderModePresenter;
import com.teldavia.worker.presenter.OporderPersonPresenter;
import com.teldavia.worker.presenter.OporderSelectPresenter;
import com.teldavia.worker.presenter.OrderInfoCheckPresenter;
import com.teldavia.worker.presenter.OrderInfoFinishNewPresenter;
import com.teldavia.worker.presenter.OrderInfoNewPresenter;
import com.teldavia.worker.presenter.OrderInfoReceivePresenter;
import com.teldavia.worker.presenter.OrderInfoSignPresenter;
import com.teldavia.worker.presenter.OrderInfoTestDataPresenter;
import com.teldavia.worker.presenter.OrderInfoTestPresenter;
import com.teldavia.worker.presenter.OrderInfoTestProgresPresenter;
import com.teldavia.worker.presenter.OrderInfoTestStandardPresenter;
import com.teldavia.worker.presenter.OrdersNumPresenter;
import com.teldavia.worker.presenter.RecipientListPresenter;
import com.teldavia.worker.presenter.SwitchDetailPresenter;
import com.teldavia.worker.presenter.SwitchEquipPresenter;
import com.teldavia.worker.presenter.SwitchPersonPresenter;
import com.teldavia.worker.presenter.WorkPlanPresenter;
import com.teldavia.worker.ui.fragment.AppFragment;
import com.teldavia.worker.ui.fragment.BatteryFragment;
import com.teldavia.worker.ui.fragment.CheckOutFinishFragment;
import com.teldavia.worker.ui.fragment.CheckpositionFragmentAH1;
import com.teldavia.worker.ui.fragment.CheckpositionFragmentAH2;
import com.teldavia.worker.ui.fragment.CheckpositionFragmentAH3;
import com.teldavia.worker.ui.fragment.CheckpositionFragmentAH4;
import com.teldavia.worker.ui.fragment.DayCheckBaseFragment;
import com.teldavia.worker.ui.fragment.DaycheckNewFragment;
import com.teldavia.worker.ui.fragment.DaycheckNewFragment1;
import com.teldavia.worker.ui.fragment.Ele44Fragment;
import com.teldavia.worker.ui.fragment.EleAA1Fragment;
import com.teldavia.worker.ui.fragment.Elecurrent2Fragment;
import com.teldavia.worker.ui.fragment.ElecurrentFragment;
import com.teldavia.worker.ui.fragment.ElepreFragment;
import com.teldavia.worker.ui.fragment.ElepreFragment2;
import com.teldavia.worker.ui.fragment.HandoverGoodsFragment;
import com.teldavia.worker.ui.fragment.HomeFragment;
import com.teldavia.worker.ui.fragment.HomeFragment2;
import com.teldavia.worker.ui.fragment.HomePlanFragment;
import com.teldavia.worker.ui.fragment.HomePlanFragment1;
import com.teldavia.worker.ui.fragment.HomeWorkFragment;
import com.teldavia.worker.ui.fragment.LightFragment;
import com.teldavia.worker.ui.fragment.LightFragment2;
import com.teldavia.worker.ui.fragment.LightFragment3;
import com.teldavia.worker.ui.fragment.LightFragment4;
import com.teldavia.worker.ui.fragment.MyFragment;
import com.teldavia.worker.ui.fragment.OporderAddItemsFragment;
import com.teldavia.worker.ui.fragment.OporderOpModeFragment;
import com.teldavia.worker.ui.fragment.OporderOtherPersonFragment;
import com.teldavia.worker.ui.fragment.OporderPersonFragment;
import com.teldavia.worker.ui.fragment.OporderRecordFragment;
import com.teldavia.worker.ui.fragment.OporderSelectFragment;
import com.teldavia.worker.ui.fragment.OrderInfoCheckFragment;
import com.teldavia.worker.ui.fragment.OrderInfoFinishNewFragment;
import com.teldavia.worker.ui.fragment.OrderInfoNew1Fragment;
import com.teldavia.worker.ui.fragment.OrderInfoReceiveNewFragment;
import com.teldavia.worker.ui.fragment.OrderInfoSignFragment;
import com.teldavia.worker.ui.fragment.OrderInfoTestDataFragment;
import com.teldavia.worker.ui.fragment.OrderInfoTestFragment;
import com.teldavia.worker.ui.fragment.OrderInfoTestProgressFragment;
import com.teldavia.worker.ui.fragment.OrderInfoTestStandardFragment;
import com.teldavia.worker.ui.fragment.OrdersNumFragment;
import com.teldavia.worker.ui.fragment.PersonDetailCalendarFragment;
import com.teldavia.worker.ui.fragment.RecipientListFragment;
import com.teldavia.worker.ui.fragment.SwitchEquipFragment;
import com.teldavia.worker.ui.fragment.SwitchFragment;
import com.teldavia.worker.ui.fragment.SwitchOpsFragment;
import com.teldavia.worker.ui.fragment.SwitchPersonFragment;
import com.teldavia.worker.ui.fragment.SwitchPersonFragment1;
import com.teldavia.worker.ui.fragment.SwitchVisitFragment;
import com.teldavia.worker.ui.fragment.SystemMsgFragment;
import com.teldavia.worker.ui.fragment.TemFragment;
import com.teldavia.worker.ui.fragment.WorkPlanFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one AppComponent for its whole lifetime and asks it for helpers each time a presenter is
 * built. Nothing but the Activity is cached, so every inject call produces a new presenter, even
 * for the same fragment type or the same fragment object. Only the nested Builder can create
 * instances, because the constructor is private.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Set only in initialize, which the constructor runs, so it is non-null once construction
   * finishes. The DoubleCheck wrapper means the module is asked for the Activity on the first get,
   * and that same object is returned on every later get from this component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Supplies httpHelper and, for some presenters, realmHelper to every presenter factory method
   * below. It is queried again on each presenter build rather than read once, so whatever the
   * AppComponent returns at injection time is what the presenter receives.
   */
  private final AppComponent appComponent;

  private final DaggerFragmentComponent fragmentComponent = this;

  /**
   * Assigns appComponent before initialize runs, so the presenter factory methods can use it from
   * the first inject call on. It is reached only through Builder.build, which has already rejected
   * a missing module or a missing AppComponent, so neither argument is null here.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(fragmentModule, appComponent);
  }

  /**
   * Both fragmentModule and appComponent must be set on the returned Builder before build is
   * called; otherwise build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Backs HomePlanFragment1. checkNotNullFromComponent throws NullPointerException if either
   * AppComponent provision method returns null, so a misconfigured AppComponent fails at the
   * moment this fragment is injected. The arguments go HTTP helper first, then Realm helper, in
   * the order the presenter's constructor takes them.
   */
  private DiaryPlanPresenter diaryPlanPresenter() {
    return new DiaryPlanPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()),
        Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
  }

  /**
   * Backs HandoverGoodsFragment. It takes the same two helpers in the same order as the diary plan
   * presenter, and a new object is built on each call.
   */
  private DiaryGoodsPresenter diaryGoodsPresenter() {
    return new DiaryGoodsPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()),
        Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
  }

  /**
   * Backs SystemMsgFragment. It is one of the presenters that receive the Realm helper as well as
   * the HTTP helper.
   */
  private MessageListPresenter messageListPresenter() {
    return new MessageListPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()),
        Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
  }

  /**
   * Backs WorkPlanFragment. It takes both helpers, HTTP first and Realm second.
   */
  private WorkPlanPresenter workPlanPresenter() {
    return new WorkPlanPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()),
        Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
  }

  /**
   * Backs RecipientListFragment. Unlike the presenters above, it gets only the HTTP helper, so
   * realmHelper is never requested on this injection path.
   */
  private RecipientListPresenter recipientListPresenter() {
    return new RecipientListPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs HomePlanFragment. It is a different presenter type from the one HomePlanFragment1
   * receives.
   */
  private HomePlanPresenter homePlanPresenter() {
    return new HomePlanPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()),
        Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
  }

  /**
   * Shared by eighteen daily-check style fragments, from LightFragment through
   * DayCheckBaseFragment in the helpers below. Each call returns a new object, so those fragments
   * never share one presenter instance, even when several of them are alive at once.
   */
  private DayCheckFragmentPresenter dayCheckFragmentPresenter() {
    return new DayCheckFragmentPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs CheckOutFinishFragment. Unlike the daily-check presenter, it also receives the Realm
   * helper.
   */
  private DayCheckFinishPresenter dayCheckFinishPresenter() {
    return new DayCheckFinishPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()),
        Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
  }

  /**
   * Backs OporderOpModeFragment and needs only the HTTP helper.
   */
  private OporderModePresenter oporderModePresenter() {
    return new OporderModePresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Used for both OporderOtherPersonFragment and OporderPersonFragment, and each fragment gets its
   * own instance.
   */
  private OporderPersonPresenter oporderPersonPresenter() {
    return new OporderPersonPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OporderSelectFragment with an HTTP-only presenter.
   */
  private OporderSelectPresenter oporderSelectPresenter() {
    return new OporderSelectPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OporderAddItemsFragment with an HTTP-only presenter.
   */
  private OporderItemsPresenter oporderItemsPresenter() {
    return new OporderItemsPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OporderRecordFragment; that fragment receives this detail presenter type.
   */
  private OporderDetailPresenter oporderDetailPresenter() {
    return new OporderDetailPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Used for both SwitchPersonFragment and SwitchPersonFragment1, with a separate instance for
   * each injection.
   */
  private SwitchPersonPresenter switchPersonPresenter() {
    return new SwitchPersonPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs SwitchVisitFragment with an HTTP-only presenter.
   */
  private ComerecordPresenter comerecordPresenter() {
    return new ComerecordPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs AppFragment. It takes both helpers, HTTP first and Realm second.
   */
  private AppPresenter appPresenter() {
    return new AppPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()),
        Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
  }

  /**
   * Backs PersonDetailCalendarFragment with an HTTP-only presenter.
   */
  private DutyPersonDetailPresenter dutyPersonDetailPresenter() {
    return new DutyPersonDetailPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs MyFragment. It takes both helpers, HTTP first and Realm second.
   */
  private MyPresenter myPresenter() {
    return new MyPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()),
        Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
  }

  /**
   * Used for both DaycheckNewFragment and DaycheckNewFragment1. It takes only the HTTP helper,
   * while the finish presenter for CheckOutFinishFragment also takes Realm.
   */
  private DayCheckNewFragmentPresenter dayCheckNewFragmentPresenter() {
    return new DayCheckNewFragmentPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs SwitchOpsFragment; that fragment receives this detail presenter type.
   */
  private SwitchDetailPresenter switchDetailPresenter() {
    return new SwitchDetailPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs SwitchEquipFragment with an HTTP-only presenter.
   */
  private SwitchEquipPresenter switchEquipPresenter() {
    return new SwitchEquipPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs HomeFragment2 with the HTTP helper only, whereas homePresenter for HomeFragment also
   * takes the Realm helper.
   */
  private HomePresenter2 homePresenter2() {
    return new HomePresenter2(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OrderInfoNew1Fragment with an HTTP-only presenter.
   */
  private OrderInfoNewPresenter orderInfoNewPresenter() {
    return new OrderInfoNewPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OrderInfoReceiveNewFragment with an HTTP-only presenter.
   */
  private OrderInfoReceivePresenter orderInfoReceivePresenter() {
    return new OrderInfoReceivePresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OrderInfoSignFragment with an HTTP-only presenter.
   */
  private OrderInfoSignPresenter orderInfoSignPresenter() {
    return new OrderInfoSignPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OrderInfoTestFragment with an HTTP-only presenter.
   */
  private OrderInfoTestPresenter orderInfoTestPresenter() {
    return new OrderInfoTestPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OrderInfoCheckFragment with an HTTP-only presenter.
   */
  private OrderInfoCheckPresenter orderInfoCheckPresenter() {
    return new OrderInfoCheckPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OrderInfoTestDataFragment with an HTTP-only presenter.
   */
  private OrderInfoTestDataPresenter orderInfoTestDataPresenter() {
    return new OrderInfoTestDataPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OrderInfoTestStandardFragment with an HTTP-only presenter.
   */
  private OrderInfoTestStandardPresenter orderInfoTestStandardPresenter() {
    return new OrderInfoTestStandardPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OrderInfoTestProgressFragment; the presenter's type name is spelled as it stands.
   */
  private OrderInfoTestProgresPresenter orderInfoTestProgresPresenter() {
    return new OrderInfoTestProgresPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OrderInfoFinishNewFragment with an HTTP-only presenter.
   */
  private OrderInfoFinishNewPresenter orderInfoFinishNewPresenter() {
    return new OrderInfoFinishNewPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs HomeFragment and is the two-helper counterpart of homePresenter2.
   */
  private HomePresenter homePresenter() {
    return new HomePresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()),
        Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
  }

  /**
   * Backs HomeWorkFragment with an HTTP-only presenter.
   */
  private HomeWorkPresenter homeWorkPresenter() {
    return new HomeWorkPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Backs OrdersNumFragment with an HTTP-only presenter.
   */
  private OrdersNumPresenter ordersNumPresenter() {
    return new OrdersNumPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.httpHelper()));
  }

  /**
   * Runs once, from the constructor. The factory calls the FragmentModule's Activity provision,
   * and DoubleCheck makes that call happen at most once per component: lazily on the first get,
   * with locking so that concurrent first calls still see a single Activity.
   */
  private void initialize(final FragmentModule fragmentModule, final AppComponent appComponent) {

    // Must be assigned before getActivity is used; otherwise getActivity would dereference null.
    this.provideActivityProvider =
        DoubleCheck.provider(
            FragmentModule_ProvideActivityFactory.create(fragmentModule));
  }

  /**
   * Implements the component's Activity accessor from the cached provider.
   */
  @Override
  public Activity getActivity() {
    // The first call triggers the module's provision; later calls return the same object.
    return provideActivityProvider.get();
  }

  /**
   * Java picks the inject overload from the argument's declared type, so callers must pass the
   * concrete fragment type to get the presenter listed for it. The helper's return value is
   * discarded here.
   */
  @Override
  public void inject(HomePlanFragment1 fragment) {
    injectHomePlanFragment1(fragment);
  }

  @Override
  public void inject(HandoverGoodsFragment fragment) {
    injectHandoverGoodsFragment(fragment);
  }

  @Override
  public void inject(SystemMsgFragment fragment) {
    injectSystemMsgFragment(fragment);
  }

  @Override
  public void inject(WorkPlanFragment fragment) {
    injectWorkPlanFragment(fragment);
  }

  @Override
  public void inject(RecipientListFragment fragment) {
    injectRecipientListFragment(fragment);
  }

  @Override
  public void inject(HomePlanFragment fragment) {
    injectHomePlanFragment(fragment);
  }

  /**
   * Each of the daily-check overloads from here down to DayCheckBaseFragment ends in the same
   * presenter type.
   */
  @Override
  public void inject(LightFragment fragment) {
    injectLightFragment(fragment);
  }

  @Override
  public void inject(LightFragment2 fragment) {
    injectLightFragment2(fragment);
  }

  @Override
  public void inject(LightFragment3 fragment) {
    injectLightFragment3(fragment);
  }

  @Override
  public void inject(LightFragment4 fragment) {
    injectLightFragment4(fragment);
  }

  @Override
  public void inject(ElecurrentFragment fragment) {
    injectElecurrentFragment(fragment);
  }

  @Override
  public void inject(Elecurrent2Fragment fragment) {
    injectElecurrent2Fragment(fragment);
  }

  /**
   * The parameter name differs from the other overloads, but forwarding works the same way.
   */
  @Override
  public void inject(CheckpositionFragmentAH1 checkpositionFragmentAH1) {
    injectCheckpositionFragmentAH1(checkpositionFragmentAH1);
  }

  @Override
  public void inject(CheckpositionFragmentAH2 checkpositionFragmentAH2) {
    injectCheckpositionFragmentAH2(checkpositionFragmentAH2);
  }

  @Override
  public void inject(CheckpositionFragmentAH3 checkpositionFragmentAH3) {
    injectCheckpositionFragmentAH3(checkpositionFragmentAH3);
  }

  @Override
  public void inject(CheckpositionFragmentAH4 checkpositionFragmentAH4) {
    injectCheckpositionFragmentAH4(checkpositionFragmentAH4);
  }

  @Override
  public void inject(BatteryFragment fragment) {
    injectBatteryFragment(fragment);
  }

  @Override
  public void inject(Ele44Fragment fragment) {
    injectEle44Fragment(fragment);
  }

  @Override
  public void inject(EleAA1Fragment fragment) {
    injectEleAA1Fragment(fragment);
  }

  @Override
  public void inject(ElepreFragment fragment) {
    injectElepreFragment(fragment);
  }

  @Override
  public void inject(ElepreFragment2 fragment) {
    injectElepreFragment2(fragment);
  }

  @Override
  public void inject(SwitchFragment fragment) {
    injectSwitchFragment(fragment);
  }

  @Override
  public void inject(TemFragment fragment) {
    injectTemFragment(fragment);
  }

  /**
   * A fragment whose declared type at the call site is DayCheckBaseFragment lands in this overload
   * and gets the daily-check presenter.
   */
  @Override
  public void inject(DayCheckBaseFragment fragment) {
    injectDayCheckBaseFragment(fragment);
  }

  @Override
  public void inject(CheckOutFinishFragment fragment) {
    injectCheckOutFinishFragment(fragment);
  }

  /**
   * The Oporder overloads map OpMode to the mode presenter, OtherPerson and Person to the person
   * presenter, Select to the select presenter, AddItems to the items presenter and Record to the
   * detail presenter.
   */
  @Override
  public void inject(OporderOpModeFragment oporderOpModeFragment) {
    injectOporderOpModeFragment(oporderOpModeFragment);
  }

  @Override
  public void inject(OporderOtherPersonFragment oporderOtherPersonFragment) {
    injectOporderOtherPersonFragment(oporderOtherPersonFragment);
  }

  @Override
  public void inject(OporderPersonFragment oporderPersonFragment) {
    injectOporderPersonFragment(oporderPersonFragment);
  }

  @Override
  public void inject(OporderSelectFragment oporderSelectFragment) {
    injectOporderSelectFragment(oporderSelectFragment);
  }

  @Override
  public void inject(OporderAddItemsFragment oporderAddItemsFragment) {
    injectOporderAddItemsFragment(oporderAddItemsFragment);
  }

  @Override
  public void inject(OporderRecordFragment oporderRecordFragment) {
    injectOporderRecordFragment(oporderRecordFragment);
  }

  /**
   * SwitchPersonFragment and SwitchPersonFragment1 both end up with the switch-person presenter
   * type.
   */
  @Override
  public void inject(SwitchPersonFragment fragment) {
    injectSwitchPersonFragment(fragment);
  }

  @Override
  public void inject(SwitchVisitFragment fragment) {
    injectSwitchVisitFragment(fragment);
  }

  @Override
  public void inject(AppFragment fragment) {
    injectAppFragment(fragment);
  }

  @Override
  public void inject(SwitchPersonFragment1 fragment) {
    injectSwitchPersonFragment1(fragment);
  }

  @Override
  public void inject(PersonDetailCalendarFragment fragment) {
    injectPersonDetailCalendarFragment(fragment);
  }

  @Override
  public void inject(MyFragment fragment) {
    injectMyFragment(fragment);
  }

  @Override
  public void inject(DaycheckNewFragment fragment) {
    injectDaycheckNewFragment(fragment);
  }

  @Override
  public void inject(DaycheckNewFragment1 fragment) {
    injectDaycheckNewFragment1(fragment);
  }

  @Override
  public void inject(SwitchOpsFragment fragment) {
    injectSwitchOpsFragment(fragment);
  }

  @Override
  public void inject(SwitchEquipFragment fragment) {
    injectSwitchEquipFragment(fragment);
  }

  @Override
  public void inject(HomeFragment2 fragment) {
    injectHomeFragment2(fragment);
  }

  /**
   * The order-info overloads from here through OrderInfoFinishNewFragment each map to their own
   * HTTP-only presenter type.
   */
  @Override
  public void inject(OrderInfoNew1Fragment fragment) {
    injectOrderInfoNew1Fragment(fragment);
  }

  @Override
  public void inject(OrderInfoReceiveNewFragment fragment) {
    injectOrderInfoReceiveNewFragment(fragment);
  }

  @Override
  public void inject(OrderInfoSignFragment fragment) {
    injectOrderInfoSignFragment(fragment);
  }

  @Override
  public void inject(OrderInfoTestFragment fragment) {
    injectOrderInfoTestFragment(fragment);
  }

  @Override
  public void inject(OrderInfoCheckFragment fragment) {
    injectOrderInfoCheckFragment(fragment);
  }

  @Override
  public void inject(OrderInfoTestDataFragment fragment) {
    injectOrderInfoTestDataFragment(fragment);
  }

  @Override
  public void inject(OrderInfoTestStandardFragment fragment) {
    injectOrderInfoTestStandardFragment(fragment);
  }

  @Override
  public void inject(OrderInfoTestProgressFragment fragment) {
    injectOrderInfoTestProgressFragment(fragment);
  }

  @Override
  public void inject(OrderInfoFinishNewFragment fragment) {
    injectOrderInfoFinishNewFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(HomeWorkFragment fragment) {
    injectHomeWorkFragment(fragment);
  }

  @Override
  public void inject(OrdersNumFragment fragment) {
    injectOrdersNumFragment(fragment);
  }

  /**
   * Passes a newly built presenter to the PresenterFragment members injector, which sets it on the
   * fragment's mPresenter member. Calling inject twice on one fragment leaves the second presenter
   * in place. The fragment is returned only to match the members-injection pattern, and its caller
   * ignores it.
   */
  private HomePlanFragment1 injectHomePlanFragment1(HomePlanFragment1 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, diaryPlanPresenter());
    return instance;
  }

  /**
   * Same pattern: a new diary-goods presenter is stored on the fragment.
   */
  private HandoverGoodsFragment injectHandoverGoodsFragment(HandoverGoodsFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, diaryGoodsPresenter());
    return instance;
  }

  /**
   * Stores a new message-list presenter on the fragment.
   */
  private SystemMsgFragment injectSystemMsgFragment(SystemMsgFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, messageListPresenter());
    return instance;
  }

  /**
   * Stores a new work-plan presenter on the fragment.
   */
  private WorkPlanFragment injectWorkPlanFragment(WorkPlanFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, workPlanPresenter());
    return instance;
  }

  /**
   * Stores a new HTTP-only recipient-list presenter.
   */
  private RecipientListFragment injectRecipientListFragment(RecipientListFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, recipientListPresenter());
    return instance;
  }

  /**
   * Stores a new home-plan presenter on the fragment.
   */
  private HomePlanFragment injectHomePlanFragment(HomePlanFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, homePlanPresenter());
    return instance;
  }

  /**
   * The first of the eighteen daily-check helpers, each of which calls dayCheckFragmentPresenter
   * for a fresh instance.
   */
  private LightFragment injectLightFragment(LightFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private LightFragment2 injectLightFragment2(LightFragment2 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private LightFragment3 injectLightFragment3(LightFragment3 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private LightFragment4 injectLightFragment4(LightFragment4 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private ElecurrentFragment injectElecurrentFragment(ElecurrentFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private Elecurrent2Fragment injectElecurrent2Fragment(Elecurrent2Fragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  /**
   * The signature wraps, but the body follows the same daily-check pattern.
   */
  private CheckpositionFragmentAH1 injectCheckpositionFragmentAH1(
      CheckpositionFragmentAH1 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private CheckpositionFragmentAH2 injectCheckpositionFragmentAH2(
      CheckpositionFragmentAH2 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private CheckpositionFragmentAH3 injectCheckpositionFragmentAH3(
      CheckpositionFragmentAH3 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private CheckpositionFragmentAH4 injectCheckpositionFragmentAH4(
      CheckpositionFragmentAH4 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private BatteryFragment injectBatteryFragment(BatteryFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private Ele44Fragment injectEle44Fragment(Ele44Fragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private EleAA1Fragment injectEleAA1Fragment(EleAA1Fragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private ElepreFragment injectElepreFragment(ElepreFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private ElepreFragment2 injectElepreFragment2(ElepreFragment2 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private SwitchFragment injectSwitchFragment(SwitchFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  private TemFragment injectTemFragment(TemFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  /**
   * The last daily-check helper; it gets the same presenter type as the Light, Elecurrent,
   * Checkposition, Battery, Ele, Elepre, Switch and Tem fragments.
   */
  private DayCheckBaseFragment injectDayCheckBaseFragment(DayCheckBaseFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFragmentPresenter());
    return instance;
  }

  /**
   * Uses the finish presenter, not the daily-check one, so this fragment's presenter also holds
   * the Realm helper.
   */
  private CheckOutFinishFragment injectCheckOutFinishFragment(CheckOutFinishFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckFinishPresenter());
    return instance;
  }

  /**
   * Stores a new mode presenter on the fragment.
   */
  private OporderOpModeFragment injectOporderOpModeFragment(OporderOpModeFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, oporderModePresenter());
    return instance;
  }

  /**
   * Shares its presenter type with injectOporderPersonFragment.
   */
  private OporderOtherPersonFragment injectOporderOtherPersonFragment(
      OporderOtherPersonFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, oporderPersonPresenter());
    return instance;
  }

  private OporderPersonFragment injectOporderPersonFragment(OporderPersonFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, oporderPersonPresenter());
    return instance;
  }

  private OporderSelectFragment injectOporderSelectFragment(OporderSelectFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, oporderSelectPresenter());
    return instance;
  }

  private OporderAddItemsFragment injectOporderAddItemsFragment(OporderAddItemsFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, oporderItemsPresenter());
    return instance;
  }

  /**
   * The record fragment receives the detail presenter.
   */
  private OporderRecordFragment injectOporderRecordFragment(OporderRecordFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, oporderDetailPresenter());
    return instance;
  }

  private SwitchPersonFragment injectSwitchPersonFragment(SwitchPersonFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, switchPersonPresenter());
    return instance;
  }

  private SwitchVisitFragment injectSwitchVisitFragment(SwitchVisitFragment instance) {
    // The visit fragment receives the presenter built by comerecordPresenter.
    PresenterFragment_MembersInjector.injectMPresenter(instance, comerecordPresenter());
    return instance;
  }

  private AppFragment injectAppFragment(AppFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, appPresenter());
    return instance;
  }

  /**
   * Shares its presenter type with injectSwitchPersonFragment.
   */
  private SwitchPersonFragment1 injectSwitchPersonFragment1(SwitchPersonFragment1 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, switchPersonPresenter());
    return instance;
  }

  private PersonDetailCalendarFragment injectPersonDetailCalendarFragment(
      PersonDetailCalendarFragment instance) {
    // The calendar fragment receives the duty-person detail presenter.
    PresenterFragment_MembersInjector.injectMPresenter(instance, dutyPersonDetailPresenter());
    return instance;
  }

  private MyFragment injectMyFragment(MyFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, myPresenter());
    return instance;
  }

  /**
   * Shares its presenter type with injectDaycheckNewFragment1.
   */
  private DaycheckNewFragment injectDaycheckNewFragment(DaycheckNewFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckNewFragmentPresenter());
    return instance;
  }

  private DaycheckNewFragment1 injectDaycheckNewFragment1(DaycheckNewFragment1 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, dayCheckNewFragmentPresenter());
    return instance;
  }

  private SwitchOpsFragment injectSwitchOpsFragment(SwitchOpsFragment instance) {
    // The ops fragment receives the switch-detail presenter.
    PresenterFragment_MembersInjector.injectMPresenter(instance, switchDetailPresenter());
    return instance;
  }

  private SwitchEquipFragment injectSwitchEquipFragment(SwitchEquipFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, switchEquipPresenter());
    return instance;
  }

  /**
   * Stores the HTTP-only presenter, in contrast to injectHomeFragment.
   */
  private HomeFragment2 injectHomeFragment2(HomeFragment2 instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, homePresenter2());
    return instance;
  }

  private OrderInfoNew1Fragment injectOrderInfoNew1Fragment(OrderInfoNew1Fragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, orderInfoNewPresenter());
    return instance;
  }

  private OrderInfoReceiveNewFragment injectOrderInfoReceiveNewFragment(
      OrderInfoReceiveNewFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, orderInfoReceivePresenter());
    return instance;
  }

  private OrderInfoSignFragment injectOrderInfoSignFragment(OrderInfoSignFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, orderInfoSignPresenter());
    return instance;
  }

  private OrderInfoTestFragment injectOrderInfoTestFragment(OrderInfoTestFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, orderInfoTestPresenter());
    return instance;
  }

  private OrderInfoCheckFragment injectOrderInfoCheckFragment(OrderInfoCheckFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, orderInfoCheckPresenter());
    return instance;
  }

  private OrderInfoTestDataFragment injectOrderInfoTestDataFragment(
      OrderInfoTestDataFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, orderInfoTestDataPresenter());
    return instance;
  }

  private OrderInfoTestStandardFragment injectOrderInfoTestStandardFragment(
      OrderInfoTestStandardFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, orderInfoTestStandardPresenter());
    return instance;
  }

  private OrderInfoTestProgressFragment injectOrderInfoTestProgressFragment(
      OrderInfoTestProgressFragment instance) {
    // The presenter type name and the fragment type name are spelled differently, and both are
    // used as they stand.
    PresenterFragment_MembersInjector.injectMPresenter(instance, orderInfoTestProgresPresenter());
    return instance;
  }

  private OrderInfoFinishNewFragment injectOrderInfoFinishNewFragment(
      OrderInfoFinishNewFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, orderInfoFinishNewPresenter());
    return instance;
  }

  /**
   * Stores the two-helper home presenter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, homePresenter());
    return instance;
  }

  private HomeWorkFragment injectHomeWorkFragment(HomeWorkFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, homeWorkPresenter());
    return instance;
  }

  /**
   * The last helper; like the rest, it builds its presenter fresh on each call.
   */
  private OrdersNumFragment injectOrdersNumFragment(OrdersNumFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, ordersNumPresenter());
    return instance;
  }

  /**
   * Collects the two inputs for the component. The setters may be called in any order and more
   * than once, and the last non-null value wins.
   */
  public static final class Builder {
    /**
     * Stays null until fragmentModule is called; build rejects the null.
     */
    private FragmentModule fragmentModule;

    /**
     * Stays null until appComponent is called; build rejects the null.
     */
    private AppComponent appComponent;

    /**
     * Instances come only from DaggerFragmentComponent.builder.
     */
    private Builder() {}

    /**
     * Checks the module first and the AppComponent second, so when both are missing the exception
     * names only FragmentModule. Each message is the class's canonical name followed by " must be
     * set". Every call constructs a new component, with its own Activity cache.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null right away, so build's null
     * check only catches a setter that was never called. It returns the same Builder for chaining.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same rule as fragmentModule: null is rejected immediately, and a later call overwrites an
     * earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
