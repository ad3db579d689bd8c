// Stand-in for BGAQRCode (not served by the registry): the scan box drawn over the preview. It keeps
// the box's distance from the top.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {

    private int topOffset;

    public ScanBoxView(Context context) {
        super(context);
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }
}
