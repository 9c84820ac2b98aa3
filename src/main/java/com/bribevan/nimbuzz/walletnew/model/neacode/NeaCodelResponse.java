/*
 * Gson target for a top-level reply that wraps a list of office codes: provider, integer status
 * code, and a nested neacode Response.
 */
package com.bribevan.nimbuzz.walletnew.model.neacode;

import com.google.gson.annotations.SerializedName;

public class NeaCodelResponse{

	@SerializedName("provider")
	private String provider;

	@SerializedName("response")
	private Response response;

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

 
	/**
	 * Each value is wrapped in single quotes, numbers included, so a bare object prints as
	 * status_code = '0',provider = 'null',response = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"NeaCodelResponse{" + 
			"status_code = '" + statusCode + '\'' + 
			",provider = '" + provider + '\'' + 
			",response = '" + response + '\'' + 
			"}";
		}
}
