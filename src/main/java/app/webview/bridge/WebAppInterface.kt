/*
 * Each method is marked @JavascriptInterface so page script can call it, but every body is empty,
 * so a call returns without doing anything; mContext is not kept.
 */
package app.webview.bridge

import android.content.Context
import android.webkit.JavascriptInterface

class WebAppInterface(mContext: Context) {
    /** 与js交互时用到的方法，在js里直接调用的 */
    @JavascriptInterface
    fun toChatActivity(userid: String) {

    }

    @JavascriptInterface
    fun toRoomActivity(roomid: String) {
    }

    @JavascriptInterface
    fun toUserInfoActivity(userid: String) {
    }

    @JavascriptInterface
    fun toMyWalletActivity() {
    }

    @JavascriptInterface
    fun uploadImg(methodName: String) {
    }
}
