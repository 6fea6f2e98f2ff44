/*
 * Lists the visit records for one work item, named by a transCode argument, in a vertical list
 * with white dividers. The presenter reads transCode and workTime through the getters and passes
 * its results to showComerecord, which replaces the adapter data. Each non-null LOG_DATE bus event
 * updates workTime and requests the records again, and that subscription is dropped in onDestroy.
 */
package com.teldavia.worker.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.ComeRecordBean;
import com.teldavia.worker.presenter.ComerecordPresenter;
import com.teldavia.worker.presenter.contract.ComerecordContract;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.ui.adapter.ComeRecordAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.widget.RecycleViewDivider;
import com.socks.library.KLog;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * Function:  工作详情来访记录。
 */
public class SwitchVisitFragment extends PresenterFragment<ComerecordPresenter>
        implements ComerecordContract.View  {

    @BindView(R.id.rv_visit)
    RecyclerView visit;
    private ComeRecordAdapter adapter;


    private Observable<String> mObservable;//时间接收
    private Observable<String> mObservable1;
    private String transCode;

    public  static SwitchVisitFragment newInstance() {
        return new SwitchVisitFragment();
    }
    /**
     * Stores transCode under "transCode" so initEventAndData can read it back from the arguments.
     */
    public static SwitchVisitFragment newInstance(String transCode){
        SwitchVisitFragment visitFragment=new SwitchVisitFragment();
        Bundle bundle=new Bundle();
        bundle.putString("transCode",transCode);
        visitFragment.setArguments(bundle);
        return visitFragment;
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }



    @Override
    protected void bindListener() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Without arguments, transCode stays null and the presenter receives null through
        // getTransCode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            transCode=bundle.getString("transCode");

        }
        initRxBus();
        // The adapter is created and attached before the first getComerecord call, so
        // showComerecord always has a target.
        adapter = new ComeRecordAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        visit.setLayoutManager(manager);
        visit.addItemDecoration(new RecycleViewDivider(
                LinearLayoutManager.VERTICAL, ToolDensity.dip2px(getActivity(), 0.5f), Color.parseColor("#ffffff")));
        visit.setAdapter(adapter);
        mPresenter.getComerecord();
    }

    @Override
    public void showComerecord(List<ComeRecordBean> list) {
             // Each result replaces the whole list, so reloading for a new date discards the
             // earlier rows.
             adapter.setNewData(list);
    }

    @Override
    public String getTransCode() {
        return transCode;
    }

    @Override
    public String getworkTime() {
        return workTime;
    }

    /**
     * Empty until the first LOG_DATE event.
     */
    private String workTime = "";
    private void initRxBus() {
        mObservable = RxBus.get().register(RxTag.LOG_DATE, String.class);
        mObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // Null events are ignored. Any other value becomes the new workTime and triggers a
                // fresh request.
                if (s != null) {
                    KLog.e("workTime:"+s);
                    workTime = s;
                    mPresenter.getComerecord();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes the LOG_DATE subscription; the null check covers destruction before initRxBus
        // ran.
        super.onDestroy();
        // 取消注册
        if (mObservable != null) {
            RxBus.get().unregister(RxTag.LOG_DATE, mObservable);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_switchvisit;
    }

}
