/*
 * Home screen fragment with two tabbed pages, a plan page and a work page, plus two popups opened
 * from toolbar buttons: a list of TransBean entries and an action menu. On start it builds both
 * popups and asks the presenter for the list. showTransList receives the list, makes its first
 * entry the current selection in App, and only then creates the child pages and the pager adapter.
 * Picking another entry updates App and posts the code and type on RxBus. The menu's phone and
 * navigation items use the phoneNum and loc of the entry chosen last. The toolbar buttons belong
 * to MainActivity, so this fragment must be hosted there.
 */
package com.teldavia.worker.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.PlanCountBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.WorkCountBean;
import com.teldavia.worker.presenter.HomePresenter;
import com.teldavia.worker.presenter.contract.HomeContract;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.ui.activity.MainActivity;
import com.teldavia.worker.ui.activity.ScanActivity;
import com.teldavia.worker.ui.activity.SwitchRouteActivity;
import com.teldavia.worker.ui.adapter.HomeTransListAdapter;
import com.teldavia.worker.util.ToolDensity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends PresenterFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.stl_home)
    SlidingTabLayout stlHome;
    @BindView(R.id.vp_home)
    ViewPager vpHome;

    /**
     * Both child pages are created in showTransList, and only when the list is non-empty. Until
     * then they stay null.
     */
    private HomeWorkFragment workFragment;
    private HomePlanFragment planFragment;

    /**
     * This button belongs to the host activity and is looked up in bindListener rather than bound
     * from this fragment's layout.
     */
    Button btnTransSelect;

    private PopupWindow transPopupWindow;
    RecyclerView rvTrans;

    Button btnMenu;
    private PopupWindow menuPopupWindow;
    private View menuPopupView;

    private HomeTransListAdapter transListAdapter;
    /**
     * Replaced by the list passed to showTransList. The popup's item click reads a name from it by
     * position.
     */
    private List<TransBean> transBeanList = new ArrayList<>();

    /**
     * Location text of the selected entry, or an empty string when it has none. The navigation
     * item splits it on commas, so "a,b" becomes {"a","b"}.
     */
    private String loc;
    /**
     * Duty phone of the selected entry, or an empty string when it has none. The menu's phone item
     * dials it.
     */
    private String phoneNum;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    protected void initEventAndData() {
        // The popups are built before the request so that transListAdapter already exists when
        // showTransList calls setNewData on it.
        creatPopup();
        mPresenter.getTransList();
    }

    @Override
    protected void bindListener() {
        // Both buttons live in the host activity's layout, which is why the activity is cast to
        // MainActivity.
        btnTransSelect = ((MainActivity) getActivity()).findViewById(R.id.btn_trans_select);
        btnTransSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the popup: it shows when hidden and dismisses when showing. A
                // popup that was never created is ignored.
                if (transPopupWindow != null && !transPopupWindow.isShowing()) {
                    showTransPopup();
                } else if (transPopupWindow != null && transPopupWindow.isShowing()) {
                    dismissTransPopup();
                }
            }
        });

        btnMenu = ((MainActivity) getActivity()).findViewById(R.id.btn_menu);

        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuPopupWindow != null && !menuPopupWindow.isShowing()) {
                    showMenuPopup();
                } else if (menuPopupWindow != null && menuPopupWindow.isShowing()) {
                    dismissMenuPopup();
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showTransList(List<TransBean> transBeanList) {
        this.transBeanList = transBeanList;

        transListAdapter.setNewData(transBeanList);

        // With at least one entry, the first becomes the current selection. For a list [A, B], A's
        // code, type and name are stored in App, and loc and phoneNum come from A.
        if (null != transBeanList && transBeanList.size() > 0) {
            TransBean transBean = transBeanList.get(0);
            loc = TextUtils.isEmpty(transBean.getLocation()) ? "" : transBean.getLocation();
            phoneNum = TextUtils.isEmpty(transBean.getDutyPhone()) ? "" : transBean.getDutyPhone();
            App.getInstance().saveCurrentTransCode(transBean.getCode());
            App.getInstance().saveTransType(transBean.getUnattend());
            App.getInstance().saveCurrentTransName(transBean.getName());
            // Both pages must exist before HomeAdapter is built, because its constructor adds them
            // to its page list.
            planFragment = HomePlanFragment.newInstanse(transBeanList.get(0).getCode(), transBeanList.get(0).getUnattend());
            workFragment = HomeWorkFragment.newInstance();

            // Each non-empty result gets a new adapter for the pager. The tab strip is then linked
            // to the pager so it can read the page titles.
            homeAdapter = new HomeAdapter(getChildFragmentManager());
            vpHome.setAdapter(homeAdapter);
            stlHome.setViewPager(vpHome);
        }
    }

    @Override
    public void showPlanCount(PlanCountBean planCountBean) {

    }

    @Override
    public void showWorkCount(WorkCountBean workCountBean) {

    }


    private void creatPopup() {
        // Each popup is built only once. The null checks stop repeated calls from replacing the
        // windows or the adapter.
        if (null == transPopupWindow) {
            View view = View.inflate(HomeFragment.this.getContext(), R.layout.popup_home_trans_list, null);
            transPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

            rvTrans = view.findViewById(R.id.rv_trans);

            transListAdapter = new HomeTransListAdapter();
            LinearLayoutManager msglinearLayoutManager = new LinearLayoutManager(getActivity());
            msglinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvTrans.setLayoutManager(msglinearLayoutManager);
            rvTrans.setAdapter(transListAdapter);

            rvTrans.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    dismissTransPopup();
                    TransBean bean = ((HomeTransListAdapter) adapter).getData().get(position);
                    String transCode = bean.getCode();
                    int type = bean.getUnattend();
                    String name = bean.getName();
                    // The code is saved for every role, but type and name are saved only when the
                    // role is SPOTDUTY.
                    App.getInstance().saveCurrentTransCode(transCode);

                    if ("SPOTDUTY".equals(App.getInstance().getRoleCode())) {
                        App.getInstance().saveTransType(type);
                        App.getInstance().saveCurrentTransName(name);
                    }

                    // Code and type are posted under their RxBus tags so subscribers can follow
                    // the new selection. phoneNum and loc then switch to this entry for the menu.
                    RxBus.get().post(RxTag.TRANS_CODE, transCode);
                    RxBus.get().post(RxTag.TRANS_TYPE, type);
                    phoneNum = TextUtils.isEmpty(bean.getDutyPhone()) ? "" : bean.getDutyPhone();
                    loc = TextUtils.isEmpty(bean.getLocation()) ? "" : bean.getLocation();
                    showToast(transBeanList.get(position).getName());
                }
            });
        }

        if (null == menuPopupWindow) {
            menuPopupView = View.inflate(getContext(), R.layout.popup_home_menu, null);
            menuPopupWindow = new PopupWindow(menuPopupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            RelativeLayout phoneLayout = menuPopupView.findViewById(R.id.rl_phone);
            RelativeLayout scanLayout = menuPopupView.findViewById(R.id.rl_scan);
            RelativeLayout navigationLayout = menuPopupView.findViewById(R.id.rl_navigation);

            phoneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callPhone(phoneNum);
                    dismissMenuPopup();
                }
            });

            scanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readyGo(ScanActivity.class);
                    dismissMenuPopup();
                }
            });

            navigationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissMenuPopup();
                    // loc is null until a list arrives. After that it is at least an empty string,
                    // and its comma-separated parts are passed to SwitchRouteActivity as the
                    // latLng extra.
                    if (null != loc) {
                        String[] latLngArray = loc.split(",");

                        Bundle bundle = new Bundle();
                        bundle.putStringArray("latLng", latLngArray);

                        readyGo(SwitchRouteActivity.class,bundle);
                    }
                }
            });
        }
    }

    private void showTransPopup() {
        if (null != transPopupWindow) {
            transPopupWindow.showAsDropDown(((MainActivity) getActivity()).getToolbar());
        }
    }

    private void dismissTransPopup() {
        if (null != transPopupWindow) {
            transPopupWindow.dismiss();
        }
    }

    private void showMenuPopup() {
        if (null != menuPopupWindow) {
            // The menu is pushed to the right edge. The x offset is display width minus menu
            // width, so 1080 − 360 = 720 pixels from the toolbar's left.
            int menuWidthDimen = (int) (getActivity().getResources().getDimension(R.dimen.pop_home_menu_width));
            int xoff = ToolDensity.getDisplayWidth(getContext()) - menuWidthDimen;
            menuPopupWindow.showAsDropDown(((MainActivity) getActivity()).getToolbar(), xoff, 0);
        }
    }

    private void dismissMenuPopup() {
        if (null != menuPopupWindow) {
            menuPopupWindow.dismiss();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Forwards to the work page, which exists only after showTransList has created workFragment.
     */
    public void refresh() {
        workFragment.onRefresh();
    }

    private HomeAdapter homeAdapter;

    /**
     * Pager adapter with exactly two pages, whose order and titles depend on the role code read
     * from App.
     */
    private class HomeAdapter extends FragmentPagerAdapter {
        String[] titleArray = {"日常巡检", "工单信息"};
        String[] titleArray2 = {"工单信息", "日常巡检"};

        List<Fragment> fragments = new ArrayList<>();

        public HomeAdapter(FragmentManager fm) {
            super(fm);

            fragments.clear();
            // For SPOTDUTY, RO5LAW6 and MANAGE the plan page comes first, and every other role
            // sees the work page first.
            if ("SPOTDUTY".equals(App.getInstance().getRoleCode()) || "RO5LAW6".equals(App.getInstance().getRoleCode()) || "MANAGE".equals(App.getInstance().getRoleCode())) {
                fragments.add(planFragment);
                fragments.add(workFragment);
            } else {
                fragments.add(workFragment);
                fragments.add(planFragment);
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same role test as the constructor, so each title stays matched to its page.
            // The two title arrays hold the same titles in opposite order.
            if ("SPOTDUTY".equals(App.getInstance().getRoleCode()) || "RO5LAW6".equals(App.getInstance().getRoleCode()) || "MANAGE".equals(App.getInstance().getRoleCode())) {
                return titleArray[position];
            } else {
                return titleArray2[position];
            }
        }

        @Override
        public int getCount() {
            // Fixed at two, matching both the fragment list and each title array.
            return 2;
        }
    }
}
