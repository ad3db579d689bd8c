/*
 * Builds the app's storage path strings once, on first access to the object, from the
 * application's internal files and cache directories, and hands some of them out through getters.
 * Every directory string ends with the platform separator, so names can be appended directly, and
 * each ".nomedia" value is a file path inside its directory. None of the shown code creates these
 * directories or files. The init block needs BaseApplication.getInstance() to be ready before
 * anything touches this object.
 */
package com.norlaro.lib_common.common.util

import com.norlaro.lib_common.common.BaseApplication
import java.io.File

object AppDirectories {
    private var rootDir: String
    private var cacheRootDir: String
    private val passwordNoMediaFile: String
    private val appPublicNoMediaFile: String
    private val h5NoMediaFile: String
    private val appLogNoMediaFile: String
    private val passwordDir: String
    private val appPublicDir: String
    private val h5Dir: String
    private val appLogDir: String
    fun getPasswordNoMediaFile(): String {
        return passwordNoMediaFile
    }

    fun getAppLogNoMediaFile(): String {
        return appLogNoMediaFile
    }

    fun getAppPublicNoMediaFile(): String {
        return appPublicNoMediaFile
    }

    fun getH5NoMediaFile(): String {
        return h5NoMediaFile
    }

    init {
        val sep = File.separator
        val app =
            BaseApplication.getInstance()
        // The root comes from filesDir.toString(), while the cache root below uses absolutePath.
        rootDir =
            app.filesDir .toString() + sep + "norlaro" + sep
        val cacheDir =
            BaseApplication.getInstance().cacheDir
        // Example: a cacheDir of "/c" gives "/c/norlaro/ota/".
        cacheRootDir = (cacheDir.absolutePath + sep + "norlaro" + sep + "ota" + sep)
        val rootNoMediaFile = rootDir + ".nomedia"
        val utvOutputDir = cacheRootDir + "saveFile" + sep
        val cameraDir = rootDir + "publishVideo" + sep
        passwordDir = rootDir + "password" + sep
        passwordNoMediaFile = passwordDir + ".nomedia"
        val picturePreviewDir = rootDir + "picturePreview" + sep
        appPublicDir = rootDir + "appPublic" + sep
        appPublicNoMediaFile = appPublicDir + ".nomedia"
        h5Dir = rootDir + "h5" + sep
        h5NoMediaFile = h5Dir + ".nomedia"
        val fileDir = h5Dir + "zipFile" + sep
        val unzipFileDir = h5Dir + "unzipFile" + sep
        appLogDir = rootDir + "appLog" + sep
        appLogNoMediaFile = appLogDir + ".nomedia"
        val otherDir = rootDir + "other" + sep
    }

    fun getCacheRootDir(): String {
        return cacheRootDir
    }

    /**
     * Returns the files root, i.e. filesDir/norlaro/.
     */
    fun getRootDir(): String {
        return rootDir
    }
}
