/*
 * Wraps a BindingAction; execute runs it and does nothing when constructed with null.
 */
package com.norlaro.lib_common.common.binding.command;

public class BindingCommand<T>{
    private BindingAction execute;

    public BindingCommand(BindingAction execute){
        this.execute = execute;
    }

    public void execute() {
        if (execute != null){
            execute.call();
        }
    }
}
