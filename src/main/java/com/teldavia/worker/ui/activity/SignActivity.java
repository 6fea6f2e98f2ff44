/*
 * Turns the strokes drawn on a DrawingBoardView into a PNG file and uploads it as the signature
 * for one tour. The tour code and sign type arrive in the launch bundle. The sign type picks the
 * title and is sent with the image. Submitting first writes the bitmap to a file in the external
 * cache, then posts it as multipart form data with the session token. The screen closes only after
 * the success callback runs.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.util.scrawl.DrawingBoardView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 签名: the patrol (signtype 3) or customer (signtype 4) signature of tour "tourcode".
 */
public class SignActivity extends BaseActivity {

    @BindView(R.id.drawView)
    DrawingBoardView drawView;

    /**
     * Sent unchanged with the upload; it is null if the bundle has no "tourcode" key.
     */
    private String tourCode;
    /**
     * Bundle.getInt yields 0 when "signtype" is absent, and 0 gets the same title as any other
     * value except 4.
     */
    private int signType;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        tourCode = extras.getString("tourcode");
        signType = extras.getInt("signtype");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initEventAndData() {
        // Only 4 selects the customer title; 3, 0 or any other value shows the patrol title.
        setTitle(signType == 4 ? "客户签名" : "巡视签名");
        // View.draw paints the background before the content, so the saved PNG has dark strokes on
        // white rather than on transparent pixels.
        drawView.setBackgroundColor(Color.WHITE);
        drawView.setPaintColor(Color.BLACK);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitClick() {
        // The millisecond timestamp gives each submit its own file name in the app's external
        // cache directory.
        File file = new File(getExternalCacheDir(), "sign_" + System.currentTimeMillis() + ".png");
        try {
            // Before layout the view can measure 0 by 0, and createBitmap rejects a zero size, so
            // each side is raised to at least 1 pixel.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(drawView.getWidth(), 1), Math.max(drawView.getHeight(), 1), Bitmap.Config.ARGB_8888);
            drawView.draw(new Canvas(bitmap));
            // The finally closes the stream even if compress throws. An IOException from opening
            // or closing lands in the catch below, and the method returns before any upload
            // starts.
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            showToast("签名保存失败");
            return;
        }
        // The dialog stays up until one of the two callbacks below hides it.
        showProgressDialog();
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/png"), file));
        new HttpHelper().getRetrofit(WorkOrderApis.class)
                .tourSign(App.getInstance().getToken(), tourCode, signType, part)
                .compose(RxUtils.<JsonDataResponse<JsonObject>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        hideProgressDialog();
                        showToast("签名成功");
                        // The screen finishes only on success, so after a failure the drawing
                        // stays on the board for another attempt.
                        finish();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        hideProgressDialog();
                        showToast("提交失败，请重试");
                    }
                });
    }
}
