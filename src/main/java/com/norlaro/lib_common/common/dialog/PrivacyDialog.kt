package com.norlaro.lib_common.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.norlaro.lib_common.R
import com.norlaro.lib_common.api.config.API
import com.norlaro.lib_common.common.intent.AppRouter
import kotlin.system.exitProcess

class PrivacyDialog(context: Context, themeResId: Int, content: String?) : Dialog(
    context, themeResId
) {
    private var mContext: Context? = null
    private var mTvPrivacy: TextView? = null
    private var mContent: String? = null
    private var mCallBack: PrivacyCallback? = null

    interface PrivacyCallback {
        fun onAgree()
    }

    init {
        mContext = context
        this.mContent = content
    }

    private fun getClickableHtml(html: String): CharSequence {
        val spannedHtml = HtmlCompat.fromHtml(
            html, HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)

        clickableHtmlBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java).forEach {
            setLinkClickable(
                clickableHtmlBuilder, it
            )
        }
        return clickableHtmlBuilder
    }

    private fun setLinkClickable(
        clickableHtmlBuilder: SpannableStringBuilder, urlSpan: URLSpan
    ) {
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View)
            {
                // Any link whose href contains "yszc" opens API.USERAGREEMENT. Every other link,
                // including "yhxy", opens API.PRIVACYPOLICY.
                if (urlSpan.url.contains("yszc")) {
                    toWebView(API.USERAGREEMENT)
                } else {
                    toWebView(API.PRIVACYPOLICY)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.linkColor = ContextCompat.getColor(mContext!!, R.color.yellow_FFC40C)
            }
        }
        // The clickable span covers the same range with the same flags as the URLSpan it is built
        // from.
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
    }

    private fun toWebView(url: String) {
        AppRouter.navigateToWebView(url, "", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setOnKeyListener(BackKeyListener())
        setContentView(R.layout.dialog_privacy)
        mTvPrivacy = findViewById(R.id.tv_privacy_policy)
        val dialogWindow = window
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.attributes
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER_VERTICAL
        }
        if (lp != null) {
            // The width is fixed from the dip300 dimension, and the height wraps its content.
            lp.width = mContext!!.resources.getDimension(R.dimen.dip300).toInt()
        }
        // 高度设置为WRAP_CONTENT
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (dialogWindow != null) {
            dialogWindow.attributes = lp
        }
        findViewById<LinearLayout>(R.id.ll_agree)?.setOnClickListener {
            // The dialog is dismissed before onAgree runs. Without a callback, agreeing only
            // closes it.
            dismiss()
            mCallBack?.onAgree()
        }
        findViewById<LinearLayout>(R.id.ll_not_agree)?.setOnClickListener {
            dismiss()
            // Declining ends the whole process with status 0, not just the dialog.
            exitProcess(0)
        }
        // Empty or literal "null" content falls back to the built-in text. Its format string
        // takes, in order, the app name, the agreement link and the policy link.
        if (TextUtils.isEmpty(mContent) || "null" == mContent) {
            val a = "<a href= \"type=yszc\"><font color='#0076FF'>${context.getString(R.string.user_agreement)}</font></a >"
            val b = "<a href= \"type=yhxy\"><font color='#0076FF'>${context.getString(R.string.privacy_policy)}</font></a >"
            val text = context.getString(R.string.title_privacy_policy_tips)
            mContent = String.format(text, context.getString(R.string.app_name), a, b)
        }
        // Never null here, because the fallback above fills any empty value.
        mTvPrivacy?.text = getClickableHtml(mContent!!)
        mTvPrivacy?.movementMethod = LinkMovementMethod.getInstance()
    }

    private class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
            // This returns true for back events with repeatCount 0, both press and release, so
            // back never cancels the dialog. Only the two buttons close it.
            return i == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0
        }
    }

    fun setCallBackListener(callBack: PrivacyCallback) {
        this.mCallBack = callBack
    }

}
