/*
 * Abstract base for a generated view binding that holds direct references to the views of one
 * layout: three RelativeLayout buttons, a name EditText, three ImageViews, four RelativeLayout
 * rows with four matching TextViews, and a plain top View. A concrete subclass finds the views and
 * passes them up through the protected constructor. That constructor stores each one in a public
 * final field, so callers reach a view by field instead of looking it up by id.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnDone;
    @NonNull
    public final RelativeLayout btnMan;
    @NonNull
    public final RelativeLayout btnWoman;
    @NonNull
    public final EditText editName;
    @NonNull
    public final ImageView ivFemale;
    @NonNull
    public final ImageView ivMale;
    @NonNull
    public final ImageView ivUserpic;
    @NonNull
    public final RelativeLayout rlBirthday;
    @NonNull
    public final RelativeLayout rlHeight;
    @NonNull
    public final RelativeLayout rlUnit;
    @NonNull
    public final RelativeLayout rlWeight;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final View viewStateBar;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Each view
     * argument is assigned to the field of the same name, so a subclass must pass them in exactly
     * this order and with these types.
     */
    protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout btnDone, RelativeLayout btnMan, RelativeLayout btnWoman, EditText editName,
            ImageView ivFemale, ImageView ivMale, ImageView ivUserpic, RelativeLayout rlBirthday,
            RelativeLayout rlHeight, RelativeLayout rlUnit, RelativeLayout rlWeight,
            TextView tvBirthday, TextView tvBtnBindresults, TextView tvHeight, TextView tvUnit,
            TextView tvWeight, View viewStateBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnMan = btnMan;
        this.btnWoman = btnWoman;
        this.editName = editName;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.ivUserpic = ivUserpic;
        this.rlBirthday = rlBirthday;
        this.rlHeight = rlHeight;
        this.rlUnit = rlUnit;
        this.rlWeight = rlWeight;
        this.tvBirthday = tvBirthday;
        this.tvHeight = tvHeight;
        this.tvUnit = tvUnit;
        this.tvWeight = tvWeight;
        this.viewStateBar = viewStateBar;
    }
}
