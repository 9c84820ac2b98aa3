/*
 * Body of the office code reply: a result Code, a Message and the OfficeCodes array, which Gson
 * turns into a list of OfficeCodesItem.
 */
package com.bribevan.nimbuzz.walletnew.model.nws.officecode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response{

	@SerializedName("Code")
	private String code;

	@SerializedName("Message")
	private String message;

	/**
	 * This is null, not empty, when the key is absent or null in the JSON, so check for null
	 * before iterating.
	 */
	@SerializedName("OfficeCodes")
	private List<OfficeCodesItem> officeCodes;

	public String getCode(){
		return code;
	}

	public String getMessage(){
		return message;
	}

	public List<OfficeCodesItem> getOfficeCodes(){
		return officeCodes;
	}

	@Override
 	public String toString(){
		return 
			"Response{" + 
			"message = '" + message + '\'' + 
			",officeCodes = '" + officeCodes + '\'' + 
			",code = '" + code + '\'' + 
			"}";
		}
}
