package com.cybeto.dao;

/**
 * One self-service package row of SERVICE_PKG_MASTER: id, name and whether the driver serves
 * it. Only the selected flag changes, when the driver flips its switch (twin of
 * CategoryServiceItem).
 */
public class PkgServiceItem {

    private long id;
    private String name;
    private boolean isSelected;

    public PkgServiceItem(long id, String name, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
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
}
