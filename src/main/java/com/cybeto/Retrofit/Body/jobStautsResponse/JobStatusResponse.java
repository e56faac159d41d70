/*
 * Gson model mapping the JSON key "getresponse" to a GetJobStatusResponse; getGetresponse returns
 * null when the reply lacks that key.
 */
package com.cybeto.Retrofit.Body.jobStautsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobStatusResponse {

    @SerializedName("getresponse")
    @Expose
    private GetJobStatusResponse getresponse;

    public GetJobStatusResponse getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(GetJobStatusResponse getresponse) {
        this.getresponse = getresponse;
    }

}
