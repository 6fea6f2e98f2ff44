/*
 * Manages equipment-type BOM entries: it lists them for a parent and transaction code, deletes an
 * entry, saves an edited entry with a compressed photo, and deletes a stored picture by name. All
 * calls go to the ticket-assets-type Retrofit service with the acs token behind a "Bearer "
 * prefix. Write calls send form bodies built with MultipartBody, and every subscription is
 * registered through addSubscrebe. Saving runs editBom, then Tiny compression, then
 * sendUploadRequest, and only a successful save reaches the view's editBom.
 */
package com.teldavia.worker.presenter;

import android.text.TextUtils;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.AssetsInputLocalBomBean;
import com.teldavia.worker.model.bean.EquipmentTypeAssetsBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AssetsApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.AssetsInputTypeBomContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AssetsInputTypeBomPresenter extends RxPresenter<AssetsInputTypeBomContract.View>
    implements AssetsInputTypeBomContract.Presenter {

  private HttpHelper mHttpHelper;
  private RealmHelper mRealmHelper;

  @Inject public AssetsInputTypeBomPresenter(HttpHelper mHttpHelper, RealmHelper realmHelper) {
    this.mHttpHelper = mHttpHelper;
    this.mRealmHelper = realmHelper;
  }

  /**
   * The API call takes trans_code before parent_code, which is the reverse of this method's
   * parameter order.
   */
  @Override public void getTypeBomList(String parent_code, String trans_code) {
    mView.showProgress();
    App.getInstance().getToken();
    String acsToken = App.getInstance().getAcsToken();
    addSubscrebe(mHttpHelper.getRetrofitTicketAssetsType(AssetsApis.class)
        .getEquipmentTypeAssets("Bearer " + acsToken,trans_code,parent_code)
        .compose(RxUtils.normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>>() {
          @Override public void onSuccess(JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>> data) {
            mView.dismissProgress();
            mView.showTypeBomList(data.getData());
          }
        }, new WebFailAction() {
          @Override public void onFailHandEnd() {
            mView.dismissProgress();
          }
        }));
  }

  /**
   * The three codes are sent as form fields. On success the view's deleteBom gets back exactly the
   * codes passed in here.
   */
  @Override public void deleteBom(String trans_code, String parent_code, String code) {
    String acsToken = App.getInstance().getAcsToken();
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    builder.addFormDataPart("code", code);
    builder.addFormDataPart("parent_code", parent_code);
    builder.addFormDataPart("trans_code", trans_code);
    MultipartBody requestBody = builder.build();
    addSubscrebe(mHttpHelper.getRetrofitTicketAssetsType(AssetsApis.class)
        .deleteEquipmentTypeAssets("Bearer " + acsToken, requestBody)
        .compose(RxUtils.normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>>() {
          @Override public void onSuccess(JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>> data) {
            mView.dismissProgress();
            mView.deleteBom(trans_code,parent_code,code);
          }
        }, new WebFailAction() {
          @Override public void onFailHandEnd() {
            mView.dismissProgress();
          }
        }));
  }

  @Override public void editBom(AssetsInputLocalBomBean bean) {
    String acsToken = App.getInstance().getAcsToken();
    // The key must split on & into at least seven parts. Part 1 is sent as trans_code, part 3 as
    // parent_code, part 4 as code and part 6 as img_type, while parts 0, 2 and 5 are not sent.
    // This layout differs from the equipment upload, where parent_code comes from part 2.
    String[] keyParts = bean.getKey().split("&");
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    builder.addFormDataPart("code", keyParts[4]);
    builder.addFormDataPart("parent_code", keyParts[3]);
    builder.addFormDataPart("trans_code", keyParts[1]);
    builder.addFormDataPart("is_nameplate", bean.getIs_nameplate());
    builder.addFormDataPart("is_dispatch", bean.getIs_dispatch());
    builder.addFormDataPart("img_type", keyParts[6]);
    builder.addFormDataPart("create_time", bean.getCreate_time());
    String filePath = bean.getAvatar();
    // A request is made only when the bean has an avatar path. With an empty path the method
    // returns without sending the edited fields.
    if (!TextUtils.isEmpty(filePath)){
      final Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
      // Only quality is set here. Unlike the equipment upload, there is no size check and no width
      // or height.
      options.quality = 90;
      Tiny.getInstance().source(filePath).asFile().withOptions(options).compress(new FileCallback() {
        @Override public void callback(boolean isSuccess, String outfile) {
          //return the compressed file path
          if (isSuccess) {
            File file = new File(outfile);
            // If the compressed file does not exist, the edit is still sent, just without an
            // avatar part.
            if (file.exists()) {
              builder.addFormDataPart("avatar", file.getName(),
                  RequestBody.create(MediaType.parse("image/png"), file));
            }
            MultipartBody requestBody = builder.build();
            sendUploadRequest(acsToken, requestBody, bean);
          } else {
            // A compression failure reaches the view as a null list passed to showTypeBomList, not
            // through a separate error callback.
            mView.showTypeBomList(null);
          }
        }
      });
    }
  }


  /**
   * Posts the finished form to addEquipmentTypeAssets. The response list is not read; success
   * alone triggers the view's editBom with the original bean.
   */
  private void sendUploadRequest(String acsToken, MultipartBody requestBody, AssetsInputLocalBomBean bean) {
    addSubscrebe(mHttpHelper.getRetrofitTicketAssetsType(AssetsApis.class)
        .addEquipmentTypeAssets("Bearer " + acsToken,requestBody)
        .compose(RxUtils.normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>>() {
          @Override public void onSuccess(JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>> listJsonDataResponse) {
            mView.editBom(bean);
          }
        }, new WebFailAction() {
          @Override public void onFailHandEnd() {

          }
        }));

  }

  /**
   * Only img_name is sent. On success the view's deleteBom is called with three empty strings, so
   * that handler must cope with empty codes coming from this path as well as real ones from the
   * deleteBom request.
   */
  public void deletePic(String img_name){
    String acsToken = App.getInstance().getAcsToken();
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    builder.addFormDataPart("img_name", img_name);
    MultipartBody requestBody = builder.build();
    addSubscrebe(mHttpHelper.getRetrofitTicketAssetsType(AssetsApis.class).deletePic("Bearer " + acsToken,requestBody)
        .compose(RxUtils.normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>>() {
          @Override public void onSuccess(JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>> listJsonDataResponse) {
            mView.dismissProgress();
            mView.deleteBom("", "", "");
          }
        }, new WebFailAction() {
          @Override public void onFailHandEnd() {

            mView.dismissProgress();
          }
        }));
  }

}
