/*
 * A request body holding one phone number, which Gson writes under the key "phoneNumber".
 */
package com.cybeto.model;

import com.google.gson.annotations.SerializedName;

public class GetDeviceIdParam {
    @SerializedName("phoneNumber")
    String Phonenumber;

    public GetDeviceIdParam(String phonenumber) {
        Phonenumber = phonenumber;
    }
}
