/*
 * Wraps another request body so that writing it reports upload progress to a RetrofitCallback.
 * Length and content type come straight from the wrapped body. In writeTo, the wrapped body writes
 * into a buffered forwarding sink, and that sink passes each chunk on and then reports the running
 * byte total through onLoading.
 */
package com.norlaro.lib_common.common.callback

import com.norlaro.lib_common.common.util.log.KLog
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

/**
 * <pre>
 *     desc  : 文件上传Body实现监听进度
 * </pre>
 */
class FileRequestBody<T> (private val requestBody: RequestBody, private val callback: RetrofitCallback<T>) :
    RequestBody() {
    private var bufferedSink: BufferedSink? = null
    /**
     * Counts calls to writeTo on this instance and is never reset; only the value 2 triggers a
     * write.
     */
    private var writeToFrequency = 0
    /**
     * Each chunk goes on to the delegate before progress is reported; e.g. with length 1000 and
     * writes of 400 then 600, onLoading receives (1000, 400) then (1000, 1000).
     */
    private fun sink(delegate: Sink): Sink {
        return object : ForwardingSink(delegate) {
            private var contentLength = 0L
            private var bytesWritten = 0L
            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // The length is read on the first write; if the wrapped body reports 0, it is read
                // again on every write.
                if (contentLength == 0L) {
                    contentLength = this@FileRequestBody.contentLength()
                }
                bytesWritten += byteCount
                callback.onLoading(contentLength, bytesWritten)
            }
        }
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        KLog.debug("writeTo", "1")
        writeToFrequency++
        // Only the second call writes through the progress-reporting sink
        if (writeToFrequency == 2) {
            KLog.debug("writeTo", "2")
            if (bufferedSink == null) {
                bufferedSink = Okio.buffer(sink(sink))
            }
            requestBody.writeTo(bufferedSink!!)
            // Flushing moves any bytes still held in the okio buffer on to the real sink.
            bufferedSink?.flush()
        }
    }
}
