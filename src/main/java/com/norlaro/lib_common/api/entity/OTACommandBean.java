/*
 * Pairs a raw byte payload with a UUID called passageway. The fields are public, and the getters
 * return the same references, so any change to the array is seen by every holder.
 */
package com.norlaro.lib_common.api.entity;

import java.util.Arrays;
import java.util.UUID;

public class OTACommandBean {
    public byte[] data;
    public UUID passageway;

    public byte[] getData() {
        return data;
    }

    public UUID getPassageway() {
        return passageway;
    }

    /**
     * Stores the caller's array without copying it.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public void setPassageway(UUID passageway) {
        this.passageway = passageway;
    }

    @Override
    public String toString() {
        // data is printed element by element; a null array prints as "null".
        return "CommandBean{" +
                "data=" + Arrays.toString(data) +
                ", passageway=" + passageway +
                '}';
    }
}
