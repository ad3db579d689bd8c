package com.norlaro.lib_common.api.entity;

/**
 * Body of feedBack/add: contact email, the text, and the OSS key of an attached picture (empty
 * when there is none).
 */
public class FeedBackBean {
    private String email;
    private String feedBackContent;
    private String feedBackPic;

    public String getEmail() {
        return email;
    }

    public String getFeedBackContent() {
        return feedBackContent;
    }

    public String getFeedBackPic() {
        return feedBackPic;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFeedBackContent(String feedBackContent) {
        this.feedBackContent = feedBackContent;
    }

    public void setFeedBackPic(String feedBackPic) {
        this.feedBackPic = feedBackPic;
    }
}
