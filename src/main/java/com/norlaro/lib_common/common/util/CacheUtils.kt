/*
 * Reports how much space the app's cache directories take, as a megabyte string for display.
 * calculateCacheSize sums the internal cache and, when external storage is mounted, the external
 * cache, walking each directory tree with getFolderSize and getFileSize, then passes the byte
 * total to formatFileSize.
 */
package com.norlaro.lib_common.common.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object CacheUtils {

    fun calculateCacheSize(context: Context): String {
        var internalCacheSize = 0L
        var externalCacheSize = 0L

        // Each directory is measured in its own try, so an error in one still leaves the other's
        // size counted.
        try {
            internalCacheSize = getFolderSize(context.cacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //    APP外部缓存是否存在
        try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                externalCacheSize = getFolderSize(context.externalCacheDir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val allSize = internalCacheSize + externalCacheSize
        //    KB:size/1024 MB:size/(1024*1024) GB:size/(1024*1024*1024)
        return formatFileSize(allSize)
    }

    //    获取文件夹大小
    //    Context.getExternalFilesDir() --> SDCard/Android/data/你的应用的包名/files/ 目录，一般放一些长时间保存的数据
    //    Context.getExternalCacheDir() --> SDCard/Android/data/你的应用包名/cache/目录，一般存放临时缓存数据
    fun getFolderSize(f: File?): Long {
        var size = 0L
        if (f != null) {
            val files = f.listFiles()
            for (i in files?.indices!!) {
                // 如果下面还有文件
                size += if (files[i].isDirectory) {
                    getFolderSize(files[i])
                } else {
                    getFileSize(files[i])
                }
            }
        }
        return size
    }

    //    获取这个文件的大小
    private fun getFileSize(file: File): Long {
        var size = 0L
        if (file.exists()) {
            val fis = FileInputStream(file)
            size = fis.available().toLong()
            fis.close()
        }
        return size
    }

    //    格式化文件大小
    private fun formatFileSize(size: Long): String {
        val df = DecimalFormat("0.00")
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        df.decimalFormatSymbols = symbols
        // Bytes are divided by 1024 twice to get megabytes; the separator is forced to '.' so
        // toFloat below can parse the text in any locale, e.g. 1572864 bytes gives "1.50".
        val fileSize = "" + df.format(size.toFloat() / 1024 / 1024)
        val result = fileSize
        // Totals under one megabyte show as "0MB": 524288 bytes formats to "0.50", which is below
        // 1.
        return if (result.toFloat() < 1) "0MB" else "${fileSize}MB"
    }

}
