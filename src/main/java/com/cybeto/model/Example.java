/*
 * A top-level wrapper whose only member, "getresponse", Gson decodes into a typed Getresponse.
 * JobResponse keeps the same key as an untyped JsonObject.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Example {

    @SerializedName("getresponse")
    @Expose
    private Getresponse getresponse;

    public Getresponse getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(Getresponse getresponse) {
        this.getresponse = getresponse;
    }

}
