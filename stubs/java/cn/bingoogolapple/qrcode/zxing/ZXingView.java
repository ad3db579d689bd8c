// Stand-in for BGAQRCode (not served by the registry): the ZXing flavour of the scanner view (see
// QRCodeView; there is no decoder behind it here).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
