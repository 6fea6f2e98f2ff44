/*
 * Scans one QR code and returns the result to the caller instead of opening another screen. The
 * result intent carries the equipmentCode value under EQUIPMENT and the transCode value under
 * TRANS, each taken from the text after its key up to the first "&". The camera starts in onStart
 * and stops in onStop, so scanning happens only while the screen is visible.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;

public class ScanQRCodeActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final int SPOT_DELAY = 500;
    private QRCodeView mQRCodeView;
    /**
     * Result extra keys that a caller reads from the intent returned with RESULT_OK.
     */
    public static final String EQUIPMENT="EQUIPMENT";
    public static final String TRANS="TRANS";

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    protected void initEventAndData() {
        setTitle("二维码扫描");
        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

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

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpotDelay(SPOT_DELAY);
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Intent intent = new Intent();
        String[] equipmentCodeSplit = result.split("equipmentCode=");
        String[] transCodeSplit = result.split("transCode=");
        // The two keys are checked independently, so text that holds both yields both extras.
        if (equipmentCodeSplit.length > 1) {
            String[] qrCode = equipmentCodeSplit[1].split("&");
            if (qrCode.length > 0) {
                intent.putExtra(EQUIPMENT,qrCode[0]);
            }
        }
        if (transCodeSplit.length > 1) {
            String[] qrCode = transCodeSplit[1].split("&");
            if (qrCode.length > 0) {
                intent.putExtra(TRANS,qrCode[0]);
            }
        }
        // RESULT_OK is sent even when neither key is found, so a caller can get an intent with no
        // extras and must check for missing values.
        setResult(RESULT_OK,intent);
        // The first decode ends the screen, so no further codes are read.
        finish();
    }

    /**
     * A camera error is ignored here; nothing is logged or shown.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        finish();
    }
}
