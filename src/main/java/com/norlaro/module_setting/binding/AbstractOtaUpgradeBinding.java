/*
 * Holds typed, non-null references to the views of an OTA upgrade layout as an abstract
 * data-binding base, including a CircularProgressView and a WaveView from the common view package.
 * A subclass supplies the views through the protected constructor. That constructor forwards the
 * binding component, root and observable-field count to ViewDataBinding, then stores every view
 * argument in a public final field.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norlaro.lib_common.common.view.CircularProgressView;
import com.norlaro.lib_common.common.view.WaveView;

public abstract class AbstractOtaUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnContainer;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RelativeLayout btnBindResults;
    /**
     * btnUpgrade is typed TextView, so callers get TextView methods on it, unlike btnContainer and
     * btnBindResults, which are RelativeLayouts.
     */
    @NonNull
    public final TextView btnUpgrade;
    @NonNull
    public final ImageView ivBindResults;
    @NonNull
    public final LinearLayout llOtaContent;
    @NonNull
    public final LinearLayout llUpgrading;
    @NonNull
    public final CircularProgressView progressCircular;
    @NonNull
    public final RelativeLayout rlOtaResult;
    @NonNull
    public final TextView tvBindResults;
    @NonNull
    public final TextView tvBindSuccess;
    @NonNull
    public final TextView tvBtnBindResults;
    @NonNull
    public final TextView tvOtaTips;
    @NonNull
    public final View viewStateBar;
    @NonNull
    public final WaveView wave;

    /**
     * Each of the fifteen view parameters is stored in the field of the same name. Subclasses must
     * pass arguments in exactly this order, starting with btnContainer, since the five TextView
     * parameters can be swapped without a compile error.
     */
    protected AbstractOtaUpgradeBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout btnContainer
            , ImageView btnBack
            , RelativeLayout btnBindResults
            , TextView btnUpgrade
            , ImageView ivBindResults
            , LinearLayout llOtaContent
            , LinearLayout llUpgrading
            , CircularProgressView progressCircular
            , RelativeLayout rlOtaResult
            , TextView tvBindResults
            , TextView tvBindSuccess
            , TextView tvBtnBindResults
            , TextView tvOtaTips
            , View viewStateBar
            , WaveView wave
    ) {
        // ViewDataBinding records the root and sizes its observer slots from localFieldCount
        // before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.btnContainer = btnContainer;
        this.btnBack = btnBack;
        this.btnBindResults = btnBindResults;
        this.btnUpgrade = btnUpgrade;
        this.ivBindResults = ivBindResults;
        this.llOtaContent = llOtaContent;
        this.llUpgrading = llUpgrading;
        this.progressCircular = progressCircular;
        this.rlOtaResult = rlOtaResult;
        this.tvBindResults = tvBindResults;
        this.tvBindSuccess = tvBindSuccess;
        this.tvBtnBindResults = tvBtnBindResults;
        this.tvOtaTips = tvOtaTips;
        this.viewStateBar = viewStateBar;
        this.wave = wave;
    }
}
