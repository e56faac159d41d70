/*
 * Gson model for a referral-code response: the "referralCode" JSON key fills the code string, and
 * "getresponse" fills a nested Getresponse object.
 */
package com.cybeto.referandearn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReferralCode {
    @SerializedName("getresponse")
    @Expose
    private Getresponse getresponse;
    @SerializedName("referralCode")
    @Expose
    private String referralCode;

    public Getresponse getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(Getresponse getresponse) {
        this.getresponse = getresponse;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
