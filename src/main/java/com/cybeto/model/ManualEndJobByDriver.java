/*
 * Reads a reply whose single top-level key "d" Gson maps onto the field of type D2.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManualEndJobByDriver {

	@Expose
	@SerializedName("d")
	private D2 d;

	public D2 getD() {
		return d;
	}

	public void setD(D2 d) {
		this.d = d;
	}

}
