/*
 * Opens the app's screens by route path through ARouter, so a caller can start an activity without
 * referring to its class. Each navigate method asks the shared ARouter instance for a postcard
 * built from a fixed path, attaches any arguments as extras under string keys, and calls
 * navigation() to start the target at once. The first path segment (main, setting or bind) groups
 * the targets, and every path and key here must match what the receiving activity registers and
 * reads. The object keeps no state, so the methods may be called in any order, provided ARouter
 * has been initialised first.
 */
package com.norlaro.lib_common.common.intent

import com.norlaro.lib_common.api.entity.watchface.WatchfaceBean
import com.alibaba.android.arouter.launcher.ARouter
import sp.NorlaRo

object AppRouter {

    /**
     * 跳到首页
     */
    fun navigateToMain() {
        // navigation() gets no Context here, so ARouter starts the screen from the context it was
        // initialised with instead of from the caller's activity.
        ARouter.getInstance().build("/main/main/MainActivity").navigation();
    }

    /**
     * 跳到 账号界面
     */
    fun navigateToInfo() {
        ARouter.getInstance().build("/setting/main/InfoActivity").navigation();
    }

    /**
     * 跳到 注册界面
     */
    fun navigateToRegister() {
        ARouter.getInstance().build("/main/main/RegisterActivity").navigation();
    }

    /**
     * 填写基本信息
     */
    fun navigateToRegisterInformation(userId: String) {
        // userId travels under the generic key "extras", which other routes here also use for a
        // String, a Boolean and an Int, so the receiving screen must read it as a String.
        ARouter.getInstance().build("/main/main/RegisterInformationActivity")
            .withString("extras", userId)
            .navigation()
    }

    /**
     * 跳到登录页
     */
    fun navigateToLogin() {
        ARouter.getInstance().build("/main/main/LoginActivity")
            .navigation()
    }

    /**
     * 检查权限
     */
    fun navigateToCheckPermissions() {
        ARouter.getInstance().build("/main/main/CheckPermissionsActivity")
            .navigation()
    }

    /**
     * 修改信息
     */
    fun navigateToUpdateInfo() {
        ARouter.getInstance().build("/main/main/UpdateInfoActivity")
            .navigation()
    }

    /**
     * 手表联系人
     */
    fun navigateToContact() {
        ARouter.getInstance().build("/main/main/ContactActivity")
            .navigation()
    }

    /**
     * 详情
     */
    fun navigateToDetail(type:String) {
        // type is passed through unchecked as the String extra "extras"; which values are valid is
        // decided by the detail screen.
        ARouter.getInstance().build("/main/main/DetailActivity")
            .withString("extras",type)
            .navigation()
    }

    /**
     * 搜索蓝牙界面
     */
    fun navigateToSearch() {
        ARouter.getInstance().build("/bind/main/SearchActivity").navigation()
    }

    /**
     * 跳转扫码界面
     */
    fun navigateToQRCodeScan() {
        ARouter.getInstance().build("/bind/main/QRCodeScanActivity").navigation()
    }

    @Deprecated("")
    fun noOp(extras: Int) {
    }

    /**
     * 选择绑定的设备
     */
    fun navigateToChooseProducts() {
        ARouter.getInstance().build("/bind/main/ChooseProductsActivity").navigation()
    }

    /**
     * 绑定结果
     */
    fun navigateToBindResults(extras: Boolean) {
        // The flag goes out with withBoolean, so the result screen must read "extras" as a
        // Boolean.
        ARouter.getInstance().build("/bind/main/BindResultsActivity").withBoolean("extras", extras).navigation()
    }

    fun navigateToWebView(
        intentUrl: String,
        intentTitle: String,
        isShowTopLayout: Boolean
    ){
        // These three keys, not the shared "extras", carry the page address, its title and whether
        // the top layout is shown, and the web screen must read them by exactly these names.
        ARouter.getInstance().build("/main/main/WebViewActivity")
            .withString("intent_url", intentUrl)
            .withString("intent_title", intentTitle)
            .withBoolean("intent_show_top_layout", isShowTopLayout)
            .navigation()
    }

    fun navigateToWatchFaceDetails(watchfaceBean:WatchfaceBean){
        // withSerializable only accepts a Serializable value, so WatchfaceBean has to stay
        // Serializable for this call to compile.
        ARouter.getInstance().build("/main/main/WatchFaceDetailsActivity")
            .withSerializable("watchface",watchfaceBean)
            .navigation()
    }

    fun navigateToCustomWatchFace(){
        ARouter.getInstance().build("/main/main/CustomWatchFaceActivity")
            .navigation()
    }
    /**
     * 权限设置介绍页面
     */
    fun navigateToPermissionSettings(){
        ARouter.getInstance().build("/setting/main/PermissionSettingActivity").navigation()
    }

    /**
     * 心率和压力
     */
    fun navigateToHRAndPressure() {
        ARouter.getInstance().build("/setting/main/HRAndPressureActivity").navigation()
    }

