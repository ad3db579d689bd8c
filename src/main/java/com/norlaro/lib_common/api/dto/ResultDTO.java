/*
 * Carries a response payload of any type with an integer status and a message; toString prints all
 * three, quoting the message.
 */
package com.norlaro.lib_common.api.dto;

import java.io.Serializable;

public class ResultDTO<T> implements Serializable {
    public T data;
    public int status;
    public String message;

    @Override
    public String toString() {
        return "ResultDTO{" +
                "data=" + data +
                ", status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
