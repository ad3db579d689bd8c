/*
 * Unchecked exception that only passes a message string to its superclass.
 */
package com.norlaro.lib_common.common.boot;

public class BootTaskExecuteException extends RuntimeException {

    public BootTaskExecuteException(String msg) {
        super(msg);
    }
}
