/*
 * Loads a work order's detail and its switch detail from the work-order API and shapes contact
 * data for the view. getWorkDetail caches the returned detail in workOrderDetailBean, pushes it to
 * the view and then calls the view's getTransCode. getAuthUsersList and getInitiatorAndPrincipal
 * read that cache, so they depend on getWorkDetail having succeeded first. getSwitchDetail shows
 * no progress and forwards its data unchanged. All requests send only the user token, run on
 * RxUtils schedulers and are registered through addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.SwitchDetailNewBean;
import com.teldavia.worker.model.bean.WorkOrderDetailBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.WorkDetailContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * WorkDetailPresenter
 */
public class WorkDetailPresenter extends RxPresenter<WorkDetailContract.View> implements WorkDetailContract.Presenter{
    private HttpHelper mHttpHelper;
    /**
     * Holds the last detail returned by getWorkDetail. It is null until the first success, and
     * each later success overwrites it, possibly with null.
     */
    private WorkOrderDetailBean workOrderDetailBean;

    @Inject
    public WorkDetailPresenter(HttpHelper httpHelper){
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getWorkDetail(String id, int wait_repair) {
        mView.showProgress();
        // "cn" is passed as a fixed string, and wait_repair is forwarded unchanged.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                getWorkDetail(App.getInstance().getToken(),id,"cn",wait_repair)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<WorkOrderDetailBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<WorkOrderDetailBean> response) {
                        mView.dismissProgress();
                        workOrderDetailBean = response.getData();
                        // The cache is set before the view is notified, so getter calls made from
                        // setDetailInfo already see the new detail.
                        mView.setDetailInfo(workOrderDetailBean);
                        // Called after setDetailInfo, so the view already holds the new detail
                        // when this runs.
                        mView.getTransCode();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void getSwitchDetail(String id) {
        // No progress is shown for this request, so neither result path needs to dismiss one.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).
                getSwitchDetail(App.getInstance().getToken(),id)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<SwitchDetailNewBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<SwitchDetailNewBean> response) {
                        mView.setSwitchDetailInfo(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                }));
    }

    public List<WorkOrderDetailBean.AuthUsersListBean> getAuthUsersList() {
        // Returns null when no detail has been loaded yet, instead of throwing.
        return workOrderDetailBean==null?null:workOrderDetailBean.getAuthUsersList();
    }

    /**
     * Builds a contact list of one or two entries from the cached detail. The first entry is the
     * reporter, built from the padding name, logo and phone and labelled "报修人". The second entry
     * is added only when authName is non-null: the principal, built from authName and the com logo
     * and phone and labelled "负责人". A detail must already have been loaded by getWorkDetail,
     * because the cache is dereferenced without a null check.
     */
    public List<WorkOrderDetailBean.AuthUsersListBean> getInitiatorAndPrincipal() {
        List<WorkOrderDetailBean.AuthUsersListBean> list=new ArrayList<>();
        WorkOrderDetailBean.AuthUsersListBean reporter=new WorkOrderDetailBean.AuthUsersListBean();
        reporter.setName(workOrderDetailBean.getPaddingByName());
        reporter.setLogo(workOrderDetailBean.getPaddingLogo());
        reporter.setPhone(workOrderDetailBean.getPaddingPhone());
        reporter.setPost("报修人");
        list.add(reporter);
        // With authName set, the list holds the reporter and then the principal. With a null
        // authName, it holds only the reporter.
        if(workOrderDetailBean.getAuthName()!=null){
            WorkOrderDetailBean.AuthUsersListBean principal=new WorkOrderDetailBean.AuthUsersListBean();
            principal.setName(workOrderDetailBean.getAuthName());
            principal.setLogo(workOrderDetailBean.getComLogo());
            principal.setPhone(workOrderDetailBean.getComPhone());
            principal.setPost("负责人");
            list.add(principal);
        }
        return list;
    }
}
