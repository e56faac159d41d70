package com.cybeto.registermodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cab category of GetCabCategory: its id (sent when a cab is added) and its display name.
 */
public class Category {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("cat_name")
    @Expose
    private String catName;

    public int getId() {
        return id;
    }

    public String getCatName() {
        return catName;
    }
}
