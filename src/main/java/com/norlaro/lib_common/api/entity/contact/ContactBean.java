/*
 * Represents one row of a multi-type list adapter: either a letter header or a contact, chosen by
 * itemType. Contact rows carry name, phone and note, while sortName and charLetter hold sorting
 * data.
 */
package com.norlaro.lib_common.api.entity.contact;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContactBean implements MultiItemEntity {
    /**
     * LETTER and CONTACT are the itemType values. itemType starts at 0, which matches neither, so
     * callers must set it.
     */
    public static final int LETTER = 1;
    public static final int CONTACT = 2;
    private String name;
    /**
     * Starts as "" so the phone is non-null until setPhone(null) is called.
     */
    private String phone = "";
    private String note;

    private String letter;
    /**
     * Defaults to false, so rows show no divider unless one is set.
     */
    private boolean divider = false;

    /**
     * toString prints neither charLetter nor divider.
     */
    private char charLetter;
    private String sortName;

    private int itemType;

    @Override
    public String toString() {
        return "ContactBean{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", note='" + note + '\'' +
                ", letter='" + letter + '\'' +
                ", sortName='" + sortName + '\'' +
                ", itemType=" + itemType +
                '}';
    }

    public char getCharLetter() {
        return charLetter;
    }

    /**
     * The adapter reads this value to choose the layout for the row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLetter() {
        return letter;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getPhone() {
        return phone;
    }

    public String getSortName() {
        return sortName;
    }

    public boolean isDivider() {
        return divider;
    }

    public void setCharLetter(char charLetter) {
        this.charLetter = charLetter;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
}
