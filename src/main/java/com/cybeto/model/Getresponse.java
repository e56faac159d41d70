package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The status block most replies carry under "getresponse" (and the whole body of
 * getDriverRespopnse, RespondingToJobRequest, insertDriverLatlong, InsertnewJobRequest).
 * Status 0 means success.
 */
public class Getresponse {

    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("Message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
