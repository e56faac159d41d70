/*
 * Holds current location, phone number and token value as a request body. Gson writes each field
 * under the key in its @SerializedName, so currentLoaction is written as current_location.
 */
package com.cybeto.manaualbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class logoutRequest {
    @SerializedName("current_location")
    @Expose
    private String currentLoaction;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumbers;



    @SerializedName("tokenValue")
    @Expose
    private String tokenValues;

    /**
     * Stores the arguments unchanged; under Gson's default settings a null field is left out of
     * the output.
     */
    public logoutRequest(String currentLoaction, String phoneNumbers, String tokenValues) {
        this.currentLoaction = currentLoaction;
        this.phoneNumbers = phoneNumbers;
        this.tokenValues = tokenValues;
    }

    public String getCurrentLoaction() {
        return currentLoaction;
    }

    public void setCurrentLoaction(String currentLoaction) {
        this.currentLoaction = currentLoaction;
    }

    public String getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(String phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public String getTokenValues() {
        return tokenValues;
    }

    public void setTokenValues(String tokenValues) {
        this.tokenValues = tokenValues;
    }
}