    /**
     *  消息推送设置
     */
    fun navigateToNotification() {
        ARouter.getInstance().build("/setting/main/NotificationActivity").navigation()
    }

    /**
     * 心率区间
     */
    fun navigateToHeartRateZone() {
        ARouter.getInstance().build("/setting/main/HeartRateZoneActivity").navigation()
    }

    /**
     * 睡眠详情
     */
    fun navigateToSleepDetails() {
        ARouter.getInstance().build("/main/main/SleepDetailsActivity").navigation()
    }

    /**
     * 体温检测
     */
    fun navigateToTemperature() {
        ARouter.getInstance().build("/setting/main/TemperatureActivity").navigation()
    }

    /**
     * 设置单位
     */
    fun navigateToUnit() {
        ARouter.getInstance().build("/setting/main/UnitActivity").navigation()
    }

    /**
     * 类别运动目标页面
     */
    fun navigateToGoals() {
        ARouter.getInstance().build("/setting/main/GoalsActivity").navigation()
    }

    /**
     * 运动概要界面
     */
    fun navigateToRecordDetails(extras: Int) {
        // extras is an Int on this route, unlike the String uses above, so the summary screen must
        // read it with the int getter.
        ARouter.getInstance().build("/main/main/RecordDetailsActivity")
            .withInt("extras",extras)
            .navigation()
    }

    /**
     * 闹钟详情
     */
    fun navigateToAlarmDetails() {
        ARouter.getInstance().build("/setting/main/AlarmDetailsActivity").navigation()
    }

    /**
     * 提醒
     */
    fun navigateToReminders() {
        ARouter.getInstance().build("/setting/main/RemindersActivity").navigation()
    }

    /**
     * 设置
     */
    fun navigateToSettings() {
        ARouter.getInstance().build("/setting/main/SettingActivity").navigation()
    }

    /**
     * 关于
     */
    fun navigateToAbout() {
        ARouter.getInstance().build("/setting/main/AboutActivity").navigation()
    }

    fun navigateToReminderDetails(time: Int, isAdd: Boolean, remind: NorlaRo.Remind) {
        // The time argument is sent under the key "id", together with isAdd and the serialized
        // remind, so the details screen must read these three exact keys.
        ARouter.getInstance().build("/setting/main/ReminderDetailsActivity")
            .withInt("id", time)
            .withBoolean("isAdd", isAdd)
            .withSerializable("remind", remind)
            .navigation()
    }

    /**
     * 固件升级
     */
    fun navigateToOta() {
        ARouter.getInstance().build("/setting/main/OtaActivity").navigation()
    }

    /**
     * 修改密码
     */
    fun navigateToResetPassword() {
        ARouter.getInstance().build("/setting/main/ResetPasswordActivity").navigation()
    }

    /**
     * 忘记密码 输入邮箱页面
     */
    fun navigateToForgotPassword() {
        ARouter.getInstance().build("/main/main/ForgotPasswordActivity").navigation()
    }

    /**
     * 忘记密码验证码
     *
     * @param email
     */
    fun navigateToForgotPasswordVerificationCode(email: String) {
        // The address is passed on under "extras"; navigateToForgotPasswordReset sends it under
        // the same key, so both screens read it the same way.
        ARouter.getInstance().build("/main/main/ForgotPasswordVerificationCodeActivity")
            .withString("extras", email)
            .navigation()
    }

    /**
     * 忘记密码重置密码
     *
     * @param email
     */
    fun navigateToForgotPasswordReset(email: String) {
        ARouter.getInstance().build("/main/main/ForgotPasswordResetActivity")
            .withString("extras", email)
            .navigation()
    }

    fun navigateToInactivityAlert() {
        // The route string must equal the path the activity registers, letter for letter; editing
        // either side alone leaves this call with no screen to open.
        ARouter.getInstance().build("/setting/main/InativityAlertActivity").navigation()
    }

    fun navigateToHandWashAlert() {
        ARouter.getInstance().build("/setting/main/HandWashAlertActivity").navigation()
    }

    fun navigateToSmsQuickyReply() {
        ARouter.getInstance().build("/setting/main/SmsQuickyReplyActivity").navigation()
    }

    fun navigateToEditSmsQuickyReply() {
        ARouter.getInstance().build("/setting/main/EditSmsQuickyReplyActivity").navigation()
    }

    fun navigateToDevices() {
        ARouter.getInstance().build("/setting/main/DevicesActivity").navigation()
    }

    /**
     * 反馈
     */
    fun navigateToFeedBack() {
        ARouter.getInstance().build("/setting/main/FeedBackActivity").navigation()
    }

    fun navigateToFAQ() {
        ARouter.getInstance().build("/setting/main/FAQActivity").navigation()
    }

    fun navigateToSocialMedia() {
        // As with every route here, the Object returned by navigation() is discarded, so the
        // caller learns nothing about whether the screen opened.
        ARouter.getInstance().build("/setting/main/SocialMediaActivity").navigation()
    }

}
