package com.norlaro.lib_common.common.intent

import com.norlaro.lib_common.api.entity.watchface.WatchfaceBean
import sp.NorlaRo

/**
 * Every method opens one screen by its path string, and some also attach named values. The path
 * and the key names are all a caller passes. The first path segment groups screens under main,
 * setting or bind.
 */
object AppRouter {

    /**
     * 跳到首页
     */
    fun navigateToMain() {
        c.a.a.a.a.a.c().a("/main/main/MainActivity").navigation();
    }

    /**
     * 跳到 账号界面
     */
    fun navigateToInfo() {
        c.a.a.a.a.a.c().a("/setting/main/InfoActivity").navigation();
    }

    /**
     * 跳到 注册界面
     */
    fun navigateToRegister() {
        c.a.a.a.a.a.c().a("/main/main/RegisterActivity").navigation();
    }

    /**
     * 填写基本信息
     */
    fun navigateToRegisterInformation(userId: String) {
        // The user id goes under the shared key "extras". The value stored under that key differs
        // by route: a String here, a Boolean for bind results and an Int for record details.
        c.a.a.a.a.a.c().a("/main/main/RegisterInformationActivity")
            .withString("extras", userId)
            .navigation()
    }

    /**
     * 跳到登录页
     */
    fun navigateToLogin() {
        c.a.a.a.a.a.c().a("/main/main/LoginActivity")
            .navigation()
    }

    /**
     * 检查权限
     */
    fun navigateToCheckPermissions() {
        c.a.a.a.a.a.c().a("/main/main/CheckPermissionsActivity")
            .navigation()
    }

    /**
     * 修改信息
     */
    fun navigateToUpdateInfo() {
        c.a.a.a.a.a.c().a("/main/main/UpdateInfoActivity")
            .navigation()
    }

    /**
     * 手表联系人
     */
    fun navigateToContact() {
        c.a.a.a.a.a.c().a("/main/main/ContactActivity")
            .navigation()
    }

    /**
     * 详情
     */
    fun navigateToDetail(type:String) {
        // The type string travels under "extras", the same key the register, forgot-password and
        // bind-result routes use for other values.
        c.a.a.a.a.a.c().a("/main/main/DetailActivity")
            .withString("extras",type)
            .navigation()
    }

    /**
     * 搜索蓝牙界面
     */
    fun navigateToSearch() {
        c.a.a.a.a.a.c().a("/bind/main/SearchActivity").navigation()
    }

    /**
     * 跳转扫码界面
     */
    fun navigateToQRCodeScan() {
        c.a.a.a.a.a.c().a("/bind/main/QRCodeScanActivity").navigation()
    }

    @Deprecated("")
    fun noOp(extras: Int) {
    }

    /**
     * 选择绑定的设备
     */
    fun navigateToChooseProducts() {
        c.a.a.a.a.a.c().a("/bind/main/ChooseProductsActivity").navigation()
    }

    /**
     * 绑定结果
     */
    fun navigateToBindResults(extras: Boolean) {
        // The bind outcome is sent as a Boolean under "extras". Sending a String or Int under that
        // key would give it a different type from this route's.
        c.a.a.a.a.a.c().a("/bind/main/BindResultsActivity").withBoolean("extras", extras).navigation()
    }

    fun navigateToWebView(
        intentUrl: String,
        intentTitle: String,
        isShowTopLayout: Boolean
    ){
        // Each of the three values has its own intent_ key rather than "extras". isShowTopLayout
        // is sent as given, with no default.
        c.a.a.a.a.a.c().a("/main/main/WebViewActivity")
            .withString("intent_url", intentUrl)
            .withString("intent_title", intentTitle)
            .withBoolean("intent_show_top_layout", isShowTopLayout)
            .navigation()
    }

    fun navigateToWatchFaceDetails(watchfaceBean:WatchfaceBean){
        // The whole bean is attached under the key "watchface".
        c.a.a.a.a.a.c().a("/main/main/WatchFaceDetailsActivity")
            .withSerializable("watchface",watchfaceBean)
            .navigation()
    }

    fun navigateToCustomWatchFace(){
        c.a.a.a.a.a.c().a("/main/main/CustomWatchFaceActivity")
            .navigation()
    }
    /**
     * 权限设置介绍页面
     */
    fun navigateToPermissionSettings(){
        c.a.a.a.a.a.c().a("/setting/main/PermissionSettingActivity").navigation()
    }

    /**
     * 心率和压力
     */
    fun navigateToHRAndPressure() {
        c.a.a.a.a.a.c().a("/setting/main/HRAndPressureActivity").navigation()
    }

    /**
     *  消息推送设置
     */
    fun navigateToNotification() {
        c.a.a.a.a.a.c().a("/setting/main/NotificationActivity").navigation()
    }

