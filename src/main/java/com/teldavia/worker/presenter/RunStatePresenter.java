/*
 * Loads and saves run states of devices for a date and time. getRunStateList fetches a JSON
 * object, parses four named device arrays into DeviceBean lists and wraps each in a two-level
 * RunStateBean1 header with one RunStateBean2 child for a grouped list view. saveRunState goes the
 * other way: getUpdateStr flattens each of four DeviceBean lists into one code:status string, and
 * the four strings are posted with the date and time. Both requests use the AccountApis client
 * with the app token and register through addSubscrebe; saving shows and clears progress on the
 * view.
 */
package com.teldavia.worker.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.RunStateBean1;
import com.teldavia.worker.model.bean.RunStateBean2;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.RunStateContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.socks.library.KLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RunStatePresenter extends RxPresenter<RunStateContract.View> implements RunStateContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public RunStatePresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getRunStateList(String date, String time, String station) {
        // Only the token, date and time go into this request; no progress indicator is shown while
        // loading.
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class).getRunStateData2(App.getInstance().getToken(), date, time)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> data) {
                        // One TypeToken serves all four arrays, since they share the DeviceBean
                        // element type.
                        Type type = new TypeToken<List<RunStateBean2.DeviceBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        JsonObject object = data.getData();
                        // Each array is looked up by its key name, so these strings must match the
                        // server's field names exactly.
                        JsonArray highPressure = object.getAsJsonArray("highPressure"); //高压设备
                        JsonArray lowPressure = object.getAsJsonArray("lowPressure"); //低压设备
                        JsonArray direct = object.getAsJsonArray("direct"); //直流屏设备
                        JsonArray transformer = object.getAsJsonArray("transformer"); //变压器设备

                        List<RunStateBean2.DeviceBean> highDeviceList = gson.fromJson(highPressure, type);
                        List<RunStateBean2.DeviceBean> lowDeviceList = gson.fromJson(lowPressure, type);
                        List<RunStateBean2.DeviceBean> directDeviceList = gson.fromJson(direct, type);
                        List<RunStateBean2.DeviceBean> transformerDeviceList = gson.fromJson(transformer, type);

                        //赋值给一级list
                        List<List<RunStateBean2.DeviceBean>> level1List = new ArrayList<>();
                        // The add order fixes each group's index, and the loop below pairs
                        // level1List and deviceNames by that same index.
                        level1List.add(highDeviceList);
                        level1List.add(lowDeviceList);
                        level1List.add(directDeviceList);
                        level1List.add(transformerDeviceList);

                        // Four labels in the same order as level1List; adding a group means
                        // extending both.
                        String[] deviceNames = {"高压设备", "低压设备", "直流屏", "变压器"};
                        //赋值
                        List<MultiItemEntity> list = new ArrayList<>();
                        RunStateBean1 stateBean1;
                        // Each pass builds one header with position i + 1, so positions run 1 to
                        // 4; the header gets exactly one RunStateBean2 child holding that group's
                        // whole device list. Example: i = 2 gives position 3, labelled
                        // deviceNames[2], with the devices parsed from "direct".
                        for (int i = 0; i < deviceNames.length; i++) {
                            stateBean1 = new RunStateBean1();
                            stateBean1.setDeviceName(deviceNames[i]);
                            stateBean1.setPosition(i + 1);

                            RunStateBean2 stateBean2 = new RunStateBean2();
                            stateBean2.setList(level1List.get(i));
                            stateBean1.addSubItem(stateBean2);
                            list.add(stateBean1);
                        }

                        // The view receives only the four headers; device rows are reached through
                        // each header's sub item.
                        mView.showRunStateList(list);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Failure is only logged; the view is not told.
                        KLog.d();
                    }
                }));

    }

    @Override
    public void saveRunState(String date, String time, List<RunStateBean2.DeviceBean> highStation, List<RunStateBean2.DeviceBean> lowStation,
                             List<RunStateBean2.DeviceBean> directStation, List<RunStateBean2.DeviceBean> transformer) {
        // All four strings are built before progress is shown; an empty or null list yields "" for
        // its field instead of stopping the save.
        String gw = getUpdateStr(highStation);
        String dw = getUpdateStr(lowStation);
        String zl = getUpdateStr(directStation);
        String bianya = getUpdateStr(transformer);

        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class).saveRunStateData(App.getInstance().getToken(), date, time, gw, dw, zl, bianya)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> data) {
                        // Progress is dismissed on success and on failure alike, so every finished
                        // save clears it.
                        mView.dismissProgress();
                        mView.saveSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }


    /**
     * Joins devices as code:status pairs. Each item appends a separator, ';' between items and '&'
     * after the last, and the final substring drops that last character, so '&' never reaches the
     * result. Example: codes A and B with statuses 1 and 0 build "A:1;B:0&", returned as
     * "A:1;B:0". An empty list makes substring(0, -1) throw and a null list throws on size(); both
     * are caught and "" is returned.
     */
    private String getUpdateStr(List<RunStateBean2.DeviceBean> list) {
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                RunStateBean2.DeviceBean deviceBean = list.get(i);
                sb.append(deviceBean.getCode()).append(":").append(deviceBean.getStatus());
                if (i == (list.size() - 1)) {
                    sb.append("&");
                } else {
                    sb.append(";");
                }
            }
            return sb.substring(0, sb.length() - 1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


}
