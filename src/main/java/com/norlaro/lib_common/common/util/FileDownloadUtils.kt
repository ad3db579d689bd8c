package com.norlaro.lib_common.common.util

import android.annotation.SuppressLint
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.kotlin.enqueue4WithSpeed
import com.norlaro.lib_common.api.entity.common.FileDownloadBean
import com.norlaro.lib_common.common.callback.DownloadCallback
import java.io.File
import java.util.ArrayList

/**
 * Holds no state; each call builds its own task and listener, so concurrent downloads share
 * nothing here.
 */
object FileDownloadUtils {

    /*单个文件下载*/
    fun singleDownloader(downloadUrl: String, fileDirectory: String) {
        //地址
        val mUrl = downloadUrl
        //文件名称
        val fileName = Utils.getUrlFileName(mUrl)
        val task = DownloadTask.Builder(mUrl, File(fileDirectory)).also {
            it.d(fileName)
            it.g(16)
            it.h(false)
        }.build()

        // Every callback here only logs, and onTaskEnd is empty, so the caller gets no completion
        // or failure signal.
        task?.enqueue4WithSpeed(
            onTaskStart = {
                LogUtils.d("FileDownloadUtils", "onTaskStart *** task_start")
            },
            onConnectStart = { _, blockIndex: Int, _ ->
                // called when a connect started on a connection chain.
                LogUtils.d("FileDownloadUtils", "onConnectStart *** $blockIndex")
            },
            onInfoReadyWithSpeed = { _, info, _, _ ->
                LogUtils.d("FileDownloadUtils", "onInfoReadyWithSpeed *** $info")

            },
            onTaskEnd =
            { _, _, _, _ ->
            }
        )


    }


    /*单个文件下载*/
    fun singleDownloader2Callback(
        downloadUrl: String,
        fileDirectory: String,
        mCallback: DownloadCallback
    ) {


        //文件名称
        val fileName = System.currentTimeMillis().toString() + ".png"

        // The name comes from the current time in milliseconds, so two calls within the same
        // millisecond into the same directory share one target path.
        c.e.a.j.b().a(downloadUrl).also { it ->

            it.q(fileDirectory + fileName)

            it.b(300)

            it.a(400)

            it.c(SingleDownloadListener(mCallback, fileName))

            it.start()

        }
    }

    /*单个文件下载*/
    fun singleDownloaderCallback(
        downloadUrl: String,
        fileDirectory: String,
        mCallback: DownloadCallback
    ) {
        //文件名称
        val fileName = Utils.getUrlFileName(downloadUrl)

        // The name is taken from the URL, so the same URL downloaded twice into one directory
        // writes the same path.
        c.e.a.j.b().a(downloadUrl).also { it ->

            it.q(fileDirectory + fileName)

            it.b(300)

            it.a(400)

            it.c(CallbackDownloadListener(mCallback))

            it.start()

        }
    }


