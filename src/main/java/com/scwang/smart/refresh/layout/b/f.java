/*
 * Adds eight callbacks to those of h and i, four taking a d and four a c_2. For each type, two
 * pass height and maxDragHeight, one passes drag state, percent and offset, and one passes a
 * success flag.
 */
package com.scwang.smart.refresh.layout.b;

import com.scwang.smart.refresh.layout.a.c_2;
import com.scwang.smart.refresh.layout.a.d;

/**
 * 刷新总事件监听器
 */
public interface f extends h, i {

    void a(d component, int height, int maxDragHeight);

    void b(d component, boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void d(d component, boolean success);

    void e(c_2 component, boolean success);

    void f(d component, int height, int maxDragHeight);

    void g(c_2 component, boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void i(c_2 component, int height, int maxDragHeight);

    void j(c_2 component, int height, int maxDragHeight);
}
