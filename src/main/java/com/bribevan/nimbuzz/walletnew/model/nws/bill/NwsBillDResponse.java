/*
 * Gson maps a reply envelope onto this class. The "response" object is parsed into the Response
 * class from the same package, and provider and status_code sit beside it.
 */
package com.bribevan.nimbuzz.walletnew.model.nws.bill;

import com.google.gson.annotations.SerializedName;

public class NwsBillDResponse {

	@SerializedName("provider")
	private String provider;

	@SerializedName("response")
	private Response response;

	/**
	 * Because this is a primitive int, a reply without status_code reads as 0, so a missing code
	 * cannot be told apart from a real 0.
	 */
	@SerializedName("status_code")
	private int statusCode;

	public String getProvider() {
		return provider;
	}

	public Response getResponse() {
		return response;
	}

	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public String toString() {
		return
				"NwsBillDResponse{" +
						"status_code = '" + statusCode + '\'' +
						",provider = '" + provider + '\'' +
						",response = '" + response + '\'' +
						"}";
	}
}
