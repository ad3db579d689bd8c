/*
 * Generic callback whose single method receives one value of type T.
 */
package com.norlaro.lib_common.common.boot;

public interface BootTaskFinishCallable<T> {

    void finishCall(T t);
}
