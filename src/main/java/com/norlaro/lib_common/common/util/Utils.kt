/*
 * Holds Android helpers for images, views, the status bar, app launching and version parsing.
 * Cached images live under a directory the caller passes in and are named after the last URL
 * segment. The helpers decode that file first and fall back to Glide only when it is missing or
 * cannot be decoded. Picture saving starts a FileDownloadUtils download whose callback shows a
 * toast and registers the file with the media store. setViewStatus and the two listener classes
 * slide a FrameLayout in and out, and the listeners set its final visibility.
 */
package com.norlaro.lib_common.common.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.norlaro.lib_common.R
import com.norlaro.lib_common.common.BaseApplication
import com.norlaro.lib_common.common.callback.DownloadCallback
import com.norlaro.lib_common.common.callback.ImageCallback
import com.norlaro.lib_common.common.glide.GlideUtils
import com.norlaro.lib_common.common.manager.ActivityStack
import com.norlaro.lib_common.common.util.log.KLog
import java.io.ByteArrayOutputStream
import java.io.File

object Utils {
    /**
     * Returns null for a null bitmap. Otherwise it encodes at quality 100 into an in-memory stream
     * and returns that stream's bytes.
     */
    fun bitmap2Bytes(bitmap: Bitmap?, format: Bitmap.CompressFormat): ByteArray? {
        if (bitmap == null) {
            return null
        }
        val baos = ByteArrayOutputStream()
        bitmap.compress(format, 100, baos)
        return baos.toByteArray()
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel. At density 2.75, 10dp gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getActivityImg(fileDirectory: String, iconUrl: String, mCallback: ImageCallback) {
        if (TextUtils.isEmpty(iconUrl)) return
        val localPath =
            fileDirectory + getUrlFileName(iconUrl)
        if (FileUtils.isFileExists(File(localPath))) {
            val sdCardImg = getSDCardImg(localPath)
            // A cached file that exists but cannot be decoded is fetched again and overwritten.
            // onLocalLoaded reports a disk hit, and onImageReady reports a network load.
            if (sdCardImg == null) {
                Glide.with(BaseApplication.getInstance()).asBitmap().load(iconUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            mCallback.onImageReady(resource)
                            // The callback gets the bitmap before the PNG save runs.
                            ImageUtils.save(resource, localPath, Bitmap.CompressFormat.PNG)
                        }
                    })
            } else {
                mCallback.onLocalLoaded(sdCardImg)
            }
        } else {
            Glide.with(BaseApplication.getInstance()).asBitmap().load(iconUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        mCallback.onImageReady(resource)
                        ImageUtils.save(resource, localPath, Bitmap.CompressFormat.PNG)
                    }
                })
        }
    }

    fun getSDCardImg(sdcardPath: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // A decode that throws and a decode that returns null both end in a null result.
            bitmap = BitmapFactory.decodeFile(sdcardPath, BitmapFactory.Options())
        } catch (e: Exception) {
        }
        return bitmap
    }

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the framework dimension by name. If it is missing (id 0), it falls back to 24dp
        // from the system display metrics, so density 3 gives 72px.
        val resourceId = context.resources.getIdentifier(
            "status_bar_height",
            "dimen", "android"
        )
        val res =
            if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics
            ).toInt()
        KLog.debug("获取状态栏高度----$res")
        // Every call writes the height to SharedPreferences under "status_bar_height".
        SPUtils.getInstance().put("status_bar_height", res)
        return res
    }

    fun getUrlFileName(url: String): String {
        // Keeps everything after the last "/". A URL with no slash gives lastIndexOf -1, so the
        // whole string is returned. A query stays attached: "a/b.png?x=1" gives "b.png?x=1".
        return url.substring(url.lastIndexOf("/") + 1, url.length)
    }

    private fun getViewBitmap(view: View): Bitmap {
        val bitmap: Bitmap
        // Picks the bitmap size in order: laid-out size, then measured size, then screen width by
        // twice the screen height.
        if (view.width > 0 && view.height > 0) {
            bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        } else if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            bitmap = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
        } else {
            bitmap = Bitmap.createBitmap(
                ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() * 2,
                Bitmap.Config.ARGB_8888
            )
        }
        val c = Canvas(bitmap)
        view.draw(c)
        return bitmap
    }

    fun notifyImageInsertSystem(filePath: String) {
        LogUtils.d("下载文件保存路径--filePath：$filePath")
        // Uses the top activity from ActivityStack as the context for all three registrations
        // below. The MIME type is fixed to PNG whatever the file holds.
        val imageInserter = ImageInserter(ActivityStack.getInstance().topActivity)
        val mimeType = "image/png"
        imageInserter.insert(filePath, mimeType)
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
        // The row points at the file through the DATA column, then a media scan broadcast is sent
        // for the same path.
        values.put(MediaStore.Images.ImageColumns.DATA, filePath)
        ActivityStack.getInstance().topActivity.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        ActivityStack.getInstance().topActivity.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(filePath))
            )
        )
    }

    fun removeSelfFromParent(child: View?) {
        // Null views and views with no parent are left alone.
        if (child == null || child.parent == null) {
            return
        }
        val parent = child.parent as ViewGroup
        if (parent is ViewGroup) {
            parent.removeView(child)
        }
    }

    /**
     * PictureSaveCallback joins fileDirectory with the downloaded file name, so the directory
     * needs a trailing separator.
     */
    fun savePicture(url: String, fileDirectory: String) {
        FileDownloadUtils.singleDownloader2Callback(
            url, fileDirectory, PictureSaveCallback(
                fileDirectory
            )
        )
    }

    /**
     * Three cases. An empty URL shows resId. A decodable cached file is shown directly. Otherwise
     * Glide loads the URL with resId as its fallback.
     */
    fun setIconByUrl(imageView: ImageView, fileDirectory: String, iconUrl: String, resId: Int) {
        val filename = getUrlFileName(iconUrl)
        if (TextUtils.isEmpty(iconUrl)) {
            imageView.setImageResource(resId)
        } else if (FileUtils.isFileExists(File(fileDirectory + filename))) {
            val sdCardImg = getSDCardImg(fileDirectory + filename)
            if (sdCardImg == null) {
                GlideUtils.loadUrl(BaseApplication.getInstance(), iconUrl, imageView, resId)
            } else {
                imageView.setImageBitmap(sdCardImg)
            }
        } else {
            GlideUtils.loadUrl(BaseApplication.getInstance(), iconUrl, imageView, resId)
            // Only on a cache miss is a download started, so a later call can find the file on
            // disk.
            FileDownloadUtils.singleDownloader(iconUrl, fileDirectory)
        }
    }

    fun setStateBarHeight(view: View) {
        val context = view.context
        val statusBarHeight = getStatusBarHeight(context)
        // Writes into the view's existing layout params, so the view must already have some.
        view.layoutParams.height = statusBarHeight
    }

    fun setViewStatus(context: Context, isShow: Boolean, view: FrameLayout) {
        if (isShow) {
            val animation = AnimationUtils.loadAnimation(
                context, R.anim.slide_in_right
            )
            // Clearing first cancels any slide still running, so repeated toggles restart the
            // animation. A cancelled slide-out hides the panel, so it is shown after that.
            view.clearAnimation()
            view.visibility = View.VISIBLE
            view.startAnimation(animation)
            animation.setAnimationListener(ShowAnimationListener(view))
        } else {
            // The panel stays visible while it slides out. HideAnimationListener sets it to GONE
            // when the slide ends.
            val animation = AnimationUtils.loadAnimation(
                context, R.anim.slide_out_right
            )
            view.clearAnimation()
            view.startAnimation(animation)
            animation.setAnimationListener(HideAnimationListener(view))
        }
    }

    fun startApp(context: Context, packageName: String) {

        // 获取应用的启动Intent
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)

        if (intent != null) {
            // NEW_TASK lets this start from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // 启动应用
            context.startActivity(intent)
        }
    }

    // 将版本号"1.0.4"转换成"104"的int数值
    fun upAppVersionName(versionName: String): Int {
        KLog.debug("upAppVersionName--原始数据--$versionName")
        // Example: "1.0.4_beta" becomes "1.0.4", then "104". Leading zeros vanish, so "0.9.1"
        // gives 91. Any non-digit left after these steps makes Integer.valueOf throw
        // NumberFormatException.
        var temp = versionName
        if (versionName.contains("_")) {
            temp = versionName.split("_")[0] // 只保留"_"之前的部分
        }
        temp = temp.replace(".", "") // 删除".", temp就变成了"106"
        KLog.debug("upAppVersionName--修改后的数据--$temp")
        return Integer.valueOf(temp) // 把temp类型转成int，
    }

    fun view2Bitmap(view: View?): Bitmap? {
        if (view == null) {
            return null
        }
        // The view's cache flags are saved here so they can be restored once the bitmap is taken.
        val drawingCacheEnabled = view.isDrawingCacheEnabled
        val willNotCache = view.willNotCacheDrawing()
        view.setDrawingCacheEnabled(true)
        view.setWillNotCacheDrawing(false)
        val drawingCache = view.drawingCache
        var bitmap: Bitmap? = null
        if (drawingCache == null) {
            // With no drawing cache, the view is measured unconstrained and laid out at its
            // measured size, then the cache is rebuilt. If that still fails, the view is drawn
            // onto a new bitmap.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.buildDrawingCache()
            if (view.drawingCache == null) {
                bitmap = getViewBitmap(view)
            } else {
                // createBitmap copies the cache, so the result stays usable after
                // destroyDrawingCache below.
                bitmap =
                    Bitmap.createBitmap(view.drawingCache)
            }
        } else {
            bitmap = Bitmap.createBitmap(drawingCache)
        }
        view.destroyDrawingCache()
        view.setWillNotCacheDrawing(willNotCache)
        view.setDrawingCacheEnabled(drawingCacheEnabled)
        return bitmap
    }

    /**
     * Handles the picture download outcome. onStart and onComplete do nothing, and both toasts are
     * posted with runOnUiThread on the top activity.
     */
    internal class PictureSaveCallback(private val fileDirectory: String) : DownloadCallback {
        override fun onFailed() {
            ActivityStack.getInstance().topActivity.runOnUiThread(SaveFailRunnable)
        }

        override fun onStart() {
        }

        override fun onComplete() {
        }

        override fun onDownloaded(fileName: String?) {
            ActivityStack.getInstance().topActivity.runOnUiThread(SaveSuccessRunnable)
            //加入系统图库
            notifyImageInsertSystem(fileDirectory + fileName)
        }

        /**
         * The two toast runnables are stateless singletons. Each looks up the top activity when it
         * runs, not when it is posted.
         */
        object SaveFailRunnable : Runnable {
            override fun run() {
                val builder =
                    ToastBuilder(ActivityStack.getInstance().getTopActivity())
                builder.setMessage("保存图片失败")
                builder.show()
            }
        }

        object SaveSuccessRunnable : Runnable {
            override fun run() {
                val builder =
                    ToastBuilder(ActivityStack.getInstance().getTopActivity())
                builder.setMessage("保存图片成功")
                builder.show()
            }
        }
    }

    /**
     * Ends a slide-out by hiding the panel and removing the finished animation from it.
     */
    internal class HideAnimationListener(private val view: FrameLayout) : Animation.AnimationListener {
        /**
         * Hides the panel once the slide-out has been drawn.
         */
        override fun onAnimationEnd(animation: Animation) {
            view.visibility = View.GONE
            view.clearAnimation()
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
        }
    }

    /**
     * Ends a slide-in by keeping the panel VISIBLE and removing the finished animation.
     */
    internal class ShowAnimationListener(private val view: FrameLayout) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            view.visibility = View.VISIBLE
            view.clearAnimation()
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
        }
    }
}
