/*
 * Top-level bill lookup reply: Gson reads status_code, provider and the nested response, which in
 * turn builds the due and plan lists.
 */
package com.bribevan.nimbuzz.walletnew.model.worldlink.bill;

import com.google.gson.annotations.SerializedName;

public class WorldLinkBillDResponse{

	/**
	 * Left at 0 when the key is missing.
	 */
	@SerializedName("status_code")
	private int statusCode;

	@SerializedName("provider")
	private String provider;

	@SerializedName("response")
	private Response response;

	public String getProvider(){
		return provider;
	}

	public Response getResponse(){
		return response;
	}

	public int getStatusCode(){
		return statusCode;
	}

	@Override
 	public String toString(){
		return 
			"WorldLinkBillDResponse{" + 
			"status_code = '" + statusCode + '\'' + 
			",provider = '" + provider + '\'' + 
			",response = '" + response + '\'' + 
			"}";
		}
}
