/*
 * Holds one FAQ entry: question and answer text, plus an expanded flag. The flag starts false and
 * is flipped by FAQAdapter on tap, so a row's open state survives rebinding.
 */
package com.norlaro.module_setting.bean;

public class FaqItem {
    private String answer;//问答的答案
    private String question;//问答的问题

    private boolean expanded = false;//问答是否展开

    public FaqItem() {
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean isExpand) {
        this.expanded = isExpand;
    }

    public FaqItem(String question,String answer){
        this.question = question;
        this.answer = answer;
    }
}