    fun bunchDownloader(lists: ArrayList<FileDownloadBean>) {
        //构建数据
        val tasks = ArrayList<DownloadTask>()
        for (i in lists.indices) {
            val path: String = lists[i].downloadUrl

            //文件名称
            val fileName = Utils.getUrlFileName(path)

            //本地文件
            val file: File = File(lists[i].fileDirectory + fileName)


            // A file that already exists locally is never downloaded again, whatever its contents.
            if (!FileUtils.isFileExists(file)) {

                val task = DownloadTask.Builder(lists[i].downloadUrl, lists[i].fileDirectory, fileName)
                        .also {
                            it.h(true)
                        }.build()

                tasks.add(task)

            }
        }

        // An empty list, or one where every file already exists, only logs and starts nothing.
        if (tasks.size > 0) {
            val builder =
                com.liulishuo.okdownload.a.e().also { it.b(100) }.also { it.a() }

            com.liulishuo.okdownload.a.c_2(builder, tasks).a()?.e(
                com.liulishuo.okdownload.kotlin.listener.a.a(
                    onTaskStart =
                    { task: DownloadTask, _ ->
                        fillPbInfo(task, "start")

                    },
                    onTaskRetry = { task: DownloadTask, _ ->
                        fillPbInfo(task, "retry")
                    },
                    onConnected = { task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long ->
                        fillPbInfo(task, "connected")

                    },
                    onProgress = { task: DownloadTask, currentOffset: Long, totalLength: Long ->
                        calcSpeed(task, currentOffset)
                        fillPbInfo(task, "progress")

                    },
                    onTaskEnd = { task: DownloadTask, cause: EndCause, _: java.lang.Exception?, _ ->
                        fillPbInfo(task, "end $cause")

                    }),
                true)

        } else {

            LogUtils.d("FileDownloadUtils", "bunchDownloader--当前没有最新的文件")
            return
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillPbInfo(task: DownloadTask, info: String) {
        LogUtils.d("FileDownloadUtils", "fillPbInfo---$info")

    }

    private fun calcSpeed(task: DownloadTask, currentOffset: Long) {
    }


    /**
     * Listener for timestamp-named downloads; it hands the generated file name to onDownloaded
     * because the caller cannot derive it from the URL.
     */
    class SingleDownloadListener(
        private val callback: DownloadCallback,
        private val fileName: String
    ) :
        c.e.a.i() {
        override fun a(task: c.e.a.a?) {
            super.a(task)
            LogUtils.d("singleDownloaderCallback", "blockComplete")
        }

        // 回调完成通知
        override fun b(task: c.e.a.a?) {
            super.b(task)
            LogUtils.d("singleDownloaderCallback", "completed")
            callback.onComplete()

        }

        // 错误通知
        override fun d(task: c.e.a.a, e: Throwable) {
            super.d(task, e)
            LogUtils.d("singleDownloaderCallback", "error -- e -- " + e.message)
            // Every error ends in onFailed; the exception itself is only logged.
            callback.onFailed()
        }

        // 暂停通知
        override fun e(task: c.e.a.a, soFarBytes: Int, totalBytes: Int) {
            super.e(task, soFarBytes, totalBytes)
            LogUtils.d(
                "singleDownloaderCallback",
                "paused -- soFarBytes -- $soFarBytes -- totalBytes -- $totalBytes"
            )
        }

        // 等待通知
        override fun f(task: c.e.a.a?, soFarBytes: Int, totalBytes: Int) {
            super.f(task, soFarBytes, totalBytes)
            LogUtils.d("singleDownloaderCallback", "pending")
        }

        // 进度通知
        override fun g(task: c.e.a.a?, soFarBytes: Int, totalBytes: Int) {
            super.g(task, soFarBytes, totalBytes)
            LogUtils.d(
                "singleDownloaderCallback",
                "progress -- soFarBytes -- $soFarBytes -- totalBytes-- $totalBytes"
            )
            // The check also passes when totalBytes is zero or negative, so the first progress
            // event with an unknown size already reports the file as downloaded.
            if (soFarBytes >= totalBytes) {
                callback.onDownloaded(fileName)
            }
        }

        // 警告通知
        override fun j(task: c.e.a.a) {
            super.j(task)
            LogUtils.d("singleDownloaderCallback", "warn")
        }


    }

    /**
     * Same logging as SingleDownloadListener, but it passes no file name and signals the end of
     * progress through onComplete instead of onDownloaded.
     */
    class CallbackDownloadListener(private val callback: DownloadCallback) :
        c.e.a.i() {
        override fun a(task: c.e.a.a?) {
            super.a(task)
            LogUtils.d("singleDownloaderCallback", "blockComplete")
        }

        // 回调完成通知
        override fun b(task: c.e.a.a?) {
            super.b(task)
            LogUtils.d("singleDownloaderCallback", "completed")
            callback.onComplete()

        }

        // 错误通知
        override fun d(task: c.e.a.a, e: Throwable) {
            super.d(task, e)
            LogUtils.d("singleDownloaderCallback", "error -- e -- " + e.message)
            callback.onFailed()
        }

        // 暂停通知
        override fun e(task: c.e.a.a, soFarBytes: Int, totalBytes: Int) {
            super.e(task, soFarBytes, totalBytes)
            LogUtils.d(
                "singleDownloaderCallback",
                "paused -- soFarBytes -- $soFarBytes -- totalBytes -- $totalBytes"
            )
        }

        // 等待通知
        override fun f(task: c.e.a.a?, soFarBytes: Int, totalBytes: Int) {
            super.f(task, soFarBytes, totalBytes)
            LogUtils.d("singleDownloaderCallback", "pending")
        }

        // 进度通知
        override fun g(task: c.e.a.a?, soFarBytes: Int, totalBytes: Int) {
            super.g(task, soFarBytes, totalBytes)
            LogUtils.d(
                "singleDownloaderCallback",
                "progress -- soFarBytes -- $soFarBytes -- totalBytes-- $totalBytes"
            )
            // Reaching totalBytes here calls onComplete, and b calls it again on completion, so a
            // caller can receive onComplete more than once for one download.
            if (soFarBytes >= totalBytes) {
                callback.onComplete()
            }
        }

        // 警告通知
        override fun j(task: c.e.a.a) {
            super.j(task)
            LogUtils.d("singleDownloaderCallback", "warn")
        }


    }


}
