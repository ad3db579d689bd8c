/*
 * Single no-argument callback that BindingCommand invokes when executed.
 */
package com.norlaro.lib_common.common.binding.command;

public interface BindingAction{
    void call();
}
