/*
 * A plain holder pairing a numeric value and code with a display label.
 */
package com.norlaro.homepage.model;

public class Option {
    public int value;
    public int code;
    public String label;
}
