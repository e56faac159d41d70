/*
 * Request body that Gson writes as {cabno, pageno}; the constructor's tokenValue argument and the
 * TokenValue accessors all read or write the pageno field.
 */
package com.cybeto.Retrofit.Body.responsebookinghistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryBody {
    @SerializedName("cabno")
    @Expose
    String cab_number;


    /**
     * Both fields are package-private, so classes in this package can set them directly.
     */
    @SerializedName("pageno")
    @Expose
    int pageno;

    public HistoryBody(String cab_number, int tokenValue) {
        this.cab_number = cab_number;
        this.pageno = tokenValue;
    }

    public String getCab_number() {
        return cab_number;
    }

    public void setCab_number(String cab_number) {
        this.cab_number = cab_number;
    }

    public int getTokenValue() {
        return pageno;
    }

    public void setTokenValue(int tokenValue) {
        this.pageno = tokenValue;
    }
}
