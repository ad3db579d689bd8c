/*
 * Starts file downloads through two download libraries and reports their progress to the debug log
 * and, for some calls, to a DownloadCallback. singleDownloader and bunchDownloader build
 * okdownload tasks: the first downloads one URL, and the second queues a list of downloads in
 * which files already on disk are skipped. singleDownloader2Callback and singleDownloaderCallback
 * use FileDownloader, and each call attaches a new listener from the two nested classes that turns
 * library events into onComplete, onFailed or onDownloaded calls. The target path of a file is
 * built from a directory string and a file name, either taken from the URL or made from the clock.
 */
package com.norlaro.lib_common.common.util

import android.annotation.SuppressLint
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.kotlin.enqueue4WithSpeed
import com.liulishuo.okdownload.kotlin.listener.createListener1
import com.norlaro.lib_common.api.entity.common.FileDownloadBean
import com.norlaro.lib_common.common.callback.DownloadCallback
import java.io.File
import java.util.ArrayList

/**
 * Holds no state of its own, so each call builds its own task and listener and calls do not share
 * progress.
 */
object FileDownloadUtils {

    /*单个文件下载*/
    fun singleDownloader(downloadUrl: String, fileDirectory: String) {
        //地址
        val mUrl = downloadUrl
        //文件名称
        val fileName = Utils.getUrlFileName(mUrl)
        // The file is saved in fileDirectory under the name Utils.getUrlFileName derives from the
        // URL.
        val task = DownloadTask.Builder(mUrl, File(fileDirectory)).also {
            it.setFilename(fileName)
            // Progress callbacks are sent at most once every 16 milliseconds.
            it.setMinIntervalMillisCallbackProcess(16)
            // With false, a file that okdownload has already recorded as complete is downloaded
            // again, not skipped.
            it.setPassIfAlreadyCompleted(false)
        }.build()

        // Every callback here only logs, and onTaskEndWithSpeed is empty, so the caller gets no completion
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
            onTaskEndWithSpeed =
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

        // All settings are applied before start(), which queues the task, so the path and listener
        // are in place for its first event.
        FileDownloader.getImpl().create(downloadUrl).also { it ->

            it.setPath(fileDirectory + fileName)

            // Limits how many times the listener's progress method is called over the whole
            // download.
            it.setCallbackProgressTimes(300)

            // Download speed is recalculated no more often than every 400 milliseconds.
            it.setMinIntervalUpdateSpeed(400)

            it.setListener(SingleDownloadListener(mCallback, fileName))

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

        // Same setup as singleDownloader2Callback, but the name comes from the URL, so repeated
        // calls for one URL write to the same path.
        FileDownloader.getImpl().create(downloadUrl).also { it ->

            it.setPath(fileDirectory + fileName)

            it.setCallbackProgressTimes(300)

            it.setMinIntervalUpdateSpeed(400)

            it.setListener(CallbackDownloadListener(mCallback))

            it.start()

        }
    }


    /**
     * Each FileDownloadBean supplies its own URL and directory, so the files in one batch can go
     * to different folders.
     */
    fun bunchDownloader(lists: ArrayList<FileDownloadBean>) {
        //构建数据
        val tasks = ArrayList<DownloadTask>()
        for (i in lists.indices) {
            val path: String = lists[i].downloadUrl

            //文件名称
            val fileName = Utils.getUrlFileName(path)

            //本地文件
            val file: File = File(lists[i].fileDirectory + fileName)


            // The existence check joins fileDirectory and fileName as one string, while the task
            // receives them apart, so both name the same file only when fileDirectory ends with a
            // separator.
            if (!FileUtils.isFileExists(file)) {

                val task = DownloadTask.Builder(lists[i].downloadUrl, lists[i].fileDirectory, fileName)
                        .also {
                            // Lets okdownload skip a task it has already recorded as fully
                            // downloaded.
                            it.setPassIfAlreadyCompleted(true)
                        }.build()

                tasks.add(task)

            }
        }

        // An empty list, or one in which every file already exists, leaves no tasks, so only a log
        // line is written and nothing starts.
        if (tasks.size > 0) {
            // The queue set sends progress callbacks at most once every 100 milliseconds for every
            // task in the batch.
            val builder =
                DownloadContext.QueueSet().also { it.setMinIntervalMillisCallbackProcess(100) }.also { it.commit() }

            // The true argument runs the tasks one after another rather than in parallel, and
            // every listener event is only logged through fillPbInfo.
            DownloadContext.Builder(builder, tasks).build()?.start(
                createListener1(
                    taskStart =
                    { task: DownloadTask, _ ->
                        fillPbInfo(task, "start")

                    },
                    retry = { task: DownloadTask, _ ->
                        fillPbInfo(task, "retry")
                    },
                    connected = { task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long ->
                        fillPbInfo(task, "connected")

                    },
                    progress = { task: DownloadTask, currentOffset: Long, totalLength: Long ->
                        calcSpeed(task, currentOffset)
                        fillPbInfo(task, "progress")

                    },
                    taskEnd = { task: DownloadTask, cause: EndCause, _: java.lang.Exception?, _ ->
                        fillPbInfo(task, "end $cause")

                    }),
                true)

        } else {

            LogUtils.d("FileDownloadUtils", "bunchDownloader--当前没有最新的文件")
            return
        }
    }

    /**
     * Logs the event label under the FileDownloadUtils tag; for taskEnd it contains the cause,
     * such as "end COMPLETED".
     */
    @SuppressLint("SetTextI18n")
    private fun fillPbInfo(task: DownloadTask, info: String) {
        LogUtils.d("FileDownloadUtils", "fillPbInfo---$info")

    }

    private fun calcSpeed(task: DownloadTask, currentOffset: Long) {
    }


    /**
     * Maps FileDownloader events to the callback: completed gives onComplete, error gives
     * onFailed, and a full progress count gives onDownloaded with the name created by
     * singleDownloader2Callback.
     */
    class SingleDownloadListener(
        private val callback: DownloadCallback,
        private val fileName: String
    ) :
        FileDownloadSampleListener() {
        override fun blockComplete(task: BaseDownloadTask?) {
            super.blockComplete(task)
            LogUtils.d("singleDownloaderCallback", "blockComplete")
        }

        // 回调完成通知
        override fun completed(task: BaseDownloadTask?) {
            super.completed(task)
            LogUtils.d("singleDownloaderCallback", "completed")
            // No flag guards this call, so onComplete reaches the callback each time the library
            // reports completion.
            callback.onComplete()

        }

        // 错误通知
        override fun error(task: BaseDownloadTask, e: Throwable) {
            super.error(task, e)
            LogUtils.d("singleDownloaderCallback", "error -- e -- " + e.message)
            callback.onFailed()
        }

        // 暂停通知
        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            super.paused(task, soFarBytes, totalBytes)
            LogUtils.d(
                "singleDownloaderCallback",
                "paused -- soFarBytes -- $soFarBytes -- totalBytes -- $totalBytes"
            )
        }

        // 等待通知
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            super.pending(task, soFarBytes, totalBytes)
            LogUtils.d("singleDownloaderCallback", "pending")
        }

