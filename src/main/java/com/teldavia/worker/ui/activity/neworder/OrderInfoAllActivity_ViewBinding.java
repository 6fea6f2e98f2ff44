/*
 * Connects the views of an order-detail screen to the fields of OrderInfoAllActivity and sends its
 * clicks back to that activity. The constructor looks up each view by id in a root view, stores it
 * in the activity's matching field, and attaches a debouncing click listener to ten of those views
 * (including a back view that has no field). unbind reverses this: it nulls the activity's fields
 * and removes the listeners, and it may run only once per binding. Build the binding after the
 * activity's layout exists, and call unbind before the views are dropped.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Holds the bound activity and the ten clickable views, so that unbind can later detach exactly
 * the listeners the constructor attached.
 */
public class OrderInfoAllActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that the bindings
   * were already cleared.
   */
  private OrderInfoAllActivity target;

  /**
   * Each view field keeps a clickable view only so unbind can clear its listener; the back view is
   * stored only here, because the activity has no field for it.
   */
  private View view7f09057f;

  private View view7f090c38;

  private View view7f090ccb;

  private View view7f090ccf;

  private View view7f090cc7;

  private View view7f090c5a;

  private View view7f090c48;

  private View view7f090c3e;

  private View view7f091052;

  private View view7f0900b8;

  /**
   * Uses the window's decor view as the search root, so every id below must be present in the
   * activity's whole view tree; calling this before the content view is set fails on the first
   * lookup.
   */
  public OrderInfoAllActivity_ViewBinding(OrderInfoAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": Butter Knife's Utils throws IllegalStateException if an id is
   * absent or the view has the wrong class, and the quoted description names the field or method
   * in that error. One missing view therefore aborts binding partway, leaving earlier fields set
   * and later ones unset.
   */
  public OrderInfoAllActivity_ViewBinding(final OrderInfoAllActivity target, View source) {
    this.target = target;

    View view;
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    target.orderDispatchTime = Utils.findRequiredViewAsType(source, R.id.order_dispatch_time, "field 'orderDispatchTime'", TextView.class);
    target.orderToDo = Utils.findRequiredViewAsType(source, R.id.order_to_do, "field 'orderToDo'", TextView.class);
    // Clickable views take two steps: findRequiredView returns a plain View to keep in this class,
    // then castView checks it and assigns the typed version to the activity.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    view7f09057f = view;
    // All ten listeners call the same target.OnViewClicked(v), so that method must tell the
    // sources apart by the clicked view, for example its id. DebouncingOnClickListener drops
    // clicks that arrive in quick succession, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // buttonParent is only looked up and stored; the clickable part is button, bound just above.
    target.buttonParent = Utils.findRequiredViewAsType(source, R.id.button_parent, "field 'buttonParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_base_info, "field 'orderBaseInfo' and method 'OnViewClicked'");
    target.orderBaseInfo = Utils.castView(view, R.id.order_base_info, "field 'orderBaseInfo'", LinearLayout.class);
    view7f090c38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.orderTakePerson = Utils.findRequiredViewAsType(source, R.id.order_take_person, "field 'orderTakePerson'", TextView.class);
    target.orderTakedCompany = Utils.findRequiredViewAsType(source, R.id.order_taked_company, "field 'orderTakedCompany'", TextView.class);
    target.orderTakedTime = Utils.findRequiredViewAsType(source, R.id.order_taked_time, "field 'orderTakedTime'", TextView.class);
    target.orderArriveTime = Utils.findRequiredViewAsType(source, R.id.order_arrive_time, "field 'orderArriveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_take_info, "field 'orderTakeInfo' and method 'OnViewClicked'");
    target.orderTakeInfo = Utils.castView(view, R.id.order_take_info, "field 'orderTakeInfo'", LinearLayout.class);
    view7f090ccb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // The three implementer text views come with two RelativeLayout wrappers bound below, for the
    // second and third only; this class never changes their visibility.
    target.orderImplementer1 = Utils.findRequiredViewAsType(source, R.id.order_implementer_1, "field 'orderImplementer1'", TextView.class);
    target.orderImplementer2 = Utils.findRequiredViewAsType(source, R.id.order_implementer_2, "field 'orderImplementer2'", TextView.class);
    target.orderImplementer3 = Utils.findRequiredViewAsType(source, R.id.order_implementer_3, "field 'orderImplementer3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_team_build_info, "field 'orderTeamBuildInfo' and method 'OnViewClicked'");
    target.orderTeamBuildInfo = Utils.castView(view, R.id.order_team_build_info, "field 'orderTeamBuildInfo'", LinearLayout.class);
    view7f090ccf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // These two containers are stored without listeners; the team-build section's click goes to
    // orderTeamBuildInfo as a whole.
    target.orderImplementer2Rl = Utils.findRequiredViewAsType(source, R.id.order_implementer_2_rl, "field 'orderImplementer2Rl'", RelativeLayout.class);
    target.orderImplementer3Rl = Utils.findRequiredViewAsType(source, R.id.order_implementer_3_rl, "field 'orderImplementer3Rl'", RelativeLayout.class);
    target.orderSignInPosition = Utils.findRequiredViewAsType(source, R.id.order_sign_in_position, "field 'orderSignInPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_sign_in_info, "field 'orderSignInInfo' and method 'OnViewClicked'");
    target.orderSignInInfo = Utils.castView(view, R.id.order_sign_in_info, "field 'orderSignInInfo'", LinearLayout.class);
    view7f090cc7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.orderSignInSigned = Utils.findRequiredViewAsType(source, R.id.order_sign_in_signed, "field 'orderSignInSigned'", TextView.class);
    target.orderSignInNeed = Utils.findRequiredViewAsType(source, R.id.order_sign_in_need, "field 'orderSignInNeed'", TextView.class);
    target.orderImplCompany = Utils.findRequiredViewAsType(source, R.id.order_impl_company, "field 'orderImplCompany'", TextView.class);
    target.orderImplPosition = Utils.findRequiredViewAsType(source, R.id.order_impl_position, "field 'orderImplPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_impl_info, "field 'orderImplInfo' and method 'OnViewClicked'");
    target.orderImplInfo = Utils.castView(view, R.id.order_impl_info, "field 'orderImplInfo'", LinearLayout.class);
    view7f090c5a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_deliver_info, "field 'orderDeliverInfo' and method 'OnViewClicked'");
    target.orderDeliverInfo = Utils.castView(view, R.id.order_deliver_info, "field 'orderDeliverInfo'", LinearLayout.class);
    view7f090c48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // orderDeliverAssess is display-only; taps on that section reach OnViewClicked through the
    // orderDeliverInfo container bound just above.
    target.orderDeliverAssess = Utils.findRequiredViewAsType(source, R.id.order_deliver_assess, "field 'orderDeliverAssess'", TextView.class);
    // The field is checkAcceptInfo while the id is order_check_accept_info; the description string
    // uses the field name, so errors refer to checkAcceptInfo.
    view = Utils.findRequiredView(source, R.id.order_check_accept_info, "field 'checkAcceptInfo' and method 'OnViewClicked'");
    target.checkAcceptInfo = Utils.castView(view, R.id.order_check_accept_info, "field 'checkAcceptInfo'", LinearLayout.class);
    view7f090c3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.checkAcceptAdvice = Utils.findRequiredViewAsType(source, R.id.order_check_accept_advice, "field 'checkAcceptAdvice'", TextView.class);
    target.checkAcceptPerson = Utils.findRequiredViewAsType(source, R.id.order_check_accept_person, "field 'checkAcceptPerson'", TextView.class);
    target.checkAcceptClass = Utils.findRequiredViewAsType(source, R.id.order_check_accept_class, "field 'checkAcceptClass'", TextView.class);
    target.checkAcceptTime = Utils.findRequiredViewAsType(source, R.id.order_check_accept_time, "field 'checkAcceptTime'", TextView.class);
    // Unlike the other info sections, orderAppriseInfo gets no click listener; it is just a
    // LinearLayout reference.
    target.orderAppriseInfo = Utils.findRequiredViewAsType(source, R.id.order_apprise_info, "field 'orderAppriseInfo'", LinearLayout.class);
    // The rating bar and tag flow layout come from third-party libraries; if the layout declares a
    // different class for these ids, the type check throws here.
    target.orderInfoEvaluation = Utils.findRequiredViewAsType(source, R.id.order_info_evaluation, "field 'orderInfoEvaluation'", MaterialRatingBar.class);
    target.orderInfoEvaluationFlow = Utils.findRequiredViewAsType(source, R.id.order_info_evaluation_flow, "field 'orderInfoEvaluationFlow'", TagFlowLayout.class);
    // The field content is bound to order_info_evaluation_content; searching for the field name
    // alone will not find the id.
    target.content = Utils.findRequiredViewAsType(source, R.id.order_info_evaluation_content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_title_close, "field 'close' and method 'OnViewClicked'");
    target.close = Utils.castView(view, R.id.toolbar_title_close, "field 'close'", TextView.class);
    view7f091052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // The back view is only wired for clicks: the description mentions just the method, and
    // nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  /**
   * Expected to be called once the views are no longer in use; a second call throws instead of
   * clearing twice.
   */
  @Override
  public void unbind() {
    OrderInfoAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the null check above and throws, even
    // though the rest of this method keeps working from the local copy.
    this.target = null;

    // After these assignments the activity's view fields read null, so activity code that touches
    // them after unbind gets a NullPointerException and not a stale view.
    target.orderNum = null;
    target.orderType = null;
    target.orderTitle = null;
    target.orderDispatchTime = null;
    target.orderToDo = null;
    target.button = null;
    target.buttonParent = null;
    target.orderBaseInfo = null;
    target.orderTakePerson = null;
    target.orderTakedCompany = null;
    target.orderTakedTime = null;
    target.orderArriveTime = null;
    target.orderTakeInfo = null;
    target.orderImplementer1 = null;
    target.orderImplementer2 = null;
    target.orderImplementer3 = null;
    target.orderTeamBuildInfo = null;
    target.orderImplementer2Rl = null;
    target.orderImplementer3Rl = null;
    target.orderSignInPosition = null;
    target.orderSignInInfo = null;
    target.orderSignInSigned = null;
    target.orderSignInNeed = null;
    target.orderImplCompany = null;
    target.orderImplPosition = null;
    target.orderImplInfo = null;
    target.orderDeliverInfo = null;
    target.orderDeliverAssess = null;
    target.checkAcceptInfo = null;
    target.checkAcceptAdvice = null;
    target.checkAcceptPerson = null;
    target.checkAcceptClass = null;
    target.checkAcceptTime = null;
    target.orderAppriseInfo = null;
    target.orderInfoEvaluation = null;
    target.orderInfoEvaluationFlow = null;
    target.content = null;
    target.close = null;

    // Each anonymous listener holds the activity through the final target parameter; setting the
    // listener to null removes that reference from the view. Nulling the local field then lets
    // this binding drop the view as well.
    view7f09057f.setOnClickListener(null);
    view7f09057f = null;
    view7f090c38.setOnClickListener(null);
    view7f090c38 = null;
    view7f090ccb.setOnClickListener(null);
    view7f090ccb = null;
    view7f090ccf.setOnClickListener(null);
    view7f090ccf = null;
    view7f090cc7.setOnClickListener(null);
    view7f090cc7 = null;
    view7f090c5a.setOnClickListener(null);
    view7f090c5a = null;
    view7f090c48.setOnClickListener(null);
    view7f090c48 = null;
    view7f090c3e.setOnClickListener(null);
    view7f090c3e = null;
    view7f091052.setOnClickListener(null);
    view7f091052 = null;
    // The back view is cleared here, but not on the activity, since the activity never received a
    // reference to it.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
