package com.norlaro.lib_common.api.entity;

import java.util.UUID;

import sp.NorlaRo;

/**
 * Holds a NorlaRo.Pro builder and the passageway UUID. The builder is stored by reference and
 * can still change afterwards.
 */
public class CommandBean {
    public NorlaRo.Pro.Builder data;
    public UUID passageway;

    public NorlaRo.Pro.Builder getData() {
        return data;
    }

    public UUID getPassageway() {
        return passageway;
    }

    public void setData(NorlaRo.Pro.Builder data) {
        this.data = data;
    }

    public void setPassageway(UUID passageway) {
        this.passageway = passageway;
    }

    @Override
    public String toString() {
        // data must be set first, because a null builder throws here.
        return "CommandBean{" +
                "data=" + data.toString() +
                ", passageway=" + passageway +
                '}';
    }
}
