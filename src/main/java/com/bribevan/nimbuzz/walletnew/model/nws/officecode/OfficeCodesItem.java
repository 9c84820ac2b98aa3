/*
 * One entry of the OfficeCodes array: an Office string paired with its OfficeCodes string, both
 * kept as sent, filled by Gson and read through getters.
 */
package com.bribevan.nimbuzz.walletnew.model.nws.officecode;

import com.google.gson.annotations.SerializedName;

public class OfficeCodesItem{

	@SerializedName("Office")
	private String office;

	@SerializedName("OfficeCodes")
	private String officeCodes;

	public String getOffice(){
		return office;
	}

	public String getOfficeCodes(){
		return officeCodes;
	}

	@Override
 	public String toString(){
		return 
			"OfficeCodesItem{" + 
			"office = '" + office + '\'' + 
			",officeCodes = '" + officeCodes + '\'' + 
			"}";
		}
}
