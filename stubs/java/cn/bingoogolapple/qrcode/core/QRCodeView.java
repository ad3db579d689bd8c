// Stand-in for BGAQRCode (cn.bingoogolapple:bga-qrcode-zxing, not served by the registry; the camera
// is a device): the scanner view. There is no camera preview here: the text of a code held up to the
// camera is handed in through scanText, and while the camera is on and spotting it goes to the
// delegate's onScanQRCodeSuccess on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        spotting = false;
        scanBoxView.setVisibility(GONE);
        cameraOn = false;
    }

    public void startSpotAndShowRect() {
        spotting = true;
        scanBoxView.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * The camera sees a code with this text. It is reported only while the camera is on and
     * spotting, as a real preview frame would be.
     */
    public void scanText(final String text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraOn && spotting && delegate != null) {
                delegate.onScanQRCodeSuccess(text);
            }
        });
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
