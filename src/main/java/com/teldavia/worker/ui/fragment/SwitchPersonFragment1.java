/*
 * Shows the people attached to one work item, named by a transCode argument, in a vertical list
 * with dividers. Tapping a row opens that person's detail screen, and tapping a child view places
 * a call. The presenter reads transCode and workTime through the view getters and delivers its
 * results to showSpersonList. The adapter only gets data once both the person list and an
 * ORGANIZATION_URL bus event have arrived; two flags track this, and whichever callback runs
 * second completes it. A LOG_DATE bus event updates workTime and reloads the list, and both bus
 * subscriptions are removed in onDestroy.
 */
package com.teldavia.worker.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.SwitchPersonBean;
import com.teldavia.worker.presenter.SwitchPersonPresenter;
import com.teldavia.worker.presenter.contract.SwitchPersonContract;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.ui.activity.PersonDetailActivity;
import com.teldavia.worker.ui.adapter.SwitchPersonAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * Function:    工作详情人员title，详情fragment。
 */

public class SwitchPersonFragment1 extends PresenterFragment<SwitchPersonPresenter>
        implements SwitchPersonContract.View {
    /**
     * Starts empty and is handed to the adapter when the adapter is built. showSpersonList
     * replaces this reference instead of filling the list, so new rows reach the adapter only
     * through setNewData.
     */
    private List<SwitchPersonBean> personList = new ArrayList<>();
    private SwitchPersonAdapter adapter;
    @BindView(R.id.rv_person)
    RecyclerView rvPerson;

    private Observable<String> mObservable;

    public  static SwitchPersonFragment1 newInstance() {
        return new SwitchPersonFragment1();
    }

    private Observable<String> mObservable1;
    private String imageUrl = null;
    private String transCode;
    /**
     * Stores transCode in the arguments under the key "transCode", which initEventAndData reads
     * back.
     */
    public static SwitchPersonFragment1 newInstance(String transCode){
        SwitchPersonFragment1 personFragment=new SwitchPersonFragment1();
        Bundle bundle=new Bundle();
        bundle.putString("transCode",transCode);
        personFragment.setArguments(bundle);
        return personFragment;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    @Override
    protected void initEventAndData() {
        // Arguments are absent when the no-argument newInstance was used, so transCode stays null
        // and is passed on as null to the presenter and the detail screen.
        Bundle bundle = getArguments();
        if (bundle != null) {
            transCode = bundle.getString("transCode");
        }
        // The adapter must exist before the first request, because showSpersonList and the
        // ORGANIZATION_URL callback both call adapter.setNewData.
        initRxBus();
        setRecyclerView();
        mPresenter.getSpersonList();
    }

    private void setRecyclerView() {
        adapter = new SwitchPersonAdapter(personList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPerson.setLayoutManager(manager);
        // Nested scrolling is turned off so the list does not scroll on its own inside a scrolling
        // parent.
        rvPerson.setNestedScrollingEnabled(false);
        rvPerson.addItemDecoration(new RecycleViewDivider(
                LinearLayoutManager.VERTICAL, ToolDensity.dip2px(getActivity(), 0.5f), Color.parseColor("#e5e5e5")));
        rvPerson.setAdapter(adapter);
    }

    @Override
    protected void bindListener() {
        rvPerson.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean comes from the adapter data. The detail screen receives
                // the work item's transCode under "transcode" and the person's code under
                // "usercode".
                SwitchPersonBean infoBean = (SwitchPersonBean) adapter.getItem(position);
                /*
                 *人员详情
                 */
                Bundle bundle=new Bundle();
                bundle.putString("transcode", transCode);
                bundle.putString("usercode",infoBean.getCode());
                readyGo(PersonDetailActivity.class,bundle);
               KLog.e(infoBean.getCode());
            }
        });
        //拨打电话
        rvPerson.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's phone number goes to callPhone, which comes from the base
                // class.
                SwitchPersonBean infoBean = (SwitchPersonBean) adapter.getItem(position);
                callPhone(infoBean.getPhone());
            }
        });
    }


    /**
     * Readiness flags for the two independent inputs. Neither flag is ever reset, so once both
     * inputs have arrived, every later list result is shown at once.
     */
    private boolean isUrlOk = false;
    private boolean isPersonListOk = false;
    @Override
    public void showSpersonList(List<SwitchPersonBean> list) {
        isPersonListOk = true;
        // A null result keeps the previous list but still counts as arrived.
        if (list != null) {
            personList = list;
        }
        if (isUrlOk && isPersonListOk){
            adapter.setNewData(personList);
        }
    }

    @Override
    public String getTransCode() {
        return transCode;
    }

    @Override
    public String getworkTime() {
        return workTime;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Empty until the first LOG_DATE event, and returned to the presenter through getworkTime.
     */
    private String workTime = "";
    private void initRxBus() {
        mObservable = RxBus.get().register(RxTag.LOG_DATE, String.class);
        mObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // Null events are ignored. Any other value replaces workTime and fetches the list
                // again for that date.
                if (s != null) {
                    KLog.e("workTime:"+s);
                    workTime = s;
                    mPresenter.getSpersonList();
                }
            }
        });
        mObservable1 = RxBus.get().register(RxTag.ORGANIZATION_URL, String.class);
        mObservable1.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // The URL event counts as arrived even when its value is null; only a non-null
                // value is kept in imageUrl.
                isUrlOk = true;
                if (s != null) {
                    imageUrl = s;
                }
                if (isUrlOk && isPersonListOk){
                    adapter.setNewData(personList);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Each observable is unregistered under the same tag it was registered with. The null
        // checks cover destruction before initEventAndData ran.
        super.onDestroy();
        // 取消注册
        if (mObservable != null) {
            RxBus.get().unregister(RxTag.LOG_DATE, mObservable);
        }
        // 取消注册
        if (mObservable1 != null) {
            RxBus.get().unregister(RxTag.ORGANIZATION_URL, mObservable1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_detail_person;
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }
}
