/*
 * Gson maps an office code reply onto this envelope. It pairs provider and status_code with the
 * Response class from this package, which holds the list of OfficeCodesItem entries.
 */
package com.bribevan.nimbuzz.walletnew.model.nws.officecode;

import com.google.gson.annotations.SerializedName;

public class NwsOfficeCodeResponse {

	@SerializedName("provider")
	private String provider;

	@SerializedName("response")
	private Response response;

	/**
	 * Because the field is a primitive int, a missing status_code deserializes as 0.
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
				"NwsOfficeCodeResponse{" +
						"status_code = '" + statusCode + '\'' +
						",provider = '" + provider + '\'' +
						",response = '" + response + '\'' +
						"}";
	}
}
