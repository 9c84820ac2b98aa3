/*
 * Gson binds the nested "response" of an office-code reply here: message, code, and the list of
 * office codes, each element built as an OfficeCode.
 */
package com.bribevan.nimbuzz.walletnew.model.neacode;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.wallet.model.neaofficecode.OfficeCode;

import java.util.List;

public class Response{

	@SerializedName("Message")
	private String message;

	/**
	 * Null when "OfficeCodes" is absent and empty when it is []; callers iterating the getter's
	 * result must handle both cases.
	 */
	@SerializedName("OfficeCodes")
	private List<OfficeCode> officeCodes;

	@SerializedName("Code")
	private String code;

	public String getMessage(){
		return message;
	}

	public List<OfficeCode> getOfficeCodes(){
		return officeCodes;
	}

	public String getCode(){
		return code;
	}

	public void setCode(String code){
		this.code = code;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setOfficeCodes(List<OfficeCode> officeCodes){
		this.officeCodes = officeCodes;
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
