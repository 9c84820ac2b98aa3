/*
 * Describes a service as Gson reads it: code, name, id, company, category and an Icon. It has
 * getters and a toString but no setters.
 */
package com.bribevan.nimbuzz.wallet.model.confirmpayment;

import com.google.gson.annotations.SerializedName;

public class Service{

	@SerializedName("serviceCode")
	private String serviceCode;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("name")
	private String name;

	/**
	 * Read from the JSON key "_id", as in Bank.
	 */
	@SerializedName("_id")
	private String id;

	@SerializedName("serviceCompany")
	private String serviceCompany;

	@SerializedName("serviceCategory")
	private String serviceCategory;

	public String getServiceCode(){
		return serviceCode;
	}

	public Icon getIcon(){
		return icon;
	}

	public String getName(){
		return name;
	}

	public String getId(){
		return id;
	}

	public String getServiceCompany() {
		return serviceCompany;
	}

	public String getServiceCategory(){
		return serviceCategory;
	}

	@Override
 	public String toString(){
		// Fields appear in declaration order. The Icon prints through its own toString, and a null
		// field shows as null.
		return 
			"Service{" +
			"serviceCode = '" + serviceCode + '\'' + 
			",icon = '" + icon + '\'' + 
			",name = '" + name + '\'' + 
			",_id = '" + id + '\'' + 
			",serviceCompany = '" + serviceCompany + '\'' + 
			",serviceCategory = '" + serviceCategory + '\'' + 
			"}";
		}
}
