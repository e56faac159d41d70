/*
 * Wraps the end-ride result. Gson decodes the JSON member "d" into an EndRideD, or leaves it null
 * if the member is absent.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndRideResp {


    @Expose
    @SerializedName("d")
    private EndRideD d;

    public EndRideD getD() {
        return d;
    }

    public void setD(EndRideD d) {
        this.d = d;
    }
}
