/*
 * Runs a live QR scanner. On the first decoded text that holds an equipmentCode or transCode
 * value, it opens the matching screen and passes that value as "code". The camera starts in
 * onStart and stops in onStop, so scanning pauses while the screen is hidden. When the launching
 * intent sets isShowJump, skip and cancel links appear: skip goes to the repair screen and cancel
 * only closes this one.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.socks.library.KLog;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * Intent extra key that callers set to show the skip and cancel links; it reads as false when
     * absent.
     */
    static public String IS_SHOW_JUMP = "isShowJump";
    /**
     * Delay in milliseconds handed to startSpotDelay before the view begins spotting codes.
     */
    private static final int SPOT_DELAY = 500;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private QRCodeView mQRCodeView;
    private boolean isShowJump;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initEventAndData() {
        setTitle("二维码扫描");
        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        mQRCodeView.setDelegate(this);
        if (isShowJump) {
            tvSkip.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the hidden links keep their layout space.
            tvSkip.setVisibility(View.INVISIBLE);
            tvCancle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        isShowJump = extras.getBoolean(IS_SHOW_JUMP, false);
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
        // Starts the camera, draws the scan frame, then begins decoding. onStop releases the
        // camera, so it is opened again each time the screen returns.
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
        // Releases the scanner view before the activity is torn down.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Splitting on a key puts the text after its first occurrence at index 1. For
        // "a?equipmentCode=E7&t=1" that is "E7&t=1", and splitting that on "&" gives "E7". A key
        // at the very end of the text leaves no index 1, because trailing empty pieces are
        // dropped.
        String[] equipmentCodeSplit = result.split("equipmentCode=");
        String[] transCodeSplit = result.split("transCode=");
        if (equipmentCodeSplit.length > 1) {
            String[] qrCode = equipmentCodeSplit[1].split("&");
            // Covers a remainder made only of "&" characters, which splits into an empty array.
            if (qrCode.length > 0) {
                String code = qrCode[0];
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                // Hands the code to EquipmentActivity; the return keeps the transCode branch from
                // running.
                readyGoThenKill(EquipmentActivity.class, bundle);
                return;
            }
        }
        // This check runs only when the first one did not launch a screen, so text that holds both
        // keys goes to EquipmentActivity, and text with neither key does nothing.
        if (transCodeSplit.length > 1) {
            // Same parsing as the equipment branch, using the text after transCode= up to the
            // first "&".
            String[] qrCode = transCodeSplit[1].split("&");
            if (qrCode.length > 0) {
                String code = qrCode[0];
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                readyGoThenKill(WelcomeTourActivity.class, bundle);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera failure is only logged; the screen stays open without a preview.
        KLog.d();
    }

    @OnClick(R.id.tv_skip)
    public void onSkip() {
        readyGoThenKill(RepairActivity.class);
    }

    @OnClick(R.id.tv_cancle)
    public void onCancle() {
        finish();
    }

}
