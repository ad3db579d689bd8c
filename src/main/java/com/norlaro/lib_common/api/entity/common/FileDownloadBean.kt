package com.norlaro.lib_common.api.entity.common

/**
 *@des: 下载文件参数Bean
 */
class FileDownloadBean {
    //下载连接
    var downloadUrl = ""

    //文件保存路径
    var fileDirectory = ""
}
