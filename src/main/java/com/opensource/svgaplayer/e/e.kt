/*
 * Works out how a video of one size is scaled and shifted to fill a target area under an
 * ImageView.ScaleType. f resets the fields, then writes x and y offsets, x and y scales and a
 * width-ratio flag. The getters only read those fields, so call f first.
 */
package com.opensource.svgaplayer.e

import android.widget.ImageView

class e {
    /**
     * x offset, read by d(); b is the y offset (e()), and c and d_3 are the x and y scales (b(),
     * c()).
     */
    private var a = 0.0f
        set(value) {
            field = value
        }
    private var b = 0.0f
        set(value) {
            field = value
        }
    private var c = 1.0f
        set(value) {
            field = value
        }
    private var d_3 = 1.0f
        set(value) {
            field = value
        }

    /**
     * True when the uniform scale came from the width ratio; in FIT_XY, true when the width ratio
     * is the larger.
     */
    private var e = false
        set(value) {
            field = value
        }

    fun a(): Boolean = e

    fun b(): Float = c

    fun c(): Float = d_3

    fun d(): Float = a

    fun e(): Float = b

    /**
     * Identity reset, so fields that a branch doesn't set keep no value from the previous call.
     */
    private fun g() {
        a = 0.0f
        b = 0.0f
        c = 1.0f
        d_3 = 1.0f
        e = false
    }

    /**
     *     按 scaleType 计算内容在目标区域内的缩放与偏移
     */
    fun f(
        targetWidth: Float,
        targetHeight: Float,
        videoWidth: Float,
        videoHeight: Float,
        scaleType: ImageView.ScaleType,
    ) {
        // Zero sizes would divide by zero below; returning here skips g(), so earlier results
        // stay.
        if (
            targetWidth == 0.0f ||
            targetHeight == 0.0f ||
            videoWidth == 0.0f ||
            videoHeight == 0.0f
        ) {
            return
        }
        g()
        val offsetX: Float = (targetWidth - videoWidth) / 2.0f
        val offsetY: Float = (targetHeight - videoHeight) / 2.0f
        // xScale is the video's aspect ratio and yScale the target's; xScale > yScale means width
        // limits a uniform fit.
        val xScale: Float = videoWidth / videoHeight
        val yScale: Float = targetWidth / targetHeight
        val scaleY: Float = targetHeight / videoHeight
        val scaleX: Float = targetWidth / videoWidth
        when (scaleType) {
            ImageView.ScaleType.FIT_XY -> {
                Math.max(scaleX, scaleY)
                this.e = scaleX > scaleY
                this.c = scaleX
                this.d_3 = scaleY
            }
            ImageView.ScaleType.CENTER -> {
                this.a = offsetX
                this.b = offsetY
            }
            // Target 400x400: video 200x100 fits unscaled with a=100, b=150; video 800x400 scales
            // by 0.5 with b=100.
            ImageView.ScaleType.CENTER_INSIDE -> {
                if (videoWidth < targetWidth && videoHeight < targetHeight) {
                    this.a = offsetX
                    this.b = offsetY
                } else if (xScale > yScale) {
                    this.e = true
                    this.d_3 = scaleX
                    this.c = scaleX
                    this.b = (targetHeight - videoHeight * scaleX) / 2
                } else {
                    this.e = false
                    this.d_3 = scaleY
                    this.c = scaleY
                    this.a = (targetWidth - videoWidth * scaleY) / 2
                }
            }
            // Target 400x400, video 200x100: height ratio 4 fills it, and a=(400-800)/2=-200 crops
            // the sides.
            ImageView.ScaleType.CENTER_CROP -> {
                if (xScale > yScale) {
                    this.e = false
                    this.d_3 = scaleY
                    this.c = scaleY
                    this.a = (targetWidth - videoWidth * scaleY) / 2
                } else {
                    this.e = true
                    this.d_3 = scaleX
                    this.c = scaleX
                    this.b = (targetHeight - videoHeight * scaleX) / 2
                }
            }
            // No offset is written, so content sits at the top-left.
            ImageView.ScaleType.FIT_START -> {
                if (xScale > yScale) {
                    this.e = true
                    this.d_3 = scaleX
                    this.c = scaleX
                } else {
                    this.e = false
                    this.d_3 = scaleY
                    this.c = scaleY
                }
            }
            // The full leftover space, not half, pushes the content to the bottom or right.
            ImageView.ScaleType.FIT_END -> {
                if (xScale > yScale) {
                    this.e = true
                    this.d_3 = scaleX
                    this.c = scaleX
                    this.b = (targetHeight - videoHeight * scaleX)
                } else {
                    this.e = false
                    this.d_3 = scaleY
                    this.c = scaleY
                    this.a = (targetWidth - videoWidth * scaleY)
                }
            }
            // Target 400x400, video 200x100: scale 2, b=(400-200)/2=100.
            ImageView.ScaleType.FIT_CENTER -> {
                if (xScale > yScale) {
                    this.e = true
                    this.d_3 = scaleX
                    this.c = scaleX
                    this.b = (targetHeight - videoHeight * scaleX) / 2
                } else {
                    this.e = false
                    this.d_3 = scaleY
                    this.c = scaleY
                    this.a = (targetWidth - videoWidth * scaleY) / 2
                }
            }
            ImageView.ScaleType.MATRIX -> {
                // 按宽度等比缩放，不做偏移
                this.e = true
                this.d_3 = scaleX
                this.c = scaleX
            }
        }
    }
}
