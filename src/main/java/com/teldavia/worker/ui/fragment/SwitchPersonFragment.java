/*
 * Shows the on-duty staff and an organization image for the current switch room in one
 * RecyclerView built from stacked adapters. The list is built only after two inputs have both
 * arrived: the staff list from the presenter through showSpersonList, and the organization URL
 * posted on RxBus under ORGANIZATION_URL. Each input sets its own flag, and once both flags are
 * set, every further input rebuilds all the adapters. A LOG_DATE event stores the work time
 * returned by getworkTime and requests the staff list again. The subscriptions made in initRxBus
 * are removed in onDestroy.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.SwitchPersonBean;
import com.teldavia.worker.presenter.SwitchPersonPresenter;
import com.teldavia.worker.presenter.contract.SwitchPersonContract;
import com.teldavia.worker.rx.RxBus;
import com.teldavia.worker.rx.RxTag;
import com.teldavia.worker.ui.activity.SwitchDetailActivity;
import com.teldavia.worker.ui.adapter.HomePlanSingleAdapter;
import com.teldavia.worker.ui.adapter.SwitchPersonGridAdapter;
import com.teldavia.worker.ui.adapter.SwitchPersonSingleAdapter;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 功能描述：配电站人员
 */
public class SwitchPersonFragment extends PresenterFragment<SwitchPersonPresenter> implements SwitchPersonContract.View {
    @BindView(R.id.rv_person)
    RecyclerView rvPerson;

    private DelegateAdapter delegateAdapter;
    private HomePlanSingleAdapter titleAdapter1;
    private HomePlanSingleAdapter titleAdapter2;
    private SwitchPersonSingleAdapter personSingleAdapter;
    private SwitchPersonGridAdapter personGridAdapter1;
    /**
     * Cached only by getTransCode. setViewPager uses whatever value was cached last, and a null
     * value selects the second image.
     */
    private String transCode;
    private List<SwitchPersonBean> personList = new ArrayList<>();
    private String imageUrl = null;
    private String workTime = "";
    /**
     * Set once and never reset, so after both inputs have arrived, each new list or URL triggers a
     * full rebuild.
     */
    private boolean isUrlOk = false, isPersonListOk = false;
    private Observable<String> mObservable;
    private Observable<String> mObservable1;

    public static SwitchPersonFragment newInstance() {
        return new SwitchPersonFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initRxBus();
        mPresenter.getSpersonList();
    }

    @Override
    public boolean isFirstRefresh() {
        return false;
    }

    /**
     * Creates a new layout manager, recycled pool and adapter chain on each call. Repeated calls
     * therefore replace the list content rather than appending to it.
     */
    private void setViewPager() {
        final VirtualLayoutManager layoutManager=new VirtualLayoutManager(getActivity());
        rvPerson.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool=new RecyclerView.RecycledViewPool();
        rvPerson.setRecycledViewPool(recycledViewPool);
        // Caps the cached holders for view types 0 to 3 at 1, 4, 1 and 1.
        recycledViewPool.setMaxRecycledViews(0,1);
        recycledViewPool.setMaxRecycledViews(1,4);
        recycledViewPool.setMaxRecycledViews(2,1);
        recycledViewPool.setMaxRecycledViews(3,1);
        delegateAdapter=new DelegateAdapter(layoutManager,false);

        titleAdapter1=new HomePlanSingleAdapter();
        titleAdapter2=new HomePlanSingleAdapter();
        // The grid receives the list object held at this moment. A later replacement of personList
        // reaches the screen only through another rebuild.
        personGridAdapter1=new SwitchPersonGridAdapter(personList,1);
        personSingleAdapter=new SwitchPersonSingleAdapter();

        titleAdapter1.setBackground(R.drawable.background_5081e0_corner);
        titleAdapter1.setTitleText("当职人员");
        titleAdapter2.setBackground(R.drawable.background_5081e0_corner);
        titleAdapter2.setTitleText("结构组织");
        // One fixed room code selects the first staff image; every other code, including null,
        // selects the second.
        if ("TR9EYKVA".equals(transCode)){
            personSingleAdapter.setImgRes(R.mipmap.ic_switchperson);
        }else {
            personSingleAdapter.setImgRes(R.mipmap.ic_switchperson2);
        }
        personSingleAdapter.setImgUrl(imageUrl);
        // The order of the addAdapter calls sets the vertical order: on-duty title, staff grid,
        // organization title, organization image.
        delegateAdapter.addAdapter(titleAdapter1);
        delegateAdapter.addAdapter(personGridAdapter1);
        delegateAdapter.addAdapter(titleAdapter2);
        delegateAdapter.addAdapter(personSingleAdapter);

        rvPerson.setAdapter(delegateAdapter);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_detail_person;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    public void showSpersonList(List<SwitchPersonBean> dataList) {
        // The flag is set even for a null result, so the list can still be built from the earlier
        // or empty list.
        isPersonListOk = true;
        // A null result keeps the previous list.
        if (dataList != null) {
            personList = dataList;
        }
        if (isUrlOk && isPersonListOk)
            setViewPager();
    }

    @Override
    public String getTransCode() {
        // Reads the code from the host activity, so this fragment must be hosted by
        // SwitchDetailActivity. The value is also cached for setViewPager.
        SwitchDetailActivity switchDetailActivity = (SwitchDetailActivity) getActivity();
        transCode = switchDetailActivity.getTransCode();
        return transCode;
    }

    @Override
    public String getworkTime() {
        return workTime;
    }

    private void initRxBus() {
        mObservable = RxBus.get().register(RxTag.LOG_DATE, String.class);
        mObservable.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // A null date is ignored. Otherwise the date is stored before the request, so
                // getworkTime already returns it.
                if (s != null) {
                    KLog.e("workTime:" + s);
                    workTime = s;
                    mPresenter.getSpersonList();
                }
            }
        });
        mObservable1 = RxBus.get().register(RxTag.ORGANIZATION_URL, String.class);
        mObservable1.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // The flag is set before the null check, so a null URL still unblocks the build
                // and keeps the previous image URL.
                isUrlOk = true;
                if (s != null) {
                    imageUrl = s;
                }
                if (isUrlOk && isPersonListOk)
                    setViewPager();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering with the same tags and observables stops later posts from reaching this
        // destroyed fragment.
        if (mObservable != null) {
            RxBus.get().unregister(RxTag.LOG_DATE, mObservable);
        }
        if (mObservable1 != null) {
            RxBus.get().unregister(RxTag.ORGANIZATION_URL, mObservable1);
        }
    }
}
