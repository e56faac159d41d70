/*
 * Gson model whose only field maps the JSON key "d" to a JobAcceptResponse; getD returns null when
 * the reply lacks that key.
 */
package com.cybeto.Retrofit.Body.jobStautsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobAcceptMainResponse {

    @SerializedName("d")
    @Expose
    private JobAcceptResponse d;

    public JobAcceptResponse getD() {
        return d;
    }

    public void setD(JobAcceptResponse d) {
        this.d = d;
    }

}
