/*
 * Reads a reply's "getresponse" object into a Getresponse; the getter returns null when the key is
 * absent.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {

	@Expose
	@SerializedName("getresponse")
	private Getresponse getresponse;

	public Getresponse getGetresponse() {
		return getresponse;
	}

}
