/*
 * Holds typed references to the homepage views: a sliding pane whose side menu has user info and
 * menu entries, and a main area with four tabs, each made of a container, an icon and a label.
 * HomepageBinding resolves the views from the inflated layout and passes them to the protected
 * constructor, which copies them into final public fields that screens read directly.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norlaro.lib_common.common.view.PageEnabledSlidingPaneLayout;

public abstract class AbstractHomepageBinding extends ViewDataBinding {
    @NonNull
    public final PageEnabledSlidingPaneLayout slidingPane;
    @NonNull
    public final View shadowView;
    @NonNull
    public final ImageView userPicView;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final View rectangle1View;
    @NonNull
    public final View rectangle2View;
    @NonNull
    public final RelativeLayout activityTabLayout;
    @NonNull
    public final RelativeLayout contactTabLayout;
    @NonNull
    public final RelativeLayout healthTabLayout;
    @NonNull
    public final RelativeLayout watchfaceTabLayout;
    @NonNull
    public final LinearLayout aboutLayout;
    @NonNull
    public final LinearLayout devicesLayout;
    @NonNull
    public final LinearLayout faqLayout;
    @NonNull
    public final LinearLayout logoutLayout;
    @NonNull
    public final LinearLayout permissionLayout;
    @NonNull
    public final LinearLayout settingLayout;
    @NonNull
    public final LinearLayout toolsLayout;
    @NonNull
    public final ImageView activityTabIcon;
    @NonNull
    public final ImageView contactTabIcon;
    @NonNull
    public final ImageView healthTabIcon;
    @NonNull
    public final ImageView watchfaceTabIcon;
    @NonNull
    public final TextView activityTabText;
    @NonNull
    public final TextView contactTabText;
    @NonNull
    public final TextView healthTabText;
    @NonNull
    public final TextView watchfaceTabText;
    @NonNull
    public final TextView userEmailText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final View viewStateBar;

    /**
     * Arguments are positional and many share a type, so a subclass that swaps two LinearLayout or
     * TextView arguments still compiles but wires the wrong view to a field.
     */
    protected AbstractHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageEnabledSlidingPaneLayout slidingPane
        , FrameLayout frameContentLayout
        , View imgShadow
        , ImageView userPicView
        , LinearLayout mainLayout
        , LinearLayout userInfoLayout
        , LinearLayout mainTabLayout
        , RelativeLayout menuLayout
        , View rectangle1View
        , View rectangle2View
        , RelativeLayout activityTabLayout
        , RelativeLayout contactTabLayout
        , RelativeLayout healthTabLayout
        , RelativeLayout watchfaceTabLayout
        , LinearLayout aboutLayout
        , LinearLayout devicesLayout
        , LinearLayout faqLayout
        , LinearLayout logoutLayout
        , LinearLayout permissionLayout
        , LinearLayout settingLayout
        , LinearLayout toolsLayout
        , ImageView activityTabIcon
        , ImageView contactTabIcon
        , ImageView healthTabIcon
        , ImageView watchfaceTabIcon
        , TextView activityTabText
        , TextView contactTabText
        , TextView healthcareTabText
        , TextView watchfaceTabText
        , TextView userEmailText
        , TextView userNameText
        , View viewStateBar
    ) {
        // Hands the binding component, root and observed-field count to ViewDataBinding before any
        // field is set; HomepageBinding passes 0, so no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingPane = slidingPane;
        // The imgShadow parameter is kept as shadowView.
        this.shadowView = imgShadow;
        this.userPicView = userPicView;
        this.userInfoLayout = userInfoLayout;
        this.rectangle1View = rectangle1View;
        this.rectangle2View = rectangle2View;
        this.activityTabLayout = activityTabLayout;
        this.contactTabLayout = contactTabLayout;
        this.healthTabLayout = healthTabLayout;
        this.watchfaceTabLayout = watchfaceTabLayout;
        this.aboutLayout = aboutLayout;
        this.devicesLayout = devicesLayout;
        this.faqLayout = faqLayout;
        this.logoutLayout = logoutLayout;
        this.permissionLayout = permissionLayout;
        this.settingLayout = settingLayout;
        this.toolsLayout = toolsLayout;
        this.activityTabIcon = activityTabIcon;
        this.contactTabIcon = contactTabIcon;
        this.healthTabIcon = healthTabIcon;
        this.watchfaceTabIcon = watchfaceTabIcon;
        this.activityTabText = activityTabText;
        this.contactTabText = contactTabText;
        // The healthcareTabText parameter is kept as healthTabText.
        this.healthTabText = healthcareTabText;
        this.watchfaceTabText = watchfaceTabText;
        this.userEmailText = userEmailText;
        this.userNameText = userNameText;
        this.viewStateBar = viewStateBar;
    }
}
