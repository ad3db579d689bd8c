/*
 * Plain mutable holder for an email, a password and a confirmation password, filled and read
 * through getters and setters; it stores values as given, without checks.
 */
package com.norlaro.lib_common.api.dto;

public class LoginAndRegisterDTO {



    private String userEmail;
    private String userPassword;
    /**
     * Kept apart from userPassword; nothing in this class compares the two, and toString leaves
     * this one out.
     */
    private String userConfirmPassword;

    public String getUserConfirmPassword() {
        return userConfirmPassword;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserConfirmPassword(String userConfirmPassword) {
        this.userConfirmPassword = userConfirmPassword;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    @Override
    public String toString() {
        return "LoginAndRegisterDTO{" +
                "userEmail='" + userEmail + '\'' +
                ", userPassword='" + userPassword + '\'' +
                '}';
    }
}
