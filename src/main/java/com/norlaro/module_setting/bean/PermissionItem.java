/*
 * Carries one permission row's display data: a name, a hint, an opened flag and an int status
 * whose value 1 turns the label red in the list. The two-argument constructor starts the item
 * unopened with status 0. Afterward only status and opened can change.
 */
package com.norlaro.module_setting.bean;

public class PermissionItem {
    private String name;//权限名
    private String tips;//权限提示
    private int status = 0;//权限状态,为1时状态文字显示红色
    private boolean opened;//权限是否打开

    public PermissionItem() {
    }

    public String getName() {
        return name;
    }

    public String getTips() {
        return tips;
    }

    public int getStatus() {
        return status;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PermissionItem(String name, String tips) {
        this.name = name;
        this.tips = tips;
        this.opened = false;
    }
}
