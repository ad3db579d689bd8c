/*
 * Holds typed references to a refreshable list screen: an image button, a RecyclerView and the
 * SmartRefreshLayout around it. Subclasses such as CustomWatchFaceListBinding resolve the views
 * and pass them in this order to the protected constructor, which stores them in final fields.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goCustomWatchFaceButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected AbstractRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView goCustomWatchFaceButton
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goCustomWatchFaceButton = goCustomWatchFaceButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
