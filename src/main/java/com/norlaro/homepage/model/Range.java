/*
 * Stores an integer min and max through getters and setters; each setter changes only one bound.
 */
package com.norlaro.homepage.model;

public class Range  {
    private int max;

    private int min;

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void notifyUpdate(int value) {

    }


}
