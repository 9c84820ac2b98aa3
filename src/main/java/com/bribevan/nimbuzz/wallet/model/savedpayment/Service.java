/*
 * The service that a group of saved payments belongs to: its Icon, id, name, category and short
 * name.
 */
package com.bribevan.nimbuzz.wallet.model.savedpayment;

public class Service{
	private Icon icon;
	private String _id;
	private String name;
	private String serviceCategory;
	private String shortName;

	public Icon getIcon(){
		return icon;
	}

	/**
	 * Exposes the underscore-prefixed _id field under a plain getter name.
	 */
	public String getId(){
		return _id;
	}

	public String getName(){
		return name;
	}

	public String getServiceCategory(){
		return serviceCategory;
	}

	public String getShortName(){
		return shortName;
	}
}
