/*
 * Mutable holder of two counters, otaTotal and current, exposed both as public fields and through
 * accessors. Nothing ties current to otaTotal or keeps either one non-negative.
 */
package com.norlaro.lib_common.api.entity;

public class OTAProgressBean {
    public int otaTotal;
    public int current;

    public int getCurrent() {
        return current;
    }

    public int getOtaTotal() {
        return otaTotal;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOtaTotal(int otaTotal) {
        this.otaTotal = otaTotal;
    }


    @Override
    public String toString() {
        return "OTAProgressBean{" +
                "otaTotal=" + otaTotal +
                ", current=" + current +
                '}';
    }
}
