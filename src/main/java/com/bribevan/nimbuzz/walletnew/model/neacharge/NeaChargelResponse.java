/*
 * Gson target for a top-level charge reply: provider name, integer status code and a nested
 * Response holding message, code and charge. Getters and setters only copy fields.
 */
package com.bribevan.nimbuzz.walletnew.model.neacharge;

import com.google.gson.annotations.SerializedName;

public class NeaChargelResponse{

	@SerializedName("provider")
	private String provider;

	@SerializedName("response")
	private Response response;

	/**
	 * A primitive, so a missing "status_code" key reads back as 0 rather than null.
	 */
	@SerializedName("status_code")
	private int statusCode;

	public String getProvider(){
		return provider;
	}

	public Response getResponse(){
		return response;
	}

	public int getStatusCode(){
		return statusCode;
	}

	public void setProvider(String provider){
		this.provider = provider;
	}

	public void setResponse(Response response){
		this.response = response;
	}

	public void setStatusCode(int statusCode){
		this.statusCode = statusCode;
	}

 
	@Override
 	public String toString(){
		return 
			"NeaChargelResponse{" + 
			"status_code = '" + statusCode + '\'' + 
			",provider = '" + provider + '\'' + 
			",response = '" + response + '\'' + 
			"}";
		}
}
