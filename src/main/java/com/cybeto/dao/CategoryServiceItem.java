/*
 * Represents one selectable entry whose id, name, code, original flag and heirarchy level are
 * fixed once in the constructor. Only the selected flag can change afterwards, through
 * setSelected. isOriginal keeps the value passed at construction, so a caller can compare the two
 * flags to see whether the selection has moved.
 */
package com.cybeto.dao;

public class CategoryServiceItem {

    private long id;
    private String name;
    private String code;
    private boolean isSelected;
    private boolean isOriginal;
    private int heirarchy;

    public CategoryServiceItem(long id, String name, String code, boolean isSelected, boolean isOriginal, int heirarchy) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.isSelected = isSelected;
        this.isOriginal = isOriginal;
        this.heirarchy = heirarchy;
    }

    @Override
    public String toString() {
        // code is left out of this text, so two items that differ only in code print the same.
        return String.format("[id=%s | name=%s | selected=%s | original=%s | hierarchy=%s]", id, name, isSelected, isOriginal, heirarchy);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCode() {
        return code;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public int getHeirarchy() {
        return heirarchy;
    }
}
