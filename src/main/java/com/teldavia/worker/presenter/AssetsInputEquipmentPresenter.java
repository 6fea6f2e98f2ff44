/*
 * Drives the asset-entry equipment screen: it fetches equipment and BOM lists for a transaction
 * code, deletes images and items, and uploads item records with an optional compressed photo.
 * Every request reads the plain token and the acs token from App, sends the acs token with a
 * "Bearer " prefix, and registers its subscription through addSubscrebe. Delete and upload
 * outcomes go back to the view with the same bean, code, list or type the caller passed in, so
 * each reply arrives with what it refers to. An upload without a file path goes straight to
 * sendUploadRequest. With a path, the file is measured and compressed first, and the request is
 * sent from the compression callback unless compression fails.
 */
package com.teldavia.worker.presenter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.AssetsInputBomBean;
import com.teldavia.worker.model.bean.AssetsInputEquipmentBean;
import com.teldavia.worker.model.bean.AssetsInputLocalBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AssetsApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.AssetsInputEquipmentContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AssetsInputEquipmentPresenter extends RxPresenter<AssetsInputEquipmentContract.View>
    implements AssetsInputEquipmentContract.Presenter {
  private static final String TAG = "AssetsInputEquipmentPresenter";
  private HttpHelper mHttpHelper;
  private RealmHelper realmHelper;

  @Inject public AssetsInputEquipmentPresenter(HttpHelper mHttpHelper, RealmHelper realmHelper) {
    this.mHttpHelper = mHttpHelper;
    this.realmHelper = realmHelper;
  }

  /**
   * The progress indicator shown here is dismissed in both the success and the failure callback,
   * so the view sees it end whichever way the request finishes.
   */
  @Override public void getEquipments(String transCode) {
    mView.showProgress();
    String token = App.getInstance().getToken();
    String acsToken = App.getInstance().getAcsToken();
    // transCode fills both of getCabinets' code arguments, and the plain token travels next to the
    // prefixed acs token.
    addSubscrebe(mHttpHelper.getRetrofitTicketAssets(AssetsApis.class)
        .getCabinets("Bearer " + acsToken, token, transCode, transCode)
        .compose(RxUtils.normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<List<AssetsInputEquipmentBean>>>() {
          @Override
          public void onSuccess(JsonDataResponse<List<AssetsInputEquipmentBean>> data) {
            mView.dismissProgress();
            mView.showEquipments(data.getData());
          }
        }, new WebFailAction() {
          @Override public void onFailHandEnd() {
            mView.dismissProgress();
          }
        }));
  }

  /**
   * type is not sent to the server; it is only handed back to handleBoms together with the
   * returned list. No progress indicator is shown for this call.
   */
  @Override public void getBoms(String transCode, String parentCode, String type) {
    String token = App.getInstance().getToken();
    String acsToken = App.getInstance().getAcsToken();
    addSubscrebe(mHttpHelper.getRetrofitTicketAssets(AssetsApis.class)
        .getBoms("Bearer " + acsToken, token, transCode, parentCode)
        .compose(RxUtils.normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<List<AssetsInputBomBean>>>() {
          @Override
          public void onSuccess(JsonDataResponse<List<AssetsInputBomBean>> data) {
            mView.handleBoms(data.getData(), type);
          }
        }, new WebFailAction() {
          @Override public void onFailHandEnd() {
          }
        }));
  }

  @Override public void deleteImage(AssetsInputLocalBean bean) {
    Log.d(TAG, "Delete " + bean.getKey());
    String token = App.getInstance().getToken();
    String acsToken = App.getInstance().getAcsToken();
    // The deleted code is the first &-separated part of the key, so a key such as "A1&T9&P3"
    // deletes code A1 with the bean's own image type.
    String code = bean.getKey().split("&")[0];
    String imageType = bean.getImageType();
    addSubscrebe(mHttpHelper.getRetrofitTicketAssets(AssetsApis.class)
        .assetsDelete("Bearer " + acsToken, token, code, imageType)
        .compose(RxUtils.normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<JsonPrimitive>>() {
          @Override public void onSuccess(JsonDataResponse<JsonPrimitive> data) {
            // The same bean goes back on success and on failure, so the view can update or restore
            // that exact entry.
            mView.deleteImageResult(true, bean);
          }
        }, new WebFailAction() {
          @Override public void onFailHandEnd() {
            mView.deleteImageResult(false, bean);
          }
        }));
  }

  /**
   * Unlike deleteImage, this passes null as the image type. sameItemsList is not used for the
   * request; it is only returned to the view with the outcome.
   */
  @Override
  public void deleteItem(String code, ArrayList<AssetsInputLocalBean> sameItemsList) {
    Log.d(TAG, "Delete item: " + code);
    String token = App.getInstance().getToken();
    String acsToken = App.getInstance().getAcsToken();
    addSubscrebe(mHttpHelper.getRetrofitTicketAssets(AssetsApis.class)
        .assetsDelete("Bearer " + acsToken, token, code, null)
        .compose(RxUtils.normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<JsonPrimitive>>() {
          @Override public void onSuccess(JsonDataResponse<JsonPrimitive> data) {
            mView.deleteItemResult(true, code, sameItemsList);
          }
        }, new WebFailAction() {
          @Override public void onFailHandEnd() {
            mView.deleteItemResult(false, code, sameItemsList);
          }
        }));
  }

  /**
   * Same null-image-type delete as deleteItem. type is not sent and only travels back to
   * deleteBomItemResult.
   */
  @Override public void deleteBomItem(String code, String type) {
    Log.d(TAG, "Delete item: " + code);
    String token = App.getInstance().getToken();
    String acsToken = App.getInstance().getAcsToken();
    addSubscrebe(mHttpHelper.getRetrofitTicketAssets(AssetsApis.class)
        .assetsDelete("Bearer " + acsToken, token, code, null)
        .compose(RxUtils.normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<JsonPrimitive>>() {
          @Override public void onSuccess(JsonDataResponse<JsonPrimitive> data) {
            mView.deleteBomItemResult(true, code, type);
          }
        }, new WebFailAction() {
          @Override public void onFailHandEnd() {
            mView.deleteBomItemResult(false, code, type);
          }
        }));
  }

  @Override public void uploadImage(AssetsInputLocalBean bean) {
    String filePath = bean.getAvatar();
    Log.d(TAG, "Upload " + bean.getKey() + ": " + filePath);
    String token = App.getInstance().getToken();
    String acsToken = App.getInstance().getAcsToken();
    // The key must split on & into at least six parts or the indexing below throws
    // ArrayIndexOutOfBoundsException. Part 1 is sent as trans_code, part 2 as parent_code, part 4
    // as code and part 5 as img_type, while parts 0 and 3 are not sent.
    String[] uniqMark = bean.getKey().split("&");
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    builder.addFormDataPart("token", token);
    builder.addFormDataPart("code", uniqMark[4]);
    builder.addFormDataPart("parent_code", uniqMark[2]);
    builder.addFormDataPart("trans_code", uniqMark[1]);
    // The name part is left out when the bean has no name, whereas type is always added.
    if (bean.getName() != null) {
      builder.addFormDataPart("name", bean.getName());
    }
    builder.addFormDataPart("type", bean.getType());
    builder.addFormDataPart("img_type", uniqMark[5]);
    //Just upload without image
    if (TextUtils.isEmpty(filePath)) {
      sendUploadRequest(acsToken, builder.build(), bean);
    } else {
      final Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
      options.quality = 90;
      BitmapFactory.Options opts = new BitmapFactory.Options();
      // With inJustDecodeBounds only the image size is read into opts and no pixels are loaded, so
      // the dimensions are known before the compression target is chosen.
      opts.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(filePath, opts);
      int height = opts.outHeight;
      int width = opts.outWidth;

      // Both sides are halved only when the image is large in both directions, in either
      // orientation. Height 4000 by width 3000 becomes 2000 by 1500, and 3000 by 4000 becomes 1500
      // by 2000. 3000 by 2500 is kept as is, because neither condition has both sides over its
      // limits.
      if (((height > 3200 && width > 2000) || (height > 2000 && width > 3200))) {
        options.height = height / 2;
        options.width = width / 2;
      } else {
        options.height = height;
        options.width = width;
      }
      // The builder captured here already holds every text field, so the callback only has to add
      // the avatar part before building the body.
      Tiny.getInstance().source(filePath).asFile().withOptions(options).compress(new FileCallback() {
        @Override public void callback(boolean isSuccess, String outfile) {
          //return the compressed file path
          if (isSuccess) {
            File file = new File(outfile);
            // If the compressed file does not exist, the record is still sent, just without an
            // avatar part.
            if (file.exists()) {
              builder.addFormDataPart("avatar", file.getName(),
                  RequestBody.create(MediaType.parse("image/png"), file));
            }
            MultipartBody requestBody = builder.build();
            sendUploadRequest(acsToken, requestBody, bean);
          } else {
            Log.e(TAG, "Compress failed");
            // A compression failure reports the upload as failed without sending any request.
            mView.uploadResult(false, bean);
          }
        }
      });
    }
  }

  /**
   * Shared by both branches of uploadImage. It posts the finished form to assetsUpdate and turns
   * the response into a single true or false for the view.
   */
  private void sendUploadRequest(String acsToken, MultipartBody requestBody,
      AssetsInputLocalBean bean) {
    addSubscrebe(mHttpHelper.getRetrofitTicketAssets(AssetsApis.class)
        .assetsUpdate("Bearer " + acsToken, requestBody)
        .compose(RxUtils.normalSchedulers())
        .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
          @Override public void onSuccess(JsonDataResponse<JsonObject> data) {
            // Success needs a non-empty img_code in the response data. An empty string counts as a
            // failed upload even though the request itself succeeded.
            String imgRequestCode = data.getData().getAsJsonPrimitive("img_code").getAsString();
            Log.d(TAG, "Upload result image: " + imgRequestCode);
            if (!TextUtils.isEmpty(imgRequestCode)) {
              mView.uploadResult(true, bean);
            } else {
              mView.uploadResult(false, bean);
            }
          }
        }, new WebFailAction() {
          @Override public void onFailHandEnd() {
            mView.uploadResult(false, bean);
          }
        }));
  }
}
