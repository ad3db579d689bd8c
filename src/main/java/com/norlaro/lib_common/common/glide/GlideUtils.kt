/*
 * Wraps Glide to load images into ImageViews from resource ids, Uris and URL strings, adding
 * rounded, circular or per-corner transforms, cross-fade transitions, placeholder and error
 * drawables, and disk cache strategies. Most URL methods check for a null or empty URL before
 * calling Glide, and then either show the placeholder resource at once or return without touching
 * the view. Most requests are built on the application context, so their lifetime follows the app
 * rather than a screen. Two methods take a Bitmap through a SimpleTarget instead of letting Glide
 * fill the view itself. Disk cache clearing goes through ClearDiskCacheTask on its own thread.
 */
package com.norlaro.lib_common.common.glide

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.norlaro.lib_common.common.BaseApplication
import com.norlaro.lib_common.common.callback.BitmapCallback

object GlideUtils {

    /**
     * Clear image disk cache
     */
    fun clearDiskCache() {
        // Glide requires its disk cache to be cleared off the main thread, so each call starts a
        // new Thread and returns before clearing has finished.
        Thread(ClearDiskCacheTask()).start()
    }

    fun glideLoadLocalIcon(mContext: Context?, resourceId: Int, view: ImageView) {
        // A null context loads nothing and leaves the view as it was.
        mContext?.let { Glide.with(it.applicationContext).load(resourceId).into(view) }
    }

    fun glideLoadLocalIconRound(mContext: Context?, resourceId: Int, view: ImageView, roundingRadius: Int) {
        mContext?.let { Glide.with(it.applicationContext).load(resourceId).into(view) }
        //RoundedCorners圆角  RequestOptions对象编写glide请求参数
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        // RoundedCorners clips the decoded bitmap with roundingRadius in bitmap pixels, and
        // bitmapTransform replaces the crop Glide would otherwise pick from the view's scaleType.
        val requestOption = RequestOptions.bitmapTransform(RoundedCorners(roundingRadius))
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // The elvis return ends the method when the context is null, so the factory and options
        // built above are then dropped.
        Glide.with((mContext ?: return).applicationContext).load(resourceId)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .apply(requestOption).into(view)
    }

    /***
     * @param mContext
     * @param uri img uri
     * @param view ImageView
     * @param resId placeholder and error picture
     */
    fun glideLocalUriCenterCrop(mContext: Context?, uri: Uri?, view: ImageView, resId: Int) {
        // A null uri skips Glide entirely and shows resId straight away.
        if (uri != null) {
            mContext?.let {
                // DiskCacheStrategy.NONE keeps the Uri's content out of the disk cache, so each
                // load reads the source again, and resId serves as both placeholder and error
                // image.
                Glide.with(it.applicationContext).load(uri)
                    .apply(
                        RequestOptions().placeholder(resId)
                            .error(resId).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerCrop()
                    )
                    .into(view)
            }
        } else {
            view.setImageResource(resId)
        }
    }

    fun load(context: Context, url: String?, view: ImageView) {
        // A null or empty url returns without changing the view, so whatever image it already
        // shows stays.
        if (url.isNullOrEmpty()) {
            return
        }

        // DiskCacheStrategy.ALL caches both the downloaded data and the transformed result, so a
        // later load of the same url can skip the network.
        Glide.with(context.applicationContext)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }


    fun loadCircle(
        context: Context,
        placeholder: Int,
        error: Int,
        url: String?,
        image: ImageView
    ) {
        // An empty url shows the placeholder rather than the error image, without starting a
        // request.
        if (url.isNullOrEmpty()) {
            image.setImageResource(placeholder)
        } else {
            val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            // circleCropTransform crops the image to a circle, and HIGH priority moves this
            // request ahead of normal ones in Glide's queue.
            val options: RequestOptions = RequestOptions.circleCropTransform()
                .placeholder(placeholder)
                .error(error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            // The cross-fade factory with crossfade enabled fades the placeholder out while the
            // loaded image fades in, instead of drawing over it.
            Glide.with(context.applicationContext)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .apply(options)
                .into(image)
        }

    }


    fun loadRound(
        context: Context,
        placeholder: Int,
        error: Int,
        url: String?,
        view: ImageView,
        roundingRadius: Int
    ) {
        // As in the other URL loaders, an empty url shows the placeholder without starting a
        // request.
        if (url.isNullOrEmpty()) {
            view.setImageResource(placeholder)
        } else {
            val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            // Passing the same radius to RoundedCorners rounds all four corners equally, for
            // example 16 gives 16-pixel corners on the transformed bitmap.
            val options = RequestOptions.bitmapTransform(RoundedCorners(roundingRadius))
                .placeholder(placeholder)
                .error(error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions

            Glide.with(context.applicationContext).load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .apply(options)
                .into(view)
        }
    }

    /**
     *
     * Round
     *
     * @param context
     * @param placeholder
     * @param error
     * @param url
     * @param view
     * @param roundingRadius
     */
    fun loadRoundScale(
        context: Context,
        placeholder: Int,
        error: Int,
        url: String?,
        view: ImageView,
        roundingRadius: Int
    ) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(placeholder)
        } else {
            // override(SIZE_ORIGINAL) decodes at the source's full pixel size instead of the
            // view's size, so memory use grows with the image, and with no transition or disk
            // strategy set Glide's defaults apply.
            val options = RequestOptions
                .bitmapTransform(RoundedCorners(roundingRadius))
                .placeholder(placeholder)
                .error(error)
                .override(Target.SIZE_ORIGINAL)
            Glide.with(context.applicationContext).load(url).apply(options).into(view)
        }
    }

