package com.cybeto.Retrofit.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the profile-photo upload ("files"): the link the photo can be fetched from.
 */
public class UploadDriverPicResponse {

    @SerializedName("downloadLink")
    @Expose
    private String downloadLink;

    public String getDownloadLink() {
        return downloadLink;
    }
}
