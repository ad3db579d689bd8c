/*
 * Holds public references to a RecyclerView, an ImageView and a SmartRefreshLayout, each assigned
 * once by the protected constructor from arguments a subclass supplies in the listed order.
 */
package com.norlaro.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView ivHeader;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout;
    /**
     * Arguments must follow this order: the LinearLayout first, then the list, the image and the
     * refresh layout.
     */
    protected RefreshListBinding(Object bindingComponent, View root_, int localFieldCount,android.widget.LinearLayout llRoot
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView ivHeader
        , com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.ivHeader = ivHeader;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
