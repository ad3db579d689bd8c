/*
 * Network types a method can declare; AUTO is the annotation default.
 */
package com.norlaro.lib_common.common.networklibs;

public enum NetType {
    AUTO, WIFI, CMNET, CMWAP, NONE
}
