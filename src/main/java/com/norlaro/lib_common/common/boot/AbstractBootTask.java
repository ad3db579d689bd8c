package com.norlaro.lib_common.common.boot;

/**
 * 将具体需求交给子类实现
 */
public abstract class AbstractBootTask implements BootTaskRunnable {

}
