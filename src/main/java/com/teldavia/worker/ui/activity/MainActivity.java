package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.MessageApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.adapter.HomeTransListAdapter;
import com.teldavia.worker.ui.fragment.AppFragment;
import com.teldavia.worker.ui.fragment.HomeFragment2;
import com.teldavia.worker.ui.fragment.MyFragment;
import com.teldavia.worker.ui.fragment.SystemMsgFragment;
import com.teldavia.worker.util.ToolDensity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Main screen after login: the four tabs (home, apps, messages, profile), the station picker with
 * search and the phone / scan / navigation menu on the toolbar, and the unread message count.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.btn_trans_select)
    TextView btnTransSelect;
    @BindView(R.id.btn_menu)
    TextView btnMenu;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;

    /**
     * True while the station list shows search results; HomeTransListAdapter then drops the
     * highlight of the current station (always first in the full list).
     */
    public boolean searchList;

    private List<TransBean> transBeanList = new ArrayList<>();
    private HomeTransListAdapter transListAdapter;
    private PopupWindow transPopupWindow;
    private PopupWindow menuPopupWindow;
    private EditText etSearch;

    private Fragment[] fragments;
    private Fragment currentFragment;
    private Subscription unReadSubscription;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        // Splash and login open this screen only when the stored list is not empty.
        List<TransBean> trans = new RealmHelper().getTrans();
        if (trans != null) {
            transBeanList.addAll(trans);
        }
        TransBean current = transBeanList.isEmpty() ? null : transBeanList.get(0);
        if (current != null) {
            btnTransSelect.setText(current.getName());
            App.getInstance().saveCurrentTransCode(current.getCode());
            App.getInstance().saveTransType(current.getUnattend());
            App.getInstance().saveCurrentTransName(current.getName());
        }
        creatPopup();
        fragments = new Fragment[]{
                HomeFragment2.newInstanse(current == null ? null : current.getCode(), current == null ? 0 : current.getUnattend()),
                new AppFragment(), new SystemMsgFragment(), new MyFragment()};
        rgTab.check(R.id.rb_home);
        showFragment(0);
    }

    @Override
    protected void bindListener() {
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_home) {
                    showFragment(0);
                } else if (checkedId == R.id.rb_app) {
                    showFragment(1);
                } else if (checkedId == R.id.rb_message) {
                    showFragment(2);
                } else if (checkedId == R.id.rb_my) {
                    showFragment(3);
                }
            }
        });
    }

    @Override
    protected boolean hideBackButton() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUnReadCount();
    }

    @Override
    protected void onDestroy() {
        if (unReadSubscription != null) {
            unReadSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public Toolbar getToolbar() {
        return mToolBar;
    }

    /**
     * Tabs are added once and then shown or hidden, so each keeps its state; the messages tab
     * reloads when shown again.
     */
    private void showFragment(int index) {
        Fragment fragment = fragments[index];
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
            if (fragment instanceof SystemMsgFragment) {
                ((SystemMsgFragment) fragment).refresh();
            }
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commit();
        currentFragment = fragment;
    }

    private void creatPopup() {
        View view = View.inflate(this, R.layout.popup_main_trans_list, null);
        transPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        etSearch = view.findViewById(R.id.et_search);
        RecyclerView rvTrans = view.findViewById(R.id.rv_trans);
        transListAdapter = new HomeTransListAdapter();
        rvTrans.setLayoutManager(new LinearLayoutManager(this));
        rvTrans.setAdapter(transListAdapter);
        transListAdapter.setNewData(new ArrayList<>(transBeanList));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchTrans(s.toString().trim());
            }
        });
        rvTrans.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectTrans(((HomeTransListAdapter) adapter).getData().get(position));
            }
        });

        View menuView = View.inflate(this, R.layout.popup_home_menu, null);
        menuPopupWindow = new PopupWindow(menuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout phoneLayout = menuView.findViewById(R.id.rl_phone);
        RelativeLayout scanLayout = menuView.findViewById(R.id.rl_scan);
        RelativeLayout navigationLayout = menuView.findViewById(R.id.rl_navigation);
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopupWindow.dismiss();
                TransBean bean = getCurrentTrans();
                if (bean != null && !TextUtils.isEmpty(bean.getDutyPhone())) {
                    callPhone(bean.getDutyPhone());
                }
            }
        });
        scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopupWindow.dismiss();
                readyGo(ScanActivity.class);
            }
        });
        navigationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopupWindow.dismiss();
                TransBean bean = getCurrentTrans();
                if (bean != null && !TextUtils.isEmpty(bean.getLocation())) {
                    Bundle bundle = new Bundle();
                    // "lat,lng" as stored for the station
                    bundle.putStringArray("latLng", bean.getLocation().split(","));
                    readyGo(SwitchRouteActivity.class, bundle);
                }
            }
        });
    }

    /**
     * An empty text lists every station with the current one first; otherwise the names that
     * contain the text.
     */
    private void searchTrans(String text) {
        searchList = !TextUtils.isEmpty(text);
        List<TransBean> list = new ArrayList<>();
        for (TransBean bean : transBeanList) {
            if (!searchList || (bean.getName() != null && bean.getName().contains(text))) {
                list.add(bean);
            }
        }
        transListAdapter.setNewData(list);
    }

    private TransBean getCurrentTrans() {
        return transBeanList.isEmpty() ? null : transBeanList.get(0);
    }

    /**
     * Saves the chosen station as HomeFragment did (type and name only for SPOTDUTY) and tells the
     * tabs through RxBus.
     */
    private void selectTrans(TransBean bean) {
        transPopupWindow.dismiss();
        transBeanList.remove(bean);
        transBeanList.add(0, bean);
        etSearch.setText("");
        btnTransSelect.setText(bean.getName());
        App.getInstance().saveCurrentTransCode(bean.getCode());
        if ("SPOTDUTY".equals(App.getInstance().getRoleCode())) {
            App.getInstance().saveTransType(bean.getUnattend());
            App.getInstance().saveCurrentTransName(bean.getName());
        }
        RxBus.get().post(RxTag.TRANS_CODE, bean.getCode());
        RxBus.get().post(RxTag.TRANS_TYPE, bean.getUnattend());
        showToast(bean.getName());
    }

    @OnClick(R.id.btn_trans_select)
    public void onTransSelectClick() {
        if (transPopupWindow.isShowing()) {
            transPopupWindow.dismiss();
        } else {
            transPopupWindow.showAsDropDown(getToolbar());
        }
    }

    @OnClick(R.id.btn_menu)
    public void onMenuClick() {
        if (menuPopupWindow.isShowing()) {
            menuPopupWindow.dismiss();
        } else {
            int xoff = ToolDensity.getDisplayWidth(this) - (int) getResources().getDimension(R.dimen.pop_home_menu_width);
            menuPopupWindow.showAsDropDown(getToolbar(), xoff, 0);
        }
    }

    /**
     * 未读消息数, shown on the messages tab
     */
    private void getUnReadCount() {
        if (unReadSubscription != null) {
            unReadSubscription.unsubscribe();
        }
        unReadSubscription = new HttpHelper().getRetrofitMessage(MessageApis.class)
                .selectUnReadmation("Bearer " + App.getInstance().getAcsToken(), App.getInstance().getToken())
                .compose(RxUtils.<JsonDataResponse<isReadBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<isReadBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<isReadBean> response) {
                        int count = response.getData() == null ? 0 : response.getData().getCount();
                        rbMessage.setText(count > 0 ? "消息(" + count + ")" : "消息");
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                });
    }

    /**
     * Reply of MessageApis.selectUnReadmation: the number of unread messages.
     */
    public static class isReadBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
