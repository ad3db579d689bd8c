/*
 * Mutable holder for three password strings that are set before the request is sent. The fields
 * have no @SerializedName, so Gson uses their names as the JSON keys and renaming a field changes
 * the request body.
 */
package com.norlaro.lib_common.api.entity;

/**
 * Body of user/modifyPassword: the current password and the new one entered twice.
 */
public class ModifyPasswordBean {
    private String userOldPassword;
    private String userPassword;
    /**
     * Kept apart from userPassword. Values are stored exactly as given, and nothing here compares
     * the two.
     */
    private String userConfirmPassword;

    public String getUserOldPassword() {
        return userOldPassword;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getUserConfirmPassword() {
        return userConfirmPassword;
    }

    public void setUserOldPassword(String userOldPassword) {
        this.userOldPassword = userOldPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setUserConfirmPassword(String userConfirmPassword) {
        this.userConfirmPassword = userConfirmPassword;
    }
}
