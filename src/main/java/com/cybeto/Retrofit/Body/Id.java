/*
 * Carries one integer app id, serialized under the key "appid" and set only through the
 * constructor.
 */
package com.cybeto.Retrofit.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Id {

    public Id(int appid) {
        this.appid = appid;
    }

    @Expose
    @SerializedName("appid")
    int appid;

}
