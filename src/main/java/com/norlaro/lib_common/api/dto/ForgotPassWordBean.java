package com.norlaro.lib_common.api.dto;

/**
 * Body of user/sendCode and user/verificationCode: the account's email and, for the check, the
 * code mailed to it.
 */
public class ForgotPassWordBean {
    private String userEmail;
    private String verificationCode;

    public String getUserEmail() {
        return userEmail;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
