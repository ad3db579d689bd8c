/*
 * Plain holder of two public counters, total and curProgress, with no accessors, only a toString
 * for logging.
 */
package com.norlaro.lib_common.api.entity;

public class RecordProgressBean {
    public int total;
    public int curProgress;

    @Override
    public String toString() {
        return "RecordProgressBean{" +
                "total=" + total +
                ", curProgress=" + curProgress +
                '}';
    }
}
