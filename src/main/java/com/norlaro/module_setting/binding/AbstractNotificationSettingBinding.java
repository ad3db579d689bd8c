/*
 * Exposes typed, non-null view references for a notification settings layout as an abstract
 * data-binding base. A subclass passes the views to the protected constructor, which forwards the
 * first three arguments to ViewDataBinding and stores the views in public final fields.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNotificationSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LinearLayout llMoreSocialMedia;
    /**
     * Declared as a plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View rlShade;
    @NonNull
    public final RelativeLayout rlSocialMedia;
    @NonNull
    public final Switch switchAllNotifications;
    @NonNull
    public final Switch switchCalender;
    @NonNull
    public final Switch switchEmail;
    @NonNull
    public final Switch switchIncomingCall;
    @NonNull
    public final Switch switchMissedCall;
    @NonNull
    public final Switch switchSocialMedia;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewStateBar;

    /**
     * Six Switch parameters sit in a row and share a type. A caller that passes them out of order
     * still compiles but binds each switch to the wrong field.
     */
    protected AbstractNotificationSettingBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView btnBack
            , RelativeLayout llContent
            , LinearLayout llMoreSocialMedia
            , View rlShade
            , RelativeLayout rlSocialMedia
            , Switch switchAllNotifications
            , Switch switchCalender
            , Switch switchEmail
            , Switch switchIncomingCall
            , Switch switchMissedCall
            , Switch switchSocialMedia
            , View viewLine
            , View viewStateBar
    ) {
        // Must precede the field stores; NotificationSettingBinding passes 0 for localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.llMoreSocialMedia = llMoreSocialMedia;
        this.rlShade = rlShade;
        this.rlSocialMedia = rlSocialMedia;
        this.switchAllNotifications = switchAllNotifications;
        this.switchCalender = switchCalender;
        this.switchEmail = switchEmail;
        this.switchIncomingCall = switchIncomingCall;
        this.switchMissedCall = switchMissedCall;
        this.switchSocialMedia = switchSocialMedia;
        this.viewLine = viewLine;
        this.viewStateBar = viewStateBar;
    }
}