    /**
     * 心率区间
     */
    fun navigateToHeartRateZone() {
        c.a.a.a.a.a.c().a("/setting/main/HeartRateZoneActivity").navigation()
    }

    /**
     * 睡眠详情
     */
    fun navigateToSleepDetails() {
        c.a.a.a.a.a.c().a("/main/main/SleepDetailsActivity").navigation()
    }

    /**
     * 体温检测
     */
    fun navigateToTemperature() {
        c.a.a.a.a.a.c().a("/setting/main/TemperatureActivity").navigation()
    }

    /**
     * 设置单位
     */
    fun navigateToUnit() {
        c.a.a.a.a.a.c().a("/setting/main/UnitActivity").navigation()
    }

    /**
     * 类别运动目标页面
     */
    fun navigateToGoals() {
        c.a.a.a.a.a.c().a("/setting/main/GoalsActivity").navigation()
    }

    /**
     * 运动概要界面
     */
    fun navigateToRecordDetails(extras: Int) {
        // The Int goes under "extras". Here that key holds an Int, unlike the String and Boolean
        // uses on other routes.
        c.a.a.a.a.a.c().a("/main/main/RecordDetailsActivity")
            .withInt("extras",extras)
            .navigation()
    }

    /**
     * 闹钟详情
     */
    fun navigateToAlarmDetails() {
        c.a.a.a.a.a.c().a("/setting/main/AlarmDetailsActivity").navigation()
    }

    /**
     * 提醒
     */
    fun navigateToReminders() {
        c.a.a.a.a.a.c().a("/setting/main/RemindersActivity").navigation()
    }

    /**
     * 设置
     */
    fun navigateToSettings() {
        c.a.a.a.a.a.c().a("/setting/main/SettingActivity").navigation()
    }

    /**
     * 关于
     */
    fun navigateToAbout() {
        c.a.a.a.a.a.c().a("/setting/main/AboutActivity").navigation()
    }

    fun navigateToReminderDetails(time: Int, isAdd: Boolean, remind: NorlaRo.Remind) {
        // The time parameter is sent under the key "id", not "time". Renaming either side alone
        // changes the key name.
        c.a.a.a.a.a.c().a("/setting/main/ReminderDetailsActivity")
            .withInt("id", time)
            .withBoolean("isAdd", isAdd)
            .withSerializable("remind", remind)
            .navigation()
    }

    /**
     * 固件升级
     */
    fun navigateToOta() {
        c.a.a.a.a.a.c().a("/setting/main/OtaActivity").navigation()
    }

    /**
     * 修改密码
     */
    fun navigateToResetPassword() {
        c.a.a.a.a.a.c().a("/setting/main/ResetPasswordActivity").navigation()
    }

    /**
     * 忘记密码 输入邮箱页面
     */
    fun navigateToForgotPassword() {
        c.a.a.a.a.a.c().a("/main/main/ForgotPasswordActivity").navigation()
    }

    /**
     * 忘记密码验证码
     *
     * @param email
     */
    fun navigateToForgotPasswordVerificationCode(email: String) {
        // The email is forwarded under "extras". The reset step below sends it the same way.
        c.a.a.a.a.a.c().a("/main/main/ForgotPasswordVerificationCodeActivity")
            .withString("extras", email)
            .navigation()
    }

    /**
     * 忘记密码重置密码
     *
     * @param email
     */
    fun navigateToForgotPasswordReset(email: String) {
        c.a.a.a.a.a.c().a("/main/main/ForgotPasswordResetActivity")
            .withString("extras", email)
            .navigation()
    }

    fun navigateToInactivityAlert() {
        c.a.a.a.a.a.c().a("/setting/main/InativityAlertActivity").navigation()
    }

    fun navigateToHandWashAlert() {
        c.a.a.a.a.a.c().a("/setting/main/HandWashAlertActivity").navigation()
    }

    fun navigateToSmsQuickyReply() {
        c.a.a.a.a.a.c().a("/setting/main/SmsQuickyReplyActivity").navigation()
    }

    fun navigateToEditSmsQuickyReply() {
        c.a.a.a.a.a.c().a("/setting/main/EditSmsQuickyReplyActivity").navigation()
    }

    fun navigateToDevices() {
        c.a.a.a.a.a.c().a("/setting/main/DevicesActivity").navigation()
    }

    /**
     * 反馈
     */
    fun navigateToFeedBack() {
        c.a.a.a.a.a.c().a("/setting/main/FeedBackActivity").navigation()
    }

    fun navigateToFAQ() {
        c.a.a.a.a.a.c().a("/setting/main/FAQActivity").navigation()
    }

    fun navigateToSocialMedia() {
        c.a.a.a.a.a.c().a("/setting/main/SocialMediaActivity").navigation()
    }

}
