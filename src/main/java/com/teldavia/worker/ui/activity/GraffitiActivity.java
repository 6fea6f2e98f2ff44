/*
 * Arrival screen. The photo at drawPath becomes the background of a drawing board. A radio group
 * picks the pen colour. The submit menu item renders board and drawing into a PNG and uploads it
 * together with the order code, status and capture time. On success the activity returns RESULT_OK
 * and closes. On failure it stays open so the user can retry.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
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
 * 到达现场: marks up the photo taken on arrival, then submits it with the order's status.
 */
public class GraffitiActivity extends BaseActivity {

    @BindView(R.id.drawView)
    DrawingBoardView drawView;
    @BindView(R.id.drawLayout)
    LinearLayout drawLayout;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Pen colours offered in rg, with their names.
     */
    private static final int[] COLORS = {Color.RED, Color.BLUE, Color.BLACK};
    /**
     * Runs parallel to COLORS: index i names COLORS[i], and both arrays must stay the same length.
     */
    private static final String[] COLOR_NAMES = {"红", "蓝", "黑"};
    private static final int MENU_SUBMIT = 1;

    private String orderCode;
    private String drawPath;
    private String captureTime;
    private int status;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        orderCode = extras.getString("orderCode");
        drawPath = extras.getString("drawPath");
        // Sent as-is in the upload. An empty string is used if the extra is absent. status
        // defaults to 0 the same way.
        captureTime = extras.getString("captureTime", "");
        status = extras.getInt("status");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_graffiti;
    }

    @Override
    protected void initEventAndData() {
        setTitle("到达现场");
        // decodeFile returns null for a missing or unreadable file. In that case the board keeps
        // its default background.
        Bitmap bitmap = drawPath == null ? null : BitmapFactory.decodeFile(drawPath);
        if (bitmap != null) {
            drawView.setBackground(new BitmapDrawable(getResources(), bitmap));
        }
        for (int i = 0; i < COLORS.length; i++) {
            RadioButton button = new RadioButton(this);
            // Button ids are the colour index plus one, so checked id 2 maps to COLORS[1], blue.
            // Every button in rg must keep an id in 1..COLORS.length for the listener's lookup to
            // stay in range.
            button.setId(i + 1);
            button.setText(COLOR_NAMES[i]);
            rg.addView(button);
        }
        rg.check(1);
        // The first colour is set directly as well as checked, so the pen matches the checked
        // button even if the listener is not yet attached.
        drawView.setPaintColor(COLORS[0]);
    }

    @Override
    protected void bindListener() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Undoes the plus-one offset used when the ids were assigned.
                drawView.setPaintColor(COLORS[checkedId - 1]);
            }
        });
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_SUBMIT, 0, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SUBMIT) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The picture with its drawing, as the view shows it, written to a png file.
     */
    private File saveDrawing() throws IOException {
        // createBitmap rejects a zero width or height. Clamping to at least 1 keeps an unmeasured
        // view from throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawView.getWidth(), 1), Math.max(drawView.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // draw renders the background photo with the strokes over it, so the file holds both.
        drawView.draw(new Canvas(bitmap));
        // The timestamp gives each submit its own file, so a retry never overwrites a file being
        // uploaded.
        File file = new File(getExternalCacheDir(), "graffiti_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality argument has no effect. The finally block closes the
            // stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return file;
    }

    private void submit() {
        File file;
        try {
            file = saveDrawing();
        } catch (IOException e) {
            showToast("图片保存失败");
            return;
        }
        showProgressDialog();
        // The multipart field is named "file0" and carries the saved file with the image/png media
        // type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file0", file.getName(),
                RequestBody.create(MediaType.parse("image/png"), file));
        new HttpHelper().getRetrofit(AccountApis.class)
                .updateArrivedStatus(App.getInstance().getToken(), orderCode, status, captureTime, part)
                .compose(RxUtils.<JsonDataResponse<JsonObject>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        hideProgressDialog();
                        // The caller receives RESULT_OK only after the server accepts the upload.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // The dialog is closed and the activity stays open, so submitting again
                        // writes a new file and retries.
                        hideProgressDialog();
                        showToast("提交失败，请重试");
                    }
                });
    }
}
