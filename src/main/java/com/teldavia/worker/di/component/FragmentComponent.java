/*
 * Dagger component that fills @Inject fields of fragments. Like the activity component, it is
 * built from an AppComponent instance plus a FragmentModule, so the AppComponent must exist first.
 * Each inject overload fills the @Inject members of the named fragment type and its superclasses
 * from FragmentModule bindings and from AppComponent's exposed provisions. getActivity hands out
 * the Activity that FragmentModule binds. Bindings marked @FragmentScope are cached per component
 * instance.
 */
package com.teldavia.worker.di.component;

import android.app.Activity;

import com.teldavia.worker.di.FragmentScope;
import com.teldavia.worker.di.module.FragmentModule;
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

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Has the same return type as ActivityComponent.getActivity but is resolved from
     * FragmentModule; the two components share no instances, so the Activity here is whatever
     * FragmentModule provides.
     */
    Activity getActivity();

    void inject(AppFragment fragment);

    void inject(BatteryFragment fragment);

    void inject(CheckOutFinishFragment fragment);

    void inject(CheckpositionFragmentAH1 fragment);

    void inject(CheckpositionFragmentAH2 fragment);

    void inject(CheckpositionFragmentAH3 fragment);

    void inject(CheckpositionFragmentAH4 fragment);

    /**
     * DayCheckBaseFragment has its own overload; if other fragments extend it, calling inject with
     * their concrete static type still fills the inherited fields, because Dagger injects
     * superclass members before subclass members.
     */
    void inject(DayCheckBaseFragment fragment);

    void inject(DaycheckNewFragment1 fragment);

    void inject(DaycheckNewFragment fragment);

    void inject(Ele44Fragment fragment);

    void inject(EleAA1Fragment fragment);

    void inject(Elecurrent2Fragment fragment);

    void inject(ElecurrentFragment fragment);

    void inject(ElepreFragment2 fragment);

    void inject(ElepreFragment fragment);

    void inject(HandoverGoodsFragment fragment);

    void inject(HomeFragment2 fragment);

    /**
     * HomeFragment and HomeFragment2 are distinct types; Java chooses the most specific overload
     * for the argument's static type, so a reference typed as a supertype selects the supertype's
     * injector.
     */
    void inject(HomeFragment fragment);

    void inject(HomePlanFragment1 fragment);

    void inject(HomePlanFragment fragment);

    void inject(HomeWorkFragment fragment);

    void inject(LightFragment2 fragment);

    void inject(LightFragment3 fragment);

    void inject(LightFragment4 fragment);

    void inject(LightFragment fragment);

    void inject(MyFragment fragment);

    void inject(OporderAddItemsFragment fragment);

    void inject(OporderOpModeFragment fragment);

    void inject(OporderOtherPersonFragment fragment);

    void inject(OporderPersonFragment fragment);

    void inject(OporderRecordFragment fragment);

    void inject(OporderSelectFragment fragment);

    /**
     * Injection must happen before any injected field is read, because those fields stay null
     * until inject runs.
     */
    void inject(OrderInfoCheckFragment fragment);

    void inject(OrderInfoFinishNewFragment fragment);

    void inject(OrderInfoNew1Fragment fragment);

    void inject(OrderInfoReceiveNewFragment fragment);

    void inject(OrderInfoSignFragment fragment);

    void inject(OrderInfoTestDataFragment fragment);

    void inject(OrderInfoTestFragment fragment);

    void inject(OrderInfoTestProgressFragment fragment);

    void inject(OrderInfoTestStandardFragment fragment);

    void inject(OrdersNumFragment fragment);

    void inject(PersonDetailCalendarFragment fragment);

    void inject(RecipientListFragment fragment);

    void inject(SwitchEquipFragment fragment);

    void inject(SwitchFragment fragment);

    void inject(SwitchOpsFragment fragment);

    void inject(SwitchPersonFragment1 fragment);

    void inject(SwitchPersonFragment fragment);

    void inject(SwitchVisitFragment fragment);

    void inject(SystemMsgFragment fragment);

    void inject(TemFragment fragment);

    /**
     * A new fragment needs an import and an overload here; without an overload, a call to inject
     * either fails to compile or falls back to a supertype's overload and leaves the subclass's
     * own fields unset.
     */
    void inject(WorkPlanFragment fragment);

}
