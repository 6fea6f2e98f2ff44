/*
 * Declares the ticket-update contract: the presenter submits ticket content and files, and the
 * view is told whether saving succeeded or failed.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface TicketUpdateContract {
    interface View extends BaseView {

        //上传文件成功
        void saveSuccess();

        void saveError();

    }

    /**
     * Files travel as OkHttp RequestBody values keyed by String; the workflowID int is the only
     * numeric argument.
     */
    interface Presenter extends BasePresenter<View> {

        //开始检修开始上传文件
        void updateTicket(String ticketCode,int workflowID,String content, String type,Map<String,RequestBody> map);

    }
}
