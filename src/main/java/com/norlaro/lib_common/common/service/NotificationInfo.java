/*
 * Holds the details of one status-bar notification in public mutable fields, with the text fields
 * starting as empty strings rather than null. NotificationReceiveService fills several of these
 * fields and posts the object on RxBus.
 */
package com.norlaro.lib_common.common.service;

import android.widget.RemoteViews;

public class NotificationInfo {

    public NotificationInfo() {

    }

    public String packageName = ""; // 状态栏信息所在包的包名
    public String content = ""; // 通知栏显示的通知文字
    public long timeStamp = 0; // 通知发送时间戳
    public String title = ""; // 通知应用抬头
    public String name = ""; // 通知提醒人昵称
    public String text = ""; // 通知栏文字
    public String summaryText = ""; // 通知栏摘要文字
    public String bigText = ""; // 通知栏大文本
    public String line = "";//通知栏行字段
    public int progress;//进度条位置
    public int progressMax;//进度条大小
    public String bigTitle = ""; // 通知栏内容标题
    public RemoteViews bigContentView;
    public boolean ongoing;

    @Override
    public String toString() {
        // The output is labelled "Notifications", quotes the ints progress and progressMax as if
        // they were strings, and leaves out bigContentView and ongoing, so those two never appear
        // in logs.
        return "Notifications{" +
                "packageName='" + packageName + '\'' +
                ", content='" + content + '\'' +
                ", timeStamp=" + timeStamp +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", text='" + text + '\'' +
                ", summaryText='" + summaryText + '\'' +
                ", bigText='" + bigText + '\'' +
                ", line='" + line + '\'' +
                ", progress='" + progress + '\'' +
                ", progressMax='" + progressMax + '\'' +
                ", bigTitle='" + bigTitle + '\'' +
                '}';
    }
}