    // 按原图尺寸加载
    fun loadRoundScaleHeaders(
        context: Context,
        placeholder: Int,
        error: Int,
        url: String?,
        view: ImageView,
        roundingRadius: Int
    ) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(placeholder)
        } else {
            // These options are built the same way as in loadRoundScale, with a full-size decode
            // and rounded corners.
            val options = RequestOptions
                .bitmapTransform(RoundedCorners(roundingRadius))
                .placeholder(placeholder)
                .error(error)
                .override(Target.SIZE_ORIGINAL)
            Glide.with(context.applicationContext).load(url).apply(options).into(view)
        }
    }

    //异步加载到bitmap
    fun loadSimpleTarget(
        mContext: Context?, url: String?, view: ImageView, resId: Int,
        mCallback: BitmapCallback
    ) {
        // An empty url shows resId and the callback is not called.
        if (url.isNullOrEmpty()) {
            view.setImageResource(resId)
        } else {
            mContext?.let {
                // Glide.with receives the context itself rather than its application context, so
                // the request follows that context's lifecycle.
                Glide.with(it)
                    .asBitmap()
                    .load(url)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // On success only mCallback receives the Bitmap and the view is not
                            // updated here, and nothing is reported on failure.
                            mCallback.onBitmapLoaded(resource)
                        }
                    })
            }
        }
    }

    fun loadUrl(activity: FragmentActivity?, url: String?, view: ImageView, resId: Int) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(resId)
        } else {
            // The request is started only while the activity is not destroyed, otherwise the view
            // is left unchanged.
            if (!activity!!.isDestroyed) {
                val factory =
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                val options = RequestOptions().placeholder(resId).error(resId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions
                Glide.with(activity.applicationContext)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .apply(options)
                    .into(view)
            }
        }
    }


    fun loadUrlSimpleTarget(
        mContext: Context?,
        url: String?,
        view: ImageView,
        resId: Int,
        roundingRadius: Int
    ) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(resId)
        } else {
            mContext?.let {
                val factory =
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                val options = RequestOptions.bitmapTransform(RoundedCorners(roundingRadius))
                    .placeholder(resId)
                    .error(resId)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                // asBitmap makes the rounded result arrive as a Bitmap, which the target below
                // sets on the view itself.
                Glide.with(it).asBitmap()
                    .load(url)
                    .apply(options)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The view gets the bitmap only when the load succeeds, and resId from
                            // the options covers the placeholder and error cases.
                            view.setImageBitmap(resource)
                        }
                    })
            }
        }
    }

    fun load(applicationContext: Context, url: String?, view: ImageView, options: RequestOptions) {
        if (url.isNullOrEmpty()) {
            return
        }

        // diskCacheStrategy is applied after apply(options), so ALL takes precedence over any
        // strategy the caller set in options.
        Glide.with(applicationContext).load(url)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
    }

    /**
     * Load network pictures
     *
     * @param context
     * @param url
     * @param view
     * @param placeholder
     * @param error
     * @param topLeft     LeftTop radius
     * @param topRight    RightTop radius
     * @param bottomRight RightBottom radius
     * @param bottomLeft  LeftBottom radius
     */
    fun loadRound(
        context: Context, placeholder: Int, error: Int, url: String?, view: ImageView,
        topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float
    ) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(placeholder)
        } else {
            val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            // GranularRoundedCorners takes a separate radius per corner in the order top-left,
            // top-right, bottom-right, bottom-left, so (20, 20, 0, 0) rounds only the top edge.
            val options = RequestOptions.bitmapTransform(
                GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)
            )
                .placeholder(placeholder)
                .error(error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions

            Glide.with(context.applicationContext).load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .apply(options)
                .into(view)
        }
    }

    /**
     * url is non-null here, so only an empty string falls back to resId, and a null context loads
     * nothing.
     */
    fun loadUrl(mContext: Context?, url: String, view: ImageView, resId: Int) {
        if (url.isEmpty()) {
            view.setImageResource(resId)
        } else {
            mContext?.let {
                val factory =
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                val options = RequestOptions().placeholder(resId).error(resId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions
                Glide.with(it.applicationContext).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade(factory)).apply(options)
                    .into(view)
            }
        }
    }

    /**
     * Clear image disk cache
     */
    private class ClearDiskCacheTask : Runnable {
        /**
         * BaseApplication.getInstance() supplies the context, so the task needs no context from
         * its caller.
         */
        override fun run() {
            //get Glide
            Glide.get(BaseApplication.getInstance())
                .clearDiskCache()
        }
    }
}
