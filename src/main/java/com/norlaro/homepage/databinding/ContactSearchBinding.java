/*
 * Holds public references to the views of one layout, set once through the protected constructor
 * by a subclass such as ContactSearchBindingImpl, which casts them out of its bindings array.
 */
package com.norlaro.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactSearchBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.LinearLayout llContactAdd;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.norlaro.lib_common.common.view.QuickIndexBar quickIndexBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvIndexLetter;
    /**
     * Three LinearLayout parameters come in a row, so a swapped argument would still compile and
     * put the wrong view in a field; callers must keep this exact order.
     */
    protected ContactSearchBinding(Object bindingComponent, View root_, int localFieldCount,android.widget.EditText edtSearch
        , android.widget.LinearLayout llContactAdd
        , android.widget.LinearLayout llRoot
        , android.widget.LinearLayout llSearch
        , com.norlaro.lib_common.common.view.QuickIndexBar quickIndexBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvIndexLetter
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.edtSearch = edtSearch;
        this.llContactAdd = llContactAdd;
        this.llRoot = llRoot;
        this.quickIndexBar = quickIndexBar;
        this.recyclerView = recyclerView;
        this.tvIndexLetter = tvIndexLetter;
    }

}
