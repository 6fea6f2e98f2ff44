// Stand-in for BGAQRCode's QRCodeView (library not served by any registry): a scan view without a camera preview or decoder.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    protected Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** No camera here: nothing is previewed; a spot reads inView instead. */
    public void startCamera() {
    }

    public void stopCamera() {
    }

    public void showScanRect() {
    }

    /**
     * The code in front of the (absent) camera, set by the host; a spot started after it is set hands its text to the
     * delegate once.
     */
    public static String inView;

    public void startSpotDelay(int delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                String text = inView;
                if (text != null && mDelegate != null) {
                    inView = null;
                    mDelegate.onScanQRCodeSuccess(text);
                }
            }
        }, delay);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