        // 进度通知
        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            super.progress(task, soFarBytes, totalBytes)
            LogUtils.d(
                "singleDownloaderCallback",
                "progress -- soFarBytes -- $soFarBytes -- totalBytes-- $totalBytes"
            )
            // Only a known total size (greater than zero) can report the file as downloaded here.
            if (totalBytes > 0 && soFarBytes >= totalBytes) {
                // Only the bare file name is passed, not the directory, and the caller can receive
                // both onDownloaded and onComplete for one file.
                callback.onDownloaded(fileName)
            }
        }

        // 警告通知
        override fun warn(task: BaseDownloadTask) {
            super.warn(task)
            LogUtils.d("singleDownloaderCallback", "warn")
        }


    }

    /**
     * Differs from SingleDownloadListener in sending onComplete at most once and in never calling
     * onDownloaded.
     */
    class CallbackDownloadListener(private val callback: DownloadCallback) :
        FileDownloadSampleListener() {
        /**
         * Belongs to one listener instance, and singleDownloaderCallback creates a new instance
         * per call, so the limit applies per download.
         */
        private var completeNotified = false

        private fun notifyCompleteOnce() {
            if (!completeNotified) {
                completeNotified = true
                callback.onComplete()
            }
        }

        override fun blockComplete(task: BaseDownloadTask?) {
            super.blockComplete(task)
            LogUtils.d("singleDownloaderCallback", "blockComplete")
        }

        // 回调完成通知
        override fun completed(task: BaseDownloadTask?) {
            super.completed(task)
            LogUtils.d("singleDownloaderCallback", "completed")
            notifyCompleteOnce()

        }

        // 错误通知
        override fun error(task: BaseDownloadTask, e: Throwable) {
            super.error(task, e)
            LogUtils.d("singleDownloaderCallback", "error -- e -- " + e.message)
            // onFailed does not check completeNotified, so it is still delivered after onComplete
            // has been sent.
            callback.onFailed()
        }

        // 暂停通知
        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            super.paused(task, soFarBytes, totalBytes)
            LogUtils.d(
                "singleDownloaderCallback",
                "paused -- soFarBytes -- $soFarBytes -- totalBytes -- $totalBytes"
            )
        }

        // 等待通知
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            super.pending(task, soFarBytes, totalBytes)
            LogUtils.d("singleDownloaderCallback", "pending")
        }

        // 进度通知
        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            super.progress(task, soFarBytes, totalBytes)
            LogUtils.d(
                "singleDownloaderCallback",
                "progress -- soFarBytes -- $soFarBytes -- totalBytes-- $totalBytes"
            )
            // Reaching a known totalBytes here calls onComplete; completed calls it only if it has
            // not been delivered yet, so a caller receives onComplete once per download.
            if (totalBytes > 0 && soFarBytes >= totalBytes) {
                notifyCompleteOnce()
            }
        }

        // 警告通知
        override fun warn(task: BaseDownloadTask) {
            super.warn(task)
            LogUtils.d("singleDownloaderCallback", "warn")
        }


    }


}
