/*
 * Holds public references to the views of a list layout that pairs a RecyclerView with a
 * SmartRefreshLayout container, plus ImageViews, a RelativeLayout and a TextView.
 * NewUpdateListBindingImpl casts the views from its bindings array and passes them through the
 * protected constructor, which sets each field once.
 */
package com.norlaro.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewUpdateListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnNewUpdateClose;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.ImageView openSlide;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlNewUpdate;
    /**
     * The SmartRefreshLayout container comes from slot 6, and recyclerView comes from slot 7 in
     * the subclass's id table.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvApgsTime;
    protected NewUpdateListBinding(Object bindingComponent, View root_, int localFieldCount,android.widget.ImageView btnNewUpdateClose
        , android.widget.LinearLayout llRoot
        , android.widget.ImageView openSlide
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlNewUpdate
        , com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout
        , android.widget.TextView tvApgsTime
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnNewUpdateClose = btnNewUpdateClose;
        this.llRoot = llRoot;
        this.openSlide = openSlide;
        this.recyclerView = recyclerView;
        this.rlNewUpdate = rlNewUpdate;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvApgsTime = tvApgsTime;
    }

}
