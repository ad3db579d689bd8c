/*
 * Mutable holder for one user's profile and access token; each private field is read and written
 * only through its paired getter and setter, which store and return values as given with no
 * validation or conversion.
 */
package com.norlaro.lib_common.api.entity.user;

/**
 * 用户信息
 */
public class UserInfo {

    private String accessToken;
    private String userAvatar;
    /**
     * A primitive long, so an unset birthday reads as 0 rather than null.
     */
    private long userBirthday;
    private String userEmail;
    /**
     * Height and weight are kept as strings, leaving any numeric parsing to callers.
     */
    private String userHeight;
    /**
     * Unlike the other fields this one is public, so it can also be set directly without going
     * through setUserId.
     */
    public String userId;
    private String userName;
    /**
     * Boxed Integer, so getUserSex may return null when never set; unboxing that into an int would
     * throw.
     */
    private Integer userSex;
    private String userUnit;
    private String userWeight;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public long getUserBirthday() {
        return userBirthday;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserHeight() {
        return userHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getUserSex() {
        return userSex;
    }

    public String getUserUnit() {
        return userUnit;
    }

    public String getUserWeight() {
        return userWeight;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserBirthday(long userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserHeight(String userHeight) {
        this.userHeight = userHeight;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSex(Integer userSex) {
        this.userSex = userSex;
    }

    public void setUserUnit(String userUnit) {
        this.userUnit = userUnit;
    }

    public void setUserWeight(String userWeight) {
        this.userWeight = userWeight;
    }
}
